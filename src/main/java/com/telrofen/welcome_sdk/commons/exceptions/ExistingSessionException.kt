/*
 * Gives the exception a message produced at construction by decodeString, which shifts each input
 * char by an offset, passes it through a static method found by reflection, then rotates the char
 * array left and optionally reverses it. Each Method it finds is stored in ReflectionCache.methods
 * under a fixed int key, so later chars reuse it instead of loading the class and resolving the
 * name again. Method names come from decodeName, which builds a Latin-1 string from the
 * companion's byte table. The companion init block has to run first, because decodeString reads
 * initialState and decodeName reads encodedData.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.decoder.state.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Calls buildMessage in the superclass constructor argument, so decoding finishes before Exception
 * is constructed.
 */
class ExistingSessionException : Exception(buildMessage()) {
    companion object {
        /**
         * Read by decodeName; a null value sends it down a different start path.
         */
        private var encodedData: ByteArray? = null
        private var encodingKey = 0
        /**
         * Passed unchanged as the second argument to the char decoder for every char.
         */
        private var initialState = 0
        /**
         * These counters are recomputed from each other mod 128 during decoding, which keeps them
         * in 0..127.
         */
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
            // Runs in the companion init, so initialState is set before any buildMessage call can
            // read it.
            setInitialState()
            // With stateA 0 this gives 111.
            stateB = (stateA + 111) % 128
        }

        private fun setInitialState() {
            initialState = 267112107
        }

        // Decodes the exception message on every construction.
        private fun buildMessage(): String {
            // Each framework call here returns 0 for empty or zero input, so length is 39,
            // rotation 7 and charOffset 269.
            val length = TextUtils.getCapsMode("", 0, 0) + 39
            val rotation = View.MeasureSpec.getSize(0) + 7
            val charOffset = View.combineMeasuredStates(0, 0) + 269
            // A single-slot array that decodeString fills as an out parameter.
            val output = arrayOfNulls<Any>(1)
            decodeString(length, rotation, charOffset, true, "", output)
            return (output[0] as String).intern()
        }

        // Shifts each input char, passes it through a reflectively loaded decoder, then rotates and optionally reverses the result.
        private fun decodeString(length: Int, rotation: Int, charOffset: Int, reverse: Boolean, input: String?, output: Array<Any?>) {
            // Input must hold at least length chars, because the loop reads it through !! by
            // index.
            val inputChars = input?.toCharArray()
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            rotationB = (rotationA + 57) % 128
            while (state.index < length) {
                state.value = inputChars!![state.index]
                // For example, with charOffset 269 an input 'A' (65) becomes code 334 before the
                // decoder sees it.
                chars[state.index] = (charOffset + state.value.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = initialState
                val decoded = try {
                    val args = arrayOf<Any?>(current.code, key)
                    // On a cache miss the class is loaded, its method name is decoded, and a
                    // static method taking two ints is resolved and cached.
                    var method = ReflectionCache.methods.get(1612353155)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val decoderClass = ReflectionCache.loadClass(
                            (Color.green(0) + 53248).toChar(),
                            2173 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17
                        ) as Class<*>
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOutput)
                        method = decoderClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1612353155, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps reflective wrapping so callers see the decoder's own exception; if
                    // there is no cause, the caught throwable is rethrown.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the state to the next char.
                try {
                    // Nothing else in the loop increments state.index, so the loop ends only
                    // because this call changes it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1362516087)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (23129 - Color.alpha(0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2098,
                            19 - Color.red(0)
                        ) as Class<*>
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOutput)
                        // Shares key -1362516087 with the reversal loop, so whichever loop runs
                        // first fills the cache for the other.
                        method = decoderClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: with length 39 and rotation 7, chars 0..6 move to 32..38 and chars
            // 7..38 move to 0..31; rotation must not exceed length.
            if (rotation > 0) {
                rotationB = (rotationA + 19) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    rotationA = (rotationB + 83) % 128
                    // Position i takes chars[length - 1 - i], so with length 39, index 0 receives
                    // chars[38]; index advances only through the call below.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1362516087)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val decoderClass = ReflectionCache.loadClass(
                                (23129 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                2098 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 19
                            ) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, nameOutput)
                            method = decoderClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    rotationB = (rotationA + 123) % 128
                }
                chars = reversed
            }
            output[0] = String(chars)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(lengthKey: Byte, valueKey: Short, indexKey: Byte, output: Array<Any?>) {
            val data = encodedData
            var value = valueKey * 3 + 118
            val length = 1 - lengthKey * 3
            var dataIndex = indexKey * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // Without a table, dataIndex moves one place and the start value becomes last minus
            // value.
            if (data == null) {
                dataIndex++
                value = last + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so the
                    // name is byte-for-byte.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reached only for names longer than one byte; each later byte is the previous one
                // minus the next table entry.
                val delta = data!![dataIndex]
                index++
                dataIndex++
                value += -delta
            }
        }

        /**
         * Fills the table that decodeName reads; runs first in the companion init.
         */
        private fun initData() {
            encodedData = byteArrayOf()
            encodingKey = 171
        }
    }
}
