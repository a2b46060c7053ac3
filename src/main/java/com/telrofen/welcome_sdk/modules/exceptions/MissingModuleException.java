/*
 * Signals that a required module is absent from the configuration. The no-argument form builds its
 * message through decrypt, which decodes the input with CharCipher and then rewrites each char
 * after a four-char prefix through a cached reflective helper. After each char, a second helper
 * receives the CharCipher state, and the text after the prefix becomes the message. The helper
 * method name comes from decodeMethodName using entries of nameBytes. Failures from either helper
 * surface unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.guard.runtime.CharCipher;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

public class MissingModuleException extends ModuleConfigurationException {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters that drive opaque branch predicates
    private static int opaqueStep;
    private static int opaqueState;
    private static long cipherKey;

    static {
        initStatics();
        opaqueStep = 0;
        opaqueState = 1;
        cipherKey = 4151728095212779608L;
    }

    public MissingModuleException(String message) {
        super(message);
    }

    public MissingModuleException() {
        super(defaultMessage());
    }

    // Decrypts the default message before it is handed to the superclass
    private static String defaultMessage() {
        // Color.argb with all components 0 packs to 0, so 0 is passed as the decode offset.
        int argb = Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decrypt("",
                argb, result);
        return ((String) result[0]).intern();
    }

    private static void decrypt(String input, int offset, Object[] result) {
        try {
            Object source;
            if ((input != null ? 69 : 59) != 69) {
                source = input;
            } else {
                // Starting from opaqueState 1, step is 10, which is even, so the 57 branch is
                // chosen and the chars come from a plain toCharArray.
                int step = opaqueState + 9;
                opaqueStep = step % 128;
                if ((step % 2 != 0 ? 38 : 57) == 38) {
                    input.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCipher cipher = new CharCipher();
            // Uses the same mask as InvalidModuleOrderException; only cipherKey differs between
            // the two classes.
            char[] decoded = CharCipher.decode(cipherKey ^ 0x68e843963ab62894L, chars, offset);
            cipher.position = 4;
            int step = opaqueState + 79;
            opaqueStep = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                if ((cipher.position < decoded.length ? 61 : 97) != 61) {
                    result[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                // Unlike the sibling class, both counters move on every pass through the loop,
                // before the char is processed.
                int loopStep = opaqueStep + 7;
                opaqueState = loopStep % 128;
                int loopParity = loopStep % 2;
                cipher.index = cipher.position - 4;
                int current = cipher.position;
                // The char at the current position is XORed with the prefix char at position
                // modulo 4; for example, position 5 uses decoded[1].
                long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                long indexValue = cipher.index;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(2136248997);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (61076
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                304 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                41 - (android.os.Process.myTid() >> 22));
                        // The name arguments depend on the fourth entry of nameBytes: count is
                        // that value minus one, start is its negation and seed is start plus one.
                        byte base = nameBytes[3];
                        byte start = (byte) -base;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) (base - 1), start, (byte) (start + 1), name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(2136248997, method);
                    }
                    // The static helper receives the mixed char, its offset past the prefix and
                    // cipherKey, and returns the replacement char.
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
                        method = ((Class) ReflectionCache.loadClass((char) (49321
                                - android.os.Process.getGidForName("")), -16774790 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 42))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop goes on only when the second helper returns normally; a throw falls
                    // through to break with error set.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // The cause is preferred because a failure inside an invoked method arrives wrapped,
            // and the wrapper is discarded when a cause exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills count * 4 + 1 bytes, starting from seed * 2 + 106 and adding each nameBytes entry from
     * start + 5 onward; when nameBytes is null, the length is added to the start value instead.
     * For example, count 1 writes five bytes and reads four entries.
     */
    private static void decodeMethodName(short count, byte start, byte seed, Object[] result) {
        int length = count * 4 + 1;
        int value = seed * 2 + 106;
        byte[] source = nameBytes;
        int position = start + 4;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Called once from the static initializer, so nameBytes is an empty array rather than null by
     * the time decrypt can run.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 197;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass through decrypt without a throws clause.
        throw (T) thrown;
    }
}
