/*
 * Runs the scale-and-color animation behind page indicator dots. Each animator is a 350 ms
 * ValueAnimator with accelerate-decelerate easing, and its listener sends every frame to
 * applyAnimatedValues. That method reads four named int values (two colors and two radii), stores
 * them in one ScaleAnimationValue and passes it to the update listener. withValues fills the
 * animator's holders and rebuilds them only when a color, radius or scale factor differs from the
 * stored one. Every property name comes from decryptString, which may load helper methods by
 * reflection through decodeString.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.runtime.cipher.CipherState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;

public class ScaleAnimation extends ColorAnimation {

    /**
     * Byte table that decodeString reads, starting at index dataLength * 2 + 4.
     */
    private static byte[] encodedData3;
    private static int encodedDataKey;
    /**
     * Passed through a reflectively loaded method in decryptString; the char it returns is the row
     * width of the lookup table.
     */
    private static char xorKey;
    /**
     * Lookup table for decryptString; each entry is mapped through the same reflective method
     * before use, and the result is indexed row-major.
     */
    private static char[] decodedChars;
    /**
     * callIndex and callIndexNext are static counters that decryptString keeps in 0..127 by taking
     * each sum modulo 128.
     */
    private static int callIndex;
    private static int callIndexNext;
    /**
     * Static counters shared by the instance methods, also kept in 0..127 by modulo 128.
     */
    private static int counter;
    private static int counterNext;
    /**
     * Base radius. This field hides ColorAnimation's endValue, so the code reaches the selected
     * color through super.endValue.
     */
    int endValue;
    /**
     * Multiplier for the scaled end of both radius ranges. The product is cast to int, so it is
     * truncated.
     */
    float scaleFactor;
    /**
     * One value object, reused for every frame, so the listener gets the same instance each time
     * with new contents.
     */
    private ScaleAnimationValue animationValue = new ScaleAnimationValue();

    public ScaleAnimation(ValueController.UpdateListener updateListener) {
        super(updateListener);
    }

    /**
     * Static factory called with this instance in args[0]; any other type there throws
     * ClassCastException. The animator it returns has no property values until withValues sets
     * them.
     */
    public static Object createUpdateAnimator(Object[] args, int salt, int negatedSalt, int identityHash) {
        ScaleAnimation animation = (ScaleAnimation) args[0];
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The lambda captures the animation, so each frame of this animator lands in that
        // instance's applyAnimatedValues.
        animator.addUpdateListener(updatedAnimator -> animation.applyAnimatedValues(updatedAnimator));
        int next = counter + 49;
        counterNext = next % 128;
        int i = next % 2;
        return animator;
    }

    @Override
    public final ValueAnimator buildAnimator() {
        // Wraps this in the argument array that createUpdateAnimator unpacks. Each call makes a
        // new ValueAnimator.
        return (ValueAnimator) createUpdateAnimator(new Object[]{this}, -1074792426, 1074792426,
                System.identityHashCode(this));
    }

    @Override
    public final Animator createAnimator() {
        int next = counterNext + 121;
        counter = next % 128;
        if ((next % 2 != 0 ? 26 : 42) != 42) {
            buildAnimator();
            throw null;
        }
        // Returns a new animator from buildAnimator; the animator field that withValues uses is
        // not assigned here.
        return buildAnimator();
    }

    /**
     * Stores the four parameters and loads four holders into the animator, in this order: color
     * forward, color reverse, radius forward, radius reverse. It returns this so calls can be
     * chained. Nothing is stored while the inherited animator is null.
     */
    public final ScaleAnimation withValues(int selectedColor, int unselectedColor, int endValue, float scaleFactor) {
        int i = 0;
        if (animator != null) {
            if (valuesChanged(selectedColor, unselectedColor, endValue, scaleFactor)) {
                int i2 = counterNext + 5;
                counter = i2 % 128;
                int i3 = i2 % 2;
                // The selected color goes into the hidden base-class field and the unselected
                // color into startValue; the radius goes into this class's own endValue.
                super.endValue = selectedColor;
                this.startValue = unselectedColor;
                this.endValue = endValue;
                this.scaleFactor = scaleFactor;
                PropertyValuesHolder checkDigit = createColorHolder(false);
                PropertyValuesHolder verificationModel = createColorHolder(true);
                PropertyValuesHolder startIntroScanValue = createValuesHolder(false);
                PropertyValuesHolder endIntroScanValue = createValuesHolder(true);
                ((ValueAnimator) animator).setValues(checkDigit, verificationModel, startIntroScanValue, endIntroScanValue);
            }
        }
        int next = counterNext + 43;
        counter = next % 128;
        if (next % 2 != 0) {
            i = 1;
        }
        if (i == 1) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return this;
    }

    private void applyAnimatedValues(ValueAnimator valueAnimator) {
        int next = counterNext + 23;
        counter = next % 128;
        int i = next % 2;
        byte b = (byte) (26 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] objArr = new Object[1];
        decryptString(15 + Drawable.resolveOpacity(0, 0), b, "", objArr);
        // Each name comes from decryptString and is interned before the lookup. getAnimatedValue
        // returns null for a name it doesn't hold, and unboxing that null throws
        // NullPointerException.
        int position = ((Integer) valueAnimator.getAnimatedValue(((String) objArr[0]).intern())).intValue();

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte b2 = (byte) (23 - View.getDefaultSize(0, 0));
        Object[] objArr2 = new Object[1];
        decryptString(23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), b2, "", objArr2);
        int position3 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr2[0]).intern())).intValue();
        byte b3 = (byte) (74 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] objArr3 = new Object[1];
        decryptString(-16777201 - Color.rgb(0, 0, 0), b3, "", objArr3);
        int position2 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr3[0]).intern())).intValue();
        byte b4 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12);
        Object[] objArr4 = new Object[1];
        decryptString(23 - TextUtils.getOffsetAfter("", 0), b4, "", objArr4);
        int intValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr4[0]).intern())).intValue();
        // The four reads go, in the same order, into color, reverse color, radius and reverse
        // radius of the shared value object.
        this.animationValue.setColor(position);
        this.animationValue.setColorReverse(position3);
        this.animationValue.setRadius(position2);
        this.animationValue.setRadiusReverse(intValue);
        // The listener is optional; when it is null, the frame's values are stored but not
        // reported.
        if ((this.listener != null ? (char) 31 : (char) 6) == 31) {
            int next2 = counterNext + 73;
            counter = next2 % 128;
            int i2 = next2 % 2;
            this.listener.onValueUpdated(this.animationValue);
        }
        int next3 = counterNext + 81;
        counter = next3 % 128;
        int i22 = next3 % 2;
    }

    /**
     * Builds an int holder for the radius that runs between endValue and its scaled form. With
     * endValue 10 and scaleFactor 1.75, the scaled value is (int) 17.5 = 17. The forward holder
     * runs 17 to 10 and the reverse holder runs 10 to 17.
     */
    protected PropertyValuesHolder createValuesHolder(boolean reverse) {
        String str;
        int i;
        int i2;
        int i3 = counterNext + 71;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 71 / 0;
        }
        // The reverse branch uses a different name from the forward branch, so both holders can
        // sit in one animator.
        if (reverse) {
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 23;
            byte b2 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 12);
            Object[] objArr22 = new Object[1];
            decryptString(length, b2, "", objArr22);
            str = ((String) objArr22[0]).intern();
            i = this.endValue;
            i2 = (int) (i * this.scaleFactor);
        } else {
            int i5 = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte red = (byte) (74 - Color.red(0));
            Object[] objArr3 = new Object[1];
            decryptString(i5, red, "", objArr3);
            str = ((String) objArr3[0]).intern();
            i2 = this.endValue;
            i = (int) (i2 * this.scaleFactor);
            int i6 = counter + 15;
            counterNext = i6 % 128;
            int i7 = i6 % 2;
        }
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(str, i, i2);
        // IntEvaluator interpolates linearly between the two ints on each frame.
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }

    /**
     * Returns true as soon as any of the four inputs differs from the stored state. The float is
     * compared with ==, so 1.75 and 1.7500001 count as different.
     */
    private boolean valuesChanged(int selectedColor, int unselectedColor, int endValue, float scaleFactor) {
        if (super.endValue == selectedColor) {
            if (this.startValue == unselectedColor) {
                if (this.endValue == endValue) {
                    if (this.scaleFactor == scaleFactor) {
                        int i = counterNext + 47;
                        counter = i % 128;
                        if (i % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        return false;
                    }
                    int next = counter + 59;
                    counterNext = next % 128;
                    int i2 = next % 2;
                    int i3 = counterNext + 51;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int length, byte offset, String encoded, Object[] result) {
        try {
            int next = callIndex + 69;
            int nextIndex = next % 128;
            callIndexNext = nextIndex;
            int i = next % 2;
            char[] charArray = null;
            // A null encoded string leaves the input array null.
            if (encoded != null) {
                int next2 = nextIndex + 117;
                callIndex = next2 % 128;
                if (next2 % 2 != 0) {
                    encoded.toCharArray();
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
                charArray = encoded.toCharArray();
            }
            char[] cArr = charArray;
            CipherState state = new CipherState();
            char[] table = decodedChars;
            // Remaps every table char through the cached method into a new array; the static table
            // itself is left unchanged.
            if (table != null) {
                int next3 = callIndex + 11;
                callIndexNext = next3 % 128;
                int i2 = next3 % 2;
                int tableLength = table.length;
                char[] cArr2 = new char[tableLength];
                for (int i22 = 0; i22 < tableLength; i22++) {
                    int next4 = callIndex + 17;
                    callIndexNext = next4 % 128;
                    int i3 = next4 % 2;
                    char c = table[i22];
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(-1571274324);
                    if (method == null) {
                        char c1 = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loadedClass = (Class) ReflectionCache.loadClass(c1,
                                581 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 42);
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        Object[] nameHolder = new Object[1];
                        decodeString(b1, b2, b2, nameHolder);
                        method = loadedClass.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(-1571274324, method);
                    }
                    cArr2[i22] = (Character) ((Method) method).invoke(null, args);
                }
                int next5 = callIndex + 77;
                callIndexNext = next5 % 128;
                int i32 = next5 % 2;
                table = cArr2;
            }
            // The same cached method, applied to xorKey, gives intValue: the table width used for
            // every row and column step below.
            Object[] keyArgs = {(int) xorKey};
            Object keyMethod = ReflectionCache.methodCache.get(-1571274324);
            if (keyMethod == null) {
                Class loadedClass = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 580, Color.blue(0) + 42);
                byte b1 = (byte) 0;
                byte b2 = b1;
                Object[] nameHolder = new Object[1];
                decodeString(b1, b2, b2, nameHolder);
                keyMethod = loadedClass.getMethod((String) nameHolder[0], int.class);
                ReflectionCache.methodCache.put(-1571274324, keyMethod);
            }
            char intValue = (Character) ((Method) keyMethod).invoke(null, keyArgs);
            char[] cArr3 = new char[length];
            int i5;
            // Characters are handled in pairs. For an odd length, the last char is handled alone
            // by subtracting offset, and only the even-length prefix goes through the pair loop.
            if (length % 2 == 0) {
                i5 = length;
            } else {
                i5 = length - 1;
                cArr3[i5] = (char) (cArr[i5] - offset);
            }
            if (i5 > 1) {
                state.index = 0;
                while (state.index < i5) {
                    state.first = cArr[state.index];
                    state.second = cArr[state.index + 1];
                    // A pair of identical chars is not looked up; both chars just have offset
                    // subtracted.
                    if (state.first == state.second) {
                        cArr3[state.index] = (char) (state.first - offset);
                        cArr3[state.index + 1] = (char) (state.second - offset);
                        int i7 = callIndex + 125;
                        callIndexNext = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        Object[] columnArgs = {state, state, (int) intValue, state, state, (int) intValue, state,
                                state, (int) intValue, state, state, (int) intValue, state};
                        Object columnMethod = ReflectionCache.methodCache.get(-1304097405);
                        if (columnMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loadedClass = (Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 50308),
                                    TextUtils.indexOf("", "", 0) + 2258, 19 - TextUtils.getOffsetBefore("", 0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) encodedData3.length;
                            Object[] nameHolder = new Object[1];
                            decodeString(b1, b1, b2, nameHolder);
                            columnMethod = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1304097405, columnMethod);
                        }
                        // The helper's result is compared with the second column held in state.
                        // When they differ, the pair is resolved by the row rule or the rectangle
                        // rule below.
                        int column = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // Same row: each column moves back one place and wraps. With width
                                // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = ((state.firstColumn + intValue) - 1) % intValue;
                                state.secondColumn = ((state.secondColumn + intValue) - 1) % intValue;
                                // Row-major index: with width 5, row 2 and column 4 give 2 * 5 + 4
                                // = 14.
                                int i6 = (state.firstRow * intValue) + state.firstColumn;
                                int i9 = (state.secondRow * intValue) + state.secondColumn;
                                cArr3[state.index] = table[i6];
                                cArr3[state.index + 1] = table[i9];
                            } else {
                                // Different rows: the two columns are swapped, so each char takes
                                // the table entry in its own row and the other char's column.
                                int i10 = (state.firstRow * intValue) + state.secondColumn;
                                int i32 = (state.secondRow * intValue) + state.firstColumn;
                                cArr3[state.index] = table[i10];
                                cArr3[state.index + 1] = table[i32];
                            }
                        } else {
                            Object[] indexArgs = {state, state, (int) intValue, (int) intValue, state, state,
                                    (int) intValue, (int) intValue, state, (int) intValue, state};
                            Object indexMethod = ReflectionCache.methodCache.get(1636857399);
                            if (indexMethod == null) {
                                Class loadedClass = (Class) ReflectionCache.loadClass((char) (2405
                                                - AndroidCharacter.getMirror('0')), -16774976 - Color.rgb(0, 0, 0),
                                        TextUtils.indexOf("", '0') + 19);
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] nameHolder = new Object[1];
                                decodeString(b1, b2, (byte) (b2 + 1), nameHolder);
                                indexMethod = loadedClass.getMethod((String) nameHolder[0], Object.class,
                                        Object.class, int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1636857399, indexMethod);
                            }
                            // When the column matches, a second cached helper supplies the first
                            // index; the second char uses its own row and column from state.
                            int tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            int i11 = (state.secondRow * intValue) + state.secondColumn;
                            cArr3[state.index] = table[tableIndex];
                            cArr3[state.index + 1] = table[i11];
                        }
                    }
                    // Moves to the next pair; the loop stops at the even-length prefix, so index +
                    // 1 stays in range.
                    state.index += 2;
                }
            }
            for (int i12 = 0; i12 < length; i12++) {
                // Every output char, including an odd tail, is XORed with the same constant as a
                // last step.
                cArr3[i12] = (char) (cArr3[i12] ^ 13210);
            }
            result[0] = new String(cArr3);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    static void initDecodeTables() {
        // xorKey and decodedChars are the inputs that decryptString reads on every call.
        xorKey = '\u7d4b';
        decodedChars = new char[]{};
    }

    static void initEncodedData() {
        encodedData3 = new byte[]{};
        encodedDataKey = 111;
    }

    static {
        // Runs before the counters are set and before initDecodeTables, so the byte table is ready
        // before any string is built.
        initEncodedData();
        callIndex = 0;
        callIndexNext = 1;
        counter = 0;
        counterNext = 1;
        initDecodeTables();
        // These platform calls run for their side effects only; their results are discarded.
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.keyCodeFromString("");
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i = counter + 125;
        counterNext = i % 128;
        if ((i % 2 == 0 ? 'K' : '\r') != '\r') {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Builds a method name from the encoded byte table and stores it in result[0].
    private static void decodeString(short dataType, byte dataLength, int dataTypeID, Object[] result) {
        byte[] bArr = encodedData3;
        int size = dataType * 4 + 1;
        int index = dataLength * 2 + 4;
        int value = dataTypeID + 112;
        byte[] bArr2 = new byte[size];
        // Index of the last output byte; the loop stops after writing it.
        int current = size - 1;
        decode:
        {
            int step;
            int outIndex;
            int last;
            if (bArr == null) {
                step = value;
                outIndex = 0;
                last = current;
            } else {
                int first = 0;
                bArr2[first] = (byte) value;
                outIndex = first + 1;
                // With dataType 0 the output holds only the seed byte and no table entry is read.
                if (first == current) {
                    break decode;
                }
                step = bArr[index];
                last = current;
                current = value;
            }
            while (true) {
                index++;
                int position = outIndex;
                current += -step;
                bArr2[position] = (byte) current;
                outIndex = position + 1;
                if (position == last) {
                    break;
                }
                step = bArr[index];
            }
        }
        // The hibyte String constructor with hibyte 0 turns each byte into a char between 0 and
        // 255.
        result[0] = new String(bArr2, 0);
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
