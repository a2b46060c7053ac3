/*
 * Holds SDK-wide static values whose text is built when the class loads: the static initializer
 * calls decodeString once per value with an offset, a length and a key, and decodeString reads
 * that slice of charTable, runs each character through static methods resolved by reflection and
 * cached in CipherOutputStream.Approval, and returns a String through a one-element array.
 * loadCharTable must run before any decodeString call, and initMethodNameTable before any
 * decodeMethodName call, so both come first in the initializer. Several static counters are
 * advanced as code runs, and rethrow lets checked failures from reflection leave methods that
 * declare none. The nested classes each set up their own tables, keys and counters in their own
 * initializers.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.a.CipherOutputStream;
import com.a.d.ResponseDecryptedData;
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Most public fields are assigned in the static initializer, so the first access to any of them
 * runs every string decode below. If one fails, the JVM reports ExceptionInInitializerError on
 * that access and NoClassDefFoundError on any later use of the class.
 */
public class Constants {
    /**
     * Byte deltas read by decodeMethodName; set by initMethodNameTable, which must run first or
     * decodeMethodName sees null.
     */
    private static byte[] methodNameTable = null;
    private static int methodNameKey = 0;
    /**
     * apiUrl, apiKey and baseUrl are public and mutable, and this class's initializer never sets
     * them, so they stay null until other code assigns them.
     */
    public static String apiUrl;
    public static String apiKey;
    public static String baseUrl;
    /**
     * Passed unchanged as the third argument of the four-argument helper for every character
     * decoded; set together with charTable in loadCharTable.
     */
    private static long charTableKey;
    /**
     * Source characters for every decoded string; each decodeString call reads charTable[offset]
     * through charTable[offset + length - 1], so that range must stay inside the 1537 chars
     * loaded.
     */
    private static char[] charTable;
    /**
     * These counters are only ever assigned a value % 128 of a non-negative sum, so they stay in
     * 0..127. They are plain static ints with no synchronization; decodeString runs only from the
     * static initializer, which the JVM runs once under its class-initialization lock.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Holds the first decoded value, interned like the others below so equal strings share one
     * pooled instance.
     */
    public static String clientHeaderValue;
    public static String constantValue;
    public static String defaultApiUrl;
    /**
     * Arrays.asList wraps labelTexts directly, so the list has a fixed size of two: set works, but
     * add or remove throws UnsupportedOperationException. The field itself is also non-final and
     * can be replaced by other code.
     */
    public static List<String> STAGE_URLS;
    /**
     * A single HoldStill instance shared by every reader of this constant.
     */
    public static final IdScan.AutocaptureUXMode holdStillMode;
    /**
     * One exception object created at class load and shared; its stack trace is captured when the
     * initializer runs, not where it is later thrown.
     */
    public static final DeviceEnvironmentException envException;

