/*
 * Contract between the recording presenter, its scan steps, and whichever screen displays them.
 * VideoRecordingContract.View extends it for this package's fragment. IScanStep treats a view that
 * is also a VideoRecordingContractB.View as the new UI. The calls cover the progress bar,
 * overlays, the selfie circle and its states, document frames and feedback, questions, voice
 * consent, tap-to-answer, and the three endings: done, onCompletedConcatAudioVideo and onError.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.content.Context;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;

/** The recording screen of a video selfie, as its presenter and its scan steps drive it (both variants). */
public interface SharedVideoRecordingView {
    Context getContext();

    /**
     * The fragment returns the repository's temporary video selfie path.
     */
    String getVideoRecordingFileName();

    /**
     * The presenter reads this on every processed frame and passes it to the step's find.
     * IScanStep.isWithinConstraints accepts any position when the constraint is null.
     */
    FacePositionConstraint getPositionConstraint();

    void updateRecordingTimer(String newTime);

    void startVideoSelfieProgressStep(VideoSelfieScanState videoSelfieScanState);

    void finishVideoSelfieProgressStep(VideoSelfieScanState videoSelfieScanState);

    void showProcessingUi();

    void hideProcessingUi();

    void showCircleCameraOutline();

    void hideCircleCameraOutline();

    void showPassportOverlay();

    void hidePassportOverlay();

    void setBackgroundFullscreenOverlayVisible(boolean isVisible);

    void setSelfieUiVisible(boolean isVisible, Runnable onComplete);

    /**
     * stringRes is an Android string resource id. The fragment shows it as the bottom feedback.
     */
    void setSelfieUiState(UiState uiState, int stringRes);

    /**
     * cameraFacing is one of the Camera.CameraInfo facing constants, as the fragment compares it.
     */
    void setIdFrameVisible(IdScan.IdType idType, boolean isVisible, int cameraFacing);

    void setIdFrameColor(IdScan.IdType idType, UiState uiState, int cameraFacing);

    void setFeedbackIdVisible(boolean isVisible, int cameraFacing);

    void showFeedbackId(ValidationFeedback feedback, int cameraFacing);

    void setDocumentUiVisible(boolean isVisible);

    void setFeedbackCenterVisible(boolean isVisible);

    void showFeedbackCenter(String feedbackString);

    void setFeedbackBottomVisible(boolean isVisible);

    void showFeedbackBottom(int feedbackStringRes);

    void setFeedbackTopVisible(boolean hasLenses, boolean hasMask);

    void showNoNetworkMessage(VideoSelfieScanState videoSelfieScanState);

    void setQuestionsInstructionsVisible(boolean isVisible);

    void showQuestion(String question);

    void showQuestion(String question, boolean isLastQuestion);

    void showQuestionUiDone();

    void showTextToSpeechInstructions();

    void setVoiceConsentUiVisible(boolean isVisible);

    void setVoiceConsentUiDone(boolean isDone);

    void setVoiceConsentText(String voiceConsentText);

    void onVoiceConsentTotalFailure();

    void playWaveformAnimation(boolean playAnimation);

    void setTapToAnswerLayoutVisible(boolean isVisible);

    void setTapToAnswerContentVisible(boolean isVisible);

    void setTapToAnswerResultVisible(boolean isVisible);

    void setTapToAnswerButtonText(int resId);

    void showAllDone();

    /**
     * The presenter calls this when it moves past the last step. With no steps configured, that
     * happens straight from start.
     */
    void done();

    void onCompletedConcatAudioVideo(VideoSelfieResult videoSelfieResult);

    /**
     * The presenter routes a failure in a step's background processing here.
     */
    void onError(Throwable error);
}
