package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.BaseView;

/** A screen that photographs an ID, a passport or a document, by itself or by the user's hand. */
public interface BaseValidationContract {
    interface View extends BaseView {
        void onValidationStateChanged(ValidationState state);

        /** The document holds still: the picture is taken in {@code totalTimeInCountdown} milliseconds. */
        void showAutocaptureUI(long totalTimeInCountdown);

        /** The document wasn't found by itself: the user takes the picture. */
        void enteredManualCaptureMode();

        void onUploadStarted(ValidationPhase phase);

        void setUploadProgress(int progress);

        void showNoNetworkSnackbar();

        /** Checks the last frame; a negative {@code continuousScanResult} ends the check. */
        IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int continuousScanResult) throws Exception;
    }
}
