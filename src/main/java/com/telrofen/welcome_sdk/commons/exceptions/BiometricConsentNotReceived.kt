/*
 * Defines an exception whose default message comes from decrypting an int array with a 16-round
 * block cipher held in the companion object. init installs the name table and roundKeys first.
 * decrypt then unwraps every round key through a reflected helper, runs each pair of ints through
 * the rounds using BlockCipherState for the round function and key transform, and moves through
 * the input with another reflected call. All reflected helpers are cached in
 * DecoderRegistry.methods under fixed ids, and the flow counters only steer which branch the
 * second key loop takes.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringcrypt.runtime.BlockCipherState
import com.a.d.ReflectionCache.DecoderRegistry
import java.lang.reflect.Method

/**
 * The default message is decrypted and interned only when no message is passed; the second
 * argument cuts the output to that many chars.
 */
class BiometricConsentNotReceived(
    message: String = decrypt(intArrayOf(), 163 - Color.blue(0)).intern()
) : Exception(message) {

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * These are wrapped keys: decrypt unwraps them into local copies on every call and never
         * writes back, so this array keeps the wrapped form.
         */
        private var roundKeys: IntArray? = null
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * The name table and round keys must be set before decrypt runs. initCounterA is 0 here,
         * so initCounterB ends at 87.
         */
        init {
            initNameTable()
            flowCounterA = 0
            flowCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initRoundKeys()
            val i = initCounterA + 87
            initCounterB = i % 128
        }

        // Decrypts an embedded string with a 16-round Feistel block cipher over int pairs;
        // the key unwrapping, round step and cursor advance are resolved reflectively and cached.
        private fun decrypt(encoded: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(encoded.size * 2)
            // This first unwrapped copy is used only for its size; the schedule itself is filled
            // from the second unwrapped copy below.
            var keys = roundKeys
            if (keys != null) {
                val counter = flowCounterB + 71
                flowCounterA = counter % 128
                val size = keys.size
                val unwrapped = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    unwrapped[i] = try {
                        // The one-int unwrap helper is resolved on the first cache miss and shared
                        // under one id by all three call sites in this method.
                        var method = DecoderRegistry.methods.get(474127163)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                (KeyEvent.getDeadChar(0, 0) + 57693).toChar(),
                                149 - TextUtils.indexOf("", ""),
                                25 - Color.red(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = flowCounterA + 29
                flowCounterB = next % 128
                keys = unwrapped
            }
            // If roundKeys were null, keys would still be null at this point and the !! would
            // fail.
            val size = keys!!.size
            val schedule = IntArray(size)
            var sourceKeys = roundKeys
            if (sourceKeys != null) {
                val counter = flowCounterA + 113
                flowCounterB = counter % 128
                val sourceSize = sourceKeys.size
                val unwrapped = IntArray(sourceSize)
                var i = 0
                // flowCounterA does not change inside this loop, so every key takes the same
                // branch. On the first call flowCounterA is 72, parity is 83 and odd, and the
                // branch that advances i runs. The even branch unwraps the same index and leaves i
                // as it is.
                while (i < sourceSize) {
                    val parity = flowCounterA + 11
                    flowCounterB = parity % 128
                    if (parity % 2 == 0) {
                        val key = sourceKeys[i]
                        unwrapped[i] = try {
                            var method = DecoderRegistry.methods.get(474127163)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(
                                    (AndroidCharacter.getMirror('0').code + 57645).toChar(),
                                    View.combineMeasuredStates(0, 0) + 149,
                                    ExpandableListView.getPackedPositionChild(0L) + 26
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                DecoderRegistry.methods.put(474127163, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i /= 1
                        continue
                    }
                    val key = sourceKeys[i]
                    unwrapped[i] = try {
                        var method = DecoderRegistry.methods.get(474127163)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass(
                                (TextUtils.getOffsetBefore("", 0) + 57693).toChar(),
                                TextUtils.getTrimmedLength("") + 149,
                                24 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                sourceKeys = unwrapped
            }
            // Both copies come from roundKeys, so their lengths match. The schedule needs at least
            // 18 entries, because the final whitening reads indexes 16 and 17.
            System.arraycopy(sourceKeys, 0, schedule, 0, size)
            state.index = 0
            while (state.index < encoded.size) {
                val step = flowCounterA + 89
                flowCounterB = step % 128
                // Each int is split into a high and a low char and then recombined, so left and
                // right equal the two input ints. For example, 0x12345678 becomes 0x1234 and
                // 0x5678, then 0x12345678 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKeys runs on the shared schedule before and after every block, so each
                // block starts from the schedule as the previous block's second call left it.
                BlockCipherState.transformKeys(schedule)
                var round = 0
                while (round < 16) {
                    // Each round XORs left with its round key and passes the round-function output
                    // to the reflected step, whose result becomes the new right while the old
                    // right moves to left.
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = DecoderRegistry.methods.get(-1334155257)
                        if (method == null) {
                            val owner = DecoderRegistry.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                580 - (Process.myPid() shr 22),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 42
                            ) as Class<*>
                            val flag: Byte = 0
                            val previous: Byte = flag
                            method = owner.getMethod(
                                methodName(flag.toShort(), previous.toInt(), previous.toInt()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            DecoderRegistry.methods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                    val counter = flowCounterA + 37
                    flowCounterB = counter % 128
                }
                // The swap undoes the exchange made by the last round, and the two extra schedule
                // entries are then XORed onto the halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // The halves are split back into four 16-bit chars, high char first, using ushr so
                // the sign bit is not spread.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(schedule)
                // With index 0 the chars land at 0 to 3. If the advance call moves index by 2, the
                // next block writes 4 to 7, which fills result at twice encoded.size.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    // This cursor-advance helper is the only code that changes state.index, so the
                    // loop ends only through it. Its loadClass middle argument subtracts the sign
                    // of the thread CPU time: -1, 0 or 1.
                    var method = DecoderRegistry.methods.get(434046451)
                    if (method == null) {
                        val first = Color.blue(0).toChar()
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        method = (DecoderRegistry.loadClass(
                            first,
                            2402 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1),
                            25 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the message.
            return String(result, 0, length)
        }

        private fun initRoundKeys() {
            roundKeys = intArrayOf()
        }

        /**
         * The first byte is 101 - seed * 2, and each further byte adds the next nameBytes entry,
         * starting at index 4 - offset * 4. The size is count * 3 + 1, so decrypt's count 0 gives
         * a single byte and the table is not read, while a negative count fails on array size.
         */
        private fun methodName(seed: Short, count: Int, offset: Int): String {
            var value = 101 - seed * 2
            var position = 3 - offset * 4
            val size = count * 3 + 1
            val table = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // This applies only when nameBytes was never set: last is added to value before the
            // first byte.
            if (table == null) {
                value += last
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // High byte 0: every byte becomes the char of its unsigned value
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                i++
                value = table!![position] + value
            }
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 181
        }
    }
}
