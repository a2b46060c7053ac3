/*
 * Logs a throwable at error level through Timber, using a message that decryptStream builds at
 * runtime, and exposes one shared instance through the companion. decryptStream walks its text one
 * char at a time with a StreamCipherState whose index is also passed to four helper methods
 * reached by reflection. Each helper is resolved once, stored in ReflectionCache.methods under a
 * fixed integer key, and reused on later calls. The loop rewrites working copies of the key and
 * table arrays as it goes, so each output char depends on the chars before it.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.StreamCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

internal class AwaitVideoUploadStartForModule1 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Passing the throwable first keeps its stack trace in the log, and intern() returns the
        // pooled copy of the decoded message.
        Timber.e(
            p1,
            decryptStream(
                (47592 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                Color.alpha(0) + 882932162,
                "",
                "",
                ""
            ).intern()
        )
    }

    companion object Companion {
        @JvmField
        val instance = AwaitVideoUploadStartForModule1()

        // Encoded data used by the string decoders below
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * Each of these three keys is XORed with the same 64-bit constant at the output step. None
         * of them depends on the loop position, so together they act as one fixed mask on every
         * output char.
         */
        private val longKey = -7754628489820670060L
        private val intKey = -2026473969
        private val charKey = '\u760f'

        // Decodes an obfuscated string with a key-scheduled stream cipher.
        private fun decryptStream(xorKey: Char, addKey: Int, keySource: String?, tableSource: String?, text: String?): String {
            val textChars = text?.toCharArray()
            val tableChars = tableSource?.toCharArray()
            val keyChars = keySource?.toCharArray()
            val state = StreamCipherState()
            // The !! here, at 47 and at 50 turns a null key, table or text into a
            // NullPointerException before any decoding starts. The copies are the arrays the loop
            // rewrites.
            val keys = keyChars!!.copyOf()
            val table = tableChars!!.copyOf()
            // keys[0] and table[2] must exist, so the key needs at least one char and the table at
            // least three, or ArrayIndexOutOfBoundsException is thrown.
            keys[0] = (keys[0].code xor xorKey.code).toChar()
            table[2] = table[2] + addKey
            val output = CharArray(textChars!!.size)
            state.index = 0
            while (state.index < textChars.size) {
                // Every helper call follows this pattern: read the cached Method under a fixed
                // key, and on a miss load the class, look the method up by the name decodeName
                // builds, and store it. The lookup cost is paid once per key, and the null
                // receiver reflects a static method.
                val firstIndex = try {
                    var method = ReflectionCache.methods.get(919909496)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (View.resolveSizeAndState(0, 0, 0) + 47627).toChar(),
                            1493 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.lastIndexOf("", '0', 0) + 28
                        ) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(919909496, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the helper's own exception. The original is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods.get(142189269)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (53248 - Color.red(0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 2173,
                            17 - Process.getGidForName("")
                        ) as Class<*>).getMethod(decodeName(0, 0, 6), Any::class.java)
                        ReflectionCache.methods.put(142189269, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles with period four, so position 6 uses keys[2] times 32718.
                val mix = keys[state.index % 4].code * 32718
                val tableChar = table[firstIndex]
                // This call's effect is read back through state.lastChar at 123, so it has to run
                // before that line.
                try {
                    var method = ReflectionCache.methods.get(1147130346)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            Drawable.resolveOpacity(0, 0) + 2008,
                            19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 3),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1147130346, method)
                    }
                    (method as Method).invoke(null, state, mix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMix = keys[secondIndex].code * 32718
                val secondChar = table[firstIndex]
                val replaced = try {
                    var method = ReflectionCache.methods.get(928898438)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0) + 365,
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 17
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(928898438, method)
                    }
                    (method as Method).invoke(null, secondMix, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the working table and keys carries state from one position to
                // the next, so positions must be processed in order from 0.
                table[secondIndex] = replaced
                keys[secondIndex] = state.lastChar
                val position = state.index
                val encoded = textChars[state.index]
                // The output char is the updated key char XOR the input char XOR the fixed mask,
                // and toInt().toChar() keeps only the low 16 bits.
                output[position] = ((keys[secondIndex].code xor encoded.code).toLong()
                    xor (longKey xor 0xb0ee4adb8736760fUL.toLong())
                    xor (intKey.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong()
                    xor (charKey.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeName(count: Int, start: Int, seed: Int): String {
            // Builds count*3+1 bytes. The first is seed + 114, and each later byte subtracts the
            // next nameData byte, reading from index 4 - start*2. Every call here passes count 0,
            // so only the first byte is written and nameData is never read; seed 6, for example,
            // gives the single byte 120.
            var position = 4 - start * 2
            val data = nameData
            var value = seed + 114
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (data == null) {
                val next = position + 1
                value = -position + value
                position = next
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // computed byte values pass into the name unchanged.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val encoded = data!![position]
                position++
                index = next
                value = -encoded + value
            }
        }
    }

}
