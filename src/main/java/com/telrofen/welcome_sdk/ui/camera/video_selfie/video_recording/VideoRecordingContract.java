/*
 * The recording view adds nothing to the shared view. The fragment drives the presenter in this
 * order: onCreate with the intent's configuration, prepareVideoSelfieSteps when camera permission
 * is granted, start once (guarded by isStarted), and onDestroy on teardown.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.modules.VideoSelfie;

public interface VideoRecordingContract {

    interface View extends SharedVideoRecordingView {
    }

    interface Presenter {
        void onCreate(boolean selfieScanEnabled, VideoSelfie.SelfieMode selfieMode, boolean isEyesClosedCheckEnabled,
                      boolean isLensesCheckEnabled, boolean isMaskCheckEnabled, boolean documentScanEnabled,
                      boolean voiceConsentEnabled, String consentText, boolean isAudioDisabled);

        void prepareVideoSelfieSteps();

        void start();

        boolean isStarted();

        void setMinFaceWidth(float minFaceWidth);

        void onContinueClicked();

        void onDestroy();
    }
}
