/*
 * Drives a swap animation for a page indicator: a ValueAnimator moves two integer properties in
 * opposite directions between a selected position and offset. On each frame, the current values of
 * both properties are copied into a shared SwapAnimationValue and passed to the update listener.
 * createAnimator gets its animator from buildAnimator through dispatch, and setSelected installs
 * the two property holders only when the position or offset has changed. setProgress seeks the
 * animator to a fraction of its duration, so the selection should be set first, because seeking is
 * skipped while the animator has no values. Property names are built at run time by decodeString,
 * which calls reflectively loaded methods that are cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache;
import com.protection.strings.DecodeCursor;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;

/**
 * Keeps the last selection, so calling setSelected again with the same pair leaves the animator's
 * holders as they are.
 */
public class SwapAnimation extends BaseAnimation {

    /**
     * Byte source for decodeBytes; it is read only for output bytes after the first, so a one-byte
     * result never touches it.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    /**
     * Constants mixed into each decodeString round: A and D go into the shifted-sum term, while B
     * and C are passed as the last argument of the reflective call.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    /**
     * Counters that decodeString updates on each call and each round; the modulo keeps them within
     * 0 to 127.
     */
    private static int sequenceA;
    private static int sequenceB;

    // Counters advanced on every call; their parity selects branches that always throw.
    private static int stateA;
    private static int stateB;

    /**
     * -1 means there is no selection yet, so the first setSelected with any position other than -1
     * counts as a change.
     */
    private int selectedPosition = -1;
    private int selectedOffset = -1;
    /**
     * One instance is reused for every frame, so a listener that keeps a reference to it will see
     * it change on the next update.
     */
    private SwapAnimationValue value = new SwapAnimationValue();

    static {
        // Key material is set in the static initializer, before any instance method can decode a
        // name.
        initKeyBytes();
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        initCharKeys();
        TextUtils.indexOf("", "");
        View.MeasureSpec.getMode(0);
        int access100 = stateB + 39;
        stateA = access100 % 128;
        int isEven = access100 % 2;
    }

    /**
     * The listener is handed to BaseAnimation, and onAnimationUpdate later reads it back as
     * listener.
     */
    public SwapAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * The three id arguments are ignored; each call builds a fresh animator for the SwapAnimation
     * in argsArray[0].
     */
    public static Object dispatch(Object[] argsArray, int id, int idComplement, int identityHash) {
        return buildAnimator(argsArray);
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 92;
    }

    static void initCharKeys() {
        charKeyB = '\u370c';
        charKeyD = '\u0e49';
        charKeyA = '\u2621';
        charKeyC = '\u48bb';
    }

