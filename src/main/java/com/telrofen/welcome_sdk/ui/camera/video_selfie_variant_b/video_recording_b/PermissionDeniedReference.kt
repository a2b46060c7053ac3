/*
 * Bound, zero-argument function reference whose invoke calls checkCameraPermissions on the
 * VideoRecordingFragmentB it was built with. Its name and signature strings come from
 * decryptString at construction. decryptString runs a 16-round block cipher over int pairs, using
 * a key schedule mapped from intKeys and round steps found by reflection through MethodCache.
 * decryptBytes supplies the name of one of those reflected methods. Every counter sits in the
 * companion object, so all instances and calls share them.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.BlockCipherState
import com.guard.runtime.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments follow FunctionReferenceImpl: arity 0, the bound receiver, the owner class, then
 * the name and signature strings, and a final flags value of 0.
 */
internal class PermissionDeniedReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        VideoRecordingFragmentB::class.java,
        decryptString(intArrayOf(), 17 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(),
        decryptString(intArrayOf(), 20 - View.combineMeasuredStates(0, 0)).intern(),
        0
    ), Function0<Any?> {

    companion object {
        /**
         * decryptBytes first reads this array at index i + 5, and only when it asks for more than
         * one byte.
         */
        private var encodedStrings: ByteArray? = ByteArray(0)
        private const val decodeOffset = 160
        private var stateCounter = 0
        private var stateIndex = 1
        private var stateCursor = 0
        private var stateFlag = 1
        /**
         * Raw key material. decryptString maps each entry through a reflected int-to-int method
         * before using it as the schedule. The schedule needs at least 18 entries, because
         * schedule[16] and schedule[17] are read.
         */
        private var intKeys: IntArray? = IntArray(0)

        // Builds a method name from encodedStrings.
        private fun decryptBytes(s: Short, i: Int, s1: Short): String {
            // The length is 2 * s1 + 1, so s1 = 0 gives one byte and s1 = 2 gives five. The first
            // byte comes from s alone. Each later byte subtracts the next encodedStrings byte from
            // the running value.
            val length = s1 * 2 + 1
            var value = s * 4 + 101
            var position = i + 4
            val source = encodedStrings
            val bytes = ByteArray(length)
            var index = 0
            if (source == null) {
                value = -value + position
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps only the low 8 bits, so a running value outside byte range wraps.
                bytes[index] = value.toByte()
                // The length check runs before any read, so a one-byte request never touches
                // encodedStrings.
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = -source!![position] + value
                index = next
            }
        }

        // Decodes two chars per int through a 16-round block cipher whose steps are resolved reflectively.
        private fun decryptString(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The first pass maps each intKeys entry through the method cached under 474127163.
            // This array only sets keyCount.
            var keys = intKeys
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                val i1 = stateCounter + 93
                stateIndex = i1 % 128
                val i2 = i1 % 2
                var index = 0
                while (index < size) {
                    val key = keys[index]
                    mapped[index] = try {
                        // MethodCache.methods memoizes resolved Method objects by int id, so
                        // loadClass and getMethod run only on the first miss. The second pass
                        // below uses the same id and reuses the cached entry.
                        var method: Any? = MethodCache.methods.get(474127163)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                (57692 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                149 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                24 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception; e itself is used when there is no cause.
                        throw e.cause ?: e
                    }
                    index++
                    val i3 = stateCounter + 3
                    stateIndex = i3 % 128
                    val i4 = i3 % 2
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // The second pass maps intKeys again. This copy, not the first, fills the schedule,
            // and both copies have intKeys' length.
            var source = intKeys
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val i1 = stateIndex + 121
                    stateCounter = i1 % 128
                    val i2 = i1 % 2
                    val key = source[index]
                    mapped[index] = try {
                        var method: Any? = MethodCache.methods.get(474127163)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                (Color.red(0) + 57693).toChar(),
                                TextUtils.indexOf("", '0', 0) + 150,
                                View.resolveSizeAndState(0, 0, 0) + 25
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, schedule, 0, keyCount)
            state.index = 0
            // Each iteration handles one block made of data[state.index] and data[state.index +
            // 1], so data needs an even length for the second read to stay in bounds.
            while (state.index < data.size) {
                val i1 = stateCounter + 125
                stateIndex = i1 % 128
                val i2 = i1 % 2
                // Splitting each int into two 16-bit chars and joining them again gives back the
                // same int. For example, 0x00120034 becomes chars 0x0012 and 0x0034, and then left
                // = 0x00120034.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.permuteKeys(schedule)
                val i3 = stateIndex + 63
                stateCounter = i3 % 128
                val i4 = i3 % 2
                // Feistel-style rounds. Left is XORed with the round key and passed through
                // roundFunction. The method cached under -1334155257 then turns it into the new
                // right half, while the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val value = try {
                        var method: Any? = MethodCache.methods.get(-1334155257)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cipherClass = MethodCache.loadClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                580 - View.MeasureSpec.getSize(0),
                                41 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            // b1 is -1, so the length argument b1 + 1 is 0 and decryptBytes
                            // returns a one-char name without reading encodedStrings.
                            method = cipherClass.getMethod(
                                decryptBytes(b.toShort(), b1.toInt(), (b1 + 1).toByte().toShort()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // This undoes the last round's swap before the final key XOR, in which right takes
                // schedule[16] and left takes schedule[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val leftOut = state.left
                val rightOut = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(schedule)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // the cached method moves state.index to the next block
                try {
                    var method: Any? = MethodCache.methods.get(434046451)
                    if (method == null) {
                        val c = View.getDefaultSize(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (MethodCache.loadClass(
                            c,
                            2402 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            25 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed 2 * data.size.
            val result = String(output, 0, length)
            val i1 = stateCounter + 37
            stateIndex = i1 % 128
            val i2 = i1 % 2
            return result
        }
    }

    /**
     * The Function0 entry point. invokeTarget casts the bound receiver, so a receiver that is not
     * a VideoRecordingFragmentB fails with ClassCastException.
     */
    override fun invoke() {
        val i = stateCursor + 41
        stateFlag = i % 128
        val i1 = i % 2
        invokeTarget()
        val i2 = stateFlag + 7
        stateCursor = i2 % 128
        val i3 = i2 % 2
    }

    fun invokeTarget() {
        val i = stateCursor + 117
        stateFlag = i % 128
        if (i % 2 == 0) {
            (receiver as VideoRecordingFragmentB).checkCameraPermissions()
            throw NullPointerException()
        }
        (receiver as VideoRecordingFragmentB).checkCameraPermissions()
    }
}
