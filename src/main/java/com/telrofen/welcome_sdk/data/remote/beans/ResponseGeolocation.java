/*
 * Holds one string value read from a JSON response body, with an accessor and a toString that
 * wraps it in a prefix and a closing brace. fromBody reads the whole body as text, gets the lookup
 * key from decodeString, and passes the fetched string to the private constructor. decodeString
 * and decodeName share the static counters and the keyBytes array that initKeys sets up in the
 * static initializer. decodeString fetches each helper method through ReflectionCache and resolves
 * it by class lookup and decodeName only on the first miss.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.strings.decoder.CipherState;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGeolocation {
    /**
     * Read only by decodeName. It stays null until initKeys runs at the start of the static
     * initializer.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * These four counters are rewritten modulo 128 by the public methods and decodeString. They
     * only choose branches and never enter a returned or decoded value.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit mask, and all three results
     * are folded into every character decodeString writes.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    private String geolocation;

    static {
        // Runs first, so keyBytes is non-null before any method can call decodeName.
        initKeys();
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        longKey = 8155997117441851856L;
        intKey = -2026473969;
        charKey = '\u760f';
    }

    /**
     * Private, so instances come only from fromBody.
     */
    private ResponseGeolocation(String hint) {
        this.geolocation = hint;
    }

    /**
     * Returns the stored string unchanged. The counter updates around it do not touch the field.
     */
    public final String geolocation() {
        int next = callStep + 61;
        int counter = callCounter = next % 128;
        int parity = next % 2;
        String value = this.geolocation;
        int following = counter + 49;
        callStep = following % 128;
        if ((following % 2 == 0 ? 48 : 94) != 94) {
            int crash = 30 / 0;
        }
        return value;
    }

    @Override
    public String toString() {
        // The prefix text comes from decodeString. The field and a closing brace are appended
        // after it.
        StringBuilder builder = new StringBuilder();
        char key = (char) (36551 - TextUtils.getCapsMode("", 0, 0));
        int shift = -1930145752 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decodeString(key, shift, "", "", "", result);
        // intern() returns the pooled canonical instance of the decoded prefix.
        String text = builder.append(((String) result[0]).intern()).append(geolocation).append('}').toString();
        int next = callCounter + 7;
        callStep = next % 128;
        int parity = next % 2;
        return text;
    }

    public static ResponseGeolocation fromBody(ResponseBody body) throws IOException, JSONException {
        // string() reads and consumes the whole body, so the same ResponseBody cannot be read
        // again. Text that is not a JSON object raises JSONException.
        JSONObject json = new JSONObject(body.string());
        char key = (char) (-1 - TextUtils.indexOf("", '0'));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Maps the sign of the fraction to -1, 0 or 1.
        int shift = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decodeString(key, shift, "", "", "", result);
        // getString throws JSONException when the decoded key is absent from the object.
        String hint = json.getString(((String) result[0]).intern());
        ResponseGeolocation geolocation = new ResponseGeolocation(hint);
        int next = callCounter + 59;
        callStep = next % 128;
        int parity = next % 2;
        return geolocation;
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decodeString(char key, int shift, String keyText, String tableText, String data, Object[] result) {
        // Any Throwable, including checked reflection errors, goes to rethrow, which throws the
        // same object without wrapping it.
        try {
            int next = decodeStep + 11;
            decodeCounter = next % 128;
            // Turns data into a char array, and a null string stays null.
            Object dataObject;
            if (next % 2 != 0) {
                int crash = 14 / 0;
                if ((data != null ? 54 : 37) != 54) {
                    dataObject = data;
                } else {
                    dataObject = data.toCharArray();
                }
            } else if (data == null) {
                dataObject = data;
            } else {
                dataObject = data.toCharArray();
            }
            char[] dataChars = (char[]) dataObject;
            Object tableObject;
            if (tableText != null) {
                int step = decodeCounter + 15;
                decodeStep = step % 128;
                if ((step % 2 == 0 ? 1 : 0) == 1) {
                    tableText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                tableObject = tableText.toCharArray();
            } else {
                tableObject = tableText;
            }
            char[] tableChars = (char[]) tableObject;
            char[] keyChars = (char[]) ((keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : keyText);
            // state carries the loop index and the keyChar value between the reflected helper
            // calls.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // Working copies, so the edits below never change the arrays made from the caller's
            // strings.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            // The addition wraps modulo 65536 when cast back to char. For example, a table char
            // 0xFFFF plus shift 1 becomes 0x0000.
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            state.index = 0;
            // Produces one output character per data character, with state.index as the position.
            while ((state.index < dataLength ? 3 : 19) != 19) {
                int step = decodeCounter + 23;
                decodeStep = step % 128;
                int parity = step % 2;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up under a fixed key. On a miss it is resolved
                        // once and stored, so later characters and later calls skip class
                        // resolution and decodeName.
                        Object method = ReflectionCache.methodCache.get(919909496);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass((char) (Color.green(0)
                                    + 47627), -16775722 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 6), zero, name);
                            method = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(919909496, method);
                        }
                        // The returned int indexes tableCopy, so it must fall inside the table's
                        // length.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(142189269);
                        if (secondMethod == null) {
                            char classKey = (char) (Color.rgb(0, 0, 0) + 16830464);
                            long realtime = SystemClock.elapsedRealtimeNanos();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) ReflectionCache.resolveClass(classKey,
                                    2174 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                    19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            secondMethod = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(142189269, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // index % 4 cycles through key positions 0 to 3. For example, index 5 reads
                    // keyCopy[1], so the key needs four chars once the data has four or more.
                    int scrambled = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scrambled;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1147130346);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0,
                                    0), KeyEvent.getDeadChar(0, 0) + 2008,
                                    19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) (three - 3), name);
                            // The helper takes state and two ints. Its return value is discarded.
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1147130346, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int scrambledSecond = keyCopy[second] * 32718;
                    char tableCharSecond = tableCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = scrambledSecond;
                        Object method = ReflectionCache.methodCache.get(928898438);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            int classOffset = 364 - TextUtils.getTrimmedLength("");
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helper = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = helper.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(928898438, method);
                        }
                        // The helper's boxed Character result is unboxed to the mixed char.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Writes the mixed char and state.keyChar back at index second. Later
                    // characters read these updated arrays, so each output depends on every
                    // earlier step and the order matters.
                    tableCopy[second] = mixed;
                    keyCopy[second] = state.keyChar;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // The XOR is computed in long because of the long term, and the char cast
                    // keeps only its low 16 bits.
                    output[position] = (char) (int) (keyCopy[second] ^ dataChar
                            ^ (longKey ^ 0xb0ee4adb8736760fL)
                            ^ (int) (intKey ^ 0xb0ee4adb8736760fL)
                            ^ (char) (int) (charKey ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    int after = decodeStep + 31;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // getCause unwraps it so the original is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result has exactly as many characters as data.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflected method name from keyBytes into result[0].
    private static void decodeName(byte sizeSeed, short startSeed, byte offsetSeed, Object[] result) {
        // Builds a byte string as a running difference. The first byte is current, and each later
        // byte subtracts the next keyBytes entry.
        int current = 120 - startSeed;
        byte[] bytes = keyBytes;
        // All callers here pass zero, giving size 1. The loop then stores one byte and returns
        // before it reads keyBytes, which matters because initKeys leaves that array empty.
        int size = sizeSeed * 3 + 1;
        int offset = offsetSeed * 2 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (bytes == null) {
            // Only when keyBytes is null: negates the start value and adds offset, then
            // post-increments offset.
            current = -current + offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // This String(byte[], hibyte) constructor puts hibyte 0 in each char's high byte.
                // For example, byte -1 becomes char 0x00FF.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = bytes[offset];
            offset++;
            // Subtracts the key byte from the running value, and the cast on the next store
            // truncates it to 8 bits.
            current = -delta + current;
            index = nextIndex;
        }
    }

    static void initKeys() {
        // An empty array rather than null, so decodeName takes its non-null path.
        keyBytes = new byte[]{};
        keyOffset = 80;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
