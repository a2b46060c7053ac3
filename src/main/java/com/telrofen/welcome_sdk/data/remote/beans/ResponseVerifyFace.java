/*
 * Holds one confidence value from a face-verification response and builds it from an HTTP response
 * body. parse reads the body as JSON, gets the field key from transformChars, and stores -1.0 when
 * the object lacks that key. transformChars turns source characters into a string by offsetting
 * them, mixing each with keySeed and then optionally rotating and reversing them; it calls two
 * methods found by reflection through ReflectionCache and caches them under fixed integer ids.
 * decodeString builds those method names from stringData. The static counters are shared by every
 * call and kept within 0 to 127; the static block runs init before any of this code.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscator.runtime.CharState;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseVerifyFace {
    /**
     * Signed byte deltas that decodeString adds to its running value; init sets it.
     */
    private static byte[] stringData = null;
    /**
     * Masked with 5 to give the seed and size that decodeString uses for the name of the method
     * that advances the index.
     */
    private static int stringSeed = 0;
    /**
     * tokenIndex and tokenNext are updated only inside transformChars, always modulo 128.
     */
    private static int tokenIndex;
    private static int tokenNext;
    /**
     * stateIndex and stateNext are updated by getConfidence, toString and parse, always modulo
     * 128.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Passed as the second int argument to the character-mixing method for every character that
     * transformChars processes.
     */
    private static int keySeed;
    /**
     * Holds -1.0 when parse found no confidence key in the JSON.
     */
    private double confidence;

    static {
        // init runs first, so stringData and stringSeed are set before any decoding that the
        // counter assignments below could reach.
        init();
        tokenIndex = 0;
        tokenNext = 1;
        stateIndex = 0;
        stateNext = 1;
        keySeed = 267112006;
    }

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    /**
     * Returns the stored field and, as a side effect, moves stateIndex forward by a fixed step
     * modulo 128.
     */
    public double getConfidence() {
        int next = stateNext;
        int counter = next + 13;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        double confidence = this.confidence;
        next += 39;
        stateIndex = next % 128;
        int parity = next % 2;
        return confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The length, rotation and character offset passed to transformChars come from platform
        // calls on fixed arguments rather than from literals.
        int length = ImageFormat.getBitsPerPixel(0) + 33;
        int shift = (byte) KeyEvent.getModifierMetaStateMask() + 29;
        int offset = TextUtils.getCapsMode("", 0, 0) + 190;
        Object[] prefix = new Object[1];
        transformChars(length, shift, offset, true, "", prefix);
        // The decoded prefix is followed by the raw double and a closing brace.
        String text = builder.append(((String) prefix[0]).intern()).append(confidence).append('}').toString();
        int counter = stateIndex + 59;
        stateNext = counter % 128;
        if (counter % 2 != 0) {
            return text;
        }
        int unused = 83 / 0;
        return text;
    }

    public static ResponseVerifyFace parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() reads the whole body and closes it, so the body cannot be read again
        // after parse.
        String json = body.string();
        // Throws JSONException when the text is not a JSON object.
        JSONObject object = new JSONObject(json);
        int length = 10 - (android.os.Process.myTid() >> 22);
        int shift = 1 - View.getDefaultSize(0, 0);
        int offset = 194 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] keyResult = new Object[1];
        transformChars(length, shift, offset, false, "", keyResult);
        double confidence;
        // The key decoded here is used only for the presence check; a different call produces the
        // key that is actually read.
        if (!object.has(((String) keyResult[0]).intern())) {
            confidence = -1.0;
        } else {
            // The parity of this counter chooses which of the two key derivations runs, and
            // stateNext records the step.
            int counter = stateIndex + 53;
            stateNext = counter % 128;
            Object key;
            if (counter % 2 == 0) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                int keyLength = 73 / (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
                int keyShift = 1 << android.os.Process.myPid() * 16;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int keyOffset = 17561 << (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1);
                Object[] decoded = new Object[1];
                transformChars(keyLength, keyShift, keyOffset, true, "", decoded);
                key = decoded[0];
            } else {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int keyLength = 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int keyShift = 1 - (android.os.Process.myPid() >> 22);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int keyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 194;
                Object[] decoded = new Object[1];
                transformChars(keyLength, keyShift, keyOffset, false, "", decoded);
                key = decoded[0];
            }
            // org.json getDouble also accepts numeric strings and throws JSONException when the
            // value cannot be read as a number.
            confidence = object.getDouble(((String) key).intern());
        }
        ResponseVerifyFace face = new ResponseVerifyFace(confidence);
        // Moves the shared counter forward once per parse call, independent of whether the key was
        // present.
        int counter = stateIndex + 121;
        stateNext = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return face;
    }

    // Decodes an encoded string literal and stores the result in out[0].
    private static void transformChars(int length, int shift, int offset, boolean reverse, String source, Object[] out) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // rethrow without a throws clause.
        try {
            Object value;
            if (source != null) {
                int counter = tokenIndex + 27;
                tokenNext = counter % 128;
                if (counter % 2 == 0) {
                    value = source.toCharArray();
                    int unused = 57 / 0;
                } else {
                    value = source.toCharArray();
                }
            } else {
                value = source;
            }
            char[] chars = (char[]) value;
            CharState state = new CharState();
            // The output has exactly length characters, one for each index read from chars, so
            // chars must hold at least length characters.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                // The loop ends only after every index has been processed; rotation and reversal
                // then act on the finished array.
                if (state.index >= length) {
                    // Rotates left by shift through a copy: with length 5, shift 2 and "abcde",
                    // positions 3 and 4 get "ab" and positions 0 to 2 get "cde", giving "cdeab". A
                    // shift larger than length would make arraycopy throw.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                        int counter = tokenIndex + 69;
                        tokenNext = counter % 128;
                        int parity = counter % 2;
                    }
                    if (reverse) {
                        int counter = tokenIndex + 89;
                        tokenNext = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = tokenNext + 89;
                            tokenIndex = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = decoded[(state.index + length) / 1];
                                try {
                                    Object[] args = {state, state};
                                    // No other statement in the reversal loop changes state.index,
                                    // so this reflective call taking state twice is what advances
                                    // it; the method is looked up once and then reused from
                                    // methodCache.
                                    Object method = ReflectionCache.methodCache.get(-1362516087);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (23129
                                                - KeyEvent.getDeadChar(0, 0)),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2097,
                                                19 - Color.alpha(0));
                                        // The name of the method to look up comes from
                                        // decodeString, with stringSeed masked by 5 as the seed
                                        // and one less as the size.
                                        byte seed = (byte) (stringSeed & 5);
                                        byte size = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeString(seed, size, (byte) size, name);
                                        method = type.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-1362516087, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Any failure of the reflective call stops decoding; the
                                    // throwable is unwrapped and rethrown after the loop.
                                    error = thrown;
                                    break decode;
                                }
                            } else {
                                // Mirrors the index, so with length 3, reversed[0] takes
                                // decoded[2] and reversed[2] takes decoded[0].
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(-1362516087);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0,
                                                0, 0) + 23129),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2097,
                                                View.MeasureSpec.getSize(0) + 19);
                                        byte seed = (byte) (stringSeed & 5);
                                        byte size = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeString(seed, size, (byte) size, name);
                                        method = type.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(-1362516087, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }
                        int step = tokenIndex + 83;
                        tokenNext = step % 128;
                        int stepParity = step % 2;
                        decoded = reversed;
                    }
                    // The result comes back through out[0], because the method itself returns
                    // nothing.
                    out[0] = new String(decoded);
                    return;
                }
                // Each source character is first offset by adding offset and then passed with
                // keySeed to the method cached under 1612353155, which takes two ints and returns
                // a Character.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = decoded[position];
                int key = keySeed;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(1612353155);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                0) + 53248), (ViewConfiguration.getTouchSlop() >> 8) + 2173,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18);
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        decodeString(seed, size, (byte) size, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1612353155, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The mixed character replaces the offset one before the index moves on.
                decoded[position] = mixed;
                try {
                    Object[] args = {state, state};
                    // Same advancing method as in the reversal loop; without this call the decode
                    // loop would process the same index again.
                    Object method = ReflectionCache.methodCache.get(-1362516087);
                    if (method == null) {
                        char first = (char) (TextUtils.lastIndexOf("", '0', 0) + 23130);
                        int second = 2097 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte seed = (byte) (stringSeed & 5);
                        byte size = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeString(seed, size, (byte) size, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1362516087, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the index has advanced successfully; a failure
                    // falls through to the break.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present so that callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the running sum of bytes in stringData.
    private static void decodeString(short seed, short size, short start, Object[] out) {
        // Produces size*2+1 bytes: the first is seed*3+118 and each later byte adds the next delta
        // from stringData, starting at index start*3+4. With size 1 and start 0, it reads data[4]
        // and data[5].
        int length = size * 2 + 1;
        int value = seed * 3 + 118;
        byte[] data = stringData;
        int index = start * 3 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no data array, the first value and the starting index come from the output length
        // and start instead.
        if (data == null) {
            value = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char b & 0xff, so every character falls in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer before the counters and keySeed are assigned.
     */
    static void init() {
        stringData = new byte[]{};
        stringSeed = 171;
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked throwable passes through
     * undeclared; the return type lets callers write throw rethrow(...) so that the compiler
     * treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
