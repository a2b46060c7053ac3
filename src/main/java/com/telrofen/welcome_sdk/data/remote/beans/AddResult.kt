/*
 * Holds the outcome of an ID check as three flags, and converts it from JSON and to a readable
 * string. The JSON keys and text labels are built at run time. A decoder shifts each encoded
 * character by an offset and passes it through a method found by reflection. It may then rotate
 * and reverse the result. fromJson decodes two keys with decodeField and reads the matching
 * booleans. toString decodes three labels with decodeLabel and places them around the two flags.
 * Both decoders share ReflectionCache.methodCache under the same integer keys, so whichever runs
 * first resolves the methods for the other.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Second argument to the per-character transform in decodeLabel, sent with every character code.
 */
private const val LABEL_CHAR_KEY = 267112045
/**
 * Only the low three bits are used: 105 and 7 is 1, which becomes the base of the transform's
 * method name.
 */
private const val LABEL_NAME_SEED = 105
/**
 * Read only when labelMethodName gets a size above zero; every call here passes size 0, so it is
 * never indexed.
 */
private val labelNameBytes = byteArrayOf()

// Rebuilds the name of a reflectively called decoder method from the seed bytes.
private fun labelMethodName(base: Int, start: Short, size: Byte): String {
    // Each unit of size adds four bytes after the first; with size 0 the loop never runs and the
    // name is a single byte derived from base.
    val length = size * 4 + 1
    var value = 121 - base * 3
    // Each later byte adds the next delta to the running value, so bytes are cumulative sums, not
    // independent values.
    var position = 4 - start * 3
    val bytes = ByteArray(length)
    bytes[0] = value.toByte()
    for (index in 1 until length) {
        value += labelNameBytes[position++]
        bytes[index] = value.toByte()
    }
    // ISO_8859_1 maps each byte to the char of the same unsigned value, giving exactly one char
    // per byte.
    return String(bytes, Charsets.ISO_8859_1)
}

