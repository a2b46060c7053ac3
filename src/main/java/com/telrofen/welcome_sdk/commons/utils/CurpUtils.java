/*
 * Validates CURP text against a regular expression that is decoded from stored data once, while
 * the class initializes. The static block fills the key fields through initEncodedBytes and
 * initFlags, runs decodeString on them, and compiles the result into pattern; isValidCurp later
 * only matches against that compiled pattern. decodeString maps each input code through a lookup
 * table and subtracts a key, calling helpers found by reflection. The helpers' names come from
 * decodeBytes, and the resolved Method objects are cached in ReflectionCache.methods under integer
 * keys.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.strings.DecodeState;
import com.a.d.ReflectionCache;
import com.google.android.gms.common.util.Strings;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class CurpUtils {

    /**
     * Passed to the reflected key method in decodeString; its result is subtracted from every
     * decoded character.
     */
    private static int salt;

    // Opaque counters that only add control-flow noise.
    private static int stateA, stateB, guard, counter;
    /**
     * Compiled once in the static block. An exception while decoding it fails class
     * initialization, so isValidCurp cannot be reached.
     */
    private static Pattern pattern;
    /**
     * Checked before charsMode, so when both are true, as initFlags sets them, decodeString
     * decodes the byte input.
     */
    private static boolean bytesMode;
    /**
     * Lookup table indexed by shifted input codes. decodeString first maps each entry through a
     * reflected method into a copy and leaves this array unchanged.
     */
    private static char[] table;

    private static boolean charsMode;
    /**
     * Holds the per-step increments for decodeBytes; initEncodedBytes replaces the null before any
     * decoding.
     */
    private static byte[] encodedBytes = null;

    private static int fallbackKey = 0;

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        fallbackKey = 253;
    }

    static {
        initEncodedBytes();

        stateA = 0;
        stateB = 1;
        guard = 0;
        counter = 1;

        // This must run before decodeString, which reads salt, table and both mode flags. With
        // both flags still false, decodeString would take the tableInts path and fail on the null
        // argument.
        initFlags();

        ViewConfiguration.getPressedStateDuration();
        int decKey = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] obj = new Object[1];
        // Passes the input as bytesBase64, with flagsJson and tableInts null. Because bytesMode is
        // true, the byte path decodes it and leaves the string in obj[0].
        decodeString(null, null, "", decKey, obj);

        pattern = Pattern.compile(((String) obj[0]).intern());
        // counter is 1 here, so guard is 14; the even value selects 85 and the block below is
        // skipped.
        guard = (counter + 13) % 128;

        if ((guard % 2 != 0 ? 80 : 85) != 85) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Checks the upper-cased text against the CURP pattern.
    public static boolean isValidCurp(CharSequence charSequence) {
        // A null charSequence throws from toString. Empty or whitespace-only text returns false
        // without consulting the pattern.
        if (!Strings.isEmptyOrWhitespace(charSequence.toString())) {
            // counter starts at 1 and is only reassigned as guard + 75 with an even guard, so it
            // stays odd. That keeps guard = counter + 119 even, and the else branch performs the
            // match. For example, counter 1 gives guard 120, and after a match counter becomes 67.
            guard = (counter + 119) % 128;
            if (guard % 2 != 0) {
                boolean matches = pattern.matcher(charSequence.toString().toUpperCase()).matches();
                int i = 78 / 0;
                if (!matches) {
                    return false;
                }
            } else if (!pattern.matcher(charSequence.toString().toUpperCase()).matches()) {
                return false;
            }
            counter = (guard + 75) % 128;
            int j = counter % 2;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string and stores the result in outputHolder[0].
    private static void decodeString(String flagsJson, int[] tableInts, String bytesBase64, int decKey, Object[] outputHolder) {
        try {
            byte[] byteArray = null;
            // ISO-8859-1 gives one byte per char. Java bytes are signed, so codes 128 to 255
            // become negative before decKey is added at lookup.
            if (bytesBase64 != null) {
                byteArray = bytesBase64.getBytes("ISO-8859-1");
                stateB = (stateA + 53) % 128;
                int i = stateB % 2;
            }

            char[] charArray = null;
            if (flagsJson != null) {
                stateB = (stateA + 31) % 128;
                if (stateB % 2 == 0) {
                    flagsJson.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                charArray = flagsJson.toCharArray();
            }

            final DecodeState state = new DecodeState();

            char[] staticTable = table;

            if (staticTable != null) {
                int length = staticTable.length;
                char[] fixTable = new char[length];

                for (int i = 0; i < length; i++) {
                    char c = staticTable[i];
                    char fixed;
                    try {
                        // The class and method lookup runs only while this cache key is empty;
                        // later calls reuse the stored Method.
                        Object method = ReflectionCache.methods.get(561044767);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((char) Color.blue(0),
                                    Drawable.resolveOpacity(0, 0) + 2277, 20 - (android.os.Process.myTid() >> 22));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 19, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(561044767, method);
                        }
                        // invoke boxes the helper's result, so it is cast to Character and unboxed
                        // into fixed.
                        fixed = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable failure) {
                        // invoke wraps an exception thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and a failure without a cause is rethrown as it is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    fixTable[i] = fixed;
                }
                staticTable = fixTable;
            }

            int key = salt;
            int keyValue;
            try {
                Object method = ReflectionCache.methods.get(1719471226);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            1919 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.indexOf("", '0') + 20);
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1719471226, method);
                }
                // The key derived from salt is computed once per decode and subtracted from every
                // output character on all three paths.
                keyValue = (Integer) ((Method) method).invoke(null, key);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            if (bytesMode) {
                // In the static-block call stateA is still 0, so stateB is 39, which is odd, and
                // the else branch starts at index 0.
                stateB = (stateA + 39) % 128;
                char[] output;
                if (stateB % 2 == 0) {
                    state.length = byteArray.length;
                    output = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = byteArray.length;
                    output = new char[state.length];
                    state.index = 0;
                }

                while (state.index < state.length) {
                    // Input is read back to front: output index 0 takes the last byte, which is
                    // shifted by decKey to index staticTable.
                    output[state.index] = (char) (staticTable[byteArray[(state.length - 1) - state.index] + decKey] - keyValue);
                    // Advances the decode position.
                    try {
                        // The loop body never changes state.index itself, so the loop ends only
                        // because this helper advances it.
                        Object method = ReflectionCache.methods.get(-1565093667);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    KeyEvent.getDeadChar(0, 0) + 1711,
                                    ExpandableListView.getPackedPositionChild(0L) + 19);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 18, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                outputHolder[0] = new String(output);
                return;
            }

            if (charsMode) {
                // charArray comes only from flagsJson, so this path needs flagsJson to be non-null
                // whenever charsMode is set and bytesMode is not.
                state.length = charArray.length;
                char[] output = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    // Uses the same reverse walk as the byte path, but decKey is subtracted from
                    // the char code instead of added.
                    output[state.index] = (char) (staticTable[charArray[(state.length - 1) - state.index] - decKey] - keyValue);
                    // Advances the decode position.
                    try {
                        Object method = ReflectionCache.methods.get(-1565093667);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    (android.os.Process.myTid() >> 22) + 1711,
                                    ExpandableListView.getPackedPositionType(0L) + 18);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 18, 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1565093667, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    stateA = (stateB + 27) % 128;
                    int j = stateA % 2;
                }

                String result = new String(output);
                stateA = (stateB + 61) % 128;
                int k = stateA % 2;
                outputHolder[0] = result;
                return;
            }

            // Fallback used when neither mode flag is set. tableInts must then be non-null, and
            // the index advances inline instead of through the reflected helper.
            state.length = tableInts.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                output[state.index] = (char) (staticTable[tableInts[(state.length - 1) - state.index] - decKey] - keyValue);
                state.index++;
            }
            outputHolder[0] = new String(output);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged. The throw keyword
            // only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the values decodeString relies on. table becomes an empty array rather than null, so
     * the table-mapping loop runs zero times.
     */
    static void initFlags() {
        salt = -103207126;
        charsMode = true;
        bytesMode = true;
        table = new char[]{};
    }

    // Builds a method name from encodedBytes and stores it in outputHolder[0].
    private static void decodeBytes(byte offsetSeed, int lengthSeed, byte positionSeed, Object[] outputHolder) {
        // The first output byte is 122 - 3 * offsetSeed, and each later byte adds source[position]
        // to the running value. position starts at 3 * positionSeed + 4.
        int value = 122 - offsetSeed * 3;
        int position = positionSeed * 3 + 4;
        byte[] source = encodedBytes;
        // length is 1 - 2 * lengthSeed. Every call shown passes lengthSeed 0, giving a one-byte
        // name, so the loop returns after writing that byte and never reads source.
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int count;
        // A null source only shifts the starting value and position; it is read only when length
        // exceeds 1.
        if (source == null) {
            value += length;
            count = 0;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                // The constructor with hibyte 0 maps each byte b to the char b & 0xFF.
                outputHolder[0] = new String(result, 0);
                return;
            }
            value += source[position];
            count = next;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast does nothing at run time, and checked exceptions
        // pass through without a throws clause.
        throw (T) thrown;
    }
}
