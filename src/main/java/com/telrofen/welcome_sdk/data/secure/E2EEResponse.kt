/*
 * Parses a JSON reply into an E2EEResponse that holds a public key and a session id, and renders
 * that pair as text. parse reads two string fields. It decodes one of them from Base64 into X.509
 * bytes, which a KeyFactory turns into a PublicKey; the JSON keys and the algorithm name come from
 * Table.decodeChars. toString builds its label text with Labels.decodeLabel. Both helper objects
 * look up methods by reflection and store them in ReflectionCache.methodCache under fixed integer
 * keys for reuse. They move a state object (CharDecodeState or LongDecodeState) from one position
 * to the next by calling such a stored method.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.runtime.CharDecodeState
import com.strings.runtime.LongDecodeState
import com.a.d.ReflectionCache
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Value type that pairs a public key with its session id; equals and hashCode both use exactly
 * these two fields.
 */
class E2EEResponse(val publicKey: PublicKey, val sessionId: String) {

    companion object {

        /**
         * Throws JSONException if body is not a JSON object. Throws NoSuchAlgorithmException or
         * InvalidKeySpecException if the algorithm is unknown or the decoded bytes are not a valid
         * key. Bad Base64 makes Base64.decode throw IllegalArgumentException, which is not
         * declared here.
         */
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun parse(body: String): E2EEResponse {
            val json = JSONObject(body)
            // optString returns an empty string for a missing key, so a missing key field decodes
            // to empty bytes, which generatePublic then rejects; flag 0 is Base64.DEFAULT.
            val keyBytes = Base64.decode(
                json.optString(
                    Table.decodeChars(Color.red(0), 8 - ImageFormat.getBitsPerPixel(0), (Process.myPid() shr 22).toChar())
                ), 0
            )
            // X509EncodedKeySpec expects the DER-encoded SubjectPublicKeyInfo form of the key.
            val spec = X509EncodedKeySpec(keyBytes)
            // The sign of length is turned into -1, 0 or 1 and passed as the key character for the
            // algorithm-name lookup below.
            val length = PointF.length(0.0f, 0.0f)
            val key = KeyFactory.getInstance(
                Table.decodeChars(
                    9 - (Process.myTid() shr 22),
                    TextUtils.indexOf("", "", 0, 0) + 3,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                )
            ).generatePublic(spec)
            // threadPart and fraction are the start and length arguments of the Table lookup for
            // the session id field name.
            val threadPart = ((Process.getThreadPriority(0) + 20) shr 6) + 12
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // A missing session id field yields an empty string rather than null.
            val sessionId = json.optString(
                Table.decodeChars(
                    threadPart,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9,
                    Color.green(0).toChar()
                )
            ) ?: ""
            return E2EEResponse(key, sessionId)
        }
    }

    /**
     * Two responses are equal when PublicKey.equals holds for the keys and the session id strings
     * are identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is E2EEResponse) return false

        if (publicKey != other.publicKey) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the usual 31 multiplier, so objects that are equal also
        // have equal hashes.
        return publicKey.hashCode() * 31 + sessionId.hashCode()
    }

    /**
     * Output order is label, key, label, session id, closing text; 68 is only the builder's
     * starting capacity, which grows as needed.
     */
    override fun toString(): String {
        val builder = StringBuilder(68)
        builder.append(
            Labels.decodeLabel(
                TextUtils.lastIndexOf("", '0', 0, 0) + 24,
                10 - ImageFormat.getBitsPerPixel(0),
                ImageFormat.getBitsPerPixel(0) + 156,
                true,
                ""
            )
        ).append(publicKey)
        val complexToFloat = TypedValue.complexToFloat(0)
        builder.append(
            Labels.decodeLabel(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                TextUtils.indexOf("", "") + 152,
                false,
                ""
            )
        ).append(sessionId)
        // Closing text appended after the session id.
        builder.append(
            Labels.decodeLabel(
                -Process.getGidForName(""),
                (ViewConfiguration.getTouchSlop() shr 8) + 1,
                103 - View.MeasureSpec.getMode(0),
                false,
                ""
            )
        )
        return builder.toString()
    }

    /** Decodes the text pieces used by [toString]. */
    private object Labels {
        private val nameBytes: ByteArray = byteArrayOf()
        private val charKey: Int = 267111972

