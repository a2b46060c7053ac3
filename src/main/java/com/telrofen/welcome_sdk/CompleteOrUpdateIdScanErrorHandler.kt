/*
 * Logs a Throwable at error level through Timber, with a message string that decryptString builds
 * at runtime. invoke is the entry point: it advances the parity counters, calls reportError, and
 * may then throw depending on counter parity. reportError derives two small arguments from
 * platform values, has decryptString assemble the message, and hands it to Timber. decryptString
 * resolves four static helpers by reflection, getting their names from decodeString and caching
 * each Method in ReflectionCache.methods under a fixed integer key. The init block must run
 * initStrings and initKeys before any of this, because decodeString reads scrambledBytes and
 * decryptString reads the key fields.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.protection.strings.DecryptionState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

internal object CompleteOrUpdateIdScanErrorHandler : (Throwable) -> Unit {

    /**
     * XORed with key1, key2 and key3 before they are mixed into each output character.
     */
    private const val KEY_MASK = -0x4f11b52478c989f1L

    /**
     * decodeString reads this array only when the requested length is above one.
     */
    private var scrambledBytes: ByteArray? = null
    private var keyCount = 0
    private var key1 = 0
    private var key2 = '\u0000'
    private var key3 = 0L

    // Counters driving the parity checks spread through this class
    private var stateA = 0
    private var stateB = 0
    private var stateC = 0
    private var stateD = 0

    /**
     * Runs on first access of the object, so the keys and counters are set before invoke can run.
     * After it, stateC is (0 + 43) % 128 = 43, and the final parity result is discarded.
     */
    init {
        initStrings()
        stateA = 0
        stateB = 1
        stateD = 0
        stateC = 1
        initKeys()
        val i = stateD + 43
        stateC = i % 128
        i % 2
    }

    // Decodes an obfuscated string into os[0]; the per-character steps are resolved by reflection and cached.
    private fun decryptString(c: Char, i: Int, s: String, s1: String, s2: String, os: Array<Any?>) {
        try {
            val i1 = stateA + 53
            stateB = i1 % 128
            // With stateA at 0 on the first call, 53 is odd, so execution continues.
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val cs = s2.toCharArray()
            val cs1 = s1.toCharArray()
            val cs2 = s.toCharArray()
            val state = DecryptionState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs1.size)
            // The working copies are modified at cs3[0] (XOR with c) and cs4[2] (plus i), so s1
            // needs at least three characters.
            System.arraycopy(cs2, 0, cs3, 0, cs2.size)
            System.arraycopy(cs1, 0, cs4, 0, cs1.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val cs5 = CharArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val i2 = stateA + 25
                stateB = i2 % 128
                i2 % 2
                val intValue: Int
                val intValue1: Int
                try {
                    // Each helper is resolved only on a cache miss; later characters and later
                    // calls reuse the cached Method.
                    var o = ReflectionCache.methods.get(919909496)
                    if (o == null) {
                        val cls = ReflectionCache.loadClass(
                            (47627 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            1494 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        o = cls.getMethod(decodeString(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(919909496, o)
                    }
                    // The two Int results index cs4 and cs3 for this character.
                    intValue = (o as Method).invoke(null, state) as Int
                    var o1 = ReflectionCache.methods.get(142189269)
                    if (o1 == null) {
                        val cls = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53248).toChar(),
                            2173 - TextUtils.indexOf("", "", 0),
                            ImageFormat.getBitsPerPixel(0) + 19
                        ) as Class<*>
                        o1 = cls.getMethod(decodeString(0, 6, 0), Any::class.java)
                        ReflectionCache.methods.put(142189269, o1)
                    }
                    intValue1 = (o1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in an InvocationTargetException;
                    // unwrapping it rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                // The index % 4 makes the loop read the first four positions of cs3 in rotation.
                val i4 = cs3[state.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var o = ReflectionCache.methods.get(1147130346)
                    if (o == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2007,
                            19 - (Process.myTid() shr 22)
                        ) as Class<*>
                        o = cls.getMethod(decodeString(0, 3, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1147130346, o)
                    }
                    (o as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue: Char
                try {
                    var o = ReflectionCache.methods.get(928898438)
                    if (o == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 363,
                            18 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        o = cls.getMethod(decodeString(0, 5, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(928898438, o)
                    }
                    charValue = (o as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into cs4 and cs3 means the next character sees state changed by
                // this one.
                cs4[intValue1] = charValue
                cs3[intValue1] = state.keyChar
                val index = state.index
                val c3 = cs[state.index]
                // The output character XORs the input character, the updated cs3 entry, and the
                // three keys after each key is masked with KEY_MASK. Only the low 16 bits survive
                // toChar.
                val l = cs3[intValue1].code.toLong() xor c3.code.toLong() xor (key3 xor KEY_MASK)
                cs5[index] = ((key1.toLong() xor KEY_MASK).toInt().toLong() xor l xor
                        (key2.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val i6 = stateB + 75
                stateA = i6 % 128
                i6 % 2
            }
            val s3 = String(cs5)
            val i7 = stateB + 19
            stateA = i7 % 128
            i7 % 2
            // The result goes back through os[0] rather than a return value.
            os[0] = s3
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Example from the initial stateC of 43: i = 108, so stateD becomes 108 and the value is even.
     * i1 is then 97 and nothing is thrown after reporting. An odd sum selects 37 and throws after
     * the error is logged.
     */
    override fun invoke(p1: Throwable) {
        val i = stateC + 65
        stateD = i % 128
        val i1 = if (i % 2 != 0) 37 else 97
        reportError(p1)
        if (i1 == 37) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Continuing that example: stateC becomes (108 + 119) % 128 = 99. The closing check computes
     * 108 + 67 = 175, which is odd, so no exception follows the log call.
     */
    private fun reportError(e: Throwable) {
        val i = stateD + 119
        stateC = i % 128
        i % 2
        val forest = Timber.Forest
        val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        // i2 is the sign of the maximum volume, so 1 - i2 falls in 0..2. For example, a maximum of
        // 1.0 gives i2 = 1 and passes 0.
        val i2 = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val os = arrayOfNulls<Any>(1)
        decryptString(c, 1 - i2, "", "\u0000\u0000\u0000\u0000", "", os)
        // Timber's e(Throwable, String) logs the message together with the throwable's stack trace
        // at error priority. intern returns the pooled instance of the message.
        forest.e(e, (os[0] as String).intern())
        val i3 = stateD + 67
        stateC = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Fixed key values, read by decryptString for every character.
     */
    private fun initKeys() {
        key3 = -5697534171850312177L
        key1 = -536917195
        key2 = '\u760f'
    }

    /**
     * The output length is b * 3 + 1, starting from value = j + 114 and position = 3 - i * 2. With
     * b = 0, the length is 1: the loop stores value once and returns before reading
     * scrambledBytes. Longer results subtract successive scrambledBytes entries from value. When
     * scrambledBytes is null, value first becomes position - value.
     */
    private fun decodeString(i: Int, j: Int, b: Byte): String {
        var value = j + 114
        var position = 3 - i * 2
        val length = b * 3 + 1
        val bs = scrambledBytes
        val out = ByteArray(length)
        var written = 0
        if (bs == null) {
            value = position + -value
        }
        while (true) {
            val next = written + 1
            position++
            out[written] = value.toByte()
            if (next == length) {
                // Each byte becomes the char with the same low 8 bits
                return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            val b1 = bs!![position]
            written = next
            value += -b1
        }
    }

    /**
     * Sets the array decodeString reads; called first in init.
     */
    private fun initStrings() {
        scrambledBytes = byteArrayOf()
        keyCount = 11
    }
}
