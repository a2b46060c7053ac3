/*
 * Turns the JSON body of an onboarding start response into an immutable record of session fields.
 * The companion serves as the mapper: map hands the body to parse, which reads it into a
 * JSONObject and looks up each field under a key string computed at run time by decodeBytes or
 * decodeBlocks. The token is the only field whose absence throws; the others fall back to
 * defaults. Both decoders, and the name builders behind them, call static methods found by
 * reflection through invokeHidden, which caches each Method in ReflectionCache under an integer
 * key.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.guard.runtime.BlockCipher
import com.guard.runtime.StringCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.FlowType
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Parsed result of the onboarding start response.
 */
data class ResponseOnboardingStart(
    val token: String?,
    val interviewId: String?,
    val interviewCode: String?,
    private val idCaptureTimeout: Int,
    private val selfieCaptureTimeout: Int,
    private val idCaptureRetries: Int,
    private val selfieCaptureRetries: Int,
    val isExistingSession: Boolean,
    val flowType: FlowType?,
    val optinEnabled: Boolean,
    val optinCompanyName: String?
) {
    /**
     * Implementing ResponseMapper on the companion lets the class itself be passed wherever a
     * mapper for this type is expected.
     */
    companion object : ResponseMapper<ResponseOnboardingStart> {

        // Tables used by the string decoders below
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Each entry is passed through a reflected Int-to-Char call to build the lookup table that
         * decodeBytes indexes.
         */
        private val charTable: CharArray = charArrayOf()
        /**
         * Each word is turned into a cipher key by decodeKeyWord; decodeBlocks indexes positions 0
         * to 17 of the result.
         */
        private val keySchedule: IntArray = intArrayOf()

        /**
         * The reflected call in decodeBytes turns this into the amount subtracted from every
         * looked-up character.
         */
        private const val CHAR_KEY = -103207046
        /**
         * With BYTE_SOURCE true, decodeBytes skips both earlier branches and reads its bytes
         * argument.
         */
        private const val CHAR_SOURCE = true
        private const val BYTE_SOURCE = true

        override fun map(body: ResponseBody): ResponseOnboardingStart {
            return parse(body)
        }

        /** args[0] is the response; answers its interview code. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            (args[0] as ResponseOnboardingStart).interviewCode

        /**
         * Parses the onboarding start response body.
         *
         * @throws org.json.JSONException if the body is not a JSON object or a required field is missing
         * @throws java.io.IOException if the response body cannot be read
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseOnboardingStart {
            // body.string() reads the whole body and closes it, so a body can be parsed only once.
            val json = JSONObject(body.string())

            // getString throws JSONException when the key is missing, unlike the opt calls below.
            val token = json.getString(decodeBytes(null, null, "", 127).intern())
            val interviewId = json.optString(decodeBlocks(intArrayOf(), 11).intern())
            val interviewCode = json.optString(decodeBytes(null, null, "", 127).intern())

            // The timeouts default to 25 and the retry counts to 3 when the key is absent or its
            // value cannot be read as a number.
            val idCaptureTimeout = json.optInt(decodeBlocks(intArrayOf(), 16).intern(), 25)
            val selfieCaptureTimeout = json.optInt(decodeBlocks(intArrayOf(), 20).intern(), 25)
            val idCaptureRetries = json.optInt(decodeBytes(null, null, "", 127).intern(), 3)
            val selfieCaptureRetries = json.optInt(decodeBlocks(intArrayOf(), 20).intern(), 3)

            val isExistingSession = json.optBoolean(decodeBytes(null, null, "", 127).intern(), false)
            // The fallback string is also decoded, and FlowType.from turns whichever string
            // results into the enum value.
            val flowType = FlowType.from(
                json.optString(
                    decodeBytes(null, null, "", 127).intern(),
                    decodeBytes(null, null, "", 127).intern()
                )
            )

            // Without an explicit default, a missing flag reads as false.
            val optinEnabled = json.optBoolean(decodeBytes(null, null, "", 127).intern())
            val optinCompanyName = json.optString(decodeBytes(null, null, "", 127).intern())

            return ResponseOnboardingStart(
                token = token,
                interviewId = interviewId,
                interviewCode = interviewCode,
                idCaptureTimeout = idCaptureTimeout,
                selfieCaptureTimeout = selfieCaptureTimeout,
                idCaptureRetries = idCaptureRetries,
                selfieCaptureRetries = selfieCaptureRetries,
                isExistingSession = isExistingSession,
                flowType = flowType,
                optinEnabled = optinEnabled,
                optinCompanyName = optinCompanyName
            )
        }

        /**
         * Looks up (and caches) a method of a runtime-loaded class and invokes it statically.
         * Failures are rethrown as their cause when there is one.
         */
        private fun invokeHidden(
            key: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: List<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The name lambda is evaluated only on a cache miss, so each key builds its name
                // and loads its class once.
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>
                    method = type.getMethod(name(), *parameterTypes.toTypedArray())
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver makes this a static call.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original error to callers.
                throw e.cause ?: e
            }
        }

        private fun methodNameFor(mix: (Int) -> Int): String {
            // Every name starts from the same table entry; the mix lambda alone makes each
            // caller's value seed different.
            val seed = nameBytes[3].toInt()
            return methodName(seed.toShort(), seed, mix(seed).toByte().toInt())
        }

        /** Builds a method name from the name table, one byte per character. */
        private fun methodName(lengthSeed: Short, offsetSeed: Int, valueSeed: Int): String {
            // For example, offsetSeed 1 starts the deltas at position 8, and lengthSeed 2 gives a
            // name of 5 characters.
            var position = offsetSeed * 4 + 4
            val length = lengthSeed * 2 + 1
            var value = valueSeed * 3 + 65
            val out = CharArray(length)
            var count = 0
            while (true) {
                // Only the low byte of the running value becomes a character, so sums past 255
                // wrap around.
                out[count] = (value and 0xff).toChar()
                count++
                if (count == length) {
                    return String(out)
                }
                // Later characters are stored as differences added to the previous value, so a
                // name of length n reads n minus 1 table entries starting at position.
                value += nameBytes[position]
                position++
            }
        }

        private fun advance(cursor: Any) {
            // The cursor is passed as both arguments, and the only change this loop makes to
            // cursor.index comes from this call.
            invokeHidden(
                -1565093667, 0.toChar(), 1711, 18, { methodNameFor { it + 1 } },
                listOf(Any::class.java, Any::class.java), cursor, cursor
            )
        }

        /** Decodes an obfuscated string constant through the character table. */
        private fun decodeBytes(chars: String?, ints: IntArray?, bytes: String?, offset: Int): String {
            val byteSource = bytes?.toByteArray(charset(""))
            val charSource = chars?.toCharArray()
            val cursor = StringCursor()
            // The table is rebuilt on every decode, but only the first call per reflection key
            // pays for the method lookup.
            val table = CharArray(charTable.size) { k ->
                invokeHidden(
                    561044767, 0.toChar(), 2277, 20, { methodNameFor { it } },
                    listOf(Int::class.java), charTable[k].code
                ) as Char
            }
            val key = invokeHidden(
                1719471226, 0.toChar(), 1919, 19, { methodNameFor { it or 0x13 } },
                listOf(Int::class.java), CHAR_KEY
            ) as Int

            if (!BYTE_SOURCE) {
                if (!CHAR_SOURCE) {
                    cursor.length = ints!!.size
                    val out = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Input is read from the end: with length 3, out[0] comes from ints[2] and
                        // out[2] from ints[0].
                        out[cursor.index] = table[ints[cursor.length - 1 - cursor.index] - offset] - key
                        cursor.index++
                    }
                    return String(out)
                }
                cursor.length = charSource!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Char input subtracts offset from the code to find the table index, whereas
                    // the byte path adds it.
                    out[cursor.index] = table[charSource[cursor.length - 1 - cursor.index].code - offset] - key
                    advance(cursor)
                }
                return String(out)
            }

            cursor.length = byteSource!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Signed byte values are shifted by offset to form the table index, then the
                // decoded key is subtracted from the table character.
                out[cursor.index] = table[byteSource[cursor.length - 1 - cursor.index] + offset] - key
                // advance is the only thing that moves cursor.index here; the loop ends when the
                // reflected call pushes it to cursor.length.
                advance(cursor)
            }
            return String(out)
        }

        private fun decodeKeyWord(word: Int): Int {
            return invokeHidden(
                474127163, 57693.toChar(), 149, 25, { "" },
                listOf(Int::class.java), word
            ) as Int
        }

        /** Decodes an obfuscated string constant stored as 64-bit blocks. */
        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val cipher = BlockCipher()
            val quad = CharArray(4)
            val out = CharArray(blocks.size * 2)
            // schedule is used only for its size; keys receives a second, separate decoding of
            // every key word.
            val schedule = IntArray(keySchedule.size) { decodeKeyWord(keySchedule[it]) }
            val keys = IntArray(schedule.size)
            System.arraycopy(IntArray(keySchedule.size) { decodeKeyWord(keySchedule[it]) }, 0, keys, 0, schedule.size)

            cipher.index = 0
            // Each pass consumes two ints, blocks[index] and blocks[index + 1], as one 64-bit
            // block split into four 16-bit halves.
            while (cipher.index < blocks.size) {
                quad[0] = (blocks[cipher.index] shr 16).toChar()
                quad[1] = blocks[cipher.index].toChar()
                quad[2] = (blocks[cipher.index + 1] shr 16).toChar()
                quad[3] = blocks[cipher.index + 1].toChar()
                cipher.left = (quad[0].code shl 16) + quad[1].code
                cipher.right = (quad[2].code shl 16) + quad[3].code
                // The key order is set up before the rounds and reverseKeys is called again after
                // the block, so every block starts from the same arrangement.
                BlockCipher.reverseKeys(keys)
                // Sixteen Feistel rounds: the left half is keyed and mixed, and the reflected
                // call's Int result becomes the new right half while the old right half moves
                // left.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = invokeHidden(
                        -1334155257, 0.toChar(), 580, 42, { methodNameFor { it or 0xc } },
                        listOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        cipher, mixed, cipher, cipher
                    ) as Int
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // The final swap undoes the last round's exchange before keys 16 and 17 are
                // applied to the two halves.
                val left = cipher.left
                cipher.left = cipher.right
                cipher.right = left
                cipher.right = cipher.right xor keys[16]
                cipher.left = keys[17] xor cipher.left
                quad[0] = (cipher.left ushr 16).toChar()
                quad[1] = cipher.left.toChar()
                quad[2] = (cipher.right ushr 16).toChar()
                quad[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(keys)
                // The four 16-bit halves become four output characters, so each two-int block
                // yields four chars and out has room for twice the input size.
                out[cipher.index * 2] = quad[0]
                out[cipher.index * 2 + 1] = quad[1]
                out[cipher.index * 2 + 2] = quad[2]
                out[cipher.index * 2 + 3] = quad[3]
                // Nothing else in the loop changes cipher.index, so this reflected call is what
                // moves the loop to the next block.
                invokeHidden(
                    434046451, 0.toChar(), 2401, 25, { "" },
                    listOf(Any::class.java, Any::class.java), cipher, cipher
                )
            }
            // length trims padding from the last block: six ints decode to 12 characters, and a
            // length of 11 keeps the first 11.
            return String(out, 0, length)
        }
    }
}
