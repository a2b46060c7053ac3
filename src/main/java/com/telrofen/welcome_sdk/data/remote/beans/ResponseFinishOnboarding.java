/*
 * Reads a finish-onboarding response body as a JSON object and keeps one string field from it,
 * whose key is built at run time by decode rather than written as a literal; toString joins
 * another decoded prefix with that value and a closing brace. decode slices characters from
 * encodedChars and transforms them through static methods that it finds by reflection and caches
 * in ReflectionCache.methodCache. The names of those methods come from decodeName, which reads
 * nameBytes. The static initializer must fill nameBytes and encodedChars before parse or toString
 * call decode.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.DecodeCursor;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The {@link ResponseFinishOnboarding} class holds the single value returned when onboarding finishes.
 */
public class ResponseFinishOnboarding {
    /**
     * Byte table that decodeName walks to build reflective method names; it is set only through
     * initNameBytes.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeMirror;
    private static int branchState;
    private static int branchMirror;
    /**
     * Source table for decode; every call maps the whole table before slicing, so its length
     * bounds every offset and length a caller passes.
     */
    private static char[] encodedChars;
    /**
     * Holds whatever optString returned, which is an empty string when the key is absent rather
     * than null.
     */
    private String value;

    static {
        // Runs first so that nameBytes exists before any decodeName call reached from decode.
        initNameBytes();
        decodeCounter = 0;
        decodeMirror = 1;
        branchState = 0;
        branchMirror = 1;
        encodedChars = new char[]{};
    }

    private ResponseFinishOnboarding(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int[] layout = {};
        Object[] out = new Object[1];
        // The decoded text becomes the prefix; the result is prefix, then value, then '}'.
        decode(layout, false, "", out);
        String str = builder.append(((String) out[0]).intern()).append(value).append('}').toString();
        int i = branchState + 45;
        branchMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    public static ResponseFinishOnboarding parse(ResponseBody responseBody) throws IOException, JSONException {
        // The body is read once into a string; a body that is not a JSON object makes the
        // JSONObject constructor throw JSONException to the caller.
        String str = responseBody.string();
        JSONObject jsonObject = new JSONObject(str);
        int[] layout = {};
        Object[] out = new Object[1];
        decode(layout, false, "", out);
        // The key is decoded on each call and interned.
        String optString = jsonObject.optString(((String) out[0]).intern());
        ResponseFinishOnboarding responseFinishOnboarding = new ResponseFinishOnboarding(optString);
        int i = branchState + 7;
        branchMirror = i % 128;
        return responseFinishOnboarding;
    }

    /**
     * Decodes a string from the encoded character table. {@code layout} holds offset, length,
     * shift and rotation; each character is mapped through reflectively resolved methods.
     */
    private static void decode(int[] layout, boolean reverse, String mask, Object[] out) {
        try {
            // These counters are kept in 0..127 by the modulo and are only written here, so they
            // never change the decoded output.
            int i = decodeCounter + 17;
            decodeMirror = i % 128;
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeCursor cursor = new DecodeCursor();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            if (source != null) {
                int i6 = decodeCounter + 35;
                decodeMirror = i6 % 128;
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                // Each table character is replaced by the char returned from a one-int static
                // method, so the slice taken below comes from the mapped table, not the raw one.
                for (int k = 0; k < sourceLength; k++) {
                    char c = source[k];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up by a fixed integer key; on a miss the class is
                        // loaded and the method resolved once, then stored so later characters and
                        // calls skip the lookup.
                        Object o = ReflectionCache.methodCache.get(1127624693);
                        if (o == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), View.MeasureSpec.getSize(0) + 451,
                                    43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            o = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1127624693, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps failures in InvocationTargetException, so the
                        // cause is rethrown to surface the method's own exception; a throwable
                        // without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset plus length must lie within the table, or System.arraycopy throws
            // IndexOutOfBoundsException, which the outer catch passes on unchanged.
            System.arraycopy(source, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] masked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // Nothing in this loop body increments cursor.index, so the loop ends only because
                // the reflective call below moves the cursor forward.
                while (cursor.index < length) {
                    int i6 = decodeMirror + 47;
                    decodeCounter = i6 % 128;
                    int index = cursor.index;
                    char current = chars[cursor.index];
                    char charValue;
                    // A mask byte of 1 picks one two-argument mapping method and any other value
                    // picks a second; both receive the current character and the previously
                    // produced one.
                    if (maskBytes[cursor.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object o = ReflectionCache.methodCache.get(640089804);
                            if (o == null) {
                                char c2 = (char) (KeyEvent.getDeadChar(0, 0) + 38491);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so the sign expression adds 0 here.
                                Class cls = (Class) ReflectionCache.loadClass(c2,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1475,
                                        TextUtils.indexOf("", "", 0) + 19);
                                byte b = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, b, (byte) (b - 4), name);
                                o = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(640089804, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object o = ReflectionCache.methodCache.get(245786500);
                            if (o == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 41875), View.resolveSizeAndState(0, 0, 0) + 2297,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 18);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 3), name);
                                o = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(245786500, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    masked[index] = charValue;
                    // This is read before the cursor advances, so it is the character just
                    // written; the first character therefore pairs with '\0', and each later one
                    // pairs with its predecessor's result.
                    previous = masked[cursor.index];
                    // Advances the cursor
                    try {
                        // The same cursor object is passed as both arguments.
                        Object[] args = {cursor, cursor};
                        Object o = ReflectionCache.methodCache.get(2016753288);
                        if (o == null) {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass((char) (11925
                                    - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1)),
                                    2190 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 8), b, name);
                            o = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(2016753288, o);
                        }
                        ((Method) o).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i8 = decodeMirror + 81;
                    decodeCounter = i8 % 128;
                }
                chars = masked;
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, copy[0..1] lands
            // at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int i7 = decodeMirror + 53;
                decodeCounter = i7 % 128;
            }
            // Writes characters back to front, so abc becomes cba; this runs after rotation, so
            // the order of the two steps matters.
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                int i6 = decodeMirror + 63;
                decodeCounter = i6 % 128;
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    // Subtracts layout[2], which equals shift, from every character; with shift 3,
                    // d becomes a.
                    chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode through sneakyThrow without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from the name byte table.
     */
    private static void decodeName(short offset, byte seed, int count, Object[] out) {
        byte[] table = nameBytes;
        // The table position starts at 3 - offset * 4 and advances by one per output byte; the
        // first byte is seed + 107.
        int index = 3 - offset * 4;
        int current = seed + 107;
        // The output length is 1 - count * 4: a count of 0 gives one byte, which is written and
        // returned before the table is read, while a count of -1 gives five bytes and reads four
        // table entries.
        int length = 1 - count * 4;
        byte[] result = new byte[length];
        int pos = 0;
        if (table == null) {
            // With no table, the start value comes from index and length instead of the seed; the
            // loop still reads the table unless length is 1.
            current = index + -length;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) current;
            index++;
            if (next == length) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte's low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry, truncated to a byte
            // when stored.
            current += -table[index];
            pos = next;
        }
    }

    /**
     * Called from the static initializer; it sets nameBytes, which decodeName reads, and nameSeed.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 30;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
