/*
 * Runs a two-color ARGB animation for a page indicator and delivers both the forward and the
 * reverse color on each frame. setColors stores a start and end color, but only when an animator
 * is already held and the pair differs from the stored one. It then installs two int
 * PropertyValuesHolders on that animator: one runs start to end, the other end to start.
 * buildAnimator creates a 350 ms ValueAnimator whose update callback, onColorUpdate, reads both
 * animated values into one shared ColorAnimationValue and passes it to the listener. The property
 * names come from decodeString, a 16-round block transform that uses key arrays and helper methods
 * resolved through ReflectionCache; static counters change on most calls and pick between
 * branches.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.internal.runtime.CipherState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import java.lang.reflect.Method;

/**
 * ColorAnimation
 * Animation type that interpolates between two colors, producing both the forward and the
 * reverse color value on every update.
 */
public class ColorAnimation extends BaseAnimation {
    /**
     * Source bytes that decodeName adds up into a method name; assigned by initNameBytes during
     * class initialization.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Key material that decodeString passes, entry by entry, through a reflected int-to-int method
     * before each use; assigned by initEncodedKey.
     */
    private static int[] encodedKey;
    // Counters that drive the branch conditions of the string decoder.
    private static int cipherStateA;
    private static int cipherStateB;
    // Counters that drive the branch conditions of the animation methods.
    private static int stateA;
    private static int stateB;
    /**
     * Colors last accepted by setColors. checkColorsChanged compares new input against them, and
     * createColorHolder reads them as the holder endpoints, so they must be set before the holders
     * are built.
     */
    int endValue;
    int startValue;
    /**
     * One instance reused for every frame, so a listener that keeps the reference will see it
     * overwritten on the next update.
     */
    private ColorAnimationValue colorValue = new ColorAnimationValue();

    static {
        // Both initializers must run before any decodeString or decodeName call, because those
        // methods read the arrays assigned here.
        initNameBytes();
        cipherStateA = 0;
        cipherStateB = 1;
        stateA = 0;
        stateB = 1;
        initEncodedKey();
        ViewConfiguration.getScrollFriction();
        Drawable.resolveOpacity(0, 0);
        TypedValue.complexToFloat(0);
        View.getDefaultSize(0, 0);
        int i = stateA + 5;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * The three int arguments are ignored; the array is handed straight to checkColorsChanged and
     * must hold this instance followed by two Number colors, and the result is a Boolean.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return checkColorsChanged(args);
    }

    /**
     * Each call returns a fresh animator from buildAnimator, so a caller that keeps an older
     * instance will not see holders installed later on this.animator.
     */
    @Override
    public Animator createAnimator() {
        int i = stateA + 43;
        stateB = i % 128;
        if ((i % 2 == 0 ? 75 : 67) == 75) {
            buildAnimator();
            ((Object) null).hashCode();
            throw null;
        }
        ValueAnimator animator = buildAnimator();
        int i2 = stateB + 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return animator;
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        // The counter arithmetic here does not affect the result; the work is done by
        // applyProgress, and this instance is returned so calls can be chained.
        int i = stateA + 105;
        stateB = i % 128;
        int i2 = i % 2;
        ColorAnimation animation = applyProgress(progress);
        int i3 = stateA + 51;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return animation;
    }

