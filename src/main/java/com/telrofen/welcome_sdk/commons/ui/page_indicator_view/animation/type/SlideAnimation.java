/*
 * Runs a page-indicator slide animation. A ValueAnimator with a 350 ms accelerate-decelerate curve
 * moves an int coordinate from startValue to endValue, writes each frame into one reused
 * SlideAnimationValue and passes it to the update listener. createAnimator reaches buildAnimator
 * through dispatch and createAnimatorFromArgs; setStartAndEnd later installs the int property
 * holder, and setProgress seeks the animator to a fraction of animationDuration. The property
 * name, used both when building the holder and when reading frames, comes from decodeString, which
 * rebuilds text from a static char table through methods found by reflection and cached in
 * ReflectionCache.methodCache. All instances share static counters that many methods advance
 * modulo 128.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.stringguard.runtime.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;

/**
 * Relies on BaseAnimation for the animator, animationDuration and listener fields that the methods
 * below read.
 */
public class SlideAnimation extends BaseAnimation {
    /**
     * Key bytes that decodeName subtracts, one per output byte after the first; decodeString also
     * uses their count as a seed in one lookup.
     */
    private static byte[] nameKey = null;
    private static int nameKeySeed = 0;
    /**
     * Source characters for decodeString; each decode maps the whole table into a new array and
     * slices that copy, so this field keeps its stored contents.
     */
    private static char[] charTable;
    /**
     * Read and written only inside decodeString; every update takes a sum modulo 128, and the sums
     * start from non-negative values, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Static, so every instance and thread writes the same pair with no synchronization; each
     * update sets one counter from the other plus a constant, modulo 128.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * -1 means no range has been applied yet; isChanged compares against it, so the first
     * setStartAndEnd call with any other start or end installs a holder.
     */
    private int endValue = -1;
    /**
     * The same object is reused for every frame, so a listener that keeps the reference sees later
     * coordinates replace earlier ones.
     */
    private SlideAnimationValue value = new SlideAnimationValue();
    private int startValue = -1;

