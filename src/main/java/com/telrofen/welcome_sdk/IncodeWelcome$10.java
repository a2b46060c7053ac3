/*
 * Builds static lookup arrays, one per enum type, that turn a constant's ordinal into a 1-based
 * case number, so switches over lifecycle events, work states, result codes, ID types, scan steps
 * and SDK modes can index an int array. Every array is filled once, in the static initializer,
 * when the class first loads. An entry left at 0 means that constant has no case. Two private
 * counters are also updated while the tables are filled.
 */
package com.telrofen.welcome_sdk;

import androidx.lifecycle.Lifecycle;
import androidx.work.WorkInfo;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.ResultCode;

// Switch lookup tables mapping enum ordinals to case indices
class IncodeWelcome$10 {
    /**
     * Each array is sized from values().length, so any ordinal of its enum is a valid index.
     * Constants not listed below read as 0.
     */
    static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    /**
     * Stays below 128 because every write goes through % 128. It is set only in the static
     * initializer, from skipCurrentValidationPhase.
     */
    private static int phaseCounter;
    static final int[] $SwitchMap$com$incode$welcome_sdk$results$ResultCode;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep;
    static final int[] $SwitchMap$com$incode$welcome_sdk$SdkMode;
    private static int skipCurrentValidationPhase;

    static {
        phaseCounter = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError means a constant missing from the enum at run time skips just
        // its own entry, while the remaining entries are still filled.
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = new int[WorkInfo.State.values().length];
        try {
            $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // If FAILED is missing, break l1 leaves the block early, and phaseCounter keeps its
        // earlier value of 1.
        l1: {
            try {
                $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.FAILED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            // skipCurrentValidationPhase still holds its default 0 here, so i is 51 and
            // phaseCounter becomes 51.
            int i = skipCurrentValidationPhase + 51;
            phaseCounter = i % 128;
            int i1 = i % 2;
        }
        l2: {
            try {
                $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.CANCELLED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            // skipCurrentValidationPhase is still 0, so i is 121 and phaseCounter becomes 121,
            // whether or not the FAILED step ran.
            int i = skipCurrentValidationPhase + 121;
            phaseCounter = i % 128;
            int i1 = i % 2;
        }
        $SwitchMap$com$incode$welcome_sdk$results$ResultCode = new int[ResultCode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.USER_CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.EMULATOR_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType = new int[IdScan.IdType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep = new int[IdScan.ScanStep.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // SdkMode cases run 1 to 4: STANDARD, SUBMIT_ONLY, CAPTURE_ONLY, DELAYED.
        $SwitchMap$com$incode$welcome_sdk$SdkMode = new int[SdkMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.SUBMIT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.CAPTURE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        l3: {
            try {
                $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.DELAYED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break l3;
            }
            // phaseCounter can only be 1 or 121 at this point, so i is 6 or 126. Both are even, so
            // throw null is not reached and skipCurrentValidationPhase ends as 6 or 126.
            int i = phaseCounter + 5;
            skipCurrentValidationPhase = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }
    }
}
