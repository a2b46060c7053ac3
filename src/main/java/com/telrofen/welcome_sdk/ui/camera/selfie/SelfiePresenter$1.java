/*
 * Builds four lookup tables at class load, one for each enum the presenter switches on: liveness
 * detection mode, face authentication mode, face processing state and scan mode. Each table is
 * indexed by a constant's ordinal and holds that constant's case number, starting at 1. Constants
 * that are not listed keep 0, which matches no numbered case. Each assignment is wrapped so that a
 * constant missing at run time leaves only its own slot at 0. Two static counters are stepped
 * between entries.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;

// Maps enum ordinals to switch case indices.
class SelfiePresenter$1 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
    /**
     * Only three states get case numbers here: INSUFFICIENT_FACE_SIZE is 1, FACE_TOO_CLOSE is 2
     * and FACE_DETECTED is 3. Every other FaceProcessingState stays 0 and so reaches no numbered
     * case.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode;
    /**
     * drawCounter starts at 1 and hintCounter at 0. Each update keeps them in the range 0 to 127
     * via % 128.
     */
    private static int drawCounter;
    private static int hintCounter;

    static {
        drawCounter = 1;
        // Case numbers follow the list order, not the ordinals: LOCAL gets 1 and SERVER gets 2,
        // whatever their positions in the enum.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 3;
            // When this slot is filled, hintCounter becomes (1 + 83) % 128 = 84.
            hintCounter = (drawCounter + 83) % 128;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode = new int[SelfieScan.Mode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
            // From hintCounter 84, drawCounter becomes (84 + 121) % 128 = 77. If the FACE_DETECTED
            // line had failed, hintCounter would still be 0 and the result would be 121.
            drawCounter = (hintCounter + 121) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.MASK_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.ENROLL.ordinal()] = 3;
            // This replaces the value set after LOGIN: (84 + 49) % 128 = 5.
            drawCounter = (hintCounter + 49) % 128;
        } catch (NoSuchFieldError e) {
        }
    }
}
