/*
 * Builds and runs a fill-style page indicator animation. It uses one 350 ms ValueAnimator with six
 * integer property holders: two color holders from createColorHolder, and radius and stroke
 * holders, each in a forward and a reverse form. On every frame the six animated values are copied
 * into one FillAnimationValue and passed to the listener. setup records the start and end values,
 * radius and stroke, and replaces the animator's holders only when an animator already exists and
 * the values changed. Property names come from decodeString at run time, which pushes character
 * pairs through methods resolved by reflection and cached in ReflectionCache. The static counters
 * are shared by every instance and change as a side effect of almost every call.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.runtime.decoding.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;

/**
 * Relies on ColorAnimation for startValue, endValue, animator, listener and createColorHolder, and
 * overrides its createAnimator and buildAnimator.
 */
public class FillAnimation extends ColorAnimation {

    /**
     * Shared step counters rewritten by most methods; each update stores a sum modulo 128, and its
     * parity picks a branch.
     */
    private static int stateIndexB = 0;
    private static int stateIndexA = 1;
    /**
     * Set only by setup; the stroke holders derive their ranges from radius, not from this field.
     */
    private int stroke;
    private int radius;
    /**
     * Byte table walked by decodeBytes; it is filled by initEncodedData from the static
     * initializer.
     */
    private static byte[] encodedData2;
    private static int encodedKey;
    /**
     * The four char keys are set by initCharKeys and mixed into each round of decodeString.
     */
    private static char charKeyA;
    private static char decodeKeyA;
    private static char decodeKeyB;
    private static char charKeyB;
    /**
     * Step counters used only by decodeString, kept apart from stateIndexA/B.
     */
    private static int sequenceIndex;
    private static int sequenceOffset;

    static {
        // Both initializers must run before any decode call, because decodeBytes and decodeString
        // read these fields.
        initEncodedData();
        sequenceIndex = 0;
        sequenceOffset = 1;
        stateIndexB = 0;
        stateIndexA = 1;
        initCharKeys();
        // The results of these platform calls are discarded.
        AudioTrack.getMaxVolume();
        Color.blue(0);
        ExpandableListView.getPackedPositionGroup(0L);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // With stateIndexA at 1, i is 72, so stateIndexB becomes 72.
        int i = stateIndexA + 71;
        stateIndexB = i % 128;
        int parity = i % 2;
    }

    /**
     * A single value object is reused for every frame, so a listener that keeps it sees it
     * overwritten on the next update.
     */
    private FillAnimationValue animationValue = new FillAnimationValue();

    public FillAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    public final Animator createAnimator() {
        // The counter's parity decides the path; the normal path returns a new animator from
        // buildAnimator.
        int i = stateIndexB + 103;
        stateIndexA = i % 128;
        if (i % 2 == 0) {
            buildAnimator();
            throw null;
        }
        return buildAnimator();
    }

    /**
     * Returns this for chaining; when no animator exists yet, nothing is stored and only the
     * counters move.
     */
    public final FillAnimation setup(int position, int progress, int radius, int stroke) {
        int i = stateIndexB + 89;
        stateIndexA = i % 128;
        int parity = i % 2;
        if (animator != null) {
            int j = stateIndexB + 19;
            stateIndexA = j % 128;
            if (j % 2 == 0) {
                matchesValues(position, progress, radius, stroke);
                ((Object) null).hashCode();
                throw null;
            }
            // Holders are rebuilt only when matchesValues reports a change, so calling again with
            // the same four values leaves the running animator alone.
            if (matchesValues(position, progress, radius, stroke)) {
                this.startValue = position;
                this.endValue = progress;
                this.radius = radius;
                this.stroke = stroke;

                // Each property has a forward and a reverse holder, so one animation drives both
                // the selected and the deselected indicator.
                PropertyValuesHolder color = createColorHolder(false);
                PropertyValuesHolder reverseColor = createColorHolder(true);
                PropertyValuesHolder radiusHolder = createRadiusHolder(false);
                PropertyValuesHolder reverseRadius = createRadiusHolder(true);
                PropertyValuesHolder strokeHolder = createPositionHolder(false);
                PropertyValuesHolder reverseStroke = createPositionHolder(true);

                // The cast relies on animator coming from buildAnimator, which always returns a
                // ValueAnimator.
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                // setValues replaces every earlier holder; onAnimationUpdate reads them by name,
                // so the order here does not matter.
                valueAnimator.setValues(color, reverseColor, radiusHolder, reverseRadius, strokeHolder, reverseStroke);
            }
        }
        int k = stateIndexA + 101;
        stateIndexB = k % 128;
        int endParity = k % 2;
        return this;
    }

