/*
 * Holds the outcome of a facial recognition step: a result pair handed to BaseResults and a flag
 * saying whether the user already exists. parse reads both from a JSON object, whose key names are
 * produced at run time by decodeString. decodeString uses a DecodeState and three helper methods
 * found by reflection, which it keeps in ReflectionCache.methods under fixed int keys. Every
 * public member also moves the shared static counters flowCounter and flowCounterAlt, which always
 * stay in 0..127.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.guard.runtime.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class FacialRecognitionResults extends BaseResults {

    /**
     * Byte table that decodeName reads from; the static block fills it before any decoding runs.
     */
    private static byte[] dataBytes;
    private static int seedValue;

    // Counters driving the branch checks in the string decoder.
    private static int decodeFlowCounter;
    private static int decodeFlowCounterAlt;

    // Counters driving the branch checks in the public members.
    private static int flowCounter;
    private static int flowCounterAlt;

    /**
     * Seed values mixed into each decoded character after being XORed with a fixed 64-bit mask.
     */
    private static long seedLong;
    private static int seedInt;
    private static char seedChar;

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private boolean mExistingUser;

    static {
        // Must run first so that dataBytes is set before decodeString or decodeName can be
        // reached.
        initDecodeTable();
        decodeFlowCounter = 0;
        decodeFlowCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        seedLong = -8654675986352672135L;
        seedInt = -2026473969;
        seedChar = '\u760f';
    }

    /**
     * Private, so instances are built only through parse; the pair may be null when the JSON has
     * no nested result object.
     */
    private FacialRecognitionResults(Pair<String, ResultsStatus> pair, boolean existingUser) {

        super(pair);
        mExistingUser = existingUser;
    }

    public boolean isExistingUser() {
        // Counter step: starting from flowCounterAlt = 1, step is 10, so flowCounter becomes 10;
        // nextStep is then 10 + 77 = 87, which becomes the new flowCounterAlt.
        int step = flowCounterAlt + 9;
        int next = flowCounter = step % 128;
        int parity = step % 2;
        boolean existingUser = mExistingUser;
        int nextStep = next + 77;
        flowCounterAlt = nextStep % 128;
        int nextParity = nextStep % 2;
        return existingUser;
    }

    /**
     * Reads two fields from root, whose key names are decoded at call time, and never returns null
     * itself.
     */
    public static FacialRecognitionResults parse(JSONObject root) {

        int step = flowCounter + 5;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        // Color.argb(0, 0, 0, 0) is 0, so the shift passed on is exactly 23472949 and the key mask
        // is 0.
        int resultShift = 23472949 - Color.argb(0, 0, 0, 0);
        char resultKeyMask = (char) Color.argb(0, 0, 0, 0);
        Object[] resultKey = new Object[1];
        // The decoded key comes back through the one-element array, because decodeString returns
        // nothing.
        decodeString("", resultShift, "", resultKeyMask, "", resultKey);
        Pair<String, ResultsStatus> result = null;
        // intern makes repeated parses share a single String instance for the key; optJSONObject
        // yields null when the key is absent or is not an object.
        JSONObject jsonResult = root.optJSONObject(((String) resultKey[0]).intern());
        // When the nested object is missing, the result pair stays null rather than causing an
        // error.
        if (jsonResult != null) {
            result = JSONUtils.parsePair(jsonResult);
        }
        int userShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char userKeyMask = (char) View.MeasureSpec.getSize(0);
        Object[] userKey = new Object[1];
        decodeString("", userShift, "", userKeyMask, "", userKey);
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so a
        // missing flag reads as not an existing user.
        boolean existingUser = root.optBoolean(((String) userKey[0]).intern());
        FacialRecognitionResults results = new FacialRecognitionResults(result, existingUser);
        int nextStep = flowCounterAlt + 109;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return results;
    }

    @Override
    public String toString() {

        // Builds the text from two decoded labels: the existing-user flag comes first, then the
        // inherited overall score, and a closing brace ends it.
        StringBuilder builder = new StringBuilder();
        int userShift = 1011249268 + View.resolveSizeAndState(0, 0, 0);
        char userKeyMask = (char) (TextUtils.indexOf("", "") + 51248);
        Object[] userLabel = new Object[1];
        decodeString("", userShift, "", userKeyMask, "", userLabel);
        // append returns the same builder, so withUser and builder point to one object.
        StringBuilder withUser = builder.append(((String) userLabel[0]).intern()).append(mExistingUser);
        int scoreShift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) returns 0, so the sign term is 0 and the mask is 59533.
        char scoreKeyMask = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 59533);
        Object[] scoreLabel = new Object[1];
        decodeString("", scoreShift, "", scoreKeyMask, "", scoreLabel);
        String s = withUser.append(((String) scoreLabel[0]).intern()).append(getOverallScore()).append('}').toString();
        int step = flowCounterAlt + 59;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 49 / 0;
        }
        return s;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}, resolving the helper
     * methods reflectively and caching them by key.
     */
    private static void decodeString(String encoded, int shift, String keyText, char keyMask, String tableText,
            Object[] out) {
        // Any Throwable raised inside, checked or not, reaches the outer catch and is thrown again
        // unchanged through sneakyThrow.
        try {
            int step = decodeFlowCounterAlt + 63;
            decodeFlowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // A null text is passed through as null instead of being converted; the char arrays
            // are then copied again below, so the mutations that follow never reach the caller's
            // strings.
            char[] tableSource = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            char[] keySource = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object encodedObject;
            if (encoded != null) {
                int branchStep = decodeFlowCounterAlt + 53;
                decodeFlowCounter = branchStep % 128;
                if (branchStep % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                encodedObject = encoded.toCharArray();
            } else {
                encodedObject = encoded;
            }
            char[] encodedChars = (char[]) encodedObject;
            DecodeState state = new DecodeState();
            int keyLength = keySource.length;
            char[] keyChars = new char[keyLength];
            int tableLength = tableSource.length;
            char[] tableChars = new char[tableLength];
            System.arraycopy(keySource, 0, keyChars, 0, keyLength);
            System.arraycopy(tableSource, 0, tableChars, 0, tableLength);
            // The first key char is XORed with keyMask and table char 2 is moved up by shift, so
            // callers change the output with these two arguments alone; both steps need at least
            // one key char and three table chars.
            keyChars[0] ^= keyMask;
            tableChars[2] += (char) shift;
            int resultLength = encodedChars.length;
            char[] resultChars = new char[resultLength];
            state.index = 0;
            // Decodes one output char per pass, and state.index is advanced only once the three
            // reflective calls have all succeeded.
            while (state.index < resultLength) {
                int loopStep = decodeFlowCounterAlt + 5;
                decodeFlowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                invoke: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // Looked up once, then cached. The class comes from
                        // ReflectionCache.loadClass and the method name from decodeName.
                        Object firstMethod = ReflectionCache.methods.get(919909496);
                        if (firstMethod == null) {
                            char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47627);
                            int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1495;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class targetClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 27);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            firstMethod = targetClass.getMethod((String) nameOut[0], Object.class);
                            ReflectionCache.methods.put(919909496, firstMethod);
                        }
                        // The returned indices are later used on tableChars and keyChars, so they
                        // must fall inside those arrays or an ArrayIndexOutOfBoundsException is
                        // raised.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(142189269);
                        if (secondMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class targetClass = (Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 53248),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2172,
                                    18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 6), nameOut);
                            secondMethod = targetClass.getMethod((String) nameOut[0], Object.class);
                            ReflectionCache.methods.put(142189269, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The key is read round-robin by index mod 4, so once index reaches 3 the key
                    // must hold at least four chars.
                    int mixedKey = keyChars[state.index % 4] * 32718;
                    char tableChar = tableChars[firstIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixedKey;
                        updateArgs[0] = state;
                        Object updateMethod = ReflectionCache.methods.get(1147130346);
                        if (updateMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class targetClass = (Class) ReflectionCache.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    MotionEvent.axisFromString("") + 2009, View.MeasureSpec.makeMeasureSpec(0, 0) + 19);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 4), nameOut);
                            // Takes the state object and two ints, and its effect shows up later
                            // only through state.current.
                            updateMethod = targetClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1147130346, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    int mixedSecond = keyChars[secondIndex] * 32718;
                    char tableCharSecond = tableChars[firstIndex];
                    char swappedChar;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) tableCharSecond;
                        swapArgs[0] = mixedSecond;
                        Object swapMethod = ReflectionCache.methods.get(928898438);
                        if (swapMethod == null) {
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 364,
                                    18 - Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 5), nameOut);
                            swapMethod = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(928898438, swapMethod);
                        }
                        // Returns a boxed Character, which is unboxed here into the char that gets
                        // written back into the table.
                        swappedChar = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The result of the swap call and state.current overwrite slot secondIndex, so
                    // each later pass decodes against a table and key that have already changed.
                    tableChars[secondIndex] = swappedChar;
                    keyChars[secondIndex] = state.current;
                    int position = state.index;
                    char encodedChar = encodedChars[state.index];
                    // The output char is the XOR of the updated key char, the encoded char and the
                    // three masked seeds, and the result is cut down to 16 bits.
                    long mixed = keyChars[secondIndex] ^ encodedChar ^ (seedLong ^ 0xb0ee4adb8736760fL);
                    resultChars[position] = (char) (int) ((int) (seedInt ^ 0xb0ee4adb8736760fL) ^ mixed
                            ^ (char) (int) (seedChar ^ 0xb0ee4adb8736760fL));
                    state.index++;
                    continue;
                }
                // Reflection wraps errors in InvocationTargetException, so the underlying cause is
                // thrown whenever there is one; otherwise the reflection error itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Set only after every char has been decoded; on failure, out[0] keeps its old value.
            out[0] = new String(resultChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeName(int size, short offset, int seed, Object[] out) {
        // Output length is size * 3 + 1, so the size 0 passed by every caller yields one byte.
        int length = size * 3 + 1;
        int current = seed + 114;
        // Callers pass offset -1, so position starts at 3 and is raised to 4 before the first
        // table read.
        int position = offset + 4;
        byte[] table = dataBytes;
        byte[] bytes = new byte[length];
        int index;
        // If the table is null, the start position is folded into the first byte; with a table,
        // the first byte is seed + 114 on its own.
        if (table == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        // Writes the running value and then adds the next table byte to it, so each byte is the
        // sum of everything before it, cut to 8 bits.
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (++index == length) {
                // The deprecated String(byte[], int) constructor takes each byte as a char with
                // the given high byte, 0 here.
                out[0] = new String(bytes, 0);
                return;
            }
            current = table[position] + current;
        }
    }

    /**
     * Called from the static block.
     */
    static void initDecodeTable() {
        dataBytes = new byte[]{};
        seedValue = 221;
    }

    /**
     * T is inferred at the call site, so checked exceptions get past the compiler without being
     * wrapped. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
