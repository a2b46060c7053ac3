/*
 * Holds one string read from a JSON response and prints it after a decoded prefix. parse consumes
 * the OkHttp body, parses it as a JSON object, gets the key name from decode, and reads the value
 * with getString. decode reads its input from last element to first, maps each element through a
 * char table, and subtracts a shift. A method resolved by reflection computes that shift from
 * VERSION_NAME, and decodeBytes supplies the names of the methods it looks up. The static counters
 * are unsynchronized state that the methods update as a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.ArrayCursor;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    private static byte[] nameTable = null;
    private static int nameSeed;
    private static int decodeTick;
    private static int decodeTock;
    private static int flowTick;
    private static int flowTock;
    /**
     * Seed passed to the reflective call that yields the shift decode subtracts from every char.
     */
    private static int VERSION_NAME;
    /**
     * These flags choose decode's input, and useBytes is checked first. Both are only ever
     * assigned true, so decode always takes the byte path.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Char table that decode indexes into. decode maps it into a local copy and leaves this field
     * unchanged.
     */
    private static char[] alphabet;
    private String value;

    static {
        // nameSeed is zeroed here and then overwritten by initNameTable on the next line.
        nameSeed = 0;
        initNameTable();
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        VERSION_NAME = -103207131;
        useChars = true;
        useBytes = true;
        alphabet = new char[]{};
    }

    private ResponseGenerateInterviewCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        // Only this.value is returned. flowTick and flowTock are rewritten, so later calls see
        // different counter values.
        int step = flowTock + 7;
        int tick = flowTick = step % 128;
        int parity = step % 2;
        String value = this.value;
        int next = tick + 123;
        flowTock = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // combineMeasuredStates(0, 0) is 0, so offset is 127.
        int offset = 127 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decode(null, null,
                "",
                offset, result);
        // The result is the decoded prefix, then the raw value, then a closing brace.
        String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
        int step = flowTock + 25;
        flowTick = step % 128;
        int parity = step % 2;
        return text;
    }

    public static ResponseGenerateInterviewCode parse(ResponseBody responseBody) throws IOException, JSONException {
        // Reads and consumes the whole body, so it cannot be read again afterwards.
        String body = responseBody.string();
        JSONObject jsonObject = new JSONObject(body);
        // myTid() >> 22 is 0 for any thread id below 4194304, which gives the same offset of 127
        // that toString uses.
        int offset = (android.os.Process.myTid() >> 22) + 127;
        Object[] result = new Object[1];
        decode(null, null, "", offset, result);
        // getString throws JSONException when the key is missing, so a response without the code
        // fails to parse rather than giving an empty instance.
        String string = jsonObject.getString(((String) result[0]).intern());
        ResponseGenerateInterviewCode responseGenerateInterviewCode = new ResponseGenerateInterviewCode(string);
        int step = flowTock + 15;
        flowTick = step % 128;
        int parity = step % 2;
        return responseGenerateInterviewCode;
    }

    // Decodes an obfuscated string by mapping bytes, chars or codes through the alphabet in reverse order.
    private static void decode(String str, int[] codes, String encoded, int offset, Object[] out) {
        try {
            // A null encoded or str passes through as null. Only the array for the path that
            // useBytes or useChars selects is read.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] chars = (char[]) ((str != null ? 99 : 68) != 68 ? str.toCharArray() : str);
            ArrayCursor cursor = new ArrayCursor();
            char[] table = alphabet;
            Throwable error;
            failed: {
                // When a table exists, each entry is mapped through a one-int reflective method
                // into a local copy, so every call maps the original alphabet again.
                if ((table != null ? 95 : 37) != 37) {
                    int step = decodeTick + 45;
                    decodeTock = step % 128;
                    int length;
                    char[] mapped;
                    int index;
                    // The parity of step picks the start index. On an even step the loop starts at
                    // 1, and mapped[0] keeps the zero char.
                    if ((step % 2 == 0 ? 38 : 67) != 67) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; (index < length ? 6 : 90) == 6; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Cached under its own id, so the class load and the name build run
                            // only on the first miss.
                            Object method = ReflectionCache.methods.get(561044767);
                            if (method == null) {
                                char key = (char) KeyEvent.normalizeMetaState(0);
                                int id = KeyEvent.getDeadChar(0, 0) + 2277;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class loaded = (Class) ReflectionCache.loadClass(key,
                                        id, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19);
                                byte start = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 19, start, (byte) start, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(561044767, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // shift is computed once per call and subtracted from every decoded char.
                int seed = ResponseGenerateInterviewCode.VERSION_NAME;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1719471226);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                1967 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", '0', 0) + 20);
                        byte start = (byte) 0;
                        byte size = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, size, (byte) size, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1719471226, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                if (useBytes) {
                    // Output char i comes from bytes[length - 1 - i], so the input is read back to
                    // front. For three bytes, decoded[0] uses bytes[2] and decoded[2] uses
                    // bytes[0].
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Bytes are signed, so adding offset lifts them to table indexes. With
                        // offset 127, a byte of -100 reads table[27] and a byte of 5 reads
                        // table[132].
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index]
                                + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loaded = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1711,
                                        18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                // nameSeed is 254 after initNameTable, and 254 & 0x13 is 18, so
                                // start is 18.
                                byte start = (byte) (nameSeed & 0x13);
                                byte size = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(start, size, (byte) size, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            // Advances the cursor to the next position
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    String text = new String(decoded);
                    int step = decodeTock + 49;
                    decodeTick = step % 128;
                    if ((step % 2 != 0 ? 0 : 30) != 0) {
                        out[0] = text;
                        return;
                    }
                    int unused = 52 / 0;
                    out[0] = text;
                    return;
                }
                if (useChars) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // The char path subtracts offset where the byte path adds it.
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index]
                                - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1565093667);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 1711,
                                        17 - TextUtils.indexOf("", '0', 0));
                                byte start = (byte) (nameSeed & 0x13);
                                byte size = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(start, size, (byte) size, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1565093667, method);
                            }
                            // Advances the cursor to the next position
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // This path runs when neither flag is set and needs a non-null codes. Here the
                // cursor advances with a plain increment instead of a reflective call.
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = decodeTick + 115;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index]
                            - offset] - shift);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException, so the cause is
            // thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeBytes(short start, int size, byte base, Object[] out) {
        // value starts at 122 - 3 * start, length is 1 - 2 * size, and index starts at 3 - 3 *
        // base.
        int value = 122 - start * 3;
        int length = 1 - size * 2;
        byte[] table = nameTable;
        int index = 3 - base * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        // index is incremented before any table read, so the first byte read is table[4 - 3 *
        // base]. Each later value adds that signed byte to the previous value.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // Uses 0 as the high byte, so each char equals its byte's low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * Runs from the static block after nameSeed is zeroed, so 254 is the seed that decode sees.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 254;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape without
        // a throws clause.
        throw (T) thrown;
    }
}
