/*
 * Runs one document capture at a time. setValidationPhase picks the state to look for,
 * loadIdCaptureKit supplies the detector, and startValidation turns the frame check on.
 * onPreviewFrame grades each camera frame with getIdValidationResult, and a run of matching frames
 * tells the view to count down and take the picture; if the kit fails to load, capture switches to
 * manual. uploadIdScan then sends the picture and mirrors the shared progress bus on the view. It
 * turns the answer into a completed, error or total-failure state using per-side attempt counters.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Finds the document of the current phase in the camera's frames with the ID capture kit and, once it has held in
 * place, has the screen take its picture; without the kit the user takes it. Sends the pictures to the server,
 * reporting the upload's progress.
 */
public class BaseValidationPresenter extends CameraPresenter implements BasePresenter {
    /** The document holds still this many frames in a row before the countdown starts. */
    private static final int STABLE_FRAMES = 5;
    /**
     * How long, in milliseconds, the countdown passed to showAutocaptureUI lasts once the document
     * has held still.
     */
    private static final long COUNTDOWN_MILLIS = 3000L;
    /** A document narrower than this part of the frame is too far, wider than the next too close. */
    private static final float MIN_DOCUMENT_WIDTH = 0.5f;
    private static final float MAX_DOCUMENT_WIDTH = 0.95f;
    /**
     * Failed uploads allowed on each counter; the third failure counted on one counter gives the
     * total-failure state.
     */
    private static final int CAPTURE_ATTEMPTS = 3;

    /** What the kit found in one frame: the state it puts the capture in, null for no document. */
    public static class IdValidationResult {
        public final ValidationState validationState;

        IdValidationResult(ValidationState validationState) {
            this.validationState = validationState;
        }
    }

    protected final IncodeWelcomeRepository repository;
    private final PublishSubject<ProgressState> downloadProgressBus;
    private final Observable<IdCaptureKitAndroid> idCaptureKitObservable;
    private final BaseValidationContract.View view;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /** The state whose frames are captured in the current phase. */
    public IdValidationResult captureTarget = new IdValidationResult(ValidationState.ID_FRONT_DETECTED);
    /**
     * Set together with captureTarget by setValidationPhase.
     */
    protected ValidationPhase validationPhase = ValidationPhase.SCAN_ID_FRONT;
    private IdCaptureKitAndroid idCaptureKit;
    /**
     * Only ever set to true in this class, so once the kit fails to load or the user asks for
     * manual capture, frames are ignored for the rest of this presenter's life.
     */
    private boolean manualCaptureMode;
    /**
     * These two are read and written both in onPreviewFrame and in the main-thread work it posts,
     * hence volatile.
     */
    private volatile boolean validating;
    private volatile int stableFrames;
    /**
     * The current upload's progress subscription, kept so that the next upload can drop it.
     */
    private Disposable uploadProgressDisposable;
    /**
     * Front ID, passport and other-document failures all draw on this counter; only SCAN_ID_BACK
     * uses the back one.
     */
    private int frontIdScanAttemptsRemaining = CAPTURE_ATTEMPTS;
    private int backIdScanAttemptsRemaining = CAPTURE_ATTEMPTS;

    @Inject
    public BaseValidationPresenter(IncodeWelcomeRepository repository, PublishSubject<ProgressState> downloadProgressBus,
                                   Observable<IdCaptureKitAndroid> idCaptureKitObservable,
                                   BaseValidationContract.View view) {
        this.repository = repository;
        this.downloadProgressBus = downloadProgressBus;
        this.idCaptureKitObservable = idCaptureKitObservable;
        this.view = view;
    }

    /** Loads the ID capture kit; without it the user takes the picture. */
    public void loadIdCaptureKit() {
        // Until the kit arrives, idCaptureKit stays null and onPreviewFrame skips every frame; an
        // error from the source switches to manual capture instead of leaving the screen waiting.
        disposables.add(idCaptureKitObservable.subscribe(kit -> idCaptureKit = kit, error -> enterManualCaptureMode()));
    }

