/*
 * Holds one event identifier read from an HTTP response body and gives it value-style equality,
 * hashing and a text form. fromResponseBody and parse read the body as JSON, get the field name
 * from decryptPairs and wrap the optString result in a new instance. toString joins two strings
 * from decodeRotated around the id. Both decoders look up helper methods by reflection on first
 * use and keep them in MethodCache under fixed int keys. Most entry points also advance static
 * counters that every instance shares, each kept modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.decoder.PairState
import com.runtime.decoder.RotationState
import com.runtime.decoder.reflect.MethodCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

class ResponseInterviewEventsSingle {
    /**
     * Set once in the constructor and never reassigned; equals, hashCode, toString and readEventId
     * all read it directly.
     */
    private val eventId: String

    constructor(eventId: String) {
        this.eventId = eventId
    }

    /**
     * Returns the stored id and moves sequenceB forward twice. Whether the call returns or throws
     * depends on the parity of sequenceA plus 79, so the outcome follows from the counter state
     * left by earlier calls on any instance.
     */
    fun eventId(): String {
        val current = sequenceA
        sequenceB = (current + 5) % 128
        val value = eventId
        val step = current + 79
        sequenceB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Goes through dispatch, which uses only the argument array. The two int keys and the identity
     * hash are passed but never read, so the string returned is the eventId field.
     */
    fun identityString(): String {
        return dispatch(arrayOf<Any?>(this), 325404438, -325404438, System.identityHashCode(this)) as String
    }

    /**
     * Two instances are equal when their eventId strings are equal. The identity check returns
     * before any counter changes, while the other early exits first set sequenceA from sequenceB.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseInterviewEventsSingle) {
            sequenceA = (sequenceB + 31) % 128
            return false
        }
        if (eventId != other.eventId) {
            sequenceA = (sequenceB + 33) % 128
            return false
        }
        val step = sequenceB + 71
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Built only from eventId, like equals, so equal instances give the same hash on the paths
     * that return.
     */
    override fun hashCode(): Int {
        val step = sequenceB + 117
        sequenceA = step % 128
        if (step % 2 != 0) {
            eventId.hashCode()
            throw NullPointerException()
        }
        val hash = eventId.hashCode()
        val next = sequenceA + 39
        sequenceB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val eventId = this.eventId
        // The text is the decoded prefix, then eventId, then the decoded suffix. A capacity of 55
        // only sets the starting buffer size, which grows when the id is longer.
        val builder = StringBuilder(55)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Length, rotation and offset are fixed constants adjusted by platform readings. The sign
        // of the thread time moves the length by at most one, a right-shifted fade duration is
        // taken from the rotation, and the sign of the maximum volume moves the offset by one.
        val prefixLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 37
        val prefixRotation = 26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val maxVolume = AudioTrack.getMaxVolume()
        val prefixOffset = 291 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val prefix = arrayOfNulls<Any>(1)
        // The decoded string comes back in prefix[0]. reverse is true, so decodeRotated returns
        // its chars back to front.
        decodeRotated(prefixLength, prefixRotation, prefixOffset, true, "", prefix)
        // intern() returns the pooled instance, so repeated calls share one prefix string.
        val withId = builder.append((prefix[0] as String).intern()).append(eventId)
        // The suffix parameters come from platform readings in the same way as the prefix ones.
        val suffixLength = 1 - View.combineMeasuredStates(0, 0)
        val suffixRotation = 1 - (ViewConfiguration.getScrollBarSize() shr 8)
        val suffixOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 230
        val suffix = arrayOfNulls<Any>(1)
        decodeRotated(suffixLength, suffixRotation, suffixOffset, true, "", suffix)
        val result = withId.append((suffix[0] as String).intern()).toString()
        sequenceB = (sequenceA + 79) % 128
        return result
    }

    companion object {
        /**
         * Read by decodeName. Entry 1 seeds every name it builds, and later entries are added as
         * running deltas.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyOffset = 109
        /**
         * counterA to counterD are only set from one another as the decoders run, and their values
         * never reach any decoded text.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Shared by all instances and the companion. Each update stores a sum modulo 128, so both
         * stay in 0..127 as long as they start non-negative.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Passed as the second argument to the char-mapping method for each char in decodeRotated.
         */
        private var key = 267112103

        /**
         * Read by decodeKeyName in the same way that decodeName reads keyBytes.
         */
        private var decoderBytes: ByteArray? = byteArrayOf()
        private var decoderOffset = 132
        private var counterC = 0
        private var counterD = 1
        private var sequenceC = 0
        private var sequenceD = 1
        /**
         * Round keys for decryptPairs. keyA and keyD go straight to the mix method. keyC and keyB
         * are first xored with a fixed 64-bit constant, cut to a char, and then added to the
         * shifted left and right halves.
         */
        private var keyA: Char = '\u1e01'
        private var keyB: Char = '\ue18f'
        private var keyC: Char = '\u95dc'
        private var keyD: Char = '\u35c6'

        /**
         * Runs once when the companion is loaded. sequenceA is 0 at that point, so sequenceB
         * starts at 65 instead of 1.
         */
        init {
            sequenceB = (sequenceA + 65) % 128
        }

        /**
         * Only args is used. The call returns whatever readEventId returns for it.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? {
            return readEventId(args)
        }

        /**
         * args[0] must be a ResponseInterviewEventsSingle. Any other value raises
         * ClassCastException, and an empty array raises an index exception.
         */
        private fun readEventId(args: Array<Any?>): Any? {
            val single = args[0] as ResponseInterviewEventsSingle
            val step = sequenceB + 67
            sequenceA = step % 128
            val value = single.eventId
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Public parse entry. It picks a path by the parity of sequenceA + 85. On the even path
         * parse still runs and consumes the body before the exception.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseInterviewEventsSingle {
            val step = sequenceA + 85
            sequenceB = step % 128
            if (step % 2 == 0) {
                parse(body)
                throw NullPointerException()
            }
            return parse(body)
        }

        /**
         * body.string() reads the whole body into memory and closes it, so a body can be parsed
         * only once. Malformed JSON makes the JSONObject constructor throw JSONException.
         */
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseInterviewEventsSingle {
            val content = body.string()
            val json = JSONObject(content)
            val keyLength = 1 - TextUtils.indexOf("", '0', 0, 0)
            val keyOut = arrayOfNulls<Any>(1)
            // The field name comes back in keyOut[0], cut to keyLength chars.
            decryptPairs("", keyLength, keyOut)
            // optString returns an empty string rather than null when the field is missing, so the
            // id stored is never null.
            val eventId = json.optString((keyOut[0] as String).intern())
            val single = ResponseInterviewEventsSingle(eventId)
            sequenceC = (sequenceD + 37) % 128
            return single
        }

        // Shifts each char by an offset, maps it through a reflectively loaded method,
        // then optionally rotates and reverses the result.
        private fun decodeRotated(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
            // length must not exceed the number of chars in encoded, or the read below runs past
            // the source.
            val source = encoded?.toCharArray()
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                counterA = (counterB + 31) % 128
                state.current = source!![state.index]
                // First stage: each char is shifted by offset. toChar keeps the low 16 bits, so
                // sums above 0xFFFF wrap around.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val keyValue = key
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyValue
                    args[0] = current.code
                    // The mapping method is resolved once and then reused. The first call loads
                    // its owner class and decodes the method name from keyBytes.
                    var method = MethodCache.methods.get(1612353155)
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 53248).toChar(),
                            TextUtils.indexOf("", "", 0) + 2173,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18
                        ) as Class<*>
                        val first = keyBytes!![1]
                        val nameOut = arrayOfNulls<Any>(1)
                        // All three seeds come from keyBytes[1], so the decoded name depends only
                        // on that entry and the ones after it.
                        decodeName((first + 1).toByte().toInt(), first.toShort(), (-first).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1612353155, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause brings out the original error, and errors without a
                    // cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    // Nothing in this method increments state.index, so the loop ends only through
                    // changes the invoked method makes to the shared state object.
                    val args = arrayOf<Any?>(state, state)
                    // This cache key is shared with the reverse loop, so whichever runs first
                    // fills the entry for both.
                    var method = MethodCache.methods.get(-1362516087)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = MethodCache.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 23130).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 2097,
                            20 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        ) as Class<*>
                        val first = keyBytes!![1]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName((first + 1).toByte().toInt(), first.toShort(), (first + 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation turns the array left. For length 5 and rotation 2, "abcde"
            // becomes "cdeab": copy[0..2) lands at the end and copy[2..5) at the front. rotation
            // must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                counterB = (counterA + 33) % 128
            }
            // reversed[i] takes chars[length-1-i], so "cdeab" becomes "baedc". Here too, the index
            // moves only through the invoked method.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    counterB = (counterA + 41) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.methods.get(-1362516087)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = MethodCache.loadClass(
                                (Color.blue(0) + 23129).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2097,
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val first = keyBytes!![1]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName((first + 1).toByte().toInt(), first.toShort(), (first + 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(chars)
        }

        // Builds a method name from running sums over keyBytes.
        private fun decodeName(lengthSeed: Int, start: Short, valueSeed: Int, out: Array<Any?>) {
            // length is 1 - 4*lengthSeed, so the seed must be zero or negative: -2 gives 9 bytes.
            // The first byte is 121 - 3*valueSeed. Each later byte adds table[start+5], then
            // table[start+6], and so on, keeping the low 8 bits.
            val table = keyBytes
            var position = start + 4
            val length = 1 - lengthSeed * 4
            var value = 121 - valueSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // With a null table, the start position is also added into the first byte value.
            if (table == null) {
                value = position + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // the name has one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += table!![position]
            }
        }

        // Decrypts the input two chars at a time over 16 rounds, each half mixed through a reflectively loaded method.
        private fun decryptPairs(encoded: String?, length: Int, out: Array<Any?>) {
            counterD = (counterC + 69) % 128
            val source = encoded?.toCharArray()
            val state = PairState()
            // Output is the same size as the input. Each pass reads two chars, so the input length
            // must be even.
            val decoded = CharArray(source!!.size)
            state.index = 0
            val block = CharArray(2)
            counterD = (counterC + 79) % 128
            while (state.index < source.size) {
                counterD = (counterC + 7) % 128
                block[0] = source[state.index]
                block[1] = source[state.index + 1]
                counterD = (counterC + 73) % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // in the second round. It is added to each half before the xor.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    counterC = (counterD + 11) % 128
                    val right = block[1]
                    val left = block[0]
                    // Each round first updates the right half from the left, then the left half
                    // from the new right. The mix term is (half + sum) xor ((half shl 4) + key
                    // term), and the shifted term is half ushr 5; both go to the mix method with
                    // the other half and a round key.
                    val mixLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyC.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKeyA = keyA
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyA.code
                        args[2] = shiftedLeft
                        args[1] = mixLeft
                        args[0] = right.code
                        // Both halves use this cache key, so only the first call in the process
                        // loads the class and decodes the name from decoderBytes.
                        var method = MethodCache.methods.get(893269057)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = MethodCache.loadClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9670).toChar(),
                                2315 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 20
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyName(seed.toInt(), seed.toShort(), seed, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyB.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val roundKeyD = keyD
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyD.code
                        args[2] = shiftedRight
                        args[1] = mixRight
                        args[0] = leftAgain.code
                        var method = MethodCache.methods.get(893269057)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = MethodCache.loadClass(
                                (9671 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 2315,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 19
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyName(seed.toInt(), seed.toShort(), seed, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back at the same positions it was read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // As in decodeRotated, state.index is not advanced here, so moving to the next
                    // pair depends on the method cached under 1150115426.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(1150115426)
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            (TextUtils.indexOf("", "", 0, 0) + 10351).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 682,
                            Color.red(0) + 61
                        ) as Class<*>
                        val seed: Byte = 1
                        val zero = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(seed.toInt(), zero.toShort(), zero, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length above the input size makes the String
            // constructor throw.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from running sums over decoderBytes.
        private fun decodeKeyName(valueSeed: Int, lengthSeed: Short, startSeed: Byte, out: Array<Any?>) {
            // length is 1 - 3*lengthSeed, and the first byte is 109 - valueSeed; lengthSeed -1
            // gives 4 bytes. Each later byte adds the next decoderBytes entry, starting at
            // 2*startSeed + 4, keeping the low 8 bits.
            val length = 1 - lengthSeed * 3
            var position = startSeed * 2 + 4
            var value = 109 - valueSeed
            val table = decoderBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // With a null table, the first value becomes last plus the starting position.
            if (table == null) {
                val previous = position
                position++
                value = last + previous
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeName, this reads the entry before moving the position, so the first
                // delta comes from the starting index itself.
                val delta = table!![position]
                position++
                index = next
                value += delta
            }
        }
    }
}