        /**
         * Produces length chars in three passes. First, each source char is shifted by offset and
         * passed with charKey to a stored helper that returns its replacement. Second, if rotation
         * is positive, the array is rotated left. Third, if reverse is set, the order is reversed.
         * Every loop relies on the stored advance call to move state.index forward, because
         * nothing else in the loop increments it.
         */
        fun decodeLabel(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String): String {
            val source = encoded.toCharArray()
            val state = CharDecodeState()
            // A var because the reverse pass swaps in a new array.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                // Captured before the advance call moves state.index, so the mixed char goes back
                // into the same slot.
                val position = state.index
                // Helper methods are resolved once and cached under a fixed key.
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(1612353155)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (53248 - Color.green(0)).toChar(),
                            2173 - Gravity.getAbsoluteGravity(0, 0),
                            18 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = owner.getMethod(
                            decodeName(b.toShort(), b1, b1.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1612353155, method)
                    }
                    (method as Method).invoke(null, chars[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                // Advances the state to the next position.
                try {
                    var method = ReflectionCache.methodCache.get(-1362516087)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.resolveClass(
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 23130).toChar(),
                            2096 - MotionEvent.axisFromString(""),
                            19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        method = owner.getMethod(decodeName(b.toShort(), b1, b1.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by state.shift places; e.g. length 5, rotation 2: copy abcde,
            // copy[0..2) "ab" moves to the end and copy[2..5) "cde" to the front, giving cdeab.
            // Requires rotation no greater than length, otherwise arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Slot i takes chars[length - 1 - i]; e.g. with length 3, abc becomes cba.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Same cache key as the advance call in the first loop, so whichever loop
                        // runs first stores the Method and later calls reuse it.
                        var method = ReflectionCache.methodCache.get(-1362516087)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                (23129 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                2096 - KeyEvent.getModifierMetaStateMask().toByte(),
                                19 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            method = owner.getMethod(decodeName(b.toShort(), b1, b1.toInt()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds an ISO-8859-1 name of lengthStep * 3 + 1 bytes. The first byte is 121 - valueStep
         * * 3, and each next byte subtracts the nameBytes entry at index, which starts at 4 -
         * indexStep * 4 and rises by one. With lengthStep 0 it writes one byte and returns before
         * nameBytes is read.
         */
        private fun decodeName(valueStep: Short, lengthStep: Byte, indexStep: Int): String {
            val length = lengthStep * 3 + 1
            var value = 121 - valueStep * 3
            var index = 4 - indexStep * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits, so values outside the byte range wrap rather than
                // fail.
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char with the same unsigned value,
                    // so the string length equals length.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= nameBytes[index]
                index++
                position++
            }
        }
    }

    /** Decodes the JSON keys and algorithm name used by [parse]. */
    private object Table {
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged to every mix call, so the same inputs always give the same output.
         */
        private var seed: Long = 5659213974446709720L
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * For each of length positions, reads charTable[start + i] and expands it to a Long
         * through one stored helper. A second helper then mixes that Long with the position, seed
         * and key. The low 16 bits of each result become the output char. start + length must stay
         * within charTable, otherwise indexing throws ArrayIndexOutOfBoundsException.
         */
        fun decodeChars(start: Int, length: Int, key: Char): String {
            val results = LongDecodeState()
            val output = LongArray(length)

            results.index = 0
            while (results.index < length) {
                // Captured before the advance call changes results.index, so the result lands in
                // the right slot.
                val position = results.index
                val encoded = charTable[start + results.index]
                val expanded = try {
                    var method = ReflectionCache.methodCache.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 24773).toChar(),
                            75 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 32
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-620758334)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 49321).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 2426,
                            42 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-620758334, method)
                    }
                    (method as Method).invoke(null, expanded, results.index.toLong(), seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = mixed
                // Advances the state to the next position.
                try {
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1105,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                        ) as Class<*>
                        // b and b1 hold the same value, derived from nameBytes[2], and they feed
                        // all three step arguments of decodeName.
                        val b = (nameBytes[2] - 1).toByte()
                        val b1: Byte = b
                        method = owner.getMethod(decodeName(b.toInt(), b1.toShort(), b1), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, results, results)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to a Char through toInt then toChar, which keeps its
            // low 16 bits.
            val charResults = CharArray(length)
            results.index = 0
            while (results.index < length) {
                charResults[results.index] = output[results.index].toInt().toChar()
                try {
                    // Shares cache key -1566865860 with the advance call in the first loop, so a
                    // Method stored there is reused here.
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            19 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val b = (nameBytes[2] - 1).toByte()
                        val b1: Byte = b
                        method = owner.getMethod(decodeName(b.toInt(), b1.toShort(), b1), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, results, results)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(charResults)
        }

        /**
         * Same scheme as Labels.decodeName, but with steps of 2 for index and value and a length
         * of 1 - lengthStep * 3. lengthStep must be 0 or less: a positive value gives a negative
         * size, which ByteArray rejects.
         */
        private fun decodeName(lengthStep: Int, indexStep: Short, valueStep: Byte): String {
            var index = 4 - indexStep * 2
            var value = 98 - valueStep * 2
            val length = 1 - lengthStep * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value -= nameBytes[index]
                index++
            }
        }
    }
}
