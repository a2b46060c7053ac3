/*
 * Holds the outcome of a server reply as a validity flag, an error text, a curp value and a map of
 * the whole JSON object. parse reads the body as JSON, rebuilds each of three key strings with
 * decodeString and reads them with opt lookups, then converts the full object with
 * JSONUtils.toMap. decodeString runs 16 mixing rounds over each pair of characters; each half-step
 * calls a method found by reflection, named by buildLookupName and kept in
 * ReflectionCache.methodCache under a fixed int key. The getters and parse share the static
 * accessCounter and accessParity, so the branch one call takes depends on earlier calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddCurpV2 {
    /**
     * Read by buildLookupName; initStatics sets it from the static block, so from this class it is
     * never null when a name is built.
     */
    private static byte[] payloadBytes = null;
    private static int seed = 0;
    /**
     * These counters are rewritten modulo 128 by decodeString, parse and the getters, and their
     * values carry over from one call to the next.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Mixed into the round arithmetic of decodeString: thirdKey and firstKey on the left
     * half-step, secondKey and fourthKey on the right.
     */
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;
    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    static {
        // Runs before the counters and keys are set, so payloadBytes is ready before any reflected
        // name is built.
        initStatics();
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        firstKey = '\u6392';
        secondKey = '\u596e';
        thirdKey = '\u24ca';
        fourthKey = '\u1771';
    }

    /**
     * Stores the arguments as given, with no copy, so later changes to the passed map show through
     * getData.
     */
    public ResponseAddCurpV2(boolean valid,
                             String error,
                             String curp,
                             Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Example: with accessCounter 0, step is 125 and odd, so this.valid is read; next becomes 164,
     * accessCounter becomes 36, and 164 is even, so the value is returned.
     */
    public boolean isValid() {
        int step = accessCounter + 125;
        int next = step % 128;
        accessParity = next;
        boolean valid;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            valid = this.valid;
        } else {
            valid = this.valid;
            int quotient = 69 / 0;
        }
        next += 39;
        accessCounter = next % 128;
        if ((next % 2 != 0 ? 30 : 79) == 30) {
            throw null;
        }
        return valid;
    }

    /**
     * Example: with accessParity 1, step is 98 and even, so the else branch reads this.error;
     * accessCounter is then overwritten with (1 + 17) % 128 = 18.
     */
    public String getError() {
        int parity = accessParity;
        int step = parity + 97;
        accessCounter = step % 128;
        String error;
        if ((step % 2 != 0 ? 53 : 73) != 73) {
            error = this.error;
            int quotient = 44 / 0;
        } else {
            error = this.error;
        }
        parity += 17;
        accessCounter = parity % 128;
        int remainder = parity % 2;
        return error;
    }

    /**
     * Example: with accessCounter 0, step is 81 and odd, so the else branch reads this.curp, and
     * accessParity becomes 81.
     */
    public String getCurp() {
        int step = accessCounter + 81;
        accessParity = step % 128;
        String curp;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            curp = this.curp;
            int quotient = 27 / 0;
        } else {
            curp = this.curp;
        }
        return curp;
    }

    /**
     * Example: with accessParity 1, step is 64 and even, so the check yields 1 and the map is
     * returned.
     */
    public Map<String, Object> getData() {
        int step = accessParity + 63;
        accessCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return data;
    }

    public static ResponseAddCurpV2 parse(ResponseBody response)
            throws IOException, JSONException {
        // ResponseBody.string() reads and closes the body, so one response can be parsed only
        // once.
        String string = response.string();
        JSONObject json = new JSONObject(string);

        // For any fling velocity below 65536 the shift gives 0, so the key length is 7.
        int validKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
        Object[] validKey = new Object[1];
        decodeString("", validKeyLength, validKey);
        // The opt lookups give defaults instead of throwing, so a reply that lacks any of the
        // three keys still parses; only the JSONObject constructor can raise JSONException here.
        boolean valid = json.optBoolean(((String) validKey[0]).intern());
        int errorKeyLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] errorKey = new Object[1];
        decodeString("", errorKeyLength, errorKey);
        String error = json.optString(((String) errorKey[0]).intern());
        // For a touch slop below 256 the shift gives 0, so the key length is 4.
        int curpKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
        Object[] curpKey = new Object[1];
        decodeString("", curpKeyLength, curpKey);
        String curp = json.optString(((String) curpKey[0]).intern());
        // Builds the map from the whole object, independent of the three single reads above.
        Map<String, Object> mapa = JSONUtils.toMap(json);
        ResponseAddCurpV2 result = new ResponseAddCurpV2(valid, error, curp, mapa);
        // Counter bookkeeping after the result is built; it does not affect the returned object.
        int step = accessCounter + 111;
        accessParity = step % 128;
        int stepParity = step % 2;
        return result;
    }

    // Decodes an obfuscated string of the given length; the result is stored in out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        // Every Throwable, checked or not, is passed through rethrowUnchecked, so the method needs
        // no throws clause.
        try {
            int step = decodeParity + 41;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            char[] source = (char[]) ((encoded != null ? 63 : 56) != 63 ? encoded : encoded.toCharArray());
            DecodeState state = new DecodeState();
            // Pairs are written back at index and index + 1, so source.length must be even or the
            // pair writes run past the end.
            char[] decoded = new char[source.length];
            state.index = 0;
            char[] block = new char[2];
            // Nothing in this loop increments state.index; it depends on the reflected
            // two-argument call near the end of each pair to move it forward.
            while ((state.index < source.length ? 1 : 0) == 1) {
                int loopStep = decodeCounter + 39;
                decodeParity = loopStep % 128;
                int loopParity = loopStep % 2;
                // sum restarts for each pair and falls by 40503 per round: 58224, then 17721, then
                // -22782, and so on for 16 rounds.
                int sum = 58224;
                // The parity decides which source characters fill the two halves of the block.
                if (loopParity == 0) {
                    block[1] = source[state.index];
                    block[0] = source[state.index - 0];
                } else {
                    block[0] = source[state.index];
                    block[1] = source[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        if ((round < 16 ? 1 : 0) != 0) {
                            int roundStep = decodeCounter + 45;
                            decodeParity = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + key), where the key term keeps only the low 16 bits of the XOR.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (thirdKey ^ 0xab3b52b084b992e7L);
                            int shiftedLeft = left >>> 5;
                            char leftKey = ResponseAddCurpV2.firstKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Both half-steps share cache key 893269057, so the class is
                                // loaded and the method found only on the first call that misses.
                                Object cached = ReflectionCache.methodCache.get(893269057);
                                if (cached == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // With zero degrees the sign term is 0, an edge slop below
                                    // 65536 shifts to 0, and combineMeasuredStates(0, 0) is 0,
                                    // giving arguments 9671, 2315 and 20.
                                    Class cls = (Class) ReflectionCache.loadClass((char) (9671
                                            - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 2315,
                                            View.combineMeasuredStates(0, 0) + 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    buildLookupName(first, second, (byte) (second - 1), name);
                                    cached = cls.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, cached);
                                }
                                // The reflected method takes four ints and its result is cast to
                                // Character, so it must return a boxed char.
                                newRight = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // block[1] is updated before the second half-step, so that step mixes
                            // in this round's new right value.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondKey ^ 0xab3b52b084b992e7L);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = fourthKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object cached = ReflectionCache.methodCache.get(893269057);
                                if (cached == null) {
                                    // With a positive CPU time the sign term is 1, so these
                                    // arguments also come to 9671, 2315 and 20, the same as the
                                    // first branch.
                                    char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 9671);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.loadClass(classKey,
                                            2316 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            Color.argb(0, 0, 0, 0) + 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    buildLookupName(first, second, (byte) (second - 1), name);
                                    cached = cls.getMethod((String) name[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(893269057, cached);
                                }
                                newLeft = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            block[0] = newLeft;
                            // Ending the round here means the next round's two half-steps both use
                            // the new sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the pair is stored in the output at the positions it
                        // was read from.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // The same state object is passed twice; this call runs once per pair,
                            // after the rounds.
                            Object[] args = {state, state};
                            // A separate cache key, 1150115426, holds this two-Object-parameter
                            // method apart from the per-round method.
                            Object cached = ReflectionCache.methodCache.get(1150115426);
                            if (cached == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass((char) ((fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10351),
                                        ExpandableListView.getPackedPositionChild(0L) + 683,
                                        61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildLookupName(first, second, (byte) second, name);
                                cached = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1150115426, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int doneStep = decodeCounter + 107;
                        decodeParity = doneStep % 128;
                        int doneParity = doneStep % 2;
                        // Leaves the round loop normally so the outer loop moves on to the next
                        // pair.
                        break;
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters are kept; length must not exceed decoded.length or
            // the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds the name of the method that is looked up by reflection; the result is stored in out[0].
    private static void buildLookupName(int span, short base, short start, Object[] out) {
        // Callers pass span 0, giving a length of 1; span must be 0 or negative for the array size
        // to be positive.
        int length = 1 - span * 4;
        byte[] source = payloadBytes;
        // The first output byte is base + 108.
        int current = base + 108;
        int position = 4 - start * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // This branch runs only when payloadBytes is null, which the static initializer prevents.
        if (source == null) {
            position++;
            index = 0;
            current = -last + current;
        } else {
            index = 0;
        }

        while (true) {
            // Each byte is written before the end check, so with length 1 the method returns after
            // one byte without reading source.
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // read as unsigned, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous value minus the next source byte, starting at
            // position.
            byte delta = source[position];
            position++;
            current = -delta + current;
        }
    }

    /**
     * Called from the static block; calling it again resets payloadBytes and seed.
     */
    static void initStatics() {
        payloadBytes = new byte[]{};
        seed = 78;
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, leaves undeclared; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
