/*
 * Drives the selfie screen. Camera frames arrive in onPreviewFrame, are turned into bitmaps, and
 * pass through face detection and an ordered series of checks. A frame whose state comes out
 * FACE_DETECTED stops detection and is captured on the main thread. Capture saves a crop and the
 * full frame, then either hands back the paths (capture-only or delayed mode) or uses the image to
 * enroll, log in or report a mask check. The screen sets the options, calls prepare, enables
 * processing and starts detection before any frame is used; a timer or active voice-over switches
 * to manual capture, which ends automatic capture.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the camera's frames until a face that passes every check is in place, then enrolls it, logs the user in
 * with it or checks it for a mask, as the module's mode says. Without a detected face before the timeout (or with
 * TalkBack on) the user takes the picture.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    /** A face narrower than this part of the frame (or than the screen's minimum face width) is too far, wider than the next too close. */
    private static final float MIN_FACE_WIDTH_RATIO = 0.3f;
    /**
     * For a 720-wide frame these ratios give 216 and 576, so a face 200 wide is too small and one
     * 600 wide is too close, unless minFaceWidth raises the lower bound.
     */
    private static final float MAX_FACE_WIDTH_RATIO = 0.8f;
    /** Head turns beyond these degrees are rejected. */
    private static final float MAX_YAW = 15f;
    /**
     * Both limits use strictly greater than, so exactly 15 degrees passes while 15.1 fails.
     */
    private static final float MAX_ROLL = 15f;
    /**
     * Fixed names inside the repository's images directory, used for the crop and the whole frame
     * of each capture.
     */
    private static final String CROPPED_SELFIE_FILE = "selfie_cropped.jpg";
    private static final String FULL_FRAME_SELFIE_FILE = "selfie_full_frame.jpg";

    private final IncodeWelcomeRepository repository;
    private final IncodeSelfieFaceDetector faceDetector;
    private final RecogManager recogManager;
    private final SelfieContract.View view;
    /**
     * Holds the delayed-mode, enroll and login subscriptions so onDestroy can drop them together
     * and their results no longer reach the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Default when setMode is never called; the mode picks what capture does and which processing
     * text is shown.
     */
    private SelfieScan.Mode mode = SelfieScan.Mode.ENROLL;
    /**
     * Read only by login, where it is one of the conditions for failing on a missing recognition
     * kit; null until set.
     */
    private SelfieScan.FaceRecognitionMode faceRecognitionMode;
    /**
     * Read by enroll to decide whether the anti-spoofing kit must be present before the request.
     */
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.SERVER;
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    /**
     * Sent with each login request.
     */
    private String customerUUID;
    private boolean closedEyesCheckEnabled;
    private boolean lensesCheckEnabled;
    /**
     * Also decides whether enroll reports a mask result or null; in mask-check mode the frame
     * check ignores it.
     */
    private boolean maskCheckEnabled;
    /**
     * When true, a missing recognition kit no longer fails login and the request is sent anyway.
     */
    private boolean allowFaceAuthModeFallback;
    /**
     * Seconds before automatic detection gives way to manual capture; zero or less starts no
     * timer.
     */
    private int autoCaptureTimeout;
    private int captureAttempts;
    /**
     * Counted down by retryOrFail and reset from captureAttempts by prepare.
     */
    private int attemptsLeft;
    private Intent intent;
    private FacePositionConstraint facePositionConstraint;

    /**
     * Both are read by the frame callback; volatile makes writes from another thread visible to
     * it.
     */
    private volatile boolean processingEnabled;
    private volatile boolean detecting;
    /**
     * Nothing here sets this back to false, so once the user has the shutter onPreviewFrame
     * ignores frames for good.
     */
    private boolean manualCaptureMode;
    /**
     * Set when a frame passes every check and cleared by prepare, so the view reads null between
     * captures.
     */
    private FaceProcessingUtils.DetectionData detectionData;
    /**
     * Null until the first timer starts; disposeTimeout checks for that.
     */
    private Disposable timeout;
    /** In frame pixels, from the size of the screen's face frame; 0 until the screen is laid out. */
    private float minFaceWidth;

    @Inject
    public SelfiePresenter(IncodeWelcomeRepository repository, IncodeSelfieFaceDetector faceDetector,
                           RecogManager recogManager, SelfieContract.View view) {
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.recogManager = recogManager;
        this.view = view;
    }

    @Override
    public void setMode(SelfieScan.Mode mode) {
        this.mode = mode;
    }

    @Override
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        this.faceRecognitionMode = faceRecognitionMode;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        this.livenessDetectionMode = livenessDetectionMode;
    }

    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        this.faceAuthMode = faceAuthMode;
    }

    @Override
    public void setCustomerUUID(String customerUUID) {
        this.customerUUID = customerUUID;
    }

    @Override
    public void setClosedEyesCheckEnabled(boolean enabled) {
        closedEyesCheckEnabled = enabled;
    }

    @Override
    public void setLensesCheckEnabled(boolean enabled) {
        lensesCheckEnabled = enabled;
    }

    @Override
    public void setMaskCheckEnabled(boolean enabled) {
        maskCheckEnabled = enabled;
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allow) {
        allowFaceAuthModeFallback = allow;
    }

    @Override
    public void setAutoCaptureTimeout(int seconds) {
        autoCaptureTimeout = seconds;
    }

    @Override
    public void setCaptureAttempts(int attempts) {
        captureAttempts = attempts;
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }

    /**
     * Takes a boxed Float that is unboxed into the field, so it must not be null; until it is
     * called the lower face-width bound is the ratio alone.
     */
    public void setMinFaceWidth(Float minFaceWidth) {
        this.minFaceWidth = minFaceWidth;
    }

    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        // A detector that isn't operational can't find faces, so the user is told and given the
        // shutter instead.
        if (!faceDetector.isOperational()) {
            view.showInfo(R.string.onboard_sdk_face_scan_not_operational);
            enterManualCaptureMode();
        }
    }

    @Override
    public void prepare() {
        // setCaptureAttempts must come before this, since the count is copied here; a later change
        // takes effect only at the next prepare.
        attemptsLeft = captureAttempts;
        detectionData = null;
        // With voice-over active the user takes the picture from the start, and startFaceDetection
        // then starts no timer because manual mode is on.
        if (view.isVoiceOverActive()) {
            enterManualCaptureMode();
        }
    }

    @Override
    public void enableProcessing(boolean enabled) {
        processingEnabled = enabled;
    }

    /** Checks the current frame once; -1 when the screen has no frame to check. */
    @Override
    public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
        // idealCaptureEnvironmentTest, from the parent presenter, wraps the view's frame check
        // into the Single.
        return idealCaptureEnvironmentTest(() -> view.evaluateFrameForIdealCaptureEnvironmentTest(0));
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        // Frames are processed only from here on; onPreviewFrame drops them while this flag is
        // false.
        enableProcessing(true);
    }

    @Override
    public void startFaceDetection(boolean resetTimeout) {
        detecting = true;
        // With resetTimeout false a running timer keeps its remaining time; with a timeout of 0
        // detection runs with no limit.
        if (resetTimeout && !manualCaptureMode && autoCaptureTimeout > 0) {
            // Cancels the previous timer so only one can switch to manual mode.
            disposeTimeout();
            timeout = Observable.timer(autoCaptureTimeout, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> enterManualCaptureMode());
        }
    }

    @Override
    public void stopFaceDetection() {
        detecting = false;
        // Without this a timer could still fire and switch to manual capture while detection is
        // stopped.
        disposeTimeout();
    }

    private void enterManualCaptureMode() {
        // onPreviewFrame checks this flag, so automatic capture stops from the next frame.
        manualCaptureMode = true;
        disposeTimeout();
        view.enteredManualCaptureMode();
        view.setShutterButtonVisible(true);
    }

    @Override
    public boolean isManualCaptureMode() {
        return manualCaptureMode;
    }

    @Override
    public FaceProcessingUtils.DetectionData getDetectionData() {
        return detectionData;
    }

    @Override
    public int getProcessingText() {
        // The mode's mapped case picks the text; a mode outside cases 1 and 2 shows the uploading
        // text.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                return R.string.onboard_sdk_processing;
            case 2:
                return R.string.onboard_sdk_mask_check_info;
            default:
                return R.string.onboard_sdk_selfie_uploading;
        }
    }

    /** Frames are read while detection runs and processing is on; a face that passes every check is captured. */
    @Override
    public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        // Frames are dropped before any work unless processing is on, detection runs and the user
        // hasn't been given the shutter.
        if (!processingEnabled || !detecting || manualCaptureMode) {
            return;
        }
        // Each frame becomes a bitmap and is checked in full on the calling thread before anything
        // is posted.
        FaceProcessingUtils.DetectionData data = detect(frameToBitmap(frame, width, height, rotation));
        FaceProcessingUtils.FaceProcessingState state = data.detectionResultState;
        // Every processed frame's state goes to the view on the main thread, whether or not it
        // passed.
        AndroidSchedulers.mainThread().scheduleDirect(() -> view.onDetectionResult(state));
        // detecting is checked again because stopFaceDetection may have run while this frame was
        // being analysed; clearing it at once keeps a later frame from capturing a second time.
        if (state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED && detecting) {
            detecting = false;
            disposeTimeout();
            // Stored before capture is posted, so getDetectionData already returns it when capture
            // runs.
            detectionData = data;
            // Capture runs on the main thread, where the view calls it makes happen.
            AndroidSchedulers.mainThread().scheduleDirect(() -> capture(data));
        }
    }

    @Override
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap) {
        // Only counts faces: none gives NO_FACE and two or more give MULTIPLE_FACES_DETECTED. Only
        // exactly one face sets face and its landmark state.
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        data.detectedFaces = faceDetector.detect(bitmap);
        if (data.detectedFaces.isEmpty()) {
            data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else if (data.detectedFaces.size() > 1) {
            data.detectionResultState = FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED;
        } else {
            data.face = data.detectedFaces.get(0);
            data.faceLandmarksState = FaceUtils.getLandmarkState(data.face);
            data.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        }
        return data;
    }

    /** The face must be alone, in the constraint, facing the camera, near enough and plain to see. */
    private FaceProcessingUtils.DetectionData detect(Bitmap bitmap) {
        FaceProcessingUtils.DetectionData data = getSelfieDetectionResultNoConstraints(bitmap);
        // Only a single face gets the full checks; NO_FACE and MULTIPLE_FACES_DETECTED pass
        // through unchanged.
        if (data.face != null) {
            data.detectionResultState = check(data.face, data.faceLandmarksState, bitmap);
        }
        return data;
    }

    /**
     * The checks run in a fixed order and the first failure is returned. Position and angle come
     * first, and face attributes and the crop are only computed for a face whose size passed.
     */
    private FaceProcessingUtils.FaceProcessingState check(Face face, FaceProcessingUtils.FaceLandmarksState landmarks,
                                                          Bitmap bitmap) {
        Face.Rect rect = face.rect;
        // The face rectangle must lie wholly inside the constraint. With left 100 and right 600, a
        // face at x 90 or one reaching 610 fails; with no constraint any position passes.
        if (facePositionConstraint != null && (rect.x < facePositionConstraint.left || rect.y < facePositionConstraint.top
                || rect.x + rect.width > facePositionConstraint.right || rect.y + rect.height > facePositionConstraint.bottom)) {
            return FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
        }
        // A yaw of 20 gives FACE_ROTATED_RIGHT and -20 gives FACE_ROTATED_LEFT; the sign picks the
        // side.
        if (Math.abs(face.yaw) > MAX_YAW) {
            return face.yaw > 0 ? FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT
                    : FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
        }
        if (Math.abs(face.roll) > MAX_ROLL) {
            return face.roll > 0 ? FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT
                    : FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
        }
        // The attribute checks and the crop below both take the landmarks, so a face without them
        // stops here.
        if (!landmarks.recognitionLandmarksDetected()) {
            return FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
        }
        // The lower bound is the larger of minFaceWidth and 30% of the bitmap width. For a
        // 720-wide bitmap it is 300 when minFaceWidth is 300 and 216 when it is 0; the upper bound
        // is 576.
        FaceProcessingUtils.FaceProcessingState sizeState = rect.width < Math.max(minFaceWidth, MIN_FACE_WIDTH_RATIO * bitmap.getWidth())
                ? FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE
                : rect.width > MAX_FACE_WIDTH_RATIO * bitmap.getWidth()
                ? FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE : FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        // States mapped to cases 1 and 2 end the check here; any other size state goes on to the
        // attribute checks.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[sizeState.ordinal()]) {
            case 1:
            case 2:
                return sizeState;
            default:
                break;
        }
        // Attributes are computed once and shared by the lenses, mask and eyes checks.
        FaceAttributes attributes = detectFaceAttributes(recogManager, bitmap, landmarks);
        if (lensesCheckEnabled && faceHasLenses(attributes)) {
            return FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
        }
        // Mask-check mode doesn't reject a masked face here, since that mode captures the face and
        // then reports whether it has a mask.
        if (maskCheckEnabled && mode != SelfieScan.Mode.MASK_CHECK && faceHasMask(attributes)) {
            return FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
        }
        if (closedEyesCheckEnabled && faceHasClosedEyes(attributes, landmarks)) {
            return FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
        }
        // The light and blur checks look at the face crop rather than the whole frame.
        Bitmap crop = new MagicCrop(landmarks, bitmap, true, 0f).getCroppedBitmap();
        if (isTooDark(crop, 0f)) {
            return FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
        }
        return isBlurred(crop) ? FaceProcessingUtils.FaceProcessingState.BLURRED_CROP
                : FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
    }

    /** Saves the crop and the whole frame, then does what the mode asks with them. */
    private void capture(FaceProcessingUtils.DetectionData data) {
        // Both images are written before the mode is looked at, so every branch below has both
        // paths to report.
        File directory = repository.getImagesDirectory();
        String cropped = BitmapUtils.saveBitmapToFile(
                new MagicCrop(data.faceLandmarksState, data.bitmap, true, 0f).getCroppedBitmap(), directory,
                CROPPED_SELFIE_FILE).getPath();
        String fullFrame = BitmapUtils.saveBitmapToFile(data.bitmap, directory, FULL_FRAME_SELFIE_FILE).getPath();
        // Capture-only mode stops at the saved files and sends nothing.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.onSelfieCaptureComplete(cropped, fullFrame);
            return;
        }
        // The bitmap goes to the delayed onboarding handler with null as its second argument, and
        // on completion the view gets the same call as in capture-only mode.
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            // Recorded for the later sync instead of sent.
            disposables.add(DelayedOnboardingHandler.getInstance().completeSelfieScan(data.bitmap, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> view.onSelfieCaptureComplete(cropped, fullFrame), this::onError));
            return;
        }
        // Mapped cases 1 and 2 log in or report a mask check; every other mode enrolls.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                login(data, cropped, fullFrame);
                break;
            case 2:
                // The mask result is worked out again from the frame and its landmarks, because
                // the frame check skips masks in this mode.
                view.onMaskCheckComplete(faceHasMask(detectFaceAttributes(recogManager, data.bitmap,
                        data.faceLandmarksState)), cropped, fullFrame);
                break;
            default:
                enroll(data, cropped, fullFrame);
                break;
        }
    }

    /** Local liveness needs the device's anti-spoofing kit; the server checks the face as it is added. */
    private void enroll(FaceProcessingUtils.DetectionData data, String cropped, String fullFrame) {
        // When case 1 applies and the kit is missing, the scan fails at once and nothing is sent;
        // other modes go straight to the request.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[livenessDetectionMode.ordinal()]) {
            case 1:
                if (recogManager.getFacePadKitAndroid() == null) {
                    view.onFaceScanFailed(new RecogKitInitException("No anti-spoofing kit for local liveness"));
                    return;
                }
                break;
            default:
                break;
        }
        // Null rather than false tells the view the mask wasn't checked.
        Boolean hasFaceMask = maskCheckEnabled ? faceHasMask(detectFaceAttributes(recogManager, data.bitmap,
                data.faceLandmarksState)) : null;
        // The full frame, not the crop, is sent as Base64 with face info from the detection data;
        // the request runs on the io scheduler and its result comes back on the main thread.
        disposables.add(repository.addFace(BitmapUtils.getBase64FromBitmap(data.bitmap),
                        FaceProcessingUtils.getFaceInfo(data), CaptureType.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // The response's primary value is reported as the quality score, with
                        // status 0 and the success text.
                        view.onEnrollComplete(response.getPrimaryValue(), hasFaceMask, cropped, fullFrame, 0,
                                R.string.onboard_sdk_enroll_success);
                    } else {
                        // A failed response spends one attempt; an error thrown by the request
                        // goes to onError instead and spends none.
                        retryOrFail(R.string.onboard_sdk_face_scan_custom_message);
                    }
                }, this::onError));
    }

    /** Local recognition needs the device's recognition kit, or the server when falling back is allowed. */
    private void login(FaceProcessingUtils.DetectionData data, String cropped, String fullFrame) {
        // Login fails before sending only when case 1 applies, recognition is LOCAL, the
        // recognition kit is missing and fallback isn't allowed; in every other case the request
        // is sent.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[faceAuthMode.ordinal()]) {
            case 1:
                if (faceRecognitionMode == SelfieScan.FaceRecognitionMode.LOCAL && recogManager.getRecogKitAndroid() == null
                        && !allowFaceAuthModeFallback) {
                    view.onFaceScanFailed(new RecogKitInitException("No recognition kit for local face login"));
                    return;
                }
                break;
            default:
                break;
        }
        // The same request is used whatever the modes, with the customer UUID and the full frame
        // as Base64.
        disposables.add(repository.loginFaceOneToNLocalLiveness(customerUUID,
                        BitmapUtils.getBase64FromBitmap(data.bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResponseFaceLogin response) -> view.onLoginComplete(response.getFaceMatch(),
                        response.getSpoofAttempt(), null, cropped, fullFrame,
                        ResponseFaceLoginKt.toFaceLoginResult(response)), this::onError));
    }

    private void retryOrFail(int messageResId) {
        // With 3 attempts, the first two failures leave 2 and then 1 and let the user retry, while
        // the third leaves 0 and fails the scan. With 0 attempts the count goes to -1 and the
        // first failure fails the scan.
        if (--attemptsLeft > 0) {
            view.onEnrollError(messageResId);
        } else {
            view.onFaceScanFailed(new IllegalStateException("No capture attempts left"));
        }
    }

    private void onError(Throwable error) {
        // A connectivity error gets both calls, the internet-unavailable one first; every other
        // error gets only the failure call.
        if (error instanceof NoConnectivityException) {
            view.onInternetUnavailable();
        }
        view.onFaceScanFailed(error);
    }

    @Override
    public void publishResult(SelfieScanResult result) {
        // The result is stored on the shared instance before it is pushed to the bus's
        // subscribers, then the screen closes.
        IncodeWelcome.getInstance().setSelfieScanResult(result);
        IncodeWelcome.getInstance().getSelfieScanBus().onNext(result);
        view.closeScreen();
    }

    private void disposeTimeout() {
        if (timeout != null) {
            timeout.dispose();
        }
    }

    @Override
    public void onDestroy() {
        disposeTimeout();
        // clear disposes pending requests so their results never reach the view, and unlike
        // dispose it leaves the container able to take new subscriptions.
        disposables.clear();
    }
}
