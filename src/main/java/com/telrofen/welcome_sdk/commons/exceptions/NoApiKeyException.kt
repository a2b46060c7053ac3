/*
 * Supplies this checked exception's message by decoding a character buffer at construction time.
 * The static init sets the name table and key seed, then adjusts the init counters. createMessage
 * passes a sign value into decryptString. decryptString builds a buffer from the key and input,
 * replaces each character after a four-character header using one reflected helper, and advances
 * shared state through a second. Reflected Methods are cached in ReflectionCache.methodCache, and
 * flowState and flowSeed carry parity between calls.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.security.runtime.StreamCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The message is built in the superclass constructor argument, after the companion's static init
 * has run.
 */
class NoApiKeyException() :
    Exception(createMessage()) {

    private companion object {
        private var nameBytes: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * The key passed to every per-character helper call; it is also xored with a constant to
         * seed the buffer.
         */
        private var keySeed = 0L
        /**
         * Parity counters kept modulo 128. Their sums pick branches in decryptString.
         */
        private var flowState = 0
        private var flowSeed = 0
        private var initState = 0
        private var initSeed = 0

        /**
         * With initState = 0, i is 3 and initSeed becomes 3. That is odd, so no exception is
         * thrown.
         */
        init {
            initNameTable()
            flowState = 0
            flowSeed = 1
            initState = 0
            initSeed = 1
            initKeys()
            val i = initState + 3
            initSeed = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun createMessage(): String {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // Reduces the packed position to its sign, -1, 0 or 1, which is then passed as
            // decryptString's third input.
            val sign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
            val result = arrayOfNulls<Any>(1)
            // Passes an empty, non-null string, so the input branch that builds a char array is
            // taken.
            decryptString("", sign, result)
            return (result[0] as String).intern()
        }

        // Decodes the message: each character after the 4-char header is replaced by a
        // reflected key-stream helper, which then advances the state.
        private fun decryptString(str: String?, sign: Int, result: Array<Any?>) {
            val chars: CharArray?
            if (str == null) {
                chars = null
            } else {
                // On the first call flowSeed is 1, so entry is 8. It is even, so the array is kept
                // and nothing is thrown.
                val entry = flowSeed + 7
                flowState = entry % 128
                if (entry % 2 != 0) {
                    str.toCharArray()
                    throw NullPointerException()
                }
                chars = str.toCharArray()
            }
            val state = StreamCipherState()
            // The first four buffer characters form a header. They are never replaced and serve as
            // a repeating mask for the rest.
            val buffer = StreamCipherState.createBuffer(keySeed xor 0x68e843963ab62894L, chars, sign)
            state.index = 4
            while (true) {
                // Nothing in this loop increments state.index itself. Progress relies on the
                // second reflected call, which receives state.
                if (state.index >= buffer.size) {
                    // Drops the four-character header: a buffer of size 10 yields a 6-character
                    // message.
                    result[0] = String(buffer, 4, buffer.size - 4)
                    return
                }
                val step = flowSeed + 11
                flowState = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each body character is xored with the header character at index % 4. For
                // example, index 6 uses header slot 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keySeed
                // The helper takes the masked code, the zero-based body offset and the key, and
                // returns the replacement character written back at position.
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method: Any? = ReflectionCache.methodCache.get(2136248997)
                    if (method == null) {
                        val loadedClass = ReflectionCache.resolveClass(
                            (61075 - (Process.myTid() shr 22)).toChar(),
                            303 - TextUtils.indexOf("", '0', 0),
                            Color.argb(0, 0, 0, 0) + 41
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, nameHolder)
                        method = loadedClass.getMethod(
                            nameHolder[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2136248997, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-263868601)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (49322 - Color.alpha(0)).toChar(),
                            MotionEvent.axisFromString("") + 2427,
                            42 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-263868601, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun initKeys() {
            keySeed = -2272599461973948886L
        }

        // Builds a reflected method name from the name table.
        private fun buildName(positionSeed: Int, valueSeed: Byte, sizeSeed: Int, result: Array<Any?>) {
            // Size is 3 * sizeSeed + 1, so the call with seed 0 yields one byte, and the loop
            // returns before reading any table byte.
            val size = sizeSeed * 3 + 1
            val source = nameBytes
            var value = 106 - valueSeed * 2
            var position = positionSeed * 2 + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // With no table, the start value drops by the position and the read position moves one
            // further.
            if (source == null) {
                val next = position + 1
                index = -1
                value = -position + value
                position = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Latin-1 maps each byte to the char with the same low byte and a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next table byte from the running value before
                // being stored.
                val delta = source!![position]
                position++
                value = -delta + value
            }
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameTableSeed = 142
        }
    }
}
