/*
 * Bound, zero-argument function reference whose invoke calls setupClickListeners on the
 * VideoRecordingFragmentB given as receiver. Its name and signature strings are decoded at
 * construction by decryptString. prepareBuffer expands the input with a key derived from k2. Then
 * each char after the first four is replaced by the result of a reflected (long, long, long)
 * method cached in MethodCache, whose name comes from decryptBytes. Every counter lives in the
 * companion object, shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.CharCipherState
import com.guard.runtime.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAudioRationaleReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        VideoRecordingFragmentB::class.java,
        decryptString("", View.resolveSizeAndState(0, 0, 0)).intern(),
        decryptString(
            "",
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }
        ).intern(),
        0
    ), Function0<Any?> {

    companion object {
        private var encodedStrings: ByteArray? = ByteArray(0)
        private const val decodeOffset = 150
        private var stateCounter = 0
        private var stateIndex = 1
        private var stateCursor = 0
        private var stateFlag = 1
        /**
         * Used two ways: XORed with a constant to seed prepareBuffer, and passed unchanged as the
         * third argument of each per-char call.
         */
        private var k2 = 5002556261405938390L

        // Builds a method name from encodedStrings.
        private fun decryptBytes(b: Byte, s: Short, s1: Short): String {
            // The length is 1 - 3 * b, so b = 0 yields one byte and b = -1 yields four. The first
            // byte comes from s, and later bytes subtract successive encodedStrings bytes starting
            // at index s1 + 5.
            var value = 106 - s * 4
            var position = s1 + 4
            val length = 1 - b * 3
            val source = encodedStrings
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = last + -position
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source!![position]
            }
        }

        // Decodes every char after the first four through reflectively resolved steps keyed by k2.
        private fun decryptString(s: String?, b: Int): String {
            val i1 = stateCounter + 63
            stateIndex = i1 % 128
            val i2 = i1 % 2
            var chars: CharArray? = null
            if (s != null) {
                chars = s.toCharArray()
                val i3 = stateCounter + 87
                stateIndex = i3 % 128
                val i4 = i3 % 2
            }
            val state = CharCipherState()
            // The buffer must hold at least four chars, because the loop starts at index 4 and the
            // result drops the first four.
            val decodedChars = CharCipherState.prepareBuffer(k2 xor 0x68e843963ab62894L, chars, b)
            state.index = 4
            while (state.index < decodedChars.size) {
                state.offset = state.index - 4
                val position = state.index
                // The first four chars act as a fixed repeating mask. Writes only go to index 4
                // and up, so decodedChars[index % 4] never changes. For index 9, the mask char is
                // decodedChars[1] and the offset passed on is 5.
                val mixed = (decodedChars[state.index].code xor decodedChars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = k2
                val decoded = try {
                    var method: Any? = MethodCache.methods.get(2136248997)
                    if (method == null) {
                        val cipherClass = MethodCache.loadClass(
                            (61075 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            304 - KeyEvent.normalizeMetaState(0),
                            41 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val b0: Byte = 0
                        val b1 = b0
                        method = cipherClass.getMethod(
                            decryptBytes(b0, b1.toShort(), (b1 - 1).toByte().toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(2136248997, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause passes on the reflected method's own exception instead
                    // of the InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                // Decoding happens in place, so later positions still see the original mask chars
                // at indices 0 to 3.
                decodedChars[position] = decoded
                // the cached method moves state.index to the next char
                try {
                    var method: Any? = MethodCache.methods.get(-263868601)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 49323).toChar(),
                            -16774790 - Color.rgb(0, 0, 0),
                            42 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-263868601, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decodedChars, 4, decodedChars.size - 4)
        }
    }

    override fun invoke() {
        val i = stateCursor + 59
        stateFlag = i % 128
        val i1 = i % 2
        invokeTarget()
        val i2 = stateFlag + 33
        stateCursor = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Casts the bound receiver to VideoRecordingFragmentB and calls setupClickListeners on it.
    fun invokeTarget() {
        val i = stateFlag + 7
        stateCursor = i % 128
        val i1 = i % 2
        (receiver as VideoRecordingFragmentB).setupClickListeners()
        val i2 = stateFlag + 61
        stateCursor = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
