/*
 * Wraps one string taken from a JSON response body. parse reads the whole body, builds a
 * JSONObject and keeps the value stored under a key that decrypt produces at run time. toString
 * joins another decrypted prefix, the value and a closing brace. decrypt finds its helper methods
 * by reflection, caches each Method in ReflectionCache.methodCache under a fixed integer id, and
 * builds their names with decodeMethodName from the static name table. The static initializer must
 * run before decrypt or decodeMethodName, because both read the fields it sets.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.strings.CipherState;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one string, fixed at construction. All decoding data and the flow counters
 * are static fields that every call reads and rewrites.
 */
public class ResponseGenerateVideoSelfieUrl {
    /**
     * Byte table read by decodeMethodName, where each entry is added to a running byte value. It
     * is set in initNameTable.
     */
    private static byte[] nameBytes = null;
    /**
     * Assigned only in initNameTable.
     */
    private static int nameSeed = 0;
    // Counters driving the opaque control-flow checks.
    private static int decodeFlowState;
    private static int decodeFlowCounter;
    /**
     * getValue, toString and parse advance these counters and reduce them modulo 128. Because they
     * start at 0 and 1 and only positive steps are added, they stay within 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * decrypt maps this key through a reflected static method to get the grid width.
     */
    private static char cipherKey;
    /**
     * Characters of the grid, read row by row. decrypt first maps each one through the same
     * reflected method as the key. The array is empty here, so that mapping loop runs zero times.
     */
    private static char[] cipherAlphabet;

    private String value;

    static {
        // Runs first so that nameBytes is set before any decode call can read it.
        initNameTable();
        decodeFlowState = 0;
        decodeFlowCounter = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = '\u7d4a';
        cipherAlphabet = new char[]{};
    }

    /**
     * Instances are created only through parse.
     */
    private ResponseGenerateVideoSelfieUrl(String value) {
        this.value = value;
    }

    /**
     * Returns the stored value. The arithmetic around it changes only the shared counters. For
     * example, flowCounter 0 gives step 109, sets flowState to 109, and then sets flowCounter to
     * (109 + 35) % 128 = 16.
     */
    public final String getValue() {
        int step = flowCounter + 109;
        int nextStep = flowState = step % 128;
        int parity = step % 2;
        String value = this.value;
        int step2 = nextStep + 35;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The offset and length come from platform calls. decrypt uses them as the shift applied
        // to unpaired or doubled characters and as the number of characters to decode.
        byte offset = (byte) (View.MeasureSpec.getMode(0) + 29);
        int length = android.os.Process.getGidForName("") + 36;
        Object[] out = new Object[1];
        decrypt("",
                offset, length, out);
        // The decoded prefix is interned before the stored value and a closing brace are appended
        // to it.
        String text = builder.append(((String) out[0]).intern()).append(value).append('}').toString();
        int step = flowCounter + 51;
        flowState = step % 128;
        if ((step % 2 == 0 ? 75 : 20) != 20) {
            throw null;
        }
        return text;
    }

