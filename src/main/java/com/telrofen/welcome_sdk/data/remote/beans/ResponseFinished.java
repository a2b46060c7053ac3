/*
 * Reads one boolean flag out of an HTTP response and keeps it in an instance that cannot be
 * changed afterwards. fromBody consumes the OkHttp body as a string, parses it as a JSON object,
 * gets the key name from decode, and reads the flag with optBoolean. decode turns a char array
 * into a string two chars at a time over sixteen rounds, and each round calls a method that is
 * resolved by reflection and cached in ReflectionCache.methods. decodeBytes builds that method's
 * name from nameTable. The tick and tock counters are unsynchronized static state that the methods
 * update as a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.guard.runtime.BlockCursor;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinished {
    /**
     * Byte table read by decodeBytes. initNameTable in the static block replaces this null
     * default, because field initializers run first in textual order.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Paired counters: decode writes decodeTock from decodeTick and decodeTick from decodeTock,
     * and the public methods write flowTick from flowTock. None of them feeds a value that is
     * returned.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int flowTick;
    private static int flowTock;
    /**
     * Keys for the two halves of each decode round. The round keys go in as the last argument of
     * the reflective call, and the mix keys are XORed with a long constant and narrowed to char
     * before being added.
     */
    private static char firstRoundKey;
    private static char secondMixKey;
    private static char firstMixKey;
    private static char secondRoundKey;
    private boolean valid;

    static {
        initNameTable();
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        firstRoundKey = '\ue73f';
        secondMixKey = '\ueb4d';
        firstMixKey = '\u0352';
        secondRoundKey = '\u6fe7';
    }

    private ResponseFinished(boolean valid) {
        this.valid = valid;
    }

    public final boolean isValid() {
        // flowTock is never written in this class and stays 1, so step is 110 and next is 86.
        // Because 86 is even, the comparison below selects 65 and the branch is not entered.
        int tock = flowTock;
        int step = tock + 109;
        flowTick = step % 128;
        int parity = step % 2;
        // The returned value is the flag captured at construction; the counter updates around it
        // only change flowTick.
        boolean valid = this.valid;
        int next = tock + 85;
        flowTick = next % 128;
        if ((next % 2 != 0 ? 88 : 65) != 65) {
            int unused = 4 / 0;
        }
        return valid;
    }

    public static ResponseFinished fromBody(ResponseBody responseBody) throws IOException, JSONException {
        // string() reads the whole body and consumes it, so the caller cannot read the same body
        // again.
        String body = responseBody.string();
        JSONObject jsonObject = new JSONObject(body);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so length is -16777208 +
        // 16777216 = 8, the number of chars decode keeps.
        int length = -16777208 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        // decode hands back its string through the one-slot array rather than a return value.
        decode("", length, result);
        // optBoolean returns false when the key is absent or its value cannot be read as a
        // boolean, so a missing flag gives an invalid instance instead of an exception.
        boolean optBoolean = jsonObject.optBoolean(((String) result[0]).intern());
        ResponseFinished responseFinished = new ResponseFinished(optBoolean);
        // flowTock stays 1, so step is 34. Because 34 is even, the comparison sees 1 and the new
        // instance is returned.
        int step = flowTock + 33;
        flowTick = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseFinished;
    }

    // Decodes an obfuscated string in two-char blocks over 16 rounds; each round step is a reflectively resolved method.
    private static void decode(String str, int length, Object[] out) {
        // Any Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow
        // at the end.
        try {
            Object source;
            // A non-null str is split into its chars. A null str leaves input null, and the first
            // read of input.length then throws NullPointerException.
            if ((str != null ? 12 : 15) != 15) {
                int step = decodeTick + 43;
                decodeTock = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            BlockCursor cursor = new BlockCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass takes a two-char block and reads input[index + 1], so input needs an even
            // length or the last block throws ArrayIndexOutOfBoundsException.
            while (cursor.index < input.length) {
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 *
                // 40503 = -589824 after the sixteenth.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if ((round < 16 ? 56 : 0) == 56) {
                            int step = decodeTock + 95;
                            decodeTick = step % 128;
                            int parity = step % 2;
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) ^ ((low << 4) +
                            // key), with low promoted to int.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0xab3b52b084b992e7L);
                            int shifted = low >>> 5;
                            char roundKey = ResponseFinished.firstRoundKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The method is resolved once and cached under a fixed id. Both
                                // halves of every round use the same id, so whichever half
                                // resolves it first serves all later calls.
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0') + 9672), 2315 - Color.green(0), TextUtils.indexOf("", '0') + 21);
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    Object[] name = new Object[1];
                                    // decodeBytes builds a name of 1 - 2 * size bytes, so a size
                                    // of 0 gives a one-byte name.
                                    decodeBytes(start, size, (byte) size, name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                // The method is static, so the receiver is null; its boxed result
                                // is unboxed from Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // break failed skips the rest of the labeled block and lands on
                                // the unwrapping code below, which rethrows.
                                error = e;
                                break failed;
                            }
                            // The first half's result replaces block[1] before the second half
                            // mixes it, so the two halves must run in this order.
                            block[1] = charValue;
                            char current = block[0];
                            int nextMixed = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0xab3b52b084b992e7L);
                            int nextShifted = charValue >>> 5;
                            char nextRoundKey = ResponseFinished.secondRoundKey;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextRoundKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(893269057);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char key = (char) (9671
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    int id = 2315 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) ReflectionCache.loadClass(key,
                                            id, 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeBytes(start, size, (byte) size, name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methods.put(893269057, method);
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = nextValue;
                            // sum changes only after both halves have run, so both halves use the
                            // same value within a round.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished block is stored at the cursor's current position, before
                        // the reflective call moves the cursor.
                        output[cursor.index] = block[0];
                        output[cursor.index + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1150115426);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                                        + 10351), 682 - Drawable.resolveOpacity(0, 0),
                                        61 - Drawable.resolveOpacity(0, 0));
                                byte start = (byte) 0;
                                byte size = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, size, (byte) (size + 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1150115426, method);
                            }
                            // Advances the cursor to the next block
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is thrown when present to surface the original exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed output.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeBytes(short start, byte size, short base, Object[] out) {
        // index starts at 4 * start + 4, length is 1 - 2 * size, and value starts at 109 - base.
        int index = start * 4 + 4;
        int length = 1 - size * 2;
        int value = 109 - base;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + length;
            index = next;
        } else {
            position = 0;
        }
        // Each pass stores the current value as a byte and stops once length bytes are written.
        // Otherwise it subtracts the next table byte from value, so a one-byte result never reads
        // the table.
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // This constructor uses 0 as the high byte of every char, so each char equals its
                // byte's low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * The static block calls this before anything else, so decode always runs after the table and
     * seed are set.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 151;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause. The return type lets callers write throw sneakyThrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
