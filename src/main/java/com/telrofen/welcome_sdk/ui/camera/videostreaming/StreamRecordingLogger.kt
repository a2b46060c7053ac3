/*
 * Writes a Timber debug line made of a string rebuilt at run time followed by the message this
 * instance was built with, each time it is invoked with a Disposable. invoke derives numeric
 * parameters from platform calls and hands them to decodeString, which gets the string's length
 * and first character from static methods it looks up reflectively and caches in
 * ReflectionCache.cache. decodeString then builds the remaining characters from encodedPayload or
 * encodedShorts, and decodeSegment supplies the method names for those lookups. All decoding state
 * lives in the companion object, so counters such as stepIndex, nextStep and tickB are shared by
 * every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.DecodeState
import com.a.d.ReflectionCache
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Implements a one-argument function over Disposable; the Disposable itself is never read, and
 * only message varies between instances.
 */
internal class StreamRecordingLogger(private val message: String) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    companion object {
        /**
         * Stored indices, offsets and array elements are XORed with this key, then truncated to
         * Int and then to Byte or Short before use.
         */
        private const val XOR_KEY: Long = 0x42552BA026F0AADEL

        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedPayload: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        /**
         * stepIndex and nextStep are only ever assigned values taken modulo 128, so after any
         * update they stay in 0..127.
         */
        private var stepIndex: Int = 0
        private var nextStep: Int = 1
        /**
         * indexOffset is used only after XOR with XOR_KEY, as an offset into the encoded arrays,
         * and is also passed unmasked to the payload-index lookup; keyOffset is passed unmasked to
         * the length lookup and is added after XOR when the length is read from the arrays.
         */
        private var indexOffset: Int = 1043014350
        private var keyOffset: Int = 653306613
        /**
         * Passed as the previous character when the first character is produced.
         */
        private var baseChar: Int = -336015854
        private var tickA: Int = 0
        private var tickB: Int = 1
        private var initialSeed: Int = 30
    }

    // Builds a short name from encodedBytes and stores it in out[0].
    private fun decodeSegment(start: Byte, count: Short, seed: Short, out: Array<Any?>) {
        val bytes = encodedBytes
        // With count 0 the buffer has size 0 * 3 + 1 = 1 and limit 0, so the loop writes value
        // once and returns a one-character string without reading bytes.
        var index = 4 - start * 3
        var value = 73 - seed * 6
        val tmp = ByteArray(count * 3 + 1)
        val limit = tmp.size - 1
        var idx = 0
        // When encodedBytes is null, value is raised by index and index moves forward one before
        // the loop.
        if (bytes == null) {
            value += index++
        }
        while (true) {
            tmp[idx] = value.toByte()
            if (idx == limit) {
                out[0] = String(tmp, Charsets.ISO_8859_1)
                return
            }
            idx++
            value += bytes!![index]
            index++
        }
    }

    // Decodes an obfuscated string into out[0]; reflective failures are rethrown as their cause.
    private fun decodeString(
        addend: Short,
        mask: Byte,
        encodedLength: Int,
        encodedFirstChar: Int,
        encodedStart: Int,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        val sb = StringBuilder()
        val lengthKey = keyOffset
        // The length comes from a static (Int, Int) -> Int method resolved by name; the Method is
        // cached under a fixed key, and the payload-index lookup uses the same key and signature,
        // so whichever call runs first fills the cache for both.
        var length: Int = try {
            var method = ReflectionCache.cache.get(1523810041)
            if (method == null) {
                val owner = ReflectionCache.resolveClass(
                    (47627 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 1494,
                    MotionEvent.axisFromString("") + 28
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeSegment(0, 0, 1, name)
                method = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(1523810041, method)
            }
            (method as Method).invoke(null, encodedLength, lengthKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A result of -1 means the length is instead read from encodedPayload, or from
        // encodedShorts when encodedPayload is null.
        val mustDecrypt = length == -1
        if (mustDecrypt) {
            val step = nextStep + 53
            stepIndex = step % 128
            var bytes = encodedPayload
            if (bytes != null) {
                nextStep = (stepIndex + 1) % 128
                val dec = ByteArray(bytes.size)
                // Each byte goes through a reflected static single-Int method that is cached under
                // its own key; any exception it throws ends decoding.
                for (index in bytes.indices) {
                    dec[index] = try {
                        var method = ReflectionCache.cache.get(-2023859616)
                        if (method == null) {
                            val high = ((Process.myTid() shr 22) + 24772).toChar()
                            val size = 75 - View.MeasureSpec.getSize(0)
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                high,
                                size,
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 31
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-2023859616, method)
                        }
                        (method as Method).invoke(null, bytes[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = dec
            }
            if (bytes != null) {
                val payload = encodedPayload
                val offset = indexOffset
                val payloadIndex: Int = try {
                    var method = ReflectionCache.cache.get(1523810041)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.resolveClass(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 47626).toChar(),
                            1494 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeSegment(0, 0, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1523810041, method)
                    }
                    (method as Method).invoke(null, encodedStart, offset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed copy only chooses this branch; the byte is read from
                // encodedPayload itself at the reflected index, and the sum is wrapped to Byte,
                // giving a length in -128..127.
                length = ((payload!![payloadIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The element index is encodedStart plus the unmasked indexOffset, and the sum is
                // wrapped to Short.
                length = ((encodedShorts!![encodedStart + (indexOffset.toLong() xor XOR_KEY).toInt()]
                    .toLong() xor XOR_KEY).toInt().toShort() +
                        (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, and out[0] becomes an empty string.
        if (length > 0) {
            // This is where the backward read starts; the loop below moves state.position down by
            // one for each character, and one is added when the length came from the arrays.
            val position = encodedStart + length - 2 + (indexOffset.toLong() xor XOR_KEY).toInt()
            val extra = if (mustDecrypt) {
                val base = stepIndex
                val first = base + 87
                // nextStep is written twice, and only the second write remains: if stepIndex is
                // 54, nextStep ends as (54 + 51) % 128 = 105.
                nextStep = first % 128
                val second = base + 51
                nextStep = second % 128
                1
            } else {
                0
            }
            state.position = position + extra
            val previous = baseChar
            // The reflected method sets state.currentChar from encodedFirstChar and baseChar and
            // returns the StringBuilder it was given, which then gets that first character.
            val result = try {
                var method = ReflectionCache.cache.get(1388983773)
                if (method == null) {
                    val red = Color.red(0).toChar()
                    val size = View.resolveSizeAndState(0, 0, 0) + 996
                    val uptime = SystemClock.uptimeMillis()
                    val owner = ReflectionCache.resolveClass(
                        red,
                        size,
                        45 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeSegment(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.cache.put(1388983773, method)
                }
                (method as Method).invoke(null, state, encodedFirstChar, previous, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.currentChar)
            state.previousChar = state.currentChar
            var bytes = encodedPayload
            if (bytes != null) {
                val dec = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    dec[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = dec
            }
            // Only whether encodedPayload is null matters from here on: it decides whether
            // characters are read from the byte array or from the short array.
            val hasMappedPayload = bytes != null
            state.counter = 1
            // The first character is already in sb, so a length of 3 runs this loop for counter 1
            // and 2 and ends with three characters.
            while (state.counter < length) {
                if (hasMappedPayload) {
                    // Each character is the previous character's code plus ((element + addend)
                    // wrapped to Byte) XOR mask: element 100 with addend 30 gives 130, which wraps
                    // to -126 before the XOR.
                    val value = (encodedPayload!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    state.currentChar =
                        (state.previousChar.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.currentChar =
                        (state.previousChar.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                }
                sb.append(state.currentChar)
                state.previousChar = state.currentChar
                state.counter++
            }
        }
        out[0] = sb.toString()
    }

    override fun invoke(disposable: Disposable) {
        val builder42 = StringBuilder(42)
        // The shift drops the low 16 bits, so any fling velocity below 65536 adds 0 and addend
        // becomes -126.
        val addend = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 126).toShort()
        // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives 0, and
        // mask is 91.
        val mask = (((Process.getThreadPriority(0) + 20) shr 6) + 91).toByte()
        val encodedLength = -17 - ExpandableListView.getPackedPositionType(0L)
        val encodedFirstChar = 855088007 - View.resolveSizeAndState(0, 0, 0)
        val encodedStart = -417040400 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val str24 = arrayOfNulls<Any>(1)
        decodeString(addend, mask, encodedLength, encodedFirstChar, encodedStart, str24)
        // The decoded text comes first and the message follows it; the 42 passed to the builder is
        // only its starting capacity.
        Timber.d(builder42.append((str24[0] as String).intern()).append(message).toString())
        // tickB gets the sum modulo 128: with tickA at 0 the sum is 101, so tickB becomes 101.
        val nextTick41 = tickA + 101
        tickB = nextTick41 % 128
        if (nextTick41 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
