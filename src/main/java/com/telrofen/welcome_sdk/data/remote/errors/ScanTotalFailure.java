/*
 * Exception holding an integer code that callers set after construction and read back later. The
 * code stays -1 until setCode runs.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int stepCounter = 1;
    private static int stateCounter;
    private int code = -1;

    public final int getCode() {
        // Both accessors step the shared static counters modulo 128, so the counter values after a
        // call depend on every earlier call made on any instance.
        int i = stateCounter + 117;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        int code = this.code;
        int i3 = i1 + 31;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return code;
    }

    public final void setCode(int code) {
        int counter = ScanTotalFailure.stateCounter;
        int i = counter + 91;
        stepCounter = i % 128;
        int i1 = i % 2;
        this.code = code;
        int i2 = counter + 25;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 7 : 28) != 28) {
            throw null;
        }
    }
}
