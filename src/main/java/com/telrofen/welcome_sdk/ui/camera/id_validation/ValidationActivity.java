/*
 * Runs the full-screen camera screen that captures an ID front, an ID back, a passport or a
 * document. It loads the layout, wires the buttons, and reacts to ValidationState changes from its
 * presenter. Depending on the state it shows feedback banners, failure hints with a shake
 * animation, retry buttons with the remaining attempts, a countdown for auto-capture, and an
 * animated preview of the captured image before upload or review. Many small steps go through the
 * static dispatch method, whose case is the sum of its first two int arguments. Pending timers
 * live in disposables, which safeOnCreate creates and safeOnDestroy clears. Several static
 * decoders turn encoded arrays into log messages and animation property names, finding some of
 * their steps by reflection.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import com.a.d.ReflectionCache;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.transitionseverywhere.Recolor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.animation.AnimationUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.shield.runtime.BlockCipher;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import android.content.res.Resources;
import android.widget.RelativeLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import kotlin.Unit;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.animation.AccelerateInterpolator;
import androidx.transition.Transition;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import java.util.HashMap;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import com.telrofen.welcome_sdk.data.remote.beans.Source;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import android.animation.ObjectAnimator;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.guard.runtime.DecodeCursor;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import com.kogitune.activity_transition.ActivityTransitionLauncher;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.animation.AnticipateOvershootInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.Slide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import io.reactivex.Completable;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.OrientationEventListener;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.runtime.decode.DecodeState;
import java.io.UnsupportedEncodingException;


/**
 * Implements ValidationContract.View for ValidationPresenter on top of BaseValidationActivity. It
 * sets and reads the base class fields basePresenter, cameraPreview, previewWidth and
 * previewHeight. Much of its view state is held in fields found in initViews. Static int pairs are
 * stepped modulo 128 on almost every call; they hold no screen state.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static final byte[] methodNameData = null;
    private static final int methodNameKey = 0;
    /**
     * These four key chars are read in every round of decodeString(String, int, Object[]).
     * initStringKeys sets them, and the static initializer runs it before any decoding can happen.
     */
    private static char firstRoundTailKey;
    private static char secondRoundTailKey;
    private static char firstRoundShiftKey;
    private static char secondRoundShiftKey;
    private static int[] keyTable;
    /**
     * Stepped only by decodeString(String, int, Object[]). Every write takes % 128, so the value
     * stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Shared by dispatch, hideSelfieRunnable, the frame-test methods, the countdown and
     * onImageTaken. Each write takes % 128, so the values stay below 128.
     */
    private static int flowCounter;
    private static int flowState;
    private boolean resultPending;
    /**
     * Holds the same object as basePresenter; safeOnCreate assigns both in one statement. It is
     * typed as ValidationPresenter so this class can call members the base type lacks, such as
     * onActivityResult, getFrontIdScanAttemptsRemaining, captureTarget and saveRoundedImage.
     */
    protected ValidationPresenter presenter;
    private FrameLayout cameraContainer;
    private Animation fadeAnimation;
    /**
     * Holds the countdown chain, the hint animation, the two-second retry delay, the review start
     * and the ideal-environment test. safeOnCreate creates it and safeOnDestroy clears it, so no
     * delayed callback here runs after teardown.
     */
    CompositeDisposable disposables;
    private TextView headerText;
    private ImageView helpIcon;
    /**
     * Frame image. Dispatch case 14 sizes it to the trigger rectangle before the preview grows,
     * and case 15 switches it to the success border under a recolor transition.
     */
    private ImageView triggerImage;
    private int pendingCount;
    /**
     * Holds the captured-image preview and the DotAnimation child. hidePreview sets it to GONE,
     * case 14 sets it back to VISIBLE, and the hint and success transitions are rooted in it.
     */
    private FrameLayout previewContainer;
    private View errorView;
    private TextView infoText;
    private ConstraintLayout rootLayout;
    private TextView labelText;
    /**
     * Created in safeOnCreate. It is enabled in onResume and disabled in onPause, so rotation
     * callbacks only arrive while the screen is in front.
     */
    private ValidationOrientationEventListener orientationListener;
    private Button secondaryButton;
    private ViewGroup cardContainer;
    private TextView messageText;
    private Animation slideAnimation;
    private ViewGroup sideContainer;
    private View selfieView;
    private TextView counterText;
    private int pendingState;
    private FrameLayout overlayContainer;
    private ImageView previewImage;
    private TextView progressText;
    /**
     * Shared text view. showFeedback, showText, dispatch case 15 and the countdown all write to
     * it, and setViewsVisible shows or hides it together with helpImage.
     */
    private TextView feedbackText;
    /**
     * Shows the server-side progress message for table positions 11 to 14 in
     * onValidationStateChanged.
     */
    TextView statusText;
    private int activeIndex;
    private ShimmerFrameLayout shimmerLayout;
    private ViewGroup toolbarContainer;
    private TextView hintText;
    private ProgressBar progressBar;
    private TextView descriptionText;
    private View closeButton;
    private LinearLayout buttonRow;
    int captureState;
    private ViewGroup frameContainer;
    private ViewGroup bottomContainer;
    /**
     * Created once by addDotAnimationIfAbsent. Hints, success feedback, finish actions and
     * hideProgress stop it, and updateProgressBar starts it during upload.
     */
    private DotAnimation dotAnimation;
    private TextView errorText;
    private TextView subtitleText;
    private ViewGroup innerContainer;
    private ViewGroup guideContainer;
    private TextView captionText;
    private ProgressBar spinner;
    FrameLayout rootFrame;
    /**
     * getContentContainer reads this flag to choose the secondary container over the primary one,
     * and that choice decides how onBackPressed and updateViewState behave.
     */
    private boolean isFlashing = false;
    private boolean isAnimating = false;
    /**
     * Fades selfieView out inside rootFrame, then clears isAnimating.
     */
    private Runnable hideSelfieRunnable = () -> {
        // beginDelayedTransition records the current layout, so it must come before setVisibility.
        // If the order were swapped, the view would vanish without a fade.
        TransitionManager.beginDelayedTransition(rootFrame, new Fade().addTarget(selfieView));
        selfieView.setVisibility(View.GONE);
        isAnimating = false;
        int step = ValidationActivity.flowState + 115;
        ValidationActivity.flowCounter = step % 128;
        int parity = step % 2;
    };

    /** Fades the feedback out. */
    private final Runnable feedbackRunnable = () -> {
        TransitionManager.beginDelayedTransition(this.feedbackHolder, new Fade().addTarget(this.feedbackContainer));
        this.feedbackContainer.setVisibility(View.GONE);
        // showFeedback drops cancelable feedback while this flag is true. Clearing it here, after
        // the fade-out, lets the next cancelable banner show.
        this.feedbackShowing = false;
    };

    static {
        // initStringKeys runs first because decodeString reads the key chars it sets. The counters
        // are then reset to 0 and 1, and initCipherKey fills cipherKeyBytes and cipherKeyOffset.
        initStringKeys();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initCipherKey();
        ViewConfiguration.getTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.getDeadChar(0, 0);
        int step = flowState + 11;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 44 : 97) != 97) {
            throw null;
        }
    }

    // Runs the operation selected by the three selector values, with its arguments packed in args.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrNotSecond = notFirst | notSecond;
        int notThird = ~third;
        Object result = null;
        int matchFlag = 1;
        // The bitwise arithmetic works out, bit by bit, to first + second for any inputs, so third
        // never changes the case. For example, -92049761 + 92049768 = 7 picks the button wiring,
        // and 1371787020 + -1371787020 = 0 falls to the default camera-preview getter. Cases that
        // do their work inline leave result as null; only delegating cases return a value.
        switch (first * -1529 + second * -764
                + (~(second | notFirst | third) | ~(notFirstOrNotSecond | notThird) | ~(notSecond | first | third)) * 765
                + (~notFirstOrNotSecond | ~(notFirst | notThird)) * 1530
                + (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765) {
            // Case 1 expects (activity, Boolean) and enables or disables the manual-capture help
            // button. updateViewState and notifyCaptureState reach it with 711183214 + -711183213
            // = 1.
            case 1:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    boolean enabled = (Boolean) args[1];
                    int step = flowState + 55;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    activity.helpManualCaptureButton.setEnabled(enabled);
                    int nextStep = flowCounter + 5;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 2 is animateBackground with (activity, Long). convertLong uses it inside the
            // success chain of case 15, where it resets the border and passes the timer tick
            // through.
            case 2:
                result = animateBackground(args);
                break;
            // Case 3 is setAttemptsVisibility with (activity, Boolean). It shows or hides the
            // attempts-remaining text.
            case 3:
                result = setAttemptsVisibility(args);
                break;
            // Case 4 returns the base presenter; basePresenterOf uses it from the image-taken
            // transition listener.
            case 4:
                result = getBasePresenter(args);
                break;
            // Case 5 returns an Action that, when run, dispatches case 9. The back-ID success path
            // uses it.
            case 5:
                result = createRetryAction(args);
                break;
            // Case 6 returns the activity's repository; repositoryOf uses it from the Glide
            // listener in flashPreview.
            case 6:
                result = getRepository(args);
                break;
            // Case 7 wires the screen's buttons. It runs from safeOnCreate right after initViews,
            // which must already have filled closeButton, needHelpButton, tryAgainButton and
            // helpManualCaptureButton. Otherwise setOnClickListener would throw on a null field.
            case 7:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int step = flowState + 83;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    activity.closeButton.setOnClickListener(view -> activity.onBackPressed());
                    View.OnClickListener listener = view -> activity.onContinueClick(view);
                    // The three help-continue buttons, horizontal, vertical and document, share
                    // one listener, so each of them resumes validation through onBtnHelpContinue.
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue)
                            .setOnClickListener(listener);
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue)
                            .setOnClickListener(listener);
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinueVertical)
                            .setOnClickListener(listener);
                    // Need-help and try-again get the same listener, so both open help through
                    // showHelp.
                    View.OnClickListener helpAndRetryListener = view -> activity.onHelpClick(view);
                    activity.needHelpButton.setOnClickListener(helpAndRetryListener);
                    activity.tryAgainButton.setOnClickListener(helpAndRetryListener);
                    activity.helpManualCaptureButton.setOnClickListener(view -> activity.onCaptureClick(view));
                    int nextStep = flowState + 63;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 8 is scheduleDelayedAction with (activity, Runnable, Boolean). postRunnable and
            // showRetryOptions use it to show the retry controls after two seconds.
            case 8:
                result = scheduleDelayedAction(args);
                break;
            // Case 9 only steps the counters. The Action from case 5 lands here, so running it
            // changes no view.
            case 9:
                {
                    int step = flowCounter + 39;
                    flowState = step % 128;
                    int parity = step % 2;
                    break;
                }
            // Case 10 is startReviewPhoto with (activity, DocumentType). showReviewActivity
            // reaches it after the rounded image is saved.
            case 10:
                result = startReviewPhoto(args);
                break;
            // Case 11 returns an Action whose body only steps counters; the passport success path
            // uses it.
            case 11:
                result = createEmptyAction(args);
                break;
            // Case 12 expects (activity, Boolean) and shows or hides the capture controls. The
            // title changes only in the two ID phases, and the shutter only in manual-capture
            // mode. setCaptureEnabled always follows the flag. setCameraUIVisibility and
            // updateOverlay route here.
            case 12:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    boolean visible = (Boolean) args[1];
                    int step = flowCounter + 5;
                    flowState = step % 128;
                    int parity = step % 2;
                    ValidationPhase validationPhase = activity.getValidationPhase();
                    // matchFlag is 1, so the second test is simply validationPhase ==
                    // SCAN_ID_BACK; the title changes for the front and back ID phases only.
                    if (validationPhase == ValidationPhase.SCAN_ID_FRONT
                            || (validationPhase != ValidationPhase.SCAN_ID_BACK ? 0 : matchFlag) != 0) {
                        activity.titleContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                    // The ternary gives 7 exactly when isManualCaptureMode() is true. The shutter
                    // is therefore shown or hidden only in manual mode, and is otherwise left as
                    // it was.
                    if ((activity.basePresenter.isManualCaptureMode() ? 7 : 81) != 81) {
                        activity.setShutterButtonVisible(visible);
                        int nextStep = flowCounter + 37;
                        flowState = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    activity.setCaptureEnabled(visible);
                    break;
                }
            // Case 13 is applyWindowInsets with (activity, view, insets). The root layout's insets
            // listener from safeOnCreate uses it.
            case 13:
                result = applyWindowInsets(args);
                break;
            // Case 14 expects (activity, width, height) from flashPreview. It sizes triggerImage
            // to the trigger rectangle, makes the preview container visible, and then animates
            // previewImage to the given size.
            case 14:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int firstValue = ((Number) args[1]).intValue();
                    int secondValue = ((Number) args[2]).intValue();
                    int step = flowCounter + 15;
                    flowState = step % 128;
                    int parity = step % 2;
                    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.triggerImage.getLayoutParams();
                    layoutParams.width = activity.getTriggerRectAbsolute().width();
                    layoutParams.height = activity.getTriggerRectAbsolute().height();
                    activity.triggerImage.setLayoutParams(layoutParams);
                    activity.previewContainer.setVisibility(View.VISIBLE);
                    // Posting lets the new triggerImage size and visibility take effect in a
                    // layout pass before ChangeBounds records the starting bounds of the resize.
                    activity.triggerImage.post(() -> activity.animatePreviewSize(firstValue, secondValue));
                    int nextStep = flowCounter + 53;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 15 expects (activity, Action, string resource) and shows a success result. The
            // dots stop, the message is set and spoken, and the frame turns to the success border
            // over 750 ms. The action runs after a 500 ms timer, then a 750 ms timer.
            case 15:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Action action = (Action) args[1];
                    int textRes = ((Number) args[2]).intValue();
                    activity.dotAnimation.stop();
                    activity.feedbackText.setText(textRes);
                    activity.talkBackAccessibilityText(textRes);
                    TransitionManager.beginDelayedTransition(activity.previewContainer, new Recolor().setDuration(750L));
                    activity.triggerImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);
                    // Chain: wait 500 ms, reset the light border on the main thread through
                    // convertLong (case 2), wait 750 ms on the io scheduler, and return to the
                    // main thread. doOnTerminate runs the action whether the stream completes or
                    // fails.
                    Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .map(tick -> activity.convertLong(tick)).observeOn(Schedulers.io()).flatMap(ignored -> {
                        int step = flowCounter + 23;
                        flowState = step % 128;
                        Observable<Long> observable;
                        if ((step % 2 == 0 ? 29 : 13) != 29) {
                            observable = Observable.timer(750L, TimeUnit.MILLISECONDS);
                        } else {
                            observable = Observable.timer(750L, TimeUnit.MILLISECONDS);
                            int trap = 87 / 0;
                        }
                        int nextStep = flowCounter + 117;
                        flowState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        return observable;
                    }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(action).subscribe(ignored -> {
                        int step = flowState + 19;
                        flowCounter = step % 128;
                        int parity = step % 2;
                    }, error -> {
                        int step = flowState + 29;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        // A failure is logged with a decoded message. Because the action sits in
                        // doOnTerminate, it still runs after an error.
                        int length = 22 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString("\ua269\u2373\uf6a8\u586b\ue707\u41e0\u9ebd\uba64\u92b1\uae74\ud21b\uc81b\u0d2e\u2062\ud570\u0f9a\ucbe1\u7ef9\u5c02\u5ecd\u9870\u7bee\u77581",
                                length, decoded);
                        Timber.e(error, ((String) decoded[0]).intern());
                        int nextStep = flowState + 61;
                        flowCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    });
                    int finalStep = flowCounter + 69;
                    flowState = finalStep % 128;
                    int finalParity = finalStep % 2;
                    break;
                }
            // Case 16 is updateProgressBar with (activity, Integer). setUploadProgress posts it to
            // the UI thread.
            case 16:
                result = updateProgressBar(args);
                break;
            // Case 17 expects (activity, Long) and starts the helpImage and feedbackText
            // animations. It is the second step of the countdown in startCountdown.
            case 17:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Long tick = (Long) args[1];
                    int step = flowCounter + 123;
                    flowState = step % 128;
                    int parity = step % 2;
                    activity.startViewAnimations();
                    int nextStep = flowState + 11;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 18 expects (activity, Runnable, Boolean, View) and is the click handler bound
            // by bindDelayedRetry. It schedules the delayed retry display through case 8 and, when
            // the flag is false, hides errorView and the ID and passport error panels.
            case 18:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Runnable runnable = (Runnable) args[1];
                    boolean visible = (Boolean) args[2];
                    View view = (View) args[3];
                    int step = flowState + 103;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    activity.postRunnable(runnable, visible);
                    // The ternary gives 88 when the flag is false, so the error views are cleared
                    // only when the flow is not being left.
                    if ((!visible ? 88 : 97) != 97) {
                        int nextStep = flowState + 121;
                        flowCounter = nextStep % 128;
                        View targetView;
                        int visibility;
                        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                            targetView = activity.errorView;
                            visibility = 71;
                        } else {
                            targetView = activity.errorView;
                            visibility = View.GONE;
                        }
                        targetView.setVisibility(visibility);
                        activity.setErrorStateVisible(false);
                    }
                    break;
                }
            // Case 19 expects a Throwable and logs it with a decoded message. It is the error
            // handler of the hint stream in showHintWithAnimation.
            case 19:
                {
                    Throwable e = (Throwable) args[0];
                    int step = flowCounter + 111;
                    flowState = step % 128;
                    int parity = step % 2;
                    int length = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString("\ua269\u2373\uf6a8\u586b\ue707\u41e0\u9ebd\uba64\u92b1\uae74\ud21b\uc81b\u0d2e\u2062\ud570\u0f9a\ucbe1\u7ef9\u5c02\u5ecd\u9870\u7bee\u77581",
                            length, decoded);
                    Timber.e(e, ((String) decoded[0]).intern());
                    int nextStep = flowState + 87;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Any other sum, including the 0 from cameraPreviewOf, returns the camera preview
            // through getCameraPreview.
            default:
                result = getCameraPreview(args);
                break;
        }
        return result;
    }

    // Decodes an encrypted string two chars at a time in 16 rounds and stores the first length chars in out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            int counter = decodeCounter;
            int step = counter + 27;
            decodeState = step % 128;
            int parity = step % 2;
            Object chars;
            // A null input is not converted; input.length then throws NullPointerException, and
            // the outer catch passes it on through rethrowUnchecked.
            if ((encoded != null ? 0 : 1) != 1) {
                counter += 67;
                decodeState = counter % 128;
                int counterParity = counter % 2;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Input is read two chars per pass, so its length should be even. This loop never
            // moves cursor.index itself; the cached method called after each pair does.
            while ((cursor.index < input.length ? 17 : 37) != 37) {
                int loopStep = decodeState + 93;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                // sum is the round value. It starts at 58224 and drops by 40503 after each round,
                // so the first round mixes with 58224, the second with 17721 and the third with
                // -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if ((round < 16 ? 71 : 19) != 19) {
                            int roundStep = decodeCounter + 107;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Each half-round mixes one char with itself shifted left 4 and right
                            // 5, the round sum and a key char. The combining step is a static
                            // method taking four ints, found by reflection and cached under
                            // 893269057, so the class and name are rebuilt only on the first call.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundShiftKey ^ 0xab3b52b084b992e7L);
                            int shifted = left >>> 5;
                            char tailKey = firstRoundTailKey;
                            char newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) tailKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                // ReflectionCache is checked first. Only on a miss are the owning
                                // class and method name built and the method stored, so later
                                // rounds skip the lookup.
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (9671
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            2315 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte keyByte = (byte) 0;
                                    byte offsetByte = (byte) keyByte;
                                    Object[] nameHolder = new Object[1];
                                    ValidationOrientationEventListener.decodeMethodName(keyByte, offsetByte, (byte) offsetByte, nameHolder);
                                    method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second half-round works on the new right value. Swapping these steps
                            // would change every output char.
                            block[1] = newRight;
                            char leftValue = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (secondRoundShiftKey ^ 0xab3b52b084b992e7L);
                            int shiftedRight = newRight >>> 5;
                            char secondTailKey = ValidationActivity.secondRoundTailKey;
                            char newLeft;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) secondTailKey;
                                callArgs[2] = shiftedRight;
                                callArgs[1] = mixedRight;
                                callArgs[0] = (int) leftValue;
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    char classKey = (char) (9671 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2315,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20);
                                    byte keyByte = (byte) 0;
                                    byte offsetByte = (byte) keyByte;
                                    Object[] nameHolder = new Object[1];
                                    ValidationOrientationEventListener.decodeMethodName(keyByte, offsetByte, (byte) offsetByte, nameHolder);
                                    method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the pair is written back at the same two positions
                        // it was read from.
                        output[cursor.index] = block[0];
                        output[cursor.index + 1] = block[1];
                        // The cursor is passed twice to a cached two-argument method (key
                        // 1150115426). The loop relies on this call to move cursor.index, because
                        // nothing else here changes it.
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1150115426);
                            if (method == null) {
                                char classKey = (char) (10351 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                        681 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        View.resolveSize(0, 0) + 61);
                                byte keyByte = (byte) 0;
                                byte offsetByte = (byte) (keyByte + 1);
                                Object[] nameHolder = new Object[1];
                                ValidationOrientationEventListener.decodeMethodName(keyByte, offsetByte, (byte) (offsetByte - 1), nameHolder);
                                method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap failures. The cause is thrown when present, so callers
                    // see the original exception rather than the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string, so length can drop trailing chars of
            // the last pair. A length above the input size throws StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Clicks go to onShutterClick, bound in initViews. initShutterButtonPosition sets its bottom
     * margin, and setShutterButtonVisible shows or hides it.
     */
    Button shutterButton;

    private boolean approved;
    private ViewGroup headerContainer;
    private ViewGroup leftContainer;
    private ViewGroup footerContainer;
    private TextView titleText;
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;
    /**
     * Read from a boolean resource in safeOnCreate, so a layout qualifier can pick the vertical
     * help variant.
     */
    private boolean needHelpVertical = false;

    /**
     * Counters stepped by decryptStrings and by the small getters that follow it. Each write takes
     * % 128.
     */
    private static int callIndex;
    private static int callCounter;
    private static int[] encodedValues;
    private static int stepCounter;
    private static int stepIndex;

    // Decodes an encrypted string block by block with a 16-round Feistel cipher; the result goes into result[0].
    private static void decryptStrings(int[] values, int outLength, Object[] result) {
        try {
            // BlockCipher carries the two 32-bit halves and the block position through the rounds.
            // halves holds the same values split into four 16-bit chars for input and output.
            BlockCipher block = new BlockCipher();
            char[] halves = new char[4];
            char[] output = new char[values.length * 2];
            // Each entry of encodedValues is passed through a cached static method taking one int
            // (key 474127163), and the transformed array replaces key.
            int[] key = ValidationActivity.encodedValues;
            Throwable failure;
            keyPhase: {
                if (key != null) {
                    int counter = callIndex + 53;
                    callCounter = counter % 128;
                    int parity = counter % 2;
                    int length = key.length;
                    int[] transformed = new int[length];
                    int index = 0;
                    while (index < length) {
                        int value = key[index];
                        int intValue;
                        try {
                            Object[] methodArgs = {value};
                            Object method = ReflectionCache.methods.get(474127163);
                            if (method == null) {
                                char c = (char) (57693 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int offset = KeyEvent.getDeadChar(0, 0) + 149;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(c, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24))
                                        .getMethod("c", int.class);
                                ReflectionCache.methods.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyPhase;
                        }
                        transformed[index] = intValue;
                        index++;
                        int step = callIndex + 43;
                        callCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    key = transformed;
                }
                // The same transformation runs again on a fresh array. Its first key.length
                // entries are copied into roundKeys, so encodedValues itself is never changed.
                int length = key.length;
                int[] roundKeys = new int[length];
                int[] keyCopy = ValidationActivity.encodedValues;
                if ((keyCopy != null ? 1 : 0) != 0) {
                    int copyLength = keyCopy.length;
                    int[] transformedCopy = new int[copyLength];
                    for (int index = 0; (index < copyLength ? 44 : 73) == 44; index++) {
                        int value = keyCopy[index];
                        int intValue;
                        try {
                            Object[] methodArgs = {value};
                            Object method = ReflectionCache.methods.get(474127163);
                            if (method == null) {
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 57694);
                                int offset = 149 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(c, offset,
                                        26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("c", int.class);
                                ReflectionCache.methods.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyPhase;
                        }
                        transformedCopy[index] = intValue;
                    }
                    keyCopy = transformedCopy;
                }
                System.arraycopy(keyCopy, 0, roundKeys, 0, length);
                block.blockIndex = 0;
                // Each block uses two ints from values, and each int splits into a high and a low
                // char, giving four output chars per block. values therefore needs an even length.
                blocks: while (true) {
                    if (block.blockIndex < values.length) {
                        int counter = callCounter + 113;
                        callIndex = counter % 128;
                        int parity = counter % 2;
                        halves[0] = (char) (values[block.blockIndex] >> 16);
                        halves[1] = (char) values[block.blockIndex];
                        halves[2] = (char) (values[block.blockIndex + 1] >> 16);
                        halves[3] = (char) values[block.blockIndex + 1];
                        // The halves are rebuilt as ints; for example, chars 0x1234 and 0x5678
                        // give 0x12345678.
                        block.left = (halves[0] << 16) + halves[1];
                        block.right = (halves[2] << 16) + halves[3];
                        // expandKey is applied to roundKeys in place before the rounds of each
                        // block and again after them.
                        BlockCipher.expandKey(roundKeys);
                        // Each of the 16 rounds XORs the left half with roundKeys[round], runs
                        // roundFunction on it, and gets the new right half from a cached
                        // four-argument method (key -1334155257). The old right half becomes the
                        // new left.
                        for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                            block.left ^= roundKeys[round];
                            int f = BlockCipher.roundFunction(block.left);
                            int nextRight;
                            try {
                                Object[] methodArgs = new Object[4];
                                methodArgs[3] = block;
                                methodArgs[2] = block;
                                methodArgs[1] = f;
                                methodArgs[0] = block;
                                Object method = ReflectionCache.methods.get(-1334155257);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int offset = TextUtils.getOffsetAfter("", 0) + 580;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(c,
                                            offset,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 43);
                                    byte b = (byte) 0;
                                    Object[] nameHolder = new Object[1];
                                    decodeString(b, (byte) (b | 8), b, nameHolder);
                                    method = cipherClass.getMethod((String) nameHolder[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methods.put(-1334155257, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = nextRight;
                        }
                        // The swap after the loop undoes the last round's exchange. roundKeys[16]
                        // and roundKeys[17] are then mixed into the two halves, so roundKeys needs
                        // at least 18 entries.
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int outLeft = block.left;
                        int outRight = block.right;
                        halves[0] = (char) (block.left >>> 16);
                        halves[1] = (char) block.left;
                        halves[2] = (char) (block.right >>> 16);
                        halves[3] = (char) block.right;
                        BlockCipher.expandKey(roundKeys);
                        output[block.blockIndex * 2] = halves[0];
                        output[block.blockIndex * 2 + 1] = halves[1];
                        output[block.blockIndex * 2 + 2] = halves[2];
                        output[block.blockIndex * 2 + 3] = halves[3];
                        // A cached two-argument method (key 434046451) moves blockIndex on; the
                        // loop has no other step.
                        try {
                            Object[] methodArgs = {block, block};
                            Object method = ReflectionCache.methods.get(434046451);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1), 2401 - View.MeasureSpec.getSize(0),
                                        25 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("i", Object.class, Object.class);
                                ReflectionCache.methods.put(434046451, method);
                            }
                            ((Method) method).invoke(null, methodArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first outLength chars are kept. For the 50-int array in
                    // onValidationStateChanged that is 98 of the 100 chars, since Color.alpha(0)
                    // is 0.
                    result[0] = new String(output, 0, outLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The default dispatch case. It returns the cameraPreview field from CameraActivity, which
     * lets the orientation listener read it through cameraPreviewOf.
     */
    private static Object getCameraPreview(Object[] os) {
        CameraActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 61;
        stepCounter = i % 128;
        int i1 = i % 2;
        CameraPreview preview = activity.cameraPreview;
        int i2 = stepCounter + 115;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 56 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return preview;
    }

    /**
     * Dispatch case 6: returns getRepo() of the given activity.
     */
    private static Object getRepository(Object[] os) {
        BaseActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 15;
        stepCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repo = activity.getRepo();
        int i2 = stepIndex + 107;
        stepCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 12 : 34) != 34) {
            throw null;
        }
        return repo;
    }

    /**
     * Dispatch case 4: returns the basePresenter field, the same object as presenter.
     */
    private static Object getBasePresenter(Object[] os) {
        BaseValidationActivity activity = (ValidationActivity) os[0];
        int i = stepIndex + 71;
        stepCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter basePresenter = activity.basePresenter;
        int i2 = stepCounter + 15;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 4) != 4) {
            int i3 = 40 / 0;
        }
        return basePresenter;
    }

    /**
     * Returns FULLSCREEN, which matches the full-screen camera layout chosen in setContentView.
     */
    @Override
    public CameraPreviewType getCameraType() {
        int i = stepIndex + 31;
        stepCounter = i % 128;
        int i1 = i % 2;
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        int i2 = stepIndex + 91;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return type;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int i = stepIndex + 67;
        stepCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) == 0) {
            super.getValidationPhase();
            throw null;
        }
        ValidationPhase validationPhase = super.getValidationPhase();
        int i3 = stepIndex + 115;
        stepCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return validationPhase;
    }

    @Override
    public DocumentType getDocumentType() {
        int i = stepIndex + 63;
        stepCounter = i % 128;
        int i1 = i % 2;
        DocumentType documentType = super.getDocumentType();
        int i2 = stepCounter + 89;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 54 / 0;
        }
        return documentType;
    }

    /**
     * Returns false whenever it returns, so this screen asks not to be recorded.
     */
    @Override
    public boolean shouldRecordScreen() {
        int index = ValidationActivity.stepIndex;
        int i = index + 11;
        stepCounter = i % 128;
        int i1 = i % 2;
        int i2 = index + 111;
        stepCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 89 : 10) != 10) {
            throw null;
        }
        return false;
    }

    /**
     * Inflates the full-screen camera layout. initViews looks up ids in this layout, so it only
     * works after this has run.
     */
    @Override
    public void setContentView() {
        int i = stepCounter + 57;
        stepIndex = i % 128;
        int i1 = i % 2;
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fullscreen_camera);
        int i2 = stepCounter + 99;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    @Override
    public void safeOnCreate(Bundle bundle) {
        // The base setup runs first. Then views are found, buttons are wired through dispatch case
        // 7 and the presenter is created, in that order, because case 7 reads the fields that
        // initViews fills.
        super.safeOnCreate(bundle);
        initViews();
        dispatch(new Object[]{this}, -92049761, 92049768, System.identityHashCode(this));
        TextViewUtils.rememberTextSize(titleText);
        // presenter and basePresenter point to one object: the base class uses the latter and this
        // class the former.
        basePresenter = presenter = new ValidationPresenter(this);
        // The preview is requested at 720 x 1280, taller than wide, which matches a portrait
        // screen.
        previewWidth = 720;
        previewHeight = 1280;
        orientationListener = new ValidationOrientationEventListener(this);
        // Both fields load the same scale-in-and-disappear animation resource.
        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in_and_disappear);
        scaleOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in_and_disappear);
        disposables = new CompositeDisposable();
        // Window insets on rootLayout go through dispatch case 13, which passes them on to five
        // containers.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout,
                (view, compat) -> (WindowInsetsCompat) dispatch(new Object[]{this, view, compat}, -2103094994, 2103095007,
                System.identityHashCode(this)));
        needHelpVertical = getResources().getBoolean(com.telrofen.welcome_sdk.R.bool.onboard_sdk_need_help_vertical);
        // setupPresenter runs after presenter is assigned, so it sees the new instance.
        setupPresenter();
        // With streaming enabled, the progress bar is made visible if the layout provides one; a
        // null field is skipped.
        if (isStreamingEnabled()) {
            int i = stepCounter + 41;
            stepIndex = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            View progressView = this.progressBar;
            if ((progressView != null ? 1 : 0) == 1) {
                progressView.setVisibility(View.VISIBLE);
                int i1 = stepIndex + 85;
                stepCounter = i1 % 128;
                int i2 = i1 % 2;
            }
        }
    }

    // Forwards the root layout's window insets to the overlay containers.
    /** Shows or hides the error views of a failed capture. */
    private void setErrorStateVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden error panels take no space in the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        idCaptureError.setVisibility(visibility);
        passportCaptureError.setVisibility(visibility);
    }

    /**
     * Dispatch case 13: the same insets go to the header, left, bottom, overlay and footer
     * containers, and are returned unchanged to the root listener.
     */
    private static Object applyWindowInsets(Object[] os) {
        ValidationActivity validationActivity = (ValidationActivity) os[0];
        View view = (View) os[1];
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) os[2];
        int i = stepIndex + 49;
        stepCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            ViewCompat.dispatchApplyWindowInsets(validationActivity.headerContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.leftContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.bottomContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.overlayContainer, windowInsets);
            ViewCompat.dispatchApplyWindowInsets(validationActivity.footerContainer, windowInsets);
            return windowInsets;
        }
        ViewCompat.dispatchApplyWindowInsets(validationActivity.headerContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.leftContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.bottomContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.overlayContainer, windowInsets);
        ViewCompat.dispatchApplyWindowInsets(validationActivity.footerContainer, windowInsets);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Bound to both need-help and try-again by dispatch case 7; opens help through showHelp.
     */
    private void onHelpClick(View view) {
        int i = stepCounter + 79;
        stepIndex = i % 128;
        int i1 = i % 2;
        showHelp();
        int i2 = stepCounter + 63;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 82) == 58) {
            throw null;
        }
    }

    /**
     * Bound to the three help-continue buttons; resumes validation through onBtnHelpContinue.
     */
    private void onContinueClick(View view) {
        int i = stepIndex + 11;
        stepCounter = i % 128;
        int i1 = i % 2;
        onBtnHelpContinue();
        int i2 = stepCounter + 23;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 9 / 0;
        }
    }

    /**
     * The base class switches to manual capture first. Flashing is then turned off and capturing
     * turned on, so the shutter path starts from manual mode.
     */
    private void onCaptureClick(View view) {
        int i = stepIndex + 111;
        stepCounter = i % 128;
        int i1 = i % 2;
        super.userSelectedManualCapture();
        setFlashing(false);
        setCapturing(true);
        int i2 = stepIndex + 63;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * preventDoubleClick protects the button against a second tap. Capturing is turned off before
     * the base shutter handling starts the capture.
     */
    private void onShutterClick(View view) {
        int i = stepCounter + 107;
        stepIndex = i % 128;
        int i1 = i % 2;
        ViewExtensionsKt.preventDoubleClick(shutterButton);
        setCapturing(false);
        super.onShutterButtonPressed();
        int i2 = stepCounter + 83;
        stepIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 27 : 41) != 27) {
            return;
        }
        int i3 = 94 / 0;
    }

    // Counters stepped on each call; their parity picks the branch taken
    private static int controlFlowState;
    private static int controlFlowSeed;
    private TextView countdownText;
    private ImageView countdownIcon;
    private ProgressBar centralProgressBar;
    /**
     * Pixel sizes from dimension resources, read in initViews and copied into leftInset,
     * rightInset and containerWidth for the sizing in flashPreview.
     */
    private int photoPreviewMarginHorizontal;
    private int photoPreviewFrameThickness;
    private int roundedRectOuterRadius;

    /**
     * Holds the feedback banner. showFeedback fades it in and feedbackRunnable fades it out.
     */
    FrameLayout feedbackContainer;
    private View feedbackView;
    private TextView feedbackMessageText;

    private ViewGroup rootView;
    private ConstraintLayout feedbackAndReviewContainer;
    TextView manualCaptureInstructions;
    private FrameLayout overlay;
    private TextView uploadDescText;
    private ImageView preview;
    private LinearLayout uploadProgressContainer;
    private ProgressBar uploadProgress;
    private ViewGroup modalScreensContainer;
    private ViewGroup idCaptureError;
    private ViewGroup passportCaptureError;
    private ViewGroup idCaptureHelp;
    private ViewGroup idCaptureHelpVertical;
    private ViewGroup documentScanHelp;
    private Button needHelpButton;
    private Button helpManualCaptureButton;
    private Button helpManualCaptureVerticalButton;
    private View titleContainer;
    private TextView uploadFailedDescText;
    private ImageView titleIcon;
    private Button tryAgainButton;

    private TextView issueSubtext1;
    private TextView issueSubtext2;
    private TextView issueSubtext3Text;
    private TextView documentIssueSubtext1;
    private TextView documentIssueSubtext2;
    private TextView documentIssueSubtext3;
    private TextView documentIssueSubtext4;
    private TextView attemptsRemainingText;

    /**
     * Looks up the views of the full-screen camera layout. A missing id leaves a null field that
     * fails only when used. The shutter listener is bound here, while dispatch case 7 wires the
     * other buttons.
     */
    private void initViews() {
        int step = controlFlowSeed + 61;
        controlFlowState = step % 128;
        int parity = step % 2;
        shimmerLayout = findViewById(R.id.shimmer);
        rootView = findViewById(R.id.root);
        feedbackAndReviewContainer = findViewById(R.id.containerCameraFeedbackAndPhotoReview);
        manualCaptureInstructions = findViewById(R.id.manualCaptureInstructions);
        overlayContainer = findViewById(R.id.overlayContainer);
        overlay = findViewById(R.id.overlay);
        previewContainer = findViewById(R.id.previewContainer);
        uploadDescText = findViewById(R.id.txtUploadDesc);
        preview = findViewById(R.id.preview);
        uploadProgressContainer = findViewById(R.id.uploadProgressContainer);
        uploadProgress = findViewById(R.id.uploadProgress);
        modalScreensContainer = findViewById(R.id.modalScreensContainer);
        idCaptureError = findViewById(R.id.idCaptureError);
        passportCaptureError = findViewById(R.id.passportCaptureError);
        idCaptureHelp = findViewById(R.id.idCaptureHelp);
        idCaptureHelpVertical = findViewById(R.id.idCaptureHelpVertical);
        documentScanHelp = findViewById(R.id.documentScanHelp);
        closeButton = findViewById(R.id.btnClose);
        needHelpButton = findViewById(R.id.btnNeedHelp);
        helpManualCaptureButton = findViewById(R.id.btnHelpManualCapture);
        helpManualCaptureVerticalButton = findViewById(R.id.btnHelpManualCaptureVertical);
        titleContainer = findViewById(R.id.layoutTitleContainer);
        uploadFailedDescText = findViewById(R.id.txtUploadFailedDesc);
        titleIcon = findViewById(R.id.ivTitleIcon);
        tryAgainButton = findViewById(R.id.btnTryAgain);
        countdownIcon = findViewById(R.id.ivCountdown);
        countdownText = findViewById(R.id.tvCountdown);
        feedbackContainer = findViewById(R.id.feedbackContainer);
        feedbackView = findViewById(R.id.feedbackView);
        feedbackMessageText = findViewById(R.id.feedbackViewMessage);

        centralProgressBar = findViewById(R.id.centralProgressBar);
        shutterButton = findViewById(R.id.btnShutter);
        shutterButton.setOnClickListener(this::onShutterClick);

        issueSubtext1 = findViewById(R.id.tvIssueSubtext1);
        issueSubtext2 = findViewById(R.id.tvIssueSubtext2);
        issueSubtext3Text = findViewById(R.id.tvIssueSubtext3);
        documentIssueSubtext1 = findViewById(R.id.tvDocumentIssueSubtext1);
        documentIssueSubtext2 = findViewById(R.id.tvDocumentIssueSubtext2);
        documentIssueSubtext3 = findViewById(R.id.tvDocumentIssueSubtext3);
        documentIssueSubtext4 = findViewById(R.id.tvDocumentIssueSubtext4);
        attemptsRemainingText = findViewById(R.id.tvAttemptsRemaining);

        final Resources resources = getResources();
        photoPreviewMarginHorizontal = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        photoPreviewFrameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        roundedRectOuterRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
        // flashPreview reads leftInset as the horizontal margin, rightInset as the frame thickness
        // and containerWidth as the outer corner radius.
        leftInset = photoPreviewMarginHorizontal;
        rightInset = photoPreviewFrameThickness;
        containerWidth = roundedRectOuterRadius;
        int endStep = controlFlowSeed + 53;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Registers what the retry on the no-network snackbar does: reset the preview border to the
     * light style, then go on as if review had been confirmed.
     */
    private void setupRetryAction() {
        int step = controlFlowState + 117;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        setNoNetworkSnackbarRetryAction(() -> {
            int actionStep = controlFlowSeed + 25;
            controlFlowState = actionStep % 128;
            int actionParity = actionStep % 2;
            preview.setBackgroundResource(R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            // The lambda implements a Kotlin function type, so it must return Unit.INSTANCE.
            Unit unit = Unit.INSTANCE;
            int actionEndStep = controlFlowSeed + 109;
            controlFlowState = actionEndStep % 128;
            int actionEndParity = actionEndStep % 2;
            return unit;
        });
        int endStep = controlFlowSeed + 101;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Shows a subtext only when its view exists and its string is not empty. It never hides one,
     * so a subtext made visible earlier stays visible.
     */
    private void showIssueText(TextView subtext, int stringId) {
        int step = controlFlowSeed + 97;
        controlFlowState = step % 128;
        int parity = step % 2;
        if (subtext != null && !getString(stringId).isEmpty()) {
            subtext.setVisibility(View.VISIBLE);
            int shownStep = controlFlowState + 83;
            controlFlowSeed = shownStep % 128;
            int shownParity = shownStep % 2;
        }
    }

    @Override
    public void initValidation() {
        int step = controlFlowState + 3;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        super.initValidation();

        // After the base setup, the shutter is placed below the trigger frame and the need-help
        // button is enabled and shown through setShutterEnabled(true).
        initShutterButtonPosition();
        setShutterEnabled(true);
        int endStep = controlFlowSeed + 113;
        controlFlowState = endStep % 128;
        if (endStep % 2 != 0) {
            int quotient = 78 / 0;
        }
    }

    public void initShutterButtonPosition() {
        int step = controlFlowSeed + 25;
        controlFlowState = step % 128;
        int parity = step % 2;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        // Three quarters of the space below the trigger frame
        int frameCenter = (getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4;
        // The button is centered on the point three quarters of the way down the space below the
        // frame, and max keeps the margin from going negative. For example, a 2000 px screen with
        // the frame ending at 1200 gives 600, and a 160 px button then gets a 520 px bottom
        // margin.
        int distanceToCenter = Math.max(frameCenter - lp.height / 2, 0);
        lp.bottomMargin = distanceToCenter;
        shutterButton.setLayoutParams(lp);
        int endStep = controlFlowState + 91;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        int quotient = 27 / 0;
    }

    /**
     * Once the camera source exists, the central spinner is hidden and the start of the back
     * camera is spoken for TalkBack.
     */
    @Override
    public void onCameraSourceCreated() {
        int step = controlFlowSeed + 59;
        controlFlowState = step % 128;
        int parity = step % 2;
        super.onCameraSourceCreated();

        if (centralProgressBar != null) {
            int visibilityStep = controlFlowState + 51;
            controlFlowSeed = visibilityStep % 128;
            if (visibilityStep % 2 == 0) {
                centralProgressBar.setVisibility(2);
            } else {
                centralProgressBar.setVisibility(View.INVISIBLE);
            }
        }

        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_back_camera_started);
        int endStep = controlFlowState + 77;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationListener.enable();

        // Each resume shows the help subtexts for the phase: four document ones in SCAN_DOCUMENT,
        // otherwise three ID ones.
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            int step = controlFlowSeed + 59;
            controlFlowState = step % 128;
            showIssueText(documentIssueSubtext1, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showIssueText(documentIssueSubtext2, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showIssueText(documentIssueSubtext3, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showIssueText(documentIssueSubtext4, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
            if (step % 2 != 0) {
                throw null;
            }
        } else {
            showIssueText(issueSubtext1, R.string.onboard_sdk_id_scan_help_common_issue_subtext_1);
            showIssueText(issueSubtext2, R.string.onboard_sdk_id_scan_help_common_issue_subtext_2);
            showIssueText(issueSubtext3Text, R.string.onboard_sdk_id_scan_help_common_issue_subtext_3);
            int step = controlFlowSeed + 85;
            controlFlowState = step % 128;
            if (step % 2 != 0) {
                int quotient = 50 / 0;
            }
        }
    }

    /**
     * Maps each capture phase to the screen name used in events; any phase not listed maps to
     * VALIDATION.
     */
    @Override
    public ScreenName getScreenName() {
        int step = controlFlowState + 109;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            getValidationPhase().ordinal();
            throw null;
        }
        ScreenName screenName;
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                screenName = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                break;
            case SCAN_PASSPORT:
                screenName = ScreenName.PASSPORT_CAMERA_CAPTURE;
                break;
            case SCAN_ID_BACK:
                screenName = ScreenName.BACK_ID_CAMERA_CAPTURE;
                break;
            case SCAN_DOCUMENT:
                screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE;
                int documentStep = controlFlowState + 95;
                controlFlowSeed = documentStep % 128;
                int documentParity = documentStep % 2;
                break;
            default:
                screenName = ScreenName.VALIDATION;
                int defaultStep = controlFlowSeed + 47;
                controlFlowState = defaultStep % 128;
                if (defaultStep % 2 != 0) {
                    int quotient = 24 / 0;
                }
                break;
        }

        return screenName;
    }

    /**
     * Returns Modules.ID whatever the phase. showRetryOptions and sendNeedHelpEvent pick the
     * document module themselves where they need it.
     */
    @Override
    public Modules getModule() {
        int step = controlFlowSeed + 1;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            Modules modules = Modules.ID;
            ((Object) null).hashCode();
            throw null;
        }
        Modules modules = Modules.ID;
        int endStep = controlFlowSeed + 11;
        controlFlowState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return modules;
    }

    /**
     * Returns true whenever it returns, so this screen takes part in delayed onboarding.
     */
    @Override
    public boolean isDelayedOnboardingSupported() {
        int state = controlFlowState;
        int step = state + 117;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        int endStep = state + 89;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Runs the base view setup, then adds the dot animation unless the preview container already
     * has one.
     */
    @Override
    public void initializeUiViews() {
        int step = controlFlowState + 99;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        super.initializeUiViews();
        addDotAnimationIfAbsent();
        int endStep = controlFlowSeed + 79;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    private void addDotAnimationIfAbsent() {
        int step = controlFlowState + 93;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        // DotAnimation is only intialized once
        boolean isDotAnimationAdded = false;
        for (int i = 0; i < previewContainer.getChildCount(); i++) {
            int loopStep = controlFlowState + 17;
            controlFlowSeed = loopStep % 128;
            if (loopStep % 2 == 0) {
                boolean isDotAnimation = previewContainer.getChildAt(i) instanceof DotAnimation;
                ((Object) null).hashCode();
                throw null;
            }
            if (previewContainer.getChildAt(i) instanceof DotAnimation) {
                int foundStep = controlFlowSeed + 13;
                controlFlowState = foundStep % 128;
                int foundParity = foundStep % 2;
                isDotAnimationAdded = true;
                break;
            }
        }
        // If a DotAnimation child is already present, dotAnimation is not reassigned and keeps the
        // instance from the earlier call.
        if (!isDotAnimationAdded) {
            dotAnimation = new DotAnimation(this);
            // The padding is 20 dp in pixels on each side; for example, density 3.0 gives 60 px.
            int padding = (int) (getScreenDensity() * 20f);
            dotAnimation.setPadding(padding, padding, padding, padding);
            // It is added with the preview's layout params, so it takes the same size and position
            // rules as the preview.
            previewContainer.addView(dotAnimation, preview.getLayoutParams());
        }
    }

    /**
     * Stops orientation callbacks and hides any banner before the base pause.
     */
    @Override
    public void onPause() {
        int step = controlFlowSeed + 123;
        controlFlowState = step % 128;
        int parity = step % 2;
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        int endStep = controlFlowState + 45;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void safeOnDestroy() {
        int step = controlFlowSeed + 75;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // The dot animation is stopped only if it was created.
        if (dotAnimation != null) {
            dotAnimation.stop();
        }

        // The presenter is torn down and the pending subscriptions disposed before the base
        // teardown, so no timer calls back into a destroyed screen.
        presenter.onDestroy();
        disposables.clear();
        super.safeOnDestroy();
        int endStep = controlFlowState + 109;
        controlFlowSeed = endStep % 128;
        int endParity = endStep % 2;
    }

    private void setShutterEnabled(boolean flag) {

        // Nothing to toggle when the picture is provided externally
        if (isPictureProvidedExternally()) return;

        // Toggles the need-help button: true enables and shows it, false disables it and makes it
        // GONE.
        needHelpButton.setEnabled(flag);
        int visibility = View.VISIBLE;
        if (!flag) {
            int step = controlFlowSeed + 17;
            controlFlowState = step % 128;
            int parity = step % 2;
            visibility = View.GONE;
        } else {
            int step = controlFlowState + 21;
            controlFlowSeed = step % 128;
            int parity = step % 2;
        }
        needHelpButton.setVisibility(visibility);

    }

    /**
     * Turns the need-help button off and stops validation. It then sets auto-capture from its
     * configured setting, keeps help visible and turns manual capture off.
     */
    private void restartValidation() {
        int step = controlFlowState + 41;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        setShutterEnabled(false);
        stopValidation();
        setAutoCaptureActive(isIdAutoCaptureEnabled());
        setHelpVisible(true);
        setManualCaptureActive(false);
        int endStep = controlFlowSeed + 3;
        controlFlowState = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        int quotient = 12 / 0;
    }

    /**
     * Both branches restart validation, keep help visible, re-enable the need-help button and
     * switch manual capture off.
     */
    public void onBtnHelpContinue() {
        int step = controlFlowSeed + 103;
        controlFlowState = step % 128;
        if (step % 2 == 0) {
            startValidation();
            setHelpVisible(true);
            setShutterEnabled(true);
            setManualCaptureActive(false);
        } else {
            startValidation();
            setHelpVisible(true);
            setShutterEnabled(true);
            setManualCaptureActive(false);
        }
    }
	private ViewGroup containerView;
	TextView subtitleView;
	private ImageView imageView;
	private FrameLayout transitionTarget;
	private Button primaryButton;
	private LinearLayout buttonContainer;
	private boolean approvalPending;
	private ConstraintLayout contentLayout;
	private static int sequenceCounter;
	private static int sequenceState;

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		sequenceState = (sequenceCounter + 3) % 128;
		// The base class handles the result first, then the presenter.
		super.onActivityResult( requestCode, resultCode, data );
		presenter.onActivityResult( requestCode, resultCode, data );
		sequenceState = (sequenceCounter + 93) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
	}

	@Override
	public Camera getCamera() {
		sequenceState = (sequenceCounter + 17) % 128;
		Camera camera = super.getCamera();
		sequenceState = (sequenceCounter + 83) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
		return camera;
	}

	/**
	 * Forwards with no transition listener, so nobody is told when the fade ends.
	 */
	@Override
	public void setCameraUIVisibility( boolean visible ) {
		sequenceCounter = (sequenceState + 39) % 128;
		if (sequenceCounter % 2 == 0) {
			setCameraUIVisibility( visible, null );
			int i = 67 / 0;
		} else
			setCameraUIVisibility( visible, null );
	}

	/**
	 * Updates the capture controls at once through dispatch case 12, then posts a fade of
	 * transitionTarget inside rootLayout. The target is set to GONE when the camera UI is shown
	 * and to VISIBLE when it is hidden.
	 */
	@Override
	public void setCameraUIVisibility( boolean visible, Transition.TransitionListener listener ) {
		sequenceState = (sequenceCounter + 11) % 128;
		if (sequenceState % 2 != 0) {
			// Reflective dispatch; the key pair selects the target member.
			dispatch( new Object[]{this, Boolean.valueOf( visible )}, -1468622758, 1468622770, System.identityHashCode( this ) );
			containerView.post( () -> {
				Fade fade = new Fade();
				fade.addTarget( transitionTarget );
				fade.setInterpolator( new AccelerateInterpolator() );
				if (listener != null)
					fade.addListener( listener );
				TransitionManager.beginDelayedTransition( rootLayout, fade );
				View target = transitionTarget;
				int visibility;
				if (visible) {
					sequenceCounter = (sequenceState + 53) % 128;
					visibility = View.GONE;
				} else {
					visibility = View.VISIBLE;
				}
				target.setVisibility( visibility );
				sequenceState = (sequenceCounter + 59) % 128;
				if (sequenceState % 2 != 0) {
					throw null;
				}
			} );
			((Object) null).hashCode();
			throw null;
		}
		dispatch( new Object[]{this, Boolean.valueOf( visible )}, -1468622758, 1468622770, System.identityHashCode( this ) );
		// Posting runs the fade after pending layout work. A given listener receives the fade
		// callbacks, which onImageTaken uses to act once the fade ends.
		containerView.post( () -> {
			Fade fade = new Fade();
			fade.addTarget( transitionTarget );
			fade.setInterpolator( new AccelerateInterpolator() );
			if (listener != null)
				fade.addListener( listener );
			TransitionManager.beginDelayedTransition( rootLayout, fade );
			View target = transitionTarget;
			int visibility;
			if (visible) {
				sequenceCounter = (sequenceState + 53) % 128;
				visibility = View.GONE;
			} else {
				visibility = View.VISIBLE;
			}
			target.setVisibility( visibility );
			sequenceState = (sequenceCounter + 59) % 128;
			if (sequenceState % 2 != 0) {
				throw null;
			}
		} );
	}

	@Override
	public void showCaptureHint() {
		// Picks the ID or passport hint from getIdType; any other type shows no hint.
		sequenceState = (sequenceCounter + 33) % 128;
		if (getIdType().equals( IdScan.IdType.ID )) {
			showFeedback( ValidationFeedback.ID_CAPTURE_HINT );
			return;
		}
		if (getIdType().equals( IdScan.IdType.PASSPORT )) {
			sequenceCounter = (sequenceState + 23) % 128;
			showFeedback( ValidationFeedback.PASSPORT_CAPTURE_HINT );
		}
		sequenceState = (sequenceCounter + 115) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
	}

	@Override
	public void onValidationStateChanged( ValidationState state ) {
		// The decoded message is logged with the state, the phase and the auto-capture mode before
		// the base class sees the state.
		int[] encoded = {383162670, -1172513952, 1197650012, 38381654, -2028905050, -339255187, -254512568, -1900494076,
				656442899, -625446049, 1787277883, -890592798, -220858024, 1766491055, 1749585652, 1086849534,
				-1312997535, -1007622902, 567834066, -719851433, -1310825046, 433459209, 699433496, -1456356577,
				-454733403, -1206409561, 576113686, 1504928710, -2116699055, -598747864, 331227527, -1612231833,
				-1206748045, 1129689255, 1719083343, 1317763832, -1638783244, 2085197963, -154856286, 599555449,
				454918307, -134965771, 1391185316, 1617931679, -415176317, -1326182192, -480687102, -1192185769,
				744616952, 77705433};
		Object[] decoded = new Object[1];
		decryptStrings( encoded, Color.alpha( 0 ) + 98, decoded );
		Timber.d( ((String) decoded[0]).intern(), state, getValidationPhase(), getAutocaptureUXMode() );
		super.onValidationStateChanged( state );
		// The case numbers are positions in the ordinal lookup table in ValidationActivity$4, not
		// ordinals of ValidationState.
		switch( ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[state.ordinal()] ) {
			// Positions 5 to 7 show the placement, adjust and hold banners chosen by ID type.
			// Other ID types reach break and show nothing.
			case 5:
				if (getIdType().equals( IdScan.IdType.ID )) {
					showFeedback( ValidationFeedback.ID_PLACEMENT_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					sequenceCounter = (sequenceState + 113) % 128;
					if (sequenceCounter % 2 == 0) {
						showFeedback( ValidationFeedback.PASSPORT_PLACEMENT_FEEDBACK );
						throw null;
					}
					showFeedback( ValidationFeedback.PASSPORT_PLACEMENT_FEEDBACK );
					return;
				}
				break;
			case 6:
				if (getIdType().equals( IdScan.IdType.ID )) {
					sequenceState = (sequenceCounter + 71) % 128;
					if (sequenceState % 2 != 0) {
						showFeedback( ValidationFeedback.ID_ADJUST_FEEDBACK );
						((Object) null).hashCode();
						throw null;
					}
					showFeedback( ValidationFeedback.ID_ADJUST_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					showFeedback( ValidationFeedback.PASSPORT_ADJUST_FEEDBACK );
					return;
				}
				break;
			case 7:
				if (getIdType().equals( IdScan.IdType.ID )) {
					showFeedback( ValidationFeedback.ID_HOLD_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					sequenceState = (sequenceCounter + 51) % 128;
					if (sequenceState % 2 != 0) {
						showFeedback( ValidationFeedback.PASSPORT_HOLD_FEEDBACK );
						int i = 80 / 0;
						return;
					}
					showFeedback( ValidationFeedback.PASSPORT_HOLD_FEEDBACK );
					return;
				}
				break;
			// Positions 8 and 9 set the front or back prompt and hide the capture controls through
			// updateCaptureUi(false).
			case 8:
				setTitleTextAndVisibility( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_front_secondary_text );
				updateCaptureUi( false );
				return;
			case 9:
				setTitleTextAndVisibility( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_back_secondary_text );
				updateCaptureUi( false );
				return;
			case 10:
				updateCaptureUi( false );
				return;
			// Positions 11 to 14 share one in-progress text, which is also spoken.
			case 11:
			case 12:
			case 13:
			case 14:
				statusText.setText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_on_server_in_progress );
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_on_server_in_progress );
				return;
			// Front ID validated: dispatch case 15 plays the success border and message, then runs
			// the action that removes the preview and hides progress.
			case 15: {
				// Success message and its follow-up action go through the reflective dispatcher.
				Object[] args = new Object[3];
				args[0] = this;
				args[1] = createRemovePreviewAction();
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_front_id_validated;
				args[2] = messageRes;
				dispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 16:
				// Front-side failures (16 to 22) retry through createPreviewRetryAction, which
				// hides progress and removes the preview. Position 21 uses createDefaultAction,
				// which does the same.
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, createPreviewRetryAction() );
				return;
			case 17:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_sharpness_failed, createPreviewRetryAction() );
				return;
			case 18:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, createPreviewRetryAction() );
				return;
			case 19:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_front_id_no_face, createPreviewRetryAction() );
				return;
			case 20: {
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_readability_failed,
					createPreviewRetryAction() );
				sequenceState = (sequenceCounter + 3) % 128;
				if (sequenceState % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
			case 21:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed,
					createDefaultAction() );
				return;
			case 22:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title, createPreviewRetryAction() );
				return;
			case 23: {
				// skipBackIdCapture picks the finish action and is also passed as isGenericError.
				// With true, the action only stops the dots; with false, it also hides progress
				// and removes the preview. Both then close the screen.
				boolean skipBackIdCapture = getRepo().getIdFrontResult().skipBackIdCapture;
				showHintWithAnimation( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed,
					false, false, true, createFinishAction( skipBackIdCapture ), skipBackIdCapture );
				return;
			}
			case 24:
				showFeedback( ValidationFeedback.FRONT_ID_COMPLETE_FEEDBACK );
				return;
			case 25: {
				showFeedback( ValidationFeedback.BACK_ID_START_FEEDBACK );
				sequenceState = (sequenceCounter + 17) % 128;
				if (sequenceState % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
			case 26:
				// Back-side failures (26 to 31) use createRecoveryAction, which hides progress and
				// removes the preview. Position 30 uses createCleanupAction, with the same effect.
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, createRecoveryAction() );
				return;
			case 27:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_sharpness_failed, createRecoveryAction() );
				return;
			case 28:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, createRecoveryAction() );
				return;
			case 29:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_readability_failed, createRecoveryAction() );
				return;
			case 30:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed, createCleanupAction() );
				return;
			case 31:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title, createRecoveryAction() );
				return;
			case 32: {
				Object[] args = new Object[3];
				args[0] = this;
				// The follow-up action comes from dispatch case 5; when run it only reaches case
				// 9, which changes no view.
				args[1] = (Action) dispatch( new Object[0], -679420177, 679420182, (int) System.currentTimeMillis() );
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_back_id_validated;
				args[2] = messageRes;
				dispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 33:
				// The failure border and icon are shown. The action removes the preview, records a
				// false phase result and closes the screen.
				showHintWithAnimation( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed, false,
					false, true, createApprovalAction(), true );
				return;
			case 34:
				// Document states: 34 offers a new scan through createAnimateAction, and 35
				// completes with an ERROR result and continues through onReviewContinueClicked.
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_no_document_detected_title,
					createAnimateAction() );
				return;
			case 35:
				showHintWithAnimation( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_no_document_detected_title,
					false, false, false, createErrorAction(), true );
				return;
			case 36: {
				Object[] args = new Object[3];
				args[0] = this;
				// Passport validated: the follow-up action from dispatch case 11 only steps
				// counters, so the success animation is all that happens.
				args[1] = (Action) dispatch( new Object[0], 1711492016, -1711492005, (int) System.currentTimeMillis() );
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_validated;
				args[2] = messageRes;
				dispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 37:
				// Passport failures (37 to 43) reuse the cleanup action; 41 instead records a
				// false result and closes the screen.
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, createDefaultAction() );
				return;
			case 38:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_sharpness_failed,
					createDefaultAction() );
				return;
			case 39:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, createDefaultAction() );
				return;
			case 40:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_classification_failed,
					createPreviewAction() );
				return;
			case 41:
				showHintWithAnimation( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_classification_failed,
					false, false, true, createRetakeAction(), true );
				return;
			case 42:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title,
					createPreviewAction() );
				return;
			case 43:
				showHint( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title,
					createPreviewAction() );
				return;
			case 44:
				// Unacceptable ID type: no retake, first-attempt wording (use another ID), failure
				// styling and the cleanup action.
				showHintWithAnimation( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_type_unacceptable, false,
					true, true, createDefaultAction(), false );
				return;
			case 45:
				// Positions 45 and 46 only speak a distance hint and change no view.
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_id_too_far );
				return;
			case 46:
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_id_too_close );
				break;
			default:
				break;
		}
	}

	/**
	 * Sends a screen event and a need-help event for the phase; tryAgain switches every event to
	 * its close variant. Table positions 1 and 2 are the front, 3 the back and 4 the document.
	 * Front and back use the second-ID event unless the category is FIRST.
	 */
	private void sendNeedHelpEvent(boolean tryAgain) {
		int i = sequenceCounter + 69;
		sequenceState = i % 128;
		if( i % 2 == 0 ) {

			Event frontEvent = Event.NEED_HELP_FRONT_ID;
			Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
			Event backEvent = Event.NEED_HELP_BACK_ID;
			Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
			Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;

			if (tryAgain) {
				frontEvent = Event.CLOSE_NEED_HELP_FRONT_ID;
				frontSecondEvent = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
				backEvent = Event.CLOSE_NEED_HELP_BACK_ID;
				backSecondEvent = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
				documentEvent = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
			}

			// The event data holds only the screen name.
			HashMap<String, Object> eventData = new HashMap<>();
			eventData.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());

			switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[getValidationPhase().ordinal()]) {
				case 1:
				case 2: {
					EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, tryAgain);
					if( getIdCategory() != IdCategory.FIRST ) {
						EventUtils.sendEvent(getRepo(), frontSecondEvent, getModule(), eventData);
						return;
					}
					int i1 = sequenceCounter + 23;
					sequenceState = i1 % 128;
					if ( i1 % 2 == 0 ) {
						EventUtils.sendEvent(getRepo(), frontEvent, getModule(), eventData);
						return;
					}
					EventUtils.sendEvent(getRepo(), frontEvent, getModule(), eventData);
					int i2 = 70 / 0;
					return;
				}
				case 3:
					EventUtils.sendScreenEvent(getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, tryAgain);
					if( getIdCategory() == IdCategory.FIRST )
					{
						sequenceState = (sequenceCounter + 13) % 128;
						EventUtils.sendEvent( getRepo(), backEvent, getModule(), eventData );
						sequenceState = (sequenceCounter + 59) % 128;
						return;
					}
					EventUtils.sendEvent( getRepo(), backSecondEvent, getModule(), eventData );
					return;
				case 4:
					EventUtils.sendScreenEvent(getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, tryAgain);
					EventUtils.sendEvent(getRepo(), documentEvent, getModule(), eventData);
					break;
				default:
					break;
			}
		} else {
			Event frontEvent = Event.NEED_HELP_FRONT_ID;
			Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
			Event backEvent = Event.NEED_HELP_BACK_ID;
			Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
			Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Without a secondary button, both buttons become INVISIBLE and keep their space; with one,
	 * the secondary button is VISIBLE.
	 */
	private void updateButtonVisibility(boolean hasSecondaryButton) {
		int i = sequenceState + 13;
		int i1 = i % 128;
		sequenceCounter = i1;
		View view = primaryButton;
		int secondaryVisibility = View.VISIBLE;
		int primaryVisibility;
		if (!hasSecondaryButton)
		{
			primaryVisibility = View.INVISIBLE;
		}
		else
		{
			i1 += 105;
			sequenceState = i1 % 128;
			// 1 sets no visibility bits, so the button ends up visible either way.
			primaryVisibility = i1 % 2 != 0 ? 1 : 0;
		}
		view.setVisibility( primaryVisibility );
		View secondary = secondaryButton;
		if (hasSecondaryButton)
		{
			int i5 = sequenceState + 93;
			int i6 = sequenceCounter = i5 % 128;
			sequenceState = (i6 + 17) % 128;
		}
		else
		{
			secondaryVisibility = View.INVISIBLE;
		}
		secondary.setVisibility( secondaryVisibility );
	}
  private static int flowShadow;
  /**
   * helpImage and feedbackText form the countdown display, animated with buttonAnimation and
   * textAnimation.
   */
  private ImageView helpImage;
  private ViewGroup rootContainer;
  private Animation buttonAnimation;
  private Animation textAnimation;
  int currentStep;

  @Override public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(
      int rotationDegrees) throws Exception {
    int next = flowCounter + 23;
    flowShadow = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    // A negative rotation is passed back as the result code with no image; for example, -1 gives a
    // result of -1.
    if (rotationDegrees < 0) {
      return new IdealEnvironmentTestResult(rotationDegrees, null, null);
    }

    final byte[] lastIncomingFrame = cameraPreview.getLastCompleteFrameBytes();
    // With no complete frame yet, the result code is -2 and no image is attached.
    if (lastIncomingFrame == null) {
      IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(-2, null, null);
      int step = flowShadow + 107;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        int crash = 81 / 0;
      }
      return result;
    }

    // The frame is turned into a bitmap synchronously and validated by the presenter, which is why
    // the method can throw.
    final Bitmap bitmap = cameraPreview.getSinglePreviewFrameSynchronous(lastIncomingFrame);
    final BaseValidationPresenter.IdValidationResult validationResult =
        presenter.getIdValidationResult(bitmap, false);
    // Manual mode compares the frame with the capture target through logResult; auto mode only
    // checks for a state through resultCodeFor.
    if (presenter.isManualCaptureMode()) {
      return new IdealEnvironmentTestResult(logResult(validationResult), bitmap, getSourceName());
    } else {
      return new IdealEnvironmentTestResult(resultCodeFor(validationResult), bitmap, getSourceName());
    }
  }

  /**
   * Returns -2 when the presenter gave no state and 0 for any state at all, logging in both cases.
   */
  private static int resultCodeFor(BaseValidationPresenter.IdValidationResult validationResult) {
    int next = flowShadow + 99;
    flowCounter = next % 128;
    int parity = next % 2;
    int[] encoded = {};
    float complexToFloat = TypedValue.complexToFloat(0);
    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34;
    Object[] decoded = new Object[1];
    decryptStrings(encoded, length, decoded);
    Timber.d(((String) decoded[0]).intern(), validationResult.validationState);
    if (validationResult.validationState == null) {
      int step = flowCounter + 87;
      flowShadow = step % 128;
      int stepParity = step % 2;
      return -2;
    }
    int[] doneEncoded = {};
    int doneLength = TextUtils.indexOf("", "") + 35;
    Object[] doneDecoded = new Object[1];
    decryptStrings(doneEncoded, doneLength, doneDecoded);
    Timber.d(((String) doneDecoded[0]).intern());
    return 0;
  }

  /**
   * Returns -2 when the frame's state is acceptable and equals the presenter's capture target,
   * otherwise 0. A null state counts as acceptable, so it gives -2 only when the target is null
   * too.
   */
  private int logResult(BaseValidationPresenter.IdValidationResult validationResult) {
    Object[] logArgs = new Object[2];
    ValidationState targetState = presenter.captureTarget.validationState;
    int length = TextUtils.indexOf("", "") + 71;
    Object[] decoded = new Object[1];
    decodeString("", length, decoded);
    String message = ((String) decoded[0]).intern();
    logArgs[0] = validationResult.validationState;
    logArgs[1] = targetState;
    Timber.d(message, logArgs);

    if (isAcceptableState(validationResult.validationState)) {
      int next = flowCounter + 7;
      flowShadow = next % 128;
      int parity = next % 2;
      if (validationResult.validationState == targetState) {
        int shadow = flowShadow;
        int step = shadow + 37;
        flowCounter = step % 128;
        int stepParity = step % 2;
        int last = shadow + 105;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return -2;
      }
    }

    int[] encoded = {};
    int doneLength = TextUtils.getOffsetBefore("", 0) + 35;
    Object[] doneDecoded = new Object[1];
    decryptStrings(encoded, doneLength, doneDecoded);
    Timber.d(((String) doneDecoded[0]).intern());
    return 0;
  }

  // True for no state and for the size, blur, glare and wrong-side states; false for any other.
  private static boolean isAcceptableState(ValidationState currState) {
    if (currState != null) {
      int next = flowCounter + 95;
      flowShadow = next % 128;
      if (next % 2 == 0) {
        ValidationState unusedState = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
        ((Object) null).hashCode();
        throw null;
      }
      if (currState != ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED
          && currState != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED
          && currState != ValidationState.ID_PROCESSING_BLURRED
          && currState != ValidationState.ID_PROCESSING_GLARE_DETECTED) {
        int step = flowCounter + 69;
        flowShadow = step % 128;
        int stepParity = step % 2;
        // Reached only for states other than the two size states, blur and glare; the two
        // wrong-side states are accepted as well.
        if (currState != ValidationState.ID_FRONT_BACK_ID_DETECTED
            && currState != ValidationState.ID_BACK_FRONT_ID_DETECTED) {
          int last = flowShadow + 3;
          flowCounter = last % 128;
          if (last % 2 != 0) {
            int crash = 19 / 0;
          }
          return false;
        }
      }
    }
    return true;
  }

  /**
   * BACK_ID frames are tagged with the API source name; every other document type with Default.
   */
  private String getSourceName(){
    int next = flowCounter + 21;
    flowShadow = next % 128;
    int parity = next % 2;
    if (getDocumentType() == DocumentType.BACK_ID) {
      return Source.IncodeWelcomeAPI.name();
    }
    String sourceName = Source.Default.name();
    int step = flowShadow + 79;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int crash = 67 / 0;
    }
    return sourceName;
  }

  /**
   * Countdown mode runs the timed countdown; any other mode shows the AUTOCAPTURE banner instead.
   */
  @Override public void showAutocaptureUI(long totalTimeInCountdown) {
    super.showAutocaptureUI(totalTimeInCountdown);
    if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
      int next = flowCounter + 73;
      flowShadow = next % 128;
      int parity = next % 2;
      startCountdown(totalTimeInCountdown);
      int step = flowShadow + 17;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } else {
      showFeedback(ValidationFeedback.AUTOCAPTURE);
    }
  }

  /**
   * Outside countdown mode only the banner is hidden; in countdown mode resetCaptureViews hides
   * and stills the countdown views.
   */
  @Override public void hideAutocaptureUI() {
    int next = flowShadow + 17;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      super.hideAutocaptureUI();
      if (!(getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown)) {
        hideFeedback();
        return;
      }
    } else {
      super.hideAutocaptureUI();
      boolean countdown = getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown;
      int crash = 97 / 0;
      if (!countdown) {
        hideFeedback();
        return;
      }
    }
    resetCaptureViews();
    int step = flowCounter + 123;
    flowShadow = step % 128;
    int stepParity = step % 2;
  }

  private void startCountdown(long totalCountdownTime) {
    int next = flowCounter + 109;
    flowShadow = next % 128;
    int parity = next % 2;
    hideFeedback();
    talkBackAccessibilityText(
        com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
    Object[] logArgs = new Object[1];
    // The countdown is split into six equal steps; for example, 3000 ms gives 500 ms per step, and
    // the six delays below add up to the whole time.
    final long totalAnimationTime = totalCountdownTime / 6L;
    int logLength = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] logDecoded = new Object[1];
    decodeString("", logLength, logDecoded);
    String message = ((String) logDecoded[0]).intern();
    logArgs[0] = totalAnimationTime;
    Timber.d(message, logArgs);

    // The chain is held in disposables, so clearing them stops the countdown. Each step runs on
    // the main thread after one more step time.
    disposables.add(Observable.timer(0L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          // First step, at once: log, show the first decoded caption, and make helpImage and
          // feedbackText visible.
          int step = flowShadow + 111;
          flowCounter = step % 128;
          int stepParity = step % 2;
          int[] encoded = {};
          int textLength = Color.rgb(0, 0, 0) + 16777237;
          Object[] text = new Object[1];
          decryptStrings(encoded, textLength, text);
          Timber.d(((String) text[0]).intern());
          int[] captionEncoded = {-2077095986, 1116172702};
          int captionLength = Drawable.resolveOpacity(0, 0) + 1;
          Object[] caption = new Object[1];
          decryptStrings(captionEncoded, captionLength, caption);
          showText(((String) caption[0]).intern());
          setViewsVisible(true);
          int after = flowCounter + 19;
          flowShadow = after % 128;
          int afterParity = after % 2;
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> dispatch(new Object[]{this, tick}, -1428810523, 1428810540,
            System.identityHashCode(this)))
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          // Third step: clear the animations and show the next decoded caption.
          int step = flowCounter + 81;
          flowShadow = step % 128;
          int stepParity = step % 2;
          clearViewAnimations();
          int textLength = TextUtils.getOffsetBefore("", 0) + 1;
          Object[] text = new Object[1];
          decodeString("", textLength, text);
          showText(((String) text[0]).intern());
          int after = flowCounter + 83;
          flowShadow = after % 128;
          int afterParity = after % 2;
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          // Fourth step: start the animations again.
          int step = flowShadow + 29;
          flowCounter = step % 128;
          boolean odd = step % 2 != 0;
          startViewAnimations();
          if (odd) {
            int crash = 34 / 0;
          }
          int after = flowShadow + 89;
          flowCounter = after % 128;
          if (after % 2 != 0) {
            throw null;
          }
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          // Fifth step: clear the animations and show the next caption; both branches do the same.
          int step = flowCounter + 15;
          flowShadow = step % 128;
          Object text;
          if (step % 2 == 0) {
            clearViewAnimations();
            int textLength = ViewConfiguration.getTouchSlop() % 84 + 0;
            Object[] decoded = new Object[1];
            decodeString("", textLength, decoded);
            text = decoded[0];
          } else {
            clearViewAnimations();
            int textLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString("", textLength, decoded);
            text = decoded[0];
          }
          showText(((String) text).intern());
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(tick -> {
          // Sixth step: start the animations one last time.
          int step = flowShadow + 121;
          flowCounter = step % 128;
          boolean odd = step % 2 != 0;
          startViewAnimations();
          if (odd) {
            ((Object) null).hashCode();
            throw null;
          }
        })
        .delay(totalAnimationTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          // After the last step only a log line is written. Errors anywhere in the chain go to
          // Timber.
          int step = flowShadow + 33;
          flowCounter = step % 128;
          int stepParity = step % 2;
          int[] encoded = {};
          int textLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
          Object[] text = new Object[1];
          decryptStrings(encoded, textLength, text);
          Timber.d(((String) text[0]).intern());
          int after = flowShadow + 37;
          flowCounter = after % 128;
          int afterParity = after % 2;
        }, e -> Timber.e(e)));
    int done = flowCounter + 39;
    flowShadow = done % 128;
    int doneParity = done % 2;
  }

  /**
   * Hides helpImage and feedbackText and stops their animations. hideAutocaptureUI and
   * updateViewState(false) use it.
   */
  private void resetCaptureViews() {
    int next = flowCounter + 7;
    flowShadow = next % 128;
    int parity = next % 2;
    int length = TextUtils.getOffsetAfter("", 0) + 24;
    Object[] decoded = new Object[1];
    decodeString("", length, decoded);
    Timber.d(((String) decoded[0]).intern());
    setViewsVisible(false);
    clearViewAnimations();
    int step = flowShadow + 15;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Restarts both animations on their views.
   */
  private void startViewAnimations() {
    int next = flowCounter + 45;
    flowShadow = next % 128;
    if (next % 2 == 0) {
      helpImage.startAnimation(buttonAnimation);
      feedbackText.startAnimation(textAnimation);
      ((Object) null).hashCode();
      throw null;
    }
    helpImage.startAnimation(buttonAnimation);
    feedbackText.startAnimation(textAnimation);
  }

  /**
   * Speaks the text for TalkBack and shows it in feedbackText.
   */
  private void showText(String text) {
    int next = flowCounter + 67;
    flowShadow = next % 128;
    int parity = next % 2;
    talkBackAccessibilityText(text);
    feedbackText.setText(text);
    int step = flowShadow + 87;
    flowCounter = step % 128;
    int stepParity = step % 2;
  }

  /**
   * INVISIBLE keeps the layout space, so nothing shifts when the countdown views appear or go.
   */
  private void setViewsVisible(boolean visible) {
    int next = flowShadow + 113;
    flowCounter = next % 128;
    int visibility;
    if (next % 2 != 0) {
      int crash = 17 / 0;
      visibility = visible ? View.VISIBLE : View.INVISIBLE;
    } else {
      visibility = visible ? View.VISIBLE : View.INVISIBLE;
    }
    helpImage.setVisibility(visibility);
    feedbackText.setVisibility(visibility);
    int step = flowShadow + 69;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int crash = 33 / 0;
    }
  }

  /**
   * Stops any running animation on the two countdown views.
   */
  private void clearViewAnimations() {
    int next = flowShadow + 75;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      helpImage.clearAnimation();
      feedbackText.clearAnimation();
      throw null;
    }
    helpImage.clearAnimation();
    feedbackText.clearAnimation();
  }

  @Override public void enteredManualCaptureMode() {
    int next = flowShadow + 117;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      super.enteredManualCaptureMode();
      int[] encoded = {};
      int length = 3 / Gravity.getAbsoluteGravity(1, 0);
      Object[] decoded = new Object[1];
      decryptStrings(encoded, length, decoded);
      Timber.d(((String) decoded[0]).intern());
    } else {
      super.enteredManualCaptureMode();
      int[] encoded = {};
      int length = Gravity.getAbsoluteGravity(0, 0) + 31;
      Object[] decoded = new Object[1];
      decryptStrings(encoded, length, decoded);
      Timber.d(((String) decoded[0]).intern());
    }
    // After logging, the banner is hidden, manual capture is prepared and its views are shown, in
    // that order.
    hideFeedback();
    prepareManualCapture();
    showManualCaptureViews();
  }

    // Counters driving the opaque branch predicates
    private static int flowKey;
    private static int flowIndex;

    private boolean stateFlag;
    private FrameLayout contentFrame;
    private ImageView resultIcon;
    private ImageView documentImage;
    private ViewGroup scanContainer;
    /**
     * Hidden by showRetryOptions before the retry buttons appear.
     */
    private LinearLayout actionsLayout;
    private ViewGroup transitionRoot;
    FrameLayout frameOverlay;

    /**
     * Builds the action that stops the dot animation, or clears the result views,
     * and then skips the current validation phase.
     *
     * @param approved whether only the dot animation is stopped
     */
    private Runnable createFinishAction(boolean approved) {
        int i = flowKey + 29;
        flowIndex = i % 128;
        Runnable runnable;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            runnable = () -> {
                int i2 = flowIndex + 101;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 6) != 6) {
                    throw null;
                }
                // The ternary gives 0 when approved is false. False hides progress and removes the
                // preview; true only stops the dots.
                if ((!approved ? 0 : 1) != 1) {
                    hideProgress();
                    removePreview();
                } else {
                    dotAnimation.stop();
                    int i3 = flowKey + 45;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                // closeScreen runs in both cases, after the view cleanup.
                closeScreen();
            };
            int i1 = 36 / 0;
        } else {
            runnable = () -> {
                int i2 = flowIndex + 101;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 6) != 6) {
                    throw null;
                }
                if ((!approved ? 0 : 1) != 1) {
                    hideProgress();
                    removePreview();
                } else {
                    dotAnimation.stop();
                    int i3 = flowKey + 45;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                }
                closeScreen();
            };
        }
        return runnable;
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createCleanupAction() {
        int i = flowKey + 27;
        flowIndex = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowIndex + 61;
            flowKey = i4 % 128;
            int i5 = i4 % 2;
            hideProgress();
            removePreview();
            int i6 = flowIndex + 73;
            flowKey = i6 % 128;
            if ((i6 % 2 != 0 ? 27 : 92) != 92) {
                int i7 = 98 / 0;
            }
        };
        int i2 = flowIndex + 79;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    /**
     * Returns a new runnable from createCleanupAction, which hides progress and removes the
     * preview.
     */
    private Runnable createDefaultAction() {
        int i = flowIndex + 105;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable cleanupAction = createCleanupAction();
        int i2 = flowIndex + 103;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return cleanupAction;
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createPreviewAction() {
        int i = flowIndex + 43;
        flowKey = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            runnable = () -> {
                int i2 = flowIndex + 107;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 32 : 75) == 32) {
                    hideProgress();
                    removePreview();
                    ((Object) null).hashCode();
                    throw null;
                }
                hideProgress();
                removePreview();
            };
        } else {
            runnable = () -> {
                int i2 = flowIndex + 107;
                flowKey = i2 % 128;
                if ((i2 % 2 != 0 ? 32 : 75) == 32) {
                    hideProgress();
                    removePreview();
                    ((Object) null).hashCode();
                    throw null;
                }
                hideProgress();
                removePreview();
            };
            int i1 = 89 / 0;
        }
        return runnable;
    }

    /**
     * Returns createPreviewAction's runnable unchanged.
     */
    private Runnable createPreviewRetryAction() {
        int i = flowIndex + 83;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable runnable = createPreviewAction();
        int i2 = flowKey + 119;
        flowIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return runnable;
        }
        int i3 = 88 / 0;
        return runnable;
    }

    /**
     * Builds the action that removes the preview, records a negative phase result
     * and skips the current validation phase.
     */
    private Runnable createRetakeAction() {
        int i = flowKey + 89;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 95 : 60) != 60) {
            Runnable runnable = () -> {
                int i3 = flowKey + 37;
                flowIndex = i3 % 128;
                if (i3 % 2 == 0) {}
                removePreview();
                // The negative phase result is recorded before closeScreen, so the phase ends
                // marked as failed.
                setPhaseResult(false);
                closeScreen();
            };
            throw null;
        }
        Runnable runnable = () -> {
            int i3 = flowKey + 37;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {}
            removePreview();
            setPhaseResult(false);
            closeScreen();
        };
        int i1 = flowIndex + 125;
        flowKey = i1 % 128;
        int i2 = i1 % 2;
        return runnable;
    }

    /**
     * Builds the action that removes the preview, records the phase result
     * and skips the current validation phase.
     */
    private Runnable createApprovalAction() {
        int i = flowIndex + 15;
        flowKey = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowIndex + 15;
            flowKey = i4 % 128;
            int i5 = i4 % 2;
            int i6 = 0;
            if ((i5 != 0 ? 0 : 1) != 0) {
                removePreview();
                setPhaseResult(false);
            } else {
                removePreview();
                setPhaseResult(false);
            }
            closeScreen();
            int i7 = flowIndex + 25;
            flowKey = i7 % 128;
            if ((i7 % 2 == 0 ? 1 : i6) != 1) {
                ((Object) null).hashCode();
                throw null;
            }
        };
        int i2 = flowKey + 99;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    /**
     * Builds the action that completes document validation with an error result.
     */
    private Runnable createErrorAction() {
        int i = flowIndex + 19;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Runnable runnable = () -> {
                onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
                // onReviewContinueClicked then takes the capture-only, delayed or upload path.
                onReviewContinueClicked();
                int i1 = flowKey + 63;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
            };
            throw null;
        }

        return () -> {
            onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
            onReviewContinueClicked();
            int i1 = flowKey + 63;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
        };
    }

    /**
     * Builds the action that clears the result views and removes the preview.
     */
    private Runnable createRecoveryAction() {
        int i = flowIndex + 17;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            Runnable runnable = () -> {
                int i1 = flowKey + 87;
                flowIndex = i1 % 128;
                if ((i1 % 2 == 0 ? 33 : 28) != 33) {
                    hideProgress();
                    removePreview();
                } else {
                    hideProgress();
                    removePreview();
                    int i2 = 61 / 0;
                }
            };
            ((Object) null).hashCode();
            throw null;
        }
        return () -> {
            int i1 = flowKey + 87;
            flowIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 33 : 28) != 33) {
                hideProgress();
                removePreview();
            } else {
                hideProgress();
                removePreview();
                int i2 = 61 / 0;
            }
        };
    }

    /**
     * Builds the action that restarts the document scan and clears the result views.
     */
    private Runnable createAnimateAction() {
        int i = flowKey + 97;
        flowIndex = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> {
            int i4 = flowKey + 103;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            // scanAgainDocument either backs out when the picture came from outside or resets to
            // SCAN_DOCUMENT; progress is hidden afterwards.
            scanAgainDocument();
            hideProgress();
            int i6 = flowIndex + 77;
            flowKey = i6 % 128;
            int i7 = i6 % 2;
        };
        int i2 = flowIndex + 37;
        flowKey = i2 % 128;
        if ((i2 % 2 != 0 ? 27 : 76) != 76) {
            int i3 = 72 / 0;
        }
        return runnable;
    }

    /**
     * The usual failure hint: retake offered, not a first attempt, failure styling, not a generic
     * error.
     */
    private void showHint(int messageResId, Runnable onDismiss) {
        int i1 = flowIndex + 17;
        flowKey = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 != 0 ? 0 : 1) != 1) {
            showHintWithAnimation(messageResId, true, false, true, onDismiss, false);
        } else {
            showHintWithAnimation(messageResId, true, false, true, onDismiss, false);
        }
        int i4 = flowIndex + 93;
        flowKey = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) == 0) {
            throw null;
        }
    }

    /**
     * Marks the document frame, shakes it, shows the hint message and then the retry options.
     *
     * @param messageResId     hint text, or -1 for none
     * @param showRetakeOption passed on to the retry options
     * @param isFirstAttempt   passed on to the retry options
     * @param animateSuccess   whether the failure border and icon are used instead of the referred ones
     * @param onDismiss        run when the user leaves the retry options
     * @param isGenericError   passed on to the retry options
     */
    private void showHintWithAnimation(int messageResId, boolean showRetakeOption, boolean isFirstAttempt, boolean animateSuccess, Runnable onDismiss, boolean isGenericError) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i1 = 32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeString("",
                i1, os);
        Timber.d(((String) os[0]).intern());
        dotAnimation.stop();
        // The recolor animates the border change made just below over one second.
        TransitionManager.beginDelayedTransition(previewContainer, new Recolor().setDuration(1000L));

        // animateSuccess true gives the failure border and false the referred one; the icon chosen
        // later follows the same rule.
        if ((!animateSuccess ? 0 : 1) != 0) {
            int i2 = flowKey + 47;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            documentImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail);
        } else {
            documentImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_referred);
        }

        // Timeline: after 750 ms the image shakes for 1 s and the message appears; after another
        // 1000 ms the retry options show. doOnTerminate shows them even if the stream fails, and
        // dispatch case 19 logs the error.
        disposables.add(Observable.timer(750L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> {
                            int i5 = flowKey + 73;
                            flowIndex = i5 % 128;
                            int i6 = i5 % 2;
                            ImageView view = documentImage;
                            int[] is = {};
                            int i7 = 12 - KeyEvent.keyCodeFromString("");
                            int i8 = 1;
                            Object[] os1 = new Object[1];
                            decryptStrings(is, i7, os1);
                            // The property name is decoded at run time. The offsets shrink from 25
                            // to 0, so the shake dies down and ends where it started.
                            ObjectAnimator.ofFloat(view, ((String) os1[0]).intern(),
                                    new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F})
                                    .setDuration(1000L).start();
                            // -1 means no message: only the shake plays, and errorView and the
                            // icon stay as they were.
                            if ((messageResId != -1 ? 0 : 1) == 0) {
                                int i9 = flowKey + 85;
                                flowIndex = i9 % 128;
                                int i10 = i9 % 2;
                                messageText.setText(messageResId);
                                ImageView iconView = resultIcon;
                                int iconResId;
                                if (animateSuccess) {
                                    int i11 = flowIndex + 5;
                                    flowKey = i11 % 128;
                                    int i12 = i11 % 2 == 0 ? 0 : i8;
                                    iconResId = R.drawable.onboard_sdk_id_scan_failed;
                                    if (i12 != 0) {
                                        int i13 = 68 / 0;
                                    }
                                } else {
                                    iconResId = R.drawable.onboard_sdk_id_verification_referred;
                                }
                                iconView.setImageResource(iconResId);
                                errorView.setVisibility(View.VISIBLE);
                                talkBackAccessibilityText(messageResId);
                            }

                            return tick;
                        }
                )
                .observeOn(Schedulers.io())
                .flatMap(tick -> {
                    int i4 = flowIndex + 47;
                    flowKey = i4 % 128;
                    Observable<Long> observable;
                    if ((i4 % 2 != 0 ? 21 : 63) != 21) {
                        observable = Observable.timer(1000L, TimeUnit.MILLISECONDS);
                    } else {
                        observable = Observable.timer(1000L, TimeUnit.MILLISECONDS);
                        int i5 = 68 / 0;
                    }
                    return observable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    int i4 = flowKey + 7;
                    flowIndex = i4 % 128;
                    int i5 = i4 % 2;
                    showRetryOptions(showRetakeOption, isFirstAttempt, onDismiss, isGenericError);
                    int i6 = flowKey + 85;
                    flowIndex = i6 % 128;
                    if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    int i7 = 82 / 0;
                })
                .subscribe(tick -> {
                    int i4 = flowIndex + 19;
                    flowKey = i4 % 128;
                    int i5 = i4 % 2;
                }, error -> dispatch(new Object[]{error}, -157355963, 157355982, (int) System.currentTimeMillis())));
        int i2 = flowKey + 111;
        flowIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 40 : 51) != 40) {
            return;
        }
        int i3 = 32 / 0;
    }

    /**
     * Reports the failed attempt and shows the retry options for the current phase.
     *
     * @param showRetakeOption whether a retake is offered
     * @param isFirstAttempt   whether another ID is asked for instead
     * @param onDismiss        run when the user leaves the retry options
     * @param isGenericError   passed on to the phase's retry options
     */
    private void showRetryOptions(boolean showRetakeOption, boolean isFirstAttempt, Runnable onDismiss, boolean isGenericError) {
        Event retryEvent;
        Modules module;
        // Front and back failures are reported for the ID module; every other phase, the passport
        // included, as a document attempt.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                retryEvent = Event.FRONT_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            case SCAN_ID_BACK:
                retryEvent = Event.BACK_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;
            default:
                retryEvent = Event.DOCUMENT_ATTEMPT_FAILED;
                module = Modules.DOCUMENT_CAPTURE;
                break;
        }

        EventUtils.sendEvent(getRepo(), retryEvent, module, getScreenName());
        // Wraps onDismiss so the retry handlers run it after their own reset.
        Runnable retryAction = () -> {
            int i2 = flowIndex + 7;
            flowKey = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                onDismiss.run();
                ((Object) null).hashCode();
                throw null;
            }
            onDismiss.run();
            int i3 = flowKey + 55;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        };

        TransitionManager.beginDelayedTransition(previewContainer);
        actionsLayout.setVisibility(View.GONE);
        // Button text: the first attempt offers another ID; otherwise retake when it is offered,
        // else continue.
        if ((isFirstAttempt ? 44 : 45) != 44) {
            if ((showRetakeOption ? 66 : 32) != 32) {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_retake_photo);
            } else {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_continue);
            }
        } else {
            int i = flowKey + 61;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_use_another_id);
                int i1 = 33 / 0;
            } else {
                secondaryButton.setText(R.string.onboard_sdk_validation_btn_use_another_id);
            }
        }

        // ID phases with a retake go through dispatch case 8: a two-second delay, then the
        // attempts and the action button. Without a retake the button is bound at once. Documents
        // bind through dispatch case 18 on click, and the passport phase binds nothing here.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
                if ((showRetakeOption ? 31 : 22) != 22) {
                    dispatch(new Object[]{this, retryAction, Boolean.valueOf(isGenericError)}, -712901779, 712901787,
                            System.identityHashCode(this));
                    return;
                }
                bindRetryListener(retryAction, isGenericError);
                return;
            case SCAN_DOCUMENT:
                bindDelayedRetry(retryAction, isGenericError);
                break;
            default:
                break;
        }
        int i = flowIndex + 117;
        flowKey = i % 128;
        if ((i % 2 != 0 ? 96 : 79) != 79) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Shows or hides the scan container, or the content container outside the document scan phase.
     *
     * @param visible whether the container is shown
     */
    private void updateViewState(boolean visible) {
        int i = 0;
        boolean hidden;
        if (!visible) {
            int i1 = flowKey + 19;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            hidden = true;
        } else {
            hidden = false;
        }
        // Dispatch case 1 gets the inverse of visible, so the manual-capture help button is
        // enabled exactly when the view is hidden.
        dispatch(new Object[]{this, Boolean.valueOf(hidden)}, 711183214, -711183213, System.identityHashCode(this));
        if (!visible) {
            int i1 = flowIndex + 9;
            flowKey = i1 % 128;
            if (i1 % 2 != 0) {
                resetCaptureViews();
                int i2 = 38 / 0;
            } else {
                resetCaptureViews();
            }
        }
        TransitionManagerUtils.beginDelayedTransition(transitionRoot, isAccessibilityVoiceOverActive());

        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            int i1 = flowIndex + 25;
            flowKey = i1 % 128;
            int i2 = i1 % 2;
            // The ternary is true when not visible, giving 8 (GONE); visible gives 0 (VISIBLE).
            scanContainer.setVisibility((visible ? 29 : 5) != 29 ? 8 : i);
            return;
        }
        // Outside document scan, the container comes from getContentContainer, which depends on
        // isFlashing.
        View view = getContentContainer();
        if (!visible) {
            int i1 = flowIndex + 25;
            flowKey = i1 % 128;
            int i2 = i1 % 2;
            i = 8;
        }
        view.setVisibility(i);
    }
    private static int stateA;
    private static int stateB;
    FrameLayout skipContainer;
    /**
     * Shows the attempts left; onDelayElapsed fills it and dispatch case 3 shows or hides it.
     */
    private TextView attemptsText;
    private LinearLayout progressLayout;
    private ImageView borderImage;
    private ViewGroup frontGuideLayout;
    private ViewGroup backGuideLayout;
    private Button actionButton;

    // Shows the retry controls two seconds after a failed attempt.
    private static Object scheduleDelayedAction(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        Runnable callback = (Runnable) args[1];
        // The arguments are the activity, the callback and the exit flag, packed in that order by
        // postRunnable and showRetryOptions.
        boolean exitOnCancel = (boolean) args[2];

        int g = stateA + 29;
        stateB = g % 128;
        if (g % 2 == 0) {
            self.disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delay -> self.onDelayElapsed(callback, exitOnCancel, delay), Timber::e));
            throw null;
        } else {
            // The timer is held in disposables, so destroying the screen cancels it; the result
            // reaches onDelayElapsed on the main thread.
            self.disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delay -> self.onDelayElapsed(callback, exitOnCancel, delay), Timber::e));
            int h = stateB + 61;
            stateA = h % 128;
            int hParity = h % 2;
            return null;
        }
    }

    /**
     * Shows the phase's guide, the action button and, unless capture-only mode is on, the attempts
     * left. A click on the button undoes this and retries.
     */
    private void onDelayElapsed(Runnable callback, boolean exitOnCancel, Long aLong) throws Exception {
        int i = stateA + 107;
        stateB = i % 128;
        int parity = i % 2;
        TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());

        int attemptsToShow = 0;
        // The passport phase reads the front attempt count but shows the back guide; the back ID
        // phase shows the front guide.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                attemptsToShow = presenter.getFrontIdScanAttemptsRemaining();
                frontGuideLayout.setVisibility(View.VISIBLE);
                break;
            case SCAN_PASSPORT: {
                    attemptsToShow = presenter.getFrontIdScanAttemptsRemaining();
                    backGuideLayout.setVisibility(View.VISIBLE);
                    break;
                }
            case SCAN_ID_BACK: {
                    attemptsToShow = presenter.getBackIdScanAttemptsRemaining();
                    frontGuideLayout.setVisibility(View.VISIBLE);
                    int a = stateB + 109;
                    stateA = a % 128;
                    int aParity = a % 2;
                    break;
                }
            default:
                break;
        }

        setActionButtonVisible(true);
        // The comparison holds when capture-only mode is off; the attempts are shown only then.
        if (90 == (IncodeWelcome.getInstance().isCaptureOnlyMode() ? 75 : 90)) {
            // The count picks the plural form and fills its placeholder; for example, 2 gives the
            // plural text with 2 in it.
            attemptsText.setText(getResources().getQuantityString(
                    R.plurals.onboard_sdk_validation_attempts_remaining,
                    attemptsToShow,
                    attemptsToShow));
            // Dispatch case 3 makes the attempts text visible; a click on the action button hides
            // it again through the same case.
            dispatch(new Object[]{this, true}, 1138945244, -1138945241, System.identityHashCode(this));
        }

        // With exitOnCancel true a click only runs handleCancel, which runs the callback, and
        // leaves the guide and button showing.
        actionButton.setOnClickListener(v -> {
            int a = stateA + 63;
            stateB = a % 128;
            if (a % 2 == 0) {
                handleCancel(callback, exitOnCancel);
                int unused = 55 / 0;
                if (exitOnCancel) {
                    return;
                }
            } else {
                handleCancel(callback, exitOnCancel);
                if (!exitOnCancel ? false : true) {
                    return;
                }
            }

            // When staying in the flow, the error view, the action button and the attempts text
            // are hidden, then the phase's guide.
            errorView.setVisibility(View.GONE);
            setActionButtonVisible(false);
            dispatch(new Object[]{this, false}, 1138945244, -1138945241, System.identityHashCode(this));
            switch (getValidationPhase()) {
                case SCAN_ID_FRONT: {
                        frontGuideLayout.setVisibility(View.GONE);
                        int j = stateB + 99;
                        stateA = j % 128;
                        int jParity = j % 2;
                        break;
                    }
                case SCAN_PASSPORT: {
                        backGuideLayout.setVisibility(View.GONE);
                        int b = stateA + 41;
                        stateB = b % 128;
                        int bParity = b % 2;
                        break;
                    }
                case SCAN_ID_BACK:
                    frontGuideLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space.
     */
    private void setActionButtonVisible(boolean visible) {
        int visibility;
        if (visible) {
            int b = stateB + 117;
            stateA = b % 128;
            int bParity = b % 2;
            visibility = View.VISIBLE;
        } else {
            int b = stateA + 121;
            stateB = b % 128;
            int bParity = b % 2;
            visibility = View.GONE;
        }
        this.actionButton.setVisibility(visibility);
    }

    /**
     * Dispatch case 3. When hidden the text is INVISIBLE, so the row keeps its height.
     */
    private static Object setAttemptsVisibility(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];

        int a = stateB + 53;
        stateA = a % 128;
        TextView attempts = self.attemptsText;
        if (a % 2 != 0) {
            int unused = 33 / 0;
        }
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            int b = stateA + 7;
            stateB = b % 128;
            int bParity = b % 2;
            visibility = View.INVISIBLE;
        }
        attempts.setVisibility(visibility);

        int c = stateA + 59;
        stateB = c % 128;
        if (c % 2 != 0) {
            return null;
        }
        int unusedResult = 33 / 0;
        return null;
    }

    /**
     * Shows the action button and sends its clicks, with the callback, the exit flag and the
     * tapped view, through dispatch.
     */
    private void bindDelayedRetry(Runnable callback, boolean exitOnCancel) {
        int a = stateA + 23;
        stateB = a % 128;
        int aParity = a % 2;

        setActionButtonVisible(true);
        // Each click runs through dispatch case 18 with the callback, the flag and the clicked
        // view.
        actionButton.setOnClickListener(view ->
                dispatch(new Object[]{this, callback, exitOnCancel, view}, 1265575386, -1265575368, System.identityHashCode(this)));
        int b = stateB + 27;
        stateA = b % 128;
        int bParity = b % 2;
    }

    /**
     * Shows the action button. A click runs handleCancel and, unless the flow is left, hides
     * errorView and the button.
     */
    private void bindRetryListener(Runnable callback, boolean exitOnCancel) {
        int b = stateB + 103;
        stateA = b % 128;
        View.OnClickListener codeRef;
        if (b % 2 != 0) {
            setActionButtonVisible(true);
            codeRef = v -> {
                int c = stateA + 39;
                stateB = c % 128;
                if (c % 2 == 0) {
                    handleCancel(callback, exitOnCancel);
                    int unused = 20 / 0;
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                } else {
                    handleCancel(callback, exitOnCancel);
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                }

                int d = stateB + 47;
                stateA = d % 128;
                if (d % 2 != 0) {
                    throw null;
                }
            };
        } else {
            setActionButtonVisible(true);
            codeRef = v -> {
                int c = stateA + 39;
                stateB = c % 128;
                if (c % 2 == 0) {
                    handleCancel(callback, exitOnCancel);
                    int unused = 20 / 0;
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                } else {
                    handleCancel(callback, exitOnCancel);
                    if (!exitOnCancel) {
                        errorView.setVisibility(View.GONE);
                        setActionButtonVisible(false);
                    }
                }

                int d = stateB + 47;
                stateA = d % 128;
                if (d % 2 != 0) {
                    throw null;
                }
            };
        }

        actionButton.setOnClickListener(codeRef);
    }

    // Restarts validation for the current phase unless the flow is to be left, then runs the callback.
    private void handleCancel(Runnable callback, boolean exitOnCancel) {
        int a = stateB + 31;
        stateA = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
        if (!exitOnCancel) {
            // The back phase restores the back prompt; every other phase gets the front prompt.
            switch (getValidationPhase()) {
                case SCAN_ID_BACK:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back);
                    int b = stateB + 103;
                    stateA = b % 128;
                    int bParity = b % 2;
                    break;
                default:
                    setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front);
                    break;
            }
            // Validation restarts, capture is enabled, the camera UI is shown and capture is
            // reset, in that order.
            startValidation();
            setCaptureEnabled(true);
            setCameraUIVisibility(true);
            resetCapture();
        }
        // The callback runs last, whether or not the flow is restarted.
        callback.run();
    }

    /**
     * Dispatch case 2 resets borderImage to the light border with a 750 ms recolor and returns the
     * tick unchanged, so it can sit in a map step.
     */
    private static Object animateBackground(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        Long delay = (Long) args[1];
        TransitionManager.beginDelayedTransition(self.previewContainer, new Recolor().setDuration(750));
        self.borderImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_light);
        int h = stateA + 13;
        stateB = h % 128;
        if (h % 2 == 0) {
            int unused = 31 / 0;
        }
        return delay;
    }

    /**
     * Action for the front success path: the preview is removed, then progress is hidden.
     */
    private Action createRemovePreviewAction() {
        int a = stateA + 73;
        stateB = a % 128;
        if (a % 2 == 0) {
            Action action = () -> {
                int j = stateB + 81;
                stateA = j % 128;
                int jParity = j % 2;
                removePreview();
                hideProgress();
                int k = stateA + 51;
                stateB = k % 128;
                int kParity = k % 2;
            };
            throw null;
        }
        Action action = () -> {
            int j = stateB + 81;
            stateA = j % 128;
            int jParity = j % 2;
            removePreview();
            hideProgress();
            int k = stateA + 51;
            stateB = k % 128;
            int kParity = k % 2;
        };
        int b = stateB + 7;
        stateA = b % 128;
        if (b % 2 != 0) {
            throw null;
        } else {
            return action;
        }
    }

    /**
     * Dispatch case 5 returns an Action that dispatches case 9 when run.
     */
    private static Object createRetryAction(Object[] args) {
        int a = stateB + 47;
        stateA = a % 128;
        if (a % 2 != 0) {
            Action action = () -> dispatch(new Object[]{}, -1558305784, 1558305793, (int) System.currentTimeMillis());
            throw null;
        }
        Action action = () -> dispatch(new Object[]{}, -1558305784, 1558305793, (int) System.currentTimeMillis());
        int b = stateA + 25;
        stateB = b % 128;
        if (b % 2 == 0) {
            int unused = 28 / 0;
        }
        return action;
    }

    /**
     * Dispatch case 11 returns an Action whose body only steps counters.
     */
    private static Object createEmptyAction(Object[] args) {
        int a = stateB + 55;
        stateA = a % 128;
        if (a % 2 != 0) {
            Action action = () -> {
                int c = stateA + 87;
                stateB = c % 128;
                if (c % 2 == 0) {
                    throw null;
                }
            };
            throw null;
        }
        Action action = () -> {
            int c = stateA + 87;
            stateB = c % 128;
            if (c % 2 == 0) {
                throw null;
            }
        };
        int d = stateB + 51;
        stateA = d % 128;
        if (d % 2 != 0) {
            int unused = 80 / 0;
            return action;
        }
        return action;
    }

    @Override
    public void scanAgainFront() {
        int i = stateA + 17;
        stateB = i % 128;
        int parity = i % 2;

        removePreview();
        // The phase is set before the camera UI is shown, because dispatch case 12 reads the phase
        // to decide whether the title changes.
        setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setCaptureEnabled(true);

        int a = stateB + 123;
        stateA = a % 128;
        if (a % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same steps as scanAgainFront, for the back of the ID.
     */
    @Override
    public void scanAgainBack() {
        int a = stateA + 115;
        stateB = a % 128;
        if (a % 2 == 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_BACK);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_BACK);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }

        int c = stateB + 97;
        stateA = c % 128;
        int cParity = c % 2;
    }

    /**
     * Same steps as scanAgainFront, for the passport.
     */
    @Override
    public void scanAgainPassport() {
        int a = stateB + 45;
        stateA = a % 128;
        if (a % 2 != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }
    }

    @Override
    public void scanAgainDocument() {
        int i = stateB + 65;
        stateA = i % 128;
        int parity = i % 2;
        // With an externally provided picture the screen backs out instead of rescanning;
        // otherwise the shutter is shown and the document phase restarts.
        if (isPictureProvidedExternally()) {
            int b = stateB + 7;
            stateA = b % 128;
            int a = b % 2;
            onBackPressed();
        } else {
            removePreview();
            setShutterButtonVisible(true);
            setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setCaptureEnabled(true);
        }
    }

    /**
     * Hides the upload progress, stops the dots, and shows the camera UI again through
     * setCameraUIVisibility(true).
     */
    private void hideProgress() {
        int i = stateB + 15;
        stateA = i % 128;
        int parity = i % 2;

        this.progressLayout.setVisibility(View.GONE);
        dotAnimation.stop();
        setCameraUIVisibility(true);
        int j = stateB + 29;
        stateA = j % 128;
        int jParity = j % 2;
    }

    /**
     * Capture-only mode comes before delayed mode; only when neither is on is the saved scan
     * uploaded.
     */
    @Override
    public void onReviewContinueClicked() {
        int a = stateA + 39;
        stateB = a % 128;
        if (a % 2 == 0) {
            boolean captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
            int unused = 58 / 0;
            if (captureOnlyMode) {
                super.proceedCaptureOnlyIdScanResult();
                return;
            }
        } else if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            super.proceedCaptureOnlyIdScanResult();
            return;
        }

        // Delayed mode keeps the scan for later instead of uploading it now.
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            int b = stateA + 51;
            stateB = b % 128;
            if (b % 2 == 0) {
                super.proceedDelayedScanResult();
                throw null;
            } else {
                super.proceedDelayedScanResult();
            }
        } else {
            super.uploadSavedScan();
        }
    }
    private static int decodeStep;
    private static int flowStep;
    /**
     * True while a non-cancelable banner is showing; showFeedback then ignores cancelable ones.
     */
    private boolean feedbackShowing = false;
    FrameLayout feedbackHolder;
    TextView hintView;
    private ImageView thumbnailView;
    private LinearLayout uploadProgressLayout;
    /**
     * Mirrors the last value given to setUploadProgressVisible; updateProgressBar reads it.
     */
    private boolean uploadProgressVisible;

    /**
     * Fades the camera UI out, and the fade's end may start the ideal-environment test. Meanwhile
     * feedback is hidden, validation stopped, the preview flashed and success spoken, and the base
     * handler runs last.
     */
    @Override
    public void onImageTaken(Bitmap bitmap) {
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            // Static state for the listener's own decode and decodeName helpers.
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
                // The seed array and the key chars are set before decode can run, since every
                // round reads them.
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
                    // Same pairwise scheme as decodeString in the activity: 16 rounds per pair,
                    // the sum starting at 58224 and dropping by 40503, two reflective half-round
                    // calls, and one call that moves the cursor.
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
                // Only the first length chars are kept.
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
                // Outside capture-only mode, and only when neither delayed mode nor document scan
                // is active, the ideal-environment test runs on the io scheduler.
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
                        // basePresenterOf goes through dispatch case 4 to reach the outer
                        // instance's presenter.
                        ValidationActivity.this.disposables.add(ValidationActivity.basePresenterOf(ValidationActivity.this)
                                .getIdealCaptureEnvironmentTestSingle().subscribeOn(Schedulers.io())
                                .subscribe(n -> {
                            int value = callbackStep + 79;
                            callbackState = value % 128;
                            // Any result except -1 allows frame streaming; -1 only logs a warning.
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
                // size is s1 * 2 + 1 bytes. After the first byte, each one is the previous value
                // minus the next seed byte. String(bytes, 0) puts each byte into the low half of a
                // char.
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

        // The fade is queued first; these steps then run at once while it plays.
        hideFeedback();
        stopValidation();

        // Sizes and animates the preview of the captured bitmap; see flashPreview.
        flashPreview(bitmap);

        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_autocapture_success);

        super.onImageTaken(bitmap);

        int i = flowStep + 33;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Shared-element bundle starting from thumbnailView, used when ReviewPhotoActivity opens.
     */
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
            setUploadingState(true);
        }
        // Both branches set the uploading state; the progress layout is then shown.
        setUploadProgressVisible(true);
    }

    /**
     * The flag is stored so updateProgressBar starts the dots only while the progress layout is
     * meant to show.
     */
    public void setUploadProgressVisible(boolean visible) {
        View progressLayout = this.uploadProgressLayout;
        int visibility = View.VISIBLE;
        if (visible) {
            int i1 = flowStep + 35;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                visibility = 1;
            }
        } else {
            int i1 = flowStep + 123;
            flowState = i1 % 128;
            visibility = View.GONE;
        }
        progressLayout.setVisibility(visibility);
        uploadProgressVisible = visible;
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

    /**
     * Posts the update to the UI thread, where dispatch case 16 animates the bar.
     */
    @Override
    public void setUploadProgress(int i) {
        int i1 = flowStep + 91;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            runOnUiThread(() -> dispatch(new Object[]{this, Integer.valueOf(i)}, -1708883433, 1708883449, i));
            ((Object) null).hashCode();
            throw null;
        }
        runOnUiThread(() -> dispatch(new Object[]{this, Integer.valueOf(i)}, -1708883433, 1708883449, i));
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
            // While the progress layout shows, the dots start once progress reaches the threshold;
            // the isRunning check stops a second start.
            if ((i3 % 2 != 0 ? progress >= 3 : progress >= 50) && !activity.dotAnimation.isRunning()) {
                activity.dotAnimation.start();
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

    /**
     * Skips a cancelable banner while a non-cancelable one is up. Otherwise it cancels the pending
     * fade-out, ends running fades and fades the new banner in with its message, top icon and
     * spoken text.
     */
    @Override
    public void showFeedback(ValidationFeedback feedback) {
        int i = flowState + 103;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 == 0) {
            throw null;
        }
        // Only the non-cancelable flag blocks later banners; a cancelable banner can always be
        // replaced.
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

        // Removing the old fade-out stops an earlier banner's timer from hiding this one early.
        feedbackContainer.removeCallbacks(feedbackRunnable);

        // Ending running transitions puts the holder in its final state, so the new fade starts
        // from a settled layout.
        TransitionManager.endTransitions(feedbackHolder);

        TextViewUtils.refreshAutoSizeText(feedbackText);
        TransitionManager.beginDelayedTransition(feedbackHolder, new Fade().addTarget(feedbackContainer));
        // The compound drawable puts the banner's icon above the text.
        feedbackText.setText(getString(feedback.getMessageResId()));
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, feedback.getDrawableResId(), 0, 0);
        feedbackContainer.setVisibility(View.VISIBLE);

        // Non-persistent banners fade out after their own delay; persistent ones stay until
        // hideFeedback.
        if (!feedback.isPersistent()) {
            feedbackContainer.postDelayed(feedbackRunnable, feedback.getDelayMillis());
        }

        talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        int i2 = flowState + 33;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
    }

    /**
     * Slides the action button up; when the slide ends, the hint scales in and becomes visible.
     */
    private void startEntryAnimation() {
        int[] is = {};
        int length = 24 - (android.os.Process.myPid() >> 22);
        Object[] os = new Object[1];
        decryptStrings(is, length, os);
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
                // The hint appears only after the slide ends, so the two motions do not overlap.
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
    /**
     * Width-to-height ratio 3:4. flashPreview uses it when the bitmap has no size, and as the
     * limit below which images are narrowed.
     */
    private static final float ASPECT_RATIO_CARD = 0.75f;

    private static byte[] cipherKeyBytes = null;
    private static int cipherKeyOffset = 0;
    private static int themeCounter;
    private static int compositionCounter;
    /**
     * Set in initViews from dimension resources: frame thickness, outer corner radius and
     * horizontal margin.
     */
    private int rightInset;
    private ViewGroup helpContainer;
    private View contentView;
    private int containerWidth;
    private int leftInset;
    private ViewGroup secondaryContainer;
    private ViewGroup primaryContainer;
    FrameLayout zoomedPreviewContainer;
    private boolean feedbackHidden = false;

    /**
     * Acts only with voice-over on and in manual-capture mode. Focus moves to the shutter if it
     * lacks it, and the manual-mode message is spoken three seconds later.
     */
    private void announceManualMode() {
        int i = compositionCounter + 63;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            boolean voiceOverActive = isAccessibilityVoiceOverActive();
            int i1 = 76 / 0;
            if (!voiceOverActive) {
                int i2 = themeCounter + 15;
                compositionCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else if (!isAccessibilityVoiceOverActive()) {
            int i4 = themeCounter + 15;
            compositionCounter = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        if (basePresenter.isManualCaptureMode()) {
            if (!this.shutterButton.isAccessibilityFocused()) {
                int i2 = themeCounter + 57;
                compositionCounter = i2 % 128;
                int eventType;
                if (i2 % 2 == 0) {
                    eventType = 119;
                } else {
                    eventType = 8;
                }
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which moves screen-reader focus to
                // the shutter.
                this.shutterButton.sendAccessibilityEvent(eventType);
            }
            // The three-second delay lets the focus announcement finish before the manual-mode
            // message.
            new Handler().postDelayed(() -> {
                int i6 = compositionCounter + 21;
                themeCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
                    int i7 = 22 / 0;
                } else {
                    talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
                }
                int i8 = compositionCounter + 69;
                themeCounter = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }, 3000L);
            return;
        }
        int i8 = themeCounter + 15;
        compositionCounter = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Cancels any pending fade-out and posts it at once, so hiding also goes through the fade, and
     * clears feedbackShowing.
     */
    @Override
    public void hideFeedback() {
        int i = compositionCounter + 11;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            this.contentView.removeCallbacks(this.feedbackRunnable);
            this.contentView.post(this.feedbackRunnable);
            this.feedbackHidden = true;
            this.feedbackShowing = false;
            return;
        }
        this.contentView.removeCallbacks(this.feedbackRunnable);
        this.contentView.post(this.feedbackRunnable);
        this.feedbackHidden = false;
        this.feedbackShowing = false;
    }

    /**
     * Hides the preview container, sliding it up when animate is true. It resets previewImage to
     * the light border and MATCH_PARENT size so the next flash starts from full size.
     */
    private void hidePreview(boolean animate) {
        int i = compositionCounter + 35;
        themeCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 26 / 0;
        }
        if (animate) {
            Slide slide = new Slide(Gravity.TOP);
            TransitionManager.beginDelayedTransition(this.previewContainer, slide);
        }
        this.previewContainer.setVisibility(View.GONE);
        this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.previewImage.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.previewImage.setLayoutParams(layoutParams);
        this.previewImage.invalidate();
        int i3 = compositionCounter + 53;
        themeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Sizes the preview from the bitmap, loads it with rounded corners, saves the rounded copy,
     * and animates the frame to its size. The old preview is reset first without animation.
     */
    @Override
    public void flashPreview(Bitmap bitmap) {
        hidePreview(false);
        boolean hasSize;
        sizeCheck:
        {
            // A null bitmap, or one with zero width or height, falls back to the card ratio and a
            // scale of 1.
            if (bitmap != null && bitmap.getHeight() != 0) {
                int i = compositionCounter + 3;
                themeCounter = i % 128;
                if (i % 2 != 0) {
                    bitmap.getWidth();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (bitmap.getWidth() != 0) {
                    hasSize = true;
                    break sizeCheck;
                }
            }
            int i = themeCounter + 89;
            compositionCounter = i % 128;
            int i1 = i % 2;
            hasSize = false;
        }
        float ratio;
        if (!hasSize) {
            ratio = ASPECT_RATIO_CARD;
        } else {
            ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        // The content width is the screen width minus two margins and two frame thicknesses; for
        // example, 1080 - (2 * 48 + 2 * 8) = 968.
        int screenWidth = getScreenWidth() - ((this.leftInset * 2) + (this.rightInset * 2));
        // Images narrower than 3:4 get a proportionally narrower box; for example, ratio 0.5 turns
        // 968 into 645.
        if (ratio < ASPECT_RATIO_CARD) {
            int i = themeCounter + 71;
            compositionCounter = i % 128;
            screenWidth = (int) (screenWidth * (ratio / ASPECT_RATIO_CARD));
        }
        float width;
        if (!hasSize) {
            width = 1.0f;
        } else {
            // A scale from bitmap pixels to on-screen pixels, so the corner radius (containerWidth
            // - rightInset) is given in bitmap pixels.
            width = (float) bitmap.getWidth() / screenWidth;
            int i = compositionCounter + 11;
            themeCounter = i % 128;
            int i1 = i % 2;
        }
        int i4 = this.containerWidth;
        final int i5 = this.rightInset;
        // Frame size with the border on each side. For example, width 968, thickness 8 and ratio
        // 0.75 give 984 x (1290 + 16) = 984 x 1306.
        final int i6 = (i5 * 2) + screenWidth;
        final int i7 = (int) (screenWidth / ratio) + (i5 * 2);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(bitmap).skipMemoryCache(true)).transform(new RoundedCorners((int) ((i4 - i5) * width)))).addListener(new RequestListener() {
            private static int listenerCounter = 1;
            private static int listenerState;

            @Override
            public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
                int i8 = listenerState + 7;
                listenerCounter = i8 % 128;
                int i9 = i8 % 2;
                boolean onResourceReady = onResourceReady((Drawable) obj, obj2, target, dataSource, isFirstResource);
                int i10 = listenerState + 77;
                listenerCounter = i10 % 128;
                int i11 = i10 % 2;
                return onResourceReady;
            }

            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
                int i8 = listenerState + 49;
                int i9 = listenerCounter = i8 % 128;
                int i10 = i8 % 2;
                int i11 = i9 + 97;
                listenerState = i11 % 128;
                int i12 = i11 % 2;
                return false;
            }

            public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int i8 = listenerCounter + 91;
                listenerState = i8 % 128;
                int i9 = i8 % 2;
                ValidationActivity.this.presenter.saveRoundedImage(repositoryOf(ValidationActivity.this).getImagesDirectory(), ValidationActivity.this.getDocumentType(), ((BitmapDrawable) drawable).getBitmap());
                int i10 = listenerState + 57;
                listenerCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }).into(this.previewImage);
        // After the load is queued, dispatch case 14 sizes the trigger frame and animates
        // previewImage to i6 x i7.
        this.previewImage.post(() -> dispatch(new Object[]{this, Integer.valueOf(i6), Integer.valueOf(i7)}, 1407709523, -1407709509, i6));
    }

    /**
     * Resizes previewImage with ChangeBounds over 1.2 s and a slight overshoot; the shimmer starts
     * as the resize begins.
     */
    private void animatePreviewSize(int width, int height) {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(1200L);
        changeBounds.addTarget(this.previewImage);
        changeBounds.setInterpolator(new AnticipateOvershootInterpolator(0.9f));
        TransitionManager.beginDelayedTransition(this.previewContainer, changeBounds);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.previewImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.previewImage.setLayoutParams(layoutParams);
        this.shimmerLayout.startShimmer();
        int i3 = compositionCounter + 97;
        themeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Hides the preview with the slide animation.
     */
    @Override
    public void removePreview() {
        int i = themeCounter + 11;
        compositionCounter = i % 128;
        int i2 = i % 2;
        hidePreview(true);
        int i3 = themeCounter + 51;
        compositionCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Waits on the io scheduler until the rounded image is saved, adds a one-second delay, and
     * then opens review on the main thread through dispatch case 10.
     */
    @Override
    public void showReviewActivity(final DocumentType documentType) {
        int i = themeCounter + 103;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            this.disposables.add(Completable.fromAction(() -> {
                int i3 = compositionCounter + 25;
                themeCounter = i3 % 128;
                int i4 = i3 % 2;
                this.presenter.waitUntilRoundedImageSaved();
                int i5 = themeCounter + 107;
                compositionCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    return;
                }
                int i6 = 1 / 0;
            }).subscribeOn(Schedulers.io()).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> dispatch(new Object[]{this, documentType}, -1054505165, 1054505175, System.identityHashCode(this))));
            ((Object) null).hashCode();
            throw null;
        }
        this.disposables.add(Completable.fromAction(() -> {
            int i3 = compositionCounter + 25;
            themeCounter = i3 % 128;
            int i4 = i3 % 2;
            this.presenter.waitUntilRoundedImageSaved();
            int i5 = themeCounter + 107;
            compositionCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return;
            }
            int i6 = 1 / 0;
        }).subscribeOn(Schedulers.io()).delay(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> dispatch(new Object[]{this, documentType}, -1054505165, 1054505175, System.identityHashCode(this))));
        int i1 = compositionCounter + 107;
        themeCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Dispatch case 10 opens the review screen for a result, with the shared-element bundle from
     * thumbnailView.
     */
    private static Object startReviewPhoto(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        DocumentType documentType = (DocumentType) objArr[1];
        int i = themeCounter + 17;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            ReviewPhotoActivity.startForResult(activity, documentType, activity.createTransitionBundle());
            ((Object) null).hashCode();
            throw null;
        }
        ReviewPhotoActivity.startForResult(activity, documentType, activity.createTransitionBundle());
        int i1 = compositionCounter + 33;
        themeCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Marks the preview with the failure border, then shows the no-network message.
     */
    @Override
    public void showNoNetworkSnackbar() {
        int i = themeCounter + 39;
        compositionCounter = i % 128;
        if (i % 2 == 0) {
            this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
            showNoNetworkMessage();
            ((Object) null).hashCode();
            throw null;
        }
        this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        int i2 = themeCounter + 113;
        compositionCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Returns the secondary container while isFlashing is set, else the primary one.
    private ViewGroup getContentContainer() {
        int i = compositionCounter + 97;
        int i1 = i % 128;
        themeCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this.isFlashing) {
            return this.secondaryContainer;
        }
        ViewGroup container = this.primaryContainer;
        i1 += 3;
        compositionCounter = i1 % 128;
        int i2 = i1 % 2;
        return container;
    }

    /**
     * Back closes the screen only when both the content container and the help container are
     * hidden; otherwise it acts like the help-continue button.
     */
    @Override
    public void onBackPressed() {
        if (getContentContainer().getVisibility() != View.VISIBLE) {
            int i = themeCounter + 63;
            compositionCounter = i % 128;
            if (i % 2 == 0) {
                this.helpContainer.getVisibility();
                throw null;
            }
            if (this.helpContainer.getVisibility() != View.VISIBLE) {
                super.onBackPressed();
                int i2 = compositionCounter + 71;
                themeCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 3 / 0;
                }
                return;
            }
        }
        onBtnHelpContinue();
    }

    /**
     * Hands closing to the base class.
     */
    @Override
    public void closeScreen() {
        int i = themeCounter + 125;
        compositionCounter = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            super.closeScreen();
            throw null;
        }
        super.closeScreen();
        int i3 = compositionCounter + 99;
        themeCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * 0 is VISIBLE and 8 is GONE.
     */
    @Override
    public void setShutterButtonVisible(boolean visible) {
        int counter = compositionCounter;
        int i2 = counter + 79;
        themeCounter = i2 % 128;
        int i3 = i2 % 2;
        Button button = this.shutterButton;
        int i;
        if (visible) {
            counter += 103;
            themeCounter = counter % 128;
            int i4 = counter % 2;
            i = 0;
        } else {
            i = 8;
        }
        button.setVisibility(i);
        // Hiding the shutter also hides hintView when it is visible; showing it leaves the hint as
        // it is.
        if (!visible) {
            int i5 = themeCounter + 79;
            compositionCounter = i5 % 128;
            if (i5 % 2 == 0) {
                this.hintView.getVisibility();
                ((Object) null).hashCode();
                throw null;
            }
            if (this.hintView.getVisibility() == View.VISIBLE) {
                int i6 = themeCounter + 35;
                compositionCounter = i6 % 128;
                int hintVisibility = View.GONE;
                if (i6 % 2 == 0) {
                    hintVisibility = 68;
                }
                this.hintView.setVisibility(hintVisibility);
            }
        }
    }

    /**
     * Face detection results are ignored on this screen; only counters change.
     */
    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = compositionCounter + 81;
        themeCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Sets the key chars decodeString reads; the static initializer calls it first.
     */
    static void initStringKeys() {
        keyTable = new int[]{};
        firstRoundTailKey = '\u5522';
        secondRoundShiftKey = '\u7305';
        firstRoundShiftKey = '\uec40';
        secondRoundTailKey = '\u2b38';
    }

    /**
     * Static accessors for the inner classes. Each goes through dispatch with a pair summing to
     * its case: 0 for the preview, 6 for the repository, 4 for the presenter.
     */
    static CameraPreview cameraPreviewOf(ValidationActivity activity) {
        return (CameraPreview) dispatch(new Object[]{activity}, 1371787020, -1371787020, (int) System.currentTimeMillis());
    }

    static IncodeWelcomeRepository repositoryOf(ValidationActivity activity) {
        return (IncodeWelcomeRepository) dispatch(new Object[]{activity}, 2144258152, -2144258146, (int) System.currentTimeMillis());
    }

    static BaseValidationPresenter basePresenterOf(ValidationActivity activity) {
        return (BaseValidationPresenter) dispatch(new Object[]{activity}, -1620835162, 1620835166, (int) System.currentTimeMillis());
    }

    /**
     * Dispatch case 2 resets the border and returns l unchanged.
     */
    private Long convertLong(Long l) throws Exception {
        return (Long) dispatch(new Object[]{this, l}, 119975155, -119975153, System.identityHashCode(this));
    }

    /**
     * Dispatch case 1 enables or disables the manual-capture help button.
     */
    private void notifyCaptureState(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 711183214, -711183213, System.identityHashCode(this));
    }

    /**
     * Dispatch case 11 returns an Action that only steps counters.
     */
    private static Action getDismissAction() {
        return (Action) dispatch(new Object[0], 1711492016, -1711492005, (int) System.currentTimeMillis());
    }

    /**
     * Dispatch case 5 returns an Action that reaches case 9.
     */
    private static Action getCompleteAction() {
        return (Action) dispatch(new Object[0], -679420177, 679420182, (int) System.currentTimeMillis());
    }

    /**
     * Dispatch case 15 plays the success result with value as the message resource and then runs
     * action.
     */
    private void runAction(Action action, int value) {
        dispatch(new Object[]{this, action, Integer.valueOf(value)}, 398151475, -398151460, value);
    }

    /**
     * Dispatch case 3 shows or hides the attempts-remaining text.
     */
    private void skipCurrentValidationPhase(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 1138945244, -1138945241, System.identityHashCode(this));
    }

    /**
     * Dispatch case 8 shows the retry controls after two seconds.
     */
    private void postRunnable(Runnable runnable, boolean enabled) {
        dispatch(new Object[]{this, runnable, Boolean.valueOf(enabled)}, -712901779, 712901787, System.identityHashCode(this));
    }

    /**
     * Dispatch case 12 shows or hides the capture controls.
     */
    private void updateOverlay(boolean enabled) {
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -1468622758, 1468622770, System.identityHashCode(this));
    }

    /**
     * Dispatch case 7 wires the button listeners again.
     */
    private void notifyDismissed() {
        dispatch(new Object[]{this}, -92049761, 92049768, System.identityHashCode(this));
    }

    /**
     * Fills cipherKeyBytes and cipherKeyOffset; the static initializer calls it after the counters
     * are set.
     */
    static void initCipherKey() {
        cipherKeyBytes = new byte[]{};
        cipherKeyOffset = 184;
    }

    /**
     * Byte table read by decodeString(int, byte, byte, Object[]).
     */
    private static final byte[] JSONDATA = null;
    /**
     * Last rounded orientation the listener acted on; it starts at 0.
     */
    int lastOrientation;
    /**
     * Turned by the orientation listener between 0 and 90 degrees.
     */
    FrameLayout rotatingLayout;
    private FrameLayout assistContainer;

    /**
     * Turns rotatingLayout to 90 degrees when the device reaches 270 and back to 0 at 0. It acts
     * only once the camera preview exists and only when the rounded angle changes. Its static
     * helpers also decode strings and method names for the activity.
     */
    class ValidationOrientationEventListener extends OrientationEventListener {
        private static byte[] methodNameBytes = null;
        private static int decodeSeed = 0;
        private static int decodeCounter;
        private static int decodeStep;
        private static int orientationCounter;
        private static int orientationStep;
        private static int offsetSeed;
        private static boolean useCharInput;
        private static boolean useByteInput;
        private static char[] charTable;
        private ValidationActivity activity;

        static {
            initTables();
            decodeCounter = 0;
            decodeStep = 1;
            orientationCounter = 0;
            orientationStep = 1;
            offsetSeed = -103207166;
            useCharInput = true;
            useByteInput = true;
            charTable = new char[]{};
        }

        /**
         * Binds to the enclosing activity, whose preview and layout it reads.
         */
        public ValidationOrientationEventListener(Context context) {
            super(context);
            activity = ValidationActivity.this;
        }

        // Decodes an obfuscated string into result[0], reading from the byte, char or code input.
        private static void decodeText(String charText, int[] codes, String byteText, int offset, Object[] result) {
            Object byteInput = byteText;
            int step = decodeStep + 11;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int unreachable = 98 / 0;
            }
            if (byteText != null) {
                try {
                    byteInput = byteText.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw ValidationActivity.<RuntimeException>rethrowUnchecked(e);
                }
                step = decodeStep + 91;
                decodeCounter = step % 128;
            }
            byte[] bytes = (byte[]) byteInput;
            char[] chars = charText != null ? charText.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable error;
            decoding: {
                // When charTable is set, each entry is mapped through a cached one-int method (key
                // 561044767) before use.
                if (table != null) {
                    step = decodeCounter + 103;
                    int next = step % 128;
                    decodeStep = next;
                    int length = table.length;
                    char[] mapped = new char[length];
                    next += 71;
                    decodeCounter = next % 128;
                    for (int index = 0; index < length; index++) {
                        char mappedChar;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methods.get(561044767);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 2277,
                                        TextUtils.indexOf("", '0', 0) + 21);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, zero, name);
                                method = mapperClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(561044767, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // charOffset comes from offsetSeed through another cached method (key 1719471226)
                // and is subtracted from every looked-up char.
                int seed = offsetSeed;
                int charOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1719471226);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> offsetClass = (Class<?>) ReflectionCache.loadClass((char) ((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                1918 - (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1),
                                20 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x13), zero, name);
                        method = offsetClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1719471226, method);
                    }
                    charOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // The byte input is used when useByteInput is set, then chars, then codes. Each is
                // read from its last element backward, so the output comes out reversed. Bytes add
                // offset to the table index, while chars and codes subtract it.
                if (useByteInput) {
                    state.length = bytes.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        step = decodeStep + 37;
                        decodeCounter = step % 128;
                        out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                                - charOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        ImageFormat.getBitsPerPixel(0) + 1712, Color.green(0) + 18);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, one, (byte) (one - 1), name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                if (useCharInput) {
                    state.length = chars.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                                - charOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(
                                        (char) View.combineMeasuredStates(0, 0),
                                        View.MeasureSpec.getMode(0) + 1711, 18 - View.MeasureSpec.getSize(0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, one, (byte) (one - 1), name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                // Only this path moves state.index itself; the other two rely on the cached method
                // to move it.
                state.length = codes.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset]
                            - charOffset);
                    state.index++;
                }
                result[0] = new String(out);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw ValidationActivity.<RuntimeException>rethrowUnchecked(cause);
            }
            throw ValidationActivity.<RuntimeException>rethrowUnchecked(error);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int counter = orientationCounter;
            int step = counter + 87;
            orientationStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device is
            // flat; it is ignored.
            if (orientation == -1) {
                counter += 87;
                orientationStep = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return;
            }
            // roundOrientation snaps the raw angle using the last one. Only 0 and 270 start an
            // animation, and only when they differ from lastOrientation.
            int newOrientation = OrientationUtils.roundOrientation(orientation, activity.lastOrientation);
            if (ValidationActivity.cameraPreviewOf(activity) != null
                    && (newOrientation == 270
                    || newOrientation == 0)
                    && activity.lastOrientation != newOrientation) {
                float maxVolume = AudioTrack.getMaxVolume();
                int logOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] message = new Object[1];
                decodeText(null, null, "", logOffset, message);
                Timber.d(((String) message[0]).intern(), Integer.valueOf(newOrientation));
                // 270 turns the layout from 0 to 90 degrees; 0 turns it from 90 back to 0.
                if (newOrientation == 270) {
                    FrameLayout layout = activity.rotatingLayout;
                    int propertyOffset = (android.os.Process.myTid() >> 22) + 127;
                    Object[] property = new Object[1];
                    decodeText(null, null, "", propertyOffset, property);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(layout,
                            ((String) property[0]).intern(), 0f, 90f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animator);
                    animatorSet.start();
                } else if (newOrientation == 0) {
                    FrameLayout layout = activity.rotatingLayout;
                    int propertyOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] property = new Object[1];
                    decodeText(null, null, "", propertyOffset, property);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(layout,
                            ((String) property[0]).intern(), 90f, 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animator);
                    animatorSet.start();
                    int nextStep = orientationStep + 89;
                    orientationCounter = nextStep % 128;
                }
                // Updated only inside this block, so other angles never change it.
                activity.lastOrientation = newOrientation;
            }
        }

        // Decodes the name of a reflectively called method into result[0].
        private static void decodeMethodName(byte tableStart, byte valueSeed, short halfLength, Object[] result) {
            // The output is halfLength * 2 + 1 bytes. After the first byte, each one is the
            // previous value minus the next table byte.
            int index = 4 - tableStart * 4;
            int value = valueSeed * 3 + 65;
            int length = halfLength * 2 + 1;
            byte[] table = methodNameBytes;
            byte[] out = new byte[length];
            int last = length - 1;
            int position = 0;
            if (table == null) {
                value = index + -value;
                index++;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    // String(out, 0) puts each byte into the low half of a char.
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = table[index];
                position++;
                value += -delta;
                index++;
            }
        }

        /**
         * Fills methodNameBytes and decodeSeed; the listener's static initializer calls it first.
         */
        static void initTables() {
            methodNameBytes = new byte[]{};
            decodeSeed = 37;
        }
    }

    /**
     * Builds a string from JSONDATA: length is 1 - lengthSeed * 2, the start value is 109 -
     * valueSeed, and each later byte subtracts the next JSONDATA entry.
     */
    private static void decodeString(int lengthSeed, byte valueSeed, byte indexSeed, Object[] result) {
        byte[] key = ValidationActivity.JSONDATA;
        int index = 3 - (indexSeed * 2);
        int length = 1 - (lengthSeed * 2);
        int last = 109 - valueSeed;
        byte[] decodedData = new byte[length];
        int dataIndex = -1;
        int creturn = length - 1;
        // With no table, the start value is adjusted from the length instead.
        if (key == null) {
            last = creturn + (-last);
        }
        while (true) {
            dataIndex++;
            index++;
            decodedData[dataIndex] = ((byte) last);
            if (dataIndex == creturn) {
                result[0] = new String(decodedData, 0);
                break;
            }

            last = last + (-key[index]);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw ((T) thrown);
    }
}
