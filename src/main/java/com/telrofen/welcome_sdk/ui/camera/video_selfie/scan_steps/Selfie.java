/*
 * Runs the selfie stage of a video selfie flow as a scan step driven by camera frames. find passes
 * each frame through a fixed chain of tests: face detection, position, pose, landmarks, optional
 * attribute checks, size, darkness and blur. It returns the first failing state, or the accepted
 * detection with its crop rectangle. showRealtimeFeedback turns those failure states into
 * on-screen hints. process saves the accepted frame and, outside capture-only mode, uploads it and
 * blocks until the server responses resolve to a ScanResult. Upload attempts, the latest server
 * face and the list of distinct processing states persist between calls; log messages and file
 * names come from decryptString.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.cipher.CipherBlock;
import com.a.d.ReflectionCache;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.SelfieNotMatchedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Scan step whose found result is a DetectionData and whose per-frame status is a
 * FaceProcessingState; the base class receives the frame interval and the view.
 */
public class Selfie extends IScanStep<FaceProcessingUtils.DetectionData, FaceProcessingUtils.FaceProcessingState> {

    /**
     * Byte source read by decodeMethodName; a null value changes its starting index and starting
     * value.
     */
    private static byte[] stringData;
    private static int stringKey;
    /**
     * Keys that decryptString runs through a reflective helper to build its round keys; the static
     * block assigns it right after initStatics.
     */
    private static int[] cipherKeys;

    private final SharedVideoRecordingView videoView;
    private final CameraPresenter presenter;
    private final IncodeWelcomeRepository repository;
    private final IncodeSelfieFaceDetector faceDetector;
    /**
     * When set, handleFaceResponse overwrites each server face's primary value with 0.0 before the
     * score check.
     */
    private final boolean skipScoreCheck;
    /**
     * True only for FACE_MATCH mode; it adds a second saved image and is passed to both server
     * calls.
     */
    private final boolean isFaceMatch;
    private final boolean checkClosedEyes;
    private final boolean checkLenses;
    private final boolean checkMask;
    private final RecogManager recogManager;

    /**
     * Last state recorded by addProcessingErrorState, so consecutive repeats of one state are
     * logged once.
     */
    private FaceProcessingUtils.FaceProcessingState lastState;
    /**
     * Minimum face width handed to both MagicCrop instances in find; it stays 0 until
     * setMinFaceWidth is called.
     */
    private float minFaceWidth;
    /**
     * Latest server face from handleFaceResponse; start and cleanup null it, and
     * showDoneStateWithError reads it, where null makes both of its flags false.
     */
    private ResponseAddFace currentFace;
    /**
     * Event names for distinct processing states in arrival order, sent in one batch by
     * logProcessingEvents.
     */
    private ArrayList<String> processingStates;
    /**
     * Counts server responses handled while the device reported connectivity; isMaxAttempts
     * compares it with 3, and this class only increments it.
     */
    private int uploadCount = 0;
    /**
     * Cleared when an upload fails for lack of connectivity, so handleFaceResponse turns the
     * placeholder response into FAILURE; process sets it again on every call.
     */
    private boolean uploadEnabled = true;

    static {
        // Fills stringData and stringKey before any static method can run; cipherKeys is assigned
        // right after.
        initStatics();
        cipherKeys = new int[]{};
    }

    public Selfie(SharedVideoRecordingView videoView,
                  CameraPresenter presenter,
                  IncodeWelcomeRepository repository,
                  IncodeSelfieFaceDetector faceDetector,
                  boolean skipScoreCheck, boolean checkClosedEyes, boolean checkLenses,
                  boolean checkMask, VideoSelfie.SelfieMode selfieMode, int processingEveryNthFrame,
                  RecogManager recogManager) {
        super(processingEveryNthFrame, videoView);

        this.videoView = videoView;
        this.presenter = presenter;
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.skipScoreCheck = skipScoreCheck;
        // Any mode other than FACE_MATCH, including null, leaves this false.
        this.isFaceMatch = selfieMode == VideoSelfie.SelfieMode.FACE_MATCH;
        this.checkClosedEyes = checkClosedEyes;
        this.checkLenses = checkLenses;
        this.checkMask = checkMask;
        this.recogManager = recogManager;
        processingStates = new ArrayList<>();
    }

