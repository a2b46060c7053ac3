/*
 * Wraps one integer read from a JSON response body, with field names and display text decoded at
 * run time rather than stored as plain strings. fromResponseBody parses the body, uses decode to
 * get the key name, reads that integer into a new instance, and toString joins another decoded
 * prefix with the value and a closing brace. decode runs a 16-round block cipher over packed ints.
 * Its keys and round steps come from static methods loaded by reflection and cached in
 * DynamicLoader.methodCache, and decodeName builds one of their names from nameBytes. The static
 * counters are shared by all calls and kept in the range 0 to 127.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.BlockCipherState;
import com.protection.runtime.loader.DynamicLoader;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGovernmentValidation {
    /**
     * Byte table read by decodeName as a run of differences; set by initTables, which the static
     * initializer runs before any decoding can happen.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * decodeFlowA and decodeFlowB are advanced by fixed steps modulo 128 inside decode, and the
     * parity of the sum picks which of two equivalent branches runs.
     */
    private static int decodeFlowA;
    private static int decodeFlowB;
    /**
     * flowA and flowB are advanced modulo 128 by getValue, toString and fromResponseBody; the
     * shown code only reads them to compute the next value or a parity.
     */
    private static int flowA;
    private static int flowB;
    /**
     * Key material for decode. Each entry passes through a reflectively loaded int-to-int method
     * before use, and decode reads round keys 0 through 17, so any key used on non-empty input
     * needs at least 18 entries.
     */
    private static int[] cipherKey;
    /**
     * The integer read from the response; it is only assigned in the constructor.
     */
    private int value;

    static {
        initTables();
        decodeFlowA = 0;
        decodeFlowB = 1;
        flowA = 0;
        flowB = 1;
        cipherKey = new int[]{};
    }

    /**
     * Private, so within this code instances come only from fromResponseBody.
     */
    private ResponseGovernmentValidation(int value) {
        this.value = value;
    }

    public final int getValue() {
        // The counters step by 71 and then 67, modulo 128; for example, flowA 0 gives flowB 71,
        // and then flowA becomes (71 + 67) % 128 = 10. The returned value is unaffected.
        int flow = flowA + 71;
        int next = flowB = flow % 128;
        int parity = flow % 2;
        int result = this.value;
        int nextFlow = next + 67;
        flowA = nextFlow % 128;
        int nextParity = nextFlow % 2;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] encoded = {};
        int length = 40 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded = new Object[1];
        // decode fills decoded[0] with the first length characters of the decrypted text.
        decode(encoded, length, decoded);
        // intern gives the canonical String instance; the text is the decoded prefix, then the
        // decimal value, then '}'.
        String obj = sb.append(((String) decoded[0]).intern()).append(this.value).append('}').toString();
        int i = flowB + 75;
        flowA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            throw null;
        }
        return obj;
    }

    public static ResponseGovernmentValidation fromResponseBody(ResponseBody body) throws IOException, JSONException {
        // OkHttp's ResponseBody.string reads the whole body and closes it, so the body cannot be
        // read again; read failures surface as IOException.
        String content = body.string();
        // Throws JSONException unless the text is a JSON object.
        JSONObject jSONObject = new JSONObject(content);
        int[] encoded = {};
        int length = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded = new Object[1];
        decode(encoded, length, decoded);
        // getInt throws JSONException if the decoded key is missing or its value cannot be
        // converted to an int.
        int i2 = jSONObject.getInt(((String) decoded[0]).intern());
        ResponseGovernmentValidation responseGovernmentValidation = new ResponseGovernmentValidation(i2);
        int flow = flowB + 123;
        flowA = flow % 128;
        if ((flow % 2 != 0 ? 43 : 46) != 46) {
            int unused = 95 / 0;
        }
        return responseGovernmentValidation;
    }

    /**
     * Decrypts the packed string data block by block with a 16-round Feistel cipher keyed by
     * {@link #cipherKey}; the resulting text is stored in {@code result[0]}.
     */
    private static void decode(int[] encoded, int length, Object[] result) {
        // Everything sits inside one try so that any Throwable, checked or not, can leave through
        // rethrow without this method declaring it.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two output chars per input int: each block reads two ints and writes four 16-bit
            // chars.
            char[] output = new char[encoded.length * 2];
            int[] firstKey = cipherKey;
            Throwable error;
            work: {
                // First pass maps every key entry through a static int-to-int method. It is looked
                // up in DynamicLoader.methodCache under a fixed id and loaded only on a miss, so
                // the reflective lookup happens at most once while the cache holds it.
                if (firstKey != null) {
                    int keyLength = firstKey.length;
                    int[] mapped = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int flow = decodeFlowB + 17;
                        decodeFlowA = flow % 128;
                        if ((flow % 2 != 0 ? 15 : 52) != 52) {
                            int entry = firstKey[index];
                            int mappedEntry;
                            try {
                                Object[] args = {entry};
                                Object cached = DynamicLoader.methodCache.get(474127163);
                                if (cached == null) {
                                    char classId = (char) (View.resolveSize(0, 0) + 57693);
                                    int classOffset = 149 - View.MeasureSpec.getMode(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    cached = ((Class) DynamicLoader.loadClass(classId, classOffset,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24))
                                            .getMethod("", int.class);
                                    DynamicLoader.methodCache.put(474127163, cached);
                                }
                                mappedEntry = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure to load or invoke is kept and control leaves the
                                // work block, skipping the cipher and going straight to the
                                // unwrapping at the end.
                                error = thrown;
                                break work;
                            }
                            mapped[index] = mappedEntry;
                            index *= 1;
                            continue;
                        }
                        int entry = firstKey[index];
                        int mappedEntry;
                        try {
                            Object[] args = {entry};
                            Object cached = DynamicLoader.methodCache.get(474127163);
                            if (cached == null) {
                                cached = ((Class) DynamicLoader.loadClass((char) (57693
                                        - Color.argb(0, 0, 0, 0)), 149 - Color.red(0), 25 - Color.green(0)))
                                        .getMethod("", int.class);
                                DynamicLoader.methodCache.put(474127163, cached);
                            }
                            mappedEntry = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break work;
                        }
                        mapped[index] = mappedEntry;
                        index++;
                    }
                    // Only this mapped array's length is used below, to size roundKeys.
                    firstKey = mapped;
                }
                int keyLength = firstKey.length;
                int[] roundKeys = new int[keyLength];
                int[] secondKey = cipherKey;
                // Second pass applies the same cached mapping to cipherKey; this mapped copy
                // supplies the actual round key values.
                if (secondKey != null) {
                    int keyFlow = decodeFlowA + 11;
                    decodeFlowB = keyFlow % 128;
                    int keyParity = keyFlow % 2;
                    int secondLength = secondKey.length;
                    int[] mapped = new int[secondLength];
                    int index = 0;
                    while (index < secondLength) {
                        int flow = decodeFlowB + 73;
                        decodeFlowA = flow % 128;
                        if ((flow % 2 != 0 ? 0 : 1) != 0) {
                            int entry = secondKey[index];
                            int mappedEntry;
                            try {
                                Object[] args = {entry};
                                Object cached = DynamicLoader.methodCache.get(474127163);
                                if (cached == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char classId = (char) (57694 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 149;
                                    long laterUptimeMillis = SystemClock.uptimeMillis();
                                    cached = ((Class) DynamicLoader.loadClass(classId, classOffset,
                                            26 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    DynamicLoader.methodCache.put(474127163, cached);
                                }
                                mappedEntry = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break work;
                            }
                            mapped[index] = mappedEntry;
                            index++;
                        } else {
                            int entry = secondKey[index];
                            int mappedEntry;
                            try {
                                Object[] args = {entry};
                                Object cached = DynamicLoader.methodCache.get(474127163);
                                if (cached == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    char classId = (char) (57693 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                    int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 149;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Method loaded = ((Class) DynamicLoader.loadClass(classId, classOffset,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 26)).getMethod("", int.class);
                                    DynamicLoader.methodCache.put(474127163, loaded);
                                    cached = loaded;
                                }
                                mappedEntry = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break work;
                            }
                            mapped[index] = mappedEntry;
                            index /= 0;
                        }
                    }
                    secondKey = mapped;
                }
                // Copies as many mapped entries as the first pass produced, so both passes must
                // yield arrays of at least that length.
                System.arraycopy(secondKey, 0, roundKeys, 0, keyLength);
                // position counts input ints and is never advanced by this method's own
                // statements. The reflective calls below all receive state, and the loop ends only
                // once position reaches encoded.length.
                state.position = 0;
                blocks: while (true) {
                    if (state.position < encoded.length) {
                        // Each block reads encoded[position] and encoded[position + 1], so input
                        // length must be even. An odd length throws
                        // ArrayIndexOutOfBoundsException, which is then rethrown.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        // Rebuilds two 32-bit halves from the four chars; for example, encoded
                        // value 0x00410042 gives chars 0x0041 and 0x0042, and left = 0x00410042.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the 16 rounds and once after them for each block.
                        BlockCipherState.reverseKeys(roundKeys);
                        int round = 0;
                        // Sixteen rounds. Each one XORs a key into the left half, mixes it with
                        // roundFunction, and gets the new right half from a reflectively loaded
                        // four-argument method; then the halves trade places.
                        while (round < 16) {
                            int flow = decodeFlowA + 117;
                            decodeFlowB = flow % 128;
                            if (flow % 2 == 0) {
                                state.left |= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int nextRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object cached = DynamicLoader.methodCache.get(-1334155257);
                                    if (cached == null) {
                                        char classId = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        int classOffset = 580 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class loaderClass = (Class) DynamicLoader.loadClass(classId,
                                                classOffset, 43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        byte nameOffset = (byte) 0;
                                        byte nameShift = (byte) (nameOffset - 1);
                                        Object[] name = new Object[1];
                                        // The method's name comes from decodeName instead of a
                                        // literal. Because the Method is cached, this runs only on
                                        // a cache miss.
                                        decodeName(nameOffset, nameShift, (byte) (nameShift + 1), name);
                                        cached = loaderClass.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-1334155257, cached);
                                    }
                                    // The Integer result becomes the new right half while the old
                                    // right half moves to the left, which is the usual Feistel
                                    // exchange.
                                    nextRight = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // A failure here leaves the block loop without writing
                                    // result[0] and falls through to the unwrapping below.
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = nextRight;
                                round += 62;
                                continue;
                            }
                            // Round key round is XORed into the left half before mixing.
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = DynamicLoader.methodCache.get(-1334155257);
                                if (cached == null) {
                                    char classId = (char) View.MeasureSpec.getMode(0);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class loaderClass = (Class) DynamicLoader.loadClass(classId,
                                            (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 580,
                                            42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte nameOffset = (byte) 0;
                                    byte nameShift = (byte) (nameOffset - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameOffset, nameShift, (byte) (nameShift + 1), name);
                                    cached = loaderClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-1334155257, cached);
                                }
                                nextRight = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                            // round counts 0 to 15, indexing roundKeys.
                            round++;
                        }
                        // Undoes the exchange made by the last round, then XORs keys 16 and 17
                        // into the halves as a final whitening step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // An unsigned shift keeps the high half from being sign-extended; the char
                        // cast keeps the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        // Writes at position * 2 because each input int yields two chars; for
                        // position 4, chars go to indexes 8 through 11.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // On success the loop moves on to the next block; a failure is kept
                            // and breaks out of the loop.
                            Object cached = DynamicLoader.methodCache.get(434046451);
                            if (cached == null) {
                                char classId = (char) TextUtils.indexOf("", "");
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                cached = ((Class) DynamicLoader.loadClass(classId,
                                        (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)
                                        + 2400, (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 25))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(434046451, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept. new String throws
                    // IndexOutOfBoundsException if length exceeds output.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps thrown exceptions in InvocationTargetException, so the
            // underlying cause is rethrown when there is one; otherwise the error itself is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a method name from {@link #nameBytes} by running differences; stores it in {@code result[0]}.
     */
    private static void decodeName(byte offset, short start, short base, Object[] result) {
        // size is the number of bytes produced and last is the index of the final one; both depend
        // only on offset.
        int size = 1 - offset * 4;
        int position = start + 4;
        int current = base * 3 + 101;
        // Each output byte after the first is the previous byte minus the next table entry, read
        // at positions that advance from start + 5.
        byte[] source = nameBytes;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            // position advances on every pass, so the table entry read for byte index is at start
            // + 4 + index + 1.
            position++;
            decoded[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps to one char in the range 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            current = -source[position] + current;
        }
    }

    /**
     * Called from the static initializer ahead of the other field assignments, so nameBytes is set
     * before decode or decodeName can run.
     */
    static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 199;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast performs no check.
     * The original Throwable, checked or not, therefore propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
