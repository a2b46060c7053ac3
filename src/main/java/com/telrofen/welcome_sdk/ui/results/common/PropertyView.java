/*
 * A compound LinearLayout row that shows an index label, a name, a status icon and a value text.
 * It inflates its layout into itself and reaches the children through the generated view binding.
 * During construction, XML attributes feed setIndex and the name. Later, setValue stores the text
 * and status together and repaints the icon, colour and text from them. The index label's format
 * pattern comes from decodeString, which maps a static char table through helper methods looked up
 * by reflection and cached, then rotates, reverses and shifts the result.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.textcodec.runtime.IndexHolder;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyView extends LinearLayout {

    /**
     * Byte table that decodeMethodName walks to build helper method names; initMethodNameBytes
     * fills it from the static initializer.
     */
    private static byte[] methodNameBytes;
    private static int methodNameSeed;
    /**
     * Source characters for decodeString; each one goes through a reflective helper before the
     * offset and length slice is taken.
     */
    private static char[] encodedChars;

    private OnboardSdkResultsPropertyViewBinding binding;

    private String text;
    /**
     * updateView dereferences this, so it must be non-null whenever setValue triggers a repaint.
     */
    private ResultsStatus status;

    static {
        // Must run before any decodeString call, because decodeMethodName reads methodNameBytes.
        initMethodNameBytes();
        encodedChars = new char[]{'\u1e08', '\u1e7e'};
    }

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with defStyle 0.
     */
    public PropertyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    /**
     * Four-argument form; it runs the same initialisation as the three-argument constructor.
     */
    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Passing this as the root attaches the inflated views to this LinearLayout, and bind
        // finds the children in them; binding must exist before setIndex or any setter runs.
        binding = OnboardSdkResultsPropertyViewBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));
        if (attrs != null) {
            // Attributes are read only when the view comes from XML; a view built in code keeps
            // the layout's defaults.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // A missing index attribute falls back to 0, so setIndex runs for every view inflated
            // from XML.
            int index = a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0);
            setIndex(index);
            int nameRes = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // 0 is the getResourceId default for an absent attribute, in which case the layout's
            // own name text stays.
            if (nameRes != 0) {
                binding.tvName.setText(nameRes);
            }
            // TypedArray instances are pooled and must be recycled once the values are read.
            a.recycle();
        }
    }

    /**
     * The format pattern is read from format[0] after decodeString; Locale.US keeps the number in
     * ASCII digits whatever the device locale is.
     */
    public void setIndex(int index) {
        Object[] format = new Object[1];
        decodeString(new int[]{}, true, "", format);
        binding.tvIndex.setText(String.format(Locale.US, ((String) format[0]).intern(), Integer.valueOf(index)));
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    /**
     * Resource-id overload: TextView resolves the int as a string resource rather than showing it
     * as a number.
     */
    public void setName(int nameRes) {
        binding.tvName.setText(nameRes);
    }

    /**
     * Both halves are stored before updateView so the icon, colour and text always come from the
     * same pair; a null pair throws here, unlike PropertyViewBold, which ignores null.
     */
    public void setValue(Pair<String, ResultsStatus> valueToStatus) {
        this.text = valueToStatus.first;
        this.status = valueToStatus.second;
        updateView();
    }

    /**
     * The icon and the value colour both come from the status's resource ids; ContextCompat
     * resolves the colour against the current context.
     */
    private void updateView() {
        binding.ivStatus.setImageResource(status.getIconResId());
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        binding.tvValue.setText(text);
    }

    /**
     * Decodes an encoded string into out[0]. The character helpers are looked up
     * reflectively and cached by id.
     */
    private static void decodeString(int[] params, boolean reverse, String flags, Object[] out) {
        try {
            // ISO-8859-1 turns each char of flags into exactly one byte, so flagBytes[i] lines up
            // with chars[i]; null flags skips the per-character pass.
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            // Mutable cursor shared with the reflective advance helper, which moves its index, so
            // the loop counter lives in this holder rather than in a local int.
            IndexHolder position = new IndexHolder();
            // params needs at least four ints: offset and length pick the slice of the mapped
            // table, shift is subtracted from every char, and rotation is the left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            // Any helper failure leaves this block with error set; success returns from inside it,
            // so code after the block only runs on failure.
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    // Each source char is mapped one-to-one through a single-int helper, so mapped
                    // has the same length as encodedChars.
                    for (int j = 0; j < sourceLength; j++) {
                        char value = source[j];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            // The method lookup happens once per cache key; later calls reuse the
                            // stored Method object.
                            Object method = ReflectionCache.methodCache.get(1127624693);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 451,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = helper.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1127624693, method);
                            }
                            // The null receiver means the helper is static; its boxed Character
                            // result is unboxed into the mapped table.
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[j] = mappedValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Throws if offset + length exceeds the mapped table; otherwise the slice becomes
                // the working buffer.
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    position.index = 0;
                    char previous = '\0';
                    // Each output char depends on the current input char and the previously
                    // decoded char, so this pass must run left to right.
                    while (position.index < length) {
                        // A flag byte of 1 selects one two-int helper and any other value selects
                        // another; both receive (current, previous), and flagBytes must be at
                        // least length long.
                        if (flagBytes[position.index] == 1) {
                            int target = position.index;
                            char current = chars[position.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(640089804);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helper = (Class) ReflectionCache.loadClass((char) (38492
                                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            1476 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            18 - TextUtils.lastIndexOf("", '0'));
                                    byte first = (byte) methodNameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) -1, first, (byte) (first - 4), name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(640089804, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[target] = result;
                        } else {
                            int target = position.index;
                            char current = chars[position.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(245786500);
                                if (method == null) {
                                    char first = (char) (MotionEvent.axisFromString("") + 41876);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helper = (Class) ReflectionCache.loadClass(first,
                                            2298 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            18 - KeyEvent.keyCodeFromString(""));
                                    byte start = (byte) -1;
                                    byte base = (byte) (start + 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, base, (byte) (base - 3), name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(245786500, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[target] = result;
                        }
                        // previous takes the decoded char, not the input char, so each result
                        // feeds into the next.
                        previous = decoded[position.index];
                        try {
                            // The same holder is passed as both arguments, so the helper reads and
                            // moves a single cursor.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.methodCache.get(2016753288);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass((char) (11925
                                                - View.combineMeasuredStates(0, 0)), 2191 - TextUtils.getCapsMode("", 0, 0),
                                        KeyEvent.keyCodeFromString("") + 18);
                                byte start = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(start, (byte) (start & 8), (byte) 0, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(2016753288, method);
                            }
                            // advances position.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // The decoded buffer replaces chars only after the whole pass has finished.
                    chars = decoded;
                }
                // Left rotation through a copy, because source and target overlap: for example,
                // length 5 and rotation 2 give split 3, and abcde becomes cdeab; rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal comes after rotation and the steps do not commute: abcde rotated by 2
                // and then reversed gives baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    position.index = 0;
                    while (position.index < length) {
                        reversed[position.index] = chars[length - position.index - 1];
                        position.index++;
                    }
                    chars = reversed;
                }
                // Runs last and lowers every code unit by the same amount: shift 3 turns 'd' into
                // 'a'.
                if (shift > 0) {
                    for (position.index = 0; position.index < length; position.index++) {
                        chars[position.index] = (char) (chars[position.index] - shift);
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap the helper's exception in InvocationTargetException, so the
            // underlying cause is rethrown when one is present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a helper method name from methodNameBytes into out[0].
     */
    private static void decodeMethodName(short start, byte base, short count, Object[] out) {
        // The first byte is base + 107; each later byte is the previous one minus the next table
        // entry, with reads starting at index start + 5.
        int value = base + 107;
        int position = start + 4;
        // count must be zero or negative: count 0 gives a one-byte name with no table reads, and
        // count -2 gives five bytes.
        int length = 1 - count * 2;
        byte[] table = methodNameBytes;
        byte[] result = new byte[length];
        int written = 0;
        if (table == null) {
            // When there is no table, the first byte is taken from position minus length instead
            // of from base.
            value = position + -length;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor uses each byte as the low eight bits
                // of a char, so the name is built one byte per char.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            written = next;
            // The subtraction happens in int and is truncated by the byte cast on the next write,
            // so values wrap modulo 256.
            value += -delta;
        }
    }

    /**
     * Sets the static table that decodeMethodName reads; the static initializer calls it before
     * any decoding.
     */
    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 18;
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked or not, is thrown
     * as it is; the RuntimeException return type lets callers write throw rethrow(...) to satisfy
     * flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
