/*
 * Holds a pre-signed upload URL and its reference id read from a JSON response body, and supplies
 * the mapper that builds it. The companion's map passes the body to parse, which builds the two
 * JSON key names with decodeShifted and reads them with optString, while toString assembles its
 * text from pieces produced by decodeString. Both decoders resolve helper methods reflectively on
 * first use. They take the method names from decodeByteString or decodeMethodName and cache the
 * methods in DynamicClassLoader.methodCache. The companion's counters, keys and tables are static
 * state that instance members and decoders read or advance, and the companion's init sets them
 * before any of that code can run.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.support.PairCipherState
import com.runtime.support.ShiftCipherState
import com.runtime.support.reflect.DynamicClassLoader
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

class ResponseDocumentUploadUrl(
    preSignedUrl: String,
    private val referenceId: String
) {

    /**
     * Backing store for the public preSignedUrl getter. equals, hashCode and toString read this
     * field directly, so they do not go through the getter or its counter writes.
     */
    private val uploadUrl: String = preSignedUrl

    val preSignedUrl: String
        get() {
            // Both writes start from the same stateCounterA snapshot, so the second overwrites the
            // first. With stateCounterA at 0 the getter leaves stateCounterB at 117, and the value
            // returned is always uploadUrl.
            val counter = stateCounterA
            stateCounterB = (counter + 43) % 128
            val value = uploadUrl
            stateCounterB = (counter + 117) % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, then the URL, then the reference id. Any other type, null
        // included, returns false without touching the counters, and no counter write changes the
        // result.
        return if (this === other) {
            stateCounterA = (stateCounterB + 111) % 128
            true
        } else if (other is ResponseDocumentUploadUrl) {
            if (uploadUrl != other.uploadUrl) {
                stateCounterB = (stateCounterA + 85) % 128
                false
            } else if (referenceId != other.referenceId) {
                stateCounterB = (stateCounterA + 111) % 128
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * With stateCounterB at 107 after init, counter is 112, which is even. stateCounterA becomes
     * 112, and the even branch returns the usual 31-based combination of the two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        val counter = stateCounterB + 5
        stateCounterA = counter % 128
        return if (counter % 2 != 0) {
            (uploadUrl.hashCode() % 75) shr referenceId.hashCode()
        } else {
            uploadUrl.hashCode() * 31 + referenceId.hashCode()
        }
    }

    override fun toString(): String {
        // The text interleaves three decoded pieces with the two fields in this order: prefix,
        // uploadUrl, separator, referenceId, suffix. The capacity of 86 only sizes the initial
        // buffer, so longer text still fits.
        val builder = StringBuilder(86)
        val prefix = arrayOfNulls<Any>(1)
        // getPackedPositionGroup(0L) is 0, so the requested prefix length is 39.
        decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 39, prefix)
        // intern() returns the pooled instance, so repeated toString calls share one copy of each
        // decoded piece.
        builder.append((prefix[0] as String).intern()).append(uploadUrl)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val separator = arrayOfNulls<Any>(1)
        // The separator length is 15 minus the sign of the process CPU time, so a positive time
        // gives 14 and zero gives 15.
        decodeString(
            "",
            15 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            separator
        )
        builder.append((separator[0] as String).intern()).append(referenceId)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", 1 - TextUtils.getCapsMode("", 0, 0), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Runs after the text is built. With stateCounterB at 107, counter is 208, which leaves
        // stateCounterA at 80.
        val counter = stateCounterB + 101
        stateCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Implementing ResponseMapper lets the companion itself be passed wherever a mapper for this
     * type is expected. Its fields belong to the class, so every instance shares them.
     */
    companion object : ResponseMapper<ResponseDocumentUploadUrl> {
        // 0xab3b52b084b992e7 as a signed long
        private const val KEY_MASK = -0x54c4ad4f7b466d19L

        /**
         * Read by decodeByteString. initOuterTable sets it to an empty array, which every call in
         * this file tolerates because each asks for a one-byte result and so never indexes into
         * it.
         */
        private var outerTable: ByteArray? = null
        private var outerTableSeed = 0
        /**
         * decodeString advances these two counters alternately, and the modulo keeps each one in
         * 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * Written by the instance members and by init. Each write is another counter plus a
         * constant, modulo 128, so both stay in 0..127.
         */
        private var stateCounterA = 0
        private var stateCounterB = 0

        /**
         * Set by initCharKeys. keyC and keyD feed the round mixes in decodeString, and keyA and
         * keyB are passed to its round helper.
         */
        private var keyC = '\u0000'
        private var keyB = '\u0000'
        private var keyD = '\u0000'
        private var keyA = '\u0000'

        /**
         * Read by decodeMethodName. As with outerTable, the empty array is enough for one-byte
         * names.
         */
        private var mapperTable: ByteArray? = null
        private var mapperTableSeed = 0
        /**
         * Only the rotation and reverse branches of decodeShifted advance these two counters.
         */
        private var parseCounterA = 0
        private var parseCounterB = 0
        /**
         * These track calls through map and parse. On the first call mapCounterB becomes 39, parse
         * sets mapCounterA to 120, and map then sets it to 60.
         */
        private var mapCounterA = 0
        private var mapCounterB = 0
        /**
         * decodeShifted passes this value unchanged as the second argument of its per-character
         * helper.
         */
        private var shiftKey = 0

        /**
         * Runs once, when the companion is first used, so the tables, keys and counters are set
         * before any decoder or instance member reads them.
         */
        init {
            initOuterTable()
            decodeCounterA = 0
            decodeCounterB = 1
            stateCounterA = 0
            stateCounterB = 1
            initCharKeys()

            initMapperTable()
            parseCounterA = 0
            parseCounterB = 1
            mapCounterA = 0
            mapCounterB = 1
            shiftKey = 267112007

            // stateCounterA is 0 here, so counter is 107 and stateCounterB ends at 107, the value
            // the instance members see first.
            val counter = stateCounterA + 107
            stateCounterB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * decodeString reads these keys on every round, so changing any one of them changes every
         * decoded string.
         */
        private fun initCharKeys() {
            keyA = '\u9b20'
            keyD = '\uc4d1'
            keyC = '\ua0c4'
            keyB = '\ucb43'
        }

        private fun initOuterTable() {
            outerTable = byteArrayOf()
            outerTableSeed = 197
        }

        private fun initMapperTable() {
            mapperTable = byteArrayOf()
            mapperTableSeed = 162
        }

        // Decrypts two chars at a time with 16 rounds of reflectively resolved round functions.
        private fun decodeString(input: String?, length: Int, outputRef: Array<Any?>) {
            // Copies the input into a char array. A null input reaches the non-null cast as null
            // and throws.
            val inputString = (if (input != null) {
                val counter = decodeCounterB + 125
                decodeCounterA = counter % 128
                if (counter % 2 != 0) {
                    val chars = input.toCharArray()
                    val quotient = 76 / 0
                    chars
                } else {
                    input.toCharArray()
                }
            } else {
                input
            }) as CharArray
            // helper.index is the block cursor. Only the reflective call at the end of each block
            // moves it, so the loop ends only when that call moves it past the input.
            val helper = PairCipherState()

            // result has one slot per input char, and each block fills the slots at index and
            // index+1.
            val result = CharArray(inputString.size)
            helper.index = 0

            val charOut = CharArray(2)
            while (helper.index < inputString.size) {
                val counter = decodeCounterA + 61
                decodeCounterB = counter % 128
                // keyIndex restarts at 58224 for each block and drops by 40503 after each of the
                // 16 rounds, wrapping as an Int: 58224, 17721, -22782, and so on.
                var keyIndex = 58224

                if (counter % 2 == 0) {
                    charOut[1] = inputString[helper.index]
                    charOut[0] = inputString[helper.index shl 1]
                } else {
                    charOut[0] = inputString[helper.index]
                    charOut[1] = inputString[helper.index + 1]
                }

                // Each round updates one half from the other. The low char is mixed with keyIndex
                // and keyC to give a new high char, then that new high char is mixed with keyIndex
                // and keyD to give a new low char.
                var i = 0
                while (i < 16) {
                    decodeCounterA = (decodeCounterB + 105) % 128
                    val tempC = charOut[1]
                    val low = charOut[0]
                    // toInt().toChar() cuts the KEY_MASK xor down to its low 16 bits, so only that
                    // part of the mask reaches the mix. The mix is (low + keyIndex) xor ((low shl
                    // 4) + that key).
                    val mixed = (low.code + keyIndex) xor
                        ((low.code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // ushr is an unsigned shift, so zeros fill the top bits.
                    val shifted = low.code ushr 5
                    charOut[1] = try {
                        // The helper is resolved only once. Its class comes from resolveClass and
                        // its name from decodeByteString, and the Method is then stored under this
                        // key so later rounds and later calls skip the lookup.
                        var method = DynamicClassLoader.methodCache[893269057]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = DynamicClassLoader.resolveClass(
                                (9671 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2314,
                                TextUtils.lastIndexOf("", '0') + 21
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeByteString(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache[893269057] = method
                        }
                        (method as Method).invoke(null, tempC.code, mixed, shifted, keyA.code) as Char
                    } catch (e: Throwable) {
                        // invoke wraps anything the helper throws in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, while other
                        // failures, such as a missing method, are rethrown as they are.
                        throw e.cause ?: e
                    }

                    // previous is the low half from before this round. It is passed with the new
                    // high half so the helper can produce the new low half.
                    val previous = charOut[0]
                    val high = charOut[1]
                    val mixedHigh = (high.code + keyIndex) xor
                        ((high.code shl 4) + (keyD.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    charOut[0] = try {
                        // This is the same cache key as the first half-round, so both halves call
                        // one resolved method, and this branch resolves it only if the entry is
                        // still empty.
                        var method = DynamicClassLoader.methodCache[893269057]
                        if (method == null) {
                            val type = DynamicClassLoader.resolveClass(
                                (9671 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                android.os.Process.getGidForName("") + 2316,
                                20 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeByteString(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache[893269057] = method
                        }
                        (method as Method).invoke(null, previous.code, mixedHigh, shiftedHigh, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyIndex changes only after both halves, so each round uses one keyIndex for
                    // both of its mixes.
                    keyIndex -= 40503
                    i++
                }

                // A block reaches result only after all 16 rounds, so partly mixed values are
                // never stored.
                result[helper.index] = charOut[0]
                result[helper.index + 1] = charOut[1]

                // Advances the block index
                try {
                    // This helper has its own cache key and a two-Object signature, so it cannot
                    // share the round helper's entry.
                    var method = DynamicClassLoader.methodCache[1150115426]
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val type = DynamicClassLoader.resolveClass(
                            ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 10350).toChar(),
                            682 - TextUtils.getOffsetBefore("", 0),
                            61 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        // outerTableSeed is 197, whose low two bits give seed 1 and step 0.
                        // Passing step 0 as s1 makes decodeByteString build a one-byte name.
                        val seed = (outerTableSeed and 3).toByte()
                        val step = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeByteString(seed, step.toShort(), step.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClassLoader.methodCache[1150115426] = method
                    }
                    (method as Method).invoke(null, helper, helper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length, not the input size, sets how many chars come back. String(chars, 0, length)
            // throws if length exceeds the array, so callers must pass a length no larger than the
            // input.
            outputRef[0] = String(result, 0, length)
        }

        /**
         * Builds bytes by repeated subtraction. The first byte is 109 minus b, and each later byte
         * is the previous value minus the next outerTable entry, read from index 4 minus twice s
         * onward. The length is s1 times four plus one, so an s1 of 0 gives one byte and the table
         * is never read.
         */
        private fun decodeByteString(b: Byte, s: Short, s1: Short, outputRef: Array<Any?>) {
            val array = outerTable
            var i = 109 - b
            val length = s1 * 4 + 1
            var j = 4 - s * 2
            val result = ByteArray(length)
            val k = length - 1
            var m = 0
            if (array == null) {
                i = -j + k
                j++
            }
            while (true) {
                // toByte keeps only the low eight bits, so values outside the byte range wrap.
                result[m] = i.toByte()
                if (m == k) {
                    break
                }
                m++
                val next = array!![j]
                j++
                i = -next + i
            }
            // Each byte becomes one char with a zero high byte
            outputRef[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Delegates to parse and advances the map counters around it. parse consumes the body, so
         * a given ResponseBody can be mapped only once.
         */
        override fun map(body: ResponseBody): ResponseDocumentUploadUrl {
            mapCounterB = (mapCounterA + 39) % 128
            val url = parse(body)
            val counter = mapCounterB + 21
            mapCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return url
        }

        private fun parse(body: ResponseBody): ResponseDocumentUploadUrl {
            // string() reads the whole body into memory and closes it, so reading the same body
            // again fails.
            val content = body.string()
            // Malformed JSON makes this constructor throw JSONException, which propagates out of
            // map.
            val json = JSONObject(content)

            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // A positive action-key timeout gives a sign term of 1, so the URL key length is 12.
            val urlKeyLength = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 11
            val urlKeyRotation = 60 - AndroidCharacter.getMirror('0').code
            val friction = ViewConfiguration.getScrollFriction()
            val urlKeyOffset = 197 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            val urlKey = arrayOfNulls<Any>(1)
            // reverse is false, so only the per-char shift and any rotation shape the key name.
            decodeShifted(urlKeyLength, urlKeyRotation, urlKeyOffset, false, "", urlKey)
            // optString returns an empty string when the key is absent, so a missing field yields
            // an instance with an empty URL instead of an error.
            val preSignedUrl = json.optString((urlKey[0] as String).intern())

            val actionTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
            // This is 12 minus the same sign term, so a positive timeout gives 11.
            val referenceKeyLength =
                12 - (if (actionTimeoutAgain < 0L) -1 else if (actionTimeoutAgain == 0L) 0 else 1)
            val frictionAgain = ViewConfiguration.getScrollFriction()
            val referenceKeyRotation = if (frictionAgain > 0.0f) 1 else if (frictionAgain == 0.0f) 0 else -1
            // Only drawing-cache sizes of 16 MiB or more survive the shift by 24 and lower the
            // offset.
            val referenceKeyOffset = 194 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val referenceKey = arrayOfNulls<Any>(1)
            decodeShifted(referenceKeyLength, referenceKeyRotation, referenceKeyOffset, false, "", referenceKey)
            // A missing reference field falls back to an empty string, as the URL does.
            val referenceId = json.optString((referenceKey[0] as String).intern())

            val url = ResponseDocumentUploadUrl(preSignedUrl, referenceId)
            // parse writes mapCounterA from the mapCounterB that map has just set, and map
            // overwrites mapCounterA again after parse returns.
            val counter = mapCounterB + 81
            mapCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return url
        }

        // Shifts each char, optionally rotates and reverses the result.
        private fun decodeShifted(
            length: Int,
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            input: String?,
            outputRef: Array<Any?>
        ) {
            val inputChars = (if (input != null) input.toCharArray() else input) as CharArray
            val state = ShiftCipherState()
            // output has exactly length slots, and the loop reads inputChars at the same
            // positions, so the input must hold at least length chars.
            var output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = inputChars[state.position]
                // Each char is first offset: for example, code 10 with offset 196 gives 206. The
                // helper below then replaces it using shiftKey.
                output[state.position] = (offset + state.current.code).toChar()
                val position = state.position
                val shiftedChar = output[position]
                val key = shiftKey
                // The per-char helper is resolved once under its key and takes two ints, the
                // offset code and the key. decodeMethodName with b1 of 1 supplies its name.
                output[position] = try {
                    var method = DynamicClassLoader.methodCache[1612353155]
                    if (method == null) {
                        val type = DynamicClassLoader.resolveClass(
                            (53248 - Color.green(0)).toChar(),
                            2173 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            TextUtils.getOffsetAfter("", 0) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClassLoader.methodCache[1612353155] = method
                    }
                    (method as Method).invoke(null, shiftedChar.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Advances the position
                try {
                    // The position helper has its own key and a two-Object signature. Its name
                    // comes from decodeMethodName with b1 of 0, which starts from a different byte
                    // than the per-char helper's name.
                    var method = DynamicClassLoader.methodCache[-1362516087]
                    if (method == null) {
                        val type = DynamicClassLoader.resolveClass(
                            (Color.red(0) + 23129).toChar(),
                            2096 - TextUtils.indexOf("", '0'),
                            View.MeasureSpec.getMode(0) + 19
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClassLoader.methodCache[-1362516087] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A positive rotation moves the first rotation chars to the end: abcde with rotation 2
            // becomes cdeab. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                parseCounterA = (parseCounterB + 35) % 128
                state.rotation = rotation
                // The copy is needed because both arraycopy calls write into output while reading
                // the original order.
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }

            // Both callers in this file pass false, so parse never reaches this branch.
            if (reverse) {
                parseCounterB = (parseCounterA + 41) % 128
                val reversed = CharArray(length)
                // The reversal loop also depends on the cached helper to advance state.position,
                // and it reuses the main loop's cache key, so that earlier lookup normally serves
                // here too.
                state.position = 0
                while (state.position < length) {
                    // Position 0 takes the last char, so cdeab reverses to baedc.
                    reversed[state.position] = output[length - state.position - 1]
                    try {
                        var method = DynamicClassLoader.methodCache[-1362516087]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = DynamicClassLoader.resolveClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23128).toChar(),
                                2097 - TextUtils.indexOf("", ""),
                                19 - Color.green(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DynamicClassLoader.methodCache[-1362516087] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = reversed
            }

            // String(output) copies the chars, so later changes to output cannot alter the result.
            outputRef[0] = String(output)
        }

        /**
         * Works like decodeByteString but on mapperTable. The first byte is 121 minus three times
         * b1, the length is 1 minus four times i, and each later byte subtracts the next table
         * entry, starting after index 3 minus four times b. With i of 0 the name is one byte and
         * the table is never read.
         */
        private fun decodeMethodName(b: Byte, i: Int, b1: Byte, outputRef: Array<Any?>) {
            val array = mapperTable
            var tableIndex = 3 - b * 4
            val length = 1 - i * 4
            var value = 121 - b1 * 3
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (array == null) {
                value = last + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    outputRef[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                value += -array!![tableIndex]
            }
        }
    }

}
