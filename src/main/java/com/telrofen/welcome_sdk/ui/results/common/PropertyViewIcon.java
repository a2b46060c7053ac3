/*
 * Shows one numbered result row: an index, a name and a status icon, all inflated from a layout
 * and reached through a generated binding. Index and name can come from XML attributes during
 * construction or be set later from code. setIndex formats the index with a pattern that decrypt
 * builds at runtime. decrypt runs a per-character loop through four helper methods, which it finds
 * by reflection and caches in ReflectionLoader.methodCache under fixed integer keys. decodeName
 * builds those methods' names from nameBytes, so the static initializer must fill nameBytes before
 * decrypt can succeed.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import com.strings.decoder.CipherState;
import com.strings.decoder.reflect.ReflectionLoader;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {

    /**
     * Byte source that decodeName accumulates into reflective method names; assigned by
     * initNameBytes from the static initializer.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Each of these three fields is XORed with the same long constant inside decrypt before it is
     * mixed into an output character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    /**
     * Holds the inflated children; set in initViews, so every setter depends on construction
     * having finished.
     */
    private OnboardSdkResultsPropertyViewIconBinding binding;

    /**
     * Last status passed to setValue; refreshStatusIcon dereferences it, so it must be non-null
     * there.
     */
    private ResultsStatus status;

    static {
        // Runs once at class load, before any instance or decrypt call can read these fields.
        initNameBytes();
        xorKeyLong = -5697534171850312177L;
        xorKeyInt = -695228329;
        xorKeyChar = '\u760f';
    }

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Like the other constructors, this ends in initViews, so every construction path inflates and
     * binds the children.
     */
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Passing this as root attaches the layout's views to this LinearLayout, which bind then
        // locates.
        View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this);
        binding = OnboardSdkResultsPropertyViewIconBinding.bind(this);
        // attrs is null when the view is created from code, so the XML defaults are skipped and
        // tvIndex and tvName keep their layout contents.
        if (attrs != null) { TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.onboard_sdk_PropertyView, 0, 0
        );
            // A missing index attribute falls back to 0, which setIndex still formats and shows.
            setIndex(typedArray.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int name = typedArray.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // getResourceId returns 0 when the attribute is absent, so the layout's name text is
            // left as it is.
            if (name != 0) {
                binding.tvName.setText(name);
            }
            // Releases the TypedArray after every value it is needed for has been read.
            typedArray.recycle();
        }
    }

    public void setIndex(int index) {
        // decrypt writes its result into format[0] instead of returning it.
        Object[] format = new Object[1];
        decrypt((char) (11468 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), "", "\0\0\0\0", "", format);
        // Locale.US keeps the formatted digits the same on every device locale.
        binding.tvIndex.setText(String.format(Locale.US, ((String) format[0]).intern(), index));
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    public void setName(int name) {
        binding.tvName.setText(name);
    }

    /**
     * Only result.second is used; result.first is ignored, and result must be non-null.
     */
    public void setValue(Pair<String, ResultsStatus> result) {
        status = result.second;
        refreshStatusIcon();
    }

    private void refreshStatusIcon() {
        // Takes the drawable from the status object, so the icon follows whatever getIconResId
        // returns for the current status.
        binding.ivStatus.setImageResource(status.getIconResId());
    }

    // Decodes an obfuscated string into out[0], resolving the mixing steps by reflection.
    private static void decrypt(char seed, int shift, String keyText, String stateText, String cipherText, Object[] out) {
        // Inputs are turned into char arrays; keyText must have at least one char and stateText at
        // least three, because indices 0 and 2 are adjusted before the loop.
        try {
            char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
            char[] state = stateText != null ? stateText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            CipherState cipherState = new CipherState();
            // Working copies that the loop overwrites at secondIndex on every step.
            char[] keyCopy = new char[key.length];
            char[] stateCopy = new char[state.length];
            System.arraycopy(key, 0, keyCopy, 0, key.length);
            System.arraycopy(state, 0, stateCopy, 0, state.length);
            // seed and shift perturb the starting key and state, so the same texts give different
            // output for different arguments.
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) shift;
            int length = cipher.length;
            char[] result = new char[length];
            cipherState.index = 0;
            // cipherState.index is the loop counter and also an argument to each helper, so the
            // helpers can read and change the shared position and keyChar.
            while (cipherState.index < length) {
                int firstIndex;
                int secondIndex;
                char mixed;
                try {
                    // Reflective lookups are cached by integer key, so each helper is resolved at
                    // most once per process unless its lookup throws.
                    Object firstMethod = ReflectionLoader.methodCache.get(919909496);
                    if (firstMethod == null) {
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass((char) (47627 - KeyEvent.getDeadChar(0, 0)),
                                View.MeasureSpec.getSize(0) + 1494, TextUtils.indexOf("", "", 0) + 27);
                        byte first = nameBytes[3];
                        Object[] name = new Object[1];
                        decodeName(first, first, first, name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionLoader.methodCache.put(919909496, firstMethod);
                    }
                    // firstIndex chooses the state char given to the step and mix calls;
                    // secondIndex chooses where the mixed results are written back.
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, new Object[]{cipherState});

                    Object secondMethod = ReflectionLoader.methodCache.get(142189269);
                    if (secondMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass((char) (53248 - View.combineMeasuredStates(0, 0)),
                                2174 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0) + 18);
                        byte first = nameBytes[3];
                        Object[] name = new Object[1];
                        decodeName(first, first, (byte) (first | 6), name);
                        secondMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionLoader.methodCache.put(142189269, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{cipherState});

                    // The key char is chosen by index % 4, so the key is used cyclically in blocks
                    // of four characters.
                    Object[] stepArgs = {cipherState, keyCopy[cipherState.index % 4] * 32718, (int) stateCopy[firstIndex]};
                    Object stepMethod = ReflectionLoader.methodCache.get(1147130346);
                    if (stepMethod == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass((char) Color.blue(0),
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2008,
                                67 - AndroidCharacter.getMirror('0'));
                        byte first = nameBytes[3];
                        Object[] name = new Object[1];
                        decodeName(first, first, (byte) (first + 3), name);
                        stepMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionLoader.methodCache.put(1147130346, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    // The mix helper takes a key char and a state char and returns the char stored
                    // at stateCopy[secondIndex].
                    Object[] mixArgs = {keyCopy[secondIndex] * 32718, (int) stateCopy[firstIndex]};
                    Object mixMethod = ReflectionLoader.methodCache.get(928898438);
                    if (mixMethod == null) {
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass((char) Color.argb(0, 0, 0, 0),
                                364 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18);
                        byte first = nameBytes[3];
                        Object[] name = new Object[1];
                        decodeName(first, first, (byte) (first + 5), name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(928898438, mixMethod);
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException, so the
                    // cause is rethrown to expose the helper's own failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateCopy[secondIndex] = mixed;
                // keyChar is read after the helpers run, so the step call's update to cipherState
                // feeds the next iteration's key.
                keyCopy[secondIndex] = cipherState.keyChar;
                int position = cipherState.index;
                // Each output char is the XOR of the updated key char, the cipher char and the
                // three unmasked static fields, truncated to 16 bits.
                long mixedKey = keyCopy[secondIndex] ^ cipher[cipherState.index] ^ (xorKeyLong ^ 0xb0ee4adb8736760fL);
                result[position] = (char) (int) ((int) (xorKeyInt ^ 0xb0ee4adb8736760fL) ^ mixedKey
                        ^ (char) (int) (xorKeyChar ^ 0xb0ee4adb8736760fL));
                cipherState.index++;
            }
            // With a zero-length cipherText the loop never runs and the result has length zero.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Passes checked throwables up without wrapping or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeName(short count, int start, short base, Object[] out) {
        // position starts at 3 - start * 4 and advances before each read, so start selects the
        // window of nameBytes that is consumed.
        int position = 3 - start * 4;
        int value = base + 114;
        // The name has count * 2 + 1 characters; with count 1 that gives 3.
        int length = count * 2 + 1;
        byte[] source = nameBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int written = 0;
        // A null source would move the starting value by last, though the loop still reads from
        // source afterwards.
        if (source == null) {
            value = last + value;
        }
        // Each character is the running sum of the start value and the source bytes read so far,
        // truncated to a byte.
        while (true) {
            decoded[written] = (byte) value;
            position++;
            if (written == last) {
                // This String constructor combines each byte with a high byte of 0, giving
                // single-byte characters.
                out[0] = new String(decoded, 0);
                return;
            }
            byte next = source[position];
            written++;
            value = next + value;
        }
    }

    /**
     * Called from the static initializer; decodeName reads nameBytes, and nameSeed is not read
     * anywhere in this class.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 71;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
