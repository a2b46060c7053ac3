/*
 * Gives the exception a message built by decodeString, which decodes a companion char table
 * through a reflectively found one-int method, copies a slice chosen by params, and optionally
 * decodes that slice again char by char, using each position's input byte to pick the decoder and
 * the previous output char as context. The slice is then rotated left, optionally reversed and
 * reduced by an offset. Each reflective Method is cached in ReflectionCache.methods under a fixed
 * int key. Method names come from decodeName and the byte table, and the companion init must set
 * both tables before any message is built.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The message is decoded in the superclass constructor argument, before Exception is constructed.
 */
class GeolocationUnavailableException : Exception(buildMessage()) {
    companion object {
        /**
         * Read by decodeName; its size also supplies the valueKey for one decoder lookup.
         */
        private var encodedData: ByteArray? = null
        private var encodingKey = 0
        /**
         * The source of every output char; decodeString decodes a copy of it on each call and
         * never writes back.
         */
        private var charTable: CharArray? = null
        private var rotationA = 0
        private var rotationB = 0
        private var stateA = 0
        private var stateB = 0

        init {
            initData()
            rotationA = 0
            rotationB = 1
            stateA = 0
            stateB = 1
            initChars()
            // With stateB 1 this gives 116.
            stateA = (stateB + 115) % 128
        }

        // Decodes the exception message on every construction.
        private fun buildMessage(): String {
            val params = intArrayOf()
            val output = arrayOfNulls<Any>(1)
            decodeString(params, true, "", output)
            return (output[0] as String).intern()
        }

        // Decodes the char table, takes a slice of it and applies the per-byte decoders, rotation, reversal and offset.
        private fun decodeString(params: IntArray, reverse: Boolean, input: String?, output: Array<Any?>) {
            // Input bytes select a decoder per position (1 picks one, any other value picks the
            // other); null input skips that pass.
            val inputBytes = input?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            // Params layout: [0] start in the table, [1] slice length, [2] char offset, [3] left
            // rotation.
            val start = params[0]
            val length = params[1]
            val charOffset = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                // Both parity branches allocate an array the size of the table.
                val step = rotationB + 21
                rotationA = step % 128
                val size: Int
                val decoded: CharArray
                if (step % 2 != 0) {
                    size = table.size
                    decoded = CharArray(size)
                } else {
                    size = table.size
                    decoded = CharArray(size)
                }
                var index = 0
                // Both branches call the same cached one-int decoder; only the odd-parity branch
                // advances index.
                while (index < size) {
                    val loopStep = rotationA + 23
                    rotationB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val current = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods.get(1127624693)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val decoderClass = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    451 - ExpandableListView.getPackedPositionType(0L),
                                    View.combineMeasuredStates(0, 0) + 43
                                ) as Class<*>
                                val nameOutput = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOutput)
                                // Resolves a static method taking one int, which maps a table char
                                // code to its decoded char.
                                method = decoderClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1127624693, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index += 0
                    } else {
                        val current = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods.get(1127624693)
                            if (method == null) {
                                val decoderClass = ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    451 - Drawable.resolveOpacity(0, 0),
                                    43 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val nameOutput = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOutput)
                                method = decoderClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1127624693, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    rotationA = (rotationB + 63) % 128
                }
                // Replaces only the local reference, so charTable keeps its stored contents and
                // the pass repeats on the next call.
                table = decoded
            }
            var chars = CharArray(length)
            // Copies table[start until start + length]; start plus length must not exceed the
            // table size.
            System.arraycopy(table, start, chars, 0, length)
            if (inputBytes != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (inputBytes[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(640089804)
                            if (method == null) {
                                val decoderClass = ReflectionCache.loadClass(
                                    (Color.green(0) + 38491).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 1475,
                                    View.resolveSize(0, 0) + 19
                                ) as Class<*>
                                val nameOutput = arrayOfNulls<Any>(1)
                                // The size is narrowed to a byte, so a size of 200 would pass -56.
                                decodeName(0, 0, encodedData!!.size.toByte().toInt(), nameOutput)
                                // Both per-position decoders take the current char code and the
                                // previous output code.
                                method = decoderClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(640089804, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(245786500)
                            if (method == null) {
                                val decoderClass = ReflectionCache.loadClass(
                                    (Color.green(0) + 41875).toChar(),
                                    (android.os.Process.myTid() shr 22) + 2297,
                                    18 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                val nameOutput = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameOutput)
                                method = decoderClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(245786500, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // Context comes from the decoded result, not the pre-decoding slice, so each
                    // output depends on the one before it.
                    previous = result[cursor.index]
                    // Advances the cursor to the next char.
                    try {
                        // The loop ends only because this call changes cursor.index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(2016753288)
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (11925 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                2191 - Color.blue(0),
                                18 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 8, nameOutput)
                            method = decoderClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2016753288, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            var next: Int
            // Both paths set next to 0, which is where the reversal loop starts its cursor.
            if (rotation <= 0) {
                next = 0
            } else {
                rotationB = (rotationA + 103) % 128
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                // With length 10 and rotation 3, split is 7: copy[0..2] lands at 7..9 and
                // copy[3..9] at 0..6.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Walks cursor.index from 0 to length - 1, writing chars in reverse order.
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                chars = reversed
            }
            // Runs only for a positive offset, and each step picks its operation by the parity of
            // the counter step.
            if (charOffset > 0) {
                rotationA = (rotationB + 13) % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val step = rotationA + 93
                    rotationB = step % 128
                    if (step % 2 == 0) {
                        // Even step divides the code by the offset, e.g. 100 with offset 3 gives
                        // 33; the unsigned shift by 0 leaves the index in place.
                        chars[cursor.index] = (chars[cursor.index].code / params[2]).toChar()
                        cursor.index = cursor.index ushr 0
                    } else {
                        // Odd step subtracts the offset, e.g. 100 with offset 3 gives 97, and
                        // moves to the next position.
                        chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                    rotationA = (rotationB + 7) % 128
                }
            }
            // The slot is read back and interned by buildMessage.
            output[0] = String(chars)
        }

        /**
         * Sets the table that decodeString decodes; runs in the companion init after initData.
         */
        private fun initChars() {
            charTable = charArrayOf()
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(indexKey: Int, lengthKey: Int, valueKey: Int, output: Array<Any?>) {
            // With lengthKey 0 the name is one byte, equal to valueKey plus 107, and data is not
            // read.
            val data = encodedData
            var dataIndex = 3 - indexKey * 2
            val length = 1 - lengthKey * 4
            var value = valueKey + 107
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (data == null) {
                // Without a table, the start value grows by dataIndex, which is 3 when indexKey is
                // 0.
                value = dataIndex + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // dataIndex moves before the read, so with indexKey 0 the first byte added is
                // data[4].
                dataIndex++
                index++
                value = data!![dataIndex] + value
            }
        }

        /**
         * Fills the table that decodeName reads; runs first in the companion init.
         */
        private fun initData() {
            encodedData = byteArrayOf()
            encodingKey = 120
        }
    }
}