    /**
     * The forward holder runs from radius to half of radius with integer division (radius 10 gives
     * 10 to 5, radius 7 gives 7 to 3); the reverse holder always ends at radius, and the parity of
     * the shared counter picks its start value.
     */
    private PropertyValuesHolder createRadiusHolder(boolean isReverse) {
        int i = stateIndexA + 11;
        int mod = i % 128;
        stateIndexB = mod;
        int parity = i % 2;
        String propertyName;
        int from;
        int to;
        if (isReverse) {
            mod += 5;
            stateIndexA = mod % 128;
            if (mod % 2 == 0) {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 64 >>> (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] name = new Object[1];
                decodeString("", length, name);
                propertyName = ((String) name[0]).intern();
                to = radius;
                from = to + 4;
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23;
                Object[] name = new Object[1];
                decodeString("", length, name);
                propertyName = ((String) name[0]).intern();
                to = radius;
                from = to / 2;
            }
        } else {
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
            Object[] name = new Object[1];
            decodeString("", length, name);
            propertyName = ((String) name[0]).intern();
            from = radius;
            to = from / 2;
        }

        // IntEvaluator keeps the interpolated values whole ints, which onAnimationUpdate casts
        // back with (int).
        PropertyValuesHolder radius = PropertyValuesHolder.ofInt(propertyName, from, to);
        radius.setEvaluator(new IntEvaluator());
        return radius;
    }

    /**
     * The forward holder goes from 0 to radius and the reverse holder from radius to 0, so with
     * radius 10 they run 0 to 10 and 10 to 0.
     */
    private PropertyValuesHolder createPositionHolder(boolean isReverse) {
        int i = stateIndexA + 15;
        int mod = i % 128;
        stateIndexB = mod;
        int parity = i % 2;
        String propertyName;
        // from starts at 0 so the forward branch, which sets only to, still passes a start value
        // to ofInt.
        int from = 0;
        int to;
        if (parity != 0) {
            int trap = 63 / 0;
        }
        if (isReverse) {
            mod += 3;
            stateIndexA = mod % 128;
            int reverseParity = mod % 2;
            int length = 23 - MotionEvent.axisFromString("");
            Object[] name = new Object[1];
            decodeString("", length, name);
            propertyName = ((String) name[0]).intern();
            from = radius;
            to = 0;
        } else {
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
            Object[] name = new Object[1];
            decodeString("", length, name);
            propertyName = ((String) name[0]).intern();
            to = radius;
            int j = stateIndexB + 71;
            stateIndexA = j % 128;
            int endParity = j % 2;
        }

        // Same int holder setup as the radius holders, but named for the stroke properties.
        PropertyValuesHolder radius = PropertyValuesHolder.ofInt(propertyName, from, to);
        radius.setEvaluator(new IntEvaluator());
        return radius;
    }