// Decodes an encrypted label: every character goes through a reflectively loaded transform,
// then the result is optionally rotated and reversed.
@Suppress("DEPRECATION")
private fun decodeLabel(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String): String {
    val source = encoded.toCharArray()
    // The state carries index, current and rotation, and is handed to the reflective advance
    // method on each step.
    val state = DecoderState()
    var chars = CharArray(length)
    state.index = 0
    // Nothing in this loop body increments state.index; progress depends on the advance call below
    // changing it.
    while (state.index < length) {
        state.current = source[state.index]
        // The offset is added before the transform, so with offset 218 a code of 5 enters the
        // transform as 223.
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        chars[position] = try {
            // Cached by integer key, so the class load and getMethod happen once and are shared
            // with decodeField under the same key.
            var transform = ReflectionCache.methodCache.get(1612353155)
            if (transform == null) {
                val decoderClass = ReflectionCache.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 53249).toChar(),
                    2173 - Color.argb(0, 0, 0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 19,
                ) as Class<*>
                // Yields seed 1 and previous 0, so the name comes from labelMethodName(1, 0, 0).
                val seed = (LABEL_NAME_SEED and 7).toByte()
                val previous = (seed - 1).toByte()
                transform = decoderClass.getMethod(
                    labelMethodName(seed.toInt(), previous.toShort(), previous),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                ReflectionCache.methodCache.put(1612353155, transform)
            }
            (transform as Method).invoke(null, chars[position].code, LABEL_CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the callee in InvocationTargetException;
            // rethrowing the cause surfaces the original error, and errors without a cause are
            // rethrown unchanged.
            throw e.cause ?: e
        }
        try {
            // advance takes the state twice as Any; its key is also shared with decodeField.
            var advance = ReflectionCache.methodCache.get(-1362516087)
            if (advance == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val decoderClass = ReflectionCache.loadClass(
                    (AndroidCharacter.getMirror('0').code + 23081).toChar(),
                    2097 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18,
                ) as Class<*>
                advance = decoderClass.getMethod(labelMethodName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1362516087, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation larger than
    // length makes arraycopy throw IndexOutOfBoundsException.
    if (rotation > 0) {
        state.rotation = rotation
        // A separate copy is needed because both moves read positions the other overwrites.
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        // Reset because the forward loop left state.index at length.
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            try {
                var advance = ReflectionCache.methodCache.get(-1362516087)
                if (advance == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        (23129 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        2097 - ExpandableListView.getPackedPositionGroup(0L),
                        KeyEvent.getModifierMetaStateMask().toByte() + 20,
                    ) as Class<*>
                    advance = decoderClass.getMethod(labelMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1362516087, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reversal works on the already rotated chars, so rotation always happens before reversal.
        chars = reversed
    }
    return String(chars)
}

/**
 * The generated equals compares all three properties, while the hashCode below uses only two. The
 * default for dateOfExpiryValid means the two-argument constructor treats expiry as valid.
 */
public data class AddResult(
    public val classification: Boolean,
    public val readability: Boolean,
    private val dateOfExpiryValid: Boolean = true,
) {
    /** The ID was classified and could be read. */
    fun isValid(): Boolean = classification && readability

    /**
     * isValid ignores this flag, so callers must check expiry separately.
     */
    fun isDateOfExpiryValid(): Boolean = dateOfExpiryValid

    override fun toString(): String {
        // 50 is only the initial capacity; the builder grows if the labels are longer.
        val builder = StringBuilder(50)
        // Length 25 because Color.green(0) is 0, rotated by 10 and not reversed.
        val classificationLabel = decodeLabel(
            Color.green(0) + 25,
            KeyEvent.normalizeMetaState(0) + 10,
            218 - TextUtils.getCapsMode("", 0, 0),
            false,
            "",
        )
        // intern returns the pooled instance of the label; the boolean is appended as "true" or
        // "false".
        builder.append(classificationLabel.intern()).append(classification)
        // Unlike the first label, this one is reversed after rotation.
        val readabilityLabel = decodeLabel(
            14 - KeyEvent.normalizeMetaState(0),
            8 - (ViewConfiguration.getTapTimeout() shr 16),
            211 - Color.blue(0),
            true,
            "",
        )
        builder.append(readabilityLabel.intern()).append(readability)
        // Appended last with no value after it.
        val closingLabel = decodeLabel(
            1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -MotionEvent.axisFromString(""),
            Color.alpha(0) + 160,
            false,
            "",
        )
        return builder.append(closingLabel.intern()).toString()
    }

    // Booleans hash as 0 or 1.
    override fun hashCode(): Int {
        // classification true and readability false give 31; both true give 32, so values range
        // from 0 to 32. Results that differ only in dateOfExpiryValid collide, which the
        // equals/hashCode contract allows.
        return (if (classification) 1 else 0) * 31 + (if (readability) 1 else 0)
    }

    companion object {
        /**
         * Second argument to the per-character transform in decodeField.
         */
        private const val FIELD_CHAR_KEY = 267112076
        /**
         * Only the lowest bit is used: 159 and 1 is 1.
         */
        private const val FIELD_NAME_SEED = 159
        /**
         * Read only when fieldMethodName gets a nonzero size; every call here passes 0.
         */
        private val fieldNameBytes = byteArrayOf()

        @Suppress("DEPRECATION")
        @JvmStatic
        public fun fromJson(jsonObject: JSONObject?): AddResult? = if (jsonObject == null) {
            // A null object yields null rather than an exception.
            null
        } else {
            val pointLength = PointF.length(0.0f, 0.0f)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // optBoolean returns false when the key is missing or its value is neither a boolean
            // nor the string "true" or "false". PointF.length(0, 0) is 0, so the key length is 14.
            val classification = jsonObject.optBoolean(
                decodeField(
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 14,
                    15 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 256,
                    true,
                    "",
                ).intern()
            )
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() is 0, so the key length is 11, and this key is not
            // reversed.
            val readability = jsonObject.optBoolean(
                decodeField(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                    Drawable.resolveOpacity(0, 0) + 255,
                    false,
                    "",
                ).intern()
            )
            // Read under a literal key and defaulting to true when absent, while the two decoded
            // keys default to false.
            AddResult(classification, readability, jsonObject.optBoolean("dateOfExpiryValid", true))
        }

        // Rebuilds the name of a reflectively called decoder method from the seed bytes.
        private fun fieldMethodName(base: Byte, size: Byte, start: Int): String {
            var position = start * 3 + 4
            // Length is 1 minus four times size, so size 0 gives one byte and size -1 gives five.
            val length = 1 - size * 4
            var value = 121 - base * 3
            val bytes = ByteArray(length)
            bytes[0] = value.toByte()
            for (index in 1 until length) {
                value += fieldNameBytes[position++]
                bytes[index] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an encrypted JSON key: every character goes through a reflectively loaded
        // transform, then the result is optionally rotated and reversed.
        @Suppress("DEPRECATION")
        private fun decodeField(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String): String {
            val source = encoded.toCharArray()
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // As in decodeLabel, one source char is read per position, indexed by state.index.
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = try {
                    var transform = ReflectionCache.methodCache.get(1612353155)
                    if (transform == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (53248 - TextUtils.getTrimmedLength("")).toChar(),
                            2173 - (ViewConfiguration.getTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 18,
                        ) as Class<*>
                        // Yields seed 1 and previous 0, so the name comes from fieldMethodName(1,
                        // 0, 0).
                        val seed = (FIELD_NAME_SEED and 1).toByte()
                        val previous = (seed - 1).toByte()
                        transform = decoderClass.getMethod(
                            fieldMethodName(seed, previous, previous.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1612353155, transform)
                    }
                    (transform as Method).invoke(null, chars[position].code, FIELD_CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the transform's own
                    // exception.
                    throw e.cause ?: e
                }
                try {
                    // Same cache key as in decodeLabel, so a method resolved there is reused here.
                    var advance = ReflectionCache.methodCache.get(-1362516087)
                    if (advance == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val decoderClass = ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 23129).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2097,
                            18 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ) as Class<*>
                        advance = decoderClass.getMethod(fieldMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362516087, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as decodeLabel; rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Reset because the decoding loop left state.index at length.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-1362516087)
                        if (advance == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val decoderClass = ReflectionCache.loadClass(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 23128).toChar(),
                                2097 - View.MeasureSpec.getSize(0),
                                19 - KeyEvent.normalizeMetaState(0),
                            ) as Class<*>
                            advance = decoderClass.getMethod(fieldMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1362516087, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Reversal runs after rotation, matching decodeLabel's order.
                chars = reversed
            }
            return String(chars)
        }
    }
}
