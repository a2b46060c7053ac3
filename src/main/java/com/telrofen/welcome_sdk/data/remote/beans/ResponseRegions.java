/*
 * Parses an HTTP response body holding JSON into a list of Region objects and wraps that list in a
 * ResponseRegions holder. parse reads the body text, looks up an array under a key that decrypt
 * rebuilds at runtime, and reads three string fields from each element, again using keys rebuilt
 * by decrypt. decrypt runs a sixteen-round block transform over pairs of ints, using the static
 * key and helper methods that are loaded by reflection and cached in ReflectionCache. The static
 * initializer must run before any decrypt call, because decodeName reads nameBytes. The static
 * counters are updated along the way but never change a returned value.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.BlockState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {
    /**
     * Byte table read by decodeName when it builds a reflective method name; decode() fills it
     * from the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Control-flow counters; their values are never read for results.
    private static int decryptCounter;
    private static int decryptStep;
    private static int flowCounter;
    private static int flowStep;
    /**
     * Source key words for decrypt; every word is passed through a reflectively loaded int-to-int
     * method before it is used.
     */
    private static int[] key;
    /**
     * Set only by the constructor; getRegions hands out this same reference rather than a copy.
     */
    private List<Region> regions;

    static {
        // Runs before the fields below are set, so nameBytes is assigned before any decrypt call
        // can reach decodeName.
        decode();
        decryptCounter = 0;
        decryptStep = 1;
        flowCounter = 0;
        flowStep = 1;
        key = new int[]{};
    }

    /**
     * Private, so parse is the only place that creates instances.
     */
    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    public final List<Region> getRegions() {
        int step = ResponseRegions.flowStep;
        int next = step + 71;
        flowCounter = next % 128;
        int parity = next % 2;
        // The counter arithmetic around this line does not affect which list is returned.
        List<Region> regions = this.regions;
        int nextCheck = step + 57;
        flowCounter = nextCheck % 128;
        if ((nextCheck % 2 != 0 ? 0 : 1) != 0) {
            return regions;
        }
        int unused = 97 / 0;
        return regions;
    }

    @Override
    public String toString() {
        // The text is built from a decrypted prefix, then the list's own toString, then a closing
        // brace.
        StringBuilder builder = new StringBuilder();
        int[] data = {};
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24;
        Object[] out = new Object[1];
        decrypt(data, length, out);
        String result = builder.append(((String) out[0]).intern()).append(regions).append('}').toString();
        int next = flowStep + 55;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 28 : 1) != 28) {
            int unused = 69 / 0;
        }
        return result;
    }

    public static ResponseRegions parse(ResponseBody body) throws IOException, JSONException {
        // Reading the body consumes it and may throw IOException; malformed text makes the
        // JSONObject constructor throw JSONException, which parse passes to its caller.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        int[] data = {};
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 8;
        Object[] out = new Object[1];
        decrypt(data, length, out);
        // intern returns the canonical instance of the decrypted key before the array lookup.
        JSONArray array = JSONExtensionsKt.getJsonArray(object, ((String) out[0]).intern());
        List<Region> list = new ArrayList<>();
        int index = 0;
        // array.length() is read again on each pass.
        while (index < array.length()) {
            // Each element is parsed inside its own try block, so a bad element drops only itself
            // and not the whole list.
            try {
                JSONObject jsonObject = array.getJSONObject(index);
                int[] firstData = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The sign term is -1, 0 or 1, so the kept key length is 4, 5 or 6 chars.
                int firstLength = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] firstOut = new Object[1];
                decrypt(firstData, firstLength, firstOut);
                String first = jsonObject.getString(((String) firstOut[0]).intern());
                // Two ints make exactly one four-char block in decrypt, and the first secondLength
                // chars are kept.
                int[] secondData = {-241221743, -97596041};
                int secondLength = 4 - TextUtils.getOffsetAfter("", 0);
                Object[] secondOut = new Object[1];
                decrypt(secondData, secondLength, secondOut);
                String second = jsonObject.getString(((String) secondOut[0]).intern());
                int[] thirdData = {};
                int thirdLength = 5 - Color.red(0);
                Object[] thirdOut = new Object[1];
                decrypt(thirdData, thirdLength, thirdOut);
                String third = jsonObject.getString(((String) thirdOut[0]).intern());
                // Fields are passed in the order they were read; a missing key makes getString
                // throw JSONException before this add runs.
                list.add(new Region(first, second, third));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
            // The index advances outside the try block, so an element that failed is skipped
            // rather than retried forever.
            index++;
            int next = flowStep + 1;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        return new ResponseRegions(list);
    }

    // Decrypts an obfuscated string constant with a 16-round block cipher.
    private static void decrypt(int[] data, int outLength, Object[] out) {
        try {
            // state carries the block index and the two 32-bit halves between this method and the
            // reflective helpers.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars are produced per input int, so an empty data array gives an empty buffer.
            char[] chars = new char[data.length * 2];
            int[] keyCopy = ResponseRegions.key;
            Throwable error;
            keyLoad: {
                if (keyCopy != null) {
                    int keyLength = keyCopy.length;
                    int[] converted = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int word = keyCopy[index];
                        int value;
                        try {
                            Object[] args = {word};
                            // Reflective methods are looked up once by an int id and cached, so
                            // later calls skip loadClass and getMethod.
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 57693), 149 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 25)).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Any failure jumps to the handling after the labelled block, which
                            // rethrows the underlying cause.
                            break keyLoad;
                        }
                        converted[index] = value;
                    }
                    keyCopy = converted;
                }
                // The converted key sets the length, but the words copied at the copy step come
                // from a second conversion of the same source key.
                int keyLength = keyCopy.length;
                int[] keyWords = new int[keyLength];
                int[] sourceKey = ResponseRegions.key;
                if ((sourceKey != null ? 1 : 0) == 1) {
                    int sourceLength = sourceKey.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = sourceKey[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                char tag = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 57693);
                                int offset = 148 - TextUtils.indexOf("", '0', 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(tag, offset,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break keyLoad;
                        }
                        converted[index] = value;
                    }
                    int next = decryptStep + 15;
                    decryptCounter = next % 128;
                    int parity = next % 2;
                    sourceKey = converted;
                }
                System.arraycopy(sourceKey, 0, keyWords, 0, keyLength);
                state.index = 0;
                int next = decryptStep + 113;
                decryptCounter = next % 128;
                int parity = next % 2;
                // Each pass handles two ints: each one is split into two 16-bit chars, and these
                // are packed back into a left and a right 32-bit half.
                blocks: while (true) {
                    // Nothing in this loop changes state.index directly; it changes only through
                    // the reflective call after the chars are stored, and the loop also ends on an
                    // error.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Paired with the same call after the rounds, so each block starts from
                        // the key order it had before.
                        BlockState.reverseKey(keyWords);
                        // Feistel rounds: the left half is XORed with key word round, mixed, and
                        // passed with state to the round function; then the halves shift so the
                        // old right becomes left and the result becomes right.
                        for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                            int roundNext = decryptStep + 5;
                            decryptCounter = roundNext % 128;
                            int roundParity = roundNext % 2;
                            state.left ^= keyWords[round];
                            int mixed = BlockState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1334155257);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (-1
                                            - TextUtils.indexOf("", '0', 0, 0)),
                                            580 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0) + 42);
                                    byte seed = (byte) -1;
                                    byte nameLength = (byte) (seed + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, nameLength, (byte) nameLength, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.cache.put(-1334155257, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap, then whitens the halves with key words 16
                        // and 17, so keyWords must hold at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keyWords[16];
                        state.left ^= keyWords[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.reverseKey(keyWords);
                        // The output is written at twice the input index, keeping each plaintext
                        // char aligned with the int it came from.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(434046451);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.getSize(0) + 2401, 25 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(434046451, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first outLength chars become the result, and the rest of the buffer
                    // is dropped.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Reflective invoke wraps failures in InvocationTargetException, so the wrapped cause
            // is rethrown in its place when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from the name byte table.
    private static void decodeName(short seed, int lengthParam, int valueParam, Object[] out) {
        // Starting byte value; for example, the call from decrypt passes valueParam 0, which gives
        // 101.
        int value = 101 - valueParam * 4;
        int position = seed + 4;
        // Output length; with lengthParam 0, as decrypt passes it, size is 1 and last is 0, so one
        // byte is written and the method returns before the table is read.
        int size = 1 - lengthParam * 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the first value is reflected against last; with a table, it is used as it
        // is.
        if (source == null) {
            index = 0;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // Uses the hibyte String constructor, so each char has a zero high byte over the
                // byte's low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous value minus the next table entry, so the bytes
            // accumulate as a running difference.
            value += -source[position];
        }
    }

    /**
     * Package-private and called from the static initializer; it resets both the table and
     * nameSeed.
     */
    static void decode() {
        nameBytes = new byte[]{};
        nameSeed = 113;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler asks for no throws clause; the RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler knows the method does
        // not complete normally.
        throw (T) thrown;
    }
}