    /**
     * Invoked by the update listener from createValueAnimator on each frame; it looks up all six
     * values by decoded names, which must equal the names given to the holders in setup.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = stateIndexB + 21;
        stateIndexA = i % 128;
        int parity = i % 2;

        int colorLength = ExpandableListView.getPackedPositionChild(0L) + 16;
        Object[] colorName = new Object[1];
        decodeString("", colorLength, colorName);
        // The animated value comes back boxed as an Object and is cast to int, which matches the
        // IntEvaluator holders.
        int color = (int)
                valueAnimator.getAnimatedValue(((String) colorName[0]).intern());

        long elapsedRealtime = SystemClock.elapsedRealtime();
        int colorReverseLength = 24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] colorReverseName = new Object[1];
        decodeString("", colorReverseLength, colorReverseName);
        int colorReverse = (int)
                valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern());

        int radiusLength = 15 - TextUtils.lastIndexOf("", '0', 0);
        Object[] radiusName = new Object[1];
        decodeString("", radiusLength, radiusName);
        int radius = (int)
                valueAnimator.getAnimatedValue(((String) radiusName[0]).intern());

        int radiusReverseLength = 24 - ExpandableListView.getPackedPositionType(0L);
        Object[] radiusReverseName = new Object[1];
        decodeString("", radiusReverseLength, radiusReverseName);
        int radiusReverse = (int)
                valueAnimator.getAnimatedValue(((String) radiusReverseName[0]).intern());

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int strokeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
        Object[] strokeName = new Object[1];
        decodeString("", strokeLength, strokeName);
        int stroke = (int)
                valueAnimator.getAnimatedValue(((String) strokeName[0]).intern());

        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int strokeReverseLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24;
        Object[] strokeReverseName = new Object[1];
        decodeString("", strokeReverseLength, strokeReverseName);
        int strokeReverse = (int)
                valueAnimator.getAnimatedValue(((String) strokeReverseName[0]).intern());

        // All six fields are written before the listener runs, so it never sees a frame that is
        // only half updated.
        animationValue.setColor(color);
        animationValue.setColorReverse(colorReverse);
        animationValue.setRadius(radius);
        animationValue.setRadiusReverse(radiusReverse);
        animationValue.setStroke(stroke);
        animationValue.setStrokeReverse(strokeReverse);

        // With no listener, the values are still computed and stored but not delivered.
        if (!(listener == null)) {
            int j = stateIndexA + 57;
            stateIndexB = j % 128;
            if (j % 2 != 0) {
                listener.onValueUpdated(animationValue);
                ((Object) null).hashCode();
                throw null;
            }
            listener.onValueUpdated(animationValue);
        }
        int k = stateIndexB + 73;
        stateIndexA = k % 128;
        if (k % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // True when the given values differ from the stored ones; a changed position also depends on the state counter.
    private boolean matchesValues(int position, int progress, int radius, int stroke) {
        int i = stateIndexB + 121;
        stateIndexA = i % 128;
        int parity = i % 2;
        if (this.startValue != position) {
            int j = stateIndexA + 29;
            stateIndexB = j % 128;
            return j % 2 == 0;
        }
        if (this.endValue != progress) {
            return true;
        }
        return this.radius != radius || this.stroke != stroke;
    }

    /**
     * The four constants feed the mixing terms in decodeString; decodeKeyA and charKeyB are passed
     * as round keys, while decodeKeyB and charKeyA are XORed with a long constant.
     */
    static void initCharKeys() {
        decodeKeyA = '\u84c2';
        charKeyA = '\u06bc';
        decodeKeyB = '\ud007';
        charKeyB = '\ucfa0';
    }

    @Override
    public final ValueAnimator buildAnimator() {
        return (ValueAnimator) createAnimatorWrapper(new Object[]{this}, 896909042, -896909042, System.identityHashCode(this));
    }

    /**
     * Fills the byte table that decodeBytes reads, plus a key value.
     */
    static void initEncodedData() {
        encodedData2 = new byte[]{};
        encodedKey = 203;
    }

    // Builds a string of bytes from a running sum over encodedData2 and stores it in blockBuffer[0].
    private static void decodeBytes(short size, byte skip, int step, Object[] blockBuffer) {
        int offset = step + 108;
        int key = 1 - skip * 4;
        byte[] buf = encodedData2;
        int start = size * 4 + 4;
        // With skip 0 the buffer holds one byte, so the loop returns before it reads the table.
        byte[] blockBuf = new byte[key];
        int index;
        // When there is no table, the offset also absorbs start and the read position moves one
        // place ahead.
        if (buf == null) {
            int next = start;
            next++;
            index = 0;
            offset = start + offset;
            start = next;
        } else {
            index = 0;
        }
        // A byte is written before the count is checked, so at least one byte is produced.
        while (true) {
            int nextIndex = index + 1;
            blockBuf[index] = (byte) offset;
            if (nextIndex == key) {
                // The hibyte constructor with 0 turns each byte into the char with the same
                // unsigned value.
                blockBuffer[0] = new String(blockBuf, 0);
                return;
            }
            byte delta = buf[start];
            start++;
            index = nextIndex;
            offset += delta;
        }
    }

