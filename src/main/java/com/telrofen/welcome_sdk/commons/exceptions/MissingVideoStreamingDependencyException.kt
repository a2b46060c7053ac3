/*
 * Builds this exception's message once per construction by decoding text and passing it to
 * RuntimeException. The companion's static init fills the name table and key fields and sets the
 * flow counters. createMessage then calls decryptString, which maps character pairs through a
 * table and applies a final xor pass. Helper methods are looked up reflectively and kept in
 * ReflectionCache.methodCache under int keys, and buildName supplies their names. flowState and
 * flowSeed are shared across calls, and their parity picks the branch taken at several steps.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.security.runtime.PairCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The message is computed in the superclass constructor argument, so the companion's static init
 * has run before createMessage executes.
 */
class MissingVideoStreamingDependencyException() :
    RuntimeException(createMessage()) {

    private companion object {
        /**
         * Holds the delta bytes buildName adds to its running value; initNameTable sets it to an
         * empty array.
         */
        private var nameBytes: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Passed through the same reflected Int-to-Char helper as the alphabet to yield the table
         * width used for every row/column index.
         */
        private var encodedWidth = '\u0000'
        /**
         * Each entry is mapped through the reflected helper before use; initKeys sets it to an
         * empty array.
         */
        private var encodedAlphabet: CharArray? = null
        /**
         * Counters updated at each step; only their value modulo 128 is kept, and the parity of
         * the sum decides branches.
         */
        private var flowState = 0
        private var flowSeed = 0
        /**
         * Written and read only inside the static init block.
         */
        private var initState = 0
        private var initSeed = 0

        /**
         * Order matters: the name table and counters must be set before initKeys, and all of it
         * before any createMessage call. With initSeed = 1, i is 10 and initState becomes 10; 10
         * is even, so no exception is thrown.
         */
        init {
            initNameTable()
            flowState = 0
            flowSeed = 1
            initState = 0
            initSeed = 1
            initKeys()
            val i = initSeed + 9
            initState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns an interned string, so equal messages from separate instances share one String
         * object.
         */
        private fun createMessage(): String {
            // View.getDefaultSize(0, 0) gives 0 for an unspecified spec of size 0, so shift is 15;
            // KeyEvent.normalizeMetaState(0) gives 0, so length is 194.
            val shift = (15 - View.getDefaultSize(0, 0)).toByte()
            val length = KeyEvent.normalizeMetaState(0) + 194
            val result = arrayOfNulls<Any>(1)
            // The decoded text comes back through the one-element array rather than as a return
            // value.
            decryptString("", shift, length, result)
            return (result[0] as String).intern()
        }

        // Decodes the message: the table and its width are resolved through reflected helpers,
        // then character pairs are mapped through the table and finally xor-masked.
        private fun decryptString(str: String?,
                                  shift: Byte,
                                  length: Int,
                                  result: Array<Any?>) {
            // On the first call flowSeed is 1, so entry is 74 and flowState becomes 74.
            val entry = flowSeed + 73
            flowState = entry % 128
            val chars = str?.toCharArray()
            val state = PairCipherState()
            // initKeys leaves this array empty, so the loop runs zero times and alphabet becomes a
            // new empty array.
            var alphabet = encodedAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // Cache-first lookup: on a miss, the class is resolved from three values
                        // computed from platform calls, the method name is built, and the Method
                        // is stored under the same key for later calls.
                        var method: Any? = ReflectionCache.methodCache.get(-1571274324)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val loadedClass = ReflectionCache.resolveClass(
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 580,
                                43 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            // With nameBytes empty, nameLength is 0, so buildName gets value seed
                            // 0 and position seed -4.
                            val nameLength = nameBytes!!.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(0, nameLength, (nameLength - 4).toByte(), nameHolder)
                            method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1571274324, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the helper in an
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = decodedChar
                }
                alphabet = decodedAlphabet
            }

            val widthSource = encodedWidth
            // Uses the same cache key as the alphabet loop. When that loop ran at least once, the
            // Method is already cached; with an empty alphabet, resolution happens here instead.
            val width = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method: Any? = ReflectionCache.methodCache.get(-1571274324)
                if (method == null) {
                    val blue = Color.blue(0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loadedClass = ReflectionCache.resolveClass(
                        blue,
                        580 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        42 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val nameLength = nameBytes!!.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildName(0, nameLength, (nameLength - 4).toByte(), nameHolder)
                    method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1571274324, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output has exactly length slots. Each slot is filled by the pair loop or the
            // odd-length step, then rewritten by the xor pass.
            val output = CharArray(length)
            val end: Int
            // An odd length leaves one trailing character outside the pair loop, so it is handled
            // on its own here. For length 194 the else branch sets end to 194.
            if (length % 2 != 0) {
                val step = flowSeed + 3
                flowState = step % 128
                if (step % 2 == 0) {
                    end = length - 1
                    output[end] = (chars!![end].code - shift).toChar()
                } else {
                    end = length + 28
                    output[end] = (chars!![end].code * shift).toChar()
                }
            } else {
                end = length
            }

            // Walks the input two characters at a time. Each iteration writes output[index] and
            // output[index + 1], so end must be even for the last pair to fit.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    // On a first call flowSeed is still 1 here, so step is 72. The even branch
                    // runs and pairs each character with its right neighbour.
                    val step = flowSeed + 71
                    flowState = step % 128
                    run pair@{
                        if (step % 2 != 0) {
                            state.first = chars!![state.index]
                            state.second = chars[state.index shr 1]
                            // A pair of equal characters skips the table: both are shifted down by
                            // shift. For example, with shift 15, a code of 100 becomes 85.
                            if (state.first == state.second) {
                                output[state.index] = (state.first.code - shift).toChar()
                                output[state.index + 1] = (state.second.code - shift).toChar()
                                return@pair
                            }
                        } else {
                            state.first = chars!![state.index]
                            state.second = chars[state.index + 1]
                            if (state.first == state.second) {
                                output[state.index] = (state.first.code - shift).toChar()
                                output[state.index + 1] = (state.second.code - shift).toChar()
                                return@pair
                            }
                        }
                        // The reflected helper receives the shared state and the width and returns
                        // an int. It is compared with state.secondColumn to choose between three
                        // cases: that match, different rows, or the same row.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-1304097405)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val loadedClass = ReflectionCache.resolveClass(
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 50307).toChar(),
                                    2257 - Process.getGidForName(""),
                                    19 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameHolder)
                                method = loadedClass.getMethod(
                                    nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1304097405, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case only the first character's index comes from a second
                        // reflected helper; the second index is computed directly from the row and
                        // column stored in state.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(1636857399)
                                if (method == null) {
                                    val classKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 2357).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val loadedClass = ReflectionCache.resolveClass(
                                        classKey,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2239,
                                        18 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    buildName(0, 3, 0, nameHolder)
                                    method = loadedClass.getMethod(
                                        nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(1636857399, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flattens row and column into the alphabet index: with width 5, row 2
                            // and column 3 give 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet!![secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // Different rows: each character keeps its own row but takes the
                            // other's column. With width 5, rows 1 and 3 and columns 0 and 4 give
                            // indexes 9 and 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet!![secondIndex]
                        } else {
                            // Same row: both columns move one place left and wrap. Adding width
                            // before the modulo keeps the value non-negative; with width 5, column
                            // 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // flowState is not changed inside this loop, so step has the same parity at every
            // position. When it is odd, every character is xored with 0x359a one by one; when it
            // is even, only every 88th position is xored with 0x1614.
            var position = 0
            while (position < length) {
                val step = flowState + 1
                flowSeed = step % 128
                // After a first-call pass flowState is 72, so step is 73 and the odd branch
                // handles every position.
                if (step % 2 == 0) {
                    output[position] = (output[position].code xor 0x1614).toChar()
                    position += 88
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            val decoded = String(output)
            // Continuing that trace, flowSeed is 73, so exit is 164. That is even, so the decoded
            // string is stored and flowState becomes 36.
            val exit = flowSeed + 91
            flowState = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = decoded
        }

        private fun initKeys() {
            encodedWidth = '\u7d49'
            encodedAlphabet = charArrayOf()
        }

        // Builds a reflected method name from the name table.
        private fun buildName(countSeed: Int, valueSeed: Byte, positionSeed: Byte, result: Array<Any?>) {
            val source = nameBytes
            var value = 116 - valueSeed
            // The first byte is 116 minus valueSeed: 116 for the calls with an empty table or
            // seeds 0, and 113 for the call with value seed 3.
            var position = 4 - positionSeed * 2
            val size = 1 - countSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, the start value rises by last and the read position moves by one;
            // with a table, both seeds are used as computed.
            if (source == null) {
                index = 0
                position++
                value = last + value
            } else {
                index = 0
            }
            // Each later byte adds the next table byte to the running value, and the result is
            // truncated to a byte when stored.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Latin-1 maps each byte to the char with the same low byte and a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += delta
            }
        }

        /**
         * buildName reads only nameBytes; this sets it to an empty array.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameTableSeed = 184
        }
    }
}