    static {
        // The key and the char table must be set before any decodeName or decodeString call, and
        // doing it here ties that to class loading.
        initNameKey();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        initCharTable();
        int next = flowCounter + 113;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 94 : 81) == 94) {
            int trap = 64 / 0;
        }
    }

    // Reflective entry point used by createAnimator().
    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        // Only args[0] is read; the three int arguments have no effect on the result.
        return createAnimatorFromArgs(args);
    }

    private static Object createAnimatorFromArgs(Object[] args) {
        // The cast throws ClassCastException if args[0] is any other type; createAnimator always
        // passes this.
        SlideAnimation animation = (SlideAnimation) args[0];
        int next = flowCounter + 115;
        flowStep = next % 128;
        int parity = next % 2;
        // The animator returned here has no values yet; setStartAndEnd supplies them later.
        ValueAnimator animator = animation.buildAnimator();
        int after = flowStep + 5;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 35 : 17) != 17) {
            throw null;
        }
        return animator;
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int next = flowCounter + 19;
        flowStep = next % 128;
        int parity = next % 2;
        // seekTo returns this, so setProgress lets callers chain further calls.
        SlideAnimation animation = seekTo(progress);
        int after = flowCounter + 71;
        flowStep = after % 128;
        if ((after % 2 == 0 ? 81 : 85) != 85) {
            int trap = 40 / 0;
        }
        return animation;
    }

    public SlideAnimation(ValueController.UpdateListener updateListener) {
        // BaseAnimation keeps the listener, and onAnimationUpdate reads it back as this.listener.
        super(updateListener);
    }

    private ValueAnimator buildAnimator() {
        // No values holder is set here, so until setStartAndEnd runs the animator has nothing to
        // interpolate and seekTo leaves it alone.
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The method reference keeps this instance reachable for as long as the animator is.
        animator.addUpdateListener(this::onAnimationUpdate);
        int next = flowStep + 71;
        flowCounter = next % 128;
        int parity = next % 2;
        return animator;
    }

    private SlideAnimation seekTo(float progress) {
        int next = flowStep + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        // While the inherited animator field is null, the method only returns this.
        if ((this.animator != null ? 43 : 31) == 43) {
            // Converts the fraction to milliseconds with truncation: progress 0.5 with an
            // animationDuration of 350 gives 175. Values outside 0..1 are not clamped here.
            long playTime = (long) (progress * animationDuration);
            // setCurrentPlayTime runs only once values exist, so a progress set before
            // setStartAndEnd is dropped, not replayed later.
            if ((((ValueAnimator) this.animator).getValues() != null ? 92 : 13) == 92
                    && (((ValueAnimator) this.animator).getValues().length > 0 ? 74 : 1) != 1) {
                int inner = flowCounter + 63;
                flowStep = inner % 128;
                int innerParity = inner % 2;
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        int after = flowStep + 91;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return this;
    }

    public final SlideAnimation setStartAndEnd(int start, int end) {
        // With no animator the range is not stored at all, and startValue and endValue keep their
        // previous values.
        if ((this.animator != null ? 1 : 0) != 0) {
            int next = flowCounter + 117;
            flowStep = next % 128;
            if (next % 2 == 0) {
                isChanged(start, end);
                throw null;
            }
            // Only a changed pair rebuilds the holder; repeating the same start and end leaves the
            // animator untouched.
            if ((isChanged(start, end) ? 0 : 1) != 1) {
                int after = flowStep + 99;
                flowCounter = after % 128;
                int parity = after % 2;
                // The fields must be written before createValuesHolder runs, because it reads them
                // to build the int range.
                this.startValue = start;
                this.endValue = end;
                PropertyValuesHolder holder = createValuesHolder();
                ((ValueAnimator) this.animator).setValues(holder);
            }
        }
        int next = flowStep + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this;
    }

    private PropertyValuesHolder createValuesHolder() {
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, false, "", out);
        // intern returns the canonical instance, so this name and the one onAnimationUpdate looks
        // up are the same object whenever their text matches.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(((String) out[0]).intern(), this.startValue,
                this.endValue);
        // IntEvaluator interpolates linearly between the two ints: with start 0, end 40 and an
        // interpolated fraction of 0.25 the frame value is 10. The easing itself comes from the
        // interpolator set in buildAnimator.
        holder.setEvaluator(new IntEvaluator());
        int next = flowCounter + 103;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int trap = 18 / 0;
        }
        return holder;
    }

    /**
     * Called on every animator frame through the listener registered in buildAnimator.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int next = flowCounter + 109;
        flowStep = next % 128;
        int parity = next % 2;
        int none = 0;
        // Both branches read the animated Integer under the decoded property name and store it as
        // the coordinate; they differ only in the reverse flag passed to decodeString.
        if ((parity == 0 ? 0 : 45) != 45) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(params, true, "", out);
            int coordinate = ((Integer) valueAnimator.getAnimatedValue(((String) out[0]).intern())).intValue();
            this.value.setCoordinate(coordinate);
            // Without a listener the coordinate is still recorded, but no one is notified.
            if (this.listener == null) {
                return;
            }
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(params, false, "", out);
            int coordinate = ((Integer) valueAnimator.getAnimatedValue(((String) out[0]).intern())).intValue();
            this.value.setCoordinate(coordinate);
            if ((this.listener != null ? 1 : none) == 0) {
                return;
            }
        }
        int after = flowStep + 83;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            this.listener.onValueUpdated(this.value);
            ((Object) null).hashCode();
            throw null;
        }
        // The listener receives the shared value object, not a copy.
        this.listener.onValueUpdated(this.value);
    }

    /**
     * Returns true when either end differs from the stored one. With stored (-1, -1), a call with
     * (0, 40) gives true; once (0, 40) is stored, the same call gives false.
     */
    private boolean isChanged(int start, int end) {
        int base = flowCounter;
        int next = base + 21;
        flowStep = next % 128;
        int parity = next % 2;
        if ((this.startValue != start ? 1 : 0) != 1) {
            if ((this.endValue != end ? 70 : 48) != 48) {
                base += 101;
                flowStep = base % 128;
                int rest = base % 2;
                return true;
            }
            return false;
        }
        base += 95;
        flowStep = base % 128;
        int rest = base % 2;
        return true;
    }

    // Decodes a string from the shared char table; the result is stored in out[0].
    private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
        // Reads params[0..3] as offset, length, shift and rotation. It maps the table character by
        // character, copies the slice starting at offset, then runs an optional mask pass,
        // rotation, reversal and shift in that order, and stores the string in out[0].
        try {
            Object maskData = mask;
            // A null mask skips the mask pass. A non-null one becomes ISO-8859-1 bytes, one per
            // character, and must then hold at least length bytes because the pass indexes it by
            // position.
            if (mask != null) {
                int next = decodeStep + 45;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Local copy: the mapped table replaces only this variable.
            char[] table = SlideAnimation.charTable;
            Throwable error;
            decode: {
                if ((table != null ? 75 : 17) == 75) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    int pos = 0;
                    while (pos < tableLength) {
                        int next = decodeCounter + 83;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            char encoded = table[pos];
                            char decodedChar;
                            try {
                                Object[] callArgs = {(int) encoded};
                                // The Method is resolved once, from a class loaded through
                                // ReflectionCache.loadClass and a name built by decodeName, then
                                // cached under this int key; later characters and later calls
                                // reuse it.
                                Object method = ReflectionCache.methodCache.get(1127624693);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 1), TextUtils.lastIndexOf("", '0') + 452,
                                            43 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1127624693, method);
                                }
                                // invoke with a null receiver needs a static method; its boxed
                                // Character result becomes the mapped table entry.
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            decoded[pos] = decodedChar;
                            pos %= 0;
                        } else {
                            char encoded = table[pos];
                            char decodedChar;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(1127624693);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), 451 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            43 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1127624693, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            decoded[pos] = decodedChar;
                            pos++;
                        }
                    }
                    // Later steps slice the mapped table, not the raw one.
                    table = decoded;
                }
                char[] chars = new char[length];
                // Copies length characters from offset; an offset plus length beyond the table end
                // makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    state.index = 0;
                    // previous carries the last output character forward, so each masked character
                    // is computed from its own input and the result before it; it starts at the
                    // null character.
                    char previous = '\0';
                    while (state.index < length) {
                        int next = decodeStep + 83;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // A mask byte of 1 selects the method cached under one key, and any other
                        // value selects the other; both take the current and previous characters.
                        if ((maskBytes[state.index] == 1 ? 0 : 1) != 0) {
                            int pos = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(245786500);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (41875
                                            - Color.green(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2297,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 18);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 3), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(245786500, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            buffer[pos] = decodedChar;
                        } else {
                            int pos = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(640089804);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char classSeed = (char) (38492
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int classOffset = TextUtils.getTrimmedLength("") + 1475;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                            classOffset,
                                            20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte keyLength = (byte) nameKey.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, (byte) first, keyLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(640089804, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            buffer[pos] = decodedChar;
                        }
                        previous = buffer[state.index];
                        try {
                            // state.index is not incremented anywhere in this loop; the reflected
                            // call that receives state twice is what moves it forward, so the
                            // loop's progress depends on that call.
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(2016753288);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                                        + 11925), 2191 - View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 18);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second | 8), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(2016753288, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                    }
                    // The mask output replaces the sliced characters for the remaining steps.
                    chars = buffer;
                }
                // Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab,
                // since the first two characters move to positions 3 and 4. rotation must not
                // exceed length, or split goes negative and the copy throws.
                if ((rotation > 0 ? 38 : 90) == 38) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int next = decodeStep + 77;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                }
                // Reversal runs after rotation, so the two steps compose: abcde rotated by 2 and
                // then reversed gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1];
                        state.index++;
                        int next = decodeStep + 51;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                    }
                    chars = reversed;
                }
                // Each character is lowered by params[2], which is the same value as shift: with
                // shift 3, d becomes a. The char cast wraps around, so a character below shift
                // becomes a high code point.
                if (shift > 0) {
                    int next = decodeStep + 71;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while ((state.index < length ? 1 : 0) == 1) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective failures usually arrive as InvocationTargetException; throwing its cause
            // surfaces the underlying exception instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        // Runs once from the static initializer; decodeString reads this field on every call.
        charTable = new char[]{};
    }

    @Override
    public final Animator createAnimator() {
        // Wraps this in an array because dispatch takes its input as Object[]; the Object that
        // comes back is the ValueAnimator from buildAnimator.
        return (Animator) dispatch(new Object[]{this}, 507624528, -507624528, System.identityHashCode(this));
    }

    // Builds a method name from the key bytes; the result is stored in out[0].
    private static void decodeName(short lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // When a key exists, the first output byte is valueSeed plus 107, and each later byte is
        // the previous value minus the next key byte, starting at key index 4 - 2 * offsetSeed.
        int value = valueSeed + 107;
        byte[] key = nameKey;
        // Length drops by three per unit of lengthSeed, so lengthSeed 0 gives length 1. The loop
        // then writes one byte and returns before reading any key byte.
        int length = 1 - lengthSeed * 3;
        int keyIndex = 4 - offsetSeed * 2;
        byte[] bytes = new byte[length];
        int pos;
        // With no key, the first value is recomputed from length and the starting index instead of
        // from valueSeed.
        if (key == null) {
            int start = keyIndex;
            pos = 0;
            keyIndex++;
            value = length + -start;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (++pos == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with that low byte, so bytes 0x80 to 0xFF become U+0080 to U+00FF.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            value += -delta;
        }
    }

    static void initNameKey() {
        // decodeName reads these key bytes, and decodeString reads their count.
        nameKey = new byte[]{};
        nameKeySeed = 231;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown unchanged without wrapping.
     * The RuntimeException return type lets callers write throw rethrow(x), which tells the
     * compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
