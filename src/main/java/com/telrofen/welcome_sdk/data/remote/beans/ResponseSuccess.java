/*
 * Holds a boolean success flag read from an HTTP response whose body is a JSON object. parse reads
 * the whole body, builds a JSONObject and reads a required boolean whose key comes from
 * decodeString; toString puts a decoded prefix before the flag and closes with a brace.
 * decodeString decodes a char buffer in place through two methods found by reflection and cached
 * in ReflectionCache.methods, and decodeMethodName builds the first method's name from
 * decodeTable. The static counters are shared by all instances and advance on accessor, toString
 * and parse calls without changing the flag.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache;
import com.runtime.strings.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSuccess {
    /**
     * Read by decodeMethodName, which subtracts each entry from the running byte; initDecodeTables
     * sets it to an empty array.
     */
    private static byte[] decodeTable;

    private static int decodeOffset;

    private static int stateA;

    private static int stateB;

    private static int hintCounter;

    private static int mainCounter;

    private static long decodeKey;

    static {
        initDecodeTables();
        // XORed with the same fixed mask as in ResponseSignature before going to prepare, and
        // passed unchanged to each per-char decode call.
        decodeKey = -6777589438604855321L;

        stateA = 0;
        stateB = 1;
        hintCounter = 0;
        mainCounter = 1;
    }

    /**
     * Set by the constructor or setSuccess; the counters around each access do not touch it.
     */
    private boolean success;

    /**
     * Public, so unlike ResponseSignature instances can be built without a response.
     */
    public ResponseSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }

    public boolean isSuccess() {
        int counter = hintCounter;
        int next = counter + 11;
        mainCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean success = this.success;
        counter += 15;
        mainCounter = counter % 128;
        int parity = counter % 2;
        return success;
    }

    /**
     * Stores the flag; the surrounding steps only move the shared counters modulo 128.
     */
    public void setSuccess(boolean isSuccess) {
        int next = mainCounter + 27;
        int counter = hintCounter = next % 128;
        int parity = next % 2;
        this.success = isSuccess;
        int step = counter + 83;
        mainCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // resolveSizeAndState(0, 0, 0) returns 0, so variant is 1, the same variant parse passes.
        int variant = 1 - View.resolveSizeAndState(0, 0, 0);
        String text = builder
                .append(decodeString("", variant).intern())
                .append(success)
                .append('}')
                .toString();
        int next = hintCounter + 27;
        mainCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return text;
    }

    public static ResponseSuccess parse(ResponseBody response) throws IOException, JSONException {
        // Consumes the okhttp body, which can be read only once.
        String json = response.string();

        JSONObject object = new JSONObject(json);

        // getBoolean throws JSONException when the key is missing or its value cannot be read as a
        // boolean, unlike the optString used in ResponseSignature.
        boolean success = object
                .getBoolean(decodeString("", ExpandableListView
                        .getPackedPositionType(0L) + 1).intern());
        ResponseSuccess responseSuccess = new ResponseSuccess(success);
        int next = mainCounter + 29;
        hintCounter = next % 128;
        int parity = next % 2;
        return responseSuccess;
    }

    // Decodes a protected string; the first four decoded chars are a header and are skipped.
    private static String decodeString(String source, int variant) {
        try {
            int next = stateA + 11;
            int counter = next % 128;
            stateB = counter;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object input;
            // A null source skips toCharArray and reaches prepare as null.
            if (source != null) {
                counter += 43;
                stateA = counter % 128;
                int parity = counter % 2;
                input = source.toCharArray();
            } else {
                input = source;
            }
            char[] data = (char[]) input;
            StringDecoder util = new StringDecoder();
            char[] realData = StringDecoder.prepare(decodeKey ^ 0x68e843963ab62894L, data, variant);
            // The first four chars form the mask: each later char is XORed with the one at
            // position % 4 and decoded with its offset from 4, so position 6 mixes with
            // realData[2] and passes index 2.
            util.position = 4;
            Throwable error;
            while (true) {
                if (util.position >= realData.length) {
                    // Drops the four mask chars; fewer than four chars makes the count negative
                    // and the constructor throws.
                    return new String(realData, 4, realData.length - 4);
                }
                util.index = util.position - 4;
                int position = util.position;
                long mixed = realData[util.position] ^ realData[util.position % 4];
                long index = util.index;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    // Resolved once, then reused from the cache under a fixed id.
                    Object method = ReflectionCache.methods.get(2136248997);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 61076), (byte) KeyEvent.getModifierMetaStateMask() + 305,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                        byte valueSeed = (byte) 0;
                        byte sizeSeed = (byte) valueSeed;
                        Object[] nameOut = new Object[1];
                        // All seeds are 0, so decodeMethodName makes a one-byte name without
                        // reading the table.
                        decodeMethodName(valueSeed, sizeSeed, (byte) sizeSeed, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(2136248997, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Only positions from 4 on are rewritten, so the mask chars never change during
                // the loop.
                realData[position] = decoded;
                try {
                    // The loop moves util.position nowhere else, so this call must advance it for
                    // the loop to end.
                    Object[] args = {util, util};
                    Object method = ReflectionCache.methods.get(-263868601);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49322);
                        int classId = Color.red(0) + 2426;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey, classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                int step = stateB + 103;
                stateA = step % 128;
                int stepParity = step % 2;
            }
            // Reflection wraps the callee's exception, so its cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of the reflectively called decode method from decodeTable.
    private static void decodeMethodName(byte valueSeed, int sizeSeed, int indexSeed, Object[] out) {
        // size is 1 - 4 * sizeSeed, so a sizeSeed of 0 gives one byte and a positive one gives a
        // negative array size.
        int size = 1 - sizeSeed * 4;
        byte[] table = decodeTable;
        int index = 4 - indexSeed * 4;
        int value = 106 - valueSeed * 4;
        byte[] bytes = new byte[size];
        int pos = 0;
        // Negates the first byte and skips one table entry only when there is no table; the empty
        // array set by initDecodeTables is not null.
        if (table == null) {
            value = -value + size;
            index++;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (++pos == size) {
                // The hibyte String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[index] + value;
            index++;
        }
    }

    /**
     * Called from the static initializer before any decodeString call can reach decodeMethodName.
     */
    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeOffset = 51;
    }

    /**
     * The erased cast lets any Throwable pass unchanged; the return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
