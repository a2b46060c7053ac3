/*
 * Lowercases a non-null file name, checks whether it contains a pattern string produced by
 * decodeString, and returns one decoded string on a match or another decoded string otherwise.
 * decodeString takes chars two at a time and mixes each pair through 16 rounds; each half-round
 * update is computed by a static method that is looked up reflectively through ReflectionCache and
 * cached under an integer key. After each pair, a second cached method is called with the shared
 * cursor. decodeMethodName builds those helper names from methodNameBytes, which the static
 * initializer sets through initKeys. Static counters shared across calls steer which branch runs.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.guard.decode.DecodeCursor;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

public class MimeTypeUtils {
    private static byte[] methodNameBytes = null;
    private static int keySeed = 0;
    private static int decodeParity;
    private static int decodeCounter;
    private static int callParity;
    private static int callCounter;
    /**
     * The two round keys are XORed with a long constant before use, and the two extras are passed
     * to the round helper as its fourth argument.
     */
    private static char firstRoundExtra;
    private static char secondRoundKey;
    private static char firstRoundKey;
    private static char secondRoundExtra;

    static {
        // initKeys runs before the counters and key chars are assigned, so methodNameBytes is set
        // before any decode reads it.
        initKeys();
        decodeParity = 0;
        decodeCounter = 1;
        callParity = 0;
        callCounter = 1;
        firstRoundExtra = '\u8bf7';
        secondRoundKey = '\u24c1';
        firstRoundKey = '\u1d8f';
        secondRoundExtra = '\u5879';
    }

    public static String getMarker(String baseNameFile) {
        // Each call advances callParity and callCounter modulo 128; their parity decides which
        // pattern length is used and whether the fallback path continues.
        int counter = callCounter;
        int step = counter + 81;
        callParity = step % 128;
        int unusedParity = step % 2;
        // The 38/83 test is true only for a non-null name, so a null name goes straight to the
        // fallback string.
        if ((baseNameFile != null ? 38 : 83) != 83) {
            counter += 87;
            callParity = counter % 128;
            int length;
            Object[] result;
            // The branch is taken when counter, after adding 87, is odd; the only difference
            // between the branches is the pattern length.
            if ((counter % 2 != 0 ? 0 : 1) != 1) {
                String lowerCase = baseNameFile.toLowerCase();
                // Color.blue(1) is 1, so the pattern length here is 5; in the other branch
                // Color.blue(0) is 0, giving 3.
                int patternLength = 5 / Color.blue(1);
                Object[] pattern = new Object[1];
                decodeString("", patternLength, pattern);
                if (lowerCase.contains(((String) pattern[0]).intern())) {
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length works out to
                    // -16777213 + 16777216 = 3.
                    length = -16777213 - Color.rgb(0, 0, 0);
                    result = new Object[1];
                    decodeString("", length, result);
                    return ((String) result[0]).intern();
                }
            } else {
                String lowerCase = baseNameFile.toLowerCase();
                int patternLength = 3 - Color.blue(0);
                Object[] pattern = new Object[1];
                decodeString("", patternLength, pattern);
                if (lowerCase.contains(((String) pattern[0]).intern())) {
                    length = -16777213 - Color.rgb(0, 0, 0);
                    result = new Object[1];
                    decodeString("", length, result);
                    return ((String) result[0]).intern();
                }
            }
        }
        int length = TextUtils.getCapsMode("", 0, 0) + 5;
        Object[] result = new Object[1];
        decodeString("", length, result);
        String fallback = ((String) result[0]).intern();
        int nextStep = callParity + 89;
        callCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return fallback;
    }

    // Decodes the given chars pairwise in 16 rounds; the round helpers are resolved reflectively and cached.
    private static void decodeString(String ean, int gtin, Object[] results) {
        try {
            int step = decodeCounter + 33;
            decodeParity = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The input is read two chars at a time, so its length has to be even, or the read at
            // position + 1 runs past the end.
            char[] encoded = (char[]) (ean != null ? ean.toCharArray() : ean);
            DecodeCursor cursor = new DecodeCursor();
            // decoded has the input's length, and the final String takes the first gtin chars, so
            // gtin cannot exceed that length.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // This loop never advances cursor.position itself. Progress depends on the helper that
            // is called with the cursor after each pair.
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each full round: 17721 after round
                // one, -22782 after round two, and so on for 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if ((round < 16 ? 53 : 74) == 53) {
                            int roundStep = decodeCounter + 3;
                            decodeParity = roundStep % 128;
                            int unusedParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // By precedence this is (first + sum) XOR ((first << 4) + key), where
                            // the key is the low 16 bits of firstRoundKey XORed with the long
                            // constant.
                            int mixed = first + sum
                                    ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xab3b52b084b992e7L);
                            int shifted = first >>> 5;
                            char firstExtra = MimeTypeUtils.firstRoundExtra;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstExtra;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Both half-rounds look up cache key 893269057, so the Method
                                // resolved by whichever runs first is reused by both.
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class loadedClass = (Class) ReflectionCache.resolveClass((char) (9672
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            KeyEvent.keyCodeFromString("") + 2315,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 20);
                                    byte offset = (byte) 1;
                                    byte lengthFactor = (byte) (offset - 1);
                                    Object[] methodName = new Object[1];
                                    // With offset 1 and lengthFactor 0, decodeMethodName builds a
                                    // one-byte name that starts from value 109.
                                    decodeMethodName(offset, lengthFactor, (byte) (lengthFactor - 1), methodName);
                                    method = loadedClass.getMethod((String) methodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                // The helper takes four ints and returns a boxed char, which
                                // replaces the second half of the pair.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            // The second half-round uses the updated second char as input and
                            // writes its result back into the first slot.
                            int mixedSecond = newSecond + sum
                                    ^ (newSecond << 4) + (char) (int) (secondRoundKey ^ 0xab3b52b084b992e7L);
                            int shiftedSecond = newSecond >>> 5;
                            char secondExtra = MimeTypeUtils.secondRoundExtra;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondExtra;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    Class loadedClass = (Class) ReflectionCache.resolveClass((char) (9671
                                            - KeyEvent.normalizeMetaState(0)),
                                            2315 - (android.os.Process.myPid() >> 22), Color.red(0) + 20);
                                    byte offset = (byte) 1;
                                    byte lengthFactor = (byte) (offset - 1);
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(offset, lengthFactor, (byte) (lengthFactor - 1), methodName);
                                    method = loadedClass.getMethod((String) methodName[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is stored at the cursor position before the cursor
                        // helper runs.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1150115426);
                            if (method == null) {
                                Class loadedClass = (Class) ReflectionCache.resolveClass((char) (10351
                                        - TextUtils.indexOf("", "", 0, 0)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 682,
                                        Color.argb(0, 0, 0, 0) + 61);
                                byte offset = (byte) 0;
                                byte lengthFactor = (byte) offset;
                                Object[] methodName = new Object[1];
                                // Offset 0 gives starting value 108 and again a one-character
                                // name.
                                decodeMethodName(offset, lengthFactor, (byte) (lengthFactor - 1), methodName);
                                method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves only the round loop; the outer loop then re-tests
                            // cursor.position for the next pair.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // A failure in any of the reflective steps lands here. If the error has a
                    // cause, such as the exception a reflectively called helper threw, the cause
                    // is rethrown; otherwise the error itself is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first gtin decoded chars go into the result, which is passed back through
            // results[0].
            results[0] = new String(decoded, 0, gtin);
        } catch (Throwable undeclared) {
            // Every Throwable leaves through rethrow, so checked exceptions escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called helper from methodNameBytes.
    private static void decodeMethodName(byte offset, byte lengthFactor, byte index, Object[] outBuf) {
        // length is 1 - 4 * lengthFactor, so lengthFactor 0 gives one byte. The loop then writes
        // only the starting value and returns without reading source.
        int value = offset + 108;
        int length = 1 - lengthFactor * 4;
        int position = index + 4;
        byte[] source = methodNameBytes;
        byte[] nameBytes = new byte[length];
        int last = length - 1;
        int written;
        if (source == null) {
            // When source is null, the start value becomes position minus the offset-based value;
            // with a non-null source it stays offset + 108.
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            nameBytes[written] = (byte) value;
            if (written == last) {
                outBuf[0] = new String(nameBytes, 0);
                return;
            }
            position++;
            // For longer names, each later byte is the previous value minus the next byte read
            // from source, beginning at index + 5.
            byte delta = source[position];
            written++;
            value = -delta + value;
        }
    }

    static void initKeys() {
        // methodNameBytes is left empty, so only one-byte names can be built without indexing past
        // its end.
        methodNameBytes = new byte[]{};
        keySeed = 188;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown unchanged. Declaring
        // RuntimeException as the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
