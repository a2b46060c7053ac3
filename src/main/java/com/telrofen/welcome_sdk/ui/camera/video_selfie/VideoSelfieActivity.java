/*
 * Runs one video selfie from start to result. start packs the module's configuration into intent
 * extras, safeOnCreate injects the presenter, and the recording screen is shown first and reads
 * those extras back. When recording ends with no result, the upload screen takes its place. Every
 * result that reaches onFinishUsingCamera, onFinishConcatAudioVideo or onFinishUpload is handed to
 * the presenter, which publishes it.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.content.Context;
import android.content.Intent;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment;

/**
 * The video selfie: records its steps ({@link VideoRecordingFragment}), uploads the video
 * ({@link VideoUploadFragment}) and publishes the result.
 */
public class VideoSelfieActivity extends BaseFragmentActivity implements VideoSelfieContract.View,
        CameraFragment.CameraFragmentInterface, VideoUploadFragment.VideoUploadFragmentInterface {
    /**
     * Keys shared by start, which writes them, and VideoRecordingFragment, which reads them. A key
     * that only one side knows makes the reader fall back to its default: true for selfie scan,
     * false for the other flags, and null for the mode and the consent text.
     */
    public static final String EXTRA_SELFIE_SCAN_ENABLED = "selfieScanEnabled";
    public static final String EXTRA_SELFIE_MODE = "selfieMode";
    public static final String EXTRA_CLOSED_EYES_CHECK_ENABLED = "closedEyesCheckEnabled";
    public static final String EXTRA_LENSES_CHECK_ENABLED = "lensesCheckEnabled";
    public static final String EXTRA_MASK_CHECK_ENABLED = "maskCheckEnabled";
    public static final String EXTRA_DOCUMENT_SCAN_ENABLED = "documentScanEnabled";
    public static final String EXTRA_VOICE_CONSENT_ENABLED = "voiceConsentEnabled";
    public static final String EXTRA_CONSENT_TEXT = "consentText";
    public static final String EXTRA_AUDIO_DISABLED = "audioDisabled";

    VideoSelfiePresenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as the
     * application context, which Android requires the flag for. The selfie mode travels as a
     * serializable extra, and the fragment casts it back to VideoSelfie.SelfieMode.
     */
    public static void start(Context context, VideoSelfie videoSelfie) {
        context.startActivity(new Intent(context, VideoSelfieActivity.class)
                .putExtra(EXTRA_SELFIE_SCAN_ENABLED, videoSelfie.isSelfieScanEnabled())
                .putExtra(EXTRA_SELFIE_MODE, videoSelfie.getSelfieMode())
                .putExtra(EXTRA_CLOSED_EYES_CHECK_ENABLED, videoSelfie.isClosedEyesCheckEnabled())
                .putExtra(EXTRA_LENSES_CHECK_ENABLED, videoSelfie.isLensesCheckEnabled())
                .putExtra(EXTRA_MASK_CHECK_ENABLED, videoSelfie.isMaskCheckEnabled())
                .putExtra(EXTRA_DOCUMENT_SCAN_ENABLED, videoSelfie.isDocumentScanEnabled())
                .putExtra(EXTRA_VOICE_CONSENT_ENABLED, videoSelfie.isVoiceConsentEnabled())
                .putExtra(EXTRA_CONSENT_TEXT, videoSelfie.getLocalConsentText())
                .putExtra(EXTRA_AUDIO_DISABLED, videoSelfie.isDisableAudio())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIDEO_SELFIE;
    }

    @Override
    public Modules getModule() {
        return Modules.VIDEO_ONBOARDING;
    }

    @Override
    public void safeOnCreate(android.os.Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        // The component joins the shared repository component with a module that wraps this
        // activity as the view. The presenter field stays null until inject returns.
        DaggerVideoSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoSelfiePresenterModule(new VideoSelfiePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void prepareFirstFragment() {
        // The recording screen comes first. onFinishUsingCamera replaces it with the upload screen
        // once recording is done.
        showFragment(new VideoRecordingFragment(), false);
    }

    /** No result: the recording is done and the video goes up; a result: the video selfie ends with it. */
    @Override
    public void onFinishUsingCamera(BaseResult result) {
        // The recording screen passes null from done() once every step has finished. It passes a
        // non-null VideoSelfieResult on cancel or error. The cast holds only while
        // VideoSelfieResult is the only result type that arrives here; any other BaseResult would
        // throw ClassCastException.
        if (result == null) {
            showFragment(new VideoUploadFragment(), false);
        } else {
            presenter.publishResult((VideoSelfieResult) result);
        }
    }

    @Override
    public void onFinishConcatAudioVideo(VideoSelfieResult result) {
        presenter.publishResult(result);
    }

    @Override
    public void onFinishUpload(VideoSelfieResult result) {
        presenter.publishResult(result);
    }
}
