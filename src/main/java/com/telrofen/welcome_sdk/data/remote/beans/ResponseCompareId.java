/*
 * Holds four values read from a JSON HTTP response body (a string, a boolean, an int and a double)
 * and turns them back into text. parse reads the body, derives each JSON key at run time through
 * decode, and builds an instance through the private constructor. toString derives four literal
 * segments the same way and joins them with the field values. decode rebuilds text from the static
 * tables using helper methods found by reflection and cached in ReflectionCache, whose names come
 * from buildName. The static counters stateIndex, stateSeed, cursorA and cursorB are shared
 * mutable state that every accessor, parse, toString and decode update.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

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
import android.widget.ExpandableListView;

import com.protection.runtime.DecodeState;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {

    /**
     * Read by buildName, which walks it forward from index + 4. It is assigned only in initTables.
     */
    private static byte[] nameBytes;
    /**
     * The static block sets this to 0 and initTables then sets it to 51. decode uses tableKey & 5,
     * which with 51 gives 1.
     */
    private static int tableKey;
    /**
     * Source of characters in decode whenever encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * cursorA and cursorB are rolling counters kept in 0..127 by % 128. Only decode advances them.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateIndex and stateSeed are rolling counters kept in 0..127. The accessors, toString and
     * parse advance them.
     */
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Mixed into table positions after an XOR with a 64-bit constant that is then cast to int.
     */
    private static int keyOffset;
    /**
     * Starts as an empty array. While it is non-null, decode reads characters from it rather than
     * from encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * key and salt are passed to the reflected helpers in decode. key is also added to the derived
     * length on the table path.
     */
    private static int key;
    private static int salt;

    /**
     * These defaults remain for instances made by the public constructor. Note that lastChar
     * starts at -1, whereas parse yields NaN when its key is absent.
     */
    private String label = null;
    private boolean cancel = false;
    private int compareId = 0;
    private double lastChar = -1;

    static {
        // The order matters: initTables runs after this line and overwrites tableKey with 51.
        // Swapped, tableKey would stay 0 and decode would pass 0 instead of 1 to buildName.
        tableKey = 0;
        initTables();
        cursorA = 0;
        cursorB = 1;
        stateIndex = 0;
        stateSeed = 1;
        keyOffset = -1940581939;
        encodedBytes = new byte[]{};
        key = 653306542;
        salt = -1473176188;
    }

    /**
     * Leaves every field at its declared default.
     */
    public ResponseCompareId() {
    }

    /**
     * Used only by parse, which supplies all four values from the JSON object.
     */
    private ResponseCompareId(String label, boolean cancel, int compareId, double lastChar) {
        this.label = label;
        this.cancel = cancel;
        this.compareId = compareId;
        this.lastChar = lastChar;
    }

    /**
     * Returns the flag read from JSON and advances stateIndex as a side effect. Example: with
     * stateSeed 1, step is 120, so stateIndex becomes 120, step is even, and the field is
     * returned.
     */
    public final boolean cancel() {
        int step = stateSeed + 119;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return cancel;
    }

    /**
     * Returns lastChar and advances both counters. Example: with stateSeed 1, step is 96, so
     * stateIndex becomes 96, nextStep is 201, stateSeed becomes 73, and 201 is odd, so hint is
     * returned.
     */
    public final double getHint() {
        int step = stateSeed + 95;
        int next = stateIndex = step % 128;
        int parity = step % 2;
        double hint = this.lastChar;
        int nextStep = next + 105;
        stateSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 60 : 99) == 60) {
            ((Object) null).hashCode();
            throw null;
        }
        return hint;
    }

    @Override
    public String toString() {
        // Each decode call combines fixed constants with values returned by platform calls, so the
        // segments depend on those returns. Each segment is placed before the field it introduces.
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] firstPart = new Object[1];
        decode((short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (byte) (40 - (ViewConfiguration.getTapTimeout() >> 16)),
                View.resolveSizeAndState(0, 0, 0) - 113,
                1899907319 - TextUtils.indexOf("", '0', 0, 0),
                1431979293 - AndroidCharacter.getMirror('0'), firstPart);
        // label is appended right after the first segment and closed with a single quote. A null
        // label appears as the text "null".
        builder.append(((String) firstPart[0]).intern()).append(label).append('\'');

        Object[] secondPart = new Object[1];
        decode((short) (android.os.Process.myTid() >> 22),
                (byte) (54 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                AndroidCharacter.getMirror('0') - 161,
                1899907282 - Color.alpha(0),
                1431979273 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), secondPart);
        builder.append(((String) secondPart[0]).intern()).append(cancel);

        short thirdDelta = (short) View.MeasureSpec.getSize(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] thirdPart = new Object[1];
        decode(thirdDelta,
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 72),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 113,
                ExpandableListView.getPackedPositionGroup(0L) + 1899907282,
                1431979289 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), thirdPart);
        builder.append(((String) thirdPart[0]).intern()).append(compareId);

        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] fourthPart = new Object[1];
        decode((short) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                (byte) (-127 - Color.argb(0, 0, 0, 0)),
                -113 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                Drawable.resolveOpacity(0, 0) + 1899907282,
                1431979301 - TextUtils.getTrimmedLength(""), fourthPart);
        // The final segment precedes lastChar, and a closing brace ends the text.
        String result = builder.append(((String) fourthPart[0]).intern()).append(lastChar).append('}').toString();

        // The counters move after the text is built, so the result does not depend on them.
        int step = stateSeed + 99;
        stateIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    public static ResponseCompareId parse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string reads and buffers the whole body. An OkHttp body can be consumed
        // only once, so the caller must not have read it already.
        String json = body.string();
        // A malformed body throws JSONException here, before any key is derived.
        JSONObject jsonObject = new JSONObject(json);

        Object[] firstKey = new Object[1];
        decode((short) TextUtils.getCapsMode("", 0, 0),
                (byte) (-70 - View.resolveSize(0, 0)),
                Color.blue(0) - 113,
                1899907354 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                1431979329 - (ViewConfiguration.getWindowTouchSlop() >> 8), firstKey);
        // optString falls back to an empty string when the key is missing, so label is not null
        // for a missing key.
        String label = jsonObject.optString(((String) firstKey[0]).intern());

        short secondDelta = (short) Gravity.getAbsoluteGravity(0, 0);
        byte secondXor = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 60);
        int secondLength = View.resolveSize(0, 0) - 113;
        int secondSeed = 1899907342 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] secondKey = new Object[1];
        decode(secondDelta, secondXor, secondLength, secondSeed,
                1431979338 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), secondKey);
        // optBoolean yields false when the key is missing or the value cannot be read as a
        // boolean.
        boolean cancel = jsonObject.optBoolean(((String) secondKey[0]).intern());

        short thirdDelta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte thirdXor = (byte) (-15 - android.os.Process.getGidForName(""));
        int thirdLength = Color.alpha(0) - 113;
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] thirdKey = new Object[1];
        decode(thirdDelta, thirdXor, thirdLength,
                1899907343 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                View.combineMeasuredStates(0, 0) + 1431979350, thirdKey);
        // optInt yields 0 when the key is missing or not numeric. Fractional numbers are narrowed
        // to int.
        int compareId = jsonObject.optInt(((String) thirdKey[0]).intern());

        Object[] fourthKey = new Object[1];
        decode((short) View.resolveSizeAndState(0, 0, 0),
                (byte) (ExpandableListView.getPackedPositionType(0L) - 71),
                -113 - TextUtils.getTrimmedLength(""),
                1899907339 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1431979359, fourthKey);
        // optDouble yields NaN when the key is missing or not numeric, unlike the -1 default of
        // the public constructor.
        double lastChar = jsonObject.optDouble(((String) fourthKey[0]).intern());

        ResponseCompareId responseCompareId = new ResponseCompareId(label, cancel, compareId, lastChar);
        // The counters advance after the instance is built. Example: with stateSeed 1, step is 6
        // and stateIndex becomes 6.
        int step = stateSeed + 5;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 34 : 15) == 34) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseCompareId;
    }

    // Decodes an obfuscated string from the encoded tables and stores it in out[0].
    private static void decode(short delta, byte xorKey, int lengthSeed, int seed, int offset, Object[] out) {
        try {
            // Carries position, index, current and previous between the reflected helper call and
            // the character loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentKey = key;
            Throwable failure;
            // On the normal path the block returns from inside. Any reflective failure stores the
            // throwable and breaks out to the unwrapping code after the block.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = lengthSeed;
                    // The method is resolved once and stored under this id, so later calls skip
                    // the lookup. The same id is filled at the second lookup further down, so
                    // whichever path runs first serves both.
                    Object method = ReflectionCache.methods.get(1523810041);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) (47627
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                1494 - View.combineMeasuredStates(0, 0), KeyEvent.normalizeMetaState(0) + 27);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) (second + 1), name);
                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1523810041, method);
                    }
                    // The helper combines lengthSeed with key. A result of -1 selects the table
                    // path below, and any other value is used directly as the length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int useTable;
                if (length == -1) {
                    int step = cursorB + 115;
                    int next = cursorA = step % 128;
                    int parity = step % 2;
                    int nextStep = next + 99;
                    cursorB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if ((useTable != 0 ? 11 : 87) == 11) {
                    byte[] table = encodedBytes;
                    // When encodedBytes is non-null, each byte is passed through a second
                    // reflected helper into a fresh array. A helper failure aborts decoding
                    // through the labeled break.
                    if ((table != null ? 76 : 24) != 24) {
                        int step = cursorB + 29;
                        cursorA = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; (index < tableLength ? 46 : 95) == 46; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-2023859616);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (-16752444
                                            - Color.rgb(0, 0, 0)), 75 - KeyEvent.getDeadChar(0, 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 32))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-2023859616, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    // Here the length comes from one entry: from encodedBytes when a table exists,
                    // otherwise from encodedShorts.
                    if (table != null) {
                        byte[] source = encodedBytes;
                        int currentOffset = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentOffset;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(1523810041);
                            if (method == null) {
                                char classKey = (char) (47627 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class helperClass = (Class) ReflectionCache.resolveClass(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1493,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 27);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = helperClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1523810041, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The XORed byte plus the XORed key is narrowed back to byte, so this
                        // length lies in -128..127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x42552ba026f0aadeL)
                                + (int) (key ^ 0x42552ba026f0aadeL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyOffset ^ 0x42552ba026f0aadeL)]
                                ^ 0x42552ba026f0aadeL)
                                + (int) (key ^ 0x42552ba026f0aadeL));
                    }
                }
                // A length of 0 or less skips the loop, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts at this position and moves backward. The table path starts
                    // one entry higher.
                    state.position = offset + length - 2
                            + (int) (keyOffset ^ 0x42552ba026f0aadeL)
                            + (useTable != 0 ? 1 : 0);
                    int currentSalt = salt;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        // The helper receives the builder and the object it returns is cast to
                        // StringBuilder. A value of any other type throws ClassCastException,
                        // which the outer catch rethrows.
                        args[3] = builder;
                        args[2] = currentSalt;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1388983773);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class helperClass = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    997 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44);
                            // With tableKey 51, first is 1 and second is -1, so buildName gets a
                            // length key of 0 and builds a one-byte name from the value 73.
                            byte first = (byte) (tableKey & 5);
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second + 1), name);
                            method = helperClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(1388983773, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = encodedBytes;
                    if ((table != null ? 58 : 44) != 44) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int step = cursorB + 61;
                        cursorA = step % 128;
                        int parity = step % 2;
                        for (int index = 0; (index < tableLength ? 1 : 0) != 0; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x42552ba026f0aadeL);
                        }
                        int nextStep = cursorA + 89;
                        cursorB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        table = decoded;
                    }
                    // Chooses which table supplies the rest of the characters.
                    int fromBytes = table != null ? 1 : 0;
                    state.index = 1;
                    // Emits length - 1 more characters, reading backward from state.position. Each
                    // character is previous + ((value + delta) ^ xorKey). Example: previous 65
                    // with value + delta = 3 and xorKey 1 gives 3 ^ 1 = 2, so the character is 67.
                    while (state.index < length) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The result is stored in out[0] because the method returns void.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown instead when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any checked throwable escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes and stores it in out[0].
    private static void buildName(int base, byte index, byte lengthKey, Object[] out) {
        // The length is derived from lengthKey: 0 gives a length of 1, and -1 gives 4.
        int length = 1 - lengthKey * 3;
        byte[] source = nameBytes;
        int position = index + 4;
        // The first byte written is base * 6 + 67. With base 0 that is 67.
        int value = base * 6 + 67;
        byte[] chars = new byte[length];
        int written = -1;
        int last = length - 1;
        // A null source resets the first value from position and last instead of base.
        if (source == null) {
            value = position + -last;
            written = -1;
        }
        while (true) {
            written++;
            chars[written] = (byte) value;
            // With length 1, last is 0, so the loop writes one byte and returns without reading
            // source.
            if (written == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            // Each further character is the previous value minus the next source byte.
            value += -source[position];
        }
    }

    /**
     * Runs from the static block after tableKey is set to 0, so tableKey ends at 51 and nameBytes
     * ends as an empty array.
     */
    static void initTables() {
        nameBytes = new byte[]{};
        tableKey = 51;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass without a
     * throws clause. Writing throw rethrow(...) also tells the compiler that the calling path
     * never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
