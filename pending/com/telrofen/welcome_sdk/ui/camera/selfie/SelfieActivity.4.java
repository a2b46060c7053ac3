package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Selfie capture screen. It swaps between the capture state and the circle-reveal state and keeps
 * the status text and overlays in step with it.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    // Counters that drive the obfuscated control-flow checks of this class.
    private static int flowCounter;
    private static int flowMirror;

    @Inject
    SelfiePresenter presenter;

    private CompositeDisposable disposables;
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private SelfieScanResult scanResult = null;
    private boolean isCapturing = false;
    private Disposable idCaptureDisposable;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private void logStartupMessage() {
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 151 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int length = (android.os.Process.myPid() >> 22) + 30;
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern());
        hideView(binding.animatedMarker);
    }

    protected void showRotatingAnimation(View markerImage) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int offset = 181 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length = TextUtils.getOffsetBefore("", 0) + 28;
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern());

        binding.idleMarker.setVisibility(View.GONE);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.onboard_sdk_rotate);
        // Fill-after keeps the last rotated frame when the animation stops, and the linear
        // interpolator keeps the spin at an even speed with no easing.
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        markerImage.startAnimation(animation);
        markerImage.setVisibility(View.VISIBLE);
        binding.rotationOverlay.setVisibility(View.VISIBLE);
    }

    private static void hideView(View view) {
        char key = (char) (26388 - KeyEvent.normalizeMetaState(0));
        int offset = 209 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float minVolume = AudioTrack.getMinVolume();
        int length = 28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern());
        // Clearing first stops a fill-after animation from keeping the view drawn after it is set
        // to GONE.
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    private void startCapture() {
        isCapturing = true;

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int code = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 977988925;
        byte mode = (byte) ((android.os.Process.myPid() >> 22) - 31);
        int seed = 1037870425 + TextUtils.indexOf("", '0', 0);
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 101;
        short length = (short) (-1 - MotionEvent.axisFromString(""));
        Object[] out = new Object[1];
        decryptPackedString(code, mode, seed, offset, length, out);
        Timber.i(((String) out[0]).intern());
        updateOverlay(false);
        // INVISIBLE rather than GONE keeps the guide's layout space, so nearby views do not shift
        // during capture.
        binding.captureGuide.setVisibility(View.INVISIBLE);
        dispatchCall(new Object[]{this}, -653717132, 653717140, System.identityHashCode(this));
    }

    private void stopCapture() {
        isCapturing = false;

        int code = Color.alpha(0) - 977988935;
        byte mode = (byte) (Gravity.getAbsoluteGravity(0, 0) + 5);
        int seed = 1037870442 - MotionEvent.axisFromString("");
        int offset = -101 - Gravity.getAbsoluteGravity(0, 0);
        short length = (short) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decryptPackedString(code, mode, seed, offset, length, out);
        Timber.i(((String) out[0]).intern());

        // The reveal's end action turns the overlays back on and restarts face detection.
        startRevealAnimation();
        binding.statusText.setText("");
    }

    private void hideCaptureLabel() {
        binding.circleOverlay.setVisibility(View.INVISIBLE);
        binding.statusText.setText(((Integer) dispatchCall(new Object[]{this}, -260590194, 260590205,
                System.identityHashCode(this))).intValue());
    }

    private void onIdealEnvironmentCheck() {
        revealView.setVisibility(View.INVISIBLE);
        fadeInText(binding.statusText,
                ((Integer) dispatchCall(new Object[]{this}, -260590194, 260590205,
                        System.identityHashCode(this))).intValue(),
                R.color.onboard_sdk_TextColorDefault, true);

        // In delayed mode the environment test is skipped and the presenter is told at once.
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            presenter.onIdealCaptureEnvironmentFound();
        } else {
            // Kept in disposables so clearing them cancels a test that is still pending.
            disposables.add(presenter.getIdealCaptureEnvironmentTestSingle()
                    .subscribeOn(Schedulers.io())
                    .subscribe(sc -> {
                        // A result of -1 leaves frame streaming off, but the presenter is still
                        // told below. An error only logs, and the presenter is not told.
                        if (sc != -1) {
                            setFrameStreamingAllowed(true);
                        } else {
                            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int offset = 416 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int length = 57 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] out = new Object[1];
                            decryptString(key, offset, length, out);
                            Timber.w(((String) out[0]).intern());
                        }
                        presenter.onIdealCaptureEnvironmentFound();
                    }, Timber::e));
        }
    }

    private void startRevealAnimation() {
        final Runnable showAction = () -> {
            revealView.setVisibility(View.VISIBLE);
        };
        final Runnable hideAction = () -> {
            binding.circleOverlay.setVisibility(View.VISIBLE);
            binding.captureGuide.setVisibility(View.VISIBLE);
            startFaceDetection();
            updateOverlay(true);
        };
        Animator showAnimator = createCircleRevealAnimator(true, showAction, hideAction);
        showAnimator.start();
    }

    private Animator createCircleRevealAnimator(boolean show, Runnable startAction, Runnable endAction) {
        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = 237 - Color.blue(0);
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38;
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern(), show);

        // The diameter of 300 gives a radius of 150. Integer division drops the half, so 301 also
        // gives 150.
        int circleDiameter = (int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter);
        int circleRadius = circleDiameter / 2;

        // Show grows the reveal from 0 to the radius, and hide shrinks it from the radius to 0.
        int startRadius = show ? 0 : circleRadius;
        int endRadius = show ? circleRadius : 0;

        final int finalRadius = endRadius;
        final SelfieActivity activity = this;
        Animator animator = createCircularRevealAnimation(startRadius, endRadius);
        animator.setInterpolator(new LinearInterpolator());
        // Set to 200 ms, so a show with a radius of 150 grows by about 0.75 px per ms.
        animator.setDuration(200);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                startAction.run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The overlay gets the final radius before endAction runs, so endAction sees the
                // settled circle.
                activity.binding.circleOverlay.setCircleRadius(finalRadius);
                endAction.run();
            }
        });

        return animator;
    }

    private Animator createCircularRevealAnimation(int finalRadius1, int finalRadius2) {
        View anchor = binding.revealAnchor;
        // Both getLeft values are relative to each view's parent. When the two share a parent,
        // this gives the anchor's centre in revealView's coordinates. For example, anchor left
        // 100, width 200 and reveal left 20 give 180. Before layout, all of these are 0.
        int centerX = anchor.getLeft() + anchor.getWidth() / 2 - revealView.getLeft();
        int centerY = anchor.getTop() + anchor.getHeight() / 2 - revealView.getTop();
        return ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, finalRadius1, finalRadius2);
    }

    private void fadeOutAndSetText(final TextView textView, int text, int colorRes) {
        // The fade-out lasts 50 ms, and the new text is set only when it ends, so the old text
        // never changes while it is visible.
        if (textView.getText() != null) {
            Animation animFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            animFadeOut.setDuration(50);
            final SelfieActivity activity = this;
            animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    //called on animation start
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    activity.updateText(textView, text, colorRes);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    //called when animation repeated
                }
            });
            // Cancels a fade that is still running, so the new one starts from the beginning.
            textView.clearAnimation();
            textView.startAnimation(animFadeOut);
        } else {
            updateText(textView, text, colorRes);
        }
    }

    /**
     * Passes false, so the text is always applied whatever marker the view carries.
     */
    final void updateText(final TextView textView, final int text, final int colorRes) {
        fadeInText(textView, text, colorRes, false);
    }

    private void fadeInText(final TextView textView, final int text, final int colorRes, boolean onlyIfUnmarked) {
        // With onlyIfUnmarked set, a text view that already carries the tag marker is left as it is
        if (!onlyIfUnmarked || !((Boolean) dispatchCall(new Object[]{textView}, -914395835, 914395848,
                (int) System.currentTimeMillis()))) {
            // The view is marked before the text changes. Later marker-checking calls skip it
            // until clearTagMarker runs.
            setTagMarker(textView);
            textView.setText(text);
            textView.setTextColor(ResourcesCompat.getColor(getResources(), colorRes, null));

            Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            animation.setDuration(50);
            textView.clearAnimation();
            textView.startAnimation(animation);
            // Announces each applied text, so skipped calls produce no announcement.
            talkBackAccessibilityText(text);
        }
    }

    /**
     * Any non-null tag counts, including a tag that setTagMarker did not set.
     */
    private static Object hasTag(Object[] args) {
        View view = (View) args[0];
        return view.getTag() != null;
    }

    private static void setTagMarker(View view) {
        // A new Object is used because only the tag being non-null matters.
        view.setTag(new Object());
    }

    private static void clearTagMarker(View view) {
        view.setTag(null);
    }
}
