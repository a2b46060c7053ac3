/*
 * State lives in the ordered steps list, the current step index, and the processing flag, which
 * allows one capture in flight at a time. Calls must come in order: onCreate stores the
 * configuration, prepareVideoSelfieSteps builds the steps, and start opens the first. Camera
 * frames reach onPreviewFrame on the caller's thread, each capture is processed on an io thread,
 * and its result comes back on the main thread, where it can complete the step.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Document;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.IScanStep;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the steps of a video selfie one after the other while the camera records: a step that reads the camera
 * looks at every Nth frame until it finds its capture and processes it; the others end when the user continues.
 * When the last step is cleaned up, the screen is done.
 */
public class VideoRecordingPresenter extends CameraPresenter implements VideoRecordingContract.Presenter {
    /**
     * With 3, a step looks at the 1st, 4th, 7th and later frames it is asked about. Frames skipped
     * while another capture is processing do not advance its counter.
     */
    private static final int PROCESSING_EVERY_NTH_FRAME = 3;

    protected final IncodeWelcomeRepository repository;
    protected final SharedVideoRecordingView view;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private final IncodeSelfieFaceDetector faceDetector;
    private final RecogManager recogManager;
    /**
     * Steps run in the order they are added, and each runs once.
     */
    private final List<IScanStep> steps = new ArrayList<>();
    /**
     * Kept apart from the list so setMinFaceWidth can reach the selfie step. It stays null while
     * selfie scan is off.
     */
    private Selfie selfie;
    /**
     * -1 means not started, and steps.size() means past the last step. currentStep returns null
     * for both.
     */
    private int stepIndex = -1;
    private boolean started;
    /**
     * True from the moment a capture is found until its result arrives, so no other frame is
     * searched meanwhile.
     */
    private boolean processing;

    private boolean selfieScanEnabled;
    private VideoSelfie.SelfieMode selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH;
    private boolean isEyesClosedCheckEnabled;
    private boolean isLensesCheckEnabled;
    private boolean isMaskCheckEnabled;
    private boolean documentScanEnabled;
    private boolean voiceConsentEnabled;
    protected String consentText;
    private boolean isAudioDisabled;

    @Inject
    public VideoRecordingPresenter(IncodeWelcomeRepository repository, Observable<IdCaptureKitAndroid> recogKitObservable,
                                   IncodeSelfieFaceDetector faceDetector, SharedVideoRecordingView view,
                                   RecogManager recogManager) {
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.view = view;
        this.recogManager = recogManager;
    }

    @Override
    public void onCreate(boolean selfieScanEnabled, VideoSelfie.SelfieMode selfieMode, boolean isEyesClosedCheckEnabled,
                         boolean isLensesCheckEnabled, boolean isMaskCheckEnabled, boolean documentScanEnabled,
                         boolean voiceConsentEnabled, String consentText, boolean isAudioDisabled) {
        this.selfieScanEnabled = selfieScanEnabled;
        this.selfieMode = selfieMode;
        this.isEyesClosedCheckEnabled = isEyesClosedCheckEnabled;
        this.isLensesCheckEnabled = isLensesCheckEnabled;
        this.isMaskCheckEnabled = isMaskCheckEnabled;
        this.documentScanEnabled = documentScanEnabled;
        this.voiceConsentEnabled = voiceConsentEnabled;
        this.consentText = consentText;
        this.isAudioDisabled = isAudioDisabled;
    }

    /** The steps the configuration asks for: the selfie, the document, then the spoken consent. */
    @Override
    public void prepareVideoSelfieSteps() {
        // Clearing and resetting makes a repeated call build the steps again from scratch.
        steps.clear();
        stepIndex = -1;
        if (selfieScanEnabled) {
            selfie = new Selfie(view, this, repository, faceDetector, false,
                    isEyesClosedCheckEnabled, isLensesCheckEnabled, isMaskCheckEnabled, selfieMode,
                    PROCESSING_EVERY_NTH_FRAME, recogManager);
            steps.add(selfie);
        }
        if (documentScanEnabled) {
            steps.add(new Document(view, repository, PROCESSING_EVERY_NTH_FRAME));
        }
        // Voice consent needs audio, so disabled audio drops the step even when it is enabled.
        if (voiceConsentEnabled && !isAudioDisabled) {
            steps.add(createVoiceConsent());
        }
    }