    static {
        // Must precede any decodeMethodName call, which decodeString makes when it first resolves
        // its index-advancing helper.
        initMethodNameTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Fills charTable and charTableKey; every decodeString call below reads both, so this must
        // run before the first decode.
        loadCharTable();
        // None of these platform calls assigns a field of this class; their return values are
        // discarded.
        AndroidCharacter.getMirror('0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        View.MeasureSpec.getSize(0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getGidForName("");
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetAfter("", 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        AudioTrack.getMinVolume();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        View.resolveSize(0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.getDefaultSize(0, 0);
        Color.blue(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.indexOf("", '0');
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getTouchSlop();
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarSize();
        PointF.length(0.0F, 0.0F);
        KeyEvent.getMaxKeyCode();
        android.os.Process.myTid();
        TextUtils.indexOf("", "");
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.green(0);
        AndroidCharacter.getMirror('0');
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarSize();
        android.os.Process.getElapsedCpuTime();
        View.getDefaultSize(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        KeyEvent.normalizeMetaState(0);
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionChild(0L);
        Color.blue(0);
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        Color.red(0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0');
        Drawable.resolveOpacity(0, 0);
        AudioTrack.getMaxVolume();
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getGidForName("");
        android.os.Process.getGidForName("");
        AndroidCharacter.getMirror('0');
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.getDefaultSize(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtimeNanos();
        TypedValue.complexToFloat(0);
        View.resolveSize(0, 0);
        Color.blue(0);
        ViewConfiguration.getPressedStateDuration();
        AudioTrack.getMaxVolume();
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        MotionEvent.axisFromString("");
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.getModifierMetaStateMask();
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        View.resolveSizeAndState(0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        AudioTrack.getMinVolume();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getLongPressTimeout();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMaxVolume();
        Color.blue(0);
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMinVolume();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.normalizeMetaState(0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0');
        View.resolveSize(0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getLongPressTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0, 0);
        TypedValue.complexToFloat(0);
        android.os.Process.getGidForName("");
        PointF.length(0.0F, 0.0F);
        android.os.Process.myPid();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarSize();
        Color.green(0);
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // getMirror returns its argument for a character with no mirror form, so '0' gives 48 and
        // the offset is 48 + 1342 = 1390. The length is 4 minus the sign of the CPU time, which is
        // 3 when that time is positive.
        int checkDigitOffset = AndroidCharacter.getMirror('0') + 1342;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int checkDigitLength = 4 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        char checkDigitKey = (char) (TextUtils.indexOf("", '0') + 40654);
        // decodeString hands back its result through this one-slot array; its return type is void.
        Object[] checkDigitResult = new Object[1];
        decodeString(checkDigitOffset, checkDigitLength, checkDigitKey, checkDigitResult);
        clientHeaderValue = ((String) checkDigitResult[0]).intern();
        // The only public string here that is assigned a literal rather than a decoded value.
        constantValue = "";
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) returns 0, so the sign term is 0 and the offset is 1393. That
        // is exactly where the previous 3-character read from 1390 ended.
        int cancelOffset = 1393 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int cancelLength = TextUtils.getTrimmedLength("") + 18;
        char cancelKey = (char) (Color.blue(0) + 33796);
        Object[] cancelResult = new Object[1];
        decodeString(cancelOffset, cancelLength, cancelKey, cancelResult);
        defaultApiUrl = ((String) cancelResult[0]).intern();
        int firstLabelOffset = 1410 - TextUtils.indexOf("", '0', 0);
        // The long-press timeout is far below 65536 ms, so shifting it right by 16 gives 0 and the
        // length is 42.
        int firstLabelLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
        long nanos = SystemClock.elapsedRealtimeNanos();
        // The key is 30254 minus the sign of elapsed nanoseconds since boot, so it is 30253 once
        // the clock is positive.
        char firstLabelKey = (char) (30254 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
        String[] labelTexts = new String[2];
        Object[] firstLabelResult = new Object[1];
        decodeString(firstLabelOffset, firstLabelLength, firstLabelKey, firstLabelResult);
        labelTexts[0] = ((String) firstLabelResult[0]).intern();
        int secondLabelOffset = 1453 - TextUtils.getOffsetAfter("", 0);
        // resolveOpacity returns its first argument when both are equal, so (0, 0) yields 0 and
        // the length is 47.
        int secondLabelLength = Drawable.resolveOpacity(0, 0) + 47;
        // Any pid below 2^22 shifts to 0, leaving the key at 10968.
        char secondLabelKey = (char) ((android.os.Process.myPid() >> 22) + 10968);
        Object[] secondLabelResult = new Object[1];
        decodeString(secondLabelOffset, secondLabelLength, secondLabelKey, secondLabelResult);
        labelTexts[1] = ((String) secondLabelResult[0]).intern();
        // The two decoded values fill labelTexts in order, index 0 then index 1, before the list
        // wraps the array.
        STAGE_URLS = Arrays.asList(labelTexts);
        holdStillMode = new IdScan.AutocaptureUXMode.HoldStill();
        int messageOffset = 1499 - TextUtils.lastIndexOf("", '0');
        int messageLength = TextUtils.indexOf("", '0', 0) + 38;
        char messageKey = (char) Color.argb(0, 0, 0, 0);
        Object[] messageResult = new Object[1];
        decodeString(messageOffset, messageLength, messageKey, messageResult);
        String message = ((String) messageResult[0]).intern();
        // The message is decoded before the exception is built, so envException never holds an
        // unset message.
        envException = new DeviceEnvironmentException(message);
        // With initCounter at 0, next is 65: initCounterNext becomes 65, and because 65 is odd the
        // ternary yields 3, which is not 16, so the branch is skipped.
        int next = initCounter + 65;
        initCounterNext = next % 128;
        if ((next % 2 == 0 ? 16 : 3) == 16) {
            int trap = 84 / 0;
        }
    }

    // Decodes a string from the character table through reflectively loaded helpers.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Decoding runs in two passes over the same index held in state. The first pass turns each
        // source char into a long through three reflective helpers. The second casts each long to
        // a char and builds the String. Any failure jumps to the unwrapping code at the end
        // through break.
        try {
            // state.index is reset to 0 here and before the second pass, and no other line in this
            // method changes it. Each loop therefore ends only if the reflective call that
            // receives state advances the index.
            ResponseDecryptedData state = new ResponseDecryptedData();
            long[] decoded = new long[length];
            state.index = 0;
            // On the first call decodeCounterNext is 1, so counter is 52 and decodeCounter becomes
            // 52.
            int counter = decodeCounterNext + 51;
            decodeCounter = counter % 128;
            Throwable failure;
            while (true) {
                int parity = counter % 2;
                if (state.index < length) {
                    int next = decodeCounter + 59;
                    decodeCounterNext = next % 128;
                    int nextParity = next % 2;
                    int position = state.index;
                    // An offset plus index beyond charTable's length throws
                    // ArrayIndexOutOfBoundsException outside the inner try blocks. The outer catch
                    // passes it on through rethrow.
                    char encoded = charTable[offset + state.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper is looked up in a cache keyed by a fixed int. On a miss,
                        // getDateOfExpiryCheckDigit returns the owning Class, getMethod resolves
                        // the method, and put stores it, so later characters and later calls reuse
                        // the resolved Method. invoke is given a null receiver, so each cached
                        // method has to be static.
                        Object method = CipherOutputStream.Approval.get(-2022846722);
                        if (method == null) {
                            method = ((Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) (ImageFormat.getBitsPerPixel(0)
                                    + 24773), TextUtils.lastIndexOf("", '0') + 76,
                                    32 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            CipherOutputStream.Approval.put(-2022846722, method);
                        }
                        // The result is unboxed from Long. A null return would throw
                        // NullPointerException inside the try, and it would be recorded as the
                        // failure.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The arguments go in the order (mixed, index, seed, key), matching the
                    // getMethod signature (long, long, long, int); the int index is widened to
                    // long.
                    long index = state.index;
                    long seed = Constants.charTableKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = CipherOutputStream.Approval.get(-620758334);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 49321), MotionEvent.axisFromString("") + 2427,
                                    Color.argb(0, 0, 0, 0) + 42))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            CipherOutputStream.Approval.put(-620758334, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // position was captured before any helper ran, so the value lands at the index
                    // the source char was read from, even after the next call moves state.index.
                    decoded[position] = value;
                    try {
                        // state is passed as both arguments; the resolved method takes two Object
                        // parameters.
                        Object[] args = {state, state};
                        Object method = CipherOutputStream.Approval.get(-1566865860);
                        if (method == null) {
                            Class owner = (Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) (AndroidCharacter.getMirror('0')
                                    - 48), TextUtils.indexOf("", '0', 0, 0) + 1106,
                                    android.os.Process.getGidForName("") + 20);
                            // The name of the method is built by decodeMethodName with all three
                            // arguments 0, which gives a name of length 1, as traced in that
                            // method.
                            byte valueArg = (byte) 0;
                            byte indexArg = (byte) valueArg;
                            Object[] name = new Object[1];
                            decodeMethodName(valueArg, indexArg, (byte) indexArg, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            CipherOutputStream.Approval.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    counter = decodeCounter + 3;
                    decodeCounterNext = counter % 128;
                    continue;
                }
                // The second pass keeps the low 16 bits of each long, through the int cast and
                // then the char cast, as one UTF-16 unit of the result.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    // The ternary picks 54 only when the index has reached length; that exit
                    // builds the String from chars and is the sole normal return.
                    if ((state.index < length ? 49 : 54) == 54) {
                        result[0] = new String(chars);
                        return;
                    }
                    // The parity of decodeCounter + 81 selects which of the two branches below
                    // handles the current character.
                    int next = decodeCounter + 81;
                    decodeCounterNext = next % 128;
                    if (next % 2 == 0) {
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = CipherOutputStream.Approval.get(-1566865860);
                            if (method == null) {
                                Class owner = (Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), 1105 - View.MeasureSpec.getSize(0),
                                        67 - AndroidCharacter.getMirror('0'));
                                byte valueArg = (byte) 0;
                                byte indexArg = (byte) valueArg;
                                Object[] name = new Object[1];
                                decodeMethodName(valueArg, indexArg, (byte) indexArg, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                CipherOutputStream.Approval.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        throw null;
                    }
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = CipherOutputStream.Approval.get(-1566865860);
                        if (method == null) {
                            char ownerKey = (char) View.MeasureSpec.getSize(0);
                            int ownerOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1105;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) CipherOutputStream.getDateOfExpiryCheckDigit(ownerKey, ownerOffset,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                            byte valueArg = (byte) 0;
                            byte indexArg = (byte) valueArg;
                            Object[] name = new Object[1];
                            decodeMethodName(valueArg, indexArg, (byte) indexArg, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            CipherOutputStream.Approval.put(-1566865860, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only when the inner loop breaks after a helper failure; it leaves the
                // outer loop with failure already set.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause, when present, is thrown instead. Otherwise the failure from lookup or
            // invocation is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow never returns; writing throw before the call satisfies the compiler's flow
            // analysis, and the original throwable, checked or not, reaches the caller unchanged.
            throw rethrow(error);
        }
    }

    /**
     * Must run before decodeString, which indexes charTable. Any failure here is rethrown
     * unchanged and aborts class initialization.
     */
    static void loadCharTable() {
        try {
            // ISO-8859-1 turns each character of the literal into one byte, and asCharBuffer joins
            // each byte pair big-endian into one char, so the 1537 chars read here take two
            // literal characters apiece.
            char[] chars = new char[1537];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1537);
            charTable = chars;
            charTableKey = -8757196001382657633L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a method name from the byte table by accumulating negated deltas.
    private static void decodeMethodName(short valueArg, short indexArg, short lengthArg, Object[] result) {
        // Starting values, with a zero argument shown in parentheses: index = 3 - 2 * indexArg
        // (3), length = 1 - 2 * lengthArg (1), and first byte value = 98 - 4 * valueArg (98). A
        // positive lengthArg makes length zero or negative, and the byte array allocation then
        // fails.
        int index = 3 - indexArg * 2;
        byte[] table = methodNameTable;
        int length = 1 - lengthArg * 2;
        int value = 98 - valueArg * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // If the table has not been set up, the first value falls back to index minus last instead
        // of the value above. The loop still reads the table after the first byte, so a null table
        // with length above 1 throws NullPointerException.
        if (table == null) {
            value = index + -last;
            position = 0;
        } else {
            position = 0;
        }
        // Each step stores the current value, then subtracts the next table delta. With length 1
        // the first store is also the last, so the method returns before reading the table at all.
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // This String constructor takes each byte as the low 8 bits of a char with a high
                // byte of 0, so every character falls in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            // index is incremented before this read, so the first delta used is table[index + 1]
            // relative to the starting index, and a read past the table's end throws
            // ArrayIndexOutOfBoundsException.
            byte delta = table[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Called first in the static initializer, so methodNameTable is non-null before any decode
     * runs.
     */
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameKey = 72;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the given
        // throwable leaves as is, even a checked one this method does not declare.
        throw (T) thrown;
    }

    /**
     * Its initializer fills table and then advances counter; no other member is declared.
     */
    public static class LoginType {
        private static int[] table;
        private static int counterSeed = 1;
        private static int counter;

        static {
            // With counterSeed at 1, next is 110, so counter becomes 110; the computed parity is
            // not used.
            initTable();
            ExpandableListView.getPackedPositionForGroup(0);
            AudioTrack.getMinVolume();
            int next = counterSeed + 109;
            counter = next % 128;
            int parity = next % 2;
        }

        /**
         * Run from the static initializer before the counter update; table is never null once the
         * class has loaded.
         */
        static void initTable() {
            table = new int[]{};
        }
    }

    public static class Government {}

    /**
     * The initializer sets the four char keys and cipherSeed through initKeys before anything
     * else, then advances counter.
     */
    public static class Prefs {
        private static char secondaryKey;
        private static char primaryKey;
        private static char tertiaryKey;
        private static int cipherSeed;
        private static char quaternaryKey;
        private static int counterSeed = 1;
        private static int counter;

        static {
            initKeys();
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getJumpTapTimeout();
            TextUtils.indexOf("", '0', 0, 0);
            KeyEvent.normalizeMetaState(0);
            SystemClock.uptimeMillis();
            TextUtils.lastIndexOf("", '0', 0, 0);
            KeyEvent.keyCodeFromString("");
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            MotionEvent.axisFromString("");
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            View.MeasureSpec.getSize(0);
            TextUtils.lastIndexOf("", '0');
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.getTrimmedLength("");
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getMaximumDrawingCacheSize();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            AndroidCharacter.getMirror('0');
            TypedValue.complexToFloat(0);
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getZoomControlsTimeout();
            SystemClock.elapsedRealtimeNanos();
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getTapTimeout();
            android.os.Process.myTid();
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getJumpTapTimeout();
            AudioTrack.getMinVolume();
            ViewConfiguration.getScrollFriction();
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getTouchSlop();
            TextUtils.lastIndexOf("", '0', 0);
            TextUtils.getOffsetBefore("", 0);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.lastIndexOf("", '0', 0);
            TypedValue.complexToFloat(0);
            ViewConfiguration.getKeyRepeatTimeout();
            Color.blue(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            Drawable.resolveOpacity(0, 0);
            android.os.Process.getGidForName("");
            ExpandableListView.getPackedPositionForChild(0, 0);
            View.MeasureSpec.getMode(0);
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getLongPressTimeout();
            TextUtils.getTrimmedLength("");
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getDoubleTapTimeout();
            SystemClock.uptimeMillis();
            TextUtils.getTrimmedLength("");
            TextUtils.indexOf("", '0');
            Color.blue(0);
            View.resolveSize(0, 0);
            Color.alpha(0);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getTapTimeout();
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getTouchSlop();
            AudioTrack.getMaxVolume();
            PointF.length(0.0F, 0.0F);
            View.combineMeasuredStates(0, 0);
            TextUtils.indexOf("", "", 0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getScrollDefaultDelay();
            Drawable.resolveOpacity(0, 0);
            Color.green(0);
            KeyEvent.getDeadChar(0, 0);
            KeyEvent.keyCodeFromString("");
            Color.rgb(0, 0, 0);
            ViewConfiguration.getTapTimeout();
            TextUtils.indexOf("", '0', 0);
            View.MeasureSpec.getMode(0);
            AndroidCharacter.getMirror('0');
            ImageFormat.getBitsPerPixel(0);
            KeyEvent.getModifierMetaStateMask();
            // With counterSeed at 1, next is 102 and counter becomes 102. 102 is even, so the
            // ternary yields 25, the comparison with 25 is false, and the block is skipped.
            int next = counterSeed + 101;
            counter = next % 128;
            if ((next % 2 != 0 ? 26 : 25) != 25) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * The values are assigned once per class load; nothing in this class changes them
         * afterward.
         */
        static void initKeys() {
            cipherSeed = 267112058;
            primaryKey = '\u4e20';
            secondaryKey = '\u73bb';
            tertiaryKey = '\u3691';
            quaternaryKey = '\u31ec';
        }

        /**
         * Sets key and table through initKeys, then advances counter, in that order.
         */
        public static class CommonConfig {
            private static char[] table;
            private static int counterSeed = 1;
            private static char key;
            private static int counter;

            static {
                initKeys();
                ViewConfiguration.getScrollBarFadeDuration();
                int zero = 0;
                ExpandableListView.getPackedPositionForGroup(0);
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.myPid();
                android.os.Process.getElapsedCpuTime();
                View.combineMeasuredStates(0, 0);
                View.getDefaultSize(0, 0);
                KeyEvent.keyCodeFromString("");
                TextUtils.getTrimmedLength("");
                ExpandableListView.getPackedPositionForGroup(0);
                ViewConfiguration.getEdgeSlop();
                KeyEvent.keyCodeFromString("");
                Color.rgb(0, 0, 0);
                ViewConfiguration.getDoubleTapTimeout();
                ViewConfiguration.getPressedStateDuration();
                ViewConfiguration.getKeyRepeatDelay();
                ViewConfiguration.getPressedStateDuration();
                ViewConfiguration.getLongPressTimeout();
                // With counterSeed at 1, next is 40 and counter becomes 40. 40 is even, so the
                // ternary yields zero, 0 != 0 is false, and initialization finishes normally.
                int next = counterSeed + 39;
                counter = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 0) {
                    throw null;
                }
            }

            /**
             * Both fields are set before the counter update in the initializer above, so they are
             * non-null after loading.
             */
            static void initKeys() {
                key = '\u7d49';
                table = new char[]{};
            }
        }

        /**
         * Only fills table and then advances counter.
         */
        public static class SessionConfig {
            private static int counterSeed = 1;
            private static int[] table;
            private static int counter;

            static {
                initTable();
                TextUtils.lastIndexOf("", '0', 0, 0);
                ViewConfiguration.getDoubleTapTimeout();
                TextUtils.getOffsetAfter("", 0);
                View.resolveSize(0, 0);
                SystemClock.elapsedRealtime();
                KeyEvent.normalizeMetaState(0);
                Color.green(0);
                ViewConfiguration.getScrollBarSize();
                ViewConfiguration.getKeyRepeatDelay();
                // With counterSeed at 1, next is 6, so counter becomes 6; the parity value is
                // computed but never read.
                int next = counterSeed + 5;
                counter = next % 128;
                int parity = next % 2;
            }

            /**
             * Runs first in the initializer, so table is an allocated array before the platform
             * calls that follow.
             */
            static void initTable() {
                table = new int[]{};
            }
        }
    }
}
