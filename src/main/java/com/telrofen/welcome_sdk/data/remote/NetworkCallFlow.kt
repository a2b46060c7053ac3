/*
 * Runs a suspending request that yields a ResponseBody, maps it with a ResponseMapper and emits
 * one NetworkCallState to the collector: Success with the mapped value, or Error carrying the
 * Exception thrown by the request or the mapper. On success the mapped value is also logged
 * through Timber, using a message string built at run time by decodeBytes. decodeBytes turns a
 * slice of a char table into a String in two passes, calling helper methods found by reflection
 * and cached in CipherOutputStream.Approval under integer keys. decodeMethodName builds the name
 * used for one of those lookups. The companion's decodeRound and decodeMark are shared mutable
 * fields with no synchronization.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.a.CipherOutputStream
import com.a.d.ResponseDecryptedData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

internal class NetworkCallFlow(
    private val block: suspend () -> ResponseBody,
    private val mapper: ResponseMapper<Any>
) {
    /**
     * emit sits outside the try, so an exception thrown by the collector is not turned into an
     * Error state. CancellationException is an Exception, so cancellation during block() is caught
     * here and emitted as Error rather than propagated.
     */
    suspend fun collect(collector: FlowCollector<NetworkCallState<Any>>) {
        collector.emit(try {
            val body = block()
            val result =  mapper.map(body)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The offset is 1 minus the sign of elapsedRealtime, so a positive uptime such as 5000
            // gives 0. The length is 19 because Color.green(0) is 0. intern() returns the pooled
            // instance of the built string.
            Timber.d(
                decodeBytes(
                    1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    19 - Color.green(0),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                ).intern(),
                result
            )
            NetworkCallState.Success(result)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        })
    }
    private companion object {
        private const val DECODE_KEY: Long = 2562011897511955269L
        private val encodedChars = CharArray(0)
        private val methodNameTable: ByteArray? = ByteArray(0)
        private var decodeRound = 0
        private var decodeMark = 1

        // Rebuilds a string from the encoded table through reflectively loaded helpers.
        private fun decodeBytes(offset: Int, length: Int, key: Char): String {
            try {
                val data = ResponseDecryptedData()
                val values = LongArray(length)
                data.position = 0
                // The loop body never increments data.position itself, so termination depends on
                // the reflectively called advance helper moving it forward.
                while (data.position < length) {
                    val round = decodeRound + 77
                    decodeMark = round % 128
                    val index = data.position
                    val encoded = encodedChars[offset + data.position]

                    // Each helper Method is resolved once and cached under a fixed integer key. On
                    // a miss, a class is obtained from getDateOfExpiryCheckDigit with three
                    // computed arguments and the method is looked up on it.
                    var charLookup: Any? = CipherOutputStream.Approval.get(-2022846722)
                    if (charLookup == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        charLookup = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 24771).toChar(),
                            TextUtils.indexOf("", '0') + 76,
                            View.getDefaultSize(0, 0) + 32
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        CipherOutputStream.Approval.put(-2022846722, charLookup)
                    }
                    // A null receiver means the cached method must be static. Its Long result
                    // depends only on the table char's code.
                    val charValue = (charLookup as Method).invoke(null, encoded.code) as Long

                    val position = data.position.toLong()
                    var mixLookup: Any? = CipherOutputStream.Approval.get(-620758334)
                    if (mixLookup == null) {
                        mixLookup = (CipherOutputStream.getDateOfExpiryCheckDigit(
                            (49322 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            2426 - (ViewConfiguration.getEdgeSlop() shr 16),
                            42 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(-620758334, mixLookup)
                    }
                    // The stored value combines the char-derived Long, the position, DECODE_KEY
                    // and the caller's key char.
                    values[index] = (mixLookup as Method).invoke(null, charValue, position, DECODE_KEY, key.code) as Long

                    var advanceLookup: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (advanceLookup == null) {
                        val loader = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1105,
                            Color.argb(0, 0, 0, 0) + 19
                        ) as Class<*>
                        // The method name comes from decodeMethodName, and the method takes two
                        // Object parameters.
                        advanceLookup = loader.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, advanceLookup)
                    }
                    (advanceLookup as Method).invoke(null, data, data)
                }

                val chars = CharArray(length)
                data.position = 0
                while (data.position < length) {
                    val round = decodeRound + 27
                    decodeMark = round % 128
                    // When round is even, the char is stored and the position advanced, and then a
                    // NullPointerException is thrown. The catch rethrows it unchanged because it
                    // has no cause.
                    if (round % 2 == 0) {
                        chars[data.position] = values[data.position].toInt().toChar()
                        var advanceLookup: Any? = CipherOutputStream.Approval.get(-1566865860)
                        if (advanceLookup == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loader = CipherOutputStream.getDateOfExpiryCheckDigit(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                Process.getGidForName("") + 1106,
                                ExpandableListView.getPackedPositionGroup(0L) + 19
                            ) as Class<*>
                            advanceLookup = loader.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            CipherOutputStream.Approval.put(-1566865860, advanceLookup)
                        }
                        (advanceLookup as Method).invoke(null, data, data)
                        throw NullPointerException()
                    }
                    // Narrowing keeps only the low 16 bits: 0x10041L becomes the Int 65601, which
                    // becomes the char 0x0041.
                    chars[data.position] = values[data.position].toInt().toChar()
                    var advanceLookup: Any? = CipherOutputStream.Approval.get(-1566865860)
                    if (advanceLookup == null) {
                        val loader = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 1106,
                            19 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        advanceLookup = loader.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherOutputStream.Approval.put(-1566865860, advanceLookup)
                    }
                    (advanceLookup as Method).invoke(null, data, data)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; surface it directly.
                val cause = e.cause
                // Any Throwable with a cause is replaced by that cause, not only reflection
                // wrappers, so callers see the innermost failure one level down.
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun decodeMethodName(first: Byte, second: Byte, third: Int): String {
            // With all-zero arguments, length is 1, value starts at 98 and tablePosition at 3. The
            // loop then stores 98 in the only byte and returns before reading the table.
            val length = 1 - second * 3
            val table = methodNameTable
            var value = 98 - first * 3
            var tablePosition = 3 - third * 4
            val bytes = ByteArray(length)
            val last = length - 1
            val index0 = 0
            var index = index0
            // A null table folds the starting table position into the first byte value.
            if (table == null) {
                value += tablePosition
            }
            while (true) {
                tablePosition++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char in the range 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table!![tablePosition]
            }
        }
    }
}
