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
        // through binding.hintLayout, binding.cameraContainer and other views.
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
    private static final int cipherKeyOffset = 0;
    private static final byte[] cipherKeyBytes = null;

    static {
        // The counters are reset to 0 and 1 after initTables runs, so anything it leaves in them
        // is overwritten. loadStaticState then starts from those values.
        initTables();
        sequenceCounter = 0;
        sequenceIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        loadStaticState();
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
                fillTextBuffer(decodeKey, decodeSalt, decodeCheck, decodeShift, decodeMask, decoded);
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
                        activity.binding.hintLayout.startAnimation(scaleIn);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // The slide-up animation starts before the layout is made visible (0 is
                // View.VISIBLE). Both changes happen in the same frame, so no unanimated state is
                // drawn.
                activity.binding.hintLayout.startAnimation(slideUp);
                activity.binding.hintLayout.setVisibility(0);
                int exitStep = stateCounter + 13;
                stateIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 2:
                result = dispatchCase2(args);
                break;
            case 3:
                result = dispatchCase3(args);
                break;
            case 4:
                result = dispatchCase4(args);
                break;
            case 5:
                result = dispatchCase5(args);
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
                activity.binding.cameraContainer.setPadding(padding, padding, padding, padding);
                int exitStep = stateIndex + 29;
                stateCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                break;
            }
            case 7:
                result = dispatchCase7(args);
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
                    onRevealEnd = () -> activity.onRevealFinished();
                    onReverseEnd = () -> activity.onRevealReversed();
                } else {
                    onRevealEnd = () -> activity.onRevealFinished();
                    onReverseEnd = () -> activity.onRevealReversed();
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
                result = dispatchCase10(args);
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
                result = dispatchCase12(args);
                break;
            case 13:
                result = dispatchCase13(args);
                break;
            case 14: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int entryStep = stateIndex + 27;
                stateCounter = entryStep % 128;
                if ((entryStep % 2 == 0 ? 0 : one) != 0) {
                    // The face frame is hidden and the progress layout shown before
                    // onProcessingShown runs, so the callback sees the processing views already in
                    // place.
                    hideView(activity.binding.faceFrame);
                    activity.binding.progressLayout.setVisibility(0);
                    activity.binding.statusLayout.setVisibility(2);
                } else {
                    hideView(activity.binding.faceFrame);
                    activity.binding.progressLayout.setVisibility(0);
                    activity.binding.statusLayout.setVisibility(4);
                }
                activity.onProcessingShown();
                break;
            }
            default:
                // Any switch value outside 1..14 goes to dispatchDefault with the same arguments.
                result = dispatchDefault(args);
                break;
        }
        return result;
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
            throw sneakyThrow(thrown);
        }
    }
}
