/*
 * Signals a module-ordering error in the configuration. The no-argument form gets its message from
 * decrypt, which decodes the input with CharCipher using a key derived from cipherKey. It then
 * rewrites each char after a four-char prefix through one reflective helper and passes the
 * CharCipher state to a second helper, returning the text after the prefix. Both helper methods
 * are looked up once and cached in ReflectionCache, with decodeMethodName supplying the first
 * helper's name. Any failure is rethrown unchecked.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.guard.runtime.CharCipher;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * initStatics runs in the static initializer, which replaces this null with an empty array
     * before any method can read it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters that drive opaque branch predicates
    private static int opaqueStep;
    private static int opaqueState;
    /**
     * Used in two ways: XORed with a fixed mask to form the key for CharCipher.decode, and passed
     * unchanged as the third argument of each per-char helper call.
     */
    private static long cipherKey;

    static {
        initStatics();
        opaqueStep = 0;
        opaqueState = 1;
        cipherKey = -7081177612607466802L;
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    public InvalidModuleOrderException() {
        super(defaultMessage());
    }

    // Decrypts the default message before it is handed to the superclass
    private static String defaultMessage() {
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decrypt("",
                offsetBefore, result);
        // Interning means repeated no-argument constructions share one canonical String for the
        // message.
        return ((String) result[0]).intern();
    }

    private static void decrypt(String input, int offset, Object[] result) {
        try {
            int step = opaqueState + 39;
            int next = step % 128;
            opaqueStep = next;
            int parity = step % 2;
            Object source;
            // Starting from opaqueState 1, next is 40 and then 109; because 109 is odd, the plain
            // toCharArray branch supplies the chars.
            if ((input != null ? 1 : 0) != 0) {
                next += 69;
                opaqueState = next % 128;
                if (next % 2 == 0) {
                    source = input.toCharArray();
                    int trap = 66 / 0;
                } else {
                    source = input.toCharArray();
                }
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            CharCipher cipher = new CharCipher();
            char[] decoded = CharCipher.decode(cipherKey ^ 0x68e843963ab62894L, chars,
                    offset);
            // Positions 0 to 3 form a prefix: each later char is combined with one of them, and
            // the prefix is dropped from the result.
            cipher.position = 4;
            int loopStep = opaqueState + 107;
            opaqueStep = loopStep % 128;
            Throwable error;
            while (true) {
                int loopParity = loopStep % 2;
                // The loop never changes cipher.position itself. It ends only when that field
                // reaches decoded.length, and the only step in the loop handed the cipher is the
                // second reflective call.
                if ((cipher.position < decoded.length ? 0 : 1) != 0) {
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                cipher.index = cipher.position - 4;
                int current = cipher.position;
                // The char at the current position is XORed with the prefix char at position
                // modulo 4; for example, position 6 uses decoded[2].
                long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                long indexValue = cipher.index;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = mixed;
                    // Both helper methods are cached under fixed integer keys that
                    // MissingModuleException uses as well, so only the first decrypt call in
                    // either class pays for loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(2136248997);
                    if (method == null) {
                        char c = (char) (61075 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int classId = 304 - KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) ReflectionCache.loadClass(c, classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        // With count 0, decodeMethodName builds a one-byte array from its initial
                        // value and returns before it reads nameBytes.
                        decodeMethodName(count, start, (byte) start, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(2136248997, method);
                    }
                    // The helper is static, since it is invoked with a null receiver. It takes the
                    // mixed char, its index past the prefix and cipherKey as longs, and returns
                    // the replacement char boxed as a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[current] = charValue;
                try {
                    Object[] args = {cipher, cipher};
                    Object method = ReflectionCache.methodCache.get(-263868601);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (49322
                                - TextUtils.getOffsetAfter("", 0)), (android.os.Process.myTid() >> 22) + 2426,
                                42 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                loopStep = opaqueStep + 47;
                opaqueState = loopStep % 128;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none, so the no-argument
            // constructor passes them on unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills count * 4 + 1 bytes, starting from 106 - seed * 4 and subtracting each nameBytes entry
     * read from start * 2 + 4 onward. The String(byte[], int) constructor then forms chars with
     * high byte 0.
     */
    private static void decodeMethodName(byte count, int start, short seed, Object[] result) {
        int position = start * 2 + 4;
        byte[] source = nameBytes;
        int value = 106 - seed * 4;
        int length = count * 4 + 1;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Package-private; it resets only nameBytes and nameSeed, and the static block calls it before
     * it sets the counters and key.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 218;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
