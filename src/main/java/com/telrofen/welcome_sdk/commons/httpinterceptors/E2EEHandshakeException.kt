/*
 * Defines an exception whose message text is decoded while the instance is being constructed, by a
 * block decoder kept in its companion object. decryptMessage hands an int array to decryptString
 * and interns the text it returns. decryptString first runs the shared key array through a
 * reflectively resolved int-to-int method. It then decodes the data two ints at a time with
 * sixteen Feistel rounds. The companion's init block fills the name table and key array before any
 * decoding, and every decode reads and rewrites the counters decodeSeed and decodeState.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.FeistelState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The superclass message is computed before the class body runs, so every instance already carries
 * the decoded text. The length argument comes from a platform value shifted right by 16, plus 38.
 */
class E2EEHandshakeException : Exception(
    decryptMessage(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38)
) {
    companion object {
        /**
         * Byte table that buildName reads only for names longer than one byte. initNameTable sets
         * it.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * decodeSeed and decodeState are rolling counters. The modulo updates in decryptString
         * keep both in the range 0 to 127.
         */
        private var decodeSeed: Int = 0
        private var decodeState: Int = 0
        /**
         * Supplies the round keys. Whenever there is data to decode, decryptString indexes entries
         * 0 to 17 of it, so it needs at least eighteen.
         */
        private var encryptedKeys: IntArray? = null

        /**
         * Runs when the companion is initialised, so the tables are set before the constructor
         * calls decryptMessage.
         */
        init {
            initNameTable()
            decodeSeed = 0
            decodeState = 1
            encryptedKeys = intArrayOf()
        }

        @JvmStatic
        private fun decryptMessage(data: IntArray, length: Int): String {
            // Single-slot array used as an out-parameter: decryptString writes its String into
            // out[0].
            val out: Array<Any?> = arrayOfNulls(1)
            decryptString(data, length, out)
            // Interning returns the pooled instance, so equal messages share one String object.
            return (out[0] as String).intern()
        }

        /**
         * Decodes [data] block by block with 16 Feistel rounds and stores the first [length]
         * characters of the result in `out[0]`.
         */
        @JvmStatic
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // FeistelState carries the block position and the two 32-bit halves through the
            // rounds. It is also passed to the reflective helpers.
            val state = FeistelState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so the output needs twice as many slots as
            // the input has ints.
            val result = CharArray(data.size * 2)
            var keys = encryptedKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    transformed[index] = try {
                        // Every key transform uses cache id 474127163. Whichever lookup runs first
                        // stores the Method, and the others reuse it without resolving it again.
                        var method = ReflectionCache.methodCache.get(474127163)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                (zoomControlsTimeout.sign + 57692).toChar(),
                                elapsedRealtimeNanos.sign + 148,
                                24 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methodCache.put(474127163, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the target's own exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                }
                val next = decodeSeed + 11
                decodeState = next % 128
                // From here on the transformed copy, not the stored array, gives the key count
                // used for roundKeys.
                keys = transformed
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var source = encryptedKeys
            if (source != null) {
                val next = decodeSeed + 113
                decodeState = next % 128
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val step = decodeSeed + 19
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        val key = source[index]
                        transformed[index] = try {
                            var method = ReflectionCache.methodCache.get(474127163)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (57693 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    149 - View.combineMeasuredStates(0, 0),
                                    24 - TextUtils.indexOf("", '0')
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(474127163, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    } else {
                        val key = source[index]
                        transformed[index] = try {
                            var method = ReflectionCache.methodCache.get(474127163)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (57693 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 149,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 25
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(474127163, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index--
                    }
                }
                source = transformed
            }
            // Copies the transformed keys into roundKeys. The copy length comes from the first
            // pass, which matches the second pass because both map the same array.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.position = 0
            while (state.position < data.size) {
                // Splits each input int into its high and low 16 bits. For example, 0x12345678
                // gives chars 0x1234 and 0x5678, and the next steps reassemble them into
                // 0x12345678.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // toggleKeyOrder is called once before and once after each block's rounds, so the
                // key array goes through the same pair of calls for every block.
                FeistelState.toggleKeyOrder(roundKeys)
                var round = 0
                while (round < 16) {
                    // Each round XORs the left half with that round's key and feeds the result to
                    // roundFunction. A reflective call that receives the state and the mixed value
                    // returns the new right half, and the old right half becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-1334155257)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                MotionEvent.axisFromString("") + 581,
                                -16777174 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name: Array<Any?> = arrayOfNulls(1)
                            // With first set to 0, buildName produces a one-character name and
                            // never reads its table.
                            buildName(first, second, second.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val next = decodeState + 51
                    decodeSeed = next % 128
                }
                // Swapping back undoes the exchange made by the last round. Keys 16 and 17 are
                // then XORed into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts in zeros, and toChar keeps only the low 16 bits, so each 32-bit half
                // splits back into two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.toggleKeyOrder(roundKeys)
                // The output offset is position*2 because every input int yields two chars. The
                // four chars cover the ints at position and position+1.
                result[state.position * 2] = block[0]
                result[(state.position * 2) + 1] = block[1]
                result[(state.position * 2) + 2] = block[2]
                result[(state.position * 2) + 3] = block[3]
                // Moves the state on to the next block.
                try {
                    var method = ReflectionCache.methodCache.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            2401 - KeyEvent.keyCodeFromString(""),
                            KeyEvent.getDeadChar(0, 0) + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars of the buffer. A length above data.size*2 makes the
            // String constructor throw.
            out[0] = String(result, 0, length)
        }

        /** Builds a reflective method name from the name table and stores it in `out[0]`. */
        @JvmStatic
        private fun buildName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // size = first*4 + 1, so first 0 gives a one-byte name. Each extra byte adds the next
            // table entry to the running value.
            val size = first * 4 + 1
            var value = third * 3 + 101
            val table = nameTable
            var tableIndex = second * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // Without a table, the start value and index are adjusted. A longer name would still
            // dereference the table for its later bytes.
            if (table == null) {
                index = 0
                tableIndex++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![tableIndex]
                tableIndex++
                value += delta
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Sets an empty table, so buildName can only build one-byte names without indexing
            // past its end.
            nameTable = byteArrayOf()
            nameSeed = 200
        }
    }
}
