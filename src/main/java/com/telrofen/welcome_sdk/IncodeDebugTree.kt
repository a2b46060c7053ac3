/*
 * Plugs a Timber DebugTree subclass into logging that changes tags and long messages before the
 * base tree writes them. Each tag Timber derives from a stack frame gets a run-time-decoded
 * prefix, or the decoded text alone when the base tree returns no tag. Messages pass through
 * truncateMessage on their way to the base log call. All decoding happens in decodeText, which
 * uses KeyedCharDecoder and two helpers found by reflection and cached in
 * ReflectionCache.methodCache. The companion's static state, including decodeKey and the flow
 * counters, is shared by every instance of the tree.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.stringguard.decode.KeyedCharDecoder
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Debug tree that prefixes the tag and shortens very long messages.
 */
class IncodeDebugTree: Timber.DebugTree() {
    /**
     * Keeps the base tree's stack-derived tag and adds the decoded prefix in front of it.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        val i = flowStateB + 47
        flowStateA = i % 128
        if (i % 2 != 0) {
            super.createStackElementTag(element)
            throw NullPointerException()
        }
        val x = super.createStackElementTag(element)
        if (x != null) {
            // 19 is only the builder's starting capacity; longer results still fit.
            val builder = StringBuilder(19)
            val i1 = Process.myPid() shr 22
            val os = arrayOfNulls<Any>(1)
            decodeText("", i1, os)
            return builder.append((os[0] as String).intern()).append(x).toString()
        }
        // When the base tree yields no tag, the decoded text on its own is returned as the tag
        // instead of null.
        val i1 = TextUtils.indexOf("", '0', 0) + 1
        val os = arrayOfNulls<Any>(1)
        decodeText("", i1, os)
        val s1 = (os[0] as String).intern()
        val i2 = flowStateB + 53
        flowStateA = i2 % 128
        val i3 = i2 % 2
        return s1
    }

    /**
     * Changes only the message; priority, tag and throwable pass unchanged to the base DebugTree.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val i = flowStateA + 91
        flowStateB = i % 128
        if (i % 2 == 0) {
            super.log(priority, tag, truncateMessage(message), t)
            throw NullPointerException()
        }
        super.log(priority, tag, truncateMessage(message), t)
        val i1 = flowStateB + 97
        flowStateA = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        /**
         * Companion fields are static, so every tree instance reads and updates the same counters
         * and key.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var flowStateA = 0
        private var flowStateB = 0
        private var decodeKey = 0L

        /**
         * decodeKey must be set here before any decodeText call, because decodeText uses it both
         * in the key passed to KeyedCharDecoder.decode and as an argument to each per-char helper
         * call.
         */
        init {
            initTable()
            decodeCounterA = 0
            decodeCounterB = 1
            flowStateA = 0
            flowStateB = 1
            decodeKey = 7469378455201479480L
        }

        // Messages longer than 3000 characters are cut to their first 1000 and wrapped.
        private fun truncateMessage(message: String): String {
            var result = message
            val i = flowStateA + 27
            flowStateB = i % 128
            val i1 = i % 2
            // Messages of up to exactly 3000 chars pass unchanged. A 5000-char message keeps
            // indices 0..999, placed between two decoded pieces.
            if (result.length > 3000) {
                val showMessage = result.substring(0, 1000)
                // 38 is an initial capacity only; the appended 1000-char slice makes the builder
                // grow.
                val builder = StringBuilder(38)
                val capsMode = TextUtils.getCapsMode("", 0, 0)
                val os = arrayOfNulls<Any>(1)
                decodeText("", capsMode, os)
                val builder1 = builder.append((os[0] as String).intern()).append(showMessage)
                val i2 = ViewConfiguration.getFadingEdgeLength() shr 16
                val os1 = arrayOfNulls<Any>(1)
                decodeText("", i2, os1)
                result = builder1.append((os1[0] as String).intern()).toString()
                val i3 = flowStateB + 123
                flowStateA = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 10 / 0
                }
            }
            return result
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(encoded: String?, seed: Int, out: Array<Any?>) {
            val i1 = 1
            val o: CharArray?
            if (encoded != null) {
                val i2 = decodeCounterA + 91
                decodeCounterB = i2 % 128
                if (i2 % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                o = encoded.toCharArray()
            } else {
                o = null
            }
            val cs = o
            val decoder = KeyedCharDecoder()
            // KeyedCharDecoder.decode gets decodeKey XORed with a constant, plus the seed, and
            // returns the working array. Its first four chars act as a key block and are left out
            // of the result.
            val cs1 = KeyedCharDecoder.decode(decodeKey xor 0x68e843963ab62894L, cs, seed)
            decoder.cursor = 4
            while (decoder.cursor < cs1.size) {
                decoder.offset = decoder.cursor - 4
                val i2 = decoder.cursor
                // Each char from index 4 on is XORed with one of the first four (cursor % 4), then
                // passed with its offset and decodeKey to a reflected (long, long, long)-to-Char
                // helper. For cursor 6, that is cs1[6] xor cs1[2] with offset 2.
                val l = (cs1[decoder.cursor].code xor cs1[decoder.cursor % 4].code).toLong()
                val l1 = decoder.offset.toLong()
                val l2 = decodeKey
                val charValue = try {
                    val args = arrayOf<Any?>(l, l1, l2)
                    var method = ReflectionCache.methodCache.get(2136248997)
                    if (method == null) {
                        val c = (View.resolveSizeAndState(0, 0, 0) + 61075).toChar()
                        val i3 = KeyEvent.keyCodeFromString("") + 304
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val loadedClass = ReflectionCache.loadClass(
                            c,
                            i3,
                            42 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toInt(), names)
                        method = loadedClass.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2136248997, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                cs1[i2] = charValue
                // The loop never advances decoder.cursor itself; the helper given the decoder
                // twice is the only call that can move it.
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method = ReflectionCache.methodCache.get(-263868601)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 49323).toChar(),
                            Color.alpha(0) + 2426,
                            View.resolveSizeAndState(0, 0, 0) + 42
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-263868601, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The key block is dropped: a 10-char array yields the 6 chars at indices 4..9.
            val s1 = String(cs1, 4, cs1.size - 4)
            val i2 = decodeCounterA + 59
            decodeCounterB = i2 % 128
            if ((if (i2 % 2 == 0) 0 else i1) != 0) {
                out[0] = s1
                return
            }
            val i3 = 12 / 0
            out[0] = s1
        }

        // Decodes a reflective method name from nameBytes into out[0].
        private fun decodeMethodName(step: Byte, offsetKey: Short, sizeKey: Int, out: Array<Any?>) {
            // sizeKey 0 gives size 1, so only the starting value step * 4 + 106 is written and
            // nameBytes is never indexed.
            val size = 1 - sizeKey * 4
            var value = step * 4 + 106
            val bs = nameBytes
            var index = 4 - offsetKey * 3
            val bArr = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (bs == null) {
                index++
                value += last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bArr[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    out[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                // Each further byte adds the next nameBytes entry to the running value, starting
                // from index 4 - offsetKey * 3.
                val b1 = bs!![index]
                index++
                value += b1
                pos = next
            }
        }

        /**
         * Runs first in the companion init so that nameBytes is non-null before decodeMethodName
         * can read it.
         */
        private fun initTable() {
            nameBytes = ByteArray(0)
            nameSeed = 25
        }
    }
}
