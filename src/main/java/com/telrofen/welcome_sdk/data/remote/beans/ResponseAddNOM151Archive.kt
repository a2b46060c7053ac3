/*
 * Parses a JSON response body into an immutable pair of nullable strings, an archive URL and a
 * signature, and gives the pair value-based equality and a text form. The JSON keys and the text
 * pieces of toString are not literals in the code: fromResponseBody gets each key from decode, and
 * toString gets its separators from decodePairs. Both decoders reach helper methods by reflection.
 * cachedMethod looks up each Method once and stores it in ReflectionCache.methods under an integer
 * key, and each call runs inside unwrapping. The tables and keys the decoders read are mutable
 * fields of the companion object, shared by every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.BigramState
import com.cipher.runtime.StreamState
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds the two parsed values. fromResponseBody fills them from JSONObject.optString, which
 * returns a fallback rather than null for an absent key, but other callers of the constructor may
 * pass null.
 */
class ResponseAddNOM151Archive(
    val archiveUrl: String?,
    val signature: String?
) {
    companion object {
        /**
         * Every table entry and key field is XORed with this Long and then narrowed, so only its
         * low 32, 16 or 8 bits reach the int, short or byte result.
         */
        private const val XOR_KEY = 0x42552ba026f0aadeL

        /**
         * Lets Java callers use this as a static method on the class itself.
         */
        @JvmStatic
        fun fromResponseBody(body: ResponseBody): ResponseAddNOM151Archive {
            // string() reads and consumes the whole body, so a body can go through here only once.
            // Malformed JSON makes the constructor throw JSONException, which is not caught.
            val responseJson = JSONObject(body.string())
            val distance = PointF.length(0.0f, 0.0f)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The comparisons are against -1, so this is the sign of threadTime + 1. For example,
            // a time of 0 gives 1, and a time of -1 gives 0.
            val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
            // The key is computed at run time from platform calls and then interned. A missing key
            // does not throw, because optString is used instead of getString.
            val archiveUrl = responseJson.optString(
                decode(
                    sign(distance).toShort(),
                    (1 - threadTimeSign).toByte(),
                    -107 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    -1098440485 + (ViewConfiguration.getEdgeSlop() shr 16),
                    View.getDefaultSize(0, 0) - 760069499
                ).intern()
            )
            // Same pattern as archiveUrl, with a second key whose decode arguments come from other
            // platform calls.
            val signature = responseJson.optString(
                decode(
                    (android.os.Process.myTid() shr 22).toShort(),
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
                    -107 - sign(AudioTrack.getMaxVolume()),
                    View.MeasureSpec.getSize(0) - 1098440467,
                    sign(SystemClock.elapsedRealtime()) - 760069491
                ).intern()
            )
            return ResponseAddNOM151Archive(archiveUrl, signature)
        }

        // Decodes a string from the byte (or short) table, each char built on the previous one.
        private fun decode(shift: Short, mask: Byte, lengthSeed: Int, seed: Int, position: Int): String {
            // state carries position, index, current and previous between the reflected call below
            // and the loop. After that call, the code appends state.current, so the call's effect
            // on state decides the first character.
            val state = StreamState()
            val builder = StringBuilder()
            // Asks a reflected static method taking two ints for the output length. Cache key
            // 1523810041 is shared with the index lookup further down, so whichever lookup runs
            // first fills the cache, and the other one reuses that Method.
            var length = unwrapping {
                val method = cachedMethod(1523810041) {
                    (ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 47628).toChar(),
                        1494 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        Color.blue(0) + 27
                    ) as Class<*>).getMethod(
                        streamMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }
                // A null receiver means the reflected method must be static.
                method.invoke(null, lengthSeed, lengthKey) as Int
            }
            // -1 means the length itself has to be read from the table
            val fromTable = length == -1
            if (fromTable) {
                // Maps each byte of byteArray through a one-argument reflected method into a new
                // array. table stays null exactly when byteArray is null.
                var table = byteArray
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        mapped[index] = unwrapping {
                            val method = cachedMethod(-2023859616) {
                                (ReflectionCache.loadClass(
                                    (MotionEvent.axisFromString("") + 24773).toChar(),
                                    75 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    32 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        }
                    }
                    table = mapped
                }
                if (table != null) {
                    // The !! holds because table can only be non-null here when byteArray was
                    // non-null. The length byte is read from the field itself.
                    val original = byteArray!!
                    val tableIndex = unwrapping {
                        val method = cachedMethod(1523810041) {
                            (ReflectionCache.loadClass(
                                (47627 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1494,
                                27 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod(
                                streamMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }
                        // Turns position and the raw circleCenterY into the table index through
                        // the same reflected method as the length.
                        method.invoke(null, position, circleCenterY) as Int
                    }
                    // The stored byte and lengthKey are each XORed with XOR_KEY, added, and
                    // narrowed to a byte, so the length stays in -128..127. For example, a decoded
                    // byte of 5 plus a decoded key of 3 gives 8. A sum past 127 wraps negative,
                    // and then the length > 0 check skips decoding.
                    length = ((original[tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short path indexes at position plus the decoded circleCenterY and
                    // narrows the sum to a short, so lengths up to 32767 fit.
                    length = ((shortArray!![position + (circleCenterY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, and decode returns an empty
            // result.
            if (length > 0) {
                // The loop reads backwards, so this is the last entry it uses. For example, with
                // position 10, length 4, an offset of 0 and no table length, it starts at 12 and
                // reads 12, 11 and 10. A length taken from the table shifts every read up by one.
                state.position = position + length - 2 + (circleCenterY.toLong() xor XOR_KEY).toInt() +
                        if (fromTable) 1 else 0
                // Reflected call with state, seed, raw seedKey and builder. Its return value is
                // treated as the StringBuilder, and the first character is appended to that
                // object.
                val result = unwrapping {
                    val method = cachedMethod(1388983773) {
                        (ReflectionCache.loadClass(
                            sign(PointF.length(0.0f, 0.0f)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 997,
                            44 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod(
                            streamMethodName(0, 1, 0),
                            Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                    }
                    method.invoke(null, state, seed, seedKey, builder)
                }
                (result as StringBuilder).append(state.current)
                // Every later character is computed relative to the one before it, so previous
                // must be updated before the loop starts.
                state.previous = state.current
                var table = byteArray
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // fromBytes depends only on whether byteArray is non-null. The loop XORs each
                // entry itself as it reads it.
                val fromBytes = table != null
                state.index = 1
                // The loop starts at 1 because one character has already been produced, so the
                // output ends up with exactly length characters.
                while (state.index < length) {
                    if (fromBytes) {
                        val value = (byteArray!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // The new char is previous + (((value + shift) narrowed to a byte) xor
                        // mask). For example, with previous code 97, value 3, shift 0 and mask 0,
                        // the result is code 100. Because of the narrowing, value + shift wraps
                        // within -128..127.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortArray!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same step on shorts. The mask byte is sign-extended to an int before the
                        // XOR, so a negative mask flips the high bits as well.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        // Decodes a string enciphered as character pairs over a lookup table.
        private fun decodePairs(text: String, offset: Byte, length: Int): String {
            // Both the pairing and the odd-length branch index chars up to length - 1, so text
            // must have at least length characters or an ArrayIndexOutOfBoundsException results.
            val chars = text.toCharArray()
            val state = BigramState()
            // Builds the lookup grid by mapping each pairTable char through a reflected method.
            // Cell (row, column) sits at row * width + column.
            val table = CharArray(pairTable.size)
            for (index in pairTable.indices) {
                val value = pairTable[index]
                table[index] = unwrapping {
                    val method = cachedMethod(-1571274324) {
                        (ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            KeyEvent.normalizeMetaState(0) + 580,
                            43 - sign(android.os.Process.getElapsedCpuTime())
                        ) as Class<*>).getMethod(pairMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, value.code) as Char
                }
            }
            // The grid's row width comes from pairWidth, mapped through the same reflected method
            // and the same cache key as the table entries.
            val width = unwrapping {
                val method = cachedMethod(-1571274324) {
                    (ReflectionCache.loadClass(
                        AndroidCharacter.getMirror('0') - 48,
                        580 - ExpandableListView.getPackedPositionGroup(0L),
                        41 - android.os.Process.getGidForName("")
                    ) as Class<*>).getMethod(pairMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                }
                method.invoke(null, pairWidth.code) as Char
            }
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last character has no partner and only has offset
            // subtracted. For example, a length of 5 pairs indices 0..3 and handles index 4 alone.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = chars[pairedLength] - offset.toInt()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Two equal characters in a pair are not looked up in the grid; each one only
                    // has offset subtracted.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = state.firstChar - offset.toInt()
                        output[state.index + 1] = state.secondChar - offset.toInt()
                    } else {
                        // The rows and columns read below are never set inside this method, so
                        // their values are whatever state holds after the reflected calls.
                        val column = unwrapping {
                            val method = cachedMethod(-1304097405) {
                                (ReflectionCache.loadClass(
                                    (50308 - View.MeasureSpec.getSize(0)).toChar(),
                                    sign(ViewConfiguration.getGlobalActionKeyTimeout()) + 2257,
                                    19 - Color.green(0)
                                ) as Class<*>).getMethod(
                                    pairMethodName(-1, 0, pairMethodBytes.size.toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            }
                            method.invoke(
                                null,
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            ) as Int
                        }
                        // When the column matches state.secondColumn, the first index comes from a
                        // reflected call, and the second is computed directly from its row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                val method = cachedMethod(1636857399) {
                                    (ReflectionCache.loadClass(
                                        (sign(SystemClock.uptimeMillis()) + 2356).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 2241,
                                        TextUtils.getOffsetAfter("", 0) + 18
                                    ) as Class<*>).getMethod(
                                        pairMethodName(-1, 0, 1),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left,
                            // wrapping around. With width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. With
                            // width 5, (row 1, column 3) and (row 2, column 0) give indices 5 and
                            // 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // This final XOR applies to every output char, including equal pairs and any unpaired
            // last char.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds the name of a reflected method used by decodePairs.
        private fun pairMethodName(indexSeed: Byte, lengthSeed: Short, valueSeed: Byte): String {
            // The first byte is valueSeed + 112, and each further byte adds source[index] to the
            // running value. Because index is incremented before it is used, the first entry read
            // is indexSeed + 5. With lengthSeed 0 the size is 1, and source is never read.
            var value = valueSeed + 112
            var index = indexSeed + 4
            val size = lengthSeed * 3 + 1
            val source = pairMethodBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    return asciiString(bytes)
                }
                value += source[index]
                position = next
            }
        }

        // Builds the name of a reflected method used by decode.
        private fun streamMethodName(lengthSeed: Short, valueSeed: Int, indexSeed: Byte): String {
            // The first byte is valueSeed * 6 + 67, and each further byte adds source[index],
            // starting at indexSeed * 3 + 4. The name is lengthSeed * 3 + 1 bytes long, so a
            // lengthSeed of 0 yields a single byte.
            var index = indexSeed * 3 + 4
            val size = lengthSeed * 3 + 1
            val source = streamMethodBytes
            var value = valueSeed * 6 + 67
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                val next = source[index]
                position++
                index++
                value += next
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * lookup runs only when the key is missing from ReflectionCache.methods, so class loading
         * and name building happen on first use of each key. Because the function is inline, the
         * lambda does not cost an allocation.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Applies to any throwable thrown in block, including lookup failures and result
                // casts. For example, an InvocationTargetException is replaced by the exception it
                // wraps, while an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons and therefore gives -1, as it does in the Double overload.
         */
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun sign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * All of these are shared by every decoding call. The var fields can be reassigned, which
         * would change every later decoded string.
         */
        private var pairTable = charArrayOf()
        private var pairWidth = '\u7d49'
        private val pairMethodBytes = byteArrayOf()
        private val streamMethodBytes = byteArrayOf()
        /**
         * decode uses shortArray only when byteArray is null. With byteArray non-null, as it is
         * here, only the byte path runs.
         */
        private var shortArray: ShortArray? = null
        /**
         * XORed with XOR_KEY and added to positions in decode, but passed raw to the reflected
         * index call.
         */
        private var circleCenterY = 196941733
        private var byteArray: ByteArray? = ByteArray(0)
        /**
         * Passed raw to the reflected length call and XORed when it is added to a stored length.
         */
        private var lengthKey = 653306539
        /**
         * Passed unchanged as the third argument of decode's first-character call.
         */
        private var seedKey = 1736996184
    }

    /**
     * Two instances are equal when both fields match by value, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseAddNOM151Archive) return false

        if (archiveUrl != other.archiveUrl) return false
        if (signature != other.signature) return false

        return true
    }

    /**
     * Hashes as 31 * hash(archiveUrl) + hash(signature), with a null field counting as 0, so two
     * all-null instances hash to 0. Equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = archiveUrl?.hashCode() ?: 0
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The capacity of 81 only sizes the builder at the start; longer values still fit. A null
        // field is appended as the text "null".
        return buildString(81) {
            append(
                decodePairs(
                    "",
                    (sign(ExpandableListView.getPackedPositionForChild(0, 0)) + 57).toByte(),
                    36 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                ).intern()
            )
            append(archiveUrl)
            append(
                decodePairs(
                    "",
                    (19 - TextUtils.getOffsetBefore("", 0)).toByte(),
                    12 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ).intern()
            )
            append(signature)
            append(
                decodePairs(
                    "",
                    (View.MeasureSpec.getMode(0) + 116).toByte(),
                    -TextUtils.indexOf("", '0')
                ).intern()
            )
        }
    }
}
