/*
 * Holds one video-conference chat message (text, timestamp, author) and converts it to and from a
 * JSON string, and to a readable string in toString. The JSON keys and the toString labels are not
 * literals: each is produced at call time by decodeString. decodeString builds a string from the
 * encoded char table by passing characters through static helper methods that it finds by
 * reflection and caches in CipherOutputStream.Approval under fixed integer keys. decodeName
 * supplies the names of those helper methods from nameTable. The static counters are shared by all
 * instances and are rewritten on every call without synchronization.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.a.d.a.CipherOutputStream;
import com.strings.decoder.DecodeCursor;

import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three instance fields are public and mutable, and toString and toMessage read them directly.
 */
@SuppressWarnings("WeakerAccess")
public class VideoConferenceChatMessage {
    /**
     * decodeName reads successive entries from this table; initNameTable assigns it in the static
     * initializer.
     */
    private static byte[] nameTable;
    private static int nameKey;
    /**
     * decodeString sets each of these two counters as (the other one + a constant) % 128, so both
     * stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * toString, fromMessage and toMessage set callCounter from callStep. callStep is assigned only
     * in the static initializer, so it stays 1; fromMessage, for example, always sets callCounter
     * to 88.
     */
    private static int callCounter;
    private static int callStep;
    /**
     * decodeString reads its characters from this table, first mapping each one through a
     * reflective helper and then taking a slice by offset and length.
     */
    private static char[] encodedChars;

    /**
     * Message
     */
    public String text;

    /**
     * Message timestamp
     */
    public long timestamp;

    /**
     * The author of the message
     */
    public VideoConferenceChatMessageAuthor author;

    static {
        // This runs before the counters are set, so nameTable is assigned before any method of the
        // class can use it.
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callStep = 1;
        encodedChars = new char[]{};
    }

    /**
     * Stores the given references as they are, with no null checks.
     */
    public VideoConferenceChatMessage(String message, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.text = message;
        this.timestamp = timestamp;
        this.author = author;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int fallback = 36;
        int[] prefixKeys = {};
        Object[] prefixOut = new Object[1];
        // Each decodeString call writes its result to out[0], which the caller casts to String and
        // interns. This call uses reverse = false, unlike the JSON key lookups.
        decodeString(prefixKeys, false,
                "",
                prefixOut);
        // The output has the form label, text, closing quote, label, timestamp, label, author,
        // closing brace. A null author is appended by StringBuilder.append(Object) as the text
        // null.
        StringBuilder withText = builder.append(((String) prefixOut[0]).intern()).append(text).append('\'');
        int[] timestampKeys = {};
        Object[] timestampOut = new Object[1];
        decodeString(timestampKeys, false, "", timestampOut);
        StringBuilder withTimestamp = withText.append(((String) timestampOut[0]).intern()).append(timestamp);
        int[] authorKeys = {};
        Object[] authorOut = new Object[1];
        decodeString(authorKeys, false, "", authorOut);
        String result = withTimestamp.append(((String) authorOut[0]).intern()).append(author).append('}').toString();
        int step = callStep + 17;
        callCounter = step % 128;
        // With callStep at 1, step is 18, which is even, so 36 is compared with 25 and the method
        // returns result here.
        if ((step % 2 != 0 ? 25 : fallback) != 25) {
            return result;
        }
        int trap = 79 / 0;
        return result;
    }

    /**
     * Creates {@link VideoConferenceChatMessage} from a json message.
     * <p>
     * Timestamp will be set automatically
     *
     * @param rawMessage message in json format
     * @return null in case of error or built message
     */
    public static VideoConferenceChatMessage fromMessage(String rawMessage) {
        String messageText;
        VideoConferenceChatMessageAuthor messageAuthor;
        try {
            // Both keys are decoded with reverse = true, the same way toMessage decodes them, so a
            // message written by toMessage can be read back here.
            JSONObject jsonObject = new JSONObject(rawMessage);

            // Extract message data
            int[] textKeys = {};
            Object[] textKey = new Object[1];
            decodeString(textKeys, true, "", textKey);
            messageText = jsonObject.getString(((String) textKey[0]).intern());
            int[] authorKeys = {};
            Object[] authorKey = new Object[1];
            decodeString(authorKeys, true, "", authorKey);
            // valueOf needs the exact name of an enum constant; any other string throws
            // IllegalArgumentException, which the catch below handles.
            messageAuthor = VideoConferenceChatMessageAuthor.valueOf(jsonObject.getString(((String) authorKey[0]).intern()));
        } catch (JSONException | IllegalArgumentException e) {
            // Malformed JSON, a missing key or an unknown author name all end here, and the method
            // returns null instead of throwing.
            e.printStackTrace();
            return null;
        }

        // The timestamp is the local wall-clock time in milliseconds when the message is parsed;
        // the JSON never carries a timestamp.
        VideoConferenceChatMessage message = new VideoConferenceChatMessage(messageText, new Date().getTime(),
                messageAuthor);
        int step = callStep + 87;
        callCounter = step % 128;
        int parity = step % 2;
        return message;
    }

