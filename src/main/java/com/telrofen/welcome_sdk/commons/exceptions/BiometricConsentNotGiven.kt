/*
 * Defines an exception whose default message is produced at construction time by decrypting
 * embedded data in the companion object. The companion's init sets up the name table and the four
 * cipher keys first, and decrypt depends on both: the keys feed each mixing round, and methodName
 * builds the names of reflected helper methods from nameSeed and nameBytes. Those helpers are
 * looked up through DecoderRegistry once and cached under fixed integer ids, so later decrypt
 * calls skip class loading. The flow counters are only rewritten mod 128 and feed nothing into the
 * decrypted text.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringcrypt.runtime.CharPairCursor
import com.a.d.ReflectionCache.DecoderRegistry
import java.lang.reflect.Method

/**
 * The default message is decrypted and interned only when no message is passed; the second
 * argument cuts the decrypted char array to that many chars.
 */
class BiometricConsentNotGiven(
    message: String = decrypt("", 107 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
) : Exception(message) {

    companion object {
        /**
         * Each cipher key is XORed with this mask and then cut to its low 16 bits by toChar, so
         * the stored key chars never enter the mixing term directly.
         */
        private val KEY_MASK = 0xab3b52b084b992e7UL.toLong()

        /**
         * Set by initNameTable; methodName reads nameBytes as a table of deltas, and the low bit
         * of nameSeed fixes the arguments decrypt passes to methodName.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Four 16-bit keys set by initKeys: key0 and key2 enter the shift-left mixing terms, while
         * key1 and key3 are passed to the reflected step.
         */
        private var cipherKey0 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * The name table and keys must be in place before any decrypt call; the constructor's
         * default argument runs only after this companion has initialized, so it always sees them
         * set.
         */
        init {
            nameSeed = 0
            initNameTable()
            flowCounterA = 0
            flowCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initKeys()
            // With initCounterA at 0, i is 15, which is odd, so initCounterB becomes 15 and the
            // throw branch is not taken.
            val i = initCounterA + 15
            initCounterB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decrypts an embedded string pair by pair with 16 TEA-style rounds; the mixing step
        // and the cursor advance are resolved reflectively and cached.
        private fun decrypt(encoded: String?, length: Int): String {
            // Bookkeeping only: nothing below reads these counters to compute the output chars.
            val counter = flowCounterA + 5
            flowCounterB = counter % 128
            val source: CharArray? = if (encoded == null) {
                null
            } else {
                val chars = encoded.toCharArray()
                val next = flowCounterB + 3
                flowCounterA = next % 128
                chars
            }
            // A null encoded string reaches this point as a null source and fails here with a
            // NullPointerException.
            val chars = source!!
            val cursor = CharPairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each pass reads index and index + 1, so encoded needs an even length. Nothing in
            // this method changes cursor.index, so the loop ends only when the reflected call at
            // the bottom moves it forward.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                val step = flowCounterB + 89
                flowCounterA = step % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round two
                // uses 17721 and round three uses -22782; it stays an Int and is not cut to 16
                // bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The mixing term for the second char is the first char plus sum, XORed with
                    // the first char shifted left by 4 plus the unmasked 16-bit key0.
                    val mixedFirst = (first.code + sum) xor
                            ((first.code shl 4) + (cipherKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = try {
                        // On a cache miss the owner class is loaded and the four-int method is
                        // resolved and stored. The second half of the round uses the same id, so
                        // whichever half misses first fills the entry for both.
                        var method = DecoderRegistry.methods.get(893269057)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass(
                                (9671 - TextUtils.indexOf("", "")).toChar(),
                                2315 - ExpandableListView.getPackedPositionType(0L),
                                Drawable.resolveOpacity(0, 0) + 20
                            ) as Class<*>
                            // With nameSeed at 79, flag is 1 and previous is 0. methodName
                            // therefore gets count 0 and returns a one-character name without
                            // reading nameBytes.
                            val flag = (nameSeed and 1).toByte()
                            val previous = (flag - 1).toByte()
                            method = owner.getMethod(
                                methodName(flag.toShort(), previous.toInt(), previous),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, cipherKey1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception. Rethrowing the cause
                        // surfaces that original throwable, or the wrapper itself when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    // pair[1] must be updated before the second half runs, because that half mixes
                    // the new second char to derive the new first char with key2 and key3.
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    val mixedSecond = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (cipherKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst = try {
                        var method = DecoderRegistry.methods.get(893269057)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 9671).toChar(),
                                2314 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 20
                            ) as Class<*>
                            val flag = (nameSeed and 1).toByte()
                            val previous = (flag - 1).toByte()
                            method = owner.getMethod(
                                methodName(flag.toShort(), previous.toInt(), previous),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methods.put(893269057, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, cipherKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                }
                // Each decrypted pair goes back to the same two positions it was read from.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    // The cursor-advance helper has its own cache id and takes two Object
                    // parameters. The same cursor is passed as both arguments.
                    var method = DecoderRegistry.methods.get(1150115426)
                    if (method == null) {
                        val owner = DecoderRegistry.loadClass(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 10351).toChar(),
                            682 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.getOffsetAfter("", 0) + 61
                        ) as Class<*>
                        val flag: Byte = 0
                        val previous: Byte = flag
                        method = owner.getMethod(
                            methodName(flag.toShort(), previous.toInt(), previous),
                            Any::class.java, Any::class.java
                        )
                        DecoderRegistry.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the message; any decrypted chars past that are
            // dropped.
            return String(result, 0, length)
        }

        private fun initKeys() {
            cipherKey1 = '\uf3a6'
            cipherKey2 = '\u961f'
            cipherKey0 = '\u3746'
            cipherKey3 = '\ubc85'
        }

        /**
         * The name is built byte by byte. The first byte is seed + 108, and each further byte
         * subtracts the next nameBytes entry from the previous value, starting at index 4 - offset
         * * 2. The size is 1 - count * 4, so count 0 gives a single byte, and a positive count
         * gives a negative array size.
         */
        private fun methodName(seed: Short, count: Int, offset: Byte): String {
            val table = nameBytes
            var value = seed + 108
            val size = 1 - count * 4
            var position = 3 - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // This applies only when nameBytes was never set: the first value becomes position
            // minus value.
            if (table == null) {
                value = -value + position
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // High byte 0: every byte becomes the char of its unsigned value
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                i++
                value = -table!![position] + value
            }
        }

        /**
         * Sets nameSeed to 79, and decrypt's method lookups read its low bit of 1.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 79
        }
    }
}