    @Override
    public final Animator createAnimator() {
        int access100 = stateB + 123;
        stateA = access100 % 128;
        if (access100 % 2 != 0) {
            ValueAnimator animator = (ValueAnimator) dispatch(new Object[]{this}, -2065990558, 2065990558, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // Each call returns a new animator, passing this as the only element of the argument
        // array.
        return (ValueAnimator) dispatch(new Object[]{this}, -2065990558, 2065990558, System.identityHashCode(this));
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int access100 = stateA + 79;
        stateB = access100 % 128;
        boolean condition = access100 % 2 == 0;
        SwapAnimation animation = applyProgress(progress);
        if (condition) {
            int division = 92 / 0;
        }
        int access200 = stateB + 91;
        stateA = access200 % 128;
        int isEven = access200 % 2;
        return animation;
    }

    /**
     * argsArray[0] must be a SwapAnimation, and that instance's onAnimationUpdate receives every
     * frame of the new animator.
     */
    private static Object buildAnimator(Object[] argsArray) {
        final SwapAnimation self = (SwapAnimation) argsArray[0];
        ValueAnimator animator = new ValueAnimator();
        // 350 ms is the animator's own duration, while applyProgress scales progress by
        // animationDuration from the base class.
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The listener holds a reference to self, which keeps the instance reachable for as long
        // as the animator lives.
        animator.addUpdateListener(valueAnimator -> self.onAnimationUpdate(valueAnimator));
        int access100 = stateA + 63;
        stateB = access100 % 128;
        if (access100 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return animator;
    }

    private ValueAnimator newValueAnimator() {
        return (ValueAnimator) dispatch(new Object[]{this}, -2065990558, 2065990558, System.identityHashCode(this));
    }

    /**
     * Seeks by play time: for example, progress 0.5 with an animationDuration of 350 gives
     * setCurrentPlayTime(175).
     */
    private SwapAnimation applyProgress(float progress) {
        // With no animator yet, the call does nothing but still returns this.
        boolean active = animator != null;
        if (active) {
            int access100 = stateB + 43;
            stateA = access100 % 128;
            int isEven = access100 % 2;
            long playTime = (long) (progress * animationDuration);
            // An animator without holders is not seeked, so setProgress before the first effective
            // setSelected leaves it untouched.
            boolean emptyValues = ((ValueAnimator) animator).getValues() == null
                    || ((ValueAnimator) animator).getValues().length == 0;
            if (!emptyValues) {
                int access200 = stateB + 77;
                stateA = access200 % 128;
                int isEven2 = access200 % 2;
                ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                int access300 = stateA + 99;
                stateB = access300 % 128;
                int isEven3 = access300 % 2;
            }
        }
        return this;
    }

    /**
     * Replaces the holders only when the pair changes: after setSelected(2, 5), a repeat of
     * setSelected(2, 5) does nothing, while setSelected(2, 6) installs new holders.
     */
    public final SwapAnimation setSelected(int position, int offset) {
        int access100 = stateB + 99;
        stateA = access100 % 128;
        int isEven = access100 % 2;
        boolean notNullAnimator = animator != null;
        if (notNullAnimator) {
            int access300 = stateB + 117;
            stateA = access300 % 128;
            if (access300 % 2 != 0) {
                matchesSelection(position, offset);
                throw null;
            }
            if (matchesSelection(position, offset)) {
                int access500 = stateB + 89;
                stateA = access500 % 128;
                int isEven5 = access500 % 2;
                // The pair is stored before the holders are built, so the next call compares
                // against it.
                selectedPosition = position;
                selectedOffset = offset;
                // The right shift by 16 is 0 for any scroll delay under 65536 ms, which leaves the
                // length at 20.
                int startNameLength = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] startNameHolder = new Object[1];
                decodeString("", startNameLength, startNameHolder);
                // The first holder animates from position to offset.
                PropertyValuesHolder holderStartValue = createHolder(((String) startNameHolder[0]).intern(), position, offset);
                int reverseNameLength = 28 - ExpandableListView.getPackedPositionType(0L);
                Object[] reverseNameHolder = new Object[1];
                decodeString("", reverseNameLength, reverseNameHolder);
                // The second holder runs the opposite way, from offset to position, so the two
                // animated values cross each other.
                PropertyValuesHolder holderEndValue = createHolder(((String) reverseNameHolder[0]).intern(), offset, position);
                ((ValueAnimator) animator).setValues(holderStartValue, holderEndValue);
                int access200 = stateA + 57;
                stateB = access200 % 128;
                int isEven2 = access200 % 2;
            }
        }
        return this;
    }

    /**
     * Returns true when either field differs from the stored selection, and false only when both
     * match.
     */
    private boolean matchesSelection(int position, int offset) {
        if (selectedPosition != position) {
            return true;
        }
        if (selectedOffset != offset) {
            int access400 = stateB + 43;
            stateA = access400 % 128;
            int isEven = access400 % 2;
            return true;
        }
        int access600 = stateA + 107;
        stateB = access600 % 128;
        if (access600 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * IntEvaluator keeps the animated values as Integer, which onAnimationUpdate casts and
     * unboxes.
     */
    private static PropertyValuesHolder createHolder(String name, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, start, end);
        holder.setEvaluator(new IntEvaluator());
        int access100 = stateA + 73;
        stateB = access100 % 128;
        if (access100 % 2 == 0) {
            throw null;
        }
        return holder;
    }

    /**
     * Reads both animated values by name and publishes them together in the shared value.
     */
    private void onAnimationUpdate(ValueAnimator updatedAnimator) {
        long uptimeMillis = SystemClock.uptimeMillis();
        int startNameLength = 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] startNameHolder = new Object[1];
        decodeString("", startNameLength, startNameHolder);
        // The name must match the one given to the holder in setSelected; otherwise
        // getAnimatedValue returns null and the unboxing throws.
        int startValue = ((Integer) updatedAnimator.getAnimatedValue(((String) startNameHolder[0]).intern())).intValue();
        int reverseNameLength = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] reverseNameHolder = new Object[1];
        decodeString("", reverseNameLength, reverseNameHolder);
        int endValue = ((Integer) updatedAnimator.getAnimatedValue(((String) reverseNameHolder[0]).intern())).intValue();
        // Both coordinates are written before the listener is called, so it sees a single
        // consistent frame.
        value.setCoordinate(startValue);
        value.setCoordinateReverse(endValue);
        // Without a listener, the frame's values are stored in value but not sent anywhere.
        boolean notNullListener = listener != null;
        if (notNullListener) {
            int access100 = stateA + 47;
            stateB = access100 % 128;
            int isEven = access100 % 2;
            listener.onValueUpdated(value);
        }
        int access300 = stateA + 113;
        stateB = access300 % 128;
        if (access300 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes two chars at a time through 16 rounds. Each round calls a reflectively loaded
     * four-int method twice: first to get a new pair[1] from pair[0], then a new pair[0] from that
     * result. The key drops by 40503 each round, and the result holds the first objSize chars of
     * the buffer.
     */
    private static void decodeString(String sourceStrToDecode, int objSize, Object[] result) {
        try {
            int access300 = sequenceB + 85;
            sequenceA = access300 % 128;
            char[] sourceCharsArray;
            if (access300 % 2 == 0) {
                sourceCharsArray = sourceStrToDecode != null ? sourceStrToDecode.toCharArray() : null;
            } else {
                int division = 93 / 0;
                sourceCharsArray = sourceStrToDecode != null ? sourceStrToDecode.toCharArray() : null;
            }
            DecodeCursor container = new DecodeCursor();
            // The source length must be even, since every step reads both index and index + 1.
            char[] buffer = new char[sourceCharsArray.length];
            container.index = 0;
            char[] pair = new char[2];
            while (container.index < sourceCharsArray.length) {
                pair[0] = sourceCharsArray[container.index];
                pair[1] = sourceCharsArray[container.index + 1];
                // The key restarts at 58224 for every pair, so pairs are transformed independently
                // of each other.
                int key = 58224;
                // Failures of the reflective calls are rethrown as their cause when there is one.
                try {
                    for (int round = 0; round < 16; round++) {
                        int access200 = sequenceA + 55;
                        sequenceB = access200 % 128;
                        int isEven = access200 % 2;
                        char second = pair[1];
                        char first = pair[0];
                        int mixedFirst = (first + key) ^ ((first << 4) + (char) (int) (charKeyA ^ 0xab3b52b084b992e7L));
                        int shiftedFirst = first >>> 5;
                        char firstKey = charKeyB;
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = (int) firstKey;
                        firstArgs[2] = shiftedFirst;
                        firstArgs[1] = mixedFirst;
                        firstArgs[0] = (int) second;
                        // The four-int method is looked up once and cached under a fixed id, which
                        // later rounds and later calls reuse.
                        Object decodeCharMthd = ReflectionCache.cache.get(893269057);
                        if (decodeCharMthd == null) {
                            char classKey = (char) (9671 - TextUtils.indexOf("", ""));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2314,
                                    Color.alpha(0) + 20);
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            Object[] methodNameHolder = new Object[1];
                            decodeBytes(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 1), methodNameHolder);
                            decodeCharMthd = decoderClass.getMethod((String) methodNameHolder[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.cache.put(893269057, decodeCharMthd);
                        }
                        char firstDecodedChar = (Character) ((Method) decodeCharMthd).invoke(null, firstArgs);

                        // The first call's result replaces pair[1] at once, so the second call's
                        // mixing is based on the new value.
                        pair[1] = firstDecodedChar;
                        char current = pair[0];
                        int mixedSecond = (firstDecodedChar + key)
                                ^ ((firstDecodedChar << 4) + (char) (int) (charKeyD ^ 0xab3b52b084b992e7L));
                        int shiftedSecond = firstDecodedChar >>> 5;
                        char secondKey = charKeyC;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) secondKey;
                        secondArgs[2] = shiftedSecond;
                        secondArgs[1] = mixedSecond;
                        secondArgs[0] = (int) current;
                        decodeCharMthd = ReflectionCache.cache.get(893269057);
                        if (decodeCharMthd == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 9671),
                                    2314 - TextUtils.indexOf("", '0'),
                                    ImageFormat.getBitsPerPixel(0) + 21);
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = (byte) zeroByte;
                            Object[] methodNameHolder = new Object[1];
                            decodeBytes(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 1), methodNameHolder);
                            decodeCharMthd = decoderClass.getMethod((String) methodNameHolder[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.cache.put(893269057, decodeCharMthd);
                        }
                        char secondDecodedChar = (Character) ((Method) decodeCharMthd).invoke(null, secondArgs);

                        pair[0] = secondDecodedChar;
                        // Subtracting 40503 per round walks the key through 16 distinct values for
                        // each pair.
                        key -= 40503;
                    }
                    // Both transformed chars are stored at the cursor position before the cursor
                    // is advanced.
                    buffer[container.index] = pair[0];
                    buffer[container.index + 1] = pair[1];

                    // The cursor is advanced by a cached reflective method that receives the
                    // cursor twice; the while loop ends only if that call moves index forward.
                    Object[] cursorArgs = {container, container};
                    Object advanceMthd = ReflectionCache.cache.get(1150115426);
                    if (advanceMthd == null) {
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 10351);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cursorClass = (Class) ReflectionCache.loadClass(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 682,
                                60 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte zeroByte = (byte) 0;
                        byte zeroByteCopy = (byte) zeroByte;
                        Object[] methodNameHolder = new Object[1];
                        decodeBytes(zeroByte, zeroByteCopy, (byte) zeroByteCopy, methodNameHolder);
                        advanceMthd = cursorClass.getMethod((String) methodNameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1150115426, advanceMthd);
                    }
                    ((Method) advanceMthd).invoke(null, cursorArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // objSize can trim the buffer, but new String throws if it is larger than the buffer.
            result[0] = new String(buffer, 0, objSize);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces lengthSeed * 2 + 1 bytes: the first is base + 108, and each later byte adds the
     * next keyBytes entry to the previous one. The callers here pass a lengthSeed of 0, so exactly
     * one byte is made.
     */
    private static void decodeBytes(int lengthSeed, int offsetSeed, byte base, Object[] result) {
        int position = 4 - offsetSeed * 4;
        int length = lengthSeed * 2 + 1;
        int current = base + 108;
        byte[] source = keyBytes;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            current = position + current;
            position = next;
        }
        while (true) {
            index++;
            decoded[index] = (byte) current;
            if (index == last) {
                // The two-argument byte constructor turns each byte into the low 8 bits of a char
                // whose high bits are 0.
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = source[position];
            position++;
            current = step + current;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable propagates unchanged, while
     * the RuntimeException return type lets callers write throw rethrow(...) for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
