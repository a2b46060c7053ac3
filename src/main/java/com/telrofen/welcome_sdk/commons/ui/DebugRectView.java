/*
 * Draws two debug rectangles over its area: one outlined in half-transparent red, one in green,
 * each with a main label at its top-left corner and a sub-label at its bottom-right corner. onDraw
 * reads the label and corner fields, and setSize runs only on its first call, logging the given
 * size and storing how many view pixels match one unit of it. The log message is built at runtime
 * by decryptString, which makes each character through reflected methods that ReflectionCache
 * looks up and caches by integer key; decryptKey supplies one method name. Static counters shared
 * by all instances are updated from the drawing, sizing and string-building methods.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * View for drawing coloured rectangles for debugging purposes
 */
public class DebugRectView extends View {

    /**
     * Both paints are built once in initPaints and reused for every frame, so no Paint is
     * allocated inside onDraw.
     */
    private Paint redPaint;
    private Paint greenPaint;

    /**
     * Corner coordinates, in view pixels, of the red rectangle; firstText is drawn at its top-left
     * corner and firstSubText at its bottom-right corner.
     */
    private String firstText;
    private String firstSubText;
    private float firstLeft, firstTop, firstRight, firstBottom;

    /**
     * Same layout as the first group, drawn in green.
     */
    private String secondText;
    private String secondSubText;
    private float secondLeft, secondTop, secondRight, secondBottom;

    /**
     * Ratio of the view's pixel size to the size passed to setSize; for example, a 1080-pixel-wide
     * view given width 540 gets widthScale 2.0.
     */
    private float widthScale;
    private float heightScale;
    /**
     * Set by the first setSize call and never cleared here, so the scales are computed only once
     * per instance.
     */
    private boolean sized;

