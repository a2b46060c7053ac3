/*
 * Maps failures from network calls and face-scan checks to integer error codes, then maps those
 * codes to string resources and to small category numbers. getErrorCode is the entry point: it
 * turns a Throwable into a code, and getErrorMessage, codeFor and isUnrecoverableError each read
 * such a code. For an HTTP failure, getErrorCode reads an override code from the JSON error body.
 * The name of that JSON field comes from decodeString at run time. decodeString, decodeKeyName and
 * advance share the static tables set up in the static block and resolve helper methods by
 * reflection.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.a.d.AssistContent;
import com.guard.strings.reflect.CipherOutputStream;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorUtils {

    /**
     * 101 is the code that getErrorMessage maps to the remove-lenses feedback string and that
     * codeFor maps to category 1.
     */
    public static int lensesErrorCode() {
        return 101;
    }

    public static int maskErrorCode() {
        return 102;
    }

    public static int closedEyesErrorCode() {
        return 103;
    }

    public static int checkCode() {
        // computeHelper ignores all its arguments and returns 100, so this always yields 100, the
        // code that getErrorMessage maps to the too-dark warning.
        return ((Integer) computeHelper(new Object[0], -126759834, 126759834, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Returns the server's code when one can be read, -2 for a connectivity failure, and -1 for
     * anything else, including null.
     */
    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof HttpException) {

            HttpException error = (HttpException) throwable;
            int responseCode = error.code();

            try {
                // The response is read again here. Any failure while reading or parsing, such as a
                // body that is not JSON, is logged and falls through to the plain HTTP status.
                ResponseBody errorBody = error.response().errorBody();

                if (errorBody != null) {
                    JSONObject jObjError = new JSONObject(errorBody.string());
                    Object[] key = new Object[1];
                    decodeString(null, null, "", 127, key);
                    // optInt falls back to the HTTP status when the decoded key is absent or not
                    // numeric. For example, a 422 with a body lacking that field yields 422.
                    return jObjError.optInt(((String) key[0]).intern(), responseCode);
                }

            } catch (Exception e) {
                Object[] message = new Object[1];
                decodeString(null, null, "", 127, message);
                Timber.e(e, ((String) message[0]).intern());
            }

            return responseCode;
        } else if (throwable instanceof NoConnectivityException || throwable instanceof UnknownHostException) {
            return -2;
        } else {
            // UnknownError
            return -1;
        }
    }

    public static int getErrorMessage(int code) {
        // Codes with no case fall to the spoof message, including -1, raw HTTP statuses and the
        // 500-599 range.
        switch (code) {
            case -2:
                return R.string.onboard_sdk_face_scan_no_network;
            case 100:
                return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;

            case 1003:
                return R.string.onboard_sdk_face_scan_error_1003;
            case 3004:
                return R.string.onboard_sdk_face_scan_error_3004;
            case 3005:
                return R.string.onboard_sdk_face_scan_error_3005;
            case 3006:
                return R.string.onboard_sdk_face_scan_error_3006;
            case 4010:
                return R.string.onboard_sdk_face_scan_error_4010;
            case 4019:
                return R.string.onboard_sdk_face_scan_error_4019;
            case 3007:
                return R.string.onboard_sdk_face_scan_error_3007;
            case 3008:
                return R.string.onboard_sdk_face_scan_error_3008;
            case 3009:
                return R.string.onboard_sdk_face_scan_error_3009;
            case 3010:
                return R.string.onboard_sdk_face_scan_error_3010;

            case 102:
                return R.string.onboard_sdk_feedback_face_mask_detected;
            case 103:
                return R.string.onboard_sdk_feedback_open_eyes;
            case 101:
                return R.string.onboard_sdk_feedback_remove_lenses;

            default:
                return R.string.onboard_sdk_spoof_detected;
        }
    }

    public static boolean isUnrecoverableError(int code) {
        // Covers the whole 5xx range inclusively: 500 and 599 return true, while 600 and the local
        // codes -1 and -2 return false.
        return code >= 500 && code <= 599;
    }

    public static int codeFor(int errorCode) {
        // Several codes share a category, such as 100 and 3007 both giving 2, and 1003, 3004 and
        // 4019 all giving 4. Every unlisted code, including 4010, 3008 and 3009, gives 7.
        switch (errorCode) {
            case 103:
                return 11;
            case 102:
                return 10;
            case 101:
                return 1;
            case 100:
            case 3007:
                return 2;
            case 3006:
                return 3;
            case 1003:
            case 3004:
            case 4019:
                return 4;
            case 3005:
                return 5;
            case 3010:
                return 6;
            default:
                return 7;
        }
    }

    private static byte[] keyBytes;
    private static int keySeed;

    /**
     * Runs from the static initializer, so keyBytes and keySeed are set before any decode call.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 83;
    }

    static {
        initKeys();
    }

    // Builds a reflected method name from keyBytes.
    private static void decodeKeyName(byte seed, byte start, byte len, Object[] elements) {
        // Builds a name of seed*2+1 bytes. The first byte is len*3+65 and each later byte adds the
        // next table entry, starting at index start*4+4. With seed 0 the name is one byte long and
        // the loop stops before any table entry is read.
        byte[] table = keyBytes;
        final int count = seed * 2 + 1;
        int value = len * 3 + 65;
        int index = start * 4 + 4;
        final byte[] name = new byte[count];
        int last = count - 1;
        int cursor = 0;
        // When the table is null, index is added to the starting value and index advances by one.
        if (table == null) {
            value = index + value;
            index++;
        }
        while (true) {
            name[cursor] = (byte) value;
            if (cursor == last) break;
            cursor++;
            value += table[index++];
        }
        // This String constructor stores each byte as a char whose high byte is zero.
        elements[0] = new String(name, 0);
    }

    public static Object computeHelper(Object[] parameters, int p, int startTime, int interval) {
        return 100;
    }

    private static char[] decodeTable = {};
    private static int shiftSeed = -103207067;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    // Decodes an obfuscated string with the help of runtime-loaded methods and stores it in out[0].
    private static void decodeString(String chars, int[] codes, String bytes, int offset, Object[] out) {
        try {
            // ISO-8859-1 turns each char of the input into exactly one byte, so the byte array has
            // the same length as the string.
            byte[] byteInput = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            AssistContent content = new AssistContent();
            char[] table = decodeTable;
            // Each table entry is passed through a reflected static method that takes an int and
            // returns a Character. The rest of the decode uses that mapped copy in place of the
            // table.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char value;
                    try {
                        // Fetches a cached Method under a fixed integer key. On null, it resolves
                        // the method on the class returned by getDateOfExpiryCheckDigit, named by
                        // decodeKeyName, and puts it back under the same key.
                        Object method = CipherOutputStream.Approval.get(561044767);
                        if (method == null) {
                            Class<?> source = (Class<?>) CipherOutputStream.getDateOfExpiryCheckDigit((char) 0, 2277, 20);
                            Object[] name = new Object[1];
                            decodeKeyName((byte) 0, (byte) 0, (byte) 0, name);
                            method = source.getMethod((String) name[0], int.class);
                            CipherOutputStream.Approval.put(561044767, method);
                        }
                        value = (Character) ((Method) method).invoke(null, new Object[]{(int) table[i]});
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    mapped[i] = value;
                }
                table = mapped;
            }
            int shift;
            try {
                Object method = CipherOutputStream.Approval.get(1719471226);
                if (method == null) {
                    Class<?> source = (Class<?>) CipherOutputStream.getDateOfExpiryCheckDigit((char) 0, 1919, 19);
                    Object[] name = new Object[1];
                    decodeKeyName((byte) 0, (byte) 0, (byte) 19, name);
                    method = source.getMethod((String) name[0], int.class);
                    CipherOutputStream.Approval.put(1719471226, method);
                }
                // A second reflected method derives the shift from shiftSeed. The shift is
                // subtracted from every looked-up char below.
                shift = (Integer) ((Method) method).invoke(null, new Object[]{shiftSeed});
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // Only one of the three input forms is used, checked in the order bytes, chars, then
            // codes. The chosen input must be non-null.
            if (decodeFromBytes) {
                content.cancel = byteInput.length;
                char[] result = new char[content.cancel];
                content.CipherOutputStream = 0;
                while (content.CipherOutputStream < content.cancel) {
                    // Reads the input back to front. For a length of 3, result[0] comes from
                    // input[2], and result[2] comes from input[0].
                    result[content.CipherOutputStream] = (char) (table[byteInput[content.cancel - 1 - content.CipherOutputStream]
                            + offset] - shift);
                    // The loop ends only once advance has moved content.CipherOutputStream up to
                    // content.cancel.
                    advance(content);
                }
                out[0] = new String(result);
                return;
            }
            if (decodeFromChars) {
                content.cancel = charInput.length;
                char[] result = new char[content.cancel];
                content.CipherOutputStream = 0;
                while (content.CipherOutputStream < content.cancel) {
                    result[content.CipherOutputStream] = (char) (table[charInput[content.cancel - 1 - content.CipherOutputStream]
                            - offset] - shift);
                    advance(content);
                }
                out[0] = new String(result);
                return;
            }
            content.cancel = codes.length;
            char[] result = new char[content.cancel];
            content.CipherOutputStream = 0;
            while (content.CipherOutputStream < content.cancel) {
                result[content.CipherOutputStream] = (char) (table[codes[content.cancel - 1 - content.CipherOutputStream]
                        - offset] - shift);
                // This path advances the position inline instead of calling advance.
                content.CipherOutputStream = content.CipherOutputStream + 1;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getBytes or reflection, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Moves the decoding position forward through a runtime-loaded method.
    private static void advance(AssistContent content) throws Throwable {
        try {
            // The Method is cached the same way as in decodeString and invoked statically, with
            // the same content object passed as both arguments.
            Object method = CipherOutputStream.Approval.get(-1565093667);
            if (method == null) {
                Class<?> source = (Class<?>) CipherOutputStream.getDateOfExpiryCheckDigit((char) 0, 1711, 18);
                Object[] name = new Object[1];
                decodeKeyName((byte) 0, (byte) 0, (byte) 1, name);
                method = source.getMethod((String) name[0], Object.class, Object.class);
                CipherOutputStream.Approval.put(-1565093667, method);
            }
            ((Method) method).invoke(null, new Object[]{content, content});
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    private static Throwable unwrap(Throwable e) {
        // Reflective invoke wraps the target's exception, so returning the cause rethrows the real
        // error. A Throwable with no cause is returned as is.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The method
        // never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
