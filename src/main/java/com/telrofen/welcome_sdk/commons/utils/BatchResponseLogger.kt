/*
 * Logs the result of sending a batch of interview events. `invoke` receives a `ResponseSuccess`
 * and hands it to `logResponse`. `logResponse` builds a debug message from two decoded text
 * pieces, the event list and the success flag, and writes it through Timber. Each piece comes from
 * `decodeString`, which unpacks its input with `DecodeCursor` and passes every character after a
 * four-character header through a static method found by reflection and cached in
 * `ReflectionCache`. The companion init block sets the byte table, the counters and `decodeKey`
 * before any call, and `names`, `activePage`, `decodeCounter` and `decodeState` are shared
 * counters rewritten modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * `Lambda<Unit>(1)` declares arity one; the instance is a `(ResponseSuccess) -> Unit` callback
 * that keeps the event list given at construction and reads it on every call.
 */
internal class BatchResponseLogger(private val events: List<InterviewEvent>) :
    Lambda<Unit>(1), (ResponseSuccess) -> Unit {

    /**
     * Delegates to `logResponse`, stepping the shared counters before and after; each is stored
     * modulo 128, so for non-negative sums it stays in 0..127.
     */
    override fun invoke(p: ResponseSuccess) {
        names = (activePage + 77) % 128
        logResponse(p)
        val next = activePage + 75
        names = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun logResponse(response: ResponseSuccess) {
        val loggedEvents = events
        val success = response.isSuccess
        // 44 is only the starting capacity; the builder grows if the events' text is longer.
        val builder = StringBuilder(44)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // `firstShift` is -1 minus the sign of the packed position, so it can only be 0, -1 or -2.
        val firstShift = -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", firstShift, prefix)
        // The cast needs `decodeString` to have put a `String` in slot 0; interning returns the
        // canonical instance of that text.
        val withEvents = builder.append((prefix[0] as String).intern()).append(loggedEvents)
        // One more than the bits per pixel reported for format 0.
        val secondShift = ImageFormat.getBitsPerPixel(0) + 1
        val infix = arrayOfNulls<Any>(1)
        decodeString("", secondShift, infix)
        // The message reads prefix, the list's `toString()`, infix, then the success flag.
        Timber.d(withEvents.append((infix[0] as String).intern()).append(success).toString())
        val next = names + 87
        activePage = next % 128
        if (next % 2 == 0) {
            26 / 0
        }
    }

    companion object {
        private var decodeArray: ByteArray? = null
        private var decodeByte = 0
        private var decodeCounter = 0
        private var decodeState = 0
        private var names = 0
        private var activePage = 0
        private var decodeKey = 0L

        /**
         * Runs once when the class loads, before `decodeString` can read the table, the counters
         * or the key.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeState = 1
            names = 0
            activePage = 1
            decodeKey = -2800464328863010706L
        }

        /**
         * Sets an empty table, so `decodeBytes` sees a non-null array and any table read would
         * fall outside it.
         */
        private fun initDecodeTable() {
            decodeArray = byteArrayOf()
            decodeByte = 103
        }

        /**
         * Decodes [encoded] into result[0]; the first four unpacked characters are a header
         * and each following one is mixed through reflectively resolved, cached methods.
         */
        private fun decodeString(encoded: String?, shift: Int, result: Array<Any?>) {
            val counter = decodeState + 25
            decodeCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val chars = encoded?.toCharArray()
            val cursor = DecodeCursor()
            // The key handed to `unpack` is `decodeKey` xored with a fixed mask; an empty
            // `encoded` still passes through, and null yields null chars.
            val unpacked = DecodeCursor.unpack(decodeKey xor 0x68e843963ab62894L, chars, shift)
            cursor.position = 4
            while (cursor.position < unpacked.size) {
                decodeState = (decodeCounter + 73) % 128
                cursor.index = cursor.position - 4
                val target = cursor.position
                // Each body character is xored with the header character at position % 4; for
                // example, position 9 uses header slot 1.
                val mixed = (unpacked[cursor.position].code xor unpacked[cursor.position % 4].code).toLong()
                val offset = cursor.index.toLong()
                val seed = decodeKey
                var charValue = '\u0000'
                try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    // The method is resolved once per process and then read back from the cache
                    // under the same int key.
                    var method = ReflectionCache.methods.get(2136248997)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (61074 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            304 - View.MeasureSpec.getSize(0),
                            Color.red(0) + 41
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With `b` = -1 and `b1` = 0 this calls `decodeBytes(-1, 0, 0)`, giving a
                        // one-byte name that is built from the start value before any table entry
                        // is read.
                        decodeBytes(b, b1.toInt(), b1.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2136248997, method)
                    }
                    // A null receiver means the target is static, and its result must be a boxed
                    // `Char`.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so callers see the target's own
                    // exception.
                    throw e.cause ?: e
                }
                // `target` was saved before the calls, so the write goes to the slot that was just
                // mixed.
                unpacked[target] = charValue
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-263868601)
                    if (method == null) {
                        // The owner class key comes from the process id, the touch slop and the
                        // sign of the elapsed realtime.
                        val classKey = ((Process.myPid() shr 22) + 49322).toChar()
                        val start = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2426
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.resolveClass(
                            classKey,
                            start,
                            43 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-263868601, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output drops the four header characters; `unpacked` must hold at least four, or
            // the `String` constructor throws.
            result[0] = String(unpacked, 4, unpacked.size - 4)
        }

        /**
         * Builds `count * 2 + 1` bytes: the first is 106 minus twice `seed`, and each later one
         * subtracts the table entry at an index that starts at `base` + 5. Given `count` 0, one
         * byte is produced and the table is never read.
         */
        private fun decodeBytes(base: Byte, count: Int, seed: Short, result: Array<Any?>) {
            val table = decodeArray
            val length = count * 2 + 1
            var value = 106 - seed * 2
            var index = base + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The deprecated `String(bytes, hibyte)` constructor makes each char from one
                    // byte with a high byte of 0.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += -table!![index]
            }
        }
    }
}
