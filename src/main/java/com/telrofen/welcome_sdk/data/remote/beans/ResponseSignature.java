/*
 * Wraps a signature string read from an HTTP response whose body is a JSON object. parse reads the
 * whole okhttp ResponseBody, builds a JSONObject and looks up a field whose key comes from
 * decodeString. decodeString decodes a char buffer in place, one char at a time, through two
 * methods found by reflection and cached in ReflectionCache.methods; decodeMethodName supplies the
 * name of the first of them. The static counters are shared by all instances and advance on getter
 * and parse calls without affecting any returned value.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.ReflectionCache;
import com.runtime.strings.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSignature {
    /**
     * Read by decodeMethodName as a run of additive steps after the first byte; initDecodeTables
     * sets it to an empty array.
     */
    private static byte[] decodeTable;

    private static int decodeOffset;

    private static int stateA;

    private static int stateB;

    private static int hintCounter;

    private static int mainCounter;

    /**
     * Passed, XORed with a fixed mask, to StringDecoder.prepare, and passed unchanged as the third
     * argument of each reflected per-char decode call.
     */
    private static long decodeKey;

    static {
        // Runs before any other static use, so decodeTable is set before parse can reach
        // decodeString.
        initDecodeTables();
        decodeKey = -4230086304084738533L;
        stateA = 0;
        stateB = 1;

        hintCounter = 0;
        mainCounter = 1;
    }

    /**
     * Set only by the private constructor, so outside this class instances come only from parse.
     */
    private String mSignature;

    private ResponseSignature(String signature) {
        this.mSignature = signature;
    }

    /**
     * Returns the stored signature; the arithmetic around it only moves the shared counters modulo
     * 128.
     */
    public String getSignature() {
        int next = hintCounter + 43;
        int counter = mainCounter = next % 128;
        int parity = next % 2;
        String signature = this.mSignature;
        int step = counter + 103;
        hintCounter = step % 128;
        int stepParity = step % 2;
        return signature;
    }

    public static ResponseSignature parse(ResponseBody response) throws IOException, JSONException {
        String json;
        // okhttp lets a body be consumed once, so the caller must not read this response body
        // again after parse.
        json = response.string();

        // Throws JSONException when the body is not a JSON object.
        JSONObject object = new JSONObject(json);

        // getTrimmedLength of an empty string is 0, so decodeString gets variant 1 here.
        int trimmedLength = TextUtils.getTrimmedLength("");
        // optString yields an empty string rather than throwing when the key is absent, so a
        // response without the field still gives an instance.
        String signature = object.optString(decodeString("", trimmedLength + 1)
                .intern());
        ResponseSignature responseSignature = new ResponseSignature(signature);
        int next = hintCounter + 31;
        mainCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseSignature;
    }

    // Decodes a protected string; the first four decoded chars are a header and are skipped.
    private static String decodeString(String source, int variant) {
        // Any Throwable below, checked ones from reflection included, leaves through rethrow
        // unchanged even though this method declares none.
        try {
            Object input = source;
            int next = stateB + 105;
            stateA = next % 128;
            int parity = next % 2;
            // A null source skips toCharArray and reaches prepare as null.
            if (source != null) {
                input = source.toCharArray();
                int step = stateA + 3;
                stateB = step % 128;
                int stepParity = step % 2;
            }
            char[] data = (char[]) input;
            StringDecoder util = new StringDecoder();
            // prepare returns the working buffer; every later step decodes it in place.
            char[] realData = StringDecoder.prepare(decodeKey ^ 0x68e843963ab62894L, data, variant);
            // The first four chars act as a rolling mask: each later char is XORed with the char
            // at position % 4 and decoded with its offset from 4; position 9, for example, mixes
            // with realData[1] and passes index 5.
            util.position = 4;
            while (util.position < realData.length) {
                int step = stateA + 79;
                stateB = step % 128;
                int stepParity = step % 2;
                util.index = util.position - 4;
                int position = util.position;
                long mixed = realData[util.position] ^ realData[util.position % 4];
                long index = util.index;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // Resolved once and cached under a fixed id, so later chars and later
                        // calls skip the class lookup.
                        Object method = ReflectionCache.methods.get(2136248997);
                        if (method == null) {
                            char classKey = (char) (61075 - KeyEvent.keyCodeFromString(""));
                            int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 304;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                            byte sizeSeed = (byte) 0;
                            byte indexSeed = (byte) (sizeSeed - 1);
                            Object[] nameOut = new Object[1];
                            // The seeds are 0, -1 and 0, so decodeMethodName builds a one-byte
                            // name.
                            decodeMethodName(sizeSeed, indexSeed, (byte) (indexSeed + 1), nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(2136248997, method);
                        }
                        // invoke gets a null receiver, so the method must be static; its boxed
                        // Character result is unboxed here.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Only positions from 4 on are overwritten, so the four mask chars stay the
                    // same for the whole loop.
                    realData[position] = decoded;
                    try {
                        // Nothing else in this loop moves util.position, so this call must advance
                        // it or the loop never ends.
                        Object[] args = {util, util};
                        Object method = ReflectionCache.methods.get(-263868601);
                        if (method == null) {
                            char classKey = (char) (49370 - AndroidCharacter.getMirror('0'));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    2426 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    ImageFormat.getBitsPerPixel(0) + 43)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-263868601, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is thrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four mask chars; a buffer shorter than four chars makes this count
            // negative and the String constructor throws.
            return new String(realData, 4, realData.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of the reflectively called decode method from decodeTable.
    private static void decodeMethodName(byte sizeSeed, short indexSeed, int valueSeed, Object[] out) {
        // Writes size bytes, the first being value and each next one adding table[index]; with
        // sizeSeed 0, size is 1, so the loop returns before reading the table.
        int index = indexSeed + 4;
        int value = 106 - valueSeed * 3;
        byte[] table = decodeTable;
        int size = sizeSeed * 3 + 1;
        byte[] bytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        // Shifts the first byte by last only when there is no table; the empty array from
        // initDecodeTables is not null.
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The hibyte String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[index] + value;
        }
    }

    /**
     * Package-private and called from the static initializer; decodeMethodName reads decodeTable
     * on every cache miss.
     */
    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeOffset = 172;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as is; the RuntimeException
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
