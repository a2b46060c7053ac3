/*
 * Builds this video-selfie exception's message by decrypting an encoded string whenever an
 * instance is built. The companion's static initializer sets the name table and four 16-bit keys
 * first. decrypt reads the input two characters at a time and runs 16 rounds, each updating one
 * half of the pair from the other through a reflected four-int method, then writes the pair out. A
 * second reflected method advances the shared DecodeState between blocks. Reflected methods are
 * cached in ReflectionCache by int key, and on a cache miss methodName assembles their names from
 * the name table.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The message is decrypted and interned on every construction. The second argument sets how many
 * decrypted characters become the message.
 */
class AudioNotMatchedException : VideoSelfieException(
    (arrayOfNulls<Any>(1).also { decrypt("", KeyEvent.getDeadChar(0, 0) + 50, it) }[0] as String).intern()
) {

    companion object {
        private var nameTable: ByteArray? = null

        private var nameSeed: Int = 0

        /**
         * The two mix keys are each XORed with a 64-bit constant, truncated to 16 bits and added
         * to a half shifted left by 4. The two round keys go unchanged as the fourth argument of
         * the round method.
         */
        private var firstMixKey: Char = '\u0000'

        private var secondRoundKey: Char = '\u0000'

        private var firstRoundKey: Char = '\u0000'

        private var secondMixKey: Char = '\u0000'

        /**
         * Counters that decrypt keeps within 0 to 127 with % 128. flowTick is set only in init,
         * and decrypt writes only flowTock.
         */
        private var flowTick: Int = 0

        private var flowTock: Int = 0

        private var initCounter: Int = 0

        private var initState: Int = 0

        /**
         * The name table and keys must be set here, before the first instance's constructor
         * argument calls decrypt.
         */
        init {
            initNameTable()
            flowTick = 0
            flowTock = 1
            initCounter = 0
            initState = 1
            initKeys()
            val step = initCounter + 61
            initState = step % 128
            val parity = step % 2
        }

        // Decrypts an encoded string two characters at a time over 16 rounds and stores the result in out[0].
        private fun decrypt(text: String?, length: Int, out: Array<Any?>) {
            // flowTick stays 0 after init, so next is 107, which is odd, and the throw is skipped.
            val next = flowTick + 107
            flowTock = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val chars = text?.toCharArray()
            val state = DecodeState()
            // The input must be non-null for chars!!. result has the input's length and is filled
            // two characters at a time.
            val result = CharArray(chars!!.size)
            state.position = 0
            val block = CharArray(2)
            // Each pass handles one two-character block, so the input length must be even or
            // reading position + 1 goes past the end.
            while (state.position < chars.size) {
                val step = flowTick + 117
                flowTock = step % 128
                val stepParity = step % 2
                block[0] = chars[state.position]
                block[1] = chars[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, giving 58224, 17721,
                // -22782 and so on, so each round mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // mixedLeft XORs the left half plus sum with the left half shifted left by 4
                    // plus the first mix key. The reflected call takes it together with the right
                    // half, the left half shifted right by 5 and the first round key, and returns
                    // the new right half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKey = firstRoundKey
                    val updatedRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // On the first miss, the class is loaded, the name is built through
                        // methodName and the Method is cached, so later rounds and blocks skip
                        // resolution.
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (View.getDefaultSize(0, 0) + 9671).toChar(),
                                TextUtils.indexOf("", '0') + 2316,
                                19 - Process.getGidForName("")
                            ) as Class<*>
                            val tableByte = nameTable!![3]
                            val tableCopy: Byte = tableByte
                            val name = arrayOfNulls<Any>(1)
                            methodName((tableByte - 1).toByte().toShort(), tableCopy, tableCopy.toInt(), name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        updatedRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the callee's own exception
                        // propagates; e is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the second half-round, which reads it
                    // through updatedRight.
                    block[1] = updatedRight
                    val currentLeft = block[0]
                    // Mirrors the first half-round with the roles swapped: the updated right half,
                    // the second mix key and the second round key produce the new left half.
                    val mixedRight = (updatedRight.code + sum) xor
                            ((updatedRight.code shl 4) + (secondMixKey.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val shiftedRight = updatedRight.code ushr 5
                    val secondKey = secondRoundKey
                    val updatedLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        // Shares cache key 893269057 with the first half-round, so once either
                        // branch resolves the method, both half-rounds call that same Method.
                        var method = ReflectionCache.methods.get(893269057)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (9671 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                2315 - View.MeasureSpec.getSize(0),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 20
                            ) as Class<*>
                            val tableByte = nameTable!![3]
                            val tableCopy: Byte = tableByte
                            val name = arrayOfNulls<Any>(1)
                            methodName((tableByte - 1).toByte().toShort(), tableCopy, tableCopy.toInt(), name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(893269057, method)
                        }
                        updatedLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    // sum changes only after both halves have used it, so both halves of a round
                    // see the same value.
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the block is copied to result at the positions it was read
                // from.
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                // Advances the decoder state to the next block.
                try {
                    // No other line in the loop changes state.position, so this call is what moves
                    // the loop to the next block.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1150115426)
                    if (method == null) {
                        val classKey = (10351 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val stateClass = ReflectionCache.loadClass(
                            classKey,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 682,
                            61 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val tableByte = nameTable!![3]
                        val lowered = (tableByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Unlike the round-method lookups, this one passes the negated lowered
                        // byte as offset and the table byte itself as count.
                        methodName(lowered.toShort(), (-lowered).toByte(), tableByte.toInt(), name)
                        method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1150115426, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val done = flowTick + 99
                flowTock = done % 128
                val doneParity = done % 2
            }
            // Only the first length characters become the message, so length must not exceed the
            // input length.
            out[0] = String(result, 0, length)
        }

        private fun initKeys() {
            firstRoundKey = '\u5b9f'
            secondMixKey = '\u4b53'
            firstMixKey = '\u2f9e'
            secondRoundKey = '\uf21a'
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun methodName(seed: Short, offset: Byte, count: Int, out: Array<Any?>) {
            // index starts at seed + 4 and is incremented before each table read, so the first
            // entry used is at seed + 5.
            var index = seed + 4
            var value = 109 - offset
            // A negative count gives a larger size: count -1 gives 3 bytes, count 0 gives 1 byte,
            // and count 1 gives -1, which ByteArray rejects.
            val size = 1 - count * 2
            val table = nameTable
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte adds the next table entry to the previous value and is
                // truncated to 8 bits when stored.
                value = table!![index] + value
            }
        }

        private fun initNameTable() {
            // Runs first in the static initializer so that nameTable is set before methodName
            // reads it.
            nameTable = byteArrayOf()
            nameSeed = 14
        }
    }
}
