/*
 * Holds four text values read from a JSON response body and exposes them through getters and a
 * labelled toString. The static parse method reads the body, builds a JSONObject, and decodes each
 * JSON key name at run time through decode before reading it. toString uses decode in the same way
 * for its labels. decode looks up helper methods by reflection, keeps them in
 * ReflectionCache.methodCache, and builds text one character at a time from the static tables.
 * Every getter, parse and toString also advance the shared static counters accessStep and
 * accessToggle modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.a.d.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetInterviewerInfo {
    /**
     * nameBytes is the table that buildKey reads from. initNameData sets it and nameSeed before
     * any other static field is assigned.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * encodedChars and encodedBytes are the two source tables for decode. decode picks one of them
     * per string through its useBytes flag.
     */
    private static short[] encodedChars;
    /**
     * decodeStep and decodeToggle are counters shared by every decode call. Each is rewritten
     * modulo 128, and their parities choose which branch decode takes.
     */
    private static int decodeStep;
    private static int decodeToggle;
    /**
     * accessStep and accessToggle are counters shared by the getters, parse and toString. They are
     * stored as values modulo 128, so from the initial 0 and 1 they stay in 0..127.
     */
    private static int accessStep;
    private static int accessToggle;
    private static int offsetKey;
    private static byte[] encodedBytes;
    private static int lengthKey;
    private static int charKey;
    /**
     * Four values from the parsed response. parse fills them, and the getters and toString only
     * read them.
     */
    private String infoA;
    private String infoB;
    private String infoC;
    private String infoD;

    static {
        // This runs first so that nameBytes exists before any decode call can reach buildKey.
        initNameData();
        decodeStep = 0;
        decodeToggle = 1;
        accessStep = 0;
        accessToggle = 1;
        // offsetKey, lengthKey and charKey go into the reflective helpers or are XORed with one
        // constant inside decode. Changing any of them changes every decoded label and key.
        offsetKey = 1784795658;
        encodedBytes = new byte[]{};
        lengthKey = 653306499;
        charKey = 141778507;
    }

    // Entry point used by getInfoD(); the extra arguments are not read.
    public static Object dispatch(Object[] args, int key, int keyCheck, int identityHash) {
        // Only args[0] is used. It must be a ResponseGetInterviewerInfo, or the cast in readInfoD
        // throws ClassCastException.
        return readInfoD(args);
    }

    /**
     * The constructor is private, so instances come only from parse.
     */
    private ResponseGetInterviewerInfo(String infoA, String infoB, String infoC, String infoD) {
        this.infoA = infoA;
        this.infoB = infoB;
        this.infoC = infoC;
        this.infoD = infoD;
    }

    public final String getInfoA() {
        // Sets accessStep to (accessToggle + 57) % 128 and leaves accessToggle unchanged. The
        // value returned is always the stored infoA.
        int step = accessToggle + 57;
        accessStep = step % 128;
        String infoA;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            infoA = this.infoA;
            int trap = 79 / 0;
        } else {
            infoA = this.infoA;
        }
        return infoA;
    }

    public final String getInfoB() {
        // From the initial accessToggle 1: step is 34, so accessStep is 34. Then next is 34 + 75 =
        // 109 and accessToggle becomes 109. The returned value is the stored infoB.
        int step = accessToggle + 33;
        int next = step % 128;
        accessStep = next;
        int parity = step % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String infoB = this.infoB;
        next += 75;
        accessToggle = next % 128;
        if ((next % 2 == 0 ? 0 : one) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return infoB;
    }

    public final String getInfoC() {
        // From the initial accessToggle 1: step is 16, so accessStep is 16. nextStep is 101, so
        // accessToggle becomes 101. The parity values are computed but not used, and the result is
        // always this.infoC.
        int step = accessToggle + 15;
        int next = accessStep = step % 128;
        int parity = step % 2;
        String infoC = this.infoC;
        int nextStep = next + 85;
        accessToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return infoC;
    }

    private static Object readInfoD(Object[] args) {
        int zero = 0;
        // The instance comes in through the dispatch array, not through this. An empty array
        // throws ArrayIndexOutOfBoundsException.
        ResponseGetInterviewerInfo info = (ResponseGetInterviewerInfo) args[0];
        int toggle = ResponseGetInterviewerInfo.accessToggle;
        int step = toggle + 109;
        accessStep = step % 128;
        int branch = step % 2 != 0 ? 24 : 98;
        String infoD = info.infoD;
        if (branch == 24) {
            int trap = 23 / 0;
        }
        // This adds to the local copy of accessToggle read at entry and stores the result in
        // accessStep. accessToggle itself is not written here.
        toggle += 113;
        accessStep = toggle % 128;
        if ((toggle % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return infoD;
    }

    @Override
    public String toString() {
        // The text is four runs of a decoded label, a field value and a closing quote, followed by
        // a final "'}". A null field appends the word null.
        StringBuilder builder = new StringBuilder();
        short seedA = (short) (MotionEvent.axisFromString("") + 1);
        byte maskA = (byte) (21 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        // Each group of five values mixes constants with results from platform queries. decode
        // reads its source positions and transform from these values, so they must stay exactly as
        // computed. The same holds for the groups below.
        int keyA = -93 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int saltA = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 780399682;
        int offsetA = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1284602068;
        Object[] resultA = new Object[1];
        decode(seedA, maskA, keyA, saltA, offsetA, resultA);
        // The decoded label is interned before it is appended, which is also done for every later
        // label.
        StringBuilder withA = builder.append(((String) resultA[0]).intern()).append(infoA).append('\'');
        short seedB = (short) TextUtils.getOffsetAfter("", 0);
        byte maskB = (byte) (-34 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int keyB = -94 - (ViewConfiguration.getTapTimeout() >> 16);
        int saltB = KeyEvent.normalizeMetaState(0) - 780399721;
        int offsetB = Color.argb(0, 0, 0, 0) - 1284602024;
        Object[] resultB = new Object[1];
        decode(seedB, maskB, keyB, saltB, offsetB, resultB);
        StringBuilder withB = withA.append(((String) resultB[0]).intern()).append(infoB)
                .append('\'');
        short seedC = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte maskC = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 28);
        int keyC = (byte) KeyEvent.getModifierMetaStateMask() - 93;
        int saltC = -780399721 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offsetC = -1284602006 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] resultC = new Object[1];
        decode(seedC, maskC, keyC, saltC, offsetC, resultC);
        StringBuilder withC = withB.append(((String) resultC[0]).intern()).append(infoC).append('\'');
        short seedD = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte maskD = (byte) (-31 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int keyD = -94 - TextUtils.getOffsetBefore("", 0);
        int saltD = KeyEvent.getDeadChar(0, 0) - 780399721;
        int offsetD = -1284601994 - TextUtils.indexOf("", '0', 0, 0);
        Object[] resultD = new Object[1];
        decode(seedD, maskD, keyD, saltD, offsetD, resultD);
        // The closing brace comes only after the fourth field. The first three runs end with a
        // single quote each.
        String text = withC.append(((String) resultD[0]).intern()).append(infoD).append("'}").toString();
        // The counters are advanced only after the whole text is built. Their state does not
        // affect the returned text.
        int step = accessStep + 111;
        accessToggle = step % 128;
        if ((step % 2 == 0 ? 62 : 26) != 26) {
            throw null;
        }
        return text;
    }

    public static ResponseGetInterviewerInfo parse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body and consumes it, so one body can be passed to
        // parse only once.
        String string = body.string();
        // The constructor throws JSONException if the text is not a JSON object.
        JSONObject jsonObject = new JSONObject(string);
        short seedA = (short) TextUtils.indexOf("", "", 0, 0);
        byte maskA = (byte) (72 - View.getDefaultSize(0, 0));
        int keyA = -94 - (KeyEvent.getMaxKeyCode() >> 16);
        int saltA = -780399660 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offsetA = -1284601975 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] resultA = new Object[1];
        decode(seedA, maskA, keyA, saltA, offsetA, resultA);
        // optString returns an empty string when the first key is missing. The other three keys
        // use getString, which throws JSONException when a key is absent.
        String propKeyA = jsonObject.optString(((String) resultA[0]).intern());
        short seedB = (short) TextUtils.getTrimmedLength("");
        byte maskB = (byte) (-32 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int keyB = (ViewConfiguration.getEdgeSlop() >> 16) - 94;
        int saltB = -780399661 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offsetB = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1284601961;
        Object[] resultB = new Object[1];
        decode(seedB, maskB, keyB, saltB, offsetB, resultB);
        String propKeyB = jsonObject.getString(((String) resultB[0]).intern());
        short seedC = (short) View.MeasureSpec.getSize(0);
        byte maskC = (byte) (21 - KeyEvent.keyCodeFromString(""));
        int keyC = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 94;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int saltC = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 780399669;
        int offsetC = Gravity.getAbsoluteGravity(0, 0) - 1284601947;
        Object[] resultC = new Object[1];
        decode(seedC, maskC, keyC, saltC, offsetC, resultC);
        String propKeyC = jsonObject.getString(((String) resultC[0]).intern());
        // Only the sign of the clock reading is used here. It is compared with zero, so the tiny
        // nanosecond value never reaches decode.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short seedD = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        byte maskD = (byte) (-123 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int keyD = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 94;
        long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
        int saltD = -780399649 - (elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1);
        int offsetD = -1284601941 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] resultD = new Object[1];
        decode(seedD, maskD, keyD, saltD, offsetD, resultD);
        String propKeyD = jsonObject.getString(((String) resultD[0]).intern());
        // The value read with the fourth decoded key is stored as infoC, and the value read with
        // the third key is stored as infoD.
        ResponseGetInterviewerInfo responseGetInterviewerInfo =
                new ResponseGetInterviewerInfo(propKeyA, propKeyB, propKeyD, propKeyC);
        int step = accessStep + 75;
        accessToggle = step % 128;
        if ((step % 2 == 0 ? 38 : 85) == 38) {
            throw null;
        }
        return responseGetInterviewerInfo;
    }

    // Decodes an obfuscated string into res[0].
    private static void decode(short s, byte b0, int key, int salt, int offset, Object[] res) {
        // The string length comes first: count is returned by a reflective int-pair helper applied
        // to key and lengthKey. A reflective four-argument helper then appends the first
        // character. The while loop adds each further character as an offset from the one before
        // it.
        try {
            DecodeState state = new DecodeState();
            StringBuilder decryptedString = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            // The normal path returns from inside this labelled block. The statements after the
            // block therefore run only when a reflective step has stored its Throwable in failure.
            decoding: {
                int count;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthMask;
                    lengthArgs[0] = key;
                    // Methods are cached by an int id after the first lookup. Id 1523810041 is
                    // also used for the table-index call below, so both calls share one cached
                    // method.
                    Object method = ReflectionCache.methodCache.get(1523810041);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 47628), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1494,
                                27 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objects = new Object[1];
                        buildKey(b, b1, (byte) (b1 + 1), objects);
                        method = clazz.getMethod((String) objects[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1523810041, method);
                    }
                    // A result of -1 means the length is not given directly and is read from a
                    // table entry instead. fromTable records that case.
                    count = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 0 : 1) == 0) {
                    byte[] bytes = ResponseGetInterviewerInfo.encodedBytes;
                    if ((bytes != null ? 0 : 1) == 0) {
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        for (int index = 0; (index < length ? 13 : 85) == 13; index++) {
                            int step = decodeToggle + 19;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            byte current = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) current};
                                Object method = ReflectionCache.methodCache.get(-2023859616);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24771
                                            - android.os.Process.getGidForName("")),
                                            75 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            32 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-2023859616, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedBytes[index] = byteValue;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] tableBytes = ResponseGetInterviewerInfo.encodedBytes;
                        int offsetMask = offsetKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetMask;
                            indexArgs[0] = offset;
                            Object method = ReflectionCache.methodCache.get(1523810041);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("")
                                        + 47627), Color.red(0) + 1494, (android.os.Process.myTid() >> 22) + 27);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] objects = new Object[1];
                                buildKey(b, b1, (byte) (b1 + 1), objects);
                                method = clazz.getMethod((String) objects[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1523810041, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The table entry is chosen by a second reflective call on offset and
                        // offsetKey. It is XORed with the shared constant and then corrected by
                        // lengthKey to give the character count.
                        count = (byte) ((byte) (int) (tableBytes[tableIndex] ^ 0x42552ba026f0aadeL)
                                + (int) (lengthKey ^ 0x42552ba026f0aadeL));
                    } else {
                        count = (short) ((short) (int) (encodedChars[offset
                                + (int) (offsetKey ^ 0x42552ba026f0aadeL)] ^ 0x42552ba026f0aadeL)
                                + (int) (lengthKey ^ 0x42552ba026f0aadeL));
                    }
                }
                // When count is zero or negative, no characters are appended and res[0] becomes an
                // empty string.
                if (count > 0) {
                    // This is the position of the last table entry in the run. The loop reads
                    // entries downward from here, and fromTable moves the start up by one.
                    state.index = offset + count - 2 + (int) (offsetKey ^ 0x42552ba026f0aadeL)
                            + (fromTable != 0 ? 1 : 0);
                    int charMask = charKey;
                    Object appended;
                    try {
                        Object[] charArgs = new Object[4];
                        // The helper gets the state, salt, charKey and the builder. It returns the
                        // builder, and it leaves the first character in state.current, which the
                        // next line appends.
                        charArgs[3] = decryptedString;
                        charArgs[2] = charMask;
                        charArgs[1] = salt;
                        charArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(1388983773);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), 996 - (KeyEvent.getMaxKeyCode() >> 16),
                                    44 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objects = new Object[1];
                            buildKey(b, b1, (byte) b1, objects);
                            method = clazz.getMethod((String) objects[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(1388983773, method);
                        }
                        appended = ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is previous plus a transformed table entry. Because of
                    // this, every step depends on the one before it and the order of steps cannot
                    // change.
                    state.previous = state.current;
                    byte[] bytes = ResponseGetInterviewerInfo.encodedBytes;
                    if ((bytes != null ? 97 : 16) != 16) {
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int step = decodeStep + 71;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x42552ba026f0aadeL);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes;
                    // useBytes is 1 only when encodedBytes is non-null and decodeToggle + 9 is
                    // even. Otherwise the encodedChars table is used.
                    if (bytes != null) {
                        int step = decodeToggle + 9;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Position starts at 1 because the first character is already appended. With
                    // count 3, the loop runs for positions 1 and 2 and adds two characters, so the
                    // text has three in total.
                    state.position = 1;
                    int step = decodeToggle + 89;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    while (state.position < count) {
                        int loopStep = decodeStep + 83;
                        int next = loopStep % 128;
                        decodeToggle = next;
                        if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                            throw null;
                        }
                        if ((useBytes != 0 ? 0 : 1) != 0) {
                            // The entry is XORed with the constant, shifted by s and XORed with
                            // b0. The result is added to the previous character, and state.index
                            // moves down by one.
                            short encoded = (short) (int) (encodedChars[state.index--] ^ 0x42552ba026f0aadeL);
                            state.current = (char) (state.previous + ((short) (encoded + s) ^ b0));
                        } else {
                            next += 73;
                            decodeStep = next % 128;
                            if (next % 2 != 0) {
                                byte[] tableBytes = ResponseGetInterviewerInfo.encodedBytes;
                                int index = state.index;
                                state.index = index >> 0;
                                byte encoded = (byte) (int) (tableBytes[index] + 4779774546371717854L);
                                state.current = (char) (state.previous - ((byte) (encoded + s) ^ b0));
                            } else {
                                byte encoded = (byte) (int) (ResponseGetInterviewerInfo.encodedBytes[state.index--]
                                        ^ 0x42552ba026f0aadeL);
                                state.current = (char) (state.previous + ((byte) (encoded + s) ^ b0));
                            }
                        }
                        // The new character also becomes previous, which the next iteration uses.
                        decryptedString.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The result is always a new String, empty when count was not positive.
                res[0] = decryptedString.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException.
            // When the wrapper has a cause, the inner exception is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public final String getInfoD() {
        // The key, its negation and the identity hash go to dispatch, which ignores them. Only the
        // array holding this matters.
        return (String) dispatch(new Object[]{this}, 726970531, -726970531, System.identityHashCode(this));
    }

    // Builds a reflective method name into res[0].
    private static void buildKey(byte b0, byte b1, short s, Object[] res) {
        // All callers pass b0 = 0 and b1 = 0, so keyLen is 1 and index starts at 4. value is 73 -
        // 6 * s, with s either 0 or 1.
        int value = 73 - s * 6;
        int keyLen = 1 - b1 * 2;
        int index = b0 * 4 + 4;
        byte[] source = nameBytes;
        byte[] key = new byte[keyLen];
        // With keyLen 1, last is 0. The first pass stores one byte and returns before source is
        // ever indexed, so the result is a single-character string.
        int last = keyLen - 1;
        int position;
        // When nameBytes is null, index and value are adjusted. With keyLen 1, only the value
        // change reaches the result.
        if (source == null) {
            index++;
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            key[position] = (byte) value;
            if (position == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each stored byte becomes a character in the range 0..255.
                res[0] = new String(key, 0);
                return;
            }
            byte next = source[index];
            position++;
            index++;
            value = next + value;
        }
    }

    static void initNameData() {
        // nameSeed is set here, but only nameBytes is read, by buildKey.
        nameBytes = new byte[]{};
        nameSeed = 92;
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(t), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
