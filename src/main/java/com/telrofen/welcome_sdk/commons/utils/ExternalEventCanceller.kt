/*
 * Exposes a singleton function reference that turns an `ExternalEvent` into an `InterviewEvent`
 * through `asInterviewEvent`. The name and signature strings that the reference passes to
 * `FunctionReferenceImpl` come from `decodeString`, which runs while the instance is being built.
 * `decodeString` steps through its input with a `DecodeState`. At each step it calls four static
 * methods found by reflection and cached in `ReflectionCache`, whose names are built by
 * `decodeBytes`, then xors the masked key parts set by `loadKeys` into each output char. The
 * companion init block must set the table, the counters and the keys before it constructs
 * `INSTANCE`, because the constructor's arguments call `decodeString`.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.asInterviewEvent
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the ExternalEvent to InterviewEvent conversion; the referenced
 * name and signature are decoded when the instance is built.
 */
internal class ExternalEventCanceller private constructor() : FunctionReferenceImpl(
    1,
    Class.forName("com.telrofen.welcome_sdk.analytics.data.ExternalEventKt"),
    run {
        /**
         * The key char is 35549 plus the sign of the converted degrees.
         */
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 35549).toChar()
        /**
         * Shifting right by 16 gives 0 for any scroll delay below 65536.
         */
        val shift = ViewConfiguration.getScrollDefaultDelay() shr 16
        val decoded = arrayOfNulls<Any>(1)
        /**
         * The decoded text is read from slot 0 and interned before it goes to the superclass
         * constructor.
         */
        decodeString(key, shift, "", "", "", decoded)
        (decoded[0] as String).intern()
    },
    run {
        // The key char is -1 minus the group id looked up for an empty name.
        val key = (-1 - Process.getGidForName("")).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The shift is a fixed base plus the sign of the elapsed realtime.
        val shift = 1558008310 + (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, shift, "", "", "", decoded)
        (decoded[0] as String).intern()
    },
    1
), (ExternalEvent) -> Any? {

    // Delegates to `toInterviewEvent` and steps the shared `names` counter, kept modulo 128, from
    // `activePage`.
    override fun invoke(p1: ExternalEvent): InterviewEvent {
        val pos = activePage + 47
        names = pos % 128
        val result = toInterviewEvent(p1)
        val next = activePage + 13
        names = next % 128
        if (next % 2 != 0) {
            28 / 0
        }
        return result
    }

    companion object {
        // 0xb0ee4adb8736760f
        private const val KEY_MASK = -0x4f11b52478c989f1L

        /**
         * `decodeBytes` reads this table; `initDecodeTable` sets it to an empty array.
         */
        private var decodeArray: ByteArray? = null
        private var decodeByte = 0
        private var indexedKeyLow = 0
        private var indexedKeyMid = 0L
        private var indexedKeyHigh = '\u0000'
        private var decodeCounter = 0
        private var decodeState = 0
        private var names = 0
        private var activePage = 0

        @JvmField
        val INSTANCE: ExternalEventCanceller

        /**
         * Order matters: `decodeByte` is set to 0, then overwritten to 91 by `initDecodeTable`,
         * and the table, the counters and the keys are all set before `ExternalEventCanceller()`
         * runs its decoding constructor arguments.
         */
        init {
            decodeByte = 0
            initDecodeTable()
            decodeCounter = 0
            decodeState = 1
            names = 0
            activePage = 1
            loadKeys()
            INSTANCE = ExternalEventCanceller()
            // After construction, `names` is reset from `activePage`, so with `activePage` = 1 it
            // becomes 4.
            names = (activePage + 3) % 128
        }

        /**
         * Returns the converted event, updating `activePage` from `names` modulo 128.
         */
        private fun toInterviewEvent(event: ExternalEvent): InterviewEvent {
            val first = names + 103
            activePage = first % 128
            if (first % 2 == 0) {
                event.asInterviewEvent()
                throw NullPointerException()
            }
            val result = event.asInterviewEvent()
            val second = names + 63
            activePage = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * `decodeString` uses these three parts only after xoring each with `KEY_MASK`.
         */
        private fun loadKeys() {
            indexedKeyMid = 8402228117304040295L
            indexedKeyLow = -2026473969
            indexedKeyHigh = '\u760f'
        }

        private fun initDecodeTable() {
            decodeArray = byteArrayOf()
            decodeByte = 91
        }

        /**
         * Decodes [encoded] into result[0]; the per-character mixing steps are looked up
         * reflectively and cached in [ReflectionCache].
         */
        private fun decodeString(
            key: Char,
            shift: Int,
            keyText: String?,
            tableText: String?,
            encoded: String?,
            result: Array<Any?>
        ) {
            // Only the counters change here; `encoded` must be non-null, because `encodedChars!!`
            // below depends on it.
            var counter = decodeState
            decodeCounter = (counter + 15) % 128
            val encodedChars: CharArray?
            if (encoded == null) {
                encodedChars = null
            } else {
                counter += 9
                decodeCounter = counter % 128
                if (counter % 2 == 0) {
                    encodedChars = encoded.toCharArray()
                } else {
                    encodedChars = encoded.toCharArray()
                    24 / 0
                }
            }
            val tableChars = tableText?.toCharArray()
            val keyChars = keyText?.toCharArray()
            val state = DecodeState()
            // Both input arrays must be non-null, and the copies are mutated during decoding so
            // the inputs stay as passed.
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Only the first key char takes `key`, and only table slot 2 takes `shift`, truncated
            // to 16 bits. This needs at least one key char and three table chars.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = encodedChars!!.size
            // The output has exactly one char per encoded char, indexed by `state.index`.
            val decoded = CharArray(length)
            state.index = 0
            decodeCounter = (decodeState + 11) % 128
            while (state.index < length) {
                decodeCounter = (decodeState + 41) % 128
                var first = 0
                var second = 0
                try {
                    // `first` and `second` come from two reflective calls on `state`; they index
                    // `tableCopy` and `keyCopy` below, so they must fall inside both arrays.
                    var method = ReflectionCache.methods.get(919909496)
                    if (method == null) {
                        val classKey = (Color.green(0) + 47627).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.resolveClass(
                            classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1494,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // `decodeBytes(0, 0, 0)` yields a single byte, starting from 114, with no
                        // table read.
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(919909496, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = ReflectionCache.methods.get(142189269)
                    if (nextMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.resolveClass(
                            (53249 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            2173 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Same single-byte case, but with a base six higher.
                        decodeBytes(6, 0, 0, name)
                        nextMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(142189269, nextMethod)
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at `index % 4` is scaled by 32718 before it is passed on together
                // with the table char at `first`.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, tableChar.code)
                    var method = ReflectionCache.methods.get(1147130346)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            2008 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                        ) as Class<*>
                        // With `decodeByte` = 91 after init, 91 and 7 is 3 and `b1` is 0, so this
                        // is `decodeBytes(3, 0, 0)`: one byte, no table read.
                        val b = (decodeByte and 7).toByte()
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1147130346, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // `second` picks both the key char that is scaled here and the slots that are
                // overwritten after the call.
                val scaled = keyCopy[second].code * 32718
                val nextTableChar = tableCopy[first]
                var charValue = '\u0000'
                try {
                    val args = arrayOf<Any?>(scaled, nextTableChar.code)
                    var method = ReflectionCache.methods.get(928898438)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            View.resolveSize(0, 0).toChar(),
                            364 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            TextUtils.indexOf("", '0') + 19
                        ) as Class<*>
                        // `b1` is 5 - 5 = 0, so the call is `decodeBytes(5, 0, 0)`.
                        val b = 5.toByte()
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(928898438, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies means later steps read the updated table and key
                // chars.
                tableCopy[second] = charValue
                keyCopy[second] = state.value
                val position = state.index
                val encodedChar = encodedChars[state.index]
                // The output char is the updated key char xor the encoded char xor the three
                // unmasked key parts. The int and char parts are truncated to 32 and 16 bits after
                // unmasking, and `toInt().toChar()` keeps the low 16 bits of the total.
                val combined = (keyCopy[second].code xor encodedChar.code).toLong() xor
                        (indexedKeyMid xor KEY_MASK) xor
                        (indexedKeyLow.toLong() xor KEY_MASK).toInt().toLong() xor
                        (indexedKeyHigh.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                decoded[position] = combined.toInt().toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        /**
         * The length is 1 - 3 * `size` and the first byte is `base` + 114; each later byte adds
         * the table entry at an index starting from `offset * 3 + 4`. For `size` 0 the result is
         * one byte.
         */
        private fun decodeBytes(base: Int, offset: Int, size: Int, result: Array<Any?>) {
            val length = 1 - size * 3
            var index = offset * 3 + 4
            var value = base + 114
            val table = decodeArray
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // A null table replaces the start value with `index + last`.
            if (table == null) {
                value = index + last
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop returns right after writing the last byte, so the table is read only
                // between bytes.
                if (position == last) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![index]
                index++
                value += next
            }
        }
    }
}
