package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import com.guard.runtime.DecodeCursor;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.kogitune.activity_transition.ActivityTransitionLauncher;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int decodeStep;
    private static int decodeState;
    private static int flowState;
    private static int flowStep;
    private boolean feedbackShowing = false;
    FrameLayout feedbackHolder;
    private View feedbackContainer;
    private TextView feedbackText;
    Button actionButton;
    TextView hintView;
    CompositeDisposable disposables;
    private ImageView thumbnailView;
    private ViewGroup rootContainer;
    private DotAnimation dotAnimation;
    private LinearLayout uploadProgressLayout;
    private ProgressBar progressBar;
    private boolean uploadProgressVisible;

    @Override
    public void onImageTaken(Bitmap bitmap) {
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            private static byte[] seedBytes;
            private static int seedSize;
            private static int cipherStep;
            private static int cipherState;
            private static int callbackStep;
            private static int callbackState;
            private static char leftKey;
            private static char rightMask;
            private static char leftMask;
            private static char rightKey;

            static {
                initSeed();
                cipherStep = 0;
                cipherState = 1;
                callbackStep = 0;
                callbackState = 1;
                leftKey = '\ua450';
                rightMask = '\u9aca';
                leftMask = '\uf0cf';
                rightKey = '\u06da';
            }

            // Decodes an encoded string pair by pair; the cipher rounds are resolved through reflection.
            private static void decode(String s, int length, Object[] out) {
                int step = cipherState + 15;
                cipherStep = step % 128;
                char[] source = (char[]) (s == null ? s : s.toCharArray());
                DecodeCursor cursor = new DecodeCursor();
                char[] result = new char[source.length];
                cursor.index = 0;
                char[] pair = new char[2];
                int next = cipherState + 23;
                cipherStep = next % 128;
                outer:
                while (true) {
                    if (cursor.index >= source.length) {
                        break;
                    }
                    int round = cipherState + 59;
                    cipherStep = round % 128;
                    pair[0] = source[cursor.index];
                    pair[1] = source[cursor.index + 1];
                    int sum = 58224;
                    int roundIndex = 0;
                    Throwable failure;
                    while (true) {
                        if (roundIndex >= 16) {
                            result[cursor.index] = pair[0];
                            result[cursor.index + 1] = pair[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.cache.get(1150115426);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10351),
                                            TextUtils.lastIndexOf("", '0') + 683, 61 - View.MeasureSpec.getMode(0));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(1150115426, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            next = cipherStep + 105;
                            cipherState = next % 128;
                            continue outer;
                        }
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (leftMask ^ 0xab3b52b084b992e7L);
                        int shifted = left >>> 5;
                        char key = leftKey;
                        char value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            Object method = ReflectionCache.cache.get(893269057);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 9671);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2314,
                                        20 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                        int.class);
                                ReflectionCache.cache.put(893269057, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = value;
                        char current = pair[0];
                        int mixedRight = value + sum
                                ^ (value << 4) + (char) (int) (rightMask ^ 0xab3b52b084b992e7L);
                        int shiftedRight = value >>> 5;
                        char keyRight = rightKey;
                        char valueRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyRight;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(893269057);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c = (char) (9671 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                int offset = Gravity.getAbsoluteGravity(0, 0) + 2315;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(c,
                                        offset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19);
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                        int.class);
                                ReflectionCache.cache.put(893269057, method);
                            }
                            valueRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = valueRight;
                        sum -= 40503;
                        roundIndex++;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(failure);
                }
                out[0] = new String(result, 0, length);
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onTransitionStart(Transition transition) {
                int i = callbackStep + 43;
                callbackState = i % 128;
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                int step = callbackState + 3;
                callbackStep = step % 128;
                if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                    int next = callbackState + 29;
                    callbackStep = next % 128;
                    if (next % 2 != 0) {
                        IncodeWelcome.getInstance().isDelayedMode();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!IncodeWelcome.getInstance().isDelayedMode()
                            && ValidationPhase.SCAN_DOCUMENT != ValidationActivity.this.getValidationPhase()) {
                        ValidationActivity.this.disposables.add(ValidationActivity.access$6900(ValidationActivity.this)
                                .getIdealCaptureEnvironmentTestSingle().subscribeOn(Schedulers.io())
                                .subscribe(n -> {
                            int value = callbackStep + 79;
                            callbackState = value % 128;
                            if (n.intValue() != -1) {
                                ValidationActivity.this.setFrameStreamingAllowed(true);
                                int done = callbackStep + 81;
                                callbackState = done % 128;
                                return;
                            }
                            int length = (KeyEvent.getMaxKeyCode() >> 16) + 57;
                            Object[] message = new Object[1];
                            decode("", length, message);
                            Timber.w(((String) message[0]).intern());
                        }, e -> Timber.e(e)));
                    }
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                int i = callbackStep + 19;
                callbackState = i % 128;
            }

            @Override
            public void onTransitionPause(Transition transition) {
                int i = callbackState + 87;
                callbackStep = i % 128;
            }

            @Override
            public void onTransitionResume(Transition transition) {
                int i = callbackStep + 9;
                callbackState = i % 128;
            }

            // Builds a method name from the seed bytes.
            private static void decodeName(short s, int i, short s1, Object[] out) {
                int position = s + 4;
                int size = s1 * 2 + 1;
                byte[] seed = seedBytes;
                int value = i + 108;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index = 0;
                if (seed == null) {
                    value = position + -last;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -seed[position];
                }
            }

            static void initSeed() {
                seedBytes = new byte[]{};
                seedSize = 14;
            }
        });

        hideFeedback();
        stopValidation();

        flashPreview(bitmap);

        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_autocapture_success);

        super.onImageTaken(bitmap);

        int i = flowStep + 33;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private Bundle createTransitionBundle() {
        int i = flowState + 43;
        flowStep = i % 128;
        Bundle bundle = ActivityTransitionLauncher.with(this).from(thumbnailView).createBundle();
        int i2 = flowStep + 113;
        flowState = i2 % 128;
        return bundle;
    }

    @Override
    public void onUploadStarted(ValidationPhase phase) {
        int i = flowStep + 37;
        flowState = i % 128;
        if (i % 2 != 0) {
            setUploadingState(true);
        } else {
            setUploadingState(false);
        }
        setUploadProgressVisible(true);
    }

    public void setUploadProgressVisible(boolean z) {
        View progressLayout = this.uploadProgressLayout;
        int visibility = 0;
        if (z) {
            int i1 = flowStep + 35;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                visibility = 1;
            }
        } else {
            int i1 = flowStep + 123;
            flowState = i1 % 128;
            visibility = 8;
        }
        progressLayout.setVisibility(visibility);
        uploadProgressVisible = z;
    }

    public boolean isUploadProgressVisible() {
        int state = flowState;
        int i = state + 7;
        flowStep = i % 128;
        boolean visible = uploadProgressVisible;
        int i2 = state + 97;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return visible;
        }
        int i3 = 0 / 0;
        return visible;
    }

    @Override
    public void setUploadProgress(int i) {
        int i1 = flowStep + 91;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            runOnUiThread(() -> dispatchMember(new Object[]{this, Integer.valueOf(i)}, -1708883433, 1708883449, i));
            ((Object) null).hashCode();
            throw null;
        }
        runOnUiThread(() -> dispatchMember(new Object[]{this, Integer.valueOf(i)}, -1708883433, 1708883449, i));
    }

    // Expects the activity and the progress value in the arguments.
    private static Object updateProgressBar(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int progress = ((Number) os[1]).intValue();
        int i1 = flowStep + 55;
        flowState = i1 % 128;
        ProgressBarAnimation.setProgressAnimated(activity.progressBar, progress);

        if (activity.isUploadProgressVisible()) {
            int i3 = flowStep + 53;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? progress >= 3 : progress >= 50) && !activity.dotAnimation.isAnimating()) {
                Object[] os1 = new Object[1];
                DotAnimation.dispatch(os1, -570497097, 570497098,
                        System.identityHashCode(os1[0] = activity.dotAnimation));
            }
        }

        int i3 = flowState + 125;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public void showFeedback(ValidationFeedback feedback) {
        int i = flowState + 103;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 == 0) {
            throw null;
        }
        if (feedbackShowing) {
            i1 += 125;
            flowState = i1 % 128;
            if (feedback.isCancelable()) {
                return;
            }
        }
        boolean z;
        if (feedback.isCancelable()) {
            z = false;
        } else {
            int i2 = flowState + 19;
            flowStep = i2 % 128;
            z = true;
        }
        feedbackShowing = z;

        feedbackContainer.removeCallbacks(feedbackTimeoutRunnable);

        TransitionManager.endTransitions(feedbackHolder);

        TextViewUtils.refreshAutoSizeText(feedbackText);
        TransitionManager.beginDelayedTransition(feedbackHolder, new Fade().addTarget(feedbackContainer));
        feedbackText.setText(getString(feedback.getMessageResId()));
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, feedback.getDrawableResId(), 0, 0);
        feedbackContainer.setVisibility(View.VISIBLE);

        if (!feedback.isPersistent()) {
            feedbackContainer.postDelayed(feedbackTimeoutRunnable, feedback.getDelayMillis());
        }

        talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        int i2 = flowState + 33;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
    }

    private void startEntryAnimation() {
        int[] is = {};
        int length = 24 - (android.os.Process.myPid() >> 22);
        Object[] os = new Object[1];
        decodeString(is, length, os);
        Timber.d(((String) os[0]).intern());

        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            private static int animationState = 1;
            private static int animationStep;

            @Override
            public void onAnimationStart(Animation animation) {
                int next = animationStep + 1;
                animationState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int next = animationStep + 23;
                animationState = next % 128;
                hintView.startAnimation(scaleIn);
                hintView.setVisibility(View.VISIBLE);

                int done = animationState + 119;
                animationStep = done % 128;
                if (done % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int next = animationState + 95;
                animationStep = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            }
        });
        actionButton.startAnimation(slideUp);
        actionButton.setVisibility(View.VISIBLE);

        int i1 = flowState + 111;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }
}
