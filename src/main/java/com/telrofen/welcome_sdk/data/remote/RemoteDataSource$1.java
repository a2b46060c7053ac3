/*
 * Builds a lookup table that turns a SelfieScan.FaceAuthMode ordinal into a case number: LOCAL
 * maps to 1 and HYBRID maps to 2. Any other constant keeps the default 0. Each entry is set in its
 * own try block, so a constant missing at runtime leaves only its own slot unset.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class RemoteDataSource$1 {
    private static int currentState = 0;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
    private static int lastState = 1;

    static {
        // The array is sized by the enum's constant count at runtime, so every ordinal has a slot.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
            lastState = (currentState + 41) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
            lastState = (currentState + 65) % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
