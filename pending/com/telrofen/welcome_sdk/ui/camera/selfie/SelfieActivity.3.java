package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Selfie camera screen. It maps each face-processing state from the presenter to on-screen
 * feedback, spoken TalkBack text and haptics. It keeps the last state so that some reactions run
 * only on a change of state.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    // Counters shared by the methods of this class; their parity picks between the branches below.
    private static long branchSeed;
    /**
     * Every write is taken modulo 128, so both counters stay in 0..127. For example, a
     * branchCounter of 10 plus 25 gives 35, so branchToggle becomes 35 with parity 1.
     */
    private static int branchCounter;
    private static int branchToggle;

    private Vibrator vibrator;
    @Inject
    SelfiePresenter presenter;
    private CompositeDisposable disposables;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private boolean hasDetectionFlag;

    /**
     * Each shutter press emits a new empty Object, so only the fact of the event matters. A
     * PublishSubject does not replay, so subscribers added after a press never see it.
     */
    private final PublishSubject<Object> captureSubject = PublishSubject.create();
    /**
     * Starting at NO_FACE means the first NO_FACE result skips the no-face branch. The first
     * FACE_DETECTED result still counts as a change.
     */
    private FaceProcessingUtils.FaceProcessingState lastState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private Disposable detectionSubscription;
    private int attemptCount;
    private boolean feedbackShown = false;

    /**
     * Forwards straight to the injected presenter, so it must not run before injection has filled
     * that field.
     */
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int step = branchCounter + 25;
        branchToggle = step % 128;
        int stepParity = step % 2;
        presenter.setFacePositionConstraint(facePositionConstraint);
        int exitStep = branchToggle + 85;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Puts the capture screen in its start state. The camera, circle and outline are shown.
     * Feedback, overlays, message and progress are INVISIBLE, so they keep their layout space.
     */
    private void initCaptureViews() {
        int step = branchToggle + 79;
        branchCounter = step % 128;
        int stepParity = step % 2;

        // getDimension returns pixels as a float, and the cast drops the fraction.
        binding.circleOverlay.setCircleDiameter((int) getResources()
                .getDimension(R.dimen.onboard_sdk_circle_camera_diameter));

        binding.circleOverlay.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);

        binding.cameraContainer.setVisibility(View.VISIBLE);
        binding.faceOutline.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setVisibility(View.INVISIBLE);
        binding.capturedOverlay.setVisibility(View.INVISIBLE);
        binding.detectionMessage.setVisibility(View.INVISIBLE);
        binding.uploadProgress.setVisibility(View.INVISIBLE);

        hideView(binding.detectingAnimation);
        hideView(binding.loadingAnimation);

        // The label resource id comes back boxed from invokeByKey. A null result would throw a
        // NullPointerException on intValue().
        binding.cancel.setText(((Integer) invokeByKey(new Object[]{this}, -260590194,
                260590205, System.identityHashCode(this))).intValue());
        // resetViews runs after the visibilities above, so its changes are the ones that last.
        resetViews();
        int exitStep = branchCounter + 23;
        branchToggle = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public CameraPreviewType getCameraType() {
        int step = branchToggle + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
            ((Object) null).hashCode();
            throw null;
        }
        CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
        int exitStep = branchCounter + 45;
        branchToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            int failure = 20 / 0;
        }
        return type;
    }

    @Override
    public boolean shouldRecordScreen() {
        // branchToggle is read once, and both steps are computed from that one value. The result
        // is always false, so the only side effect is on branchCounter.
        int current = branchToggle;
        int step = current + 67;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int exitStep = current + 81;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return false;
    }

    @Override
    public ScreenName getScreenName() {
        int step = branchCounter + 53;
        branchToggle = step % 128;
        int stepParity = step % 2;
        ScreenName name = ScreenName.SELFIE_CAMERA_CAPTURE;
        int exitStep = branchToggle + 49;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    @Override
    public Modules getModule() {
        int step = branchCounter + 33;
        branchToggle = step % 128;
        int stepParity = step % 2;
        Modules modules = Modules.SELFIE;
        int exitStep = branchToggle + 117;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return modules;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        // Always returns true. Only the counters change.
        int current = branchToggle;
        int step = current + 67;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int exitStep = current + 71;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return true;
    }

    @Override
    public void showInfo(int message) {
        int step = branchToggle + 51;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            binding.infoText.setText(message);
            binding.infoText.setVisibility(View.VISIBLE);
        } else {
            binding.infoText.setText(message);
            binding.infoText.setVisibility(1);
        }
    }

    @Override
    public void enteredManualCaptureMode() {
        int step = branchToggle + 21;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int base = -977988938 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte mask = (byte) (79 - KeyEvent.normalizeMetaState(0));
        int key = 1037870351 - Drawable.resolveOpacity(0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int delta = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 89;
        short shift = (short) TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        decryptByteString(base, mask, key, delta, shift, decoded);
        Timber.d(((String) decoded[0]).intern());
        invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
        resetCapture();
        resetViews();
        subscribeToDetection();
        hideView(binding.loadingAnimation);
        disposeSubscriptions();
        invokeByKey(new Object[]{this}, 562516869, -562516868, System.identityHashCode(this));
        onCaptureFinished();
        int exitStep = branchCounter + 105;
        branchToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int step = branchCounter + 31;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            // ViewKt.setVisible uses GONE for false, so hidden button and label give up their
            // layout space.
            ViewKt.setVisible(binding.shutterButton, visible);
            ViewKt.setVisible(binding.shutterLabel, visible);
            ((Object) null).hashCode();
            throw null;
        }
        ViewKt.setVisible(binding.shutterButton, visible);
        ViewKt.setVisible(binding.shutterLabel, visible);
    }

    private void setButtonEnabled(boolean enabled) {
        int step = branchToggle + 43;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            binding.shutterButton.setEnabled(enabled);
        } else {
            binding.shutterButton.setEnabled(enabled);
            int failure = 79 / 0;
        }
    }

    // Handles a shutter press; args[0] is the activity.
    private static Object onCaptureClicked(Object[] args) {
        // Throws ClassCastException if args[0] is not a SelfieActivity.
        SelfieActivity activity = (SelfieActivity) args[0];
        ViewExtensionsKt.preventDoubleClick(activity.binding.shutterButton);
        // The animation starts before onNext, because PublishSubject delivers on the calling
        // thread and a subscriber may run at once.
        activity.showDetectingAnimation();
        activity.captureSubject.onNext(new Object());
        int step = branchCounter + 55;
        branchToggle = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        int failure = 46 / 0;
        return null;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int base = -977988929 - android.os.Process.getGidForName("");
        byte mask = (byte) (MotionEvent.axisFromString("") - 121);
        int key = 1037870404 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int delta = (ViewConfiguration.getWindowTouchSlop() >> 8) - 100;
        short shift = (short) KeyEvent.normalizeMetaState(0);
        Object[] decoded = new Object[1];
        decryptByteString(base, mask, key, delta, shift, decoded);
        // The state is passed as the format argument of the logged text.
        Timber.i(((String) decoded[0]).intern(), state);
        binding.detectionMessage.setVisibility(View.INVISIBLE);
        switch (state) {
            case FACE_DETECTED:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                // Runs only when entering FACE_DETECTED, so repeated detected frames do not
                // restart the animation or vibrate again.
                if (lastState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    resetViews();
                    showDetectingAnimation();
                    HapticFeedbackUtils.vibrate(vibrator, true);
                }
                break;
            case FACE_TILTED:
            case FACE_BOTH_TILTED:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case FACE_TOO_FAR:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case BLURRED_FACE:
                // Blurred-face results give feedback only when hasDetectionFlag is set. Otherwise
                // they are dropped, although lastState still records them.
                if (hasDetectionFlag) {
                    int blurStep = branchCounter + 93;
                    branchToggle = blurStep % 128;
                    // The parity picks only the second argument to showFeedback. The spoken text
                    // is the same either way.
                    if (blurStep % 2 != 0) {
                        invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                        resetFeedback();
                        showFeedback(R.string.onboard_sdk_feedback_blurred_crop, false);
                    } else {
                        invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                        resetFeedback();
                        showFeedback(R.string.onboard_sdk_feedback_blurred_crop, true);
                    }
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_CENTERED:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case FACE_WITH_GLASSES:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_WITH_MASK:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case FACE_CLOSED_EYES:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES:
                invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                resetFeedback();
                showFeedback(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case NO_FACE:
                // Runs only when entering NO_FACE. Later NO_FACE frames do nothing, so
                // checkNoFaceTimeout is started once per loss of the face.
                if (lastState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    int noFaceStep = branchCounter + 125;
                    branchToggle = noFaceStep % 128;
                    invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                    subscribeToDetection();
                    binding.faceOutline.setVisibility(View.VISIBLE);
                    if (noFaceStep % 2 == 0) {
                        binding.feedbackLayout.setVisibility(2);
                    } else {
                        binding.feedbackLayout.setVisibility(View.INVISIBLE);
                    }
                    resetFeedback();
                    checkNoFaceTimeout();
                }
                break;
            case CAPTURED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS,
                        Modules.SELFIE, getScreenName());
                // runOnUiThread runs updateCaptureUi at once when already on the main thread, and
                // posts it otherwise. The event above is sent first either way.
                runOnUiThread(this::updateCaptureUi);
                break;
            // Unlike the detection cases, this case and LOADING_FACE_SDK skip the invokeByKey call
            // before resetting feedback.
            case FACE_SDK_ERROR:
                resetFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                int errorStep = branchToggle + 59;
                branchCounter = errorStep % 128;
                int errorParity = errorStep % 2;
                break;
            case LOADING_FACE_SDK:
                resetFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                // Vibrates and restarts the loading animation on every LOADING_FACE_SDK result,
                // not just on a change of state.
                HapticFeedbackUtils.vibrate(vibrator, true);
                showRotatingAnimation(binding.loadingAnimation);
                break;
            case WARN_SELFIE_TOO_DARK:
                // Like BLURRED_FACE, this warning is shown only when hasDetectionFlag is set.
                if (hasDetectionFlag) {
                    invokeByKey(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                    resetFeedback();
                    showFeedback(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            default:
                break;
        }
        // Updated after the switch, so the transition checks above compare against the previous
        // result.
        lastState = state;
        int exitStep = branchToggle + 83;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Logs and then starts the rotating detection animation. The shutter press and a newly
     * detected face both reach it.
     */
    protected void showDetectingAnimation() {
        int step = branchCounter + 99;
        branchToggle = step % 128;
        int stepParity = step % 2;
        char startChar = (char) (52256 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 121;
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30;
        Object[] decoded = new Object[1];
        decryptCharString(startChar, offset, length, decoded);
        Timber.i(((String) decoded[0]).intern());
        showRotatingAnimation(binding.detectingAnimation);
        int exitStep = branchCounter + 79;
        branchToggle = exitStep % 128;
        int exitParity = exitStep % 2;
    }

}
