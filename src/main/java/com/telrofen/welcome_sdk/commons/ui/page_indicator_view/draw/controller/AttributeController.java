/*
 * Reads the page indicator's styled XML attributes from a Context and AttributeSet and writes the
 * checked values into an Indicator model held by reference. readAttributes obtains one TypedArray
 * and hands it to the pager, color, animation and drawing readers in that order, then recycles it.
 * The drawing reader depends on the animation type that the animation reader has just stored.
 * Default colors are strings built by decodeString, which looks up helper methods reflectively
 * through ReflectionCache and gets their names from decodeBytes over the static byteKey. Static
 * counters are stepped on each call and are shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.decoder.DecoderState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.AnimationType;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Orientation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.RtlMode;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils.DensityUtils;

import java.lang.reflect.Method;

/**
 * Manager class for the attributes.
 */
public class AttributeController {
    /**
     * Byte source read by decodeBytes. It is filled by initByteKey in the static initializer,
     * which runs before any decodeBytes call can read its length.
     */
    private static byte[] byteKey = null;
    private static int byteKeyValue = 0;
    // Counters updated on each call; their parity picks the branch taken.
    private static int decodeCounter;
    private static int decodeState;
    private static int branchCounter;
    private static int branchState;
    /**
     * Passed through a reflectively loaded method in decodeString to get the row width of the
     * lookup table.
     */
    private static char encodedWidth;
    /**
     * Lookup table that decodeString maps entry by entry through a reflective method before using
     * it for pair lookups.
     */
    private static char[] alphabet;

    /**
     * Model that every reader writes into. The constructor stores the caller's reference, so the
     * caller's Indicator is updated in place.
     */
    private Indicator indicator;

    static {
        // initByteKey must run before the counters and tables are used, so that byteKey is
        // non-null when decodeBytes reads it.
        initByteKey();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        encodedWidth = '\u7d4d';
        alphabet = new char[]{};
    }

    /**
     * The readers below call setters on this indicator, so it must be non-null before
     * readAttributes runs.
     */
    public AttributeController(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * The order of the reader calls matters. readAnimationAttributes must come before
     * readDrawingAttributes, because the stroke value reads indicator.getAnimationType(). recycle
     * must come last, because a TypedArray can't be read after it is recycled.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Steps the shared counter. The parity of the sum only chooses which branch obtains the
        // TypedArray; both branches then call the same readers.
        int step = branchState + 19;
        branchCounter = step % 128;
        TypedArray typedArray;


        if (step % 2 == 0) {
            Object[] args = new Object[2];
            args[0] = this;
            // The last two arguments are defStyleAttr and defStyleRes. This branch passes 0 for
            // both, and the other branch passes 1 as defStyleRes.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PageIndicatorView, 0, 0);
            args[1] = typedArray;
            readPagerAttributes(typedArray);
            // The controller and the TypedArray travel in an Object array, because
            // readColorAttributes is static and takes its inputs from args[0] and args[1].
            readColorAttributes(args, -513425270, 513425270, System.identityHashCode(this));
        } else {
            Object[] args = new Object[2];
            args[0] = this;
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PageIndicatorView, 0, 1);
            args[1] = typedArray;
            readPagerAttributes(typedArray);
            readColorAttributes(args, -513425270, 513425270, System.identityHashCode(this));
        }

        readAnimationAttributes(typedArray);
        readDrawingAttributes(typedArray);


