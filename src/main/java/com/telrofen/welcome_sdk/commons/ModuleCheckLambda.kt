/*
 * Logs, at debug level, a decoded message prefix followed by the module whenever it is invoked
 * with the result of an upload-started check. decryptText decodes in two passes over one
 * MultiplierCipherState. The first pass turns each input char into a 64-bit value through a
 * reflective helper and XORs it with a fixed mask. The second pass narrows each value to a char.
 * Another cached reflective helper is called after every char in both passes.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.MultiplierCipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import timber.log.Timber

/**
 * ModuleCheckInnerLambda uses this as the doOnSuccess callback of each upload-started check.
 */
internal class ModuleCheckLambda(private val module: ScreenRecordModule) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Timber.d(decryptText("", 56659 - View.resolveSizeAndState(0, 0, 0)).intern() + module)
    }

    companion object {
        // Encoded data used by the string decoders below
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * At 395 this key is XORed with a constant into one mask that does not depend on the
         * position, so every decoded value is masked the same way.
         */
        private val cipherKey = -3706966397812324988L

        // Decodes an obfuscated string through reflective helpers.
        private fun decryptText(text: String?, seed: Int): String {
            val chars = text?.toCharArray()
            val state = MultiplierCipherState()
            // The seed goes into state before any helper receives it.
            state.seed = seed
            val length = chars!!.size
            // Full 64-bit helper results are kept until the second pass narrows them by position.
            val decoded = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself. Progress depends on the helper called at
            // 396 and 416, which gets state as both arguments.
            while (state.index < chars.size) {
                val index = state.index
                val encoded = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1599619180)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            2135 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1599619180, method)
                    }
                    (method as Method).invoke(null, encoded.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value xor (cipherKey xor 0x99f2b49667521a34UL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1231480086)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1982,
                            TextUtils.getOffsetBefore("", 0) + 26
                        ) as Class<*>).getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val result = CharArray(length)
            // The index is reset so the second pass starts again at position 0 on the same state.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1231480086)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            1982 - Color.argb(0, 0, 0, 0),
                            26 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1231480086, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeName(count: Int, seed: Int, start: Int): String {
            // Parameters come in the order count, seed, start here. Bytes start at seed*2 + 102
            // and add each next nameData byte from index start*3 + 4. With count 0, decodeName(0,
            // 0, 0) gives the single byte 102 and decodeName(0, 1, 0) gives 104.
            var position = start * 3 + 4
            val size = count * 2 + 1
            var value = seed * 2 + 102
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With null nameData the value grows by last, which is 0 when count is 0, so the
            // result does not change in that case.
            if (data == null) {
                position++
                value = last + value
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val encoded = data!![position]
                position++
                index = next
                value += encoded
            }
        }
    }
}
