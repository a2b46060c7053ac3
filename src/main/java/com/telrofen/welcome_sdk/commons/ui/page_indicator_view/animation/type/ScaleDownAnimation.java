/*
 * Builds the integer property animation that shrinks or restores an indicator. createValuesHolder
 * chooses the start and end values from endValue and scaleFactor, gets the property name from
 * decodeString, and returns a PropertyValuesHolder with an IntEvaluator. decodeString rebuilds
 * that name one char at a time through static methods looked up by reflection, and it caches each
 * Method in ReflectionCache.methodCache under a fixed int key. The counter fields are static, so
 * every instance and thread shares them, and each update keeps them modulo 128.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.strings.CharDecoder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;

public class ScaleDownAnimation extends ScaleAnimation {
    /**
     * Filled with an empty array by initStatics, then read by decodeBytesToString when it has more
     * than one byte to produce.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int decodeStepA;
    private static int decodeStepB;
    private static int holderStepA;
    private static int holderStepB;
    /**
     * XORed with a constant to seed CharDecoder.initChars, and passed unchanged as the third
     * argument of each per-char call.
     */
    private static long decodeKey;

    static {
        // Runs first so that decodeTable is non-null before any decodeBytesToString call.
        initStatics();
        decodeStepA = 0;
        decodeStepB = 1;
        holderStepA = 0;
        holderStepB = 1;
        decodeKey = -3331047193396036289L;
    }

    public ScaleDownAnimation(ValueController.UpdateListener updateListener) {
        super(updateListener);
    }

    @Override
    protected final PropertyValuesHolder createValuesHolder(boolean reverse) {
        // The int cast truncates, so with endValue 10 and scaleFactor 0.75 a reverse run goes from
        // 7 to 10 and a forward run goes from 10 to 7.
        int value = reverse ? (int) (endValue * scaleFactor) : endValue;
        int valueReverse = reverse ? endValue : (int) (endValue * scaleFactor);

        int length;
        if (reverse) {
            int step = holderStepB + 99;
            holderStepA = step % 128;
            int parity = step % 2;
            // Thread priorities run from -20 to 19, so the sum falls in 0..39, the shift by 6
            // gives 0, and length is 1.
            length = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        } else {
            // For any timeout below 65536 the shift yields 0, so length is again 1.
            length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        }

        Object[] objArr = new Object[1];
        decodeString("", length, objArr);
        // intern returns the canonical instance, so equal names from repeated calls share one
        // String.
        String objDecode = ((String) objArr[0]).intern();

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(objDecode, value, valueReverse);
        // Interpolates linearly between the two ints, so each frame gets a whole-number size.
        holder.setEvaluator(new IntEvaluator());
        int endStep = holderStepA + 23;
        holderStepB = endStep % 128;
        int endParity = endStep % 2;
        return holder;
    }

    // Decodes an obfuscated string and stores the result in resultHolder[0].
    private static void decodeString(String str, int n, Object[] resultHolder) {
        try {
            int step = decodeStepA + 57;
            decodeStepB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] cs = str != null ? str.toCharArray() : null;
            CharDecoder observable = new CharDecoder();
            // The first four chars of the result form a header, and each later char is XORed with
            // one of them.
            char[] cArr = CharDecoder.initChars(decodeKey ^ 0x68e843963ab62894L, cs, n);
            observable.position = 4;
            while (observable.position < cArr.length) {
                int loopStep = decodeStepA + 1;
                decodeStepB = loopStep % 128;
                int loopParity = loopStep % 2;
                observable.offset = observable.position - 4;
                int pos = observable.position;
                // At position 5 the char is XORed with cArr[1]; since position % 4 always indexes
                // the header, the key chars are never overwritten.
                long mixed = cArr[observable.position] ^ cArr[observable.position % 4];
                long offset = observable.offset;
                long rawKey = decodeKey;
                char charValue;
                try {
                    Object[] objects = new Object[3];
                    objects[2] = Long.valueOf(rawKey);
                    objects[1] = Long.valueOf(offset);
                    objects[0] = Long.valueOf(mixed);
                    // The Method is resolved only on a cache miss, so later chars and later calls
                    // reuse it.
                    Object obj = ReflectionCache.methodCache.get(2136248997);
                    if (obj == null) {
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass((char) (61075
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                303 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] objArr2 = new Object[1];
                        decodeBytesToString(first, second, (byte) (second + 1), objArr2);
                        obj = decoderClass.getMethod((String) objArr2[0], Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.methodCache.put(2136248997, obj);
                    }
                    charValue = ((Character) ((Method) obj).invoke(null, objects)).charValue();
                } catch (Throwable cause) {
                    // Reflective invocation wraps the target's exception, so unwrapping the cause
                    // surfaces the real throwable to the caller.
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
                // Overwrites in place; only positions from 4 on are replaced.
                cArr[pos] = charValue;
                try {
                    Object[] objects2 = new Object[2];
                    objects2[1] = observable;
                    objects2[0] = observable;
                    Object obj2 = ReflectionCache.methodCache.get(-263868601);
                    if (obj2 == null) {
                        char classSeed = (char) (49322 - View.combineMeasuredStates(0, 0));
                        int classOffset = 2426 - TextUtils.getOffsetBefore("", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        obj2 = ((Class<?>) ReflectionCache.loadClass(classSeed, classOffset,
                                43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-263868601, obj2);
                    }
                    ((Method) obj2).invoke(null, objects2);
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
                int endStep = decodeStepB + 113;
                decodeStepA = endStep % 128;
                int endParity = endStep % 2;
            }
            // Drops the four header chars, so the name has cArr.length - 4 chars.
            resultHolder[0] = new String(cArr, 4, cArr.length - 4);
        } catch (Throwable thrown) {
            // Lets checked throwables pass out without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static void decodeBytesToString(byte valueSeed, int indexSeed, byte lengthSeed, Object[] resultHolder) {
        int value = 106 - valueSeed * 2;
        int length = 1 - lengthSeed * 4;
        int index = indexSeed + 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int written = 0;
        if (table == null) {
            // Applies only when the table is missing; after initStatics it is an empty array, so
            // value is kept.
            value = -index + length;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            // When length is 1 the method returns after the first byte, so table is never indexed.
            if (next == length) {
                // The high-byte form of the String constructor with 0 maps each byte to the char
                // of the same low value.
                resultHolder[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            written = next;
            value = -delta + value;
        }
    }

    static void initStatics() {
        decodeTable = new byte[]{};
        decodeSeed = 136;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the throwable propagates unchanged whatever
        // its type.
        throw (T) thrown;
    }
}
