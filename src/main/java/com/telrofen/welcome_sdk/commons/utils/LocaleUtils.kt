/*
 * Provides locale helpers that read the SIM country code, falling back to the primary configured
 * locale's country, switch Restring's locale only when it changes, and parse a string into a
 * Locale or fall back to the default locale. Strings such as the telephony service name and the
 * separator are not written as literals but rebuilt at runtime. LocaleUtils.decrypt runs a
 * sixteen-round loop over packed int pairs, and the top-level decodeString shifts, transforms,
 * rotates and optionally reverses characters. Both look up helper methods reflectively and cache
 * them in ReflectionCache under fixed integer keys, so each lookup is paid once. The top-level
 * key, table and counters are set by staticInit, which Kotlin runs when the file's top-level
 * members are first used.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.PointF
import android.os.Process
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.BlockCipher
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.view.MotionEvent
import com.protection.core.DecodeState
import dev.b3nedikt.restring.Restring
import timber.log.Timber

/**
 * Holds the country lookup and its two private decoders; nameBytes and cipherKey are the inputs
 * those decoders read, and both are null-checked where they are used.
 */
object LocaleUtils {
    private var nameBytes: ByteArray? = byteArrayOf()
    private var cipherKey: IntArray? = intArrayOf()

    /**
     * Uses the SIM's ISO country code, upper-cased with the default locale, and uses the device
     * configuration only when that code is empty.
     */
    fun getCountryCode(context: Context): String {
        val decrypted = arrayOfNulls<Any>(1)
        // The service name is rebuilt into decrypted[0] rather than written as a literal; the cast
        // below assumes getSystemService returns a TelephonyManager for it.
        decrypt(IntArray(0), 5 - View.resolveSizeAndState(0, 0, 0), decrypted)
        val ctx: Context = context
        val x: TelephonyManager =
            ctx.getSystemService((decrypted[0] as String).intern())
                    as TelephonyManager
        var countryCode: String = x.simCountryIso.uppercase(Locale.getDefault())

        // Fall back to the country of the primary configured locale when no SIM country is known
        if (countryCode.isEmpty()) { countryCode = context.run { resources.configuration.locales.get(0) }.country }
        return countryCode
    }

