/*
 * Shows the recording step of the video selfie on the front camera. It injects its presenter,
 * passes it the host activity's intent configuration, and starts it once the camera can be
 * created. It implements each view call by showing, hiding or filling bound layout views. Results
 * leave through the camera fragment's listener: null after done, a VideoSelfieResult on cancel,
 * error or voice consent failure, and the merged audio-video result through
 * onFinishConcatAudioVideo.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;

import javax.inject.Inject;

/** The recording screen of the video selfie: the front camera with the feedback of the step that runs. */
public class VideoRecordingFragment extends CameraFragment implements VideoRecordingContract.View {
    /**
     * Set by inject in safeOnCreate and null before that. Every later callback relies on it.
     */
    @Inject
    VideoRecordingPresenter mPresenter;

    /**
     * Filled in onCreateView. The view methods that touch it assume the layout has been inflated.
     */
    private OnboardSdkFragmentVideoRecordingBinding binding;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // Injection has to come first: the next line hands mPresenter to the base class, and the
        // one after reads the intent into it.
        DaggerVideoRecordingComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoRecordingPresenterModule(new VideoRecordingPresenterModule(this))
                .build()
                .inject(this);
        super.safeOnCreate(savedInstanceState, mPresenter);
        Intent intent = requireActivity().getIntent();
        // A missing mode extra arrives as null and replaces the presenter's SELFIE_MATCH default.
        // A missing consent text arrives as null too.
        mPresenter.onCreate(intent.getBooleanExtra(VideoSelfieActivity.EXTRA_SELFIE_SCAN_ENABLED, true),
                (VideoSelfie.SelfieMode) intent.getSerializableExtra(VideoSelfieActivity.EXTRA_SELFIE_MODE),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_CLOSED_EYES_CHECK_ENABLED, false),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_LENSES_CHECK_ENABLED, false),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_MASK_CHECK_ENABLED, false),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_DOCUMENT_SCAN_ENABLED, false),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_VOICE_CONSENT_ENABLED, false),
                intent.getStringExtra(VideoSelfieActivity.EXTRA_CONSENT_TEXT),
                intent.getBooleanExtra(VideoSelfieActivity.EXTRA_AUDIO_DISABLED, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container);
        // The document step and the voice consent step share this button. The presenter ends the
        // current step on a click only if the step reads no frames or reports itself complete.
        binding.btnContinue.setOnClickListener(v -> mPresenter.onContinueClicked());
        // Cancel behaves exactly like Back and ends the screen with USER_CANCELLED.
        binding.cancel.setOnClickListener(v -> onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onCameraPermissionGranted() {
        super.onCameraPermissionGranted();
        // Steps are built only here. Without the permission no steps exist, currentStep stays
        // null, and the presenter ignores frames and clicks.
        mPresenter.prepareVideoSelfieSteps();
    }

    @Override
    public void onReadyToCreateCamera() {
        // Guards against restarting the sequence if the camera is created again. A second start
        // would advance the step index again: the first call moves it to 0, a second to 1, which
        // skips the first step.
        if (!mPresenter.isStarted()) {
            mPresenter.start();
        }
    }

    @Override
    public int getDefaultCameraId() {
        // Recording uses the front camera, yet the ID feedback methods still choose front or back
        // views from the cameraFacing they receive.
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports Back as handled. The USER_CANCELLED result goes through
        // onFinishUsingCamera, and the activity publishes it.
        finish(new VideoSelfieResult(ResultCode.USER_CANCELLED));
        return true;
    }

    @Override
    public void safeOnDestroy() {
        // Clearing the presenter's disposables first stops a pending frame-processing result from
        // calling back into this screen after it is gone.
        mPresenter.onDestroy();
        super.safeOnDestroy();
    }

    @Override
    public String getVideoRecordingFileName() {
        // The path is looked up from the repository on every call, not stored.
        return IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository()
                .getVideoSelfieTempPath();
    }

    /** The face must lie in the circle drawn over the preview. */
    @Override
    public FacePositionConstraint getPositionConstraint() {
        // The circle view's bounds in pixels, relative to its parent. Before layout, all four are
        // 0.
        View circle = binding.circleMainAnchor;
        return new FacePositionConstraint(circle.getLeft(), circle.getTop(), circle.getRight(), circle.getBottom());
    }

    @Override
    public void updateRecordingTimer(String newTime) {
        // Shows the text exactly as given; the caller formats the time.
        binding.txtActiveRecordingLabel.setText(newTime);
    }

    /**
     * Both progress hooks do nothing on this screen.
     */
    @Override
    public void startVideoSelfieProgressStep(VideoSelfieScanState videoSelfieScanState) {
    }

    @Override
    public void finishVideoSelfieProgressStep(VideoSelfieScanState videoSelfieScanState) {
    }

    @Override
    public void showProcessingUi() {
        // The processing container uses GONE, so it frees its space; most other views here use
        // INVISIBLE.
        binding.containerProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProcessingUi() {
        binding.containerProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showCircleCameraOutline() {
        binding.ivGrayCircleCameraOutline.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCircleCameraOutline() {
        // INVISIBLE keeps the outline's layout space, so nothing around it moves.
        binding.ivGrayCircleCameraOutline.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPassportOverlay() {
        binding.passportOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePassportOverlay() {
        binding.passportOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setBackgroundFullscreenOverlayVisible(boolean isVisible) {
        // The mode is set before the visibility, and on hide as well, so the overlay is always
        // fullscreen whenever it appears.
        binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN);
        visible(binding.cameraOverlay, isVisible);
    }

    @Override
    public void setSelfieUiVisible(boolean isVisible, Runnable onComplete) {
        visible(binding.placeholderFace, isVisible);
        visible(binding.ivBaseGrayCircleCameraOutline, isVisible);
        // onComplete runs right after the toggles, with nothing to wait for, and may be null.
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /** The circle's outline tells the state; the bottom text says what to do. */
    @Override
    public void setSelfieUiState(UiState uiState, int stringRes) {
        // runOnUiThread lets callers on any thread use this; on the UI thread it runs at once.
        // Each state shows one outline and hides the others, with WARNING and ERROR sharing the
        // fail outline. For example, SUCCESS makes only ivSuccessCameraOutline visible, and the
        // bottom text is set in every case.
        requireActivity().runOnUiThread(() -> {
            visible(binding.ivGrayCircleCameraOutline, uiState == UiState.NEUTRAL);
            visible(binding.ivDetectingCameraOutline, uiState == UiState.PROCESSING);
            visible(binding.ivSuccessCameraOutline, uiState == UiState.SUCCESS);
            visible(binding.ivFailCircleCameraOutline, uiState == UiState.WARNING || uiState == UiState.ERROR);
            visible(binding.ivFailContinueCircleCameraOutline, uiState == UiState.DONE_WITH_ERROR);
            showFeedbackBottom(stringRes);
        });
    }

    @Override
    public void setIdFrameVisible(IdScan.IdType idType, boolean isVisible, int cameraFacing) {
        // Every type other than PASSPORT uses the front ID placeholder. cameraFacing plays no part
        // here.
        visible(idType == IdScan.IdType.PASSPORT ? binding.placeholderPassport : binding.placeholderIdFront, isVisible);
    }

    @Override
    public void setIdFrameColor(IdScan.IdType idType, UiState uiState, int cameraFacing) {
        // Only ERROR and WARNING show the fail outline; any other state hides it. Neither idType
        // nor cameraFacing is used.
        visible(binding.ivFailCameraOutline, uiState == UiState.ERROR || uiState == UiState.WARNING);
    }

    @Override
    public void setFeedbackIdVisible(boolean isVisible, int cameraFacing) {
        // Any facing value other than the front constant picks the back-camera container.
        visible(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? binding.tvFeedbackIdFrontCamera
                : binding.containerFeedbackIdBackCamera, isVisible);
    }

    @Override
    public void showFeedbackId(ValidationFeedback feedback, int cameraFacing) {
        (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? binding.tvFeedbackIdFrontCamera
                : binding.tvFeedbackIdBackCamera).setText(feedback.getMessageResId());
        // For the front camera, the text view that was just filled is the one made visible. For
        // the back camera, the text goes into an inner view and its container is shown.
        setFeedbackIdVisible(true, cameraFacing);
    }

    @Override
    public void setDocumentUiVisible(boolean isVisible) {
        visible(binding.txtShowDocumentLabel, isVisible);
        // The continue button is shared with the voice consent UI, so hiding either UI hides the
        // button for both.
        visible(binding.btnContinue, isVisible);
    }

    @Override
    public void setFeedbackCenterVisible(boolean isVisible) {
        visible(binding.tvFeedbackCenter, isVisible);
    }

    @Override
    public void showFeedbackCenter(String feedbackString) {
        binding.tvFeedbackCenter.setText(feedbackString);
        setFeedbackCenterVisible(true);
    }

    @Override
    public void setFeedbackBottomVisible(boolean isVisible) {
        visible(binding.tvFeedbackBottom, isVisible);
    }

    @Override
    public void showFeedbackBottom(int feedbackStringRes) {
        // setText with a resource id throws Resources.NotFoundException for an id that does not
        // exist, such as 0.
        binding.tvFeedbackBottom.setText(feedbackStringRes);
        setFeedbackBottomVisible(true);
    }

    @Override
    public void setFeedbackTopVisible(boolean hasLenses, boolean hasMask) {
        // Each flag toggles its own row, so the lenses and mask warnings can show together, alone
        // or not at all.
        visible(binding.layoutFeedbackTopLenses, hasLenses);
        visible(binding.layoutFeedbackTopMask, hasMask);
    }

    /**
     * The scan state is ignored. The host activity shows the message, and it must be a
     * BaseActivity or the cast throws.
     */
    @Override
    public void showNoNetworkMessage(VideoSelfieScanState videoSelfieScanState) {
        ((BaseActivity) requireActivity()).showNoNetworkMessage();
    }

    @Override
    public void setQuestionsInstructionsVisible(boolean isVisible) {
        visible(binding.speechToTextInstructions.getRoot(), isVisible);
    }

    @Override
    public void showQuestion(String question) {
        // Questions reuse the center feedback text.
        showFeedbackCenter(question);
    }

    @Override
    public void showQuestion(String question, boolean isLastQuestion) {
        // The last-question flag makes no difference on this screen.
        showFeedbackCenter(question);
    }

    @Override
    public void showQuestionUiDone() {
        // Only hides the center text; the question stays set in it.
        setFeedbackCenterVisible(false);
    }

    @Override
    public void showTextToSpeechInstructions() {
        setQuestionsInstructionsVisible(true);
    }

    /** The user says the consent, then continues. */
    @Override
    public void setVoiceConsentUiVisible(boolean isVisible) {
        visible(binding.ivMicrophone, isVisible);
        visible(binding.btnContinue, isVisible);
    }

    @Override
    public void setVoiceConsentUiDone(boolean isDone) {
        // Disabling the button once consent is done stops another click from reaching the
        // presenter. Passing false enables it again.
        binding.btnContinue.setEnabled(!isDone);
    }

    @Override
    public void setVoiceConsentText(String voiceConsentText) {
        // The consent text appears in the center feedback, as questions do.
        showFeedbackCenter(voiceConsentText);
    }

    @Override
    public void onVoiceConsentTotalFailure() {
        // Ends the screen through the same path as cancel, with an ERROR result.
        finish(new VideoSelfieResult(ResultCode.ERROR));
    }

    /** The tap-to-answer and waveform views belong to the new video selfie only. */
    @Override
    public void playWaveformAnimation(boolean playAnimation) {
    }

    @Override
    public void setTapToAnswerLayoutVisible(boolean isVisible) {
    }

    @Override
    public void setTapToAnswerContentVisible(boolean isVisible) {
    }

    @Override
    public void setTapToAnswerResultVisible(boolean isVisible) {
    }

    @Override
    public void setTapToAnswerButtonText(int resId) {
    }

    @Override
    public void showAllDone() {
        // Only turns the success outline on; any other outline still shown stays as it is.
        binding.ivSuccessCameraOutline.setVisibility(View.VISIBLE);
    }

    /** Every step is done: the host uploads the video. */
    @Override
    public void done() {
        // A null result is how the activity knows to show the upload screen instead of publishing.
        getListener().onFinishUsingCamera(null);
    }

    @Override
    public void onCompletedConcatAudioVideo(VideoSelfieResult videoSelfieResult) {
        // This uses its own listener callback, and the activity publishes the result as it
        // arrives.
        getListener().onFinishConcatAudioVideo(videoSelfieResult);
    }

    @Override
    public void onError(Throwable error) {
        // The throwable is kept in the result, so the published error carries its cause.
        finish(new VideoSelfieResult(ResultCode.ERROR, error));
    }

    private void finish(VideoSelfieResult result) {
        // Every ending except done passes a non-null result here, which the activity publishes.
        getListener().onFinishUsingCamera(result);
    }

    private static void visible(View view, boolean isVisible) {
        // INVISIBLE, not GONE: hidden views keep their space, so toggling never shifts the layout.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
