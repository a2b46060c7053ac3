/*
 * Holds one integer read from a JSON response body, with an accessor and a toString that appends
 * it to a prefix and a closing brace. fromBody reads the body, gets the lookup key from
 * decodeString and parses the value with getInt. decodeString expands seedKey and the input
 * through KeyStreamCipher.expandKey, rewrites every character from index 4 onward through a
 * reflected helper, and returns the text after the first four characters. Helper methods are
 * cached through ReflectionCache, and decodeName builds method names from keyBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.strings.decoder.KeyStreamCipher;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {
    private static byte[] keyBytes = null;
    private static int keyOffset;
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    /**
     * Passed to expandKey XORed with a mask, and passed unmasked to the per-character helper.
     */
    private static long seedKey;

    private int position;

    static {
        // initKeys overwrites this with 2, and decodeString's name decoding relies on that final
        // value.
        keyOffset = 0;
        initKeys();
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        seedKey = 6308648751245399491L;
    }

    private ResponseGetCustomerQueuePosition(int p) {
        this.position = p;
    }

    /**
     * Returns the stored int unchanged. The counter updates do not touch it.
     */
    public final int position() {
        int counter = ResponseGetCustomerQueuePosition.callCounter;
        int next = counter + 65;
        callStep = next % 128;
        int parity = next % 2;
        int value = position;
        int following = counter + 73;
        callStep = following % 128;
        if ((following % 2 == 0 ? 95 : 59) != 59) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The shift passed below is this value plus one.
        int shift = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result = new Object[1];
        decodeString("", shift + 1, result);
        // The prefix comes from decodeString, then the int and a closing brace follow.
        String text = builder.append(((String) result[0]).intern()).append(position).append('}').toString();
        int next = callCounter + 71;
        callStep = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return text;
    }

    public static ResponseGetCustomerQueuePosition fromBody(ResponseBody body) throws IOException, JSONException {
        // Consumes the body, so the same ResponseBody cannot be read a second time.
        JSONObject json = new JSONObject(body.string());
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Maps the sign of the timeout to -1, 0 or 1.
        int shift = actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeString("", shift, result);
        // getInt throws JSONException when the key is missing or its value cannot be read as an
        // int.
        int hint = json.getInt(((String) result[0]).intern());
        ResponseGetCustomerQueuePosition queuePosition = new ResponseGetCustomerQueuePosition(hint);
        int next = callCounter + 59;
        callStep = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return queuePosition;
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decodeString(String data, int shift, Object[] result) {
        try {
            int next = decodeStep + 123;
            decodeCounter = next % 128;
            if ((next % 2 != 0 ? 38 : 21) != 21) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null string stays null.
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            KeyStreamCipher cipher = new KeyStreamCipher();
            // The first four expanded chars are key material. They are never rewritten, because
            // the loop starts at 4, and they are dropped from the result.
            char[] chars = KeyStreamCipher.expandKey(seedKey ^ 0x68e843963ab62894L, dataChars,
                    shift);
            cipher.position = 4;
            while (cipher.position < chars.length) {
                int step = decodeStep + 91;
                decodeCounter = step % 128;
                int parity = step % 2;
                // delta is the offset into the payload, so position 4 gives delta 0.
                cipher.delta = cipher.position - 4;
                int target = cipher.position;
                // Mixes each char with one of the four key chars. For example, position 9 XORs
                // chars[9] with chars[1]. The result is widened to long for the helper's long
                // parameters.
                long mixed = chars[cipher.position] ^ chars[cipher.position % 4];
                long delta = cipher.delta;
                long seed = seedKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = delta;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(2136248997);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 61027);
                            long uptime = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class helper = (Class) ReflectionCache.resolveClass(classKey,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 303,
                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            // With keyOffset 2, first is 0 and second is -1, so decodeName gets
                            // size 1 and returns one byte without reading keyBytes.
                            byte first = (byte) (keyOffset - 2);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = helper.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(2136248997, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Overwrites the char in place. Later positions read only their own slot and
                    // slots 0 to 3, so this write never changes another position's input.
                    chars[target] = decoded;
                    try {
                        // Nothing else in this method advances cipher.position after it is set to
                        // 4, so the loop reaches chars.length only through this call.
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.methodCache.get(-263868601);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (49322
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    KeyEvent.getDeadChar(0, 0) + 2426,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-263868601, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the InvocationTargetException from Method.invoke, so the helper's own
                // exception is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key chars. For example, 10 expanded chars yield a 6-char string, and
            // fewer than 4 makes the count negative, which throws.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflected method name from keyBytes into result[0].
    private static void decodeName(short sizeSeed, int offsetSeed, byte startSeed, Object[] result) {
        // Builds a byte string as a running sum, adding each later keyBytes entry to the previous
        // value.
        int offset = offsetSeed + 4;
        int current = startSeed * 4 + 106;
        byte[] bytes = keyBytes;
        // A sizeSeed of 0 gives size 1, so the loop stores one byte and returns before any read.
        int size = 1 - sizeSeed * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (bytes == null) {
            index = 0;
            current = offset + current;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            // offset is incremented before the read, so offsetSeed -1 gives offset 3 and the first
            // read would be bytes[4].
            offset++;
            index++;
            current = bytes[offset] + current;
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        // The value 2 makes the first seed at the decodeString call site come out as 0.
        keyOffset = 2;
    }

    /**
     * The erased cast throws the original Throwable unchanged, and the RuntimeException return
     * type allows throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