    /**
     * Each constructor calls initPaints after super, so the paints and non-null labels exist
     * before the first onDraw.
     */
    public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DebugRectView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Labels start empty, so onDraw draws no visible text until they are assigned, while the
     * outlines are still drawn.
     */
    private void initPaints() {
        firstText = "";
        firstSubText = "";
        secondText = "";
        secondSubText = "";

        // Alpha 128 out of 255 makes the colour about half transparent, so content under the box
        // stays visible; stroke width 8 sets the outline thickness and 48 sets the text size in
        // pixels.
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(128);
        redPaint.setStrokeWidth(8);
        redPaint.setTextSize(48);

        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(128);
        greenPaint.setStrokeWidth(8);
        greenPaint.setTextSize(48);

        int counter = stateBase + 95;
        stateNext = counter % 128;
        int parity = counter % 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int counter = stateBase + 45;
        stateNext = counter % 128;
        // Obfuscation counter: the even branch throws after the super call
        if (counter % 2 == 0) {
            super.onSizeChanged(w, h, oldw, oldh);
            throw null;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int counter = stateBase + 93;
        stateNext = counter % 128;
        int parity = counter % 2;

        // The main label's baseline sits on the top edge, so its text appears just above the box;
        // the sub-label starts at the bottom-right corner and so extends to the right of the box.
        canvas.drawText(firstText, firstLeft, firstTop, redPaint);
        canvas.drawText(firstSubText, firstRight, firstBottom, redPaint);

        // Top edge and bottom edge; the two calls after these draw the left and right edges,
        // together closing the outline.
        canvas.drawLine(firstLeft, firstTop, firstRight, firstTop, redPaint);
        canvas.drawLine(firstLeft, firstBottom, firstRight, firstBottom, redPaint);

        canvas.drawLine(firstLeft, firstTop, firstLeft, firstBottom, redPaint);
        canvas.drawLine(firstRight, firstTop, firstRight, firstBottom, redPaint);

        // The green rectangle is drawn after the red one, so where they overlap the green strokes
        // lie on top.
        canvas.drawText(secondText, secondLeft, secondTop, greenPaint);
        canvas.drawText(secondSubText, secondRight, secondBottom, greenPaint);

        canvas.drawLine(secondLeft, secondTop, secondRight, secondTop, greenPaint);
        canvas.drawLine(secondLeft, secondBottom, secondRight, secondBottom, greenPaint);

        canvas.drawLine(secondLeft, secondTop, secondLeft, secondBottom, greenPaint);
        canvas.drawLine(secondRight, secondTop, secondRight, secondBottom, greenPaint);

        int endCounter = stateBase + 119;
        stateNext = endCounter % 128;
        // Obfuscation counter: the even branch throws ArithmeticException
        if (endCounter % 2 == 0) {
            int unused = 11 / 0;
        }
    }

    private static byte[] encodedKeyBytes;
    private static int stringKeyOffset;
    private static int stateA;
    private static int stateB;
    private static int stateBase;

    /**
     * stateNext and stateBase are updated as pairs: each step adds a constant to one and stores
     * the result modulo 128 in the other, so both stay in 0..127.
     */
    private static int stateNext;
    static {
        initKeys();
        stateA = 0;
        stateB = 1;
        stateBase = 0;
        stateNext = 1;
    }
    /**
     * Declared to return a value so callers can write throw rethrow(x); the unchecked cast to T
     * lets any Throwable, checked ones included, leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Runs from the first static block, so these fields are set before any instance method can
     * read them.
     */
    static void initKeys() {
        encodedKeyBytes = new byte[]{};
        stringKeyOffset = 105;
    }

    /**
     * The output length is 1 - 2 * lengthKey and the start value is 98 - 2 * s; the callers here
     * pass zeros, so length is 1 and the loop stores one byte and returns before it reads source.
     */
    private static void decryptKey(byte b, short s, int lengthKey, Object[] result) {
        int keyIndex = 3 - b * 2;
        int value = 98 - s * 2;
        byte[] source = encodedKeyBytes;
        int length = 1 - lengthKey * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = -keyIndex + value;
        } else {
            position = 0;
        }
        // Each later byte is the previous value minus the next source byte, with keyIndex moving
        // forward one place per output byte.
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so 0 turns each byte straight into one char.
                result[0] = new String(decoded, 0);
                return;
            }
            keyIndex++;
            byte next = source[keyIndex];
            position++;
            value = -next + value;
        }
    }
    /**
     * Both values are set in the second static block, which runs after the first one in textual
     * order.
     */
    private static char[] cipherChars;
    private static long keySeed;
    static {
        cipherChars = new char[]{};
        keySeed = 6752889913431296436L;
    }
    /**
     * Fills decoded with one long per output character, then turns them into chars and stores the
     * string in result[0]; any failure in a reflected call ends the work and is rethrown
     * unchecked.
     */
    private static void decryptString(int offset, int length, char key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // Second pass: reached once state.index has moved past the last position, it
                // resets the index and copies the longs into chars.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // The cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] advanceArgs = {state, state};
                            // The reflected Method is looked up once and stored under a fixed
                            // integer key; later calls reuse the cached object.
                            Object advance = ReflectionCache.methodCache.get(-1566865860);
                            if (advance == null) {
                                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class holder = (Class) ReflectionCache.loadClass(classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1104,
                                        18 - TextUtils.lastIndexOf("", '0', 0));
                                byte first = 0;
                                byte second = first;
                                Object[] methodName = new Object[1];
                                decryptKey(first, second, second, methodName);
                                // The method is found by the name decryptKey produces and must
                                // take two Object parameters; here it receives the same state
                                // object twice.
                                advance = holder.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1566865860, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int counter = stateB + 105;
                        stateA = counter % 128;
                        int parity = counter % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int counter = stateA + 21;
                stateB = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                // The encoded character comes from cipherChars at offset plus the current index,
                // so offset + length must not run past the end of that array.
                char encoded = cipherChars[offset + state.index];
                long charValue;
                try {
                    Object[] charArgs = {(int) encoded};
                    Object charMethod = ReflectionCache.methodCache.get(-2022846722);
                    if (charMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        charMethod = ((Class) ReflectionCache.loadClass((char) (24772
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 75,
                                32 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-2022846722, charMethod);
                    }
                    // The reflected method must return a Long, which is unboxed here.
                    charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = state.index;
                long seed = keySeed;
                long mixedValue;
                try {
                    // Arguments follow the parameter order long, long, long, int: character value,
                    // position, keySeed, then key.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = charValue;
                    Object mixMethod = ReflectionCache.methodCache.get(-620758334);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0)
                                + 49322), 2426 - TextUtils.getCapsMode("", 0, 0),
                                42 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-620758334, mixMethod);
                    }
                    mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored at the position read before the call, so the value goes into the right
                // slot even if state.index changes.
                decoded[position] = mixedValue;
                try {
                    // Nothing in this loop changes state.index directly; the loop depends on this
                    // reflected call to move it forward, otherwise it would never end.
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-1566865860);
                    if (advance == null) {
                        Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), 1105 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.getSize(0) + 19);
                        byte first = 0;
                        byte second = first;
                        Object[] methodName = new Object[1];
                        decryptKey(first, second, second, methodName);
                        advance = holder.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1566865860, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int endCounter = stateA + 107;
                stateB = endCounter % 128;
                int endParity = endCounter % 2;
            }
            // A reflected call that throws is wrapped in InvocationTargetException, so the inner
            // cause is rethrown when present; otherwise the caught Throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the first call has any effect; because getWidth and getHeight are read at that moment,
     * calling it before layout gives scales of 0, and those are kept.
     */
    public void setSize(float width, float height) {
        int base = stateBase;
        int counter = base + 97;
        stateNext = counter % 128;
        int parity = counter % 2;
        if (!sized) {
            base += 35;
            stateNext = base % 128;
            int baseParity = base % 2;
            // The offset, length and key come from platform calls and go to decryptString to build
            // the log format string.
            int offset = -1 - MotionEvent.axisFromString("");
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 2176);
            Object[] message = new Object[1];
            decryptString(offset, length, key, message);
            // The built string is interned and used as a Timber format with width and height as
            // its two arguments.
            Timber.d(((String) message[0]).intern(), width, height);
            sized = true;
            // Float division, so a width or height of 0 gives Infinity or NaN rather than an
            // exception.
            widthScale = getWidth() / width;
            heightScale = getHeight() / height;
            int endCounter = stateNext + 65;
            stateBase = endCounter % 128;
            int endParity = endCounter % 2;
        }
    }

}
