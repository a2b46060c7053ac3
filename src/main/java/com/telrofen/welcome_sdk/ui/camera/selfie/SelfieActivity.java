package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.shield.runtime.IndexHolder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Method;
import javax.inject.Inject;
import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import android.graphics.drawable.Drawable;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.schedulers.Schedulers;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.data.remote.beans.Source;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;


public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    @Inject SelfiePresenter presenter;

    private final PublishSubject<Object> resultSubject = PublishSubject.create();
    private CompositeDisposable disposables;
    private CompositeDisposable subscriptions;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private boolean approved = false;
    private boolean antifraudEnabled;

    private int cameraId;

    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private Disposable cameraDisposable;
    private Disposable captureDisposable;
    private boolean flag = true;

    private boolean previewShown = false;
    private SelfieScanResult scanResult = null;

    private ImageView selfieImage;

    private Vibrator vibrator;

    @Override
    public int getDefaultCameraId() {
        // Every assignment in this file stores a non-negative sum modulo 128, so stateCounter and
        // stateIndex always stay within 0..127.
        int step = stateCounter + 27;
        stateIndex = step % 128;
        // The result is 50 only when step is odd. An even step takes the branch, and throw null
        // raises NullPointerException instead of returning the camera id.
        if ((step % 2 != 0 ? 50 : 27) != 50) {
            throw null;
        }
        return cameraId;
    }

    @Override
    public void setContentView() {
        int entryStep = stateCounter + 27;
        stateIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        // binding must be assigned here before any dispatch case runs, since those cases go
        // through binding.bottomContainer, binding.cameraPreview and other views.
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int exitStep = stateCounter + 117;
        stateIndex = exitStep % 128;
        // An even exitStep throws NullPointerException after the content view has already been
        // set. binding is assigned before that point either way.
        if ((exitStep % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    private static char[] charTable;
    private static long seedValue;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int objectSeed;
    private static int adapterSeed;
    private static int recordSeed;
    private static int sequenceCounter;
    private static int sequenceIndex;
    private static int stateCounter;
    private static int stateIndex;
    private static int cipherKeyOffset;
    private static byte[] cipherKeyBytes;

    static {
        // The counters are reset to 0 and 1 after initDecodeTables runs, so anything it leaves in them
        // is overwritten. initCipherKey then starts from those values.
        initDecodeTables();
        sequenceCounter = 0;
        sequenceIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        initCipherKey();
        // Each of these calls has its return value discarded, and none of them assigns a field of
        // this class.
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        KeyEvent.keyCodeFromString("");
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getMinimumFlingVelocity();
        AudioTrack.getMinVolume();
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionType(0L);
        AndroidCharacter.getMirror('0');
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", "");
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarFadeDuration();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getFadingEdgeLength();
        AudioTrack.getMaxVolume();
        android.os.Process.getGidForName("");
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", "");
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0');
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "");
        TextUtils.getTrimmedLength("");
        KeyEvent.getDeadChar(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        // stateIndex was set to 1 just above, so step is always 60 here and stateCounter becomes
        // 60. Because 60 is even, the division by zero below is never reached during class
        // initialisation.
        int step = stateIndex + 59;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            int trap = 29 / 0;
        }
    }

    // Routes the operation code computed from the three keys to the matching handler.
    public static Object dispatch(Object[] args, int selector, int keyA, int keyB) {
        int notSelector = ~selector;
        int notKeyB = ~keyB;
        Object result = null;
        int one = 1;
        // The switch value reduces to selector + keyA, wrapping on int overflow, and keyB cancels
        // out entirely. For example, selector 1 and keyA 0 select case 1 for any keyB, and
        // selector 3 with keyA 2 selects case 5.
        switch (selector * 784 + keyA * -782 + ~keyA * -783 + ~(notSelector | notKeyB | keyA) * -783
                + (notSelector | ~(keyA | notKeyB)) * 783) {
            case 1: {
                // Case 1 loads two animations and chains them on the hint layout: scale-in starts
                // only after slide-up ends.
                final SelfieActivity activity = (SelfieActivity) args[0];
                int decodeKey = TextUtils.getCapsMode("", 0, 0) - 977988924;
                byte decodeSalt = (byte) ((android.os.Process.myTid() >> 22) + 102);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int decodeCheck = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1037870381;
                int decodeShift = -97 - (ViewConfiguration.getLongPressTimeout() >> 16);
                short decodeMask = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeBytes(decodeKey, decodeSalt, decodeCheck, decodeShift, decodeMask, decoded);
                // Timber.d prints only when a logging tree is planted, so without one the decoded
                // text is built but never shown.
                Timber.d(((String) decoded[0]).intern());
                Animation slideUp = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                        com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up_overshoot);
                final Animation scaleIn = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                        com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        activity.binding.bottomContainer.startAnimation(scaleIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The slide-up animation starts before the layout is made visible. Both changes
                // happen in the same frame, so no unanimated state is drawn.
                activity.binding.bottomContainer.startAnimation(slideUp);
                activity.binding.bottomContainer.setVisibility(View.VISIBLE);
                int exitStep = stateCounter + 13;
                stateIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 2:
                // A throttled request from subscribeToDetection: detection starts again.
                ((SelfieActivity) args[0]).startFaceDetection();
                break;
            case 3:
                result = runEnrollFailure(args);
                break;
            case 6: {
                SelfieActivity activity = (SelfieActivity) args[0];
                // args[1] may be any Number. Its int value becomes the same padding, in pixels, on
                // all four sides of the camera container.
                int padding = ((Number) args[1]).intValue();
                Object ignored = args[2];
                int entryStep = stateCounter + 77;
                stateIndex = entryStep % 128;
                int entryParity = entryStep % 2;
                activity.binding.cameraPreview.setPadding(padding, padding, padding, padding);
                int exitStep = stateIndex + 29;
                stateCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 7:
                result = handleLoginResult(args);
                break;
            case 8: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int entryStep = stateIndex + 99;
                stateCounter = entryStep % 128;
                Runnable onRevealEnd;
                Runnable onReverseEnd;
                // Both branches build the same two callbacks, so the parity check only advances
                // the counters.
                if ((entryStep % 2 != 0 ? 1 : 0) != 1) {
                    onRevealEnd = () -> activity.hideCaptureLabel();
                    onReverseEnd = () -> activity.onIdealEnvironmentCheck();
                } else {
                    onRevealEnd = () -> activity.hideCaptureLabel();
                    onReverseEnd = () -> activity.onIdealEnvironmentCheck();
                }
                activity.createCircleRevealAnimator(false, onRevealEnd, onReverseEnd).start();
                int exitStep = stateCounter + 19;
                stateIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 9: {
                SelfieActivity activity = (SelfieActivity) args[0];
                // Expected layout: activity, three Booleans, a Number read as a double, two
                // Strings, a Number read as an int, then a FaceLoginResult. Any other element type
                // throws ClassCastException.
                Boolean firstBoolean = (Boolean) args[1];
                Boolean secondBoolean = (Boolean) args[2];
                Boolean thirdBoolean = (Boolean) args[3];
                double doubleValue = ((Number) args[4]).doubleValue();
                String firstString = (String) args[5];
                String secondString = (String) args[6];
                int intValue = ((Number) args[7]).intValue();
                FaceLoginResult faceLoginResult = (FaceLoginResult) args[8];
                // The result is always marked SUCCESS, with -1.0 in the third and fifth
                // constructor positions and null in the slots that take no argument.
                activity.scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, firstBoolean, -1.0,
                        secondBoolean, doubleValue, thirdBoolean, firstString, secondString, intValue, null, null,
                        null, null, faceLoginResult);
                int exitStep = stateIndex + 25;
                stateCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 10:
                result = showManualModeHint(args);
                break;
            case 11: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int entryStep = stateIndex + 115;
                stateCounter = entryStep % 128;
                int entryParity = entryStep % 2;
                int processingText = activity.presenter.getProcessingText();
                int exitStep = stateIndex + 39;
                stateCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                // The presenter's int is boxed and returned as an Integer through the Object
                // result.
                result = processingText;
                break;
            }
            case 12:
                result = onCaptureClicked(args);
                break;
            case 13:
                result = hasTag(args);
                break;
            case 14: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int entryStep = stateIndex + 27;
                stateCounter = entryStep % 128;
                if ((entryStep % 2 == 0 ? 0 : one) != 0) {
                    // The face frame is hidden and the progress layout shown before
                    // disposeTimeoutTimer runs, so the callback sees the processing views already in
                    // place.
                    hideView(activity.binding.ivOvalFaceFrame);
                    activity.binding.cameraLidBackground.setVisibility(0);
                    activity.binding.bottomContainer.setVisibility(4);
                } else {
                    hideView(activity.binding.ivOvalFaceFrame);
                    activity.binding.cameraLidBackground.setVisibility(0);
                    activity.binding.bottomContainer.setVisibility(4);
                }
                activity.disposeTimeoutTimer();
                break;
            }
            default:
                // Any other switch value (0, 4, 5 or past 14) goes to checkFaceStates with the same arguments.
                result = checkFaceStates(args);
                break;
        }
        return result;
    }

    /**
     * Decodes the strings packed as (seed, salt, base, delta, flag). Its cipher is not in this source, so nothing is
     * decoded: a screen that reaches one of these strings stops here.
     */
    private static void decodeBytes(int seed, byte salt, int base, int delta, short flag, Object[] out) {
        throw new UnsupportedOperationException("The packed-string decoder of SelfieActivity is not in this source");
    }

    // Decodes length characters of the char table, starting at offset, into out[0].
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // A zero length makes both loops exit at once and yields an empty string without any
            // reflective call. A negative length throws NegativeArraySizeException here, which is
            // rethrown through the outer catch.
            long[] values = new long[length];
            indexHolder.index = 0;
            int step = sequenceIndex + 3;
            sequenceCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                // The loop ends only when index reaches length. The sole code that moves index is
                // the reflective call taking the holder twice, so that call must advance it or
                // decoding never finishes.
                if ((indexHolder.index < length ? 32 : 92) != 32) {
                    char[] chars = new char[length];
                    indexHolder.index = 0;
                    int charStep = sequenceIndex + 51;
                    sequenceCounter = charStep % 128;
                    int charParity = charStep % 2;
                    while (true) {
                        if ((indexHolder.index < length ? 82 : 85) == 85) {
                            // Once every slot is filled, the string is placed in out[0] instead of
                            // being returned.
                            out[0] = new String(chars);
                            return;
                        }
                        // values holds longs, and the cast keeps only the low 16 bits of each
                        // decoded value as the output character.
                        chars[indexHolder.index] = (char) values[indexHolder.index];
                        try {
                            Object[] callArgs = {indexHolder, indexHolder};
                            // Resolved methods are cached under fixed integer keys, so class
                            // loading and getMethod run only on the first pass. The three lookups
                            // that use this key all resolve a two-Object method, and whichever
                            // runs first fills the cache for the rest.
                            Object method = ReflectionCache.methodCache.get(-1566865860);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                        1104 - TextUtils.lastIndexOf("", '0', 0, 0), View.resolveSize(0, 0) + 19);
                                byte keyByte = (byte) 0;
                                byte keyByteCopy = keyByte;
                                Object[] methodName = new Object[1];
                                decryptString(keyByte, keyByteCopy, keyByteCopy, methodName);
                                method = targetClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable invokeError) {
                            error = invokeError;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = sequenceIndex + 57;
                sequenceCounter = loopStep % 128;
                if ((loopStep % 2 != 0 ? 68 : 28) != 28) {
                    // The slot is read before the index-advancing call at the end of this pass,
                    // because that call works on the same holder and would otherwise shift where
                    // the value is stored.
                    int slot = indexHolder.index;
                    // Here the table index is offset divided by the current index.
                    char encoded = charTable[offset / indexHolder.index];
                    long mapped;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (24773
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    TextUtils.getTrimmedLength("") + 75, Color.rgb(0, 0, 0) + 16777248))
                                    .getMethod("d", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        // Each encoded character is first passed through a single-int mapping, and
                        // its long result feeds the per-position decode below.
                        mapped = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break;
                    }
                    // Each character's value depends on its mapped code, its position, the static
                    // seedValue and the key. The same encoded character therefore decodes
                    // differently at different positions.
                    long position = indexHolder.index;
                    long seed = seedValue;
                    long decodedValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = seed;
                        callArgs[1] = position;
                        callArgs[0] = mapped;
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (49322
                                    - TextUtils.getOffsetAfter("", 0)), 2426 - KeyEvent.keyCodeFromString(""),
                                    ImageFormat.getBitsPerPixel(0) + 43))
                                    .getMethod("a", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break;
                    }
                    values[slot] = decodedValue;
                    try {
                        Object[] callArgs = {indexHolder, indexHolder};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                    1105 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 19);
                            byte keyByte = (byte) 0;
                            byte keyByteCopy = keyByte;
                            Object[] methodName = new Object[1];
                            decryptString(keyByte, keyByteCopy, keyByteCopy, methodName);
                            method = targetClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable invokeError) {
                        error = invokeError;
                    }
                } else {
                    // This branch reads charTable[offset + index], so offset + length must not
                    // exceed charTable.length. Otherwise the read throws
                    // ArrayIndexOutOfBoundsException, which reaches the caller through the outer
                    // catch.
                    int slot = indexHolder.index;
                    char encoded = charTable[offset + indexHolder.index];
                    long mapped;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-2022846722);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 24773), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 75,
                                    TextUtils.indexOf("", '0', 0, 0) + 33)).getMethod("d", int.class);
                            ReflectionCache.methodCache.put(-2022846722, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break;
                    }
                    long position = indexHolder.index;
                    long seed = seedValue;
                    long decodedValue;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = seed;
                        callArgs[1] = position;
                        callArgs[0] = mapped;
                        Object method = ReflectionCache.methodCache.get(-620758334);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char classKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 49321);
                            int classOffset = TextUtils.getOffsetBefore("", 0) + 2426;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41))
                                    .getMethod("a", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-620758334, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break;
                    }
                    values[slot] = decodedValue;
                    try {
                        Object[] callArgs = {indexHolder, indexHolder};
                        Object method = ReflectionCache.methodCache.get(-1566865860);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class targetClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    1105 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte keyByte = (byte) 0;
                            byte keyByteCopy = keyByte;
                            Object[] methodName = new Object[1];
                            decryptString(keyByte, keyByteCopy, keyByteCopy, methodName);
                            method = targetClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable invokeError) {
                        error = invokeError;
                    }
                }
                break;
            }
            // Method.invoke wraps failures in InvocationTargetException. The wrapped cause is
            // thrown in preference, so the caller sees the exception raised by the invoked method
            // itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, including checked throwables, leaves through sneakyThrow, so this
            // method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    private final PublishSubject<Object> detectionSubject = PublishSubject.create();
    private CompositeDisposable viewDisposables;
    private ImageView overlayView;
    private int cameraFacing;
    private static int accessCounter = 0;

    @Override
    public void safeOnCreate(final Bundle bundle) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(
                        IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);
        final Intent intent = getIntent();
        // Every intent extra key below is decoded at runtime before it is looked up.
        char modeSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36913);
        int modeOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        int modeLength = 9 - View.MeasureSpec.getMode(0);
        int absentValue = 1;
        Object[] modeKey = new Object[1];
        decodeChars(modeSeed, modeOffset, modeLength, modeKey);
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);
        SelfiePresenter recognitionPresenter = presenter;
        char recognitionSeed = (char) (48 - AndroidCharacter.getMirror('0'));
        int recognitionOffset = 9 - View.combineMeasuredStates(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int recognitionLength = 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] recognitionKey = new Object[1];
        decodeChars(recognitionSeed, recognitionOffset, recognitionLength, recognitionKey);
        recognitionPresenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionKey[0])
                .intern()));
        SelfiePresenter livenessPresenter = presenter;
        int livenessSeed = -977988938 - TextUtils.getTrimmedLength("");
        byte livenessSalt = (byte) (-91 - (ViewConfiguration.getEdgeSlop() >> 16));
        int livenessBase = 1037870204 - View.resolveSize(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int livenessDelta = -95 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        short livenessFlag = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] livenessKey = new Object[1];
        decodeBytes(livenessSeed, livenessSalt, livenessBase, livenessDelta, livenessFlag, livenessKey);
        livenessPresenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessKey[0])
                .intern()));
        SelfiePresenter faceAuthPresenter = presenter;
        float faceAuthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int faceAuthSeed = -977988938 - (faceAuthFraction > 0.0F ? 1 : faceAuthFraction == 0.0F ? 0 : -1);
        float faceAuthSaltFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte faceAuthSalt = (byte) (-27 - (faceAuthSaltFraction > 0.0F ? 1 : faceAuthSaltFraction == 0.0F ? 0 : -1));
        int faceAuthBase = 1037870229 - (ViewConfiguration.getScrollBarSize() >> 8);
        int faceAuthDelta = -104 - Color.argb(0, 0, 0, 0);
        short faceAuthFlag = (short) (android.os.Process.myPid() >> 22);
        Object[] faceAuthKey = new Object[1];
        decodeBytes(faceAuthSeed, faceAuthSalt, faceAuthBase, faceAuthDelta, faceAuthFlag, faceAuthKey);
        faceAuthPresenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) faceAuthKey[0]).intern()));
        SelfiePresenter uuidPresenter = presenter;
        char uuidSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int uuidOffset = 33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int uuidLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        Object[] uuidKey = new Object[1];
        decodeChars(uuidSeed, uuidOffset, uuidLength, uuidKey);
        uuidPresenter.setCustomerUUID(intent.getStringExtra(((String) uuidKey[0]).intern()));
        SelfiePresenter closedEyesPresenter = presenter;
        int closedEyesSeed = -977988938 - ExpandableListView.getPackedPositionType(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte closedEyesSalt = (byte) (-42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int closedEyesBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 1037870245;
        int closedEyesDelta = -94 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short closedEyesFlag = (short) View.resolveSizeAndState(0, 0, 0);
        Object[] closedEyesKey = new Object[1];
        decodeBytes(closedEyesSeed, closedEyesSalt, closedEyesBase, closedEyesDelta, closedEyesFlag, closedEyesKey);
        closedEyesPresenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) closedEyesKey[0]).intern(), true));
        SelfiePresenter lensesPresenter = presenter;
        int lensesSeed = -977988938 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte lensesSalt = (byte) (-22 - MotionEvent.axisFromString(""));
        int lensesBase = 1037870271 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lensesDelta = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 99;
        short lensesFlag = (short) TextUtils.getOffsetBefore("", 0);
        Object[] lensesKey = new Object[1];
        decodeBytes(lensesSeed, lensesSalt, lensesBase, lensesDelta, lensesFlag, lensesKey);
        lensesPresenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), false));
        SelfiePresenter maskPresenter = presenter;
        char maskSeed = (char) (27634 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int maskOffset = View.getDefaultSize(0, 0) + 50;
        int maskLength = 21 - TextUtils.indexOf("", "", 0, 0);
        Object[] maskKey = new Object[1];
        decodeChars(maskSeed, maskOffset, maskLength, maskKey);
        maskPresenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));
        SelfiePresenter fallbackPresenter = presenter;
        char fallbackSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int fallbackOffset = 70 - TextUtils.lastIndexOf("", '0', 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int fallbackLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30;
        Object[] fallbackKey = new Object[1];
        decodeChars(fallbackSeed, fallbackOffset, fallbackLength, fallbackKey);
        fallbackPresenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));
        SelfiePresenter timeoutPresenter = presenter;
        int timeoutSeed = KeyEvent.getDeadChar(0, 0) - 977988938;
        byte timeoutSalt = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 9);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int timeoutBase = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1037870294;
        int timeoutDelta = TextUtils.getTrimmedLength("") - 98;
        short timeoutFlag = (short) ExpandableListView.getPackedPositionGroup(0L);
        Object[] timeoutKey = new Object[1];
        decodeBytes(timeoutSeed, timeoutSalt, timeoutBase, timeoutDelta, timeoutFlag, timeoutKey);
        timeoutPresenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));
        SelfiePresenter attemptsPresenter = presenter;
        char attemptsSeed = (char) (TextUtils.indexOf("", "", 0) + 54397);
        int attemptsOffset = 100 - TextUtils.indexOf("", '0');
        long attemptsPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int attemptsLength = 20 - (attemptsPackedPosition < 0L ? -1 : attemptsPackedPosition == 0L ? 0 : 1);
        Object[] attemptsKey = new Object[1];
        decodeChars(attemptsSeed, attemptsOffset, attemptsLength, attemptsKey);
        attemptsPresenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));
        float maxVolume = AudioTrack.getMaxVolume();
        int facingSeed = -977988937 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        byte facingSalt = (byte) (ExpandableListView.getPackedPositionType(0L) + 2);
        int facingBase = 1037870315 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int facingDelta = -104 - (android.os.Process.myTid() >> 22);
        long uptimeMillis = SystemClock.uptimeMillis();
        short facingFlag = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] facingKey = new Object[1];
        decodeBytes(facingSeed, facingSalt, facingBase, facingDelta, facingFlag, facingKey);
        cameraFacing = intent.getIntExtra(((String) facingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());
        super.safeOnCreate(bundle, presenter);
        int vibratorSeed = KeyEvent.normalizeMetaState(0) - 977988921;
        byte vibratorSalt = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 26);
        int vibratorBase = TextUtils.getTrimmedLength("") + 1037870331;
        int vibratorDelta = -114 - (byte) KeyEvent.getModifierMetaStateMask();
        short vibratorFlag = (short) Color.alpha(0);
        Object[] vibratorOut;
        Object[] vibratorKey = vibratorOut = new Object[1];
        decodeBytes(vibratorSeed, vibratorSalt, vibratorBase, vibratorDelta, vibratorFlag, vibratorOut);
        vibrator = (Vibrator) getSystemService(((String) vibratorKey[0]).intern());
        TextViewUtils.rememberTextSize(binding.txtTopMessage);
        initCaptureViews();
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = accessCounter + 41;
            stateCounter = counter % 128;
            int parity = counter % 2;
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        disposables = new CompositeDisposable();
        viewDisposables = new CompositeDisposable();
        disposables.add(
                detectionSubject.throttleFirst(2L, TimeUnit.SECONDS).subscribe(event -> {
                    dispatch(new Object[]{this, event}, 1728205372, -1728205370, System.identityHashCode(this));
                }, throwable -> {
                    int counter = stateCounter + 23;
                    accessCounter = counter % 128;
                    if ((counter % 2 == 0 ? 1 : 0) != 1) {
                        char errorSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int errorOffset = 472 - TextUtils.lastIndexOf("", '0', 0);
                        float errorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int errorLength = 26 - (errorFraction > 0.0F ? 1 : errorFraction == 0.0F ? 0 : -1);
                        Object[] errorMessage = new Object[1];
                        decodeChars(errorSeed, errorOffset, errorLength, errorMessage);
                        Timber.e(throwable, ((String) errorMessage[0]).intern());
                    } else {
                        char errorSeed = (char) (ViewConfiguration.getScrollDefaultDelay() << 57);
                        int errorOffset = 13925 << TextUtils.lastIndexOf("", '\u0002', 0);
                        float errorFraction = TypedValue.complexToFraction(0, 0.0F, 1.0F);
                        int errorLength = (errorFraction > 2.0F ? 1 : errorFraction == 2.0F ? 0 : -1) * 87;
                        Object[] errorMessage = new Object[1];
                        decodeChars(errorSeed, errorOffset, errorLength, errorMessage);
                        Timber.e(throwable, ((String) errorMessage[0]).intern(), new Object[1]);
                    }
                }));
        final HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put(
                EventValues.SCREEN_NAME.getValue(),
                getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), eventValues);

        presenter.setIntent(intent);
        presenter.prepare();

        showOverlay: {
            if (mode != SelfieScan.Mode.ENROLL) {
                int counter = accessCounter + 27;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    SelfieScan.Mode loginMode = SelfieScan.Mode.LOGIN;
                    throw null;
                }
                if ((mode == SelfieScan.Mode.LOGIN ? 34 : 58) != 34) {
                    break showOverlay;
                }
            }
            ImageView overlayView = this.overlayView;
            if ((overlayView != null ? 0 : absentValue) == 0) {
                overlayView.setVisibility(View.VISIBLE);
            }
        }
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        logStartupMessage();
        binding.btnShutter.setOnClickListener(
                view -> dispatch(new Object[]{this, view}, 301005704, -301005692, System.identityHashCode(this)));
        if (isStreamingEnabled()) {
            int counter = accessCounter + 117;
            stateCounter = counter % 128;
            int parity = counter % 2;
            if (binding.progressBar != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

    }
    // Counters shared by the methods of this class; their parity picks between the branches below.
    private static long branchSeed;
    /**
     * Every write is taken modulo 128, so both counters stay in 0..127. For example, a
     * branchCounter of 10 plus 25 gives 35, so branchToggle becomes 35 with parity 1.
     */
    private static int branchCounter;
    private static int branchToggle;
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

        // The hole goes back to the circle of onboard_sdk_circle_camera_diameter.
        binding.circularCameraOverlay.resetHole();

        binding.circularCameraOverlay.setVisibility(View.VISIBLE);
        binding.cameraLidText.setVisibility(View.VISIBLE);

        binding.cameraPreview.setVisibility(View.VISIBLE);
        binding.ivBaseGrayCircleCameraOutline.setVisibility(View.VISIBLE);
        binding.bgSpoofWarning.setVisibility(View.INVISIBLE);
        binding.ivSuccessCameraOutline.setVisibility(View.INVISIBLE);
        binding.txtSpoofWarning.setVisibility(View.INVISIBLE);
        binding.cameraLidBackground.setVisibility(View.INVISIBLE);

        hideView(binding.ivDetectingCameraOutline);
        hideView(binding.ivGetReadyCameraOutline);

        // The label resource id comes back boxed from dispatch. A null result would throw a
        // NullPointerException on intValue().
        binding.cameraLidText.setText(((Integer) dispatch(new Object[]{this}, -260590194,
                260590205, System.identityHashCode(this))).intValue());
        // logStartupMessage runs after the visibilities above, so its changes are the ones that last.
        logStartupMessage();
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
            binding.tvCustom.setText(message);
            binding.tvCustom.setVisibility(View.VISIBLE);
        } else {
            binding.tvCustom.setText(message);
            binding.tvCustom.setVisibility(1);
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
        decodeBytes(base, mask, key, delta, shift, decoded);
        Timber.d(((String) decoded[0]).intern());
        dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
        stopFaceDetection();
        logStartupMessage();
        subscribeToDetection();
        hideView(binding.ivGetReadyCameraOutline);
        disposeTimeoutTimer();
        dispatch(new Object[]{this}, 562516869, -562516868, System.identityHashCode(this));
        requestAccessibilityFocus();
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
            ViewKt.setVisible(binding.btnShutter, visible);
            ViewKt.setVisible(binding.manualCaptureInstructions, visible);
            ((Object) null).hashCode();
            throw null;
        }
        ViewKt.setVisible(binding.btnShutter, visible);
        ViewKt.setVisible(binding.manualCaptureInstructions, visible);
    }

    private void setButtonEnabled(boolean enabled) {
        int step = branchToggle + 43;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            binding.btnShutter.setEnabled(enabled);
        } else {
            binding.btnShutter.setEnabled(enabled);
            int failure = 79 / 0;
        }
    }

    // Handles a shutter press; args[0] is the activity.
    private static Object onCaptureClicked(Object[] args) {
        // Throws ClassCastException if args[0] is not a SelfieActivity.
        SelfieActivity activity = (SelfieActivity) args[0];
        ViewExtensionsKt.preventDoubleClick(activity.binding.btnShutter);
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
        decodeBytes(base, mask, key, delta, shift, decoded);
        // The state is passed as the format argument of the logged text.
        Timber.i(((String) decoded[0]).intern(), state);
        binding.txtSpoofWarning.setVisibility(View.INVISIBLE);
        switch (state) {
            case FACE_DETECTED:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                // Runs only when entering FACE_DETECTED, so repeated detected frames do not
                // restart the animation or vibrate again.
                if (lastState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    logStartupMessage();
                    showDetectingAnimation();
                    HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                }
                break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case INSUFFICIENT_FACE_SIZE:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case BLURRED_CROP:
                // Blurred-face results give feedback only when hasDetectionFlag is set. Otherwise
                // they are dropped, although lastState still records them.
                if (hasDetectionFlag) {
                    int blurStep = branchCounter + 93;
                    branchToggle = blurStep % 128;
                    // The parity picks only the second argument to showFeedback. The spoken text
                    // is the same either way.
                    if (blurStep % 2 != 0) {
                        dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                        hideFeedbackText();
                        showFeedback(R.string.onboard_sdk_feedback_blurred_crop, false);
                    } else {
                        dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                        hideFeedbackText();
                        showFeedback(R.string.onboard_sdk_feedback_blurred_crop, true);
                    }
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_NOT_IN_CONSTRAINT:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case LENSES_DETECTED:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case EYES_CLOSED:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES_DETECTED:
                dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case NO_FACE:
                // Runs only when entering NO_FACE. Later NO_FACE frames do nothing, so
                // startTimeoutTimer is started once per loss of the face.
                if (lastState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    int noFaceStep = branchCounter + 125;
                    branchToggle = noFaceStep % 128;
                    dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                    subscribeToDetection();
                    binding.ivBaseGrayCircleCameraOutline.setVisibility(View.VISIBLE);
                    if (noFaceStep % 2 == 0) {
                        binding.bgSpoofWarning.setVisibility(2);
                    } else {
                        binding.bgSpoofWarning.setVisibility(View.INVISIBLE);
                    }
                    hideFeedbackText();
                    startTimeoutTimer();
                }
                break;
            case FACE_PROCESSING_STARTED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS,
                        Modules.SELFIE, getScreenName());
                // runOnUiThread runs startCapture at once when already on the main thread, and
                // posts it otherwise. The event above is sent first either way.
                runOnUiThread(this::startCapture);
                break;
            // Unlike the detection cases, this case and GET_READY skip the invokeByKey call
            // before resetting feedback.
            case NOT_READY:
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                int errorStep = branchToggle + 59;
                branchCounter = errorStep % 128;
                int errorParity = errorStep % 2;
                break;
            case GET_READY:
                hideFeedbackText();
                showFeedback(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                // Vibrates and restarts the loading animation on every GET_READY result,
                // not just on a change of state.
                HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.ivGetReadyCameraOutline);
                break;
            case LIGHT_TOO_DARK:
                // Like BLURRED_CROP, this warning is shown only when hasDetectionFlag is set.
                if (hasDetectionFlag) {
                    dispatch(new Object[]{this}, 1351202960, -1351202946, System.identityHashCode(this));
                    hideFeedbackText();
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
        decodeChars(startChar, offset, length, decoded);
        Timber.i(((String) decoded[0]).intern());
        showRotatingAnimation(binding.ivDetectingCameraOutline);
        int exitStep = branchCounter + 79;
        branchToggle = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Counters that drive the obfuscated control-flow checks of this class.
    private static int flowCounter;
    private static int flowMirror;
    private boolean isCapturing = false;
    private Disposable idCaptureDisposable;

    private void logStartupMessage() {
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 151 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int length = (android.os.Process.myPid() >> 22) + 30;
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern());
        hideView(binding.ivGetReadyCameraOutline);
    }

    protected void showRotatingAnimation(View markerImage) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int offset = 181 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length = TextUtils.getOffsetBefore("", 0) + 28;
        Object[] out = new Object[1];
        decryptString(key, offset, length, out);
        Timber.i(((String) out[0]).intern());

        binding.ivGrayCircleCameraOutline.setVisibility(View.GONE);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.onboard_sdk_rotate);
        // Fill-after keeps the last rotated frame when the animation stops, and the linear
        // interpolator keeps the spin at an even speed with no easing.
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        markerImage.startAnimation(animation);
        markerImage.setVisibility(View.VISIBLE);
        binding.ivBaseGrayCircleCameraOutline.setVisibility(View.VISIBLE);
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
        decodeBytes(code, mode, seed, offset, length, out);
        Timber.i(((String) out[0]).intern());
        setButtonEnabled(false);
        // INVISIBLE rather than GONE keeps the guide's layout space, so nearby views do not shift
        // during capture.
        binding.ivOvalFaceFrame.setVisibility(View.INVISIBLE);
        dispatch(new Object[]{this}, -653717132, 653717140, System.identityHashCode(this));
    }

    private void stopCapture() {
        isCapturing = false;

        int code = Color.alpha(0) - 977988935;
        byte mode = (byte) (Gravity.getAbsoluteGravity(0, 0) + 5);
        int seed = 1037870442 - MotionEvent.axisFromString("");
        int offset = -101 - Gravity.getAbsoluteGravity(0, 0);
        short length = (short) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decodeBytes(code, mode, seed, offset, length, out);
        Timber.i(((String) out[0]).intern());

        // The reveal's end action turns the overlays back on and restarts face detection.
        startRevealAnimation();
        binding.cameraLidText.setText("");
    }

    private void hideCaptureLabel() {
        binding.circularCameraOverlay.setVisibility(View.INVISIBLE);
        binding.cameraLidText.setText(((Integer) dispatch(new Object[]{this}, -260590194, 260590205,
                System.identityHashCode(this))).intValue());
    }

    private void onIdealEnvironmentCheck() {
        binding.cameraPreview.setVisibility(View.INVISIBLE);
        fadeInText(binding.cameraLidText,
                ((Integer) dispatch(new Object[]{this}, -260590194, 260590205,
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
            binding.cameraPreview.setVisibility(View.VISIBLE);
        };
        final Runnable hideAction = () -> {
            binding.circularCameraOverlay.setVisibility(View.VISIBLE);
            binding.ivOvalFaceFrame.setVisibility(View.VISIBLE);
            startFaceDetection();
            setButtonEnabled(true);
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
                // The overlay gets the final circle before endAction runs, so endAction sees the
                // settled circle: none (no hole) once hidden, the whole circle once shown.
                activity.binding.circularCameraOverlay.setMode(finalRadius == 0
                        ? OverlayWithHoleImageView.Mode.FULLSCREEN : OverlayWithHoleImageView.Mode.FACE);
                endAction.run();
            }
        });

        return animator;
    }

    private Animator createCircularRevealAnimation(int finalRadius1, int finalRadius2) {
        View anchor = binding.circleMainAnchor;
        // Both getLeft values are relative to each view's parent. When the two share a parent,
        // this gives the anchor's centre in binding.cameraPreview's coordinates. For example, anchor left
        // 100, width 200 and reveal left 20 give 180. Before layout, all of these are 0.
        int centerX = anchor.getLeft() + anchor.getWidth() / 2 - binding.cameraPreview.getLeft();
        int centerY = anchor.getTop() + anchor.getHeight() / 2 - binding.cameraPreview.getTop();
        return ViewAnimationUtils.createCircularReveal(binding.cameraPreview, centerX, centerY, finalRadius1, finalRadius2);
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
        if (!onlyIfUnmarked || !((Boolean) dispatch(new Object[]{textView}, -914395835, 914395848,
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
    private static int stateOffset;
    private static char[] keyChars;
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
    private boolean detectionEnabled = true;
    /**
     * Holds both capture timers so a single dispose cancels them together.
     */
    private CompositeDisposable timerDisposables = new CompositeDisposable();
    /**
     * Holds the delayed UI chains for overlay readiness and error/retry. Disposing it cancels any
     * steps that have not run yet.
     */
    private CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Detection may start only while this is null.
     */
    private SelfieScanResult lastResult = null;
    private int retryCount;
    private boolean timerFired; // Vibrador del dispositivo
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
        decodeChars(c, i2, i3, os);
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
                            decodeChars(c1, i8, i9, os1);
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
        decodeChars(c, i2, i3, os);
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
            decodeChars(c, i3, i4, os);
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

        IncodeTextView feedback = binding.tvFeedback;
        // With blinkAnimation, the view is first made INVISIBLE so the appear transition
        // starts from a hidden state. Without it, the current visibility is kept.
        feedback.setVisibility((blinkAnimation ? 17 : 6) != 6 ? View.INVISIBLE : feedback.getVisibility());

        TextViewUtils.refreshAutoSizeText(feedback);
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
        binding.tvFeedback.setVisibility(View.INVISIBLE);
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
            TransitionManager.beginDelayedTransition(binding.rootContainer, transitions);
        } else {
            TransitionSet transitions = (TransitionSet) TransitionInflater.from(this)
                    .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
            transitions.addTarget(feedback);
            TransitionManager.beginDelayedTransition(binding.rootContainer, transitions);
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
        decodeBytes(i2, b, i3, i4, s, os);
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
        if ((binding.progressBar != null ? 64 : 84) != 84) {
            int i5 = stateCounter + 29;
            stateOffset = i5 % 128;
            int i6 = i5 % 2;
            binding.progressBar.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);
        // The minimum face width depends on the laid-out frame and preview sizes. The result
        // reaches the presenter through the callback.
        CameraPreviewUtils.bindPreviewScale(binding.ivOvalFaceFrame, cameraPreview, presenter::setMinFaceWidth);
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
    public void onFaceScanFailed(Throwable error) {
        // Any failure is reported as ResultCode.ERROR with the throwable attached.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, error));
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
            saveAndPublish(null, null, -1.0, null, rawSelfieTag, meshTag, 0, null);
        } else {
            saveAndPublish(null, null, -1.0, null, rawSelfieTag, meshTag, 0, null);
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
                            HapticFeedbackUtils.executeHapticFeedback(vibrator, false);
                            // Cancelling the timeout here keeps the position-your-face prompt from
                            // appearing over the error.
                            disposeTimeoutTimer();
                            binding.ivFailCircleCameraOutline.setVisibility(View.VISIBLE);
                            binding.ivSuccessCameraOutline.setVisibility(View.INVISIBLE);
                            fadeOutAndSetText(binding.cameraLidText, errorMessageResId, R.color.onboard_sdk_state_destructive);
                            hideFeedbackText();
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
                                    binding.ivFailCircleCameraOutline.setVisibility(2);
                                } else {
                                    binding.ivFailCircleCameraOutline.setVisibility(View.INVISIBLE);
                                }
                                binding.ivBaseGrayCircleCameraOutline.setVisibility(View.VISIBLE);
                                fadeOutAndSetText(binding.cameraLidText, R.string.onboard_sdk_try_again, R.color.onboard_sdk_TextColorDefault);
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
                                initCaptureViews();
                                clearTagMarker(binding.cameraLidText);
                                binding.ivBaseGrayCircleCameraOutline.setVisibility(1);
                            } else {
                                initCaptureViews();
                                clearTagMarker(binding.cameraLidText);
                                binding.ivBaseGrayCircleCameraOutline.setVisibility(View.VISIBLE);
                            }
                            stopCapture();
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

    private static long cachedId;
    private static byte[] cachedBytes;
    private Disposable disposable;

    private ImageView imageView;

    private Disposable loginDisposable;

    private final Handler accessibilityHandler = new Handler(Looper.getMainLooper());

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
                binding.ivSuccessCameraOutline.setVisibility(View.VISIBLE);
                fadeOutAndSetText(binding.cameraLidText, R.string.onboard_sdk_enroll_success, R.color.onboard_sdk_TextColorDefault);
                hideFeedbackPermanently();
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
        binding.ivFailCameraOutline.setVisibility(View.VISIBLE);
        fadeOutAndSetText(binding.cameraLidText, popupText, R.color.onboard_sdk_state_destructive);
        hideFeedbackPermanently();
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
    private static boolean isValidScore(double score) {
        if (score != -1.0) {
            stateOffset = (stateIndex + 107) % 128;
            if (stateOffset % 2 == 0) {
                if (score >= 0.5) {
                    return true;
                }
            } else {
                if (score >= 0.5) {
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
        selfieActivity.hideFeedbackPermanently();
        // Success needs a face match and no spoof attempt; only then is the incoming
        // FaceLoginResult passed through unchanged.
        if (booleanValue) {
            stateIndex = (stateOffset + 13) % 128;
            if (!booleanValue2) {
                selfieActivity.binding.ivSuccessCameraOutline.setVisibility(View.VISIBLE);
                selfieActivity.fadeOutAndSetText(selfieActivity.binding.cameraLidText, R.string.onboard_sdk_login_success, R.color.onboard_sdk_TextColorDefault);
                stateIndex = (stateOffset + 3) % 128;
                if (stateIndex % 2 == 0) {
                    throw null;
                }
                return faceLoginResult;
            }
        }
        selfieActivity.binding.ivFailCameraOutline.setVisibility(View.VISIBLE);
        selfieActivity.fadeOutAndSetText(selfieActivity.binding.cameraLidText, R.string.onboard_sdk_login_failed, R.color.onboard_sdk_state_destructive);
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
                    binding.ivSuccessCameraOutline.setVisibility(1);
                } else {
                    stopPreview();
                    binding.ivSuccessCameraOutline.setVisibility(View.VISIBLE);
                }
                fadeOutAndSetText(binding.cameraLidText, R.string.onboard_sdk_mask_check_success, R.color.onboard_sdk_TextColorDefault);
                hideFeedbackPermanently();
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
                setFeedbackText(R.string.onboard_sdk_mask_check_failed, false, R.color.onboard_sdk_state_destructive);
                binding.ivFailCameraOutline.setVisibility(View.VISIBLE);
                fadeOutAndSetText(binding.cameraLidText, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
                hideFeedbackPermanently();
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
        saveAndPublish(this.scanResult.isFaceMatched(), this.scanResult.isSpoofAttempt(), this.scanResult.getMaskConfidence(), this.scanResult.getHasFaceMask(), this.scanResult.getCroppedSelfieImgPath(), this.scanResult.getFullFrameSelfieImgPath(), this.scanResult.getStatus(), this.scanResult.getFaceLoginResult());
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
            presenter.publishResult(SelfieScanResultUtils.createSubmitOnlyResult(faceLoginResult != null ? faceLoginResult.getTransactionId() : null));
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
                if (!binding.manualCaptureInstructions.isAccessibilityFocused()) {
                    stateOffset = (stateIndex + 17) % 128;
                    // The focus event is skipped when the view already has accessibility focus.
                    binding.manualCaptureInstructions.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    stateIndex = (stateOffset + 67) % 128;
                }
                // The callback is posted on the main Looper, and pending posts are removed at
                // destroy.
                accessibilityHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        dispatch(new Object[]{SelfieActivity.this}, 1896977999, -1896977989, System.identityHashCode(SelfieActivity.this));
                    }
                }, 3000L);
            }
        }
    }

    /** Asks for detection to start again; the requests reach dispatch's case 2 at most once in 2 s. */
    private void subscribeToDetection() {
        detectionSubject.onNext(lastState);
    }

    private boolean isActivityRunning() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** A result that came while the screen was away (kept by dispatch's case 9) is published on its return. */
    @Override
    protected void onResume() {
        super.onResume();
        if (scanResult != null) {
            publishScanResult();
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
        // clear() disposes every pending delayed chain but keeps the containers usable, so no
        // result is published after teardown.
        stateIndex = (stateOffset + 107) % 128;
        super.safeOnDestroy();
        stopPreview();
        this.viewDisposables.clear();
        this.disposables.clear();
        timerDisposables.clear();
        pendingDisposables.clear();
        accessibilityHandler.removeCallbacksAndMessages(null);
        stateIndex = (stateOffset + 63) % 128;
    } /* magic = 183 */

    private static int lastStateCounter;

    private static int decodedIntA; /* magic = 481970033 */
    private static int decodedIntB; /* magic = -455872166 */
    private static int decodedIntC; /* magic = 653306535 */
    private static long decodedLong; /* magic = -869953732698911506 */
    private static byte[] decodedBytes;
    private static char[] decodedChars;
    private Disposable subscription;
    private boolean enabled = true;

    @Override
    public void onInternetUnavailable() {
        stateCounter = (lastStateCounter + 65) % 128;
        enabled = false;
        lastStateCounter = (stateCounter + 75) % 128;
    }

    @Override
    public boolean isVoiceOverActive() {
        stateCounter = (lastStateCounter + 7) % 128;
        if ((stateCounter % 2) != 0)
            return isAccessibilityVoiceOverActive();
        isAccessibilityVoiceOverActive();
        throw null;
    }

    /**
     * Evaluates the ideal capture environment test for a given continuous scan result.
     *
     * @param continuousScanResult The continuous scan result.
     * @return The ideal capture environment test result.
     */
    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int continuousScanResult) throws Exception {
        lastStateCounter = (stateCounter + 55) % 128;
        int resultScanElementResult;
        byte[] lastImageBytes;
        Bitmap resultBitmap;
        String resultSourceName;
        IdealEnvironmentTestResult stateResult;
        if ((lastStateCounter % 2) != 0) {
        }
        if (continuousScanResult < 0) {
            stateResult = new IdealEnvironmentTestResult(continuousScanResult, null, null);
            stateCounter = (lastStateCounter + 43) % 128;
            return stateResult;
        }

        lastImageBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastImageBytes == null)
            return new IdealEnvironmentTestResult(-2, null, null);
        FaceProcessingUtils.DetectionData previousDetectionData = this.presenter.getDetectionData();
        resultBitmap = cameraPreview.getSinglePreviewFrameSynchronous(lastImageBytes);
        resultSourceName = Source.SELFIE.name();
        FaceProcessingUtils.DetectionData currentDetectionData = this.presenter.getSelfieDetectionResultNoConstraints(resultBitmap);
        if (this.presenter.isManualCaptureMode()) {
            stateCounter = (lastStateCounter + 89) % 128;
            if ((stateCounter % 2) == 0) {
                computeFaceScore(previousDetectionData, currentDetectionData);
                Object nullObj = null; nullObj.hashCode();
                throw null;
            }
            else
                resultScanElementResult = computeFaceScore(previousDetectionData, currentDetectionData);
        }
        else {
            resultScanElementResult = (Integer) SelfieActivity.dispatch(
                new Object[] {previousDetectionData, currentDetectionData}, -466142252, 466142252, (int)System.currentTimeMillis());
        }

        stateResult = new IdealEnvironmentTestResult(resultScanElementResult, resultBitmap, resultSourceName);
        return stateResult;
    }

    /**
     * Checks the face states and returns an integer representing the result.
     *
     * @param parameters the previous and the current detection data, in this order
     * @return -2 if a face is detected in the current data and its eye distance ratio is not large, else 0.
     */
    private static Object checkFaceStates(Object[] parameters) {
        FaceProcessingUtils.DetectionData previousDetectionData = (FaceProcessingUtils.DetectionData)parameters[0];
        FaceProcessingUtils.DetectionData currentDetectionData = (FaceProcessingUtils.DetectionData)parameters[1];
        boolean currentFaceDetected = SelfieActivity.isFaceDetected(currentDetectionData.detectionResultState);
        boolean falseResult = false;

        if ((currentFaceDetected ? 1 : 0) != 0) {
            lastStateCounter = (stateCounter + 119) % 128;
            if ((lastStateCounter % 2) != 0) {
                falseResult = isEyeDistanceRatioLarge(previousDetectionData, currentDetectionData);
                int crash = 72 / 0;
            }
            else
                falseResult = isEyeDistanceRatioLarge(previousDetectionData, currentDetectionData);
            if (!falseResult)
                return -2;
        }

        lastStateCounter = (stateCounter + 93) % 128;
        return 0;
    }

    /**
     * Detects the face again on the previous frame and compares it with the current detection.
     *
     * @return 0, or a failure code when a face is found in both and the eye distance ratio is not large.
     */
    private int computeFaceScore(FaceProcessingUtils.DetectionData previousDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        boolean currentFaceDetected = SelfieActivity.isFaceDetected(currentDetectionData.detectionResultState);
        if (currentFaceDetected) {
            FaceProcessingUtils.DetectionData gateDetectionData = this.presenter.getSelfieDetectionResultNoConstraints(previousDetectionData.bitmap);
            FaceProcessingUtils.FaceProcessingState detectionState = gateDetectionData.detectionResultState;
            FaceProcessingUtils.FaceProcessingState verifyState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;

            if (detectionState == verifyState) {
                stateCounter = (lastStateCounter + 119) % 128;
                if (!isEyeDistanceRatioLarge(gateDetectionData, currentDetectionData)) {
                    stateCounter = (lastStateCounter + 9) % 128;
                    int safeRetVal = (stateCounter % 2) != 0 ? -2 : 109;
                    stateCounter = (lastStateCounter + 61) % 128;
                    if ((stateCounter % 2) == 0)
                        throw null;
                    return safeRetVal;
                }
            }
        }
        return 0;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState detectionState) {
        stateCounter = (lastStateCounter + 119) % 128;
        FaceProcessingUtils.FaceProcessingState verifyState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        if ((stateCounter % 2) == 0) {
            Object nullObj = null; nullObj.hashCode();
            throw null;
        }
        if (detectionState != verifyState) {
            lastStateCounter = (stateCounter + 29) % 128;
            if ((lastStateCounter % 2) != 0) {
                int crash = 42 / 0;
            }
            return false;
        }
        return true;
    }

    static void initDecodeTables() {
        decodedChars = new char[] {};
        decodedLong = -869953732698911506L;
        decodedIntC = 653306535;
        decodedIntA = 481970033;
        decodedIntB = -455872166;
        decodedBytes = new byte[] {};
    }

    private static int computeDistanceScore(FaceProcessingUtils.DetectionData previousDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        return (Integer) dispatch(
                new Object[] {previousDetectionData, currentDetectionData}, -466142252, 466142252, (int)System.currentTimeMillis());
    }

    private static boolean isEyeDistanceRatioLarge(FaceProcessingUtils.DetectionData lastStableDetectionData, FaceProcessingUtils.DetectionData currentDetectionData) {
        if ((currentDetectionData.face.leftEye.x - currentDetectionData.face.rightEye.x) / (lastStableDetectionData.face.leftEye.x - lastStableDetectionData.face.rightEye.x) > 1.4)
            {
                lastStateCounter = (stateCounter + 83) % 128;
                stateCounter = (lastStateCounter + 7) % 128;
                return true;
            }
        return false;
    }

    private void dispatchFaceLogin(Boolean result, Boolean handleList, Boolean handleBool, double confidence, String resultDetail, String resultHint, int resultLogin, FaceLoginResult photoLoginResult) {
        SelfieActivity.dispatch(new Object[] {this, result, handleList, handleBool, confidence, resultDetail, resultHint, resultLogin, photoLoginResult}, -718037275, 718037284, resultLogin);
    }

    private void dispatchDetails(Boolean evalResult, boolean result, String lastShakeTimestamp, String lastImageTimestamp, int lastScanResult, int continuousScanResult) {
        SelfieActivity.dispatch(new Object[] {this, evalResult, result, lastShakeTimestamp, lastImageTimestamp, lastScanResult, continuousScanResult}, 209990897, -209990894, lastScanResult);
    }



    private static boolean isViewReady(View parameter) {
        return (Boolean) SelfieActivity.dispatch(
                new Object[] {parameter}, -914395835, 914395848, (int)System.currentTimeMillis());
    }

    private void dispatchMaxEms() {
        SelfieActivity.dispatch(
                new Object[] { this }, -653717132, 653717140, System.identityHashCode(this));
    }


    private int dispatchChildIndex() {
        return (Integer) SelfieActivity.dispatch(
                new Object[] {this}, -260590194, 260590205, System.identityHashCode(this));
    }

    private void dispatchPresenterReset() {
        SelfieActivity.dispatch(
                new Object[] {this}, 1351202960,-1351202946, System.identityHashCode(this));
    }

    private void dispatchBindingSetup() {
        SelfieActivity.dispatch(
                new Object[] {this}, 2027907639,-2027907634, System.identityHashCode(this));
    }

    private void dispatchIntrinsics() {
        SelfieActivity.dispatch(
                new Object[] {this}, 562516869,-562516868, System.identityHashCode(this));
    }

    /* Initializes the string decoding key. */
    @SuppressWarnings("unused") static void initCipherKey() {
        cipherKeyBytes = new byte[] {};
        cipherKeyOffset = 183;
    }
    /* Decodes a string from the key table into resultReturn[0]. */
    @SuppressWarnings("unused") private static void decryptString(int lengthAdjust, int length, int i_seed, Object[] resultReturn) {
        int keyIndex = 4 - lengthAdjust * 4;
        int value = 98 - i_seed;
        byte[] keyBytes = cipherKeyBytes;
        byte[] resultArray = new byte[1 + (length * 2)];
        int index = 0;
        if (keyBytes == null) {
            value = keyIndex + resultArray.length;
            keyIndex++;
        }
        while (true) {
            resultArray[index] = (byte) value;
            if (++index == resultArray.length) {
                resultReturn[0] = new String(resultArray, 0);
                return;
            }
            value += keyBytes[keyIndex];
            keyIndex++;
        }
    }

    @SuppressWarnings({"unchecked", "SameReturnValue"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
