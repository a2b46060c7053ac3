/*
 * Builds this exception's message at class load time by decrypting an encoded string in the
 * companion object. The companion's static initializer sets the name table and the key before the
 * superclass constructor argument calls decrypt, so both are ready when it runs. decrypt walks the
 * decoded characters from index 4 and sends each one through a method found by reflection and
 * cached in ReflectionCache. It then calls a second cached method that moves the shared Decipher
 * state forward. On the first cache miss, methodName builds the reflected method's name from the
 * name table.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.Decipher
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The message is decrypted and interned on each construction. The length argument comes out 0 for
 * any thread priority in the platform's -20 to 19 range, because adding 20 gives at most 39 and
 * shifting right by 6 gives 0.
 */
class QRCodeUploadException : Exception(
    (arrayOfNulls<Any>(1).also { decrypt("", (Process.getThreadPriority(0) + 20) shr 6, it) }[0] as String).intern()
) {

    companion object {
        /**
         * Read only by methodName, which adds its bytes to a running value. initNameTable sets it
         * to an empty array.
         */
        private var nameTable: ByteArray? = null

        private var nameSeed: Int = 0

        /**
         * Set by initKey. decrypt XORs it with a constant before passing it to Decipher.decode,
         * and passes it unchanged as the third argument of each per-character call.
         */
        private var decodeKey: Long = 0

        /**
         * Step counters that decrypt updates with % 128, so they stay within 0 to 127. The
         * decrypted text does not depend on them.
         */
        private var flowTick: Int = 0

        private var flowTock: Int = 0

        private var initCounter: Int = 0

        private var initState: Int = 0

        /**
         * initNameTable and initKey must run here, before the first instance is built, because
         * building an instance calls decrypt, which reads both fields.
         */
        init {
            initNameTable()
            flowTick = 0
            flowTock = 1
            initCounter = 0
            initState = 1
            initKey()
            val step = initState + 55
            initCounter = step % 128
            val parity = step % 2
        }

        // Decrypts an encoded string and stores the result in out[0].
        private fun decrypt(text: String?, length: Int, out: Array<Any?>) {
            val next = flowTock + 63
            flowTick = next % 128
            val parity = next % 2
            val chars = text?.toCharArray()
            val state = Decipher()
            // The decoded char array holds four leading key characters followed by the payload.
            // The loop starts at index 4, and the final String skips those four.
            val decoded = Decipher.decode(decodeKey xor 0x68e843963ab62894L, chars, length)
            state.position = 4
            while (state.position < decoded.size) {
                val step = flowTick + 89
                flowTock = step % 128
                val stepParity = step % 2
                // offset counts payload characters from 0, so for position 6 it is 2. position % 4
                // picks the key character that the current one is XORed with, cycling through
                // indices 0 to 3.
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The Method is looked up by a fixed int key. Only on a miss is the class
                    // loaded, the name built and the result cached, so later characters reuse the
                    // same Method.
                    var method = ReflectionCache.methods.get(2136248997)
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionGroup(0L) + 61075).toChar(),
                            Color.green(0) + 304,
                            41 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed, seedCopy, seedCopy.toInt(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2136248997, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception. e itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // Each result overwrites the character in place, so after the loop the array holds
                // the decrypted text from index 4 on.
                decoded[target] = decodedChar
                // Advances the decoder state to the next character.
                try {
                    // No other line in the loop changes state.position, so the loop moves forward
                    // only through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-263868601)
                    if (method == null) {
                        val classKey = (TextUtils.getTrimmedLength("") + 49322).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2425,
                            42 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-263868601, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters; the rest becomes the message.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun initKey() {
            decodeKey = -8351645259722069210L
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun methodName(seed: Byte, offset: Byte, count: Int, out: Array<Any?>) {
            // With the single call's arguments all 0, size is 1, so the loop writes only the
            // starting value and returns before the table is read.
            var value = seed * 3 + 106
            var index = 4 - offset * 2
            val size = count * 3 + 1
            val table = nameTable
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value = index + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each later byte adds the next table entry to the previous value, so the table
                // holds differences between successive name bytes.
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                position = next
                value += delta
            }
        }

        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 188
        }
    }
}
