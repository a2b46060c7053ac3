/*
 * Sets a fixed 64-bit seed through initSeed while the class loads, then derives flowState from
 * flowSeed modulo 128 in the same static initializer.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.view.ViewConfiguration;

public class ResponseLibrarySet {
    private static int flowSeed = 1;
    private static long seed;
    private static int flowState;

    static {
        initSeed();
        ViewConfiguration.getLongPressTimeout();
        int i = flowSeed + 121;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initSeed() {
        seed = 6549779192487596475L;
    }
}
