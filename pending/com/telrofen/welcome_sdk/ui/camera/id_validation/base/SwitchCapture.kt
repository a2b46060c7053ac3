package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.Event
import com.runtime.decode.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

internal class SwitchCapture(event: Event, idCategory: String, idType: String?) {

    val eventValue: String = event.value

    private val category: String = idCategory

    private val type: String? = idType

    /**
     * Maps the event's category and, when present, its type.
     *
     * @return mapped event
     */
    fun toMap() = hashMapOf<String, Any>().apply {
        val categoryKey = arrayOfNulls<Any>(1)
        decodeText(
            (-81 - View.resolveSizeAndState(0, 0, 0)).toShort(),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
            -23 - signOf(ViewConfiguration.getZoomControlsTimeout()),
            -623499317 - (ViewConfiguration.getEdgeSlop() shr 16),
            signOf(android.os.Process.getElapsedCpuTime()) + 2141497577,
            categoryKey
        )
        put((categoryKey[0] as String).intern(), category)
        type?.let {
            val typeKey = arrayOfNulls<Any>(1)
            decodeText(
                (KeyEvent.getDeadChar(0, 0) - 115).toShort(),
                KeyEvent.keyCodeFromString("").toByte(),
                -28 - (KeyEvent.getMaxKeyCode() shr 16),
                -623499317 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                2141497586 - TextUtils.lastIndexOf("", '0', 0, 0),
                typeKey
            )
            put((typeKey[0] as String).intern(), type)
        }
    }

    companion object {
        private const val XOR_KEY = 0x42552ba026f0aadeL

        private var seedB: Int = 0

        private var seedA: Int = 0

        private var seedC: Int = 0
        private var scrambleKey: ByteArray? = null
        private var scrambleOffset: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        init {
            initScramble()
            seedA = -1498677816
            byteTable = ByteArray(0)
            seedB = 653306620
            seedC = 64582208
        }

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /** Runs a reflective lookup or call and rethrows the underlying cause of a failure. */
        private inline fun <T> invokeUnwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Builds a short literal from the scramble key and stores it in out[0]. */
        private fun decodeLiteral(start: Byte, end: Int, offset: Short, out: Array<Any?>) {
            var value = offset * 6 + 67
            var key = scrambleKey
            var cursor = end + 4
            val size = start * 2 + 1
            var index = -1
            val result = ByteArray(size)
            val limit = size - 1
            if (key == null) {
                index = -1
                value = -limit + value
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == limit) {
                    break
                }
                value = -key!![cursor] + value
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /** Decodes a protected string and stores it in out[0]. */
        private fun decodeText(key: Short, mask: Byte, seed: Int, start: Int, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val buffer = StringBuilder()
            var length = invokeUnwrapping {
                val method = ReflectionCache.methods.get(1523810041) ?: run {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        (47628 - signOf(elapsedRealtime)).toChar(),
                        1494 - signOf(complexToFloat),
                        27 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(first, second.toInt(), (second + 1).toByte().toShort(), name)
                    owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).also {
                        ReflectionCache.methods.put(1523810041, it)
                    }
                }
                (method as Method).invoke(null, seed, seedB) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val raw = table[position]
                        decoded[position] = invokeUnwrapping {
                            val method = ReflectionCache.methods.get(-2023859616) ?: run {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                                (ReflectionCache.loadClass(
                                    (24773 - signOf(scrollFriction)).toChar(),
                                    76 - signOf(scrollFriction1),
                                    32 - View.getDefaultSize(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType).also {
                                    ReflectionCache.methods.put(-2023859616, it)
                                }
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val seedValue = seedA
                    val position = invokeUnwrapping {
                        val method = ReflectionCache.methods.get(1523810041) ?: run {
                            val owner = ReflectionCache.loadClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 47627).toChar(),
                                1494 - (ViewConfiguration.getTapTimeout() shr 16),
                                TextUtils.indexOf("", '0') + 28
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(first, second.toInt(), (second + 1).toByte().toShort(), name)
                            owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            ).also {
                                ReflectionCache.methods.put(1523810041, it)
                            }
                        }
                        (method as Method).invoke(null, count, seedValue) as Int
                    }
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![count + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = count + length - 2 + (seedA.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val seedValue = seedC
                val appended = invokeUnwrapping {
                    val method = ReflectionCache.methods.get(1388983773) ?: run {
                        val pidChar = (android.os.Process.myPid() shr 22).toChar()
                        val classIndex = ImageFormat.getBitsPerPixel(0) + 997
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            pidChar,
                            classIndex,
                            45 - signOf(scrollFriction)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(first, second.toInt(), (-second).toByte().toShort(), name)
                        owner.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        ).also {
                            ReflectionCache.methods.put(1388983773, it)
                        }
                    }
                    (method as Method).invoke(null, state, start, seedValue, buffer)
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    buffer.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = buffer.toString()
        }

        private fun initScramble() {
            scrambleKey = ByteArray(0)
            scrambleOffset = 182
        }
    }
}
