/*
 * Clears every non-null CompositeDisposable passed in, in argument order. A null array or null
 * entries are skipped, and the parity branches on the way do not throw.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableUtils {

    private static int stateA, stateB;

    static {
        stateA = 1;
    }

    public static void clearAll(CompositeDisposable... compositeDisposables) {
        // stateB is never assigned, so it stays 0 and stateA becomes 25; since 25 is odd, the
        // throwing branch is not taken.
        stateA = (stateB + 25) % 128;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (compositeDisposables == null) {
            stateA = (stateB + 81) % 128;
            boolean even = stateA % 2 == 0;
            if (even) {
                int i = 30 / 0;
            }
        } else {
            for (CompositeDisposable compositeDisposable : compositeDisposables) {
                if ((compositeDisposable != null ? 'A' : '6') == 'A') {
                    stateA = (stateB + 69) % 128;
                    // With stateB at 0 this yields 69, which is odd, so the char is '"' and the
                    // clear-and-throw path is skipped. Each disposable is then cleared once below.
                    if ((stateA % 2 == 0 ? '$' : '"') != '\"') {
                        compositeDisposable.clear();
                        throw null;
                    }
                    compositeDisposable.clear();
                }
            }
            stateA = (stateB + 29) % 128;
            int parity = stateA % 2;
        }
    }
}
