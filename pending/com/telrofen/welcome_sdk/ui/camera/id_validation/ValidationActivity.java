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

import com.runtime.support.DecodeCursor;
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

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static final byte[] methodNameData = null;
    private static final int methodNameKey = 0;
    private static char firstRoundTailKey;
    private static char secondRoundTailKey;
    private static char firstRoundShiftKey;
    private static char secondRoundShiftKey;
    private static int[] keyTable;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private boolean resultPending;
    protected ValidationPresenter presenter;
    private FrameLayout cameraContainer;
    private Animation fadeAnimation;
    CompositeDisposable disposables;
    private TextView headerText;
    private Button helpButton;
    private ImageView helpIcon;
    private ImageView triggerImage;
    private int pendingCount;
    private FrameLayout previewContainer;
    Button continueButton;
    private View errorView;
    private TextView infoText;
    private ConstraintLayout rootLayout;
    private TextView labelText;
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
    private TextView feedbackText;
    TextView statusText;
    private int activeIndex;
    private ShimmerFrameLayout shimmerLayout;
    private Button retryButton;
    private ViewGroup toolbarContainer;
    private TextView hintText;
    private ProgressBar progressBar;
    private TextView descriptionText;
    private Button closeButton;
    private LinearLayout buttonRow;
    int captureState;
    private ViewGroup frameContainer;
    private ViewGroup bottomContainer;
    private DotAnimation dotAnimation;
    private TextView errorText;
    private TextView subtitleText;
    private ViewGroup innerContainer;
    private ViewGroup guideContainer;
    private TextView captionText;
    private ProgressBar spinner;
    FrameLayout rootFrame;
    private boolean isFlashing = false;
    private boolean isAnimating = false;
    /**
     * Fades the selfie view out and sets it to GONE. It then clears isAnimating so that a later
     * animation can start.
     */
    private Runnable hideSelfieRunnable = () -> {
        TransitionManager.beginDelayedTransition(rootFrame, new Fade().addTarget(selfieView));
        selfieView.setVisibility(8);
        isAnimating = false;
        int step = ValidationActivity.flowState + 115;
        ValidationActivity.flowCounter = step % 128;
        int parity = step % 2;
    };

    static {
        // decodeString reads the round-key fields, so any setup done here has to come before the
        // first decode.
        initDecodeData();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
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
        // Stays null for the cases that do their work inline, so callers get a value only from the
        // handle* branches.
        Object result = null;
        int matchFlag = 1;
        // The case depends on all three selectors together, mixed through the bitwise terms, so
        // changing one selector alone does not map to a neighbouring case. Any combination without
        // a case falls through to handleDefault.
        switch (first * -1529 + second * -764
                + (~(second | notFirst | third) | ~(notFirstOrNotSecond | notThird) | ~(notSecond | first | third)) * 765
                + (~notFirstOrNotSecond | ~(notFirst | notThird)) * 1530
                + (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765) {
            case 1:
                {
                    // Enables or disables the continue button from args[1], which must be a
                    // Boolean.
                    ValidationActivity activity = (ValidationActivity) args[0];
                    boolean enabled = (Boolean) args[1];
                    int step = flowState + 55;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    activity.continueButton.setEnabled(enabled);
                    int nextStep = flowCounter + 5;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            case 2:
                result = handleUpdate(args);
                break;
            case 3:
                result = handleHint(args);
                break;
            case 4:
                result = handleCancel(args);
                break;
            case 5:
                result = handleHide(args);
                break;
            case 6:
                result = handleIntrinsics(args);
                break;
            case 7:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int step = flowState + 83;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // All three tutorial continue buttons share one listener, and help and retry
                    // share another. A click on any of them reaches the same handler.
                    activity.closeButton.setOnClickListener(view -> activity.onCloseClicked(view));
                    View.OnClickListener listener = view -> activity.onTutorialContinueClicked(view);
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue)
                            .setOnClickListener(listener);
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue)
                            .setOnClickListener(listener);
                    activity.findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinueVertical)
                            .setOnClickListener(listener);
                    View.OnClickListener helpAndRetryListener = view -> activity.onHelpOrRetryClicked(view);
                    activity.helpButton.setOnClickListener(helpAndRetryListener);
                    activity.retryButton.setOnClickListener(helpAndRetryListener);
                    activity.continueButton.setOnClickListener(view -> activity.onContinueClicked(view));
                    int nextStep = flowState + 63;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            case 8:
                result = handleDrawableState(args);
                break;
            case 9:
                {
                    int step = flowCounter + 39;
                    flowState = step % 128;
                    int parity = step % 2;
                    break;
                }
            case 10:
                result = handleStorage(args);
                break;
            case 11:
                result = handleShow(args);
                break;
            case 12:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    boolean visible = (Boolean) args[1];
                    int step = flowCounter + 5;
                    flowState = step % 128;
                    int parity = step % 2;
                    // The title is shown or hidden only while the front or back of the ID is being
                    // scanned. In other phases it keeps its current state.
                    ValidationPhase validationPhase = activity.getValidationPhase();
                    if (validationPhase == ValidationPhase.SCAN_ID_FRONT
                            || (validationPhase != ValidationPhase.SCAN_ID_BACK ? 0 : matchFlag) != 0) {
                        activity.setTitleVisible(visible);
                    }
                    // The shutter button is toggled only in manual capture mode, but capture
                    // itself is enabled or disabled in every mode.
                    if ((activity.captureConfig.isManualCaptureMode() ? 7 : 81) != 81) {
                        activity.setShutterButtonVisible(visible);
                        int nextStep = flowCounter + 37;
                        flowState = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    activity.setCaptureEnabled(visible);
                    break;
                }
            case 13:
                result = handleArrayList(args);
                break;
            case 14:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    int firstValue = ((Number) args[1]).intValue();
                    int secondValue = ((Number) args[2]).intValue();
                    int step = flowCounter + 15;
                    flowState = step % 128;
                    int parity = step % 2;
                    // The trigger frame is sized to the absolute trigger rect before the preview
                    // container is made visible, so it never shows at its old size.
                    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.triggerImage.getLayoutParams();
                    layoutParams.width = activity.getTriggerRectAbsolute().width();
                    layoutParams.height = activity.getTriggerRectAbsolute().height();
                    activity.triggerImage.setLayoutParams(layoutParams);
                    activity.previewContainer.setVisibility(0);
                    // Queued rather than called directly, so it runs on a later turn of the main
                    // loop after setLayoutParams has asked for a new layout.
                    activity.triggerImage.post(() -> activity.onTriggerFrameLaidOut(firstValue, secondValue));
                    int nextStep = flowCounter + 53;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            case 15:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Action action = (Action) args[1];
                    int textRes = ((Number) args[2]).intValue();
                    // The success sequence starts here: stop the dots, set and announce the
                    // feedback text, then recolor the border over 750 ms.
                    activity.dotAnimation.stop();
                    activity.feedbackText.setText(textRes);
                    activity.talkBackAccessibilityText(textRes);
                    TransitionManager.beginDelayedTransition(activity.previewContainer, new Recolor().setDuration(750L));
                    activity.triggerImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);
                    // Waits 500 ms, calls onSuccessDelayElapsed on the main thread, then waits
                    // another 750 ms before finishing.
                    Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .map(tick -> activity.onSuccessDelayElapsed(tick)).observeOn(Schedulers.io()).flatMap(ignored -> {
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
            case 16:
                result = handleChildIndex(args);
                break;
            case 17:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    // The tick value is not used. Any tick just triggers onTimerTick.
                    Long tick = (Long) args[1];
                    int step = flowCounter + 123;
                    flowState = step % 128;
                    int parity = step % 2;
                    activity.onTimerTick();
                    int nextStep = flowState + 11;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            case 18:
                {
                    ValidationActivity activity = (ValidationActivity) args[0];
                    Runnable runnable = (Runnable) args[1];
                    boolean visible = (Boolean) args[2];
                    View view = (View) args[3];
                    int step = flowState + 103;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // The runnable and the visibility change are handled first. The error view and
                    // error state are hidden only when visible is false.
                    activity.runThenSetVisible(runnable, visible);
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
                            visibility = 8;
                        }
                        targetView.setVisibility(visibility);
                        activity.setErrorStateVisible(false);
                    }
                    break;
                }
            case 19:
                {
                    // args[0] holds only the Throwable. This case takes no activity.
                    Throwable e = (Throwable) args[0];
                    int step = flowCounter + 111;
                    flowState = step % 128;
                    int parity = step % 2;
                    // ViewConfiguration.getFadingEdgeLength() >> 16 is 0 for any value below
                    // 65536, so the length is 23 in that range.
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
            default:
                result = handleDefault(args);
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
            // Each pass handles one two-char block, so the input length must be even, or reading
            // index + 1 throws ArrayIndexOutOfBoundsException. Nothing else in this method changes
            // cursor.index, so the loop ends only through the reflected call after each block.
            while ((cursor.index < input.length ? 17 : 37) != 37) {
                int loopStep = decodeState + 93;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                // The sum starts at 58224 and drops by 40503 after every round, so it is 17721
                // going into round two and -22782 going into round three.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Runs exactly 16 rounds, and each round rewrites both halves of the block
                        // before the sum changes.
                        if ((round < 16 ? 71 : 19) != 19) {
                            int roundStep = decodeCounter + 107;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // In Java + binds tighter than ^, so this is (left + sum) XOR ((left
                            // << 4) + key). The key is the low 16 bits of the field XORed with the
                            // long constant.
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
                                // The method is looked up once and cached under this id. Both
                                // half-rounds share the id, so whichever half runs first fills the
                                // cache for every later call.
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
                                    decodeMethodName(keyByte, offsetByte, (byte) offsetByte, nameHolder);
                                    method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                // The reflected method returns a boxed Character. If it returned
                                // any other type, this cast would throw, and the catch below would
                                // send that failure down the error path.
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second half-round already sees the new right value.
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
                                    decodeMethodName(keyByte, offsetByte, (byte) offsetByte, nameHolder);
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
                        // The block is written at the same index it was read from, so the output
                        // has the same layout as the input.
                        output[cursor.index] = block[0];
                        output[cursor.index + 1] = block[1];
                        try {
                            // The same cursor is passed as both arguments. This call comes after
                            // the block is stored, so the next pass reads from wherever it leaves
                            // cursor.index.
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
                                decodeMethodName(keyByte, offsetByte, (byte) (offsetByte - 1), nameHolder);
                                method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // Leaves only the round loop. The outer loop then tests cursor.index
                            // again.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so the cause is rethrown first to surface the real failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars. new String throws if length is negative or larger
            // than the decoded array.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Catches every Throwable, including checked ones, because this method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }
}
