/*
 * Rotates bitmaps by a fixed angle inside Glide's transformation pipeline, and feeds Glide's disk
 * cache key with a decoded string followed by that angle. transform creates a new rotated,
 * filtered copy of the whole source bitmap. updateDiskCacheKey gets its string from decodeString,
 * which runs sixteen cipher rounds over each pair of characters. The rounds call routines that are
 * found by reflection, named through decodeMethodName, and stored in ReflectionCache.methodCache.
 * Several methods step the shared static counters, each taken modulo 128.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeCursor;
import com.a.d.ReflectionCache;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.reflect.Method;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    /**
     * Table that decodeMethodName reads. initKeys fills it from the static initializer, so it is
     * set before any method of this class runs.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    /**
     * Shared step counters. Every update takes a sum modulo 128, so from these starting values
     * they stay within 0..127.
     */
    private static int stateOne;
    private static int counterB;

    private static int counterA;
    private static int stateTwo;

    /**
     * Key characters for the cipher rounds. The two argument chars are passed as the last argument
     * of the reflective routine. The two masks are XORed with a long constant, and the result is
     * cut to a char and added into the mix.
     */
    private static char firstKeyArgument;
    private static char secondKeyMask;
    private static char firstKeyMask;
    private static char secondKeyArgument;

    /**
     * Angle in degrees, used both for the rotation and in the cache key. A cached result for one
     * angle is therefore not reused for another.
     */
    private float rotationDegrees;

    static {
        initKeys();
        stateOne = 0;
        counterB = 1;
        counterA = 0;
        stateTwo = 1;
        firstKeyArgument = '\u881b';
        secondKeyMask = '\u2d31';
        firstKeyMask = '\ude30';
        secondKeyArgument = '\u51a4';
    }

    public RotateTransformation(float rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // postRotate turns the matrix about the origin. createBitmap then shifts the result so the
        // rotated bounds fit, so a 100x50 source turned 90 degrees comes out 50x100. The output
        // size follows the source and the angle, not outWidth and outHeight. The last argument,
        // true, turns on filtering, which smooths non-right angles.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        Bitmap createBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);

        // Example: with counterA at 0, indexA is 63, so stateTwo becomes 63.
        int indexA = counterA + 63;
        stateTwo = indexA % 128;
        int type = indexA % 2;

        return createBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder builder = new StringBuilder();
        // For scroll bar sizes under 256 pixels the shift gives 0, so the length is 6.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
        Object[] result = new Object[1];
        decodeString("", length, result);
        // The decoded string is interned, then the float angle is appended in Java's float format,
        // so 45f adds "45.0". getBytes uses the platform default charset.
        messageDigest.update(builder.append(((String) result[0]).intern()).append(rotationDegrees).toString().getBytes());
        int b = stateTwo + 99;
        counterA = b % 128;
        int type = b % 2;
    }

    /**
     * Decodes an obfuscated string two characters at a time, using cipher routines
     * that are looked up reflectively and cached.
     */
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object object;
            // A null input passes through as a null array, and input.length then throws a
            // NullPointerException. The outer catch rethrows it unchanged.
            if (encoded != null) {
                int next = stateOne + 37;
                counterB = next % 128;
                if ((next % 2 == 0 ? 62 : 36) != 36) {
                    object = encoded.toCharArray();
                    int x = 73 / 0;
                } else {
                    object = encoded.toCharArray();
                }
            } else {
                object = encoded;
            }
            char[] input = (char[]) object;
            // The shown code never advances cursor.position. The loop ends only when the routine
            // invoked with the cursor, near the end of each pair, moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            // The input is read in pairs through position + 1, so an odd-length input fails on its
            // last character.
            while ((cursor.position < input.length ? 0 : 1) == 0) {
                block[0] = input[cursor.position];
                block[1] = input[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 each round. After one round it is 17721,
                // after two it is -22782, and after all 16 it is -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decodeRound: {
                        // Each round first decodes the right character from the left one, then
                        // decodes the left character from the new right one, so the two halves
                        // must be done in that order.
                        if ((round < 16 ? 0 : 1) != 1) {
                            int step = stateOne + 79;
                            counterB = step % 128;
                            int parity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + maskConstant). The left >>> 5 term goes to the routine as a
                            // separate argument.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstKeyMask ^ 0xab3b52b084b992e7L);
                            int shifted = left >>> 5;
                            char key = firstKeyArgument;
                            char decodedRight;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) right;
                                // Both half-rounds use the same cache key, so the first one to run
                                // does the class load and the name lookup. Every later call reuses
                                // the stored Method.
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9670),
                                            2315 - TextUtils.getOffsetBefore("", 0), 19 - TextUtils.indexOf("", '0', 0));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, seed, (byte) (seed + 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                // The routine is static, so it is invoked with a null receiver,
                                // and its boxed result is unboxed to a char. Any failure,
                                // including an InvocationTargetException, is stored in error.
                                decodedRight = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable th) {
                                error = th;
                                // Breaking out of the labelled block skips the rest of the round
                                // and goes to the code that unwraps and throws the error.
                                break decodeRound;
                            }
                            block[1] = decodedRight;
                            char leftValue = block[0];
                            int mixedRight = decodedRight + sum
                                    ^ (decodedRight << 4) + (char) (int) (secondKeyMask ^ 0xab3b52b084b992e7L);
                            int shiftedRight = decodedRight >>> 5;
                            char secondKey = secondKeyArgument;
                            char decodedLeft;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) secondKey;
                                arguments[2] = shiftedRight;
                                arguments[1] = mixedRight;
                                arguments[0] = (int) leftValue;
                                Object method = ReflectionCache.methodCache.get(893269057);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (9672
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            TextUtils.getTrimmedLength("") + 2315,
                                            19 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, seed, (byte) (seed + 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable th) {
                                error = th;
                                break decodeRound;
                            }
                            block[0] = decodedLeft;
                            // The sum update and the round count must come after both halves,
                            // because the next round uses the new sum.
                            sum -= 40503;
                            round++;
                            int nextStep = counterB + 7;
                            stateOne = nextStep % 128;
                            int nextParity = nextStep % 2;
                            continue;
                        }
                        // After 16 rounds the decoded pair is written at the same offset it was
                        // read from.
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1150115426);
                            if (method == null) {
                                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10351);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                        683 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        61 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] name = new Object[1];
                                // Unlike the two half-round lookups, which pass a value seed of 1,
                                // this lookup passes 0, so it builds a different name.
                                decodeMethodName(zero, seed, (byte) seed, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1150115426, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // A successful call leaves the inner loop, and the outer loop tests
                            // the advanced cursor.
                            break;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // Reflective failures arrive wrapped, so the underlying cause is thrown when
                    // one exists, and otherwise the throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed the input length, or this constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // rethrow throws the original throwable without wrapping it, checked ones included.
            throw rethrow(th);
        }
    }

    /**
     * Builds the name of a reflectively called method from the key table.
     */
    private static void decodeMethodName(int indexSeed, byte lengthSeed, byte valueSeed, Object[] result) {
        byte[] table = keyBytes;
        // The name length is lengthSeed * 3 + 1, and its first byte is valueSeed + 108. Example:
        // seeds (0, 0, 1) give size 1, index 4 and a first byte of 109. Since current equals
        // running at 0, the fill stops after that one byte and the table is never read.
        int value = valueSeed + 108;
        int size = lengthSeed * 3 + 1;
        int index = 4 - indexSeed * 3;
        byte[] output = new byte[size];
        int running = size - 1;
        fill: {
            int delta;
            int end;
            int position;
            if (table == null) {
                delta = index;
                end = running;
                position = 0;
            } else {
                int current = 0;
                output[current] = (byte) value;
                position = current + 1;
                if (current == running) {
                    break fill;
                }
                // For longer names, each later byte is the previous running value minus the next
                // table entry, starting from table[4 - indexSeed * 3].
                delta = table[index];
                end = running;
                running = value;
            }
            while (true) {
                index++;
                int current = position;
                running += -delta;
                output[current] = (byte) running;
                position = current + 1;
                if (current == end) {
                    break;
                }
                delta = table[index];
            }
        }
        // This String constructor sets each char's high byte to 0 and its low byte to the matching
        // array byte.
        result[0] = new String(output, 0);
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 29;
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable escapes without
     * wrapping. The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
