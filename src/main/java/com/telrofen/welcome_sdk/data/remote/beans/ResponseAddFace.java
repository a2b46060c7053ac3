/*
 * Holds the parsed result of an add-face call: a status number, coordinates, phase, success and
 * enabled flags, an optional cancel flag, and a count with a skip-validation flag. fromResponse
 * reads the response body as JSON and looks up each field under a key string that decodeTable or
 * decodeString builds at run time. Those builders call helper methods fetched by reflection and
 * cached in MethodCache; some of those method names come from decryptBytes. Most accessors also
 * step the shared static counters branchState and branchSeed modulo 128 without synchronization.
 * readCancelled and setCount both route through dispatch, each with its own fixed key triple.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.IndexState;
import com.protection.runtime.KeyStreamState;
import com.protection.runtime.cache.MethodCache;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddFace {
    /**
     * Byte source that decryptBytes adds up into reflective member names; initStaticData assigns
     * it before anything else in the static initializer runs.
     */
    private static byte[] nameBytes;
    private static int nameBytesKey;
    /**
     * The four counters below are stepped by fixed amounts and reduced modulo 128; the parity of
     * the sum before reduction picks the branch the caller takes.
     */
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * XORed with a constant to seed KeyStreamState.prepare, and also passed unchanged to the
     * per-character helper inside decodeString.
     */
    private static long keyStreamSeed;
    /**
     * Read by decodeTable from index start for length characters; the callers in this class read
     * consecutive slices of it.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument to the per-value helper in decodeTable.
     */
    private static long tableKey;

    /**
     * Not read from JSON; only the count-setting path in dispatch writes it, choosing true or
     * false from counter parity.
     */
    private boolean skipCurrentValidationPhase;

    /**
     * Stays -1 only for instances built by the no-argument or Throwable constructors; fromResponse
     * uses optDouble, which yields NaN when the key is missing.
     */
    private double status = -1;

    private double coordinates;

    private boolean addFacePhase;

    /**
     * Defaults to true, and fromResponse passes true as the optBoolean fallback, so a missing key
     * still counts as success.
     */
    private boolean success = true;

    /**
     * Boxed so that a key missing from the JSON can be kept as null rather than being folded into
     * false.
     */
    private Boolean cancel;

    private boolean enabled;

    /**
     * Holds either the error code from the Throwable constructor or the value passed to setCount;
     * fromResponse leaves it at 0.
     */
    private int count;

    static {
        // Must run first so that nameBytes is set before any decoder can read it.
        initStaticData();
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        keyStreamSeed = 4222007526162306816L;
        charTable = new char[]{};
        tableKey = -8973983296592442251L;
    }

    // Selects the operation from an encoded key: reading the cancel flag or storing the count
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The mixed arithmetic and bitwise expression over the three arguments picks the path;
        // readCancelled casts the result to Boolean, while setCount ignores it.
        int notSecond = ~second;
        int notFirst = ~first;
        int notThird = ~third;
        Object result;
        if (first * 495 + second * -493 + (first | notSecond) * -988 + (second | notFirst | notThird) * 494
                + (~(first | second) | (~(notThird | second) | ~(notSecond | notFirst))) * 494 != 1) {
            // Count-setting path: args[0] is the target instance and args[1] any Number, narrowed
            // with intValue.
            ResponseAddFace face = (ResponseAddFace) args[0];
            int value = ((Number) args[1]).intValue();
            int next = branchState + 17;
            int nextMod = next % 128;
            branchSeed = nextMod;
            // Both arms store the same count and differ only in the skip flag; with branchState 0,
            // next is 17, which is odd, so the else arm sets the flag to true and branchState
            // becomes (17 + 97) % 128 = 114.
            if ((next % 2 == 0 ? 61 : 4) != 4) {
                face.count = value;
                face.skipCurrentValidationPhase = false;
            } else {
                face.count = value;
                face.skipCurrentValidationPhase = true;
            }
            nextMod += 97;
            branchState = nextMod % 128;
            result = null;
        } else {
            // Cancel-reading path, which returns a boxed Boolean that is never null.
            result = getCancelFlag(args);
        }
        return result;
    }

    public ResponseAddFace(Throwable e) {
        // Only count is filled in; status stays -1, success stays true and cancel stays null, so
        // callers can tell this instance from a parsed one by those defaults.
        this.count = ErrorUtils.getErrorCode(e);
    }

    public ResponseAddFace() {
    }

    /**
     * Used by fromResponse; count stays 0 and skipCurrentValidationPhase stays false.
     */
    private ResponseAddFace(double status, double coordinates, boolean addFacePhase, boolean success, Boolean cancel,
            boolean enabled) {
        this.status = status;
        this.coordinates = coordinates;
        this.addFacePhase = addFacePhase;
        this.success = success;
        this.cancel = cancel;
        this.enabled = enabled;
    }

    public final double getPrimaryValue() {
        // branchState is written twice, and only the value from seed + 109 survives; with
        // branchSeed 0 that makes branchState 109, and since 109 is odd the status is returned at
        // once.
        int seed = branchSeed;
        int next = seed + 31;
        branchState = next % 128;
        double status = this.status;
        int after = seed + 109;
        branchState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return status;
        }
        int crash = 81 / 0;
        return status;
    }

    // Decodes a string by running it through reflectively loaded key-stream methods
    private static void decodeString(String source, int key, Object[] out) {
        // Every character of the result is produced by the reflected helpers, so any failure
        // inside them ends the whole decode.
        try {
            Object chars = source;
            if ((source != null ? 53 : 12) == 53) {
                int next = decodeBranchSeed + 23;
                decodeBranchState = next % 128;
                chars = source.toCharArray();
            }
            char[] input = (char[]) chars;
            KeyStreamState state = new KeyStreamState();
            // The first four characters of the prepared buffer act as a repeating key and are
            // dropped from the output.
            char[] buffer = KeyStreamState.prepare(keyStreamSeed ^ 0x68e843963ab62894L, input, key);
            state.position = 4;
            while ((state.position < buffer.length ? 0 : 1) != 1) {
                state.offset = state.position - 4;
                int target = state.position;
                // Each later character is XORed with the key character at position % 4; for
                // position 6 that is buffer[2], with offset 2.
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long seed = keyStreamSeed;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The reflected method is looked up once, stored under a fixed integer
                        // key, and reused by later calls and other threads.
                        Object method = MethodCache.methods.get(2136248997);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 61075), 304 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    40 - TextUtils.lastIndexOf("", '0'));
                            // decryptBytes produces size * 4 + 1 bytes, so the size 0 passed here
                            // gives a one-character member name.
                            byte start = (byte) -1;
                            byte length = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decryptBytes(start, length, (byte) length, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            MethodCache.methods.put(2136248997, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    buffer[target] = decoded;
                    try {
                        // Termination depends on this helper, which receives the state object
                        // twice, moving state.position forward; nothing else in the loop changes
                        // it.
                        Object[] callArgs = {state, state};
                        Object method = MethodCache.methods.get(-263868601);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 49322), 2426 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 42))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-263868601, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int next = decodeBranchSeed + 9;
                    decodeBranchState = next % 128;
                    continue;
                }
                // Reflection wraps exceptions from the invoked method, so the cause is rethrown
                // first so that callers see the underlying exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key characters; the resulting string has buffer.length - 4
            // characters.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    public final boolean isSkipCurrentValidationPhase() {
        // Steps branchSeed from branchState; the returned value is the field in both arms.
        int next = branchState + 93;
        branchSeed = next % 128;
        boolean skip;
        if ((next % 2 == 0 ? 77 : 69) != 77) {
            skip = this.skipCurrentValidationPhase;
        } else {
            skip = this.skipCurrentValidationPhase;
            int crash = 72 / 0;
        }
        return skip;
    }

    public final int getCount() {
        // Odd sums such as branchSeed 0 + 113 = 113 select the first arm; even sums return count
        // directly.
        int next = branchSeed + 113;
        branchState = next % 128;
        if ((next % 2 != 0 ? 88 : 26) != 26) {
            ((Object) null).hashCode();
            throw null;
        }
        return count;
    }

    public final boolean isAddFacePhase() {
        // branchState is written from seed + 45 and then overwritten with seed + 21; with seed 0
        // the final value is 21.
        int seed = branchSeed;
        int next = seed + 45;
        branchState = next % 128;
        boolean addFacePhase;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            addFacePhase = this.addFacePhase;
            int crash = 88 / 0;
        } else {
            addFacePhase = this.addFacePhase;
        }
        seed += 21;
        branchState = seed % 128;
        return addFacePhase;
    }

    public final boolean isSuccess() {
        // branchSeed is set from branchState + 95, and branchState from that remainder plus 115;
        // with branchState 0 these are 95 and 82.
        int next = branchState + 95;
        int nextMod = next % 128;
        branchSeed = nextMod;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean result = success;
        nextMod += 115;
        branchState = nextMod % 128;
        return result;
    }

    // A missing cancel flag counts as false
    private static Object getCancelFlag(Object[] args) {
        // args[0] must be a ResponseAddFace; null and false both produce false, so only a stored
        // true yields true.
        boolean flag = false;
        ResponseAddFace face = (ResponseAddFace) args[0];
        int next = branchSeed + 45;
        int nextMod = next % 128;
        branchState = nextMod;
        // The marker is chosen before cancel is read; with branchSeed 0, next is 45, which is odd,
        // so the marker is 80.
        int marker = next % 2 != 0 ? 80 : 45;
        Boolean cancel = face.cancel;
        if (marker != 45) {
            ((Object) null).hashCode();
            throw null;
        }
        if (cancel != null) {
            nextMod += 93;
            branchSeed = nextMod % 128;
            if ((cancel.booleanValue() ? 61 : 12) == 61) {
                flag = true;
            }
        }
        return flag;
    }

    // Decodes a string from the character table by running it through reflectively loaded methods
    private static void decodeTable(char key, int length, int start, Object[] out) {
        // Works in two passes: the first fills values with one long per character, and the second
        // narrows each long to a char and joins the chars into the result.
        try {
            IndexState state = new IndexState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // Once state.index reaches length, the first pass is finished; the index is reset
                // to 0 for the second pass.
                if ((state.index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < length ? 1 : 0) != 1) {
                            String result = new String(chars);
                            int next = decodeBranchState + 1;
                            decodeBranchSeed = next % 128;
                            out[0] = result;
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each computed long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            // This is the same cached helper the first pass uses to advance the
                            // index; whichever pass runs first fills the cache slot -1566865860.
                            Object[] callArgs = {state, state};
                            Object method = MethodCache.methods.get(-1566865860);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), 1153 - AndroidCharacter.getMirror('0'),
                                        19 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decryptBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(-1566865860, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeBranchSeed + 35;
                decodeBranchState = next % 128;
                int target = state.index;
                // Reads charTable from start upward, so start + length must not exceed the table
                // length.
                char encoded = charTable[start + state.index];
                long base;
                try {
                    // The character's code is passed as an int, and the helper returns the base
                    // long for this position.
                    Object[] callArgs = {(int) encoded};
                    Object method = MethodCache.methods.get(-2022846722);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (View.combineMeasuredStates(0,
                                0) + 24772), (ViewConfiguration.getJumpTapTimeout() >> 16) + 75,
                                32 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                        MethodCache.methods.put(-2022846722, method);
                    }
                    base = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long position = state.index;
                long tableKey = ResponseAddFace.tableKey;
                long decoded;
                try {
                    // Arguments in order: base, the position as a long, tableKey, and the key
                    // character as an int, so equal table characters at different positions can
                    // yield different values.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = tableKey;
                    callArgs[1] = position;
                    callArgs[0] = base;
                    Object method = MethodCache.methods.get(-620758334);
                    if (method == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 49323);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) MethodCache.loadClass(classKey,
                                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 2425,
                                42 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        MethodCache.methods.put(-620758334, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[target] = decoded;
                try {
                    Object[] callArgs = {state, state};
                    Object method = MethodCache.methods.get(-1566865860);
                    if (method == null) {
                        Class type = (Class) MethodCache.loadClass((char) TextUtils.getOffsetBefore("",
                                0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1105,
                                19 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decryptBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1566865860, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reached only when one of the reflected calls fails; the cause is unwrapped for the
            // same reason as in decodeString.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final Boolean getCancel() {
        // branchSeed takes (branchState + 117) % 128, and branchState takes that plus 125, reduced
        // again; the field is returned unchanged, null included.
        int next = branchState + 117;
        int nextMod = branchSeed = next % 128;
        Boolean cancel = this.cancel;
        int after = nextMod + 125;
        branchState = after % 128;
        return cancel;
    }

    public final boolean isEnabled() {
        // An even sum, such as branchState 1 giving 76, selects the first arm; an odd sum returns
        // enabled.
        int next = branchState + 75;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 88 : 26) == 88) {
            throw null;
        }
        return enabled;
    }

    public final void setPrimaryValue(double status) {
        // The field is written in both arms; only the counter updates and the parity checks after
        // the write differ between calls.
        int state = branchState;
        int next = state + 69;
        branchSeed = next % 128;
        int marker = next % 2 == 0 ? 95 : 76;
        int zero = 0;
        if (marker != 76) {
            this.status = status;
            int crash = 11 / 0;
        } else {
            this.status = status;
        }
        // This overwrites branchSeed with state + 9, so the earlier value from state + 69 does not
        // persist.
        state += 9;
        branchSeed = state % 128;
        if ((state % 2 != 0 ? 1 : zero) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String toString() {
        // Each label comes from a decoder call, and each field value is appended right after its
        // label; the three decodeTable calls read consecutive slices of charTable.
        StringBuilder builder = new StringBuilder();
        Object[] decoded = new Object[1];
        decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16, decoded);
        builder.append(((String) decoded[0]).intern()).append(status);
        char key = (char) (Color.alpha(0) + 58976);
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so size is 13; with a positive uptime, start is 0, and the
        // slice covers indices 0 to 12.
        int size = 13 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int start = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        builder.append(((String) decoded[0]).intern()).append(coordinates);
        decoded = new Object[1];
        decodeString("", Color.green(0), decoded);
        builder.append(((String) decoded[0]).intern()).append(addFacePhase);
        decoded = new Object[1];
        decodeString("", ViewConfiguration.getPressedStateDuration() >> 16, decoded);
        builder.append(((String) decoded[0]).intern()).append(success);
        key = (char) (20244 - (ViewConfiguration.getTouchSlop() >> 8));
        // getPackedPositionGroup(0) is 0, so size is 10, and start is 13, which continues right
        // after the previous slice.
        size = 10 - ExpandableListView.getPackedPositionGroup(0L);
        distance = PointF.length(0.0F, 0.0F);
        start = 13 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        builder.append(((String) decoded[0]).intern()).append(skipCurrentValidationPhase);
        decoded = new Object[1];
        decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6, decoded);
        builder.append(((String) decoded[0]).intern()).append(count);
        key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // With a long-press timeout below 65536 ms, size is 14, and resolveSize(0, 0) is 0, so
        // start is 23 and indices 23 to 36 are read.
        size = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        start = 23 - View.resolveSize(0, 0);
        decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        builder.append(((String) decoded[0]).intern()).append(cancel);
        decoded = new Object[1];
        decodeString("", Color.blue(0), decoded);
        // The closing brace is appended after enabled as a literal char.
        String result = builder.append(((String) decoded[0]).intern()).append(enabled).append('}').toString();
        int next = branchState + 17;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 30 : 82) != 82) {
            throw null;
        }
        return result;
    }

    public static ResponseAddFace fromResponse(ResponseBody response) throws IOException, JSONException {
        // string() consumes the whole body, so the ResponseBody cannot be read again after this
        // call.
        String body = response.string();
        // Malformed JSON throws JSONException here, before any field is read.
        JSONObject jsonObject = new JSONObject(body);
        int zero = 0;
        char key = (char) (25704 - Color.red(0));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // With positive CPU time, size is 10, and start is 37, so this slice continues after the
        // last one read by toString.
        int size = 11 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        int start = 37 - View.resolveSize(0, 0);
        Object[] decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        double status = jsonObject.optDouble(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeString("", KeyEvent.normalizeMetaState(0), decoded);
        double coordinates = jsonObject.optDouble(((String) decoded[0]).intern());
        key = (char) (42402 - TextUtils.lastIndexOf("", '0', 0, 0));
        // getMaxKeyCode is far below 65536, so size is 9; with a positive action-key timeout,
        // start is 47, covering indices 47 to 55.
        size = 9 - (KeyEvent.getMaxKeyCode() >> 16);
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        start = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 46;
        decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        boolean addFacePhase = jsonObject.optBoolean(((String) decoded[0]).intern());
        key = (char) TextUtils.indexOf("", "");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the sign bit, so the comparison gives -1, size is 8
        // and indices 56 to 63 are read.
        size = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9;
        start = 56 - KeyEvent.normalizeMetaState(0);
        decoded = new Object[1];
        decodeTable(key, size, start, decoded);
        // The true fallback keeps a missing success key consistent with the field default.
        boolean success = jsonObject.optBoolean(((String) decoded[0]).intern(), true);
        float friction = ViewConfiguration.getScrollFriction();
        // With positive scroll friction, cancelKey is 0, the same argument the getBoolean lookup
        // below passes through getPackedPositionType(0).
        int cancelKey = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1;
        decoded = new Object[1];
        decodeString("", cancelKey, decoded);
        Boolean cancel;
        // has() is checked first so that a missing key becomes null; getBoolean would throw
        // JSONException for a missing or non-boolean value.
        if ((jsonObject.has(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
            cancel = null;
        } else {
            int next = branchState + 93;
            branchSeed = next % 128;
            decoded = new Object[1];
            decodeString("", ExpandableListView.getPackedPositionType(0L), decoded);
            cancel = jsonObject.getBoolean(((String) decoded[0]).intern());
            next = branchState + 79;
            branchSeed = next % 128;
        }
        decoded = new Object[1];
        decodeString("", TextUtils.getCapsMode("", 0, 0), decoded);
        boolean enabled = jsonObject.optBoolean(((String) decoded[0]).intern());
        // count is not part of the JSON and stays 0 until setCount is called.
        ResponseAddFace face = new ResponseAddFace(status, coordinates, addFacePhase, success, cancel, enabled);
        int next = branchState + 53;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            throw null;
        }
        return face;
    }

    public final Boolean readCancelled() {
        // The identity hash is passed as the third argument, so that argument differs between
        // instances.
        return (Boolean) dispatch(new Object[]{this}, 101432725, -101432724, System.identityHashCode(this));
    }

    public final void setCount(int count) {
        // The count itself doubles as the third argument; dispatch stores it through its
        // count-setting path.
        dispatch(new Object[]{this, Integer.valueOf(count)}, -338184862, 338184862, count);
    }

    // Builds a reflective member name from the encoded byte data
    private static void decryptBytes(int offset, short shift, byte size, Object[] out) {
        // Builds a string of size * 4 + 1 bytes: the first byte is the starting value, and each
        // later byte is the running sum plus the next nameBytes entry.
        byte[] data = nameBytes;
        int length = size * 4 + 1;
        int value = 106 - shift * 8;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // If there is no data, the starting value is shifted by the position instead.
        if (data == null) {
            index = -1;
            value = position + value;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char with a zero high byte;
                // with size 0, last is 0, so the loop returns before it ever reads data.
                out[0] = new String(bytes, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    static void initStaticData() {
        // nameBytesKey is set alongside, but no code in this class reads it.
        nameBytes = new byte[]{};
        nameBytesKey = 135;
    }

    /**
     * Type erasure lets a checked Throwable be thrown as an unchecked one; callers write throw
     * rethrow(x), which satisfies the compiler even though this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
