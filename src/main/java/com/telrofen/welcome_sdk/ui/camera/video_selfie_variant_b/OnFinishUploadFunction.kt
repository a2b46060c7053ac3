/*
 * Adapts Timber.Forest error logging into a one-argument Kotlin function of a Throwable, so it can
 * be passed wherever a Function1<Throwable, Any?> callback is expected. The constructor hands
 * FunctionReferenceImpl an arity of 1, the bound receiver, the owner class Timber.Forest, and name
 * and signature strings built by the companion's decode routine. decode shifts each encoded char
 * by an offset, passes it through a static method found by reflection and cached in MethodCache,
 * then may rotate and reverse the result. methodName supplies the reflected method names from the
 * companion's byte table, and invoke logs the throwable through the bound receiver.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.decoder.runtime.DecoderState
import com.decoder.runtime.reflectioncache.MethodCache

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

/**
 * The receiver given as any is stored by FunctionReferenceImpl and read back in invoke. The two
 * decoded strings are interned, so equal results share one String instance, and the trailing 0 is
 * the flags argument.
 */
internal class OnFinishUploadFunction(any: Any?) : FunctionReferenceImpl(
    1, any, Timber.Forest::class.java,
    decode(KeyEvent.normalizeMetaState(0) + 1, KeyEvent.normalizeMetaState(0) + 1, 202 - View.MeasureSpec.getMode(0), false, "").intern(),
    decode((ViewConfiguration.getScrollDefaultDelay() shr 16) + 25, 22 - compareToZero(AudioTrack.getMinVolume()), 191 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), true, "").intern(),
    0
), Function1<Throwable, Any?> {
    private companion object {

        /**
         * Byte table read by methodName. Each step after the first adds the next byte to a running
         * value.
         */
        private val encodedNames: ByteArray? = byteArrayOf()
        private var encodedNamesKey = 80
        private var decodeFlowState = 0
        private val decodeFlowSeed = 1
        private val invokeFlowSeed = 0
        private var invokeFlowState = 1
        /**
         * Passed as the second int argument, alongside each shifted char, to the reflected
         * per-character transform in decode.
         */
        private val charKey = 267112063

        /**
         * Returns the sign of value as -1, 0 or 1. NaN fails both comparisons and yields -1.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes a string: shifts and transforms each char, then rotates and optionally reverses the result.
        private fun decode(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?): String {
            // Exactly length chars are read from encoded, so when length is above 0 it must be
            // non-null and at least that long. A null value leaves source null, and the later
            // source!! throws.
            val source: CharArray?
            if (encoded != null) {
                val step = decodeFlowSeed + 79
                decodeFlowState = step % 128
                source = encoded.toCharArray()
            } else {
                source = null
            }
            // DecoderState carries the loop index, the current char and the rotation. It is passed
            // as both arguments to the reflected helper, and the loop body itself never increments
            // state.index.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source!![state.index]
                // Each char is first shifted by offset. For example, an offset of 3 applied to
                // char code 97 gives 100.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                val transformed = try {
                    // The transform Method is looked up once and cached in MethodCache under a
                    // fixed key, and later calls reuse it. It is static, because it is invoked
                    // with a null target, takes two ints and returns a Char.
                    var method = MethodCache.methods.get(1612353155)
                    if (method == null) {
                        val owner = MethodCache.loadClass(((ViewConfiguration.getFadingEdgeLength() shr 16) + 53248).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2173, 18 - Color.green(0)) as Class<*>
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        method = owner.getMethod(methodName(marker.toInt(), zero.toInt(), zero + 1),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1612353155, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so the underlying cause is rethrown when present.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var method = MethodCache.methods.get(-1362516087)
                    if (method == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0') + 23130).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = MethodCache.loadClass(classKey, compareToZero(complexToFloat) + 2097,
                            19 - (Process.myTid() shr 22)) as Class<*>
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        method = owner.getMethod(methodName(marker.toInt(), zero.toInt(), zero.toInt()),
                            Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". The rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // decodeFlowSeed is fixed at 1, so step is 58 and even, and the first branch
                    // runs. Position i then takes decoded[length - i - 1], so "abc" becomes "cba".
                    val step = decodeFlowSeed + 57
                    decodeFlowState = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            var method = MethodCache.methods.get(-1362516087)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = MethodCache.loadClass((compareToZero(minVolume) + 23129).toChar(),
                                    2096 - Process.getGidForName(""),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 19) as Class<*>
                                val marker: Byte = -1
                                val zero = (marker + 1).toByte()
                                method = owner.getMethod(methodName(marker.toInt(), zero.toInt(), zero.toInt()),
                                    Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1362516087, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = decoded[state.index * length * 0]
                        try {
                            var method = MethodCache.methods.get(-1362516087)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = MethodCache.loadClass((23129 - compareToZero(complexToFloat)).toChar(),
                                    2097 - TextUtils.getCapsMode("", 0, 0), Color.argb(0, 0, 0, 0) + 19) as Class<*>
                                val marker: Byte = -1
                                val zero = (marker + 1).toByte()
                                method = owner.getMethod(methodName(marker.toInt(), zero.toInt(), zero.toInt()),
                                    Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1362516087, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Builds a method name from the encoded name table.
        private fun methodName(start: Int, lengthKey: Int, seed: Int): String {
            val table = encodedNames
            // With the callers' arguments, lengthKey is always 0, so length is 1. The loop then
            // returns right after storing its first value: 121 - seed*3, which is 118 for seed 1
            // and 121 for seed 0. The table is never indexed in that case.
            val length = 1 - lengthKey * 4
            var position = start + 4
            var value = 121 - seed * 3
            val bytes = ByteArray(length)
            var index: Int
            // A null table replaces the first value with start + 4 + length.
            if (table == null) {
                value = position + length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte is read back as unsigned (0 to 255) before it becomes a char, so a
                    // byte of -1 gives char code 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table!![position]
                index = next
            }
        }
    }

    /**
     * The cast throws ClassCastException if the constructor was given anything other than a
     * Timber.Forest. The function returns Unit, which satisfies the Any? result type of Function1.
     */
    override fun invoke(p1: Throwable) {
        val step = invokeFlowSeed + 25
        invokeFlowState = step % 128
        (receiver as Timber.Forest).e(p1)
        invokeFlowState = (invokeFlowSeed + 115) % 128
    }
}