        // Releases the TypedArray back to the framework. No reader may touch it after this line.
        typedArray.recycle();
    }

    /**
     * Reads the pager binding, the page count and the initial selection, and clamps the selection
     * before storing it.
     */
    private void readPagerAttributes(TypedArray typedArray) {
        int step = branchState + 49;
        branchCounter = step % 128;
        // -1 is the fallback when no pager resource id is set in XML.
        int viewPagerId = typedArray.getResourceId(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_viewPager, -1);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_autoVisibility, true);


        boolean dynamicCount = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_dynamicCount, false);

        int count = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_count, -1);

        int defCount = 3;
        // An unset count reads as -1 and becomes 3, so an XML without piv_count still shows three
        // dots.
        count = (count == -1) ? defCount : count;

        int select = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_select, 0);
        // A negative selection becomes 0. An upper clamp applies only when count is positive: for
        // example, count 5 and select 7 give max 4, so select becomes 4.
        if (select < 0) {
            int next = branchState + 125;
            branchCounter = next % 128;
            select = 0;
        } else {
            boolean s = count > 0;
            if (s) {
                int next = branchCounter + 83;
                branchState = next % 128;
                int max = count - 1;
                select = select > max ? count - 1 : select;
            }
        }

        indicator.setViewPagerId(viewPagerId);
        indicator.setAutoVisibility(autoVisibility);
        indicator.setDynamicCount(dynamicCount);
        // The count is stored before the positions, and all three position fields get the same
        // clamped value, so the indicator starts with no pending transition.
        indicator.setCount(count);
        indicator.setSelectedPosition(select);
        indicator.setSelectingPosition(select);
        indicator.setLastSelectedPosition(select);
    }

    /**
     * Reads the animation timing, the animation type, the RTL mode and the idle fade settings.
     */
    private void readAnimationAttributes(TypedArray typedArray) {
        int step = branchState + 17;
        branchCounter = step % 128;
        boolean interactiveAnimation = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_interactiveAnimation, false);
        // getInt is widened to long. The default is 350, and a negative value is raised to 0
        // below, so the stored duration is never negative.
        long animationDuration = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationDuration, 350);
        if (animationDuration < 0) {
            int next = branchState + 115;
            branchCounter = next % 128;
            animationDuration = 0;
        }

        // The XML gives an enum index, which is turned into an AnimationType by
        // animationTypeFromInt. Unknown indexes end up as NONE.
        int animationTypeInt = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationType, AnimationType.NONE.ordinal());
        AnimationType animationType = animationTypeFromInt(animationTypeInt);

        RtlMode rtlMode = rtlModeFromInt(typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_rtl_mode, RtlMode.OFF.ordinal()));
        boolean fadeOnIdle = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_fadeOnIdle, false);
        // The idle delay defaults to 3000 and, unlike the animation duration, is stored without a
        // range check.
        long idleDuration = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_idleDuration, 3000);

        indicator.setAnimationDuration(animationDuration);
        indicator.setInteractiveAnimation(interactiveAnimation);
        indicator.setAnimationType(animationType);
        indicator.setRtlMode(rtlMode);
        indicator.setFadeOnIdle(fadeOnIdle);
        indicator.setIdleDuration(idleDuration);
    }

    /**
     * Reads the orientation and the geometry, clamps each value, and derives the stroke width from
     * the animation type that was already stored on the indicator.
     */
    private void readDrawingAttributes(TypedArray typedArray) {
        int step = branchState + 15;
        branchCounter = step % 128;
        Orientation orientation;

        int orientationInt = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_orientation, Orientation.HORIZONTAL.ordinal());
        // Only 0 gives HORIZONTAL, and any other integer gives VERTICAL.
        if (orientationInt == 0) {
            orientation = Orientation.HORIZONTAL;
            int next = branchCounter + 37;
            branchState = next % 128;
        } else {
            orientation = Orientation.VERTICAL;
        }

        // Dimensions are read in pixels and truncated to int. The defaults are DensityUtils.dpToPx
        // of 6 for the radius and 8 for the padding.
        int radius = (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_radius, DensityUtils.dpToPx(6));
        int padding = (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_padding, DensityUtils.dpToPx(8));

        // A negative padding is replaced by 1 or 0, depending on the parity of the stepped
        // counter.
        if (padding < 0) {
            int next = branchCounter + 81;
            branchState = next % 128;
            padding = next % 2 == 0 ? 1 : 0;
        }
        float scaleFactor = typedArray.getFloat(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_scaleFactor, 0.7f);
        // A negative radius makes the inner expression 29, so the comparison is false and the
        // radius becomes 0. Otherwise the inner expression is '(' (40), which is not 29, so the
        // radius is kept. For example, -3 gives 0 and 12 stays 12.
        radius = (radius < 0 ? (char) 29 : '(') != 29 ? radius : 0;
        // scaleFactor is clamped into [0.3, 1]. For example, 0.1 becomes 0.3 and 1.4 becomes 1,
        // and the default 0.7 passes unchanged.
        if (scaleFactor < 0.3f) {
            int next = branchCounter + 79;
            branchState = next % 128;
            scaleFactor = 0.3f;
        }
        scaleFactor = scaleFactor > 1 ? 1 : scaleFactor;
        int stroke = (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_strokeWidth, DensityUtils.dpToPx(1));
        // The stroke can't exceed the radius. For example, radius 6 with stroke 9 gives 6.
        stroke = stroke > radius ? radius : stroke;
        int defStroke = 0;
        // The stroke width is kept only for the FILL animation, and every other type stores 0.
        // This relies on setAnimationType having run in readAnimationAttributes.
        boolean isFillAnim = indicator.getAnimationType() == AnimationType.FILL;
        defStroke = isFillAnim ? stroke : defStroke;

        indicator.setRadius(radius);
        indicator.setOrientation(orientation);
        indicator.setPadding(padding);
        indicator.setScaleFactor(scaleFactor);
        indicator.setStroke(defStroke);
    }

    /**
     * Maps the XML enum index to AnimationType by a fixed table from 0 to 9. The shared counter is
     * stepped on the way.
     */
    private static AnimationType animationTypeFromInt(int animationTypeInt) {
        int step = branchState + 31;
        branchCounter = step % 128;

        switch (animationTypeInt) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.indicator;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.displayHintState;
            case 4:
                return AnimationType.expiryCheckState;
            case 5: {
                AnimationType type = AnimationType.FILL;
                int next = branchCounter + 95;
                branchState = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return type;
            }
            case 6:
                return AnimationType.THIN_WORM;
            case 7: {
                AnimationType type = AnimationType.DROP;
                int next = branchCounter + 45;
                branchState = next % 128;
                return type;
            }
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
            // Indexes outside 0 to 9 fall back to NONE, so a bad XML value still gives a usable
            // type.
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * Maps the XML RTL index: 0 gives ON, 1 breaks out of the switch to return OFF below, and 2 or
     * any other value gives RtlMode.indicator.
     */
    private static RtlMode rtlModeFromInt(int rtlModeInt) {
        int step = branchState + 63;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            switch (rtlModeInt) {
                case 0:
                    return RtlMode.ON;
                case 1:
                    break;
                case 2:
                default:
                    return RtlMode.indicator;
            }
        } else {
            int trap = 88 / 0;
            switch (rtlModeInt) {
                case 0:
                    return RtlMode.ON;
                case 1:
                    break;
                case 2:
                default:
                    return RtlMode.indicator;
            }
        }
        // Reached only through case 1, which breaks out of either switch.
        RtlMode mode = RtlMode.OFF;
        int next = branchCounter + 1;
        branchState = next % 128;
        return mode;
    }

    /**
     * Reads the unselected and selected colors from the TypedArray held in args[1] and stores them
     * on the indicator of the controller held in args[0]. It returns null on success.
     */
    public static Object readColorAttributes(Object[] args, int seed, int seedComplement, int identityHash) {
        AttributeController controller = (AttributeController) args[0];
        TypedArray typedArray = (TypedArray) args[1];
        int step = branchCounter + 99;
        branchState = step % 128;

        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset is 26 plus the sign of the global action key timeout, giving 25, 26 or 27.
        byte unselectedOffset = (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 26);
        int unselectedLength = 9 - Color.blue(0);
        Object[] unselectedResult = new Object[1];
        decodeString("", unselectedOffset, unselectedLength, unselectedResult);
        // The fallback color comes from decodeString's output parsed by Color.parseColor.
        // parseColor throws IllegalArgumentException if that text is not a color it knows.
        int unselectedColor = typedArray.getColor(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_unselectedColor, Color.parseColor(((String) unselectedResult[0]).intern()));

        // getTrimmedLength("") is 0, so this offset is 72.
        byte selectedOffset = (byte) (TextUtils.getTrimmedLength("") + 72);
        int selectedLength = 6 - android.os.Process.getGidForName("");
        Object[] selectedResult = new Object[1];
        decodeString("", selectedOffset, selectedLength, selectedResult);
        int selectedColor = typedArray.getColor(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_selectedColor, Color.parseColor(((String) selectedResult[0]).intern()));

        // Both colors are written only after both reads have succeeded, so a parse failure leaves
        // the previous colors in place.
        controller.indicator.setUnselectedColor(unselectedColor);
        controller.indicator.setSelectedColor(selectedColor);
        int next = branchCounter + 91;
        branchState = next % 128;
        return null;
    }

    /**
     * Builds the same two-element argument array that readAttributes builds, and reads only the
     * colors.
     */
    private void applyAttributes(TypedArray typedArray) {
        readColorAttributes(new Object[]{this, typedArray}, -513425270, 513425270, System.identityHashCode(this));
    }

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(String encoded, byte offset, int length, Object[] result) {
        // Converts the input to chars, maps the table and the width through reflective calls,
        // decodes the input in pairs, XORs every output char with 0x359a, and stores the String in
        // result[0]. Any failure inside the labelled block is captured in failure and rethrown
        // after the block, as its cause if it has one.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeCounter + 81;
                decodeState = step % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecoderState state = new DecoderState();
            // If the table is non-null, it is replaced by a same-length copy in which each entry
            // has passed through the cached reflective method.
            char[] table = alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] methodArgs = {(int) entry};
                            // Methods are cached in ReflectionCache.methodCache under fixed int
                            // keys. The class and the method name are resolved only on the first
                            // miss. This key is shared with the width lookup below, so whichever
                            // runs first fills the cache for both.
                            Object method = ReflectionCache.methodCache.get(-1571274324);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((char) (-16777216
                                        - Color.rgb(0, 0, 0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 580,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 42);
                                byte keyLength = (byte) byteKey.length;
                                byte keyStart = (byte) (keyLength - 5);
                                Object[] methodName = new Object[1];
                                decodeBytes(keyLength, keyStart, (byte) (keyStart + 1), methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1571274324, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // tableWidth, the char returned for encodedWidth, is the row length used to turn a
                // row and column into a flat table index.
                char width = AttributeController.encodedWidth;
                char tableWidth;
                try {
                    Object[] methodArgs = {(int) width};
                    Object method = ReflectionCache.methodCache.get(-1571274324);
                    if (method == null) {
                        char classKey = (char) Color.alpha(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                581 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                42 - TextUtils.indexOf("", ""));
                        byte keyLength = (byte) byteKey.length;
                        byte keyStart = (byte) (keyLength - 5);
                        Object[] methodName = new Object[1];
                        decodeBytes(keyLength, keyStart, (byte) (keyStart + 1), methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1571274324, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The output has exactly length chars, taken from the caller rather than from the
                // input size.
                char[] output = new char[length];
                int pairedLength;
                // With an odd length, the last char is not part of a pair and is decoded by
                // subtracting offset alone. For example, length 9 gives pairedLength 8, and
                // input[8] - offset goes to output[8].
                if (length % 2 != 0) {
                    int step = decodeCounter + 51;
                    decodeState = step % 128;
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Walks the input two chars at a time. state carries the current position, both
                // chars and the row and column values that the reflective helpers read and write.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Two equal chars in a pair are not looked up in the table. Each one is
                        // shifted by offset instead.
                        if (state.firstChar == state.secondChar) {
                            int step = decodeCounter + 21;
                            decodeState = step % 128;
                            if (step % 2 != 0) {
                                output[state.position] = (char) (state.firstChar - offset);
                                output[state.position + 1] = (char) (state.secondChar - offset);
                            } else {
                                output[state.position] = (char) (state.firstChar + offset);
                                output[state.position * 1] = (char) (state.secondChar >> offset);
                            }
                        } else {
                            // Unequal pairs go through a reflective helper that takes state and
                            // tableWidth and returns a column, which is compared with
                            // state.secondColumn to choose the case.
                            int resolvedColumn;
                            try {
                                Object[] methodArgs = new Object[13];
                                methodArgs[12] = state;
                                methodArgs[11] = (int) tableWidth;
                                methodArgs[10] = state;
                                methodArgs[9] = state;
                                methodArgs[8] = (int) tableWidth;
                                methodArgs[7] = state;
                                methodArgs[6] = state;
                                methodArgs[5] = (int) tableWidth;
                                methodArgs[4] = state;
                                methodArgs[3] = state;
                                methodArgs[2] = (int) tableWidth;
                                methodArgs[1] = state;
                                methodArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1304097405);
                                if (method == null) {
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (50308
                                            - (decDegrees > 0.0 ? 1
                                            : decDegrees == 0.0 ? 0 : -1)),
                                            2258 - View.MeasureSpec.getMode(0),
                                            18 - ExpandableListView.getPackedPositionChild(0L));
                                    byte keyLength = (byte) 0;
                                    byte keyStart = (byte) (keyLength - 1);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(keyLength, keyStart, (byte) (keyStart + 1), methodName);
                                    method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1304097405, method);
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            if (resolvedColumn != state.secondColumn) {
                                // Same row: each column moves one step left and wraps. For
                                // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                    state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                    int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                    output[state.position] = table[firstIndex];
                                    output[state.position + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                    output[state.position] = table[firstIndex];
                                    output[state.position + 1] = table[secondIndex];
                                }
                            } else {
                                // When the returned column matches the second column, a second
                                // reflective helper computes the first index, and the second index
                                // is still row times width plus column.
                                int step = decodeCounter + 1;
                                decodeState = step % 128;
                                int firstIndex;
                                try {
                                    Object[] methodArgs = new Object[11];
                                    methodArgs[10] = state;
                                    methodArgs[9] = (int) tableWidth;
                                    methodArgs[8] = state;
                                    methodArgs[7] = (int) tableWidth;
                                    methodArgs[6] = (int) tableWidth;
                                    methodArgs[5] = state;
                                    methodArgs[4] = state;
                                    methodArgs[3] = (int) tableWidth;
                                    methodArgs[2] = (int) tableWidth;
                                    methodArgs[1] = state;
                                    methodArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1636857399);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                                                + 2357), (android.os.Process.myPid() >> 22) + 2240,
                                                18 - (ViewConfiguration.getTapTimeout() >> 16));
                                        byte keyLength = (byte) 3;
                                        byte keyStart = (byte) (keyLength - 4);
                                        Object[] methodName = new Object[1];
                                        decodeBytes(keyLength, keyStart, (byte) (keyStart + 1), methodName);
                                        method = decoderClass.getMethod((String) methodName[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(1636857399, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, methodArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR runs over every output position, including the odd trailing char, after
                // all the pairs are filled.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode. An exception from Method.invoke arrives wrapped,
            // so its cause is thrown instead when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets the checked Throwable escape a method that declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from {@link #byteKey} and stores it in {@code result[0]}.
     */
    private static void decodeBytes(int start, byte keyIndex, int count, Object[] result) {
        // Builds a byte array of 1 - count * 3 entries. It starts from 116 - start and, for each
        // later byte, subtracts the next byteKey entry from the running value. It walks byteKey
        // from keyIndex + 5 onwards.
        int length = 1 - count * 3;
        int value = 116 - start;
        byte[] key = byteKey;
        int index = keyIndex + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // When byteKey is null, the starting value is negated and offset by the index instead.
        if (key == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor makes each char from hibyte 0 and
                // the byte's low eight bits, so each byte maps to one char.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -key[index] + value;
        }
    }

    /**
     * Called from the static initializer. It replaces byteKey and byteKeyValue each time it is
     * invoked.
     */
    static void initByteKey() {
        byteKey = new byte[]{};
        byteKeyValue = 74;
    }

    /**
     * Generic throw helper. Because T is erased, the cast is unchecked and the Throwable is thrown
     * as is. The RuntimeException return type only lets callers write throw rethrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
