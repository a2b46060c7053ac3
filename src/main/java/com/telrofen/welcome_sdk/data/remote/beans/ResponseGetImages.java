/*
 * Holds string values keyed by ImageType that a remote call returns, built by parse from an OkHttp
 * ResponseBody whose JSON object has one optional string per ImageType name. Callers read the
 * whole map with getImages or one entry with getImage, and toString prefixes the map with text
 * produced by decode. decode turns packed int pairs into chars through a sixteen-round block
 * transform whose keys come from the static keys table, and it caches helper methods found by
 * reflection in ReflectionCache under fixed ids. The static counters index, sequence, decodeIndex
 * and decodeSequence are shared by all instances and updated as side effects, with no locking.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cipher.strings.BlockState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.data.ImageType;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetImages {
    /**
     * Null only when the no-argument constructor was used; parse always supplies a map, possibly
     * empty.
     */
    private Map<ImageType, String> images;
    /**
     * Byte table filled by init and read by decodeName as a series of offsets.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeIndex = 0;
    private static int decodeSequence = 1;
    private static int index = 0;
    private static int sequence = 1;
    /**
     * Key table read by decode; each entry passes through a reflected int-to-int method before
     * use, and decode works on converted copies, so this array is not written.
     */
    private static int[] keys = new int[]{};

    /**
     * Leaves images null, so getImage returns null and toString prints null for the map.
     */
    public ResponseGetImages(){
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes show through
     * getImages and getImage.
     */
    public ResponseGetImages(Map<ImageType, String> images){
        this.images = images;
    }

    /**
     * Returns the stored map itself rather than a copy; the counter arithmetic around it only
     * changes the shared static fields.
     */
    public Map<ImageType, String> getImages() {
        int i = sequence;
        index  = (i + 81) % 128;
        int i2 = (i + 81) % 2;
        Map<ImageType, String> images = this.images;
        int i3 = i + 125;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return images;
    }

    /**
     * A null map and a missing key both give null, so callers can't tell the two apart.
     */
    public String getImage(ImageType imageType) {
        int i = sequence + 83;
        int i1 = i % 128;
        index = i1;
        if (i % 2 != 0) {
            Map<ImageType, String> images = this.images;
            int i2 = 3 / 0;
            if (images == null) {
                return null;
            }
        } else if (this.images == null) {
            return null;
        }
        i1 += 59;
        sequence = i1 % 128;
        int i3 = i1 % 2;
        String str = this.images.get(imageType);
        int i4 = index + 113;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] decoded = new Object[1];
        // decode writes the prefix into decoded[0]; getTapTimeout() >> 16 is zero for any timeout
        // below 65536 ms, so the requested length is 25.
        decode(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 25, decoded);
        sb.append(((String) decoded[0]).intern());
        sb.append(this.images);
        // Closes the brace that the decoded prefix opens around the map text.
        sb.append('}');
        int i = sequence + 15;
        index = i % 128;
        int i2 = i % 2;
        return sb.toString();
    }

    /**
     * Reads the whole body as one string, which consumes it, so a response can be parsed only
     * once; a body that is not a JSON object raises JSONException.
     */
    public static ResponseGetImages parse(ResponseBody responseBody) throws IOException, JSONException {
        Map<ImageType, String> hashMap = new HashMap<>();
        JSONObject jSONObject = new JSONObject(responseBody.string());
        for (ImageType imageType : ImageType.values()) {
            // Keys are the ImageType toString values; a type absent from the JSON gets no map
            // entry at all rather than a null entry.
            String optString = jSONObject.optString(imageType.toString(), null);
            if (optString != null) {
                int i = index + 23;
                sequence = i % 128;
                hashMap.put(imageType, optString);
                if (i % 2 == 0) {
                    int i2 = 60 / 0;
                }
            }
            int i3 = sequence + 53;
            index = i3 % 128;
            int i4 = i3 % 2;
        }
        // An empty JSON object gives an empty but non-null map, so getImage still works.
        return new ResponseGetImages(hashMap);
    }

    // Decrypts a block-encoded string with the key table and stores it in result[0]
    private static void decode(int[] data, int length, Object[] result) {
        // Every checked exception from the reflective calls is caught below and rethrown unchecked
        // through rethrow.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int in data carries two chars, high 16 bits first, so the buffer is twice
            // data.length; for 13 ints it holds 26 chars and a length of 25 drops the last.
            char[] chars = new char[data.length * 2];
            int[] keyTable = keys;
            // This first pass only determines the size of the round key buffer
            if (keyTable != null) {
                int i = decodeSequence + 49;
                decodeIndex = i % 128;
                int count = keyTable.length;
                int[] converted = new int[count];
                int k = 0;
                while (k < count) {
                    int i1 = decodeSequence + 1;
                    decodeIndex = i1 % 128;
                    if (i1 % 2 == 0) {
                        int value;
                        try {
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (57692 - TextUtils.indexOf("", '0')),
                                        TextUtils.getOffsetBefore("", 0) + 149, 25 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, keyTable[k]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        converted[k] = value;
                        k++;
                        continue;
                    }
                    int value;
                    try {
                        Object method = ReflectionCache.cache.get(474127163);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (View.getDefaultSize(0, 0) + 57693),
                                    Drawable.resolveOpacity(0, 0) + 149, 25 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(474127163, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, keyTable[k]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    converted[k] = value;
                    k %= 1;
                }
                keyTable = converted;
            }
            // The rounds read roundKeys[0] through roundKeys[17], so the converted table needs at
            // least 18 entries or indexing fails.
            int keyCount = keyTable.length;
            int[] roundKeys = new int[keyCount];
            // The keys table is converted again into a fresh array and its first keyCount values
            // seed roundKeys.
            int[] source = keys;
            if (source != null) {
                int count = source.length;
                int[] converted = new int[count];
                for (int k = 0; k < count; k++) {
                    int value;
                    try {
                        Object method = ReflectionCache.cache.get(474127163);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "", 0) + 57693),
                                    149 - TextUtils.indexOf("", ""), Color.argb(0, 0, 0, 0) + 25))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(474127163, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, source[k]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    converted[k] = value;
                }
                int i = decodeSequence + 77;
                decodeIndex = i % 128;
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.position = 0;
            // Nothing else in the loop body changes state.position, so the reflected call at its
            // end is what moves the loop forward; data.length must be even because position + 1 is
            // read.
            while (state.position < data.length) {
                int i = decodeIndex + 119;
                decodeSequence = i % 128;
                // Two ints become four 16-bit chars and then two 32-bit halves; for example
                // 0x00410042 gives block[0] = 0x0041, block[1] = 0x0042 and left = 0x00410042.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys is applied to the same roundKeys array before and after each block,
                // so whatever it does to the array carries over into the next block.
                BlockState.permuteKeys(roundKeys);
                // Each round keys left with roundKeys[round], passes it through roundValue and the
                // reflected method, then moves right into left and stores the method's result as
                // the new right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockState.roundValue(state.left);
                    int value;
                    try {
                        Object method = ReflectionCache.cache.get(-1334155257);
                        // Resolved once and cached under its id; the method name comes from
                        // decodeName.
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.resolveClass(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    580 - TextUtils.getOffsetAfter("", 0), Color.argb(0, 0, 0, 0) + 42);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, b, (byte) (b - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1334155257, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the last round's swap, then applies the two final keys, roundKeys[16] to
                // right and roundKeys[17] to left.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.permuteKeys(roundKeys);
                // Output goes to twice the block position, so position counts ints, not chars.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];
                try {
                    Object method = ReflectionCache.cache.get(434046451);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                2401 - (android.os.Process.myPid() >> 22),
                                25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(434046451, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // length must not exceed chars.length or the String constructor throws.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table and stores it in result[0]
    private static void decodeName(short seed, int halfLength, short start, Object[] result) {
        // Each output byte is a running sum: value starts at 101 - seed * 4 and each further byte
        // adds table[pos], with pos starting just past start + 4.
        int value = 101 - seed * 4;
        int pos = start + 4;
        // The output always has an odd length, 2 * halfLength + 1; with halfLength 0 it is one
        // byte, the start value, and the table is never read.
        int count = halfLength * 2 + 1;
        byte[] table = nameBytes;
        byte[] out = new byte[count];
        int last = count - 1;
        int k = 0;
        if (table == null) {
            value = last + pos;
        }
        while (true) {
            pos++;
            out[k] = (byte) value;
            if (k == last) {
                // The two-argument byte constructor uses 0 as each char's high byte, so each char
                // equals its byte's low eight bits.
                result[0] = new String(out, 0);
                return;
            }
            k++;
            value = table[pos] + value;
        }
    }

    /**
     * Runs from the static initializer, so nameBytes is set before any instance exists.
     */
    static void init() {
        nameBytes = new byte[]{};
        nameSeed = 133;
    }

    /**
     * Throws any Throwable without declaring it, since the cast to T is erased at runtime; the
     * RuntimeException return type lets callers write throw rethrow(e), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        init();
    }
}
