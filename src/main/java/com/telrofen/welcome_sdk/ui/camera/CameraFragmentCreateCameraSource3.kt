/*
 * Supplies a function object that logs a throwable through Timber, with a message text built at
 * call time. invoke derives an integer key from ViewConfiguration, passes it to decodeString, and
 * logs with the text that decodeString leaves in out[0]. decodeString makes two passes over the
 * input chars. The first pass turns each char into a long through a reflectively looked-up method
 * and XORs it with a mask. The second pass narrows each long to a char. Both passes share one
 * DecodeState, whose index a second reflected method advances, and all reflected lookups use
 * nameBytes, so the companion init must run before INSTANCE is used.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscator.support.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Error callback used when the camera source is created: logs the throwable.
 */
internal class CameraFragmentCreateCameraSource3 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Handles the failure to create a camera source by logging the exception.
     *
     * @param it The exception that caused the failure.
     */
    override fun invoke(it: Throwable) {
        // The key is a fixed offset plus the long-press timeout shifted right 16 bits; for any
        // timeout below 65536 ms the shift gives 0, so the key is 947.
        val key = (ViewConfiguration.getLongPressTimeout() shr 16) + 947
        val args = arrayOfNulls<Any>(1)
        decodeString("", key, args)
        // The cast requires decodeString to have filled args[0] with a String; intern returns the
        // pooled canonical instance of that text.
        Timber.e(it, (args[0] as String).intern())
    }

    companion object {
        /**
         * Table that buildName reads to assemble reflected method names; initNameBytes sets it in
         * the companion init.
         */
        private var nameBytes: ByteArray? = null
        /**
         * XORed with a fixed 64-bit literal, then XORed into every long produced by the first pass
         * of decodeString.
         */
        private var decodeMask = 0L

        @JvmField
        val INSTANCE: CameraFragmentCreateCameraSource3

        /**
         * Order matters: nameBytes and decodeMask are set before INSTANCE is constructed, so any
         * decode run through the instance sees both.
         */
        init {
            initNameBytes()
            initDecodeMask()
            INSTANCE = CameraFragmentCreateCameraSource3()
        }

        /**
         * Decodes [encoded] with [key] through reflectively resolved helpers and stores
         * the result in `out[0]`.
         */
        @JvmStatic
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            // Holds one long per input char between the first pass and the second pass.
            val values = LongArray(length)
            state.index = 0
            // The loop index lives in state.index rather than in a local, and it moves only when
            // the reflected call at the end of each step updates it, so that call is what ends the
            // loop.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    // The Method is looked up by a fixed id, so class resolution and name building
                    // run only on a cache miss; later steps and later calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methodCache.get(1599619180)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2135,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                        ) as Class<*>
                        val b = (nameBytes!![1] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toInt(), b.toInt(), b.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1599619180, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception, and the wrapper
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // XOR is its own inverse, so applying the same combined mask to a value twice
                // restores the original value.
                values[index] = value xor (decodeMask xor 0x99f2b49667521a34uL.toLong())
                try {
                    // Uses the same cache id as the lookup in the second pass, so whichever pass
                    // misses first fills the cache for the other.
                    var method = ReflectionCache.methodCache.get(-1231480086)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1983,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 26,
                        ) as Class<*>
                        val b = nameBytes!![1]
                        val negated = (-b).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName((b + 1).toByte().toInt(), negated.toInt(), (negated - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each long, so higher
            // bits left after the mask are dropped.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1231480086)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.resolveClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1981,
                            26 - ExpandableListView.getPackedPositionType(0L),
                        ) as Class<*>
                        val b = nameBytes!![1]
                        val negated = (-b).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName((b + 1).toByte().toInt(), negated.toInt(), (negated - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result travels back through out[0] rather than a return value, and invoke reads
            // it from there.
            out[0] = String(decoded)
        }

        /** Builds a member name from [nameBytes] and stores it in `out[0]`. */
        @JvmStatic
        private fun buildName(lengthFactor: Int, valueSeed: Int, positionSeed: Int, out: Array<Any?>) {
            // Output length is lengthFactor*4+1; for example, lengthFactor 2 gives a 9-byte name.
            val length = lengthFactor * 4 + 1
            var position = 3 - positionSeed * 2
            val table = nameBytes
            var value = valueSeed * 2 + 102
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // With a null table the start value is recomputed from position and last, and
            // valueSeed is ignored.
            if (table == null) {
                value = -last + position
            }
            // Each further byte is the running value minus the table entry at the advanced
            // position, so reading starts at index 4-positionSeed*2; for example, positionSeed 0
            // starts at index 4.
            while (true) {
                // toByte keeps only the low 8 bits of the running Int value.
                bytes[i] = value.toByte()
                if (i == last) {
                    // One char per byte, high byte zero.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                position++
                value = -table!![position] + value
            }
        }

        @JvmStatic
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        @JvmStatic
        private fun initDecodeMask() {
            decodeMask = 7439858321738858132L
        }
    }
}
