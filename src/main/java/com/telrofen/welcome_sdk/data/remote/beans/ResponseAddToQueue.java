/*
 * Wraps one integer read from a JSON reply: parse reads the body, rebuilds the key string with
 * decodeChars and reads it with getInt, and toString puts a rebuilt text before the value and ends
 * with a brace. decodeChars works in two passes over a shared DecodeBus: it turns each character
 * into a long through a reflected call and XORs it with a key, then narrows each long back to a
 * char. Reflected methods are named by buildLookupName and cached in ReflectionCache.methodCache
 * under fixed int keys. getValue, toString and parse update the shared static accessCounter and
 * accessParity.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.obfuscation.runtime.DecodeBus;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {
    private static byte[] payloadBytes = null;
    private static int seed = 0;
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Combined with a constant at each step of the first pass of decodeChars.
     */
    private static long cipherKey;
    private int value;

    static {
        initStatics();
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        cipherKey = 5208923949528940095L;
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseAddToQueue(int value) {
        this.value = value;
    }

    /**
     * Example: with accessCounter 0, accessParity becomes 51; nextStep is 21 from the original
     * counter, and it is odd, so the value is returned.
     */
    public final int getValue() {
        int counter = ResponseAddToQueue.accessCounter;
        int step = counter + 51;
        accessParity = step % 128;
        int stepParity = step % 2;
        int result = value;
        int nextStep = counter + 21;
        accessParity = nextStep % 128;
        if ((nextStep % 2 == 0 ? 55 : 26) == 55) {
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This int is the key passed to decodeChars, which stores it in bus.key before either
        // pass.
        int key = 35729 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeChars("",
                key, decoded);
        // The rebuilt text comes first, then the value, then a closing brace.
        String text = sb.append(((String) decoded[0]).intern()).append(value).append('}').toString();
        int step = accessCounter + 37;
        accessParity = step % 128;
        int stepParity = step % 2;
        return text;
    }

    /**
     * Unlike the opt lookups elsewhere, getInt throws JSONException when the key is missing or
     * cannot be read as an int, so a reply must carry it.
     */
    public static ResponseAddToQueue parse(ResponseBody body) throws IOException, JSONException {
        String string = body.string();
        JSONObject jsonObject = new JSONObject(string);
        // For a pressed-state duration below 65536 the shift gives 0, so the key is 21121.
        int key = 21121 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeChars("",
                key, decoded);
        int i = jsonObject.getInt(((String) decoded[0]).intern());
        ResponseAddToQueue queue = new ResponseAddToQueue(i);
        int step = accessParity + 79;
        accessCounter = step % 128;
        int stepParity = step % 2;
        return queue;
    }

    // Decodes an obfuscated string with the given key; the result is stored in out[0].
    private static void decodeChars(String encoded, int key, Object[] out) {
        // Every Throwable is passed through rethrowUnchecked, so no throws clause is needed.
        try {
            Object chars;
            if (encoded != null) {
                int step = decodeParity + 47;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            // The bus carries the key and the shared index that the reflected calls read and move.
            DecodeBus bus = new DecodeBus();
            bus.key = key;
            int length = source.length;
            // First pass: one long per source character, narrowed to chars in the second pass.
            long[] values = new long[length];
            bus.index = 0;
            int loopStep = decodeCounter + 31;
            decodeParity = loopStep % 128;
            int loopParity = loopStep % 2;
            Throwable failure;
            while (true) {
                // The first pass ends once the index reaches the source length; the index is then
                // reset for the second pass.
                if ((bus.index < source.length ? 42 : 66) == 66) {
                    char[] decoded = new char[length];
                    bus.index = 0;
                    while (true) {
                        // An empty source makes both passes finish at once, with no reflected
                        // call.
                        if ((bus.index < source.length ? 51 : 22) == 22) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int copyStep = decodeCounter + 87;
                        decodeParity = copyStep % 128;
                        int copyParity = copyStep % 2;
                        // The cast keeps the low 16 bits of each long.
                        decoded[bus.index] = (char) (int) values[bus.index];
                        try {
                            Object[] args = {bus, bus};
                            // Both advance calls share key -1231480086, so whichever runs first
                            // loads the class and later calls reuse the cached method.
                            Object cached = ReflectionCache.methodCache.get(-1231480086);
                            if (cached == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                float fraction = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.loadClass(classKey,
                                        1982 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        android.os.Process.getGidForName("") + 27);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildLookupName(first, second, (byte) (second - 1), name);
                                cached = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1231480086, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The position is captured before the reflected calls, which receive the bus, so
                // the result lands on the character that was read.
                int position = bus.index;
                char symbol = source[bus.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = bus;
                    args[1] = bus;
                    args[0] = (int) symbol;
                    // This method takes an int and two Objects and must return a boxed Long.
                    Object cached = ReflectionCache.methodCache.get(1599619180);
                    if (cached == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0,
                                0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2135,
                                19 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildLookupName(first, second, (byte) (second - 1), name);
                        cached = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1599619180, cached);
                    }
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Example of the mask: the XOR is applied to all 64 bits, but only the low 16
                // survive the narrowing in the second pass.
                values[position] = longValue ^ (cipherKey ^ 0x99f2b49667521a34L);
                try {
                    Object[] args = {bus, bus};
                    Object cached = ReflectionCache.methodCache.get(-1231480086);
                    if (cached == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                0, 0), Color.green(0) + 1982, 26 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildLookupName(first, second, (byte) (second - 1), name);
                        cached = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1231480086, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    // The advance call succeeded, so the loop moves on to the next character.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the
            // underlying cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds the name of the method that is looked up by reflection; the result is stored in out[0].
    private static void buildLookupName(int base, short span, int start, Object[] out) {
        // The first byte is base * 2 + 102; callers pass base 1 or 0.
        int current = base * 2 + 102;
        byte[] source = payloadBytes;
        int position = start + 4;
        // Callers pass span 0, so one byte is built; span must be 0 or negative for the array size
        // to be positive.
        int length = 1 - span * 2;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            // This branch runs only when payloadBytes is null, which the static initializer
            // prevents.
            current = -length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            // Pre-increment means exactly length bytes are written; with length 1 source is never
            // read.
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous value minus the next source byte.
            current = -source[position] + current;
        }
    }

    /**
     * Called from the static block; calling it again resets payloadBytes and seed.
     */
    static void initStatics() {
        payloadBytes = new byte[]{};
        seed = 226;
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, leaves undeclared; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
