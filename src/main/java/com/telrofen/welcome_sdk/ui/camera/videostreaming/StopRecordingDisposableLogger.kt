/*
 * Logs a debug line through Timber each time a Disposable is passed in: a decoded prefix followed
 * by the message given to the constructor. The counters, decodeKey and name table live in the
 * companion object, so all instances share and update them. decrypt adds an offset to each char
 * and hands it, with decodeKey, to a static helper reached by reflection. A second reflected
 * helper then advances its state. Afterwards decrypt rotates the result left and may reverse it.
 * Reflected methods are named by decodeName and cached in DecoderRegistry.methodCache by integer
 * id.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.ShiftDecodeState
import com.protection.strings.runtime.DecoderRegistry
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import timber.log.Timber

internal class StopRecordingDisposableLogger(
    private val message: String
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // invoke writes only stateB, so while stateA stays 0 from init, every call computes entry
        // 119 (entryFlag 0) and exit 19, both odd.
        val entry = stateA + 119
        stateB = entry % 128
        val entryFlag = if (entry % 2 == 0) 1 else 0
        val captured = message
        // The initial capacity is 42 chars, and the builder grows if the prefix plus the message
        // is longer.
        val builder = StringBuilder(42)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // compareTo gives -1, 0 or 1 by the sign of the packed position, so the prefix length is
        // 26, 25 or 24.
        val length = 25 - packedPositionForChild.compareTo(0L)
        // Gravity 0 has no relative bits, so rotation is 0 + 26 = 26. MeasureSpec.getMode(0) is 0,
        // which gives an offset of 280.
        val rotation = Gravity.getAbsoluteGravity(0, 0) + 26
        val offset = View.MeasureSpec.getMode(0) + 280
        // Arguments follow decrypt's parameter order: length, rotation, offset, reverse = true,
        // then the encoded text last.
        Timber.d(builder.append(decrypt(length, rotation, offset, true, "").intern()).append(captured).toString())
        val exit = stateA + 19
        stateB = exit % 128
        // Guard branch that faults on an unexpected counter parity
        if (exit % 2 == 0) {
            val trap = 66 / 0
        }
        if (entryFlag == 1) {
            throw NullPointerException()
        }
    }

    companion object {
        private var byte2: ByteArray? = null
        private var nameShift = 0
        private var slotCounterA = 0
        private var slotCounterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Passed unchanged as the second int to the per-char helper; it is set once here and never
         * changed in this class.
         */
        private var decodeKey = 0

        init {
            nameShift = 0
            initNameTable()
            slotCounterA = 0
            slotCounterB = 1
            stateA = 0
            stateB = 1
            decodeKey = 267112098
        }

        private fun initNameTable() {
            byte2 = byteArrayOf()
            nameShift = 233
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
        private fun decrypt(
            length: Int,
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            encoded: String
        ): String {
            val chars: CharArray
            val entry = slotCounterA + 73
            slotCounterB = entry % 128
            if (entry % 2 == 0) {
                chars = encoded.toCharArray()
                val trap = 19 / 0
            } else {
                chars = encoded.toCharArray()
            }
            val state = ShiftDecodeState()
            // result is sized by length, not by the input, so the input needs at least length
            // chars or chars[state.index] fails.
            var result = CharArray(length)
            state.index = 0
            // Neither this loop nor the reverse loop steps state.index; both advance only through
            // the reflected call made with state after each char.
            while (state.index < length) {
                val step = slotCounterB + 13
                slotCounterA = step % 128
                state.current = chars[state.index]
                // Adds offset to the char code before the helper sees it, e.g. offset 280 turns
                // code 10 into 290; toChar keeps the low 16 bits.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = decodeKey
                val decoded = try {
                    // Resolved on first use from three computed arguments as a static method
                    // taking two ints; later chars and calls reuse the cached entry.
                    var cached = DecoderRegistry.methodCache[1612353155]
                    if (cached == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val holder = DecoderRegistry.resolveClass(
                            (53249 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2173,
                            18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val nameSeed = nameByte
                        cached = holder.getMethod(
                            decodeName(nameByte, nameSeed, nameSeed.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[1612353155] = cached
                    }
                    (cached as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions, so the cause is rethrown and
                    // callers see the helper's own exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    // The main loop and the reverse loop share id -1362516087, so whichever runs
                    // first fills the slot for the other.
                    var cached = DecoderRegistry.methodCache[-1362516087]
                    if (cached == null) {
                        val holder = DecoderRegistry.resolveClass(
                            (TextUtils.getOffsetAfter("", 0) + 23129).toChar(),
                            View.resolveSize(0, 0) + 2097,
                            View.MeasureSpec.getMode(0) + 19
                        ) as Class<*>
                        // nameShift is 233, so nameByte = 233 and 7 = 1 and nameSeed = 0, which
                        // gives a one-byte method name.
                        val nameByte = (nameShift and 7).toByte()
                        val nameSeed = (nameByte - 1).toByte()
                        cached = holder.getMethod(
                            decodeName(nameByte, nameSeed, nameSeed.toInt()),
                            Any::class.java, Any::class.java
                        )
                        DecoderRegistry.methodCache[-1362516087] = cached
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, moving the first rotation chars to the end: with length 5
            // and rotation 2, abcde becomes cdeab. A rotation larger than length makes the copies
            // fail.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val step = slotCounterB + 61
                slotCounterA = step % 128
            }
            if (reverse) {
                // Fills a mirrored copy by reading result from its end, then swaps it in as result
                // once the loop finishes.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var cached = DecoderRegistry.methodCache[-1362516087]
                        if (cached == null) {
                            val start = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 23129).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val holder = DecoderRegistry.resolveClass(
                                start,
                                elapsedRealtime.compareTo(0L) + 2096,
                                Color.red(0) + 19
                            ) as Class<*>
                            val nameByte = (nameShift and 7).toByte()
                            val nameSeed = (nameByte - 1).toByte()
                            cached = holder.getMethod(
                                decodeName(nameByte, nameSeed, nameSeed.toInt()),
                                Any::class.java, Any::class.java
                            )
                            DecoderRegistry.methodCache[-1362516087] = cached
                        }
                        (cached as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a reflected method name from the name table
        private fun decodeName(first: Byte, second: Byte, count: Int): String {
            // Size is count * 2 + 1, so count 0 gives one byte of value first * 3 + 118, returned
            // before byte2 is read. Longer names subtract successive byte2 entries starting at
            // index 4 - second * 2.
            val size = count * 2 + 1
            var index = 4 - second * 2
            var value = first * 3 + 118
            val source = byte2
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null byte2 would only shift the start value and index, but init leaves it
            // non-null, so the else arm applies.
            if (source == null) {
                val previous = index
                position = 0
                index++
                value += -previous
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val next = source!![index]
                index++
                value += -next
            }
        }
    }
}