    // Runs a reflective lookup and call; a failure is rethrown as its cause when it has one.
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so throwing
            // the cause lets callers see the helper's own exception type.
            throw e.cause ?: e
        }

    // Decrypts an encoded string with the block cipher and stores it in result[0].
    private fun decrypt(data: IntArray, length: Int, result: Array<Any?>) {
        val cipher = BlockCipher()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)

        // Each key entry is passed through a reflected static Int-to-Int method, cached under
        // 474127163 after the first lookup; this is done twice, once to size the round key and
        // once to fill it.
        var sizingKey = cipherKey
        if (sizingKey != null) {
            val transformed = IntArray(sizingKey.size)
            for (i in sizingKey.indices) {
                val args = arrayOf<Any?>(sizingKey[i])
                transformed[i] = unwrapped {
                    var method = ReflectionCache.cache.get(474127163)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (57693 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            149 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(474127163, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
            }
            sizingKey = transformed
        }
        // Requires cipherKey to be non-null; otherwise this throws NullPointerException before any
        // decoding starts.
        val keyLength = sizingKey!!.size
        val roundKey = IntArray(keyLength)

        var sourceKey = cipherKey
        if (sourceKey != null) {
            val transformed = IntArray(sourceKey.size)
            for (i in sourceKey.indices) {
                val args = arrayOf<Any?>(sourceKey[i])
                transformed[i] = unwrapped {
                    var method = ReflectionCache.cache.get(474127163)
                    if (method == null) {
                        val length2 = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            ((if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 57693).toChar(),
                            148 - TextUtils.lastIndexOf("", '0', 0, 0),
                            25 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(474127163, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
            }
            sourceKey = transformed
        }
        // Both transformed arrays come from the same cipherKey, so they have the same length and
        // this copy fits. The rounds below read roundKey[0] through roundKey[17], so the key needs
        // at least eighteen entries.
        System.arraycopy(sourceKey, 0, roundKey, 0, keyLength)

        with(cipher)
        {
            index = 0
            // Each block takes two ints, so data.size must be even or data[index + 1] goes out of
            // bounds. The loop has no increment of its own and ends only because the reflected
            // call at the bottom moves index forward.
            while (index < data.size)
            {
                // Each int is split into a high and low 16-bit char; for example, 0x00410042 gives
                // block chars 0x0041 and 0x0042.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                // Reassembling the chars gives the two original ints back as the left and right
                // halves.
                the_left = (block[0].code shl 16) + block[1].code
                the_right = (block[2].code shl 16) + block[3].code
                BlockCipher.expandKey(roundKey)
                var r = 0
                // Runs sixteen rounds: the left half is XORed with roundKey[r] and passed through
                // BlockCipher.round, a reflected helper combines that value with the cipher, and
                // the halves then trade places.
                while (r < 16)
                {
                    the_left = the_left xor roundKey[r]
                    val mixed = BlockCipher.round(the_left)
                    val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                    val next = unwrapped {
                        var method = ReflectionCache.cache.get(-1334155257)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 580,
                                ExpandableListView.getPackedPositionType(0L) + 42
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The helper's method name is built by decodeName from small seeds
                            // instead of stored as text; the lookup is cached under -1334155257.
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            method = roundClass.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.cache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    // The old right half becomes the new left half and the helper's result becomes
                    // the new right half, which is the swap every round depends on.
                    the_left = the_right
                    the_right = next
                    r += 1
                }
                // Undoes the swap from the last round, then whitens the halves with roundKey[16]
                // and roundKey[17].
                val swap = the_left
                the_left = the_right
                the_right = swap
                the_right = the_right xor roundKey[16]
                the_left = the_left xor roundKey[17]
                // The halves are split back into four 16-bit chars, using ushr so sign bits do not
                // leak into the high char.
                block[0] = (the_left ushr 16).toChar()
                block[1] = the_left.toChar()
                block[2] = (the_right ushr 16).toChar()
                block[3] = the_right.toChar()
                BlockCipher.expandKey(roundKey)
                // A block at index k writes chars 2k through 2k+3; these stay inside chars and do
                // not overlap when index advances by two ints per block.
                chars[index * 2] = block[0]
                chars[index * 2 + 1] = block[1]
                chars[index * 2 + 2] = block[2]
                chars[index * 2 + 3] = block[3]
                // Advances the cipher's index to the next block
                val args = arrayOf<Any?>(cipher, cipher)
                unwrapped {
                    var method = ReflectionCache.cache.get(434046451)
                    if (method == null) {
                        val c = KeyEvent.normalizeMetaState(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            c,
                            2401 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            KeyEvent.getModifierMetaStateMask().toByte() + 26
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(434046451, method)
                    }
                    (method as Method).invoke(null, *args)
                }
            }
        }
        // Keeps only the first length chars, so length must not exceed data.size * 2 or the String
        // constructor throws.
        result[0] = String(chars, 0, length)
    }

    // Decodes a short name from the encoded byte table and stores it in result[0].
    private fun decodeName(seed: Short, offset: Int, lengthSeed: Short, result: Array<Any?>) {
        // The first byte is 101 minus three times seed, and the output length is 1 minus three
        // times lengthSeed; each later byte adds the next nameBytes entry, starting at offset + 5.
        var value = 101 - seed * 3
        val length = 1 - lengthSeed * 3
        val source = nameBytes
        var position = offset + 4
        val bytes = ByteArray(length)
        // When the table is null, only the starting value is adjusted; a name longer than one byte
        // then fails at the non-null assertion below.
        if (source == null) {
            value += position
        }
        var i = 0
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            position++
            value += source!![position]
            i = next
        }
    }
}

/**
 * Top-level state shared by the decoders: stringTable feeds decodeFor, key feeds the per-char
 * transform in decodeString, and the slot and counter pairs are advanced on each call and kept
 * below 128.
 */
private var stringTable: ByteArray? = null
private var tableOffset: Int = 0
private var key: Int = 0
private var slotA: Int = 0
private var slotB: Int = 0
private var counterA: Int = 0
private var counterB: Int = 0

/**
 * Runs once with the file's static initialisation, so the table and key are set before any
 * top-level function decodes. With counterA at 0, counterC is 99, which is odd, so the throw is
 * skipped and counterB becomes 99.
 */
private val staticInit: Unit = run {
    initStrings(); slotA = 0; slotB = 1
    counterA = 0; counterB = 1
    initKey()
    TextUtils.getTrimmedLength("")
    Color.blue(0)
    Color.alpha(0)
    val counterC = counterA + 99
    counterB = counterC % 128
    if (counterC % 2 == 0) throw ArithmeticException("/ by zero")
}

fun applyLocale(restring: Restring, selected: Locale) {
    val counterC = counterA + 105
    counterB = counterC % 128
    counterC % 2

    // Assigns Restring.locale only when it differs from the selected locale, so repeating the same
    // locale leaves Restring as it is.
    if (Restring.locale != selected) {
        Restring.locale = selected
        val counterD = counterA + 35
        counterB = counterD % 128
        counterD % 2

    }
}

fun String.toLocale(): Locale {
    val counterC = counterB + 7
    counterA = counterC % 128
    counterC % 2

    // The input is split only when it contains the decoded separator; otherwise the default locale
    // is used and a debug message is logged through Timber.
    return if (
       this.contains (
            decodeString(
                -ExpandableListView.getPackedPositionChild(0L),
                (Process.getThreadPriority(0) + 20 shr 6) + 1,
                TextUtils.indexOf("", "", 0, 0) + 281,
                true, ""
            ).intern()
        )
    ) {
        val minVolume = AudioTrack.getMinVolume()
        val parts = this.split(
            decodeString(
                1 - (ViewConfiguration.getLongPressTimeout() shr 16),
                -Process.getGidForName(""),
                281 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                true, ""
            ).intern()
        ).toTypedArray()
        // The first part becomes the language and the second the country, so at least two parts
        // are needed; any further parts are ignored.
        val locale = Locale(parts[0], parts[1])
        val counterD = counterA + 37
        counterB = counterD % 128
        // Right after staticInit, counterB is 99, so the code above sets counterA to 106; counterD
        // is then 143, which is odd, so the locale is returned.
        if (counterD % 2 == 0) throw ArithmeticException("/ by zero")
        locale
    } else {
        Timber.d(decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36,
            (ViewConfiguration.getTouchSlop() shr 8) + 16,
            Color.green(0) + 278,
            false, ""
        ).intern())
        Locale.getDefault()
    }
}

/**
 * Builds length chars from source: each char is shifted by offset, transformed with key through a
 * reflected helper, then the whole array is rotated by rotation and reversed when reverse is set.
 * source must hold at least length chars, because the non-null assertion and indexing below fail
 * otherwise.
 */
private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, source: String?): String {
    val chars = source?.also {
        val counterC = slotB + 117
        slotA = counterC % 128
        counterC % 2
    }?.toCharArray()
    val decodeState = DecodeState()
    var cArr = CharArray(length)
    decodeState.pos = 0

    val counterC = slotA + 111
    slotB = counterC % 128
    counterC % 2


    while (decodeState.pos < length) {

        val counterD = slotA + 125
        slotB = counterD % 128
        counterD % 2


        // A second reflected helper, called at the end of each pass with decodeState, is what
        // advances decodeState.pos; the loop has no increment of its own.
        decodeState.current = chars!![decodeState.pos]
        cArr[decodeState.pos] =
            (offset + decodeState.current.code).toChar()
        val index = decodeState.pos
        val c = cArr[index]
        val currentKey = key
        val charValue = try {
            var method: Any? = ReflectionCache.methodCache.get(1612353155)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val loaded = ReflectionCache.loadClass(
                    (53248 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    2173 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    19 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                // Both helper names come from decodeFor with a count of 0, which yields a one-byte
                // name without reading the table; the lookups are cached under 1612353155 and
                // -1362516087.
                method = loaded.getMethod(
                    decodeFor(0, 1, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(1612353155, method)
            }
            (method as Method).invoke(null, c.code, currentKey) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        cArr[index] = charValue
        try {
            var method: Any? = ReflectionCache.methodCache.get(-1362516087)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val loaded = ReflectionCache.loadClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 23128).toChar(),
                    (Process.getThreadPriority(0) + 20 shr 6) + 2097,
                    View.combineMeasuredStates(0, 0) + 19
                ) as Class<*>
                method = loaded.getMethod(
                    decodeFor(0, 0, 0),
                    Any::class.java, Any::class.java
                )
                ReflectionCache.methodCache.put(-1362516087, method)
            }
            (method as Method).invoke(null, decodeState, decodeState)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation, which must not exceed length; for example, "abcde" with rotation 2
    // first copies "ab" to the end, then "cde" to the front, giving "cdeab".
    if (rotation > 0) {
        decodeState.shift = rotation
        val cArr2 = CharArray(length)
        System.arraycopy(cArr, 0, cArr2, 0, length)
        System.arraycopy(cArr2, 0, cArr, length - decodeState.shift, decodeState.shift)
        System.arraycopy(cArr2, decodeState.shift, cArr, 0, length - decodeState.shift)
    }
    // Fills a new array from the rotated chars, again relying on the reflected helper to advance
    // pos. In the even-counter branch, position i takes the char from length - i - 1, so "abc"
    // becomes "cba".
    if (reverse) {
        val cArr3 = CharArray(length)
        decodeState.pos = 0
        while (decodeState.pos < length) {
            val counterE = slotB + 81
            slotA = counterE % 128

            if (counterE % 2 != 0) {
                cArr3[decodeState.pos] = cArr[(length ushr decodeState.pos) ushr 1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1362516087)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(
                            (23130 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2096,
                            ExpandableListView.getPackedPositionGroup(0L) + 19
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeFor(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                cArr3[decodeState.pos] = cArr[length - decodeState.pos - 1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1362516087)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 23129).toChar(),
                            2097 - (Process.myPid() shr 22),
                            18 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeFor(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        cArr = cArr3
    }
    return String(cArr)
}

private fun initKey() {
    // Fixed key passed with every char to the transform helper in decodeString.
    key = 267112096
}

/**
 * Builds count * 2 + 1 bytes. The first byte is 121 minus three times valueSeed, and each later
 * byte adds the table entry at an index that starts at 4 minus twice indexSeed and steps by one.
 */
private fun decodeFor(count: Int, valueSeed: Byte, indexSeed: Byte): String {
    val bArr = stringTable
    var value = 121 - valueSeed * 3
    var index = 3 - indexSeed * 2
    val bArr2 = ByteArray(count * 2 + 1)
    val last = bArr2.size - 1
    var pos = 0
    // With no table, only the first byte is set from the output size and index; any further byte
    // would fail at the non-null assertion below.
    if (bArr == null) {
        value = last + index
    }
    while (true) {
        index++
        bArr2[pos] = value.toByte()
        if (pos == last) {
            // Each byte becomes the char with the same low byte and a zero high byte
            return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
        }
        pos++
        value += bArr!![index]
    }

}

private fun initStrings() {

    // Sets an empty table, so only one-byte names, as produced with a count of 0, can be built
    // from it without indexing out of bounds.
    stringTable = ByteArray(0)
    tableOffset = 26
}