    public void setValidationPhase(ValidationPhase phase) {
        validationPhase = phase;
        // SCAN_DOCUMENT falls to the default along with SCAN_ID_FRONT, so both look for
        // ID_FRONT_DETECTED.
        switch (phase) {
            case SCAN_ID_BACK:
                captureTarget = new IdValidationResult(ValidationState.ID_BACK_DETECTED);
                break;
            case SCAN_PASSPORT:
                captureTarget = new IdValidationResult(ValidationState.PASSPORT_DETECTED);
                break;
            default:
                captureTarget = new IdValidationResult(ValidationState.ID_FRONT_DETECTED);
                break;
        }
        // A streak counted against the old target would otherwise carry over and could start the
        // capture of the new side early.
        stableFrames = 0;
    }

    public void startValidation() {
        // The streak restarts at zero, so frames seen before this call can't count toward the
        // five.
        stableFrames = 0;
        validating = true;
    }

    public void stopValidation() {
        validating = false;
    }

    /** The user asked to take the picture: the kit stops looking. */
    public void enterManualCaptureMode() {
        // Called both by the user and when the kit fails to load. Turning validation off makes any
        // frame already posted return early in onFrameValidated, so no countdown starts.
        validating = false;
        manualCaptureMode = true;
        view.enteredManualCaptureMode();
    }

    public boolean isManualCaptureMode() {
        return manualCaptureMode;
    }

