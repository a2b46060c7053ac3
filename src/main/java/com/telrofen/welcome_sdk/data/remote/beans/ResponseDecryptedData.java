/*
 * Reads one string field out of a JSON response body and keeps it for display. parse reads the
 * whole body, produces the field's key at runtime with decode, and passes the field's text to the
 * private constructor. toString puts another decoded string in front of that value. decode turns a
 * slice of encodedChars into a String by passing each char through reflectively loaded helper
 * methods. It caches each Method in ReflectionCache.methods under a fixed integer key, so the
 * class lookup runs only while that key has no entry. The static counters are rewritten modulo 128
 * as a side effect and are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protection.runtime.IndexHolder;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {

    /**
     * Byte table read by decodeName, which subtracts successive entries from a running value.
     * initNameTable sets it from the static initializer.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    // counters updated as a side effect of decoding
    private static int decodeStateA;
    private static int decodeStateB;
    // counters updated as a side effect of the public methods
    private static int stateA;
    private static int stateB;
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character helper in decode; nothing in the
     * class reassigns it after initialization.
     */
    private static long decodeKey;

    /**
     * The string read from the response by parse; toString appends it between the decoded prefix
     * and the closing "'}".
     */
    private String value;

    static {
        // This must run before any call to decode, because decodeName reads nameTable when the
        // index-advancing method is first resolved.
        initNameTable();
        decodeStateA = 0;
        decodeStateB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
        decodeKey = -9008144381629888926L;
    }

    /**
     * Private, so instances are created only through parse.
     */
    private ResponseDecryptedData(String value) {
        this.value = value;
    }

    public static ResponseDecryptedData parse(ResponseBody responseBody) throws IOException, JSONException {

        // OkHttp's string() reads the whole body into memory and consumes it, so the caller cannot
        // read this body a second time.
        String content = responseBody.string();

        // Throws JSONException if the content is not a JSON object.
        JSONObject jsonObject = new JSONObject(content);

        Object[] result = new Object[1];
        // The arguments come from platform calls on fixed inputs. TextUtils.lastIndexOf("", '0')
        // is -1, so offset is -1 - (-1) = 0. Color.green(0) is 0, so length is 9.
        // TextUtils.indexOf("", '0') is -1, so key is 28350.
        decode(-1 - TextUtils.lastIndexOf("", '0'), 9 - Color.green(0), (char) (28351 + TextUtils.indexOf("", '0')), result);
        // getString throws JSONException when the decoded key is missing and converts a non-string
        // value to its string form.
        String decrypted = jsonObject.getString(((String) result[0]).intern());
        ResponseDecryptedData data = new ResponseDecryptedData(decrypted);
        // Counter update only; the returned object does not depend on it.
        stateA = (stateB + 119) % 128;
        return data;
    }


    @Override
    public String toString() {
        Object[] result = new Object[1];
        // Thread priority lies in -20..19, so adding 20 and shifting right by 6 gives 0 and the
        // offset is 9. The length is 32 - (-1) = 33. The key stays 18910 while the window touch
        // slop is below 256.
        decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9, 32 - TextUtils.indexOf("", '0'), (char) (18910 - (ViewConfiguration.getWindowTouchSlop() >> 8)), result);
        StringBuilder sb =
                new StringBuilder().append(((String) result[0]).intern());
        // value is appended as is, so a null value prints as "null".
        sb.append(value);
        sb.append("'}");
        stateA = (stateB + 49) % 128;
        return sb.toString();
    }

    // Decodes length chars of encodedChars starting at offset into out[0], using reflectively loaded helpers.
    private static void decode(int offset, int length, char key, Object[] out) {
        // Two passes. The first loop maps each encoded char through two helpers into values. The
        // second narrows each long to a char. The shown code never increments holder.index itself,
        // so both loops move forward only through the helper stored under -1566865860.
        try {
            IndexHolder holder = new IndexHolder();
            // One 64-bit intermediate per output character, indexed by output position.
            long[] values = new long[length];
            holder.index = 0;
            decodeStateB = (decodeStateA + 13) % 128;
            Throwable failure;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    decodeStateA = (decodeStateB + 97) % 128;
                    while (true) {
                        if (holder.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeStateB + 117;
                        decodeStateA = step % 128;
                        if (step % 2 != 0) {
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.methods.get(-1566865860);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass((char) Color.red(0),
                                            1105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            View.MeasureSpec.getSize(0) + 19);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1566865860, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps the low 16 bits of each long, so only that part of the
                        // helper's result reaches the string.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methods.get(-1566865860);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((char) ((timeout
                                        < 0L ? -1 : timeout == 0L ? 0 : 1) - 1),
                                        1105 - View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 19);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int position = holder.index;
                // Reads position offset + index, so offset + length must fit inside encodedChars.
                // Otherwise the array access throws, and the outer catch passes that exception on.
                char encoded = encodedChars[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-2022846722);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 24771), 75 - TextUtils.getOffsetAfter("", 0),
                                TextUtils.indexOf("", '0', 0) + 33)).getMethod("", int.class);
                        ReflectionCache.methods.put(-2022846722, method);
                    }
                    // The first helper takes the char widened to int and returns a boxed Long. A
                    // result of any other type fails this cast and is rethrown.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long index = holder.index;
                long seed = decodeKey;
                long decoded;
                try {
                    // Arguments in order: the first helper's result, the current position,
                    // decodeKey, and the key parameter widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-620758334);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                                + 49322), View.getDefaultSize(0, 0) + 2426,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-620758334, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Uses the position captured before the helpers ran, so the slot stays aligned
                // even though the next call advances holder.index.
                values[position] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(-1566865860);
                    if (method == null) {
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long uptime = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classKey,
                                1106 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1566865860, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the index helper succeeds; any failure leaves
                    // through the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // throwing the cause gives the caller the underlying error rather than the reflection
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave decode without a throws clause; the throw
            // keyword only tells the compiler the statement ends here.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameTable.
    private static void decodeName(int start, short count, byte seed, Object[] out) {
        // decode calls this with start -1, count 0 and seed 0, so position starts at 3 and size is
        // 1. The loop then writes one byte and returns before it reads the table.
        int position = start + 4;
        int current = 98 - seed * 3;
        byte[] table = nameTable;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written = 0;
        // When no table exists, the start position is folded into the first value.
        if (table == null) {
            current = position + -current;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            position++;
            if (next == size) {
                // The String(byte[], int hibyte) constructor builds each char from hibyte << 8
                // plus the unsigned byte. With 0 every byte maps to the char of the same code
                // below 256.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, so the output
            // depends on every entry read so far.
            current += -table[position];
            written = next;
        }
    }

    static void initNameTable() {
        // Leaves an empty table and a fixed seed.
        nameTable = new byte[]{};
        nameSeed = 199;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does no runtime check, so any Throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
