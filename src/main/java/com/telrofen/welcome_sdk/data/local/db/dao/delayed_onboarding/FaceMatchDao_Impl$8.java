/*
 * Maps FaceMatch.MatchType ordinals to case numbers for switch statements: ID_SELFIE is 1,
 * NFC_SELFIE is 2, and NFC_3_WAY is 3. The array is sized to MatchType.values().length, so any
 * other type keeps 0. Each assignment catches NoSuchFieldError, so a constant missing at runtime
 * skips only its own entry.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.modules.FaceMatch;

class FaceMatchDao_Impl$8 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType;
    private static int branchCounter;
    private static int branchSeed;

    static {
        // branchCounter starts at 1, and the updates below store sums modulo 128 without changing
        // the table.
        branchCounter = 1;
        $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType = new int[FaceMatch.MatchType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.ID_SELFIE.ordinal()] = 1;
            int counter = branchSeed + 9;
            branchCounter = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_SELFIE.ordinal()] = 2;
            int counter = branchCounter + 5;
            branchSeed = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {}
        try {
            // NFC_3_WAY is assigned last and has no counter update after it.
            $SwitchMap$com$incode$welcome_sdk$modules$FaceMatch$MatchType[FaceMatch.MatchType.NFC_3_WAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
