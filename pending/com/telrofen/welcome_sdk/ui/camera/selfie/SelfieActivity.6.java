package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Selfie camera screen for enroll, face login and mask check. Each outcome first updates the UI on
 * the main thread, waits, and then publishes a SelfieScanResult through the presenter.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static long cachedId;
    private static byte[] cachedBytes;
    private static int stateOffset;
    private static int stateIndex;

    @Inject
    SelfiePresenter presenter;

    /**
     * Holds the delayed show-then-publish chains; safeOnDestroy clears it.
     */
    private CompositeDisposable disposables;
    private CompositeDisposable viewDisposables;
    private Disposable disposable;

    private ImageView imageView;

    private Disposable loginDisposable;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private SelfieScanResult scanResult = null;

    private boolean previewVisible = false;


    @Override
    public void onEnrollComplete(double qualityScore, Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status, int popupText) {
        stateIndex = (stateOffset + 41) % 128;
        // The success branch runs only when the score is not valid and status is 0; every other
        // combination takes the dispatch below.
        boolean validScore = isValidScore(qualityScore);
        if (!validScore) {
            stateOffset = (stateIndex + 71) % 128;
            if (stateOffset % 2 != 0) {
                throw null;
            }
            if (status == 0) {
                scheduleEnrollSuccess(qualityScore, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, status);
                stateOffset = (stateIndex + 63) % 128;
                if (stateOffset % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
        }
        // Element order matches the slots runEnrollFailure reads: activity, mask flag, score
        // validity, cropped path, full-frame path, status, popup text resource.
        dispatch(new Object[]{this, hasFaceMask, Boolean.valueOf(validScore), croppedSelfieImgPath, fullFrameSelfieImgPath, Integer.valueOf(status), Integer.valueOf(popupText)}, 209990897, -209990894, status);
    }

    private void scheduleEnrollSuccess(final double qualityScore, final Boolean hasFaceMask, final String croppedSelfieImgPath, final String fullFrameSelfieImgPath, final int status) {
        CompositeDisposable compositeDisposable = this.disposables;
        // Subscribes on io and observes on the main thread so that the preview and view changes in
        // map() run on the UI thread.
        compositeDisposable.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new io.reactivex.functions.Function() {
            @Override
            // io.reactivex.functions.Function
            public Object apply(Object obj) {
                stateOffset = (stateIndex + 65) % 128;
                stopPreview();
                binding.disposable.setVisibility(0);
                fadeOutAndSetText(binding.cancel, R.string.onboard_sdk_enroll_success, R.color.onboard_sdk_TextColorDefault);
                onResultDisplayed();
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, getScreenName());
                stateOffset = (stateIndex + 25) % 128;
                return obj;
            }
        }).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                stateIndex = (stateOffset + 53) % 128;
                boolean spoofAttempt = false;
                // A score strictly above 0.5 is published as a spoof attempt; 0.5 itself is not.
                if (qualityScore > 0.5) {
                    stateOffset = (stateIndex + 61) % 128;
                    spoofAttempt = true;
                }
                // The face-match flag is left null and -1.0 goes into the double slot for an
                // enroll result.
                saveAndPublish(null, Boolean.valueOf(spoofAttempt), -1.0, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, status, null);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                timber.log.Timber.e((Throwable) obj);
            }
        }));
        stateIndex = (stateOffset + 97) % 128;
    }

    private static Object runEnrollFailure(Object[] objArr) {
        final SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        final Boolean bool = (Boolean) objArr[1];
        // The score-validity flag from onEnrollComplete is what publishEnrollFailure receives as
        // its spoof-attempt argument.
        final boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
        final String str = (String) objArr[3];
        final String str2 = (String) objArr[4];
        final int intValue = ((Number) objArr[5]).intValue();
        final int intValue2 = ((Number) objArr[6]).intValue();
        selfieActivity.disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return selfieActivity.showEnrollFailure(intValue2, o);
            }
        }).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                selfieActivity.publishEnrollFailure(booleanValue, bool, str, str2, intValue, obj);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                timber.log.Timber.e((Throwable) obj);
            }
        }));

        stateOffset = (stateIndex + 87) % 128;
        if (stateOffset % 2 != 0) {
            throw null;
        }
        return null;
    }

    private Object showEnrollFailure(int popupText, Object o) throws Exception {
        stateOffset = (stateIndex + 71) % 128;
        stopPreview();
        binding.failureIcon.setVisibility(0);
        fadeOutAndSetText(binding.cancel, popupText, R.color.onboard_sdk_state_destructive);
        onResultDisplayed();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        stateIndex = (stateOffset + 37) % 128;
        return o;
    }

    private void publishEnrollFailure(boolean spoofAttempt, Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status, Object o) throws Exception {
        stateOffset = (stateIndex + 79) % 128;
        saveAndPublish(Boolean.FALSE, Boolean.valueOf(spoofAttempt), -1.0, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, status, null);
        stateIndex = (stateOffset + 83) % 128;
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A score of exactly -1.0 counts as valid; any other score must be at least 0.5, so 0.5 passes
     * and 0.49 fails.
     */
    private static boolean isValidScore(double d) {
        if (d != -1.0) {
            stateOffset = (stateIndex + 107) % 128;
            if (stateOffset % 2 == 0) {
                if (d >= 0.5) {
                    return true;
                }
            } else {
                int divideByZero = 1 / 0;
                if (d >= 0.5) {
                    return true;
                }
            }
            stateIndex = (stateOffset + 19) % 128;
            return false;
        }
        return true;
    }


    /**
     * Login results are always published with status 0, after a one-second pause that keeps the
     * outcome on screen.
     */
    @Override
    public void onLoginComplete(final boolean isFaceMatched, final boolean isSpoofAttempt, final Boolean hasFaceMask, final String croppedSelfieImgPath, final String fullFrameSelfieImgPath, final FaceLoginResult faceLoginResult) {

        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map((Function) new Function() {
            @Override
            public Object apply(Object o) {
                // Whatever this returns becomes the loginResult handed to saveAndPublish below, so
                // it has to be a FaceLoginResult or null.
                return (FaceLoginResult) dispatch(new Object[]{SelfieActivity.this, Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), faceLoginResult, o}, -1727663508, 1727663515, System.identityHashCode(SelfieActivity.this));
            }
        }).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object loginResult) {
                stateIndex = (stateOffset + 29) % 128;
                if (stateIndex % 2 != 0) {
                    saveAndPublish(Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), -1.0, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, 0, (FaceLoginResult) loginResult);
                } else {
                    saveAndPublish(Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), -1.0, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, 0, (FaceLoginResult) loginResult);
                }
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                timber.log.Timber.e((Throwable) obj);
            }
        }));
        stateIndex = (stateOffset + 117) % 128;
    }

    /**
     * Expects the activity, the match flag, the spoof flag and the incoming FaceLoginResult in
     * slots 0 to 3.
     */
    private static Object handleLoginResult(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
        boolean booleanValue2 = ((Boolean) objArr[2]).booleanValue();
        FaceLoginResult faceLoginResult = (FaceLoginResult) objArr[3];
        selfieActivity.stopPreview();
        selfieActivity.onResultDisplayed();
        // Success needs a face match and no spoof attempt; only then is the incoming
        // FaceLoginResult passed through unchanged.
        if (booleanValue) {
            stateIndex = (stateOffset + 13) % 128;
            if (!booleanValue2) {
                selfieActivity.binding.disposable.setVisibility(0);
                selfieActivity.fadeOutAndSetText(selfieActivity.binding.cancel, R.string.onboard_sdk_login_success, R.color.onboard_sdk_TextColorDefault);
                stateIndex = (stateOffset + 3) % 128;
                if (stateIndex % 2 == 0) {
                    throw null;
                }
                return faceLoginResult;
            }
        }
        selfieActivity.binding.failureIcon.setVisibility(0);
        selfieActivity.fadeOutAndSetText(selfieActivity.binding.cancel, R.string.onboard_sdk_login_failed, R.color.onboard_sdk_state_destructive);
        // On failure the incoming result is replaced by a new FaceLoginResult built only from the
        // match flag.
        return new FaceLoginResult(booleanValue);
    }

    @Override
    public void onMaskCheckComplete(boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath) {
        if (!hasFaceMask) {
            showMaskCheckFailed(croppedSelfieImgPath, fullFrameSelfieImgPath);
            return;
        }
        stateOffset = (stateIndex + 19) % 128;
        showMaskCheckSuccess(croppedSelfieImgPath, fullFrameSelfieImgPath);
        stateOffset = (stateIndex + 45) % 128;
    }

    private void showMaskCheckSuccess(final String croppedSelfieImgPath, final String fullFrameSelfieImgPath) {
        CompositeDisposable compositeDisposable = this.disposables;

        compositeDisposable.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new io.reactivex.functions.Function() {
            @Override
            // io.reactivex.functions.Function
            public Object apply(Object o) {
                stateOffset = (stateIndex + 51) % 128;
                if (stateOffset % 2 != 0) {
                    stopPreview();
                    binding.disposable.setVisibility(1);
                } else {
                    stopPreview();
                    binding.disposable.setVisibility(0);
                }
                fadeOutAndSetText(binding.cancel, R.string.onboard_sdk_mask_check_success, R.color.onboard_sdk_TextColorDefault);
                onResultDisplayed();
                stateOffset = (stateIndex + 43) % 128;
                if (stateOffset % 2 != 0) {
                    throw null;
                }
                return o;
            }
        }).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                stateOffset = (stateIndex + 65) % 128;
                saveAndPublish(null, null, 1.0, Boolean.TRUE, croppedSelfieImgPath, fullFrameSelfieImgPath, 9, null);
                stateOffset = (stateIndex + 9) % 128;
                if (stateOffset % 2 != 0) {
                    throw null;
                }
            }
        }, new io.reactivex.functions.Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                timber.log.Timber.e((Throwable) obj);
            }
        }));
        stateIndex = (stateOffset + 107) % 128;
    }

    private void showMaskCheckFailed(final String croppedSelfieImgPath, final String fullFrameSelfieImgPath) {
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new io.reactivex.functions.Function() {
            @Override // io.reactivex.functions.Function
            public Object apply(Object o) {
                stateIndex = (stateOffset + 25) % 128;
                stopPreview();
                // The same failure text goes both to the feedback line and to the faded cancel
                // view.
                updateFeedbackText(R.string.onboard_sdk_mask_check_failed, false, R.color.onboard_sdk_state_destructive);
                binding.failureIcon.setVisibility(0);
                fadeOutAndSetText(binding.cancel, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
                onResultDisplayed();
                stateIndex = (stateOffset + 67) % 128;
                if (stateIndex % 2 == 0) {
                    int divideByZero = 59 / 0;
                }
                return o;
            }
        }).delay(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                stateIndex = (stateOffset + 71) % 128;
                if (stateIndex % 2 != 0) {
                    saveAndPublish(null, null, 0.0, Boolean.FALSE, croppedSelfieImgPath, fullFrameSelfieImgPath, 9, null);
                } else {
                    saveAndPublish(null, null, 0.0, Boolean.FALSE, croppedSelfieImgPath, fullFrameSelfieImgPath, 121, null);
                }
            }
        }, new io.reactivex.functions.Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                timber.log.Timber.e((Throwable) obj);
            }
        }));
        stateOffset = (stateIndex + 57) % 128;
        if (stateOffset % 2 != 0) {
            throw null;
        }
    }

    /**
     * Precondition: scanResult is non-null. It is cleared after publishing, so a second call
     * without a new result fails on the null field.
     */
    private void publishScanResult() {
        stateIndex = (stateOffset + 43) % 128;
        saveAndPublish(this.scanResult.isFaceMatched, this.scanResult.isSpoofAttempt, this.scanResult.maskConfidence, this.scanResult.hasFaceMask, this.scanResult.croppedSelfieImgPath, this.scanResult.fullFrameSelfieImgPath, this.scanResult.status, this.scanResult.faceLoginResult);
        this.scanResult = null;
        stateIndex = (stateOffset + 93) % 128;
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Arguments in order are face match, spoof attempt, mask confidence, face mask, cropped and
     * full-frame image paths, status and login result.
     */
    private void saveAndPublish(Boolean bool, Boolean bool2, double d, Boolean bool3, String str, String str2, int i, FaceLoginResult faceLoginResult) {

        // When the activity is no longer running, nothing is decoded here and the values are
        // handed to dispatch unchanged.
        if (!(isActivityRunning())) {
            stateIndex = (stateOffset + 43) % 128;
            if (stateIndex % 2 == 0) {
                dispatch(new Object[]{this, bool, bool2, bool3, Double.valueOf(d), str, str2, Integer.valueOf(i), faceLoginResult}, -718037275, 718037284, i);
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(new Object[]{this, bool, bool2, bool3, Double.valueOf(d), str, str2, Integer.valueOf(i), faceLoginResult}, -718037275, 718037284, i);
            return;
        }
        // BitmapFactory.decodeFile returns null when a path is missing or cannot be decoded as an
        // image.
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(str));
        String base64FromBitmap2 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(str2));

        // Each image's Base64 text is stored together with an HMAC computed over that same Base64
        // string.
        SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, bool, -1.0, bool2, d, bool3, str, str2, i, BitmapUtils.generateHmacFromString(base64FromBitmap), base64FromBitmap, BitmapUtils.generateHmacFromString(base64FromBitmap2), base64FromBitmap2, faceLoginResult);
        // The full result is stored on the IncodeWelcome singleton before publishing, even in
        // submit-only mode.
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);

        // In submit-only mode the presenter receives only a reduced result carrying the login
        // transaction id, which is null when there is no FaceLoginResult.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            stateOffset = (stateIndex + 79) % 128;
            presenter.publishResult(SelfieScanResultUtils.createSubmitOnlyResult(faceLoginResult != null ? faceLoginResult.transactionId : null));
            return;
        }
        presenter.publishResult(selfieScanResult);
    }

    /**
     * This only acts when voice-over is active and the presenter is in manual capture mode.
     */
    private void requestAccessibilityFocus() {
        stateOffset = (stateIndex + 43) % 128;
        if (isAccessibilityVoiceOverActive()) {
            stateOffset = (stateIndex + 83) % 128;
            if (this.presenter.isManualCaptureMode()) {
                if (!binding.manualCaptureView.isAccessibilityFocused()) {
                    stateOffset = (stateIndex + 17) % 128;
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, and it is skipped when
                    // the view already has accessibility focus.
                    binding.manualCaptureView.sendAccessibilityEvent(8);
                    stateIndex = (stateOffset + 67) % 128;
                }
                // new Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        dispatch(new Object[]{SelfieActivity.this}, 1896977999, -1896977989, System.identityHashCode(SelfieActivity.this));
                    }
                }, 3000L);
            }
        }
    }

    private static Object showManualModeHint(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        stateOffset = (stateIndex + 33) % 128;
        selfieActivity.talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        stateOffset = (stateIndex + 23) % 128;
        if (stateOffset % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private void publishCancelled() {
        // Cancellation fills every numeric field with -2.0 or -2, unlike the -1.0 placeholders
        // used in completed results.
        presenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0, null, -2.0, null, null, null, -2));
        stateIndex = (stateOffset + 123) % 128;
        if (stateIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void handlePermissionDenied() {
        // A denied camera permission is reported as an ERROR result carrying a
        // PermissionDeniedException, not as a cancellation.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, new PermissionDeniedException()));
        stateOffset = (stateIndex + 9) % 128;
    }

    @Override
    public void safeOnDestroy() {
        // clear() disposes every pending delayed chain but keeps both containers usable, so no
        // result is published after teardown.
        stateIndex = (stateOffset + 107) % 128;
        super.safeOnDestroy();
        stopPreview();
        this.viewDisposables.clear();
        this.disposables.clear();
        stateIndex = (stateOffset + 63) % 128;
    }
}