    @Override
    public Point getDesiredPreviewSize(boolean isPortrait) {
        // Requests 720x960 (3:4) in portrait and 720x1280 (9:16) otherwise; the width is the same
        // in both.
        return isPortrait ? new Point(720, 960) : new Point(720, 1280);
    }

    @Override
    public void start() {
        videoView.startVideoSelfieProgressStep(VideoSelfieScanState.SELFIE);
        videoView.setFeedbackBottomVisible(true);
        videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_video_selfie_feedback_selfie);
        videoView.setSelfieUiVisible(true, null);
        // Dropping the previous server face keeps a restarted step from showing an old error in
        // showDoneStateWithError.
        currentFace = null;
    }

    @Override
    public boolean processesFrames() {
        return true;
    }

    @Override
    public Something<FaceProcessingUtils.DetectionData, FaceProcessingUtils.FaceProcessingState> find(Bitmap croppedFrame, FacePositionConstraint face_position_constraint) {
        // A detector that is not ready yields NOT_READY on every frame, shown as the
        // not-operational hint.
        if (!faceDetector.isOperational()) {
            return Something.empty(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        }

        FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(croppedFrame);
        detectionData.detectedFaces = faceDetector.detect(detectionData.bitmap);

        int numDetectedFaces = detectionData.detectedFaces.size();
        if (numDetectedFaces == 0) {
            // NO_FACE is the only outcome also written into detectionData, which is then not
            // returned.
            detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            return Something.empty(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        } else {
            // Only the first detected face is examined below; extra faces do not change the result
            // here.
            Face face = detectionData.detectedFaces.get(0);
            float yaw = face.yaw;
            float roll = face.roll;

            Face.Rect faceRect = face.rect;
            // Float bounds are truncated separately, so x 10.7 and width 20.6 give left 10 and
            // right 30, not 31.
            Rect pixelFaceRect = new Rect((int) faceRect.x, (int) faceRect.y, (int) faceRect.x + (int) faceRect.width, (int) faceRect.y + (int) faceRect.height);
            // Position is checked before pose, so a turned face outside the constraint reports
            // FACE_NOT_IN_CONSTRAINT.
            if (!isWithinConstraints(pixelFaceRect, face_position_constraint)) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT);
            }

            // Yaw beyond 15 in either direction rejects the frame, while exactly 15 passes;
            // positive yaw maps to FACE_ROTATED_RIGHT, negative to FACE_ROTATED_LEFT.
            if (Math.abs(yaw) > 15f) {
                Object[] message = new Object[1];
                // The message text comes from decryptString, whose second argument is the length
                // of the returned string.
                decryptString(new int[]{}, 17 - View.MeasureSpec.makeMeasureSpec(0, 0), message);
                Timber.v(((String) message[0]).intern(), yaw);
                if (yaw > 0) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT);
                } else {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT);
                }
            }

            // Same limit of 15 for roll, but positive roll maps to FACE_TILTED_LEFT; both tilt
            // states share one hint.
            if (Math.abs(roll) > 15f) {
                Object[] message = new Object[1];
                decryptString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 13, message);
                Timber.v(((String) message[0]).intern(), roll);
                if (roll > 0) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT);
                } else {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT);
                }
            }

            FaceProcessingUtils.FaceLandmarksState landmarksState = FaceUtils.getLandmarkState(face);
            // The attribute checks need recognition landmarks, so frames without them stop here.
            if (!landmarksState.recognitionLandmarksDetected()) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS);
            }

            // Attributes are computed once and shared by the three optional checks below, run in
            // the order lenses, mask, closed eyes; the first enabled check that fires decides the
            // state.
            FaceAttributes attributes = presenter.detectFaceAttributes(recogManager, detectionData.bitmap, landmarksState);

            if (checkLenses && presenter.faceHasLenses(attributes)) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED);
            }

            if (checkMask && presenter.faceHasMask(attributes)) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED);
            }

            if (checkClosedEyes && presenter.faceHasClosedEyes(attributes, landmarksState)) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.EYES_CLOSED);
            }

            Object[] message = new Object[1];
            decryptString(new int[]{}, -16777176 - Color.rgb(0, 0, 0), message);
            Timber.d(((String) message[0]).intern(), faceRect.width, faceRect.height);
            // This MagicCrop over the detection bitmap with the flag false only judges the face's
            // fit; any state it reports other than FACE_DETECTED is returned unchanged.
            FaceProcessingUtils.FaceProcessingState state = new MagicCrop(landmarksState, detectionData.bitmap, false, minFaceWidth).getFaceProcessingState();
            if (state != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                return Something.empty(state);
            } else {
                // A second MagicCrop over croppedFrame with the flag true supplies the crop tested
                // for darkness and blur, and the rectangle that is returned.
                MagicCrop liveFaceMagicCrop = new MagicCrop(landmarksState, croppedFrame, true, minFaceWidth);

                // Darkness is tested before blur, so a crop that is both dark and blurry reports
                // LIGHT_TOO_DARK.
                if (presenter.isTooDark(liveFaceMagicCrop.getCroppedBitmap(), 0.f)) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                } else if (presenter.isBlurred(liveFaceMagicCrop.getCroppedBitmap())) {
                    return Something.empty(FaceProcessingUtils.FaceProcessingState.BLURRED_CROP);
                } else {
                    // The capture event is sent only after every check has passed, just before the
                    // accepted result is built.
                    EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_CAPTURE, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
                    // These fields are filled only on success; process later hands the whole
                    // detectionData to getFaceInfo.
                    detectionData.face = face;
                    detectionData.faceLandmarksState = landmarksState;
                    return Something.from(detectionData, liveFaceMagicCrop.getCropRect(), FaceProcessingUtils.FaceProcessingState.FACE_DETECTED);
                }
            }
        }
    }

    @Override
    public void showRealtimeFeedback(FaceProcessingUtils.FaceProcessingState state) {
        // Every listed state uses UiState.NEUTRAL; FACE_DETECTED and other unlisted states fall to
        // default and leave the current hint in place.
        switch (state) {
            case NO_FACE:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_position_your_face);
                break;
            case MULTIPLE_FACES_DETECTED:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_multiple_faces_detected);
                break;
            case FACE_ROTATED_LEFT:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_rotated_right);
                break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_tilted);
                break;
            case FACE_NOT_IN_CONSTRAINT:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_align_face);
                break;
            case INSUFFICIENT_FACE_SIZE:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_too_close);
                break;
            case LIGHT_TOO_DARK:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);
                break;
            case BLURRED_CROP:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_blurred_crop);
                break;
            case EYES_CLOSED:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_open_eyes);
                break;
            case LENSES_DETECTED:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_feedback_face_mask_detected);
                break;
            case NOT_READY:
                videoView.setSelfieUiState(UiState.NEUTRAL, R.string.onboard_sdk_face_scan_not_operational);
                break;
            default:
                break;
        }
    }

    @Override
    public ScanResult process(FaceProcessingUtils.DetectionData detectionData) {
        // Each capture starts with uploads allowed, undoing an earlier no-connectivity failure.
        uploadEnabled = true;
        // Capture-only mode hides the outline instead of showing the processing state, and later
        // skips the upload and returns SUCCESS right after saving.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()){
            videoView.hideCircleCameraOutline();
        } else {
            videoView.setSelfieUiState(UiState.PROCESSING, R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
        }

        // Face-match mode saves the same bitmap a second time under its own name before the common
        // save below.
        if (isFaceMatch) {
            Object[] fileName = new Object[1];
            decryptString(new int[]{}, 6 - KeyEvent.keyCodeFromString(""), fileName);
            BitmapUtils.saveBitmapToFile(detectionData.bitmap, repository.getImagesDirectory(), ((String) fileName[0]).intern());
        }

        Object[] fileName = new Object[1];
        decryptString(new int[]{}, MotionEvent.axisFromString("") + 10, fileName);
        BitmapUtils.saveBitmapToFile(detectionData.bitmap, repository.getImagesDirectory(), ((String) fileName[0]).intern());

        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()){
            EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_PROGRESS, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());

            // blockingFirst waits on the calling thread for the chain's first ScanResult, which
            // can include the one-second delay from delayedResult.
            String encodedImage = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
            return repository.addFaceVideoSelfie(encodedImage, FaceProcessingUtils.getFaceInfo(detectionData), isFaceMatch)
                    .onErrorReturn(error -> {
                if (error instanceof NoConnectivityException) {
                    Object[] message = new Object[1];
                    decryptString(new int[]{}, 33 - (ViewConfiguration.getFadingEdgeLength() >> 16), message);
                    Timber.e(error, ((String) message[0]).intern());
                    uploadEnabled = false;
                    videoView.showNoNetworkMessage(VideoSelfieScanState.SELFIE);
                    videoView.setSelfieUiState(UiState.WARNING, R.string.onboard_sdk_video_selfie_feedback_no_network);
                }
                ResponseAddFace face = new ResponseAddFace();
                int errorCode = ErrorUtils.getErrorCode(error);
                Object[] args = new Object[]{face, Integer.valueOf(errorCode)};
                ResponseAddFace.dispatch(args, -338184862, 338184862, errorCode);
                return face;
            })
                    .flatMap(this::handleFaceResponse)
                    .onErrorReturn(error -> {
                        // Reached for errors raised inside handleFaceResponse or
                        // processFaceVideoSelfie; the view is told of the error and the step
                        // result is FAILURE.
                        Object[] message = new Object[1];
                        decryptString(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 22, message);
                        Timber.e(error, ((String) message[0]).intern());
                        videoView.setSelfieUiState(UiState.ERROR,
                                R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
                        videoView.onError(error);
                        return ScanResult.FAILURE;
                    })
                    .blockingFirst();
        }
        return ScanResult.SUCCESS;
    }

    private Observable<ScanResult> handleFaceResponse(ResponseAddFace face) {
        // A placeholder from a connectivity failure stops here, before currentFace or the attempt
        // count change.
        if (!uploadEnabled) return Observable.just(ScanResult.FAILURE);
        currentFace = face;

        // With the primary value forced to 0.0, isScoreAccepted sees a value that is not -1.0 and
        // below 0.5, so it returns false and the score never blocks the processing call.
        if (skipScoreCheck) face.setPrimaryValue(0.0);

        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED,
                        Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());

        // Only responses received while connected count toward the three-attempt limit.
        boolean wereServicesConnected = ConnectivityInterceptor.isConnected(videoView.getContext());
        if (wereServicesConnected) {
            uploadCount++;
        }

        // At most one of these three checks applies, tried in the order lenses, mask, closed eyes;
        // the chosen ErrorUtils code goes to ResponseAddFace.dispatch with the face, the same call
        // the upload error path makes.
        if (checkLenses && face.isAddFacePhase()) {
            int errorCode = ErrorUtils.lensesErrorCode();
            ResponseAddFace.dispatch(new Object[]{face, errorCode}, -338184862, 338184862, errorCode);
        } else if (checkMask && (Boolean) ResponseAddFace.dispatch(new Object[]{face}, 101432725, -101432724,
                System.identityHashCode(face))) {
            int errorCode = ErrorUtils.maskErrorCode();
            ResponseAddFace.dispatch(new Object[]{face, errorCode}, -338184862, 338184862, errorCode);
        } else if (checkClosedEyes && face.isEnabled()) {
            int errorCode = ErrorUtils.closedEyesErrorCode();
            ResponseAddFace.dispatch(new Object[]{face, errorCode}, -338184862, 338184862, errorCode);
        }

        // Despite the name, true leads to the server processing call, while false shows a warning
        // and asks for another frame.
        boolean retry = shouldRetry(face);

        if (retry) {
                   // Example: primary value 0.3 with a count matching neither error code makes all
                   // three checks false, so this call runs, and a confidence of 0.7 yields
                   // SUCCESS. A primary value of 0.8 takes the else branch unless three attempts
                   // were counted.
                   return repository.processFaceVideoSelfie(isFaceMatch)
                    .flatMap((faceResult) -> {
                        // A confidence of 0.6 or more succeeds, and any of the three flags
                        // downgrades it to SUCCESS_WITH_WARNINGS; isFlagged needs checkLenses and
                        // isMasked needs checkMask, but isMatched is evaluated regardless.
                        if (faceResult.getConfidence() >=.6f) {
                            boolean isFlagged = checkLenses && containsError(face);
                            boolean isMasked = checkMask && isErrorStatus(face);
                            boolean isMatched = isFaceMatched(face);
                            ScanResult scanResult = (!isFlagged && !isMasked && !isMatched) ? ScanResult.SUCCESS : ScanResult.SUCCESS_WITH_WARNINGS;
                            return Observable.just(scanResult);
                        } else {
                            EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_ATTEMPT_FAILED,
                                    Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
                            Object[] message = new Object[1];
                            decryptString(new int[]{}, 31 - TextUtils.getOffsetAfter("", 0), message);
                            Timber.e(((String) message[0]).intern());
                            // Below the confidence limit, three counted attempts end the step with
                            // SelfieNotMatchedException; fewer show a warning and retry after the
                            // delay.
                            if (isMaxAttempts()) {
                                videoView.setSelfieUiState(UiState.ERROR,
                                        R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                                videoView.onError(new SelfieNotMatchedException());
                                return Observable.just(ScanResult.FAILURE);
                            } else {
                                // The warning text follows the score check: an accepted score
                                // shows the message for the face's count, otherwise the no-match
                                // text.
                                videoView.setSelfieUiState(UiState.WARNING, isFaceMatched(face)
                                        ? ErrorUtils.getErrorMessage(face.getCount())
                                        : R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                                return delayedResult();
                            }
                        }
                    });
        } else {
            // When a check fails before the attempt limit, the message for the face's count is
            // shown and the step retries after one second.
            videoView
                    .setSelfieUiState(UiState.WARNING, ErrorUtils.getErrorMessage(face.getCount()));
            return delayedResult();
        }
    }

    private Observable<ScanResult> delayedResult() {
        // Waits one second on RxJava's default computation scheduler, then restores the neutral
        // selfie hint and emits RETRY; the map runs on that timer thread.
        return Observable.timer(1000, TimeUnit.MILLISECONDS)
                .map(it -> {
                    videoView.setSelfieUiState(UiState.NEUTRAL,
                            R.string.onboard_sdk_video_selfie_feedback_selfie);
                    return ScanResult.RETRY;
                });
    }

    private boolean shouldRetry(ResponseAddFace face) {
        // Reaching the limit forces the processing call, so the attempt ends in SUCCESS,
        // SUCCESS_WITH_WARNINGS or FAILURE instead of another retry.
        if (isMaxAttempts()) {
            return true;
        }
        // Otherwise the response must carry neither the lenses nor the mask error code, and its
        // score must fail isScoreAccepted.
        return !containsError(face) && !isErrorStatus(face) && !isFaceMatched(face);
    }

    private boolean isMaxAttempts() {
        // Uses equality, so it is true only while exactly three connected responses have been
        // counted.
        return uploadCount == 3;
    }

    private static boolean containsError(ResponseAddFace face) {
        // Key and offset sum to 0, so invokeReflective runs checkFaceError, the lenses error code
        // test; the time value does not affect the choice.
        return (Boolean) invokeReflective(new Object[]{face}, 1436350088, -1436350088,(int) System.currentTimeMillis());
    }

    private static boolean isFaceMatched(ResponseAddFace face) {
        // Key and offset sum to 1, so invokeReflective runs isScoreAccepted.
        return (Boolean) invokeReflective(new Object[]{face}, 2066135693, -2066135692, (int) System.currentTimeMillis());
    }

    private static Object checkFaceError(Object[] args) {
        ResponseAddFace face = (ResponseAddFace) args[0];
        // Null counts as no error; otherwise true only when the count equals the lenses error
        // code.
        return (face == null || face.getCount() != ErrorUtils.lensesErrorCode()) ? false : true;
    }

    private static Object isScoreAccepted(Object[] args) {
        ResponseAddFace face = (ResponseAddFace) args[0];
        // Accepted when the primary value is exactly -1.0 or at least 0.5; for example 0.49 is
        // rejected and 0.5 accepted.
        return !(face.getPrimaryValue() != -1.0 &&
                face.getPrimaryValue() < 0.5);
    }

    private static boolean isErrorStatus(ResponseAddFace face) {
        // Same shape as checkFaceError but for the mask error code; null gives false.
        return (face != null &&
                (face.getCount() ==
                        ErrorUtils.maskErrorCode()));
    }

    /**
     * Called from the static block, so stringData is non-null when decodeMethodName first runs.
     */
    static void initStatics() {
        stringData = new byte[]{};
        stringKey = 159;
    }

    @Override
    public void addProcessingErrorState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        // Null and immediate repeats are ignored, so NO_FACE, NO_FACE, BLURRED_CROP, NO_FACE
        // records three entries if each maps to an event; lastState moves only when a mapping
        // exists.
        if (faceProcessingState != null && faceProcessingState != lastState) {
            String event = EventUtils.faceProcessingStateToEvent(faceProcessingState);
            if (event != null) {
                lastState = faceProcessingState;
                processingStates.add(event);
            }
        }
    }

    @Override
    public boolean isComplete() {
        // Always false, so this step never reports itself complete through this method.
        return false;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> eventMap = new HashMap<>();
        // The event map carries only the name() of the current screen.
        eventMap.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());

        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_SELFIE_MATCHED, Modules.VIDEO_ONBOARDING, eventMap);
    }

    @Override
    public void logProcessingEvents(IncodeWelcomeRepository repository) {
        EventUtils.sendVideoSelfieProcessingEvent(repository, Event.VIDEO_SELFIE_FACE_PROCESSING_STATES,
                Modules.VIDEO_ONBOARDING, processingStates);
    }

    @Override
    public void showWinState() {
        videoView.setSelfieUiState(UiState.SUCCESS, R.string.onboard_sdk_video_selfie_feedback_selfie_success);
    }

    @Override
    public void showDoneStateWithError() {
        // Both flags come from currentFace: the first is the lenses-code test, the second the
        // mask-code test; with no face both are false.
        videoView.setFeedbackTopVisible(containsError(currentFace), isErrorStatus(currentFace));
        videoView.setSelfieUiState(UiState.DONE_WITH_ERROR, R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
    }

    @Override
    public void cleanup(Runnable doneCallback) {
        // Reverses start: closes the progress step, hides both feedback areas, and passes
        // doneCallback to the call that hides the selfie UI.
        videoView.finishVideoSelfieProgressStep(VideoSelfieScanState.SELFIE);
        videoView.setFeedbackBottomVisible(false);
        videoView.setFeedbackTopVisible(false, false);
        videoView.setSelfieUiVisible(false, doneCallback);
        this.currentFace = null;
    }

    public void setMinFaceWidth(float minFaceWidth) {
        // Takes effect from the next frame, since find reads the field on each call.
        this.minFaceWidth = minFaceWidth;
    }

    // Decrypts an obfuscated string with a Feistel-style block cipher whose helpers are resolved through reflection.
    private static void decryptString(int[] encrypted, int length, Object[] result) {
        // Every failure, including exceptions from the reflective helpers, is rethrown through
        // sneakyThrow, so callers see it without a checked throws clause.
        try {
            CipherBlock block = new CipherBlock();
            char[] chars = new char[4];
            // Each input int yields two output chars, so n ints can hold 2n chars; the result is
            // cut to length at the end.
            char[] decoded = new char[encrypted.length * 2];
            // This first pass runs every cipher key through a reflective helper, but only the
            // length of the result is used, to size roundKeys.
            int[] keys = Selfie.cipherKeys;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // The helper Method is looked up once and cached under a fixed key in
                        // ReflectionCache, so later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(474127163);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (57693 - Color.blue(0)),
                                    148 - TextUtils.indexOf("", '0', 0),
                                    25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(474127163, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap failures, so the cause is rethrown when present,
                        // surfacing the helper's own exception.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    transformed[index] = value;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // This second pass builds the keys that are actually copied into roundKeys.
            int[] sourceKeys = Selfie.cipherKeys;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(474127163);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16834909),
                                    148 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.indexOf("", "") + 25)).getMethod("", int.class);
                            ReflectionCache.methods.put(474127163, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    transformed[index] = value;
                }
                sourceKeys = transformed;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            block.position = 0;
            // Each step consumes two ints as one 64-bit block; nothing in the loop body here
            // changes block.position, so the helpers receiving block must advance it for the loop
            // to end.
            while (block.position < encrypted.length) {
                // Each int is split into a high and a low 16-bit char, then recombined into the
                // left and right 32-bit halves.
                chars[0] = (char) (encrypted[block.position] >> 16);
                chars[1] = (char) encrypted[block.position];
                chars[2] = (char) (encrypted[block.position + 1] >> 16);
                chars[3] = (char) encrypted[block.position + 1];
                block.left = (chars[0] << 16) + chars[1];
                block.right = (chars[2] << 16) + chars[3];
                // The round keys are reversed before the rounds and again after them, so their
                // order is restored for the next block.
                CipherBlock.reverseKeys(roundKeys);
                // In each of sixteen rounds the left half takes a round key, a helper combines the
                // mixed value with the block, and the halves shift so that result becomes the
                // right half.
                for (int round = 0; round < 16; round++) {
                    block.left ^= roundKeys[round];
                    int mixed = CipherBlock.mix(block.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.methods.get(-1334155257);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int classOffset = View.MeasureSpec.getSize(0) + 580;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            // With all three arguments zero, decodeMethodName builds a
                            // one-character name without reading stringData.
                            decodeMethodName(zero, zero, zero, methodName);
                            method = helperClass.getMethod((String) methodName[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionCache.methods.put(-1334155257, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    block.left = block.right;
                    block.right = value;
                }
                // The halves are swapped back and round keys 16 and 17 are applied, so roundKeys
                // needs at least 18 entries.
                int left = block.left;
                block.left = block.right;
                block.right = left;
                block.right ^= roundKeys[16];
                block.left ^= roundKeys[17];
                chars[0] = (char) (block.left >>> 16);
                chars[1] = (char) block.left;
                chars[2] = (char) (block.right >>> 16);
                chars[3] = (char) block.right;
                CipherBlock.reverseKeys(roundKeys);
                // The four chars land at twice the block's int position, so the block starting at
                // int 2 fills chars 4 to 7.
                decoded[block.position * 2] = chars[0];
                decoded[block.position * 2 + 1] = chars[1];
                decoded[block.position * 2 + 2] = chars[2];
                decoded[block.position * 2 + 3] = chars[3];
                try {
                    Object[] args = {block, block};
                    Object method = ReflectionCache.methods.get(434046451);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                2401 - Color.alpha(0), 24 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(434046451, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // Only the first length chars are kept, dropping any trailing chars of the last block.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeMethodName(byte count, byte seed, short offset, Object[] result) {
        // The starting char value comes from seed, the output size from count (2 * count + 1), and
        // the read position in stringData from offset.
        int value = seed * 2 + 101;
        byte[] data = stringData;
        int size = count * 2 + 1;
        int index = 4 - offset * 3;
        byte[] decoded = new byte[size];
        int position = -1;
        int last = size - 1;
        // A null stringData shifts the start index and flips the starting value around the last
        // index; a non-null array skips this branch.
        if (data == null) {
            index++;
            value = last + -value;
        }
        // Each pass writes the current value and returns once the last slot is filled, otherwise
        // subtracting the next stringData byte; with count 0 it returns after the first write.
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // This two-argument String constructor treats 0 as the high byte, so each byte
                // becomes one char.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Shared selector for containsError and isFaceMatched; the noise bits cancel out, so a given
     * key and offset always pick the same check.
     */
    public static Object invokeReflective(Object[] args, int key, int offset, int noise) {
        // The expression reduces to key + offset: a sum of 1 selects the score check, anything else the error code check.
        int notKey = ~key;
        int keyAndNoise = ~(~noise | notKey);
        // Example: 2066135693 + (-2066135692) = 1 selects isScoreAccepted, while 1436350088 +
        // (-1436350088) = 0 selects checkFaceError.
        return key * -337 + offset * 339 + (~(~offset | key) | keyAndNoise | ~(key | noise)) * -338
                + ~(notKey | offset) * 338 + (~(key | offset | noise) | keyAndNoise) * 338 != 1
                ? checkFaceError(args) : isScoreAccepted(args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