    /**
     * @return message in json format
     */
    public String toMessage() {
        // Only text and author are written; timestamp is left out, which is why fromMessage sets a
        // fresh one. In org.json, putting a null value removes the key, so a null text produces no
        // text entry.
        JSONObject jsonObject = new JSONObject();
        try {
            int[] textKeys = {};
            Object[] textKey = new Object[1];
            decodeString(textKeys, true, "", textKey);
            jsonObject.put(((String) textKey[0]).intern(), text);
            int[] authorKeys = {};
            Object[] authorKey = new Object[1];
            decodeString(authorKeys, true, "", authorKey);
            jsonObject.put(((String) authorKey[0]).intern(), author);
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure, this returns whatever entries were already put, possibly none.
            return jsonObject.toString();
        }
        int step = callStep + 53;
        callCounter = step % 128;
        int parity = step % 2;
        return jsonObject.toString();
    }

    // Decodes a string from the encoded char table into out[0], using reflective helpers for each char
    private static void decodeString(int[] keys, boolean reverse, String flagText, Object[] out) {
        // keys[0] is the offset into the char table, keys[1] the length, keys[2] the shift and
        // keys[3] the rotation. The steps run in this order: map the table characters, slice,
        // chain-mix if flagText is given, rotate, reverse if requested, then subtract the shift.
        // Changing the order changes the output.
        try {
            Object flagSource = flagText;
            int step = decodeCounter + 39;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
                int trap = 69 / 0;
                if (flagText != null) {
                    flagSource = flagText.getBytes("");
                }
            } else if (flagText != null) {
                flagSource = flagText.getBytes("");
            }
            // flagBytes is null when flagText is null, and then the mixing step is skipped.
            byte[] flagBytes = (byte[]) flagSource;
            // cursor.position is the loop index in the mixing and reversing loops. In the mixing
            // loop nothing in this method increments it; only the helper called with the cursor at
            // the end of each pass can advance it.
            DecodeCursor cursor = new DecodeCursor();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = VideoConferenceChatMessage.encodedChars;
            Throwable failure;
            decode: {
                // Each table character goes through a static helper that takes one int. The helper
                // is found by reflection only on the first call, when Approval has no entry under
                // its key, and is then reused from the cache.
                if ((source != null ? 1 : 0) == 1) {
                    int sourceLength = source.length;
                    char[] decodedSource = new char[sourceLength];
                    for (int j = 0; (j < sourceLength ? 79 : 89) != 89; j++) {
                        char encoded = source[j];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = CipherOutputStream.Approval.get(1127624693);
                            if (method == null) {
                                Class decoderClass = (Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), ExpandableListView.getPackedPositionChild(0L) + 452,
                                        TextUtils.indexOf("", "", 0) + 43);
                                byte seed = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, (byte) (seed | 8), seed, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class);
                                CipherOutputStream.Approval.put(1127624693, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        decodedSource[j] = charValue;
                    }
                    source = decodedSource;
                }
                // The slice is the length characters starting at offset; System.arraycopy throws
                // if offset + length exceeds the table size.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] mixed = new char[length];
                    cursor.position = 0;
                    // The first character is mixed with '\0', and each later one with the output
                    // character before it, so a single wrong output changes every character after
                    // it.
                    char previous = '\0';
                    while ((cursor.position < length ? 1 : 0) != 0) {
                        // flagBytes must have at least length entries. A flag byte of 1 selects
                        // the helper cached under 640089804, and any other value selects the one
                        // under 245786500; both take (current, previous).
                        if (flagBytes[cursor.position] == 1) {
                            int flagStep = decodeCounter + 47;
                            decodeToggle = flagStep % 128;
                            if ((flagStep % 2 == 0 ? 1 : 0) == 1) {
                                int index = cursor.position;
                                char current = chars[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = CipherOutputStream.Approval.get(640089804);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class decoderClass = (Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) ((elapsedRealtime
                                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38490),
                                                Color.blue(0) + 1475,
                                                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte tableLength = (byte) nameTable.length;
                                        Object[] nameOut = new Object[1];
                                        decodeName((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                                        method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                        CipherOutputStream.Approval.put(640089804, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                mixed[index] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // args[0] is the current sliced character and args[1] the previous
                            // output character; the helper's returned Character is the new output.
                            int index = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = CipherOutputStream.Approval.get(640089804);
                                if (method == null) {
                                    char classKey = (char) (38491 - TextUtils.indexOf("", "", 0));
                                    int classOffset = Drawable.resolveOpacity(0, 0) + 1475;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class decoderClass = (Class) CipherOutputStream.getDateOfExpiryCheckDigit(classKey,
                                            classOffset,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18);
                                    byte tableLength = (byte) nameTable.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) 0, tableLength, (byte) (tableLength - 4), nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                    CipherOutputStream.Approval.put(640089804, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[index] = charValue;
                        } else {
                            int index = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = CipherOutputStream.Approval.get(245786500);
                                if (method == null) {
                                    Class decoderClass = (Class) CipherOutputStream.getDateOfExpiryCheckDigit((char) (41874
                                            - TextUtils.indexOf("", '0', 0)),
                                            2297 - ExpandableListView.getPackedPositionGroup(0L),
                                            18 - KeyEvent.keyCodeFromString(""));
                                    byte seed = (byte) 0;
                                    byte nextSeed = (byte) (seed + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, nextSeed, (byte) (nextSeed - 5), nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                    CipherOutputStream.Approval.put(245786500, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        // previous takes the newly produced output character, not the input
                        // character, which is what chains the mixing.
                        previous = mixed[cursor.position];
                        try {
                            // The cursor is passed as both arguments and the result is ignored;
                            // the call acts only through its effect on the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = CipherOutputStream.Approval.get(2016753288);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11925);
                                int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2191;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class decoderClass = (Class) CipherOutputStream.getDateOfExpiryCheckDigit(classKey,
                                        classOffset,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18);
                                byte seed = (byte) 0;
                                byte nextSeed = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, nextSeed, (byte) nextSeed, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                CipherOutputStream.Approval.put(2016753288, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                    // mixed replaces chars only after the whole loop, so every pass reads the
                    // unmixed slice.
                    chars = mixed;
                }
                int start;
                // This rotates left by rotation. For example, with length 5 and rotation 2, abcde
                // becomes cdeab, because copy[0..1] goes to chars[3..4] and copy[2..4] goes to
                // chars[0..2]. A rotation larger than length makes split negative, and arraycopy
                // then throws.
                if ((rotation > 0 ? 1 : 0) != 0) {
                    int rotateStep = decodeToggle + 115;
                    decodeCounter = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // start is 0 on both paths above, so the loop writes every index. For example,
                // cdeab becomes baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.position = start;
                        if (cursor.position >= length) {
                            break;
                        }
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        start = cursor.position + 1;
                    }
                    chars = reversed;
                }
                // Subtracts keys[2] from each character; a shift of 3 turns d into a. A result
                // below zero wraps within the 16-bit char range.
                if ((shift > 0 ? 13 : 21) != 21) {
                    int shiftStep = decodeCounter + 69;
                    decodeToggle = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if ((cursor.position < length ? 0 : 1) == 1) {
                            break;
                        }
                        int loopStep = decodeToggle + 9;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        chars[cursor.position] = (char) (chars[cursor.position] - keys[2]);
                        next = cursor.position + 1;
                    }
                }
                // Callers read the result only from out[0]; nothing is returned.
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables, such as reflection or encoding exceptions, leave
            // this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the name table into out[0]
    private static void decodeName(int shift, byte step, int offset, Object[] out) {
        // The name has shift * 2 + 1 bytes, so a shift of 2 gives 5 bytes. The first byte is 115 -
        // step, and each later byte is the previous value minus the next nameTable entry. Because
        // the index is incremented before the read, the first entry read is at 4 - offset * 3.
        int tableIndex = 3 - offset * 3;
        int value = 115 - step;
        int nameLength = shift * 2 + 1;
        byte[] table = nameTable;
        byte[] nameBytes = new byte[nameLength];
        int position;
        if (table == null) {
            // When nameTable is null, the starting value becomes tableIndex - value instead of 115
            // - step.
            value = -value + tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int nextPosition = position + 1;
            // The cast keeps only the low 8 bits of the running value, so the subtraction wraps
            // instead of overflowing.
            nameBytes[position] = (byte) value;
            if (nextPosition == nameLength) {
                // This String constructor uses 0 as the high byte of each char, so every byte
                // becomes a char from 0 to 255, with negative bytes mapping to 128..255.
                out[0] = new String(nameBytes, 0);
                return;
            }
            value = -table[tableIndex] + value;
            position = nextPosition;
        }
    }

    static void initNameTable() {
        // This runs from the static initializer, before any decodeString call can reach
        // decodeName.
        nameTable = new byte[]{};
        nameKey = 124;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type only lets callers write throw rethrow(x), which
        // the compiler then treats as ending that path.
        throw (T) thrown;
    }
}