    public static ResponseGenerateVideoSelfieUrl parse(ResponseBody body) throws IOException,
            JSONException {
        // OkHttp's string() reads and closes the body, so the caller cannot read the same body
        // again after parse.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is reduced to its sign (-1, 0 or 1), so the offset is 18, 19 or 20.
        byte offset = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19);
        int length = 3 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decrypt("", offset, length, out);
        // optString returns an empty string for a missing key. A response without that field still
        // gives an instance, with an empty value rather than an exception.
        String url = object.optString(((String) out[0]).intern());
        ResponseGenerateVideoSelfieUrl response = new ResponseGenerateVideoSelfieUrl(url);
        // Same modulo-128 counter update as in getValue. It does not affect the returned object.
        int step = flowState + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        return response;
    }

    // Decodes an obfuscated string with a digraph grid cipher; the result is stored in out[0].
    private static void decrypt(String encoded, byte offset, int length, Object[] out) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            decode: {
                // When an alphabet is present, each of its characters goes through the reflected
                // method. The mapped copy then replaces it for the grid lookups below.
                if (alphabet != null) {
                    int step = decodeFlowCounter + 35;
                    int nextStep = decodeFlowState = step % 128;
                    int parity = step % 2;
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    int step2 = nextStep + 65;
                    decodeFlowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    int index = 0;
                    while ((index < alphabetLength ? 20 : 49) == 20) {
                        char c = alphabet[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // The Method is resolved once and cached under this id. Later calls
                            // reuse it, including the key lookup below, which uses the same id.
                            Object method = ReflectionCache.methodCache.get(-1571274324);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myTid() >> 22);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The class is resolved through ReflectionCache.loadClass from
                                // three values computed from platform calls.
                                Class cipherClass = (Class) ReflectionCache.loadClass(classKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 580,
                                        43
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameStart, nameLength, (byte) nameLength, nameOut);
                                method = cipherClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1571274324, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaving the labeled block skips the rest of decoding. Control passes
                            // to the unwrapping code that follows the block.
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decodedChar;
                        index++;
                        int step3 = decodeFlowCounter + 117;
                        decodeFlowState = step3 % 128;
                        int parity3 = step3 % 2;
                    }
                    alphabet = decodedAlphabet;
                }
                // The mapped key becomes the grid width. Row and column are then turned into an
                // alphabet index as row * width + column.
                char key = ResponseGenerateVideoSelfieUrl.cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-1571274324);
                    if (method == null) {
                        char classKey = (char) KeyEvent.keyCodeFromString("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cipherClass = (Class) ReflectionCache.loadClass(classKey,
                                581 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                42 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameStart, nameLength, (byte) nameLength, nameOut);
                        method = cipherClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-1571274324, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // With an odd length, the last character has no partner and is only shifted back
                // by offset. For example, length 5 gives pairedLength 4, and result[4] = input[4]
                // - offset.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Characters are decoded two at a time. The state object holds the pair's
                // characters, rows, columns and the running index, and it is passed to the
                // reflected helpers.
                if (pairedLength > 1) {
                    state.index = 0;
                    while ((state.index < pairedLength ? 0 : 1) != 1) {
                        int step = decodeFlowCounter + 85;
                        decodeFlowState = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index << 0];
                                if (state.firstChar == state.secondChar) {
                                    result[state.index] = (char) (state.firstChar - offset);
                                    result[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                // Two equal characters are not looked up in the grid. Both are
                                // only shifted back by offset.
                                if (state.firstChar == state.secondChar) {
                                    result[state.index] = (char) (state.firstChar - offset);
                                    result[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int pairPosition;
                            try {
                                // The helper receives state and the width in several slots and
                                // returns an integer that is compared with secondColumn. The
                                // branches below read firstRow, secondRow, firstColumn and
                                // secondColumn from state after this call returns.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1304097405);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 50308),
                                            2258 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0', 0, 0) + 20);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) nameBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameStart, (byte) nameStart, nameLength, nameOut);
                                    method = cipherClass.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1304097405, method);
                                }
                                pairPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned value equals secondColumn, a second helper
                            // supplies the first index. The second index comes straight from
                            // secondRow and secondColumn.
                            if (pairPosition == state.secondColumn) {
                                int firstTarget;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1636857399);
                                    if (method == null) {
                                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (2356
                                                - android.os.Process.getGidForName("")),
                                                2239 - TextUtils.lastIndexOf("", '0', 0),
                                                17 - TextUtils.lastIndexOf("", '0', 0));
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(nameStart, nameLength, (byte) (nameLength + 1), nameOut);
                                        method = cipherClass.getMethod((String) nameOut[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(1636857399, method);
                                    }
                                    firstTarget = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondTarget = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstTarget];
                                result[state.index + 1] = alphabet[secondTarget];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns one step to the left.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                // Adding width before subtracting one keeps the sum non-negative,
                                // so % wraps column 0 to width - 1. For example, with width 5,
                                // columns 0 and 3 become 4 and 2.
                                int firstTarget = state.firstRow * width + state.firstColumn;
                                int secondTarget = state.secondRow * width + state.secondColumn;
                                result[state.index] = alphabet[firstTarget];
                                result[state.index + 1] = alphabet[secondTarget];
                            } else {
                                // Rectangle: swap the columns of the two characters.
                                int firstTarget = state.firstRow * width + state.secondColumn;
                                // For example, with width 5, a first character at row 1 column 0
                                // and a second at row 2 column 3 give indexes 1*5+3 = 8 and 2*5+0
                                // = 10.
                                int secondTarget = state.secondRow * width + state.firstColumn;
                                result[state.index] = alphabet[firstTarget];
                                result[state.index + 1] = alphabet[secondTarget];
                            }
                        }
                        // Moves to the next pair. The loop ends once index reaches pairedLength,
                        // so the odd trailing character handled earlier is never overwritten.
                        state.index += 2;
                    }
                }
                // Every decoded character, including any odd trailing one, is XORed with the same
                // constant before the string is built.
                for (int k = 0; (k < length ? 1 : 0) != 0; k++) {
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // This point is reached only after a break out of decode. When the caught Throwable
            // wraps a cause, as Method.invoke's InvocationTargetException does, the cause is
            // thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method, which declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table; the result is stored in out[0].
    private static void decodeMethodName(int start, int count, short base, Object[] out) {
        // The running byte starts at base + 112. Each later byte adds the next table entry, and
        // position starts at 3 - 2*start and advances one step per byte. For example, start 0,
        // count 0 and base 0 give size 1 and a single byte of value 112, so no table entry is
        // read.
        int position = 3 - start * 2;
        int size = count * 4 + 1;
        byte[] table = nameBytes;
        int current = base + 112;
        byte[] bytes = new byte[size];
        int written;
        // When there is no table, the start position is folded into the first byte value.
        if (table == null) {
            written = 0;
            current = position + current;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (++written == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low eight bits, so the bytes become chars in the range
                // 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current = table[position] + current;
        }
    }

    /**
     * Called from the static initializer. It sets the name table and the seed.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 188;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, propagates unchanged.
     * Declaring a RuntimeException return lets callers write throw rethrow(...) so that the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
