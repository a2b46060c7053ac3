/*
 * Value type for a region holding a label, a code and an emoji string, set once in the constructor
 * and read through getters. The two static findByIsoCode overloads scan a list for the first
 * region whose code equals a given string. One returns null on no match; the other returns a
 * caller-supplied default. toString() assembles its text from three prefixes produced by
 * decodeString, which rewrites characters through methods found by reflection and cached in
 * ReflectionCache.methodCache, naming them via decodeMethodName. Static counters shared by all
 * instances are recomputed modulo 128 in most methods.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscation.runtime.CipherState;
import com.a.d.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class Region {
    private static byte[] methodNameData;
    private static int methodNameSeed;
    // Control-flow counters maintained by the obfuscation layer.
    private static int decoderBranchCounter;
    private static int decoderInvocationCounter;
    private static int branchCounter;
    private static int invocationCounter;
    private static long cipherSeed;
    /**
     * All three fields are final, so a Region never changes after construction; values, including
     * null, are stored exactly as passed.
     */
    private final String label;
    private final String code;
    private final String emoji;

    static {
        // Must run before any decoding, since decodeMethodName reads the table that initTables()
        // assigns.
        initTables();
        decoderBranchCounter = 0;
        decoderInvocationCounter = 1;
        branchCounter = 0;
        invocationCounter = 1;
        cipherSeed = 6133057244752771480L;
    }

    public Region(
            String label,
            String code,
            String emoji
    ) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    public String getLabel() {
        int tick = branchCounter + 67;
        invocationCounter = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return label;
    }

    public String getCode() {
        int current = invocationCounter;
        int tick = current + 71;
        branchCounter = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String value = this.code;
        current += 53;
        branchCounter = current % 128;
        return value;
    }

    public String getEmoji() {
        int current = invocationCounter;
        int tick = current + 107;
        branchCounter = tick % 128;
        String value = this.emoji;
        int after = current + 57;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Each field follows a decoded prefix; label and code are closed with a single quote. Prefixes
     * are decoded anew on every call, each with a seed taken from a framework call on zero or
     * empty arguments, and interned so repeated calls share one String instance.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] labelPrefix = new Object[1];
        decodeString("", Color.green(0), labelPrefix);
        builder.append(((String) labelPrefix[0]).intern()).append(label).append('\'');
        Object[] codePrefix = new Object[1];
        decodeString("", TextUtils.getTrimmedLength(""), codePrefix);
        builder.append(((String) codePrefix[0]).intern()).append(code).append('\'');
        Object[] emojiPrefix = new Object[1];
        decodeString("", View.resolveSizeAndState(0, 0, 0), emojiPrefix);
        String result = builder.append(((String) emojiPrefix[0]).intern()).append(emoji).append("").toString();
        int tick = invocationCounter + 29;
        branchCounter = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Linear scan that returns the earliest match, so duplicate codes resolve to the first entry.
     * The test is isoCode.equals(code), so a null isoCode throws NullPointerException while a
     * region with a null code simply never matches. Example: for [code "DE", code "FR"] and "FR",
     * the first entry is skipped and the second returned. An empty list or no match gives null.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode) {
        Iterator<Region> iterator = regions.iterator();
        int tick = invocationCounter + 25;
        branchCounter = tick % 128;
        while (iterator.hasNext()) {
            final Region value = iterator.next();
            if (!isoCode.equals(value.code))
                continue;
            int found = invocationCounter + 57;
            branchCounter = found % 128;
            return value;
        }
        return null;
    }

    /**
     * Same first-match scan, but on no match it returns defaultRegion, which may itself be null.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode, Region defaultRegion) {
        int tick = branchCounter + 33;
        invocationCounter = tick % 128;
        Iterator<Region> iterator = regions.iterator();
        int after = branchCounter + 35;
        invocationCounter = after % 128;
        while (iterator.hasNext()) {
            final Region value = iterator.next();
            if (!isoCode.equals(value.code))
                continue;
            return value;
        }
        return defaultRegion;
    }

    // Decodes an obfuscated string literal through reflectively resolved helpers.
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            // The transformed array's first four chars act as a key: each later char at index i is
            // XORed with the key char at i % 4 before being handed to the helper.
            char[] decoded = CipherState.transform(cipherSeed ^ 0x68e843963ab62894L, input, seed);
            state.index = 4;
            // Only positions 4 and up are ever overwritten, so the key chars at 0..3 stay
            // unchanged for every step; state.offset is the position within the payload, index
            // minus 4.
            while (state.index < decoded.length) {
                int tick = decoderBranchCounter + 81;
                decoderInvocationCounter = tick % 128;
                state.offset = state.index - 4;
                int target = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = cipherSeed;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is resolved on first use and cached under a fixed integer key;
                    // later iterations and later calls reuse it without reflection lookup.
                    Object method = ReflectionCache.methodCache.get(2136248997);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(
                                (char) (61075 - ExpandableListView.getPackedPositionType(0L)),
                                304 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                40 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zero, zero, methodName);
                        method = helper.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(2136248997, method);
                    }
                    decoded[target] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This helper gets the shared CipherState; the loop body never increments
                // state.index itself, so the loop ends only because this call advances it.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-263868601);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (49322 - ExpandableListView.getPackedPositionGroup(0L)),
                                2425 - TextUtils.indexOf("", '0'),
                                Gravity.getAbsoluteGravity(0, 0) + 42)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-263868601, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key chars; the payload is everything from index 4 to the end.
            String result = new String(decoded, 4, decoded.length - 4);
            int tick = decoderInvocationCounter + 79;
            decoderBranchCounter = tick % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            // Lets checked exceptions from reflection escape without a throws clause, so
            // toString() can call decodeString directly.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds the name of a reflectively invoked method from the byte table.
    private static void decodeMethodName(int valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        // Each output byte is a running sum: it starts from a value derived from valueSeed, then
        // adds successive table entries beginning at indexSeed * 2 + 4, for lengthSeed * 4 + 1
        // bytes in all.
        int dataIndex = indexSeed * 2 + 4;
        int length = lengthSeed * 4 + 1;
        byte[] data = methodNameData;
        int value = valueSeed * 3 + 106;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value += dataIndex;
            dataIndex++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so the
                // name is built byte for byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[dataIndex];
            dataIndex++;
        }
    }

    /**
     * Called once from the static initializer before any method can use the table.
     */
    static void initTables() {
        methodNameData = new byte[]{};
        methodNameSeed = 115;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown unwrapped; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
