package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.core.content.res.ResourcesCompat;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Selfie capture screen. Camera callbacks drive face detection, on-screen feedback and the timed
 * error-then-retry sequence, and view changes are moved onto the main thread before they run.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static int stateOffset;
    private static char[] keyChars;
    private static int stateCounter;
    private static long keySeed;
    /**
     * Kept apart from timerDisposables so the 5-second feedback timer can be cancelled on its own,
     * as happens when an enroll error is shown.
     */
    private Disposable timeoutDisposable;
    /**
     * Handle to the 1-second timer that sets timerFired. The same disposable is also registered in
     * timerDisposables.
     */
    private Disposable pollDisposable;
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    @Inject
    SelfiePresenter presenter;
    private boolean detectionEnabled = true;
    /**
     * Holds both capture timers so a single dispose cancels them together.
     */
    private CompositeDisposable timerDisposables;
    /**
     * Holds the delayed UI chains for overlay readiness and error/retry. Disposing it cancels any
     * steps that have not run yet.
     */
    private CompositeDisposable pendingDisposables;
    /**
     * Detection may start only while this is null.
     */
    private SelfieScanResult lastResult = null;
    private int retryCount;
    private boolean timerFired; // Bandera para indicar si el temporizador se activó
    private Vibrator vibrator; // Vibrador del dispositivo
    private boolean feedbackHidden = false; // Bandera para ocultar feedback permanentemente
    private boolean captureDone = false;

    /**
     * Configura un temporizador de 5 segundos que al expirar muestra mensaje "Posiciona tu rostro".
     */
    private void startTimeoutTimer() {
        int i = stateCounter + 117;
        stateOffset = i % 128;
        int i1 = i % 2;
        char c = (char) View.resolveSize(0, 0);
        int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 275;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = 42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        Timber.d(((String) os[0]).intern());

        // Fires once after 5 seconds. The wait runs on the io scheduler, and observeOn moves the
        // callback to the main thread because showFeedback changes views. The prompt appears
        // unless disposeTimeoutTimer or a group dispose runs first.
        Disposable disposable = timeoutDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unused -> {
                            int i6 = stateOffset + 79;
                            stateCounter = i6 % 128;
                            int i7 = i6 % 2;
                            char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int i8 = Color.rgb(0, 0, 0) + 16777607;
                            int i9 = 25 - TextUtils.indexOf("", "");
                            Object[] os1 = new Object[1];
                            decodeKey(c1, i8, i9, os1);
                            Timber.d(((String) os1[0]).intern());
                            showFeedback(R.string.onboard_sdk_feedback_position_your_face, true);
                            int i10 = stateOffset + 99;
                            stateCounter = i10 % 128;
                            if ((i10 % 2 == 0 ? 1 : 0) == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        },
                        Timber::e
                );
        // Registering it here too lets one dispose of timerDisposables cancel this timer along
        // with the polling timer.
        timerDisposables.add(disposable);
        int i4 = stateCounter + 63;
        stateOffset = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Configura un temporizador de 1 segundo que al expirar activa timerFired.
     */
    private void startPollingTimer() {
        int i = stateOffset + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (android.os.Process.myPid() >> 22);
        int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 316;
        int i3 = 39 - TextUtils.indexOf("", '0');
        Object[] os = new Object[1];
        decodeKey(c, i2, i3, os);
        Timber.d(((String) os[0]).intern());

        // Fires once after 1000 ms and does not repeat. It only sets timerFired to true, on the
        // main thread.
        Disposable disposable = pollDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unused -> {
                            int i6 = stateOffset + 45;
                            int i7 = i6 % 128;
                            stateCounter = i7;
                            if (i6 % 2 != 0) {}
                            timerFired = true;
                            i7 += 83;
                            stateOffset = i7 % 128;
                            int i8 = i7 % 2;
                        },
                        Timber::e
                );
        timerDisposables.add(disposable);
        int i4 = stateCounter + 57;
        stateOffset = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Cancela el temporizador de 5 segundos si está activo.
     */
    private void disposeTimeoutTimer() {
        int i = stateCounter + 105;
        stateOffset = i % 128;
        if ((i % 2 == 0 ? 86 : 29) != 86) {
            // A null handle means the timer was never started, so there is nothing to cancel.
            if ((this.timeoutDisposable != null ? 51 : 75) == 75) {
                return;
            }
        } else {
            Disposable timeoutDisposable = this.timeoutDisposable;
            int i1 = 75 / 0;
            if ((timeoutDisposable != null ? 0 : 1) != 0) {
                return;
            }
        }

        // dispose() can safely be called twice in RxJava, but this check limits the log line to
        // real cancellations.
        if ((!this.timeoutDisposable.isDisposed() ? 0 : 1) != 1) {
            int i1 = stateOffset + 19;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            char c = (char) (53897 - KeyEvent.keyCodeFromString(""));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 356;
            int i4 = 34 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] os = new Object[1];
            decodeKey(c, i3, i4, os);
            Timber.d(((String) os[0]).intern());
            this.timeoutDisposable.dispose();
        }
    }

    /**
     * Muestra feedback con el color de texto por defecto.
     */
    private void showFeedback(int textId, boolean blinkAnimation) {
        int i1 = stateCounter + 21;
        stateOffset = i1 % 128;
        int i2 = i1 % 2;
        setFeedbackText(textId, blinkAnimation, R.color.onboard_sdk_TextColorDefault);
        int i3 = stateCounter + 67;
        stateOffset = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Muestra feedback con el color indicado; si feedbackHidden=true no muestra nada.
     */
    private void setFeedbackText(int textId, boolean blinkAnimation, int textColors) {
        int i2 = stateCounter + 77;
        int i3 = i2 % 128;
        stateOffset = i3;
        if ((i2 % 2 == 0 ? 25 : 91) == 25) {
            throw null;
        }
        // Once hideFeedbackPermanently has set the flag, every later feedback request is dropped.
        // This includes the 5-second timeout prompt.
        if (this.feedbackHidden) {
            i3 += 55;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }

        IncodeTextView feedback = binding.feedbackText;
        // With blinkAnimation, the view is first made INVISIBLE (4) so the appear transition
        // starts from a hidden state. Without it, the current visibility is kept.
        feedback.setVisibility((blinkAnimation ? 17 : 6) != 6 ? 4 : feedback.getVisibility());

        TextViewUtils.prepareTextView(feedback);
        feedback.setText(textId);
        // The delayed transition must begin before setVisibility(VISIBLE) below. Otherwise the
        // visibility change is not captured and nothing animates.
        if (blinkAnimation) {
            int i4 = stateOffset + 113;
            stateCounter = i4 % 128;
            if (i4 % 2 != 0) {
                animateFeedbackAppear(feedback);
                ((Object) null).hashCode();
                throw null;
            }
            animateFeedbackAppear(feedback);
        }
        feedback.setVisibility(View.VISIBLE);
        // The colour is resolved with a null theme, so textColors must be a plain colour resource
        // and not a theme attribute.
        feedback.setTextColor(ResourcesCompat.getColor(getResources(), textColors, null));
    }

    /**
     * Oculta temporalmente el feedback (no permanente).
     */
    private void hideFeedbackText() {
        int i = stateCounter + 55;
        stateOffset = i % 128;
        int i1 = i % 2;
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so surrounding views do not
        // shift.
        binding.feedbackText.setVisibility(View.INVISIBLE);
        int i2 = stateCounter + 119;
        stateOffset = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Oculta permanentemente el feedback.
     */
    private void hideFeedbackPermanently() {
        int i = stateCounter + 77;
        int i1 = i % 128;
        stateOffset = i1;
        if (i % 2 == 0) {}
        // This flag is sticky. setFeedbackText checks it before every update.
        feedbackHidden = true;
        i1 += 75;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Ejecuta la animación de aparición del feedback.
     */
    private void animateFeedbackAppear(View feedback) {
        int i = stateCounter + 77;
        stateOffset = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Targeting only the feedback view stops this transition from animating other changes
            // made in rootLayout during the same frame.
            TransitionSet transitions = (TransitionSet) TransitionInflater.from(this)
                    .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            transitions.addTarget(feedback);
            TransitionManager.beginDelayedTransition(binding.rootLayout, transitions);
        } else {
            TransitionSet transitions = (TransitionSet) TransitionInflater.from(this)
                    .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            transitions.addTarget(feedback);
            TransitionManager.beginDelayedTransition(binding.rootLayout, transitions);
            int i1 = 54 / 0;
        }
        int i1 = stateCounter + 109;
        stateOffset = i1 % 128;
        if ((i1 % 2 == 0 ? 26 : 20) != 20) {
            int i2 = 82 / 0;
        }
    }

    @Override
    public void onCameraSourceCreated() {
        int i = stateOffset + 57;
        stateCounter = i % 128;
        int i1 = i % 2;
        int i2 = -977988928 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte b = (byte) (-11 - Drawable.resolveOpacity(0, 0));
        int i3 = TextUtils.indexOf("", "") + 1037870462;
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = -92 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short s = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os = new Object[1];
        decodeTextBytes(i2, b, i3, i4, s, os);
        Timber.d(((String) os[0]).intern());
        // Order matters here. The base class is set up first, then detection starts. After that
        // the opened event is sent, and both the 5-second and 1-second timers count from this
        // point.
        super.onCameraSourceCreated();
        startFaceDetection();
        EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(), cameraFacing);
        startTimeoutTimer();
        startPollingTimer();
        setMaxBrightness();
        // The binding field is null when the inflated layout has no placeholder view, so this
        // check avoids a NullPointerException.
        if ((binding.cameraPlaceholder != null ? 64 : 84) != 84) {
            int i5 = stateCounter + 29;
            stateOffset = i5 % 128;
            int i6 = i5 % 2;
            binding.cameraPlaceholder.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);
        // The minimum face width depends on the laid-out frame and preview sizes. The result
        // reaches the presenter through the callback.
        CameraPreviewUtils.calculateMinFaceWidth(binding.faceFrameView, cameraPreview, presenter::setMinFaceWidth);
        int i5 = stateOffset + 89;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void onCameraAngleMeasured(float angle, boolean isOverlayCameraReady) {
        super.onCameraAngleMeasured(angle, isOverlayCameraReady);
        // Work happens only once the overlay camera reports ready. The dimension is truncated to
        // whole pixels, so 23.7 px becomes 23.
        if (isOverlayCameraReady) {
            int outerDiameterPx = (int) getResources().getDimension(R.dimen.onboard_sdk_oval_face_frame_padding_big);
            // subscribeOn the main thread defers dispatch to a later main-loop pass. It also ties
            // dispatch to pendingDisposables, so disposing that group before it runs cancels it.
            pendingDisposables.add(Observable.just(new Object())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            obj -> dispatch(new Object[]{this, Integer.valueOf(outerDiameterPx), obj}, 1325803344, -1325803338, outerDiameterPx),
                            Timber::e));
            int i1 = stateCounter + 107;
            stateOffset = i1 % 128;
            int i2 = i1 % 2;
        }
        int i = stateCounter + 99;
        stateOffset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    private void setMaxBrightness() {
        // getWindow() can return null before the activity is attached to a window.
        if ((getWindow() != null ? 1 : 0) == 1) {
            int i = stateOffset + 49;
            stateCounter = i % 128;
            if (i % 2 != 0) {}
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            // 1.0F is full brightness. It applies only to this window and leaves the system
            // brightness setting unchanged.
            layout.screenBrightness = 1.0F;
            // The change takes effect only once the attributes are set back on the window.
            getWindow().setAttributes(layout);
            int i1 = stateOffset + 59;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
        }
    }


    /**
     * Returns true only when no scan result has been stored and captureDone is still false.
     */
    private boolean canStartDetection() {
        int i = stateOffset + 71;
        int i1 = i % 128;
        stateCounter = i1;
        if ((i % 2 != 0 ? 14 : 12) != 12) {
            SelfieScanResult result = this.lastResult;
            int i2 = 59 / 0;
            if ((result == null ? 47 : 66) == 66) {
                i1 += 105;
                stateOffset = i1 % 128;
                int i3 = i1 % 2;
                return false;
            }
        } else if ((this.lastResult == null ? 90 : 45) != 90) {
            i1 += 105;
            stateOffset = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }

        int i2 = i1 + 85;
        int i3 = i2 % 128;
        stateOffset = i3;
        int i4 = i2 % 2;
        if (!captureDone) {
            i3 += 61;
            stateCounter = i3 % 128;
            int i5 = i3 % 2;
            return true;
        }
        i1 += 105;
        stateOffset = i1 % 128;
        int i5 = i1 % 2;
        return false;
    }

    public void startFaceDetection() {
        // Both canStartDetection and detectionEnabled must hold before the presenter is asked to
        // start.
        if ((canStartDetection() ? 0 : 1) == 0) {
            int i = stateCounter + 41;
            int i1 = i % 128;
            stateOffset = i1;
            int i2 = i % 2;
            if ((this.detectionEnabled ? 88 : 81) != 81) {
                i1 += 25;
                stateCounter = i1 % 128;
                if (i1 % 2 != 0) {}
                presenter.startFaceDetection(true);
            }
        }
    }


    public void stopFaceDetection() {
        int i = stateCounter + 97;
        stateOffset = i % 128;
        int i1 = i % 2;
        presenter.stopFaceDetection();
        int i2 = stateOffset + 59;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 99 : 21) != 21) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onFaceScanFailed(Throwable obj) {
        // Any failure is reported as ResultCode.ERROR with the throwable attached.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, obj));
        int i = stateOffset + 95;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void onSelfieCaptureComplete(String rawSelfieTag, String meshTag) {
        int i = stateOffset + 25;
        stateCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 1) {
            // Only the two tags come from the capture. The remaining arguments are fixed at null,
            // -1.0 and 0.
            handleSelfieResult(null, null, -1.0, null, rawSelfieTag, meshTag, 0, null);
        } else {
            handleSelfieResult(null, null, -1.0, null, rawSelfieTag, meshTag, 0, null);
        }
        int i3 = stateOffset + 55;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 1) {
            throw null;
        }
    }

    @Override
    public void onEnrollError(int errorMessageResId) {
        int i1 = stateOffset + 17;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // The failed-attempt event is sent before the error UI starts, so it is recorded even if
        // the delayed sequence is later cancelled.
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        showEnrollError(errorMessageResId);
        int i3 = stateCounter + 69;
        stateOffset = i3 % 128;
        if ((i3 % 2 == 0 ? 73 : 22) == 73) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Muestra UI de error en la selfie.
     */
    private void showEnrollError(int errorMessageResId) {
        // This runs in three timed steps. First, at once: stop detection, vibrate, cancel the
        // 5-second prompt and show the error overlay. After 3 s, swap the error overlay for the
        // retry view if detection is still enabled. After 1 s more (4 s total), prepare the retry
        // and restart capture. subscribeOn(io) affects only the source, and each map runs on the
        // main thread because of the observeOn before it.
        pendingDisposables.add(
                Observable.just(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(unused -> {
                            int i4 = stateOffset + 47;
                            stateCounter = i4 % 128;
                            int i5 = i4 % 2;
                            stopFaceDetection();
                            HapticFeedbackUtils.performHapticFeedback(vibrator, false);
                            // Cancelling the timeout here keeps the position-your-face prompt from
                            // appearing over the error.
                            disposeTimeoutTimer();
                            binding.errorOverlay.setVisibility(View.VISIBLE);
                            binding.captureOverlay.setVisibility(View.INVISIBLE);
                            fadeOutAndSetText(binding.cancel, errorMessageResId, R.color.onboard_sdk_state_destructive);
                            onErrorDisplayed();
                            int i6 = stateCounter + 41;
                            stateOffset = i6 % 128;
                            int i7 = i6 % 2;
                            return unused;
                        })
                        .delay(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(unused -> {
                            // delay emits on the computation scheduler, which is why observeOn
                            // precedes this map. If detection was turned off during the 3-second
                            // wait, the error overlay stays and the cancel text is not reset here.
                            if ((detectionEnabled ? 42 : 64) != 64) {
                                int i3 = stateOffset + 21;
                                stateCounter = i3 % 128;
                                if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                                    binding.errorOverlay.setVisibility(2);
                                } else {
                                    binding.errorOverlay.setVisibility(View.INVISIBLE);
                                }
                                binding.retryView.setVisibility(View.VISIBLE);
                                fadeOutAndSetText(binding.cancel, R.string.onboard_sdk_try_again, R.color.onboard_sdk_TextColorDefault);
                                int i4 = stateCounter + 115;
                                stateOffset = i4 % 128;
                                int i5 = i4 % 2;
                            }
                            return unused;
                        })
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(unused -> {
                            // This step runs whether or not the previous one showed the retry
                            // view. So the retry view becomes visible and capture restarts even
                            // when detectionEnabled was false.
                            int i3 = stateCounter + 125;
                            stateOffset = i3 % 128;
                            int i4 = i3 % 2;
                            int i5 = 0;
                            if ((i4 == 0 ? 1 : 0) != 0) {
                                prepareRetry();
                                fadeInView(binding.cancel);
                                binding.retryView.setVisibility(1);
                            } else {
                                prepareRetry();
                                fadeInView(binding.cancel);
                                binding.retryView.setVisibility(View.VISIBLE);
                            }
                            restartCapture();
                            int i6 = stateCounter + 111;
                            stateOffset = i6 % 128;
                            if ((i6 % 2 != 0 ? 1 : i5) != 1) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return unused;
                        })
                        .subscribe(
                                unused -> {
                                    int i3 = stateOffset + 115;
                                    stateCounter = i3 % 128;
                                    int i4 = i3 % 2;
                                },
                                Timber::e)
        );
        int i1 = stateOffset + 103;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }
}
