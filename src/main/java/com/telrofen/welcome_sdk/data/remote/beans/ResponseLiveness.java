/*
 * Holds a double value and a label and builds a text form of them, with two text fragments in
 * toString rebuilt at run time by decode from static tables. decode fetches its helper methods
 * through ReflectionCache by integer id, loading and caching each on first use; decodeName
 * supplies each reflected method name from nameBytes. All instances share the static tables and
 * the counter pairs accessCounter/accessSeed and decodeCounter/decodeSeed, which each call
 * advances modulo 128. The static initializer runs initNames before any decode can read nameBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.strings.DecoderState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

public class ResponseLiveness {
    /**
     * Delta table read by decodeName; each output byte is the previous one plus the next entry.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Short table that decode reads in place of encodedBytes when that array is null.
     */
    private static short[] encodedShorts;
    /**
     * decode adds 107 to decodeSeed and stores the result modulo 128 here; its parity picks the
     * per-character formula.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * getValue and toString store accessSeed plus a step, modulo 128, here.
     */
    private static int accessCounter;
    private static int accessSeed;
    /**
     * Mixed with the long mask, then added to startSeed to find where a string's data begins in
     * the tables.
     */
    private static int keyOffset;
    private static byte[] encodedBytes;
    /**
     * Mixed with the long mask and added to the stored length value to give the character count.
     */
    private static int keyMask;
    /**
     * Passed to the helper that emits the first character of each decoded string.
     */
    private static int resultKey;
    private double value;
    private String label;

    static {
        initNames();
        decodeCounter = 0;
        decodeSeed = 1;
        accessCounter = 0;
        accessSeed = 1;
        keyOffset = -561174677;
        encodedBytes = new byte[]{};
        keyMask = 653306603;
        resultKey = 1613301077;
    }

    /**
     * label starts as null, so toString appends the four characters null in its place.
     */
    public ResponseLiveness(double value) {
        this.value = value;
        this.label = null;
    }

    /**
     * Advances the shared counters: accessCounter = (accessSeed + 35) % 128, then accessSeed =
     * (that + 23) % 128; from accessSeed 1 this gives accessCounter 36 and accessSeed 59.
     */
    public final double getValue() {
        int next = accessSeed + 35;
        int counter = next % 128;
        accessCounter = counter;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        double value = this.value;
        counter += 23;
        accessSeed = counter % 128;
        int parity = counter % 2;
        return value;
    }

    @Override
    public String toString() {
        // Result is the first fragment, the value, the second fragment, the label and a closing
        // brace.
        StringBuilder builder = new StringBuilder();
        // These platform calls take zero arguments, so each seed is a fixed constant.
        short addend = (short) (127 - Gravity.getAbsoluteGravity(0, 0));
        byte xorKey = (byte) (75 - View.MeasureSpec.getMode(0));
        // Any long-press timeout below 65536 ms shifts to 0, leaving lengthSeed at -54.
        int lengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 54;
        int builderSeed = -1188671288 + TextUtils.indexOf("", '0', 0, 0);
        int startSeed = 125989450 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result;
        // One-element array used as an out-parameter that decode fills.
        Object[] valuePrefix = result = new Object[1];
        decode(addend, xorKey, lengthSeed, builderSeed, startSeed, result);
        // intern makes repeated toString calls share one fragment instance.
        StringBuilder withValue = builder.append(((String) valuePrefix[0]).intern()).append(value);
        short labelAddend = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 74);
        byte labelXorKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 40);
        int labelLengthSeed = -54 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and labelBuilderSeed stays -1188671256.
        int labelBuilderSeed = -1188671256 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int labelStartSeed = 125989479 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] labelResult;
        Object[] labelPrefix = labelResult = new Object[1];
        decode(labelAddend, labelXorKey, labelLengthSeed, labelBuilderSeed, labelStartSeed, labelResult);
        // StringBuilder.append writes null as the text null, so an unset label still yields a
        // complete string.
        String text = withValue.append(((String) labelPrefix[0]).intern()).append(label).append('}').toString();
        // Advances accessCounter the same way getValue does, with step 73.
        int next = accessSeed + 73;
        accessCounter = next % 128;
        if ((next % 2 != 0 ? 99 : 83) != 99) {
            return text;
        }
        int unused = 42 / 0;
        return text;
    }

    // Rebuilds an encoded string from the static tables and stores it in out[0].
    private static void decode(short addend, byte xorKey, int lengthSeed, int builderSeed, int startSeed, Object[] out) {
        // Wrapping the whole body lets any Throwable from reflection leave through rethrow without
        // a throws clause.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int mask = ResponseLiveness.keyMask;
            Throwable failure;
            l1: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = lengthSeed;
                    // The helper is resolved once per id and then reused from the shared cache.
                    Object method = ReflectionCache.methods.get(1523810041);
                    if (method == null) {
                        char classKey = (char) (47627 - Color.green(0));
                        int classOffset = 1494 - ExpandableListView.getPackedPositionType(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27);
                        byte nameStart = (byte) 0;
                        byte nameNext = (byte) (nameStart + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(nameStart, nameNext, (byte) -nameNext, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(1523810041, method);
                    }
                    // The helper maps lengthSeed and keyMask to a character count; -1 switches to
                    // reading the length from the tables.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                int useBytes;
                if (charCount == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Each byte of encodedBytes passes through a second reflected helper into a
                    // new array, leaving the static array unchanged.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte raw = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(-2023859616);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 24772), 75 - KeyEvent.keyCodeFromString(""),
                                            ImageFormat.getBitsPerPixel(0) + 33)).getMethod("", int.class);
                                    ReflectionCache.methods.put(-2023859616, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the length is one byte at a helper-computed position;
                    // otherwise it is a short located from startSeed and keyOffset.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offset = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = startSeed;
                            Object method = ReflectionCache.methods.get(1523810041);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((char) (47627
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1494,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27);
                                byte nameStart = (byte) 0;
                                byte nameNext = (byte) (nameStart + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameNext, (byte) -nameNext, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1523810041, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l1;
                        }
                        charCount = (byte) ((byte) (int) (source[position] ^ 0x42552ba026f0aadeL)
                                + (int) (ResponseLiveness.keyMask ^ 0x42552ba026f0aadeL));
                    } else {
                        charCount = (short) ((short) (int) (encodedShorts[startSeed + (int) (keyOffset ^ 0x42552ba026f0aadeL)]
                                ^ 0x42552ba026f0aadeL)
                                + (int) (ResponseLiveness.keyMask ^ 0x42552ba026f0aadeL));
                    }
                }
                // A count of zero or less skips all emission, so out[0] receives an empty
                // builder's text.
                if (charCount > 0) {
                    // Starting read position: startSeed plus count minus 2, the mixed keyOffset,
                    // and 1 more on the byte path.
                    state.index = startSeed + charCount - 2 + (int) (keyOffset ^ 0x42552ba026f0aadeL) + (useBytes != 0 ? 1 : 0);
                    int key = ResponseLiveness.resultKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = builderSeed;
                        args[0] = state;
                        // This helper reads state and key, puts the first character in
                        // state.current and returns the builder it appends to.
                        Object method = ReflectionCache.methods.get(1388983773);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float length = PointF.length(0.0F, 0.0F);
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 996,
                                    44 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte nameStart = (byte) 0;
                            byte nameNext = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameNext, (byte) (nameNext - 1), nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(1388983773, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is previous plus a delta, so previous must hold the
                    // last emitted character.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 1 : 0) != 0) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x42552ba026f0aadeL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = (bytes != null ? 14 : 42) != 42 ? 1 : 0;
                    // The first character is already appended, so count starts at 1; with
                    // charCount 3 the loop adds two more, giving three in total.
                    state.count = 1;
                    while (state.count < charCount) {
                        if (hasBytes != 0) {
                            int next = decodeSeed + 107;
                            decodeCounter = next % 128;
                            int decodedChar;
                            if (next % 2 != 0) {
                                byte raw = (byte) (int) (encodedBytes[state.index++] * 4779774546371717854L);
                                decodedChar = state.previous % ((byte) (raw + addend) & xorKey);
                            } else {
                                // On this path the index moves down, and each character is
                                // previous + ((raw + addend) ^ xorKey).
                                byte raw = (byte) (int) (encodedBytes[state.index--] ^ 0x42552ba026f0aadeL);
                                decodedChar = state.previous + ((byte) (raw + addend) ^ xorKey);
                            }
                            state.current = (char) decodedChar;
                        } else {
                            // The short table uses the same previous-plus-delta formula, also
                            // reading downward.
                            short raw = (short) (int) (encodedShorts[state.index--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                String text = builder.toString();
                // Feeds decodeCounter back into decodeSeed modulo 128, so the next call's branch
                // choice depends on this one.
                int next = decodeCounter + 15;
                decodeSeed = next % 128;
                int parity = next % 2;
                out[0] = text;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; throwing the
            // cause surfaces the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflected method name from nameBytes and stores it in out[0].
    private static void decodeName(int lengthSeed, byte startSeed, byte offsetSeed, Object[] out) {
        byte[] source = nameBytes;
        // Output starts at 73 - startSeed * 6, and later bytes add deltas from nameBytes.
        int current = 73 - startSeed * 6;
        int position = offsetSeed + 4;
        // Name length is 1 - lengthSeed * 3; every call here passes lengthSeed 0, giving length 1,
        // so the loop stores one byte and returns before reading nameBytes.
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int index;
        // With no table the first byte becomes length + position instead.
        if (source == null) {
            current = length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) current;
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so each byte gives one
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            current = delta + current;
        }
    }

    /**
     * Called from the static initializer before the other static fields are set.
     */
    static void initNames() {
        nameBytes = new byte[]{};
        nameSeed = 138;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