    /**
     * The listener is kept by BaseAnimation as this.listener and read by onColorUpdate; a null
     * listener is allowed, in which case frames are computed but not delivered.
     */
    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * The animator is created with no values, so its frames carry no colors until setColors
     * installs holders on the animator held in this.animator.
     */
    public ValueAnimator buildAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The method reference routes every frame to onColorUpdate, which expects the two holders
        // created by createColorHolder to be present.
        animator.addUpdateListener(this::onColorUpdate);
        int i = stateB + 7;
        stateA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return animator;
    }

    /**
     * Seeks the held animator to a fraction of animationDuration rather than starting it, so
     * progress drives the colors directly from the caller.
     */
    private ColorAnimation applyProgress(float progress) {
        if (this.animator != null) {
            int i = stateA + 35;
            stateB = i % 128;
            int i2 = i % 2;
            // The product is truncated to whole milliseconds; for example, progress 0.5 with a
            // duration of 350 gives a play time of 175.
            long playTime = (long) (progress * animationDuration);
            // Seeking happens only when at least one holder is installed, so calling setProgress
            // before setColors leaves the animator unchanged.
            if ((((ValueAnimator) this.animator).getValues() != null ? 1 : 0) == 1
                    && (((ValueAnimator) this.animator).getValues().length > 0 ? 0 : 1) == 0) {
                int i3 = stateB + 39;
                stateA = i3 % 128;
                if ((i3 % 2 != 0 ? 49 : 17) != 17) {
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                    int i4 = 28 / 0;
                } else {
                    ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
                }
            }
        }
        return this;
    }

    /**
     * Set current animation values.
     *
     * @param start start circle color
     * @param end   end circle color
     */
    public final ColorAnimation setColors(int start, int end) {
        int i = stateB + 3;
        stateA = i % 128;
        int i2 = i % 2;
        // i3 stays 0 and serves as the false value in the final counter check.
        int i3 = 0;
        check: {
            if (i2 != 0) {
                Animator current = this.animator;
                int i4 = 96 / 0;
                if (current == null) {
                    break check;
                }
            } else if (this.animator == null) {
                break check;
            }
            // Goes through dispatch to checkColorsChanged; when both colors match the stored pair,
            // the animator keeps its current holders and nothing is rebuilt.
            if ((((Boolean) dispatch(new Object[]{this, Integer.valueOf(start), Integer.valueOf(end)},
                    -1614873826, 1614873826, start)).booleanValue() ? 49 : 77) != 77) {
                // The fields must be written before createColorHolder runs, because that method
                // reads startValue and endValue as its endpoints.
                this.startValue = start;
                this.endValue = end;
                // false yields the start-to-end holder and true the end-to-start holder; setValues
                // replaces whatever holders the animator had before.
                PropertyValuesHolder holderOne = createColorHolder(false);
                PropertyValuesHolder holderTwo = createColorHolder(true);
                ((ValueAnimator) this.animator).setValues(holderOne, holderTwo);
                int i4 = stateB + 117;
                stateA = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        int i4 = stateB + 97;
        stateA = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) != 1) {
            throw null;
        }
        return this;
    }

    /**
     * Creates an int 'PropertyValuesHolder' between the two colors, evaluated as ARGB.
     * The reverse holder runs from the end color to the start color.
     *
     * @param isReverse whether to create the reverse holder
     * @return 'PropertyValuesHolder' object for the requested direction
     */
    final PropertyValuesHolder createColorHolder(boolean isReverse) {
        // The property name given to each holder must match the name onColorUpdate asks for,
        // because getAnimatedValue looks values up by that name.
        int i = stateB + 51;
        int i2 = i % 128;
        stateA = i2;
        int i3 = i % 2;
        String propertyName;
        int from;
        int to;
        // When isReverse is false, the forward branch is taken: the holder runs from startValue to
        // endValue.
        if ((isReverse ? 0 : 1) != 0) {
            int[] encoded = {};
            int length = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            propertyName = ((String) result[0]).intern();
            from = this.startValue;
            to = this.endValue;
        } else {
            // In the reverse branch the counter parity only selects which decodeString call
            // supplies the name; in both cases the endpoints are swapped, running endValue to
            // startValue.
            i2 += 67;
            stateB = i2 % 128;
            Object decoded;
            if ((i2 % 2 == 0 ? 89 : 12) != 12) {
                int[] encoded = {};
                int length = 3 << TextUtils.indexOf("", "", 1, 1);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                decoded = result[0];
            } else {
                int[] encoded = {};
                int length = 23 - TextUtils.indexOf("", "", 0, 0);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                decoded = result[0];
            }
            propertyName = ((String) decoded).intern();
            from = this.endValue;
            to = this.startValue;
        }
        // With ArgbEvaluator each of the alpha, red, green and blue channels is interpolated
        // separately, instead of the packed int being interpolated as a single number, so midway
        // frames are blends of the two colors.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    /**
     * Decodes the given encoded blocks into a string of the given length and stores it in result[0].
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Works in three stages. It converts the key entries through a reflected method, builds
        // the round keys from a second converted copy, and then turns each pair of encoded ints
        // into four chars through 16 rounds. The first length chars become result[0].
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so length must not exceed twice encoded.length
            // for the final String constructor.
            char[] chars = new char[encoded.length * 2];
            int[] key = ColorAnimation.encodedKey;
            Throwable error;
            fail: {
                if (key != null) {
                    int i = cipherStateB + 77;
                    cipherStateA = i % 128;
                    int keyLength;
                    int[] decodedKey;
                    int index;
                    if (i % 2 != 0) {
                        keyLength = key.length;
                        decodedKey = new int[keyLength];
                        index = 1;
                    } else {
                        keyLength = key.length;
                        decodedKey = new int[keyLength];
                        index = 0;
                    }
                    while (index < keyLength) {
                        int i2 = cipherStateB + 41;
                        cipherStateA = i2 % 128;
                        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                            int entry = key[index];
                            int intValue;
                            try {
                                Object[] args = {entry};
                                // The reflected method is cached under a fixed id and resolved
                                // only on the first miss, so later calls skip class loading and
                                // getMethod.
                                Object method = ReflectionCache.cache.get(474127163);
                                if (method == null) {
                                    char c = (char) (57693 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int offset = ImageFormat.getBitsPerPixel(0) + 150;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(c, offset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 25)).getMethod("", int.class);
                                    ReflectionCache.cache.put(474127163, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break fail;
                            }
                            // A failing reflective call jumps out through break fail with the
                            // throwable kept in error, and is rethrown after the labeled block.
                            decodedKey[index] = intValue;
                            index++;
                            continue;
                        }
                        int entry = key[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (57693
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        149 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        24 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break fail;
                        }
                        decodedKey[index] = intValue;
                        index <<= 1;
                    }
                    // From here on the converted values are used in place of the raw encodedKey
                    // entries.
                    key = decodedKey;
                }
                int keyLength = key.length;
                // The round keys take their size from the converted key; the rounds read entries 0
                // to 15 and the output step reads 16 and 17, so at least 18 entries are needed.
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = ColorAnimation.encodedKey;
                if ((sourceKey != null ? 0 : 1) != 1) {
                    int i = cipherStateA + 109;
                    cipherStateB = i % 128;
                    int sourceLength;
                    int[] decodedSource;
                    int index;
                    if (i % 2 == 0) {
                        sourceLength = sourceKey.length;
                        decodedSource = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = sourceKey.length;
                        decodedSource = new int[sourceLength];
                        index = 0;
                    }
                    for (; (index < sourceLength ? 0 : 1) == 0; index++) {
                        int entry = sourceKey[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 57693), TextUtils.indexOf("", "", 0, 0) + 149,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break fail;
                        }
                        decodedSource[index] = intValue;
                    }
                    sourceKey = decodedSource;
                }
                // The converted second copy fills roundKeys, which transformKey then changes in
                // place before and after each block.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                // Decoding starts at the first encoded int; state.index counts ints, and each
                // block uses the int at state.index and the one after it.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < encoded.length) {
                        // Each int is split into its high and low 16 bits; for example, 0x00120034
                        // gives block[0] 0x0012 and block[1] 0x0034, and left is rebuilt as
                        // 0x00120034.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Because the round keys are transformed again after every block, the
                        // blocks must be processed in order for the key state to line up.
                        CipherState.transformKey(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int i = cipherStateA + 125;
                            cipherStateB = i % 128;
                            if ((i % 2 == 0 ? 0 : 1) != 0) {
                                // Each round mixes one round key into left, applies roundFunction,
                                // and passes the result with the state to a reflected
                                // four-argument method whose int return becomes the new right
                                // half.
                                state.left ^= roundKeys[round];
                                int roundValue = CipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(-1334155257);
                                    if (method == null) {
                                        Class cipherClass = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("",
                                                0, 0), 580 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 42);
                                        byte seed = (byte) -1;
                                        byte zero = (byte) (seed + 1);
                                        Object[] nameResult = new Object[1];
                                        // With count 0, decodeName produces a one-byte name from
                                        // the seed alone and never reads nameBytes.
                                        decodeName(seed, zero, (byte) zero, nameResult);
                                        method = cipherClass.getMethod((String) nameResult[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.cache.put(-1334155257, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break rounds;
                                }
                                // The halves are rotated: the old right becomes left and the
                                // reflected result becomes right, ready for the next round key.
                                state.left = state.right;
                                state.right = intValue;
                                round++;
                            } else {
                                state.left |= roundKeys[round];
                                int roundValue = CipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(-1334155257);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (1
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                Color.blue(0) + 580, TextUtils.getOffsetBefore("", 0) + 42);
                                        byte seed = (byte) -1;
                                        byte zero = (byte) (seed + 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(seed, zero, (byte) zero, nameResult);
                                        method = cipherClass.getMethod((String) nameResult[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.cache.put(-1334155257, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 68;
                            }
                            int i2 = cipherStateA + 67;
                            cipherStateB = i2 % 128;
                            int i3 = i2 % 2;
                        }
                        // The last round's rotation is undone by swapping once more, then entries
                        // 16 and 17 are mixed into the halves before output.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // The two 32-bit halves are split back into four 16-bit chars using
                        // unsigned shifts, so the sign bit does not leak into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.transformKey(roundKeys);
                        // The four chars go to positions state.index*2 through state.index*2+3,
                        // matching two chars for each of the two ints just read.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The loop continues only after this reflected call on the state
                            // returns, and it stops once state.index is no longer below
                            // encoded.length.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(434046451);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0,
                                        0), 2401 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        View.MeasureSpec.getSize(0) + 25)).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(434046451, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // first to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when either the start or the end color differs from the stored pair, and false
     * only when both match. With stored colors (A, B), input (A, B) gives false, while (A, C) or
     * (C, B) gives true.
     */
    private static Object checkColorsChanged(Object[] objArr) {
        ColorAnimation colorAnimation = (ColorAnimation) objArr[0];
        Boolean changed = true;
        int intValue = ((Number) objArr[1]).intValue();
        int intValue2 = ((Number) objArr[2]).intValue();
        int i = stateB + 125;
        int i2 = i % 128;
        stateA = i2;
        int i3 = i % 2;
        // The start color is compared first; a mismatch returns at once, without checking the end
        // color.
        if ((colorAnimation.startValue != intValue ? 7 : 70) != 70) {
            return changed;
        }
        if ((colorAnimation.endValue != intValue2 ? 96 : 16) != 16) {
            i2 += 25;
            stateB = i2 % 128;
            int i4 = i2 % 2;
            return changed;
        }
        i2 += 45;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads the forward and reverse colors from the animator and passes them to the listener.
     *
     * @param animation animation
     */
    private void onColorUpdate(ValueAnimator animation) {
        // Reads the forward and reverse values under decoded names that must equal the holder
        // names; if no holder has that name, getAnimatedValue returns null and the unboxing throws
        // NullPointerException.
        int[] encoded = {};
        int i = 0;
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        int intValue = ((Integer) animation.getAnimatedValue(((String) result[0]).intern())).intValue();
        int[] encodedReverse = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int reverseLength = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] reverseResult = new Object[1];
        decodeString(encodedReverse, reverseLength, reverseResult);
        int intValue2 = ((Integer) animation.getAnimatedValue(((String) reverseResult[0]).intern())).intValue();
        // Both colors are written into the shared value before the listener is called, so the
        // listener always sees a matching forward and reverse pair from the same frame.
        this.colorValue.setColor(intValue);
        this.colorValue.setColorReverse(intValue2);
        // Without a listener the values are still stored in colorValue but are not delivered.
        if ((this.listener != null ? 9 : 58) == 9) {
            int i2 = stateA + 93;
            stateB = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : i) == 1) {
                this.listener.onValueUpdated(this.colorValue);
                throw null;
            }
            this.listener.onValueUpdated(this.colorValue);
            int i3 = stateB + 101;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Must run before decodeString, which reads encodedKey both for key conversion and for the
     * round keys.
     */
    static void initEncodedKey() {
        encodedKey = new int[]{};
    }

    /**
     * Takes the same dispatch path that setColors uses, so it returns true when either color
     * differs from the stored pair.
     */
    private boolean isColorChanged(int start, int end) {
        return ((Boolean) dispatch(new Object[]{this, Integer.valueOf(start), Integer.valueOf(end)}, -1614873826,
                1614873826, start)).booleanValue();
    }

    /**
     * Builds a method name from {@code nameBytes} and stores it in result[0].
     */
    private static void decodeName(int offset, byte count, int seed, Object[] result) {
        // Builds count*3+1 bytes. The first byte is seed*2+101, and each later byte adds the next
        // nameBytes entry to a running total, starting at offset+5. For example, count 1 gives
        // four bytes and reads the entries at offset+5, offset+6 and offset+7.
        int index = offset + 4;
        int value = seed * 2 + 101;
        int size = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This constructor takes each byte as the low 8 bits of a char with a zero high
                // byte, so running totals are effectively kept modulo 256.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = next + value;
        }
    }

    /**
     * Must run before decodeName, which reads nameBytes whenever count is above zero.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 14;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the throw compiles without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
