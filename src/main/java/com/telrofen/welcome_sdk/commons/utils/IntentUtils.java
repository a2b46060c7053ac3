/*
 * Reads two typed extras from an Intent, a DocumentType and a Uri, each stored under a key string
 * that is rebuilt at call time by decodeString rather than kept as a literal. decodeString expands
 * the encoded chars with a key derived from stringKey and rewrites each character through a static
 * method found by reflection and cached in ReflectionCache.methods. It then returns the text after
 * a four-char header. decodeMethodName supplies the name for that lookup, and rethrow lets checked
 * failures from the reflective calls leave the public methods unchecked.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.obfuscator.runtime.CharDecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;

public class IntentUtils {

    /**
     * Table of byte deltas that decodeMethodName adds in turn to its running value to build a
     * method name.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameOffset = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * decodeString XORs this with a constant to form the expand key, and also passes it unchanged
     * to each per-character decode call.
     */
    private static long stringKey;

    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameOffset = 40;
    }

    static {
        // Runs before the counters are set, so methodNameBytes holds an array before any decode
        // can read it.
        initMethodNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        stringKey = -2985826276360899105L;
    }

    /**
     * Returns the DocumentType extra stored under the decoded key, or DocumentType.NONE when the
     * intent holds no such extra.
     */
    public static DocumentType getDocumentType(Intent intent) {
        int next = flowState + 115;
        flowCounter = next % 128;
        int parity = next % 2;
        // Any scroll default delay below 65536 shifts to 0, so the length argument here is 1.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        int zero = 0;
        // The cast throws ClassCastException if the key holds a Serializable of another type.
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) result[0]).intern());
        if ((documentType != null ? 55 : 35) != 35) {
            return documentType;
        }
        DocumentType type = DocumentType.NONE;
        int next2 = flowState + 113;
        flowCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return type;
    }

    /**
     * Returns the Parcelable extra stored under the decoded key, or null when it is absent; no
     * default is substituted.
     */
    public static Uri getUri(Intent intent) {
        int next = flowState + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and length is 1.
        int length = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        Uri uri = (Uri) intent.getParcelableExtra(((String) result[0]).intern());
        int next2 = flowCounter + 45;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 65 : 38) != 65) {
            return uri;
        }
        int crash = 94 / 0;
        return uri;
    }

    // Decodes an obfuscated string into result[0], resolving the decoder methods reflectively.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            // A non-null string is turned into its chars; a null input is passed on unchanged and
            // reaches expand as a null array.
            if ((encoded != null ? 0 : 1) != 0) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
                int next = decodeCounter + 111;
                decodeState = next % 128;
                int parity = next % 2;
            }
            char[] chars = (char[]) source;
            CharDecodeState state = new CharDecodeState();
            // The first four chars of this buffer form a header that is dropped from the result.
            // From index 4 on, each char is XORed with the header char at position % 4 before
            // decoding; for example, index 9 is mixed with index 1.
            char[] decoded = CharDecodeState.expand(stringKey ^ 0x68e843963ab62894L, chars,
                    length);
            state.position = 4;
            Throwable error;
            while (true) {
                if ((state.position < decoded.length ? 1 : 0) != 1) {
                    // The result is decoded.length - 4 chars starting at index 4.
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int next = decodeCounter + 93;
                decodeState = next % 128;
                int parity = next % 2;
                // offset is the index within the result string, so buffer position 4 maps to
                // offset 0.
                state.offset = state.position - 4;
                int target = state.position;
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long key = stringKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The decoder method is resolved once and cached under a fixed id, so later
                    // characters and later calls reuse it.
                    Object method = ReflectionCache.methods.get(2136248997);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (61075
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                Gravity.getAbsoluteGravity(0, 0) + 304, 40 - TextUtils.indexOf("", '0', 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(2136248997, method);
                    }
                    // The decoder takes the mixed char, its result offset and stringKey, and its
                    // return value replaces that char in place.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[target] = charValue;
                try {
                    // Nothing in this loop increments state.position; the loop relies on this
                    // invoked method, given state twice, to advance it before continue.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-263868601);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 49322), 2426 - TextUtils.getTrimmedLength(""),
                                41 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a thrown exception, so the cause is rethrown when present and
            // callers see the decoder's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The throws above also land here and pass through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called decoder method from the key bytes.
    private static void decodeMethodName(int valueSeed, short indexSeed, int lengthSeed, Object[] result) {
        // The only call passes zero seeds, so length is 1 and the loop stores a single byte and
        // returns before reading the table.
        int length = 1 - lengthSeed * 3;
        int index = 3 - indexSeed * 3;
        byte[] bytes = methodNameBytes;
        int value = 106 - valueSeed * 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (bytes == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // Byte k is the start value plus the k table deltas that follow the starting index.
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char and the stored
                // byte as the low byte.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = bytes[index];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without a throws clause. The
        // declared return type lets callers write throw rethrow(x), so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