    public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
        return idealCaptureEnvironmentTest(() -> view.evaluateFrameForIdealCaptureEnvironmentTest(0));
    }

    public int getFrontIdScanAttemptsRemaining() {
        return frontIdScanAttemptsRemaining;
    }

    public int getBackIdScanAttemptsRemaining() {
        return backIdScanAttemptsRemaining;
    }

    @Override
    public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        // Frames are skipped while validation is off, in manual mode, or before the kit has
        // loaded.
        if (!validating || manualCaptureMode || idCaptureKit == null) {
            return;
        }
        ValidationState state = getIdValidationResult(frameToBitmap(frame, width, height, rotation), true).validationState;
        // Only consecutive frames in the target state count. With target ID_FRONT_DETECTED, four
        // matches followed by one ID_PROCESSING_TOO_DARK frame reset the count to 0, while five
        // matches in a row reach STABLE_FRAMES. A frame with no document also resets it.
        stableFrames = state == captureTarget.validationState ? stableFrames + 1 : 0;
        // The view is updated on the main thread. The state is captured in the lambda, but
        // stableFrames is read only when the task runs.
        AndroidSchedulers.mainThread().scheduleDirect(() -> onFrameValidated(state));
    }

    private void onFrameValidated(ValidationState state) {
        // Checked again because stopValidation, manual mode or an earlier countdown may have
        // turned validation off after this frame was posted.
        if (!validating) {
            return;
        }
        // A frame with no document changes nothing on screen, though it has already reset the
        // streak.
        if (state != null) {
            view.onValidationStateChanged(state);
        }
        if (stableFrames >= STABLE_FRAMES) {
            // Turned off before the countdown so that frames still queued can't start a second
            // one; startValidation must be called to look again.
            validating = false;
            view.showAutocaptureUI(COUNTDOWN_MILLIS);
        }
    }

    /** Where the kit finds the document in {@code bitmap}, and whether it is near, lit and sharp enough. */
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean checkQuality) {
        // A missing kit, a null result or an empty quad all count as no document.
        IdCaptureKitAndroid.Result result = idCaptureKit == null ? null : idCaptureKit.detect(bitmap);
        if (result == null || result.quad.length == 0) {
            return new IdValidationResult(null);
        }
        Rect bounds = RectUtils.INSTANCE.resultBounds(result);
        // The bounds' width is compared with the bitmap's width. For a frame 1000 px wide, a 480
        // px document is too small, a 960 px one too large, and anything from 500 to 950 px
        // passes.
        if (bounds.width() < MIN_DOCUMENT_WIDTH * bitmap.getWidth()) {
            return new IdValidationResult(ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED);
        }
        if (bounds.width() > MAX_DOCUMENT_WIDTH * bitmap.getWidth()) {
            return new IdValidationResult(ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED);
        }
        // Light and sharpness are checked only when checkQuality is set, and only after the size
        // passes; onPreviewFrame always sets it.
        if (checkQuality && isTooDark(bitmap, 0.15f)) {
            return new IdValidationResult(ValidationState.ID_PROCESSING_TOO_DARK);
        }
        if (checkQuality && isBlurred(bitmap)) {
            return new IdValidationResult(ValidationState.ID_PROCESSING_BLURRED);
        }
        // Returns the shared captureTarget instance, so a good frame reports the target state of
        // the current phase.
        return captureTarget;
    }

    /** Sends the picture of an ID side; the state that follows tells the screen how it went. */
    public void uploadIdScan(ValidationPhase phase, File image) {
        // Only SCAN_ID_BACK goes to the back endpoint; the passport and document phases go through
        // sendFrontIdScan.
        boolean back = phase == ValidationPhase.SCAN_ID_BACK;
        UploadIdScanRequest request = new UploadIdScanRequest(image.getPath());
        view.onUploadStarted(phase);
        // remove also disposes the subscription, so only the newest upload's progress reaches the
        // view; without this, each retry would add another listener to the shared bus.
        if (uploadProgressDisposable != null) {
            disposables.remove(uploadProgressDisposable);
        }
        uploadProgressDisposable = downloadProgressBus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> view.setUploadProgress(progress.progress));
        disposables.add(uploadProgressDisposable);
        // The request runs on the io scheduler, and its answer is handled on the main thread.
        disposables.add((back ? repository.sendBackIdScan(request) : repository.sendFrontIdScan(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onValidationStateChanged(stateAfterUpload(phase, response)), error -> {
                    // A lost connection only shows the snackbar and uses no attempt; any other
                    // error counts as a failed upload.
                    if (error instanceof NoConnectivityException) {
                        view.showNoNetworkSnackbar();
                    } else {
                        view.onValidationStateChanged(stateAfterUpload(phase, null));
                    }
                }));
    }

    private ValidationState stateAfterUpload(ValidationPhase phase, ResponseIdScan response) {
        // A null response, which comes from an error, counts as not passed.
        boolean passed = response != null && response.isPassed();
        switch (phase) {
            case SCAN_ID_BACK:
                if (passed) {
                    return ValidationState.ID_BACK_VALIDATION_COMPLETED;
                }
                // Pre-decrement: with 3 attempts, the first failure leaves 2 and the second leaves
                // 1, both giving ERROR; the third leaves 0 and gives TOTAL_FAILURE. Later failures
                // keep counting down and stay at total failure, and a pass doesn't restore the
                // counter.
                return --backIdScanAttemptsRemaining > 0 ? ValidationState.ID_BACK_VALIDATION_ERROR
                        : ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE;
            case SCAN_PASSPORT:
                if (passed) {
                    return ValidationState.PASSPORT_VALIDATION_COMPLETED;
                }
                // Passport failures use the front counter, so they share its three attempts with
                // front ID failures.
                return --frontIdScanAttemptsRemaining > 0 ? ValidationState.PASSPORT_VALIDATION_ERROR
                        : ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE;
            default:
                if (passed) {
                    return ValidationState.ID_FRONT_VALIDATION_COMPLETED;
                }
                return --frontIdScanAttemptsRemaining > 0 ? ValidationState.ID_FRONT_VALIDATION_ERROR
                        : ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE;
        }
    }

    @Override
    public void onDestroy() {
        validating = false;
        // clear cancels the pending upload and the progress listener but, unlike dispose, leaves
        // the container usable.
        disposables.clear();
    }
}