    // Decodes the input in character pairs through reflectively resolved round functions
    // and stores the first key characters in blockBuffer[0].
    private static void decodeString(String _input, int key, Object[] blockBuffer) {
        try {
            int mod = sequenceIndex + 17;
            sequenceOffset = mod % 128;
            if (mod % 2 == 0) {
                throw null;
            }
            char[] input = _input != null ? _input.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] value = new char[input.length];
            state.index = 0;
            char[] dataBuf = new char[2];
            while (state.index < input.length) {
                dataBuf[0] = input[state.index];
                dataBuf[1] = input[state.index + 1];
                // sum falls by 40503 after each of the 16 rounds, so after a pair it has moved
                // from 58224 to 58224 - 16*40503 = -589824; it restarts for every pair.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int step = sequenceOffset + 59;
                    sequenceIndex = step % 128;
                    int stepParity = step % 2;
                    char right = dataBuf[1];
                    char left = dataBuf[0];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // k), where k is the low 16 bits of decodeKeyB XOR the constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (decodeKeyB ^ 0xab3b52b084b992e7L);
                    int shifted = left >>> 5;
                    char roundKey = decodeKeyA;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves of a round look up the same id and so call the same resolved
                        // method; it is loaded and named once, then taken from the cache.
                        Object method = ReflectionCache.cache.get(893269057);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass((char) ((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9671),
                                    2315 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 20);
                            byte size = (byte) 0;
                            byte skip = size;
                            Object[] nameBuffer = new Object[1];
                            decodeBytes(size, skip, (byte) (skip + 1), nameBuffer);
                            // The resolved method must be static with four int parameters and
                            // return a Character, because it is invoked with a null receiver and
                            // the result is cast.
                            method = decoderClass.getMethod((String) nameBuffer[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.cache.put(893269057, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is used at once to mix the left half in the same round,
                    // so these two steps cannot swap order.
                    dataBuf[1] = charValue;
                    char left2 = dataBuf[0];
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyA ^ 0xab3b52b084b992e7L);
                    int shifted2 = charValue >>> 5;
                    char roundKey2 = charKeyB;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left2;
                        Object method = ReflectionCache.cache.get(893269057);
                        if (method == null) {
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass((char) (9671
                                    - Color.green(0)), TextUtils.lastIndexOf("", '0') + 2316,
                                    20 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte size = (byte) 0;
                            byte skip = size;
                            Object[] nameBuffer = new Object[1];
                            decodeBytes(size, skip, (byte) (skip + 1), nameBuffer);
                            method = decoderClass.getMethod((String) nameBuffer[0], int.class, int.class,
                                    int.class, int.class);
                            ReflectionCache.cache.put(893269057, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dataBuf[0] = charValue2;
                    sum -= 40503;
                }
                // Each pair is written back at the same positions, so value stays aligned with
                // input.
                value[state.index] = dataBuf[0];
                value[state.index + 1] = dataBuf[1];
                try {
                    // The loop condition depends only on state.index, and this call is the only
                    // thing in the loop that can move it, so it must advance the index or the loop
                    // never ends.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(1150115426);
                    if (method == null) {
                        char classKey = (char) (10351 - View.combineMeasuredStates(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> advanceClass = (Class<?>) ReflectionCache.loadClass(classKey,
                                683 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 60);
                        byte size = (byte) 0;
                        byte skip = size;
                        Object[] nameBuffer = new Object[1];
                        // Here step is skip rather than skip + 1, so decodeBytes produces a
                        // different method name for this lookup.
                        decodeBytes(size, skip, (byte) skip, nameBuffer);
                        method = advanceClass.getMethod((String) nameBuffer[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1150115426, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            blockBuffer[0] = new String(value, 0, key);
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves through rethrow unchanged, which is why
            // decodeString declares no throws.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable escape without being declared; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // The numeric arguments are not used; the call always builds the animator.
    public static Object createAnimatorWrapper(Object[] args, int methodId, int checkId, int hash) {
        // args[0] must be the FillAnimation whose onAnimationUpdate receives the frames.
        return createValueAnimator(args);
    }

    private static Object createValueAnimator(Object[] args) {
        FillAnimation fillAnimation = (FillAnimation) args[0];
        // No property holders are added here; frames carry values only after setup calls setValues
        // on this animator.
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The lambda captures this instance, so every frame updates that instance's shared
        // animationValue.
        animator.addUpdateListener(valueAnimator -> fillAnimation.onAnimationUpdate(valueAnimator));
        int i = stateIndexA + 63;
        stateIndexB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return animator;
    }
}