    /**
     * Protected, so a subclass can supply its own consent step.
     */
    protected IScanStep createVoiceConsent() {
        return new VoiceConsent(view, consentText, PROCESSING_EVERY_NTH_FRAME);
    }

    @Override
    public void start() {
        // Set before nextStep, so isStarted is already true while the first step starts. With no
        // steps, this goes straight to view.done().
        started = true;
        nextStep();
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void setMinFaceWidth(float minFaceWidth) {
        if (selfie != null) {
            selfie.setMinFaceWidth(minFaceWidth);
        }
    }

    /** A step that reads no camera ends when the user continues; the others when their capture is done. */
    @Override
    public void onContinueClicked() {
        // Before start or after the last step there is no step, and the click is ignored.
        IScanStep step = currentStep();
        if (step == null) {
            return;
        }
        step.onContinueClicked();
        // For a frame-reading step that is not yet complete, the click is only forwarded and the
        // step stays current.
        if (!step.processesFrames() || step.isComplete()) {
            step.showWinState();
            completeStep(step);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        IScanStep step = currentStep();
        // shouldProcessFrame is checked last because it advances the step's frame counter, which
        // should count only frames that could be searched.
        if (step == null || processing || !step.processesFrames() || !step.shouldProcessFrame()) {
            return;
        }
        // The conversion and find both run on the thread that delivers the frame.
        Something found = step.find(toBitmap(frame, width, height, rotation), view.getPositionConstraint());
        // No capture: the tag carries the step's state, which drives live feedback and is recorded
        // as an error state. The step stays current.
        if (found.value == null) {
            step.showRealtimeFeedback(found.tag);
            step.addProcessingErrorState(found.tag);
            return;
        }
        // Set before subscribing, so frames that arrive meanwhile return early until onProcessed
        // clears the flag on the main thread.
        processing = true;
        // process runs on an io thread and its result is handled on the main thread. A thrown
        // error goes to view.onError, which ends the screen with an ERROR result.
        disposables.add(Single.fromCallable(() -> step.process(found.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onProcessed(step, result), view::onError));
    }

    private void onProcessed(IScanStep step, ScanResult result) {
        processing = false;
        // Any other result leaves the step current. Because processing is cleared, the next Nth
        // frame is searched again.
        switch (result) {
            case SUCCESS:
                step.showWinState();
                completeStep(step);
                break;
            // Warnings still complete the step, but the step shows its done-with-error state
            // instead of its win state.
            case SUCCESS_WITH_WARNINGS:
                step.showDoneStateWithError();
                completeStep(step);
                break;
            default:
                break;
        }
    }

    protected void completeStep(IScanStep step) {
        step.logServerEvent(repository);
        step.logProcessingEvents(repository);
        // nextStep runs only when the step calls back from cleanup, so each step decides when the
        // next one begins.
        step.cleanup(this::nextStep);
    }

    protected IScanStep currentStep() {
        // Returns null outside 0..size-1 instead of throwing.
        return stepIndex >= 0 && stepIndex < steps.size() ? steps.get(stepIndex) : null;
    }

    private void nextStep() {
        // With two steps: start moves the index to 0, the first cleanup to 1, and the second to 2,
        // which is out of range, so view.done() is called.
        stepIndex++;
        IScanStep step = currentStep();
        if (step != null) {
            step.start();
        } else {
            view.done();
        }
    }

    private static Bitmap toBitmap(byte[] nv21, int width, int height, int rotation) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // NV21 preview bytes are compressed to JPEG at quality 90, decoded, then rotated by
        // rotation degrees with filtering. For example, a 640x480 frame with rotation 90 becomes a
        // 480x640 bitmap.
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, jpeg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDestroy() {
        // clear disposes any pending processing, so no result reaches a destroyed view, and it
        // leaves the container usable.
        disposables.clear();
    }
}
