/*
 * Converts org.json values into plain Java collections and extracts string-and-ResultsStatus pairs
 * from result objects. toMap and convertArray call each other to turn every nested JSONObject into
 * a HashMap and every nested JSONArray into an ArrayList, and array conversion is entered through
 * convertArrayDispatch. The field names that parsePair, parseNestedPair and parseResults read are
 * not stored as literals. Each is rebuilt by decodeString from a slice of encodedChars, using
 * start, length and mask values computed from platform calls. decodeString resolves its
 * per-character steps by reflection and caches the Method objects in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.obfuscator.runtime.LongDecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils {

    private static byte[] methodNameBytes = null;
    private static int methodNameOffset = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * decodeString reads the slice of this pool from start to start + length - 1.
     */
    private static char[] encodedChars;
    /**
     * Passed to every per-character mixing call, together with that char's position and the
     * caller's mask.
     */
    private static long stringKey;

    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameOffset = 139;
    }

    static {
        initMethodNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
        stringKey = 1975732555011803021L;
    }

    // Entry point for converting a JSONArray passed as args[0]; the extra arguments are ignored.
    public static Object convertArrayDispatch(Object[] args, int seed, int check, int time) {
        return convertArray(args);
    }

    /**
     * Keys are stored in a HashMap, so the input key order is not kept; a JSONException from get
     * reaches the caller.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            int next = flowState + 47;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 17 : 15) == 17) {
                boolean isArray = object.get(keys.next()) instanceof JSONArray;
                throw null;
            }
            String key = keys.next();
            // Values that are neither arrays nor objects are stored unchanged, including the
            // JSONObject.NULL sentinel for a JSON null.
            Object value = object.get(key);
            if ((value instanceof JSONArray ? 0 : 1) != 1) {
                // Arrays go through the dispatch entry, which converts their contents the same
                // way, so a tree of any depth becomes nested lists and maps.
                value = (List) convertArrayDispatch(new Object[]{(JSONArray) value}, 445540765, -445540765,
                        (int) System.currentTimeMillis());
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
                int next2 = flowState + 57;
                flowCounter = next2 % 128;
                int parity = next2 % 2;
            }
            map.put(key, value);
        }
        int next = flowCounter + 17;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }

    // Converts the JSONArray in args[0] into a list, turning nested arrays and objects into lists and maps.
    private static Object convertArray(Object[] args) {
        try {
            JSONArray array = (JSONArray) args[0];
            List list = new ArrayList<>();
            // Index order is kept, so list position i holds converted element i.
            for (int i = 0; (i < array.length() ? 1 : 26) == 1; i++) {
                int next = flowCounter + 13;
                flowState = next % 128;
                int parity = next % 2;
                // A JSONException from get leaves through rethrow, even though this method
                // declares no checked exception.
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    int next2 = flowCounter + 41;
                    flowState = next2 % 128;
                    if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                        List nested = (List) convertArrayDispatch(new Object[]{(JSONArray) value}, 445540765, -445540765,
                                (int) System.currentTimeMillis());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    value = (List) convertArrayDispatch(new Object[]{(JSONArray) value}, 445540765, -445540765,
                            (int) System.currentTimeMillis());
                } else if (value instanceof JSONObject) {
                    int next2 = flowState + 95;
                    flowCounter = next2 % 128;
                    if ((next2 % 2 != 0 ? 0 : 1) != 1) {
                        toMap((JSONObject) value);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    value = toMap((JSONObject) value);
                }
                list.add(value);
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the first decoded field as a string paired with the second parsed as ResultsStatus,
     * or null when the status text names no constant.
     */
    public static Pair<String, ResultsStatus> parsePair(JSONObject object) {
        Pair<String, ResultsStatus> pair;
        try {
            // resolveOpacity(0, 0) returns 0 and the fade duration is far below 65536, so this
            // slice starts at 3 and has length 5.
            int start = Drawable.resolveOpacity(0, 0) + 3;
            int length = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25234);
            Object[] result = new Object[1];
            decodeString(start, length, key, result);
            // optString gives an empty string, not null, for a missing field.
            String value = object.optString(((String) result[0]).intern());
            // The long-press timeout shifts to 0 and lastIndexOf in an empty string gives -1, so
            // this slice starts at 8 and has length 6.
            int start1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
            int length1 = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            char key1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result1 = new Object[1];
            decodeString(start1, length1, key1, result1);
            // A missing status field yields an empty string, which valueOf rejects with
            // IllegalArgumentException, caught below.
            ResultsStatus status = ResultsStatus.valueOf(object.optString(((String) result1[0]).intern()));
            pair = new Pair<>(value, status);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int next = flowCounter + 1;
        flowState = next % 128;
        if ((next % 2 == 0 ? 37 : 83) != 37) {
            return pair;
        }
        int crash = 97 / 0;
        return pair;
    }

    /**
     * Returns (first field, (second field, status)). The second and third slices, 3 with length 5
     * and 8 with length 6, reduce to the same masks as in parsePair, so both methods read the same
     * two fields.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNestedPair(JSONObject object) {
        Pair<String, Pair<String, ResultsStatus>> pair;
        try {
            int trimmedLength = TextUtils.getTrimmedLength("");
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume() returns 1.0, so length is 3, and with start 0 the slice covers
            // indices 0 to 2.
            int length = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22495);
            Object[] result = new Object[1];
            decodeString(trimmedLength, length, key, result);
            String outerKey = object.optString(((String) result[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed realtime is positive, so start1 is 3; length1 is 5 for any pid below 2^22.
            int start1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
            int length1 = 5 - (android.os.Process.myPid() >> 22);
            char key1 = (char) (25235 - View.MeasureSpec.getMode(0));
            Object[] result1 = new Object[1];
            decodeString(start1, length1, key1, result1);
            String innerValue = object.optString(((String) result1[0]).intern());
            // indexOf in an empty string gives -1, so start2 is 8, and positive elapsed time makes
            // length2 6.
            int start2 = TextUtils.indexOf("", '0') + 9;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int length2 = 7 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char key2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] result2 = new Object[1];
            decodeString(start2, length2, key2, result2);
            ResultsStatus status = ResultsStatus.valueOf(object.optString(((String) result2[0]).intern()));
            Pair<String, ResultsStatus> inner = new Pair<>(innerValue, status);
            pair = new Pair<>(outerKey, inner);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int next = flowCounter + 75;
        flowState = next % 128;
        if ((next % 2 == 0 ? 44 : 58) != 58) {
            int crash = 36 / 0;
        }
        return pair;
    }

    /**
     * Builds an insertion-ordered map from an array of result objects. Each entry is keyed by the
     * object's first field and holds its second field and status. The argument expressions below
     * reduce to the same slices and masks as in parseNestedPair, so the same three fields are
     * read.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray array) {
        LinkedHashMap<String, Pair<String, ResultsStatus>> map = new LinkedHashMap<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                // A non-object element throws JSONException and an unknown status throws
                // IllegalArgumentException. Either is logged and that element is skipped, so the
                // map can be shorter than the array.
                JSONObject jsonObject = array.getJSONObject(i);
                int start = ViewConfiguration.getScrollDefaultDelay() >> 16;
                int length = ExpandableListView.getPackedPositionType(0L) + 3;
                char key = (char) (22494 - TextUtils.lastIndexOf("", '0'));
                Object[] result = new Object[1];
                decodeString(start, length, key, result);
                String resultKey = jsonObject.optString(((String) result[0]).intern());
                int start1 = ImageFormat.getBitsPerPixel(0) + 4;
                int length1 = View.MeasureSpec.getSize(0) + 5;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key1 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25236);
                Object[] result1 = new Object[1];
                decodeString(start1, length1, key1, result1);
                String resultValue = jsonObject.optString(((String) result1[0]).intern());
                int start2 = 8 - View.MeasureSpec.getMode(0);
                int length2 = 6 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key2 = (char) TextUtils.indexOf("", "", 0, 0);
                Object[] result2 = new Object[1];
                decodeString(start2, length2, key2, result2);
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) result2[0]).intern()));
                // A repeated key replaces the earlier value but keeps the earlier insertion
                // position.
                map.put(resultKey, new Pair<>(resultValue, status));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
                continue;
            } catch (JSONException e) {
                Timber.e(e);
                continue;
            }
            int next = flowState + 105;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        return map;
    }

    /**
     * Same conversion as convertArray, entered through the dispatch method.
     */
    private static List<Object> arrayToList(JSONArray array) throws JSONException {
        return (List) convertArrayDispatch(new Object[]{array}, 445540765, -445540765, (int) System.currentTimeMillis());
    }

    // Decodes length chars of encodedChars starting at start into result[0], resolving the decoder methods reflectively.
    private static void decodeString(int start, int length, char mask, Object[] result) {
        try {
            LongDecodeState state = new LongDecodeState();
            // Holds one long per output char; the first loop fills it and the second narrows each
            // value to a char.
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                // Once the first pass covers length values, the second pass restarts from position
                // 0.
                if ((state.position < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if ((state.position < length ? 0 : 1) != 0) {
                            String decoded = new String(chars);
                            int next = decodeState + 15;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            result[0] = decoded;
                            return;
                        }
                        int next = decodeState + 111;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            // Neither loop increments state.position itself; both rely on this
                            // invoked method to advance it.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1566865860);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                        >> 22), View.getDefaultSize(0, 0) + 1105,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int target = state.position;
                // Each encoded char is first widened to a long by one reflective method, then
                // mixed with its position, stringKey and mask by a second one.
                char encoded = encodedChars[start + state.position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-2022846722);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 24773);
                        int classIndex = 75 - TextUtils.getOffsetAfter("", 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                32 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-2022846722, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = state.position;
                long key = JSONUtils.stringKey;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-620758334);
                    if (method == null) {
                        char classKey = (char) (49321 - TextUtils.indexOf("", '0', 0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                2426 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 42))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-620758334, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[target] = mixedValue;
                try {
                    Object[] args = {state, state};
                    // This is the same cache id as in the second loop, so whichever loop gets here
                    // first resolves and stores the advance method, and the other reuses it.
                    Object method = ReflectionCache.methods.get(-1566865860);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0,
                                0), 1105 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.lastIndexOf("", '0') + 20);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1566865860, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps thrown exceptions, so the cause is rethrown when present and
            // callers see the decoder's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called decoder method from the key bytes.
    private static void decodeMethodName(short valueSeed, byte lengthSeed, byte indexSeed, Object[] result) {
        // The call sites pass zero seeds, so length is 1 and one byte is stored. With a null
        // table, the start value would also grow by length and the index would skip one entry.
        int length = 1 - lengthSeed * 2;
        int index = 4 - indexSeed * 3;
        int value = 98 - valueSeed * 2;
        byte[] bytes = methodNameBytes;
        byte[] out = new byte[length];
        int position;
        if (bytes == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == length) {
                result[0] = new String(out, 0);
                return;
            }
            // Each further byte is the previous value plus the next table delta.
            value = bytes[index] + value;
            index++;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass without a throws clause, and callers
        // can write throw rethrow(x).
        throw (T) thrown;
    }
}
