/*
 * Formats epoch-millisecond and calendar values into text with SimpleDateFormat, where every
 * pattern and time zone id is rebuilt at runtime by decoding routines instead of being written as
 * a literal. Each public formatter first obtains its pattern through decodeString or
 * decodeStringWithKey, then builds a Locale.US formatter through dateFormat or zonedDateFormat and
 * formats the value. The decoders resolve helper methods through reflection on first use and keep
 * them in ReflectionCache.cache under fixed integer keys, so later calls skip the lookup. The
 * object initializer fills the key fields and the table read by decodeMethodName, so both are set
 * before any formatter runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.runtime.DecodeBuffer
import com.protection.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Byte table that decodeMethodName reads while building helper method names; initEncoded
     * assigns it.
     */
    private var encodedBytes: ByteArray? = null
    private var stateSeed = 0
    private var cachedSeed = 0
    /**
     * Key table that decodeStringWithKey reads both to work out a string's length and to produce
     * its characters; while it is null that method falls back to encodedShorts.
     */
    private var keyBytes: ByteArray? = null
    /**
     * Combined with a fixed constant and XORed into each value that the per-character helper
     * returns in decodeString.
     */
    private var xorKey: Long = 0
    /**
     * Offset that decodeStringWithKey adds to table positions after XOR with a fixed constant.
     */
    private var offsetKey = 0
    private var valueKey = 0
    /**
     * Fallback source for lengths and characters in decodeStringWithKey, used when keyBytes is
     * null.
     */
    private var encodedShorts: ShortArray? = null

    // Counters that drive the branch checks of the string decoders.
    private var decoderCounter = 0
    /**
     * Every update stores a positive sum modulo 128, so both pairs of counters stay within 0..127.
     */
    private var decoderCounterNext = 1

    // Counters that drive the branch checks of the formatting methods.
    private var formatCounter = 0
    private var formatCounterNext = 1

    /**
     * Runs on first access to the object, so the key fields and the name table hold their values
     * before any formatter or decoder reads them.
     */
    init {
        // Initialize encrypted array at class loading time.
        initEncoded()
        // Initialize the key.
        initKeys()
        val t = formatCounter + 89
        formatCounterNext = t % 128
        if (t % 2 == 0) {
            val unused = 35 / 0
        }
    }

    /**
     * Only args reaches the result; key, id and timestamp play no part in it. args[0] must be a
     * Number, and the return value is the lowercased String from getEncryptedDateFormat.
     */
    @JvmStatic
    fun formatDateWithArgs(
        args: Array<Any?>,
        key: Int,
        id: Int,
        timestamp: Int,
    ): Any {
        return getEncryptedDateFormat(args)
    }

    /**
     * Formats value, read as milliseconds since the epoch, with a pattern produced by
     * decodeString.
     */
    @JvmStatic
    fun formatDate(value: Long): String {
        // MeasureSpec.getSize(0) is 0, so the decode key is 36997.
        val key = View.MeasureSpec.getSize(0) + 36997
        val pattern = arrayOfNulls<Any>(1)
        decodeString("", key, pattern)
        val s = dateFormat((pattern[0] as String).intern()).format(Date(value))
        val t = formatCounterNext + 1
        formatCounter = t % 128
        if (t % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    private fun getEncryptedDateFormat(args: Array<Any?>): Any {
        // A non-Number first element fails this cast with ClassCastException, and an empty args
        // array throws an index error.
        val timestamp = (args[0] as Number).toLong()
        val key = TextUtils.getTrimmedLength("") + 13033
        val pattern = arrayOfNulls<Any>(1)
        decodeString("", key, pattern)
        val s = dateFormat((pattern[0] as String).intern()).format(Date(timestamp))
        // Locale.ROOT keeps lowercasing independent of the device locale, so month or day names
        // that the US-locale formatter produces come out the same everywhere.
        val lower = s.lowercase(Locale.ROOT)
        val t = formatCounter + 13
        formatCounterNext = t % 128
        if (t % 2 != 0) {
            return lower
        }
        val unused = 13 / 0
        return lower
    }

    /**
     * Decodes two strings, a pattern and a time zone id, and formats value in that zone rather
     * than in the device default zone.
     */
    @JvmStatic
    fun formatWithZone(value: Long): String {
        val patternKey = TextUtils.lastIndexOf("", '0') + 34422
        val pattern = arrayOfNulls<Any>(1)
        decodeString("", patternKey, pattern)
        val patternText = (pattern[0] as String).intern()
        // normalizeMetaState(0) is 0, so the zone id is decoded with key 24623.
        val zoneKey = 24623 - KeyEvent.normalizeMetaState(0)
        val zone = arrayOfNulls<Any>(1)
        decodeString("", zoneKey, zone)
        val s = zonedDateFormat(patternText, (zone[0] as String).intern()).format(Date(value))
        val t = formatCounterNext + 75
        formatCounter = t % 128
        val parity = t % 2
        return s
    }

    /**
     * GregorianCalendar takes month as zero-based, so 0 is the first month; the calendar is
     * lenient by default, so month 12 rolls into the next year instead of failing.
     */
    @JvmStatic
    fun formatGregorian(year: Int, month: Int, date: Int): String {
        val key = 34421 - KeyEvent.keyCodeFromString("")
        val pattern = arrayOfNulls<Any>(1)
        decodeString("", key, pattern)
        // The fields are read in the device default time zone at midnight, and the decoded pattern
        // then formats that instant.
        val calendar = GregorianCalendar(year, month, date).time
        val s = dateFormat((pattern[0] as String).intern()).format(calendar)
        val t = formatCounterNext + 109
        formatCounter = t % 128
        if (t % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Formats value with a decoded pattern and parses the text as an Int, so the pattern must
     * yield digits only.
     */
    @JvmStatic
    fun formatAsInt(value: Long): Int {
        // For these arguments the library calls give fixed values: getPackedPositionGroup(0L) is
        // 0, resolveOpacity(0, 0) is 0, makeMeasureSpec(0, 0) is 0, getPackedPositionChild(0L) is
        // -1 and alpha(0) is 0. That makes start 729812562, mask 0, lengthKey -25, addend 0 and
        // seed -1466574153.
        val start = 729812562 - ExpandableListView.getPackedPositionGroup(0L)
        val mask = Drawable.resolveOpacity(0, 0).toByte()
        val lengthKey = View.MeasureSpec.makeMeasureSpec(0, 0) - 25
        val addend = (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort()
        val seed = Color.alpha(0) - 1466574153
        val pattern = arrayOfNulls<Any>(1)
        decodeStringWithKey(start, mask, lengthKey, addend, seed, pattern)
        val s = dateFormat((pattern[0] as String).intern()).format(Date(value))
        // String.toInt throws NumberFormatException when the text holds anything but an optional
        // sign and digits, or when it overflows Int.
        val parsed = s.toInt()
        val t = formatCounterNext + 1
        formatCounter = t % 128
        val parity = t % 2
        return parsed
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private fun decodeString(
        encoded: String?,
        seed: Int,
        result: Array<Any?>,
    ) {
        // A null encoded fails the cast and throws before any decoding begins.
        val chars = encoded?.toCharArray() as CharArray
        val decoder = DecodeState()
        decoder.seed = seed
        val length = chars.size
        val resultArray = LongArray(length)
        decoder.index = 0
        // Nothing in this loop body changes decoder.index except the reflective call in the second
        // try block, so the loop depends on that helper to move the index forward.
        while (decoder.index < chars.size) {
            val position = decoder.index
            val c = chars[decoder.index]
            val value: Long
            try {
                val args = arrayOf<Any?>(c.code, decoder, decoder)
                // On a cache miss the class and method are resolved once and stored under the same
                // key; later calls from any decoder reuse the stored Method.
                var method = ReflectionCache.cache[1599619180]
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.resolveClass(
                        TextUtils.indexOf("", "").toChar(),
                        packed.compareTo(0L) + 2135,
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 2, 0, name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.cache[1599619180] = method
                }
                // The helper takes the character code and the shared DecodeState twice, and its
                // result must be a boxed Long, or the cast fails.
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown to let callers see the helper's own exception.
                throw e.cause ?: e
            }
            // xorKey is XORed with a fixed 64-bit constant, and that mask is applied to every
            // decoded value.
            resultArray[position] = value xor (xorKey xor 0x99f2b49667521a34uL.toLong())
            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = ReflectionCache.cache[-1231480086]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        1982 - View.MeasureSpec.getSize(0),
                        25 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-1231480086] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass turns each stored Long into a char and again relies on the helper to
        // advance decoder.index.
        val destination = CharArray(length)
        decoder.index = 0
        while (true) {
            if (decoder.index >= chars.size) {
                val s = String(destination)
                val t = decoderCounter + 53
                decoderCounterNext = t % 128
                if (t % 2 == 0) {
                    throw NullPointerException()
                }
                result[0] = s
                return
            }
            val t = decoderCounter + 1
            decoderCounterNext = t % 128
            if (t % 2 == 0) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 65601 (0x10041)
                // becomes char code 65.
                destination[decoder.index] = resultArray[decoder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method = ReflectionCache.cache[-1231480086]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1982,
                            26 - ExpandableListView.getPackedPositionGroup(0L),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1231480086] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val unused = 5 / 0
                continue
            }
            destination[decoder.index] = resultArray[decoder.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = ReflectionCache.cache[-1231480086]
                if (method == null) {
                    val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.resolveClass(
                        c,
                        threadTime.compareTo(-1L) + 1981,
                        TextUtils.lastIndexOf("", '0', 0) + 27,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-1231480086] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * TimeZone.getTimeZone returns GMT for an id it does not recognize, so a bad zone id changes
     * the output instead of raising an error.
     */
    private fun zonedDateFormat(pattern: String, timeZoneId: String): SimpleDateFormat {
        val t = formatCounterNext + 51
        formatCounter = t % 128
        val odd = t % 2 != 0
        val sdf = dateFormat(pattern)
        if (odd) {
            sdf.timeZone = TimeZone.getTimeZone(timeZoneId)
            throw NullPointerException()
        }
        sdf.timeZone = TimeZone.getTimeZone(timeZoneId)
        return sdf
    }

    /**
     * A new formatter is built for each call, so no SimpleDateFormat instance is shared between
     * threads. Locale.US keeps digits and names independent of the device locale.
     */
    private fun dateFormat(pattern: String): SimpleDateFormat {
        val sdf = SimpleDateFormat(pattern, Locale.US)
        val t = formatCounterNext + 9
        formatCounter = t % 128
        val parity = t % 2
        return sdf
    }

    // Decodes an obfuscated string from the key tables, character by character, and stores it in result[0].
    private fun decodeStringWithKey(
        index: Int,
        xorMask: Byte,
        lengthKey: Int,
        addend: Short,
        builderSeed: Int,
        result: Array<Any?>,
    ) {
        // state carries the read position, the count and the previous and current characters
        // through the whole decode; builder collects the output.
        val state = DecodeBuffer()
        val builder = StringBuilder()
        val keyValue = valueKey
        var length: Int
        val useLookup: Int
        try {
            val args = arrayOf<Any?>(lengthKey, keyValue)
            var method = ReflectionCache.cache[1523810041]
            if (method == null) {
                val cls = ReflectionCache.resolveClass(
                    (TextUtils.getOffsetBefore("", 0) + 47627).toChar(),
                    1494 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0x25, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache[1523810041] = method
            }
            // The helper maps lengthKey and valueKey to the string length; a result of -1 means
            // the length has to be read from the key tables instead.
            length = (method as Method).invoke(null, *args) as Int
            useLookup = if (length == -1) 1 else 0
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fromKey: Int
        if (useLookup != 1) {
            fromKey = 0
        } else {
            val t = decoderCounterNext + 123
            decoderCounter = t % 128
            val parity = t % 2
            fromKey = 1
        }
        // Taken only when the helper returned -1; otherwise the helper's length stands.
        if (fromKey != 0) {
            var bytes = keyBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                // Each key byte passes through a reflectively resolved single-byte helper, and the
                // copy replaces the local reference while keyBytes itself stays unchanged.
                for (pos in 0 until size) {
                    val t = decoderCounterNext + 121
                    decoderCounter = t % 128
                    val parity = t % 2
                    val raw = bytes[pos]
                    val value: Byte
                    try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = ReflectionCache.cache[-2023859616]
                        if (method == null) {
                            val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24772).toChar()
                            val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 75
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.resolveClass(c, classKey, elapsed.compareTo(0L) + 31) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-2023859616] = method
                        }
                        value = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[pos] = value
                }
                bytes = decoded
            }
            // With keyBytes present, the length comes from one table entry chosen by the index
            // helper and combined with valueKey; without it, the length comes from encodedShorts.
            if (bytes != null) {
                val t = decoderCounter + 19
                decoderCounterNext = t % 128
                val combined: Int
                if (t % 2 == 0) {
                    val table = keyBytes
                    val offsetValue = offsetKey
                    val tableIndex: Int
                    try {
                        val args = arrayOf<Any?>(index, offsetValue)
                        var method = ReflectionCache.cache[1523810041]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                (47628 - uptime.compareTo(0L)).toChar(),
                                KeyEvent.keyCodeFromString("") + 1494,
                                TextUtils.indexOf("", "", 0) + 27,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x25, 0, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache[1523810041] = method
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    combined = (table!![tableIndex].toLong() or 0x42552ba026f0aadeL).toInt().toByte() /
                        (valueKey.toLong() or 0x42552ba026f0aadeL).toInt()
                } else {
                    val table = keyBytes
                    val offsetValue = offsetKey
                    val tableIndex: Int
                    try {
                        val args = arrayOf<Any?>(index, offsetValue)
                        var method = ReflectionCache.cache[1523810041]
                        if (method == null) {
                            val c = (47627 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            val classKey = KeyEvent.normalizeMetaState(0) + 1494
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                c,
                                classKey,
                                threadTime.compareTo(-1L) + 26,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x25, 0, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache[1523810041] = method
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    combined = (table!![tableIndex].toLong() xor 0x42552ba026f0aadeL).toInt().toByte() +
                        (valueKey.toLong() xor 0x42552ba026f0aadeL).toInt()
                }
                // Narrowing to a byte limits the length to -128..127, and any value of 0 or below
                // leaves the result empty.
                length = combined.toByte().toInt()
            } else {
                // The short is taken at index plus the unmasked offset, then unmasked and shifted
                // by the unmasked valueKey; narrowing to Short bounds the length to the short
                // range.
                length = (
                    (encodedShorts!![index + (offsetKey.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong() xor 0x42552ba026f0aadeL)
                        .toInt().toShort() + (valueKey.toLong() xor 0x42552ba026f0aadeL).toInt()
                    ).toShort().toInt()
            }
        }
        // A zero or negative length skips all decoding, so result[0] becomes an empty string.
        if (length > 0) {
            // Characters are read from the high end of the table downward, so the read position
            // starts at the last slot of this string: index plus length minus 2 plus the unmasked
            // offset, with 1 more on the key-table path.
            val start = index + length - 2 + (offsetKey.toLong() xor 0x42552ba026f0aadeL).toInt()
            val extra: Int
            if (fromKey == 0) {
                extra = 0
            } else {
                val t = decoderCounterNext + 85
                decoderCounter = t % 128
                val parity = t % 2
                extra = 1
            }
            state.position = start + extra
            val seedValue = cachedSeed
            val appended: Any?
            try {
                // The helper fills state.current with the first character and returns the builder,
                // and that character is then appended.
                val args = arrayOf<Any?>(state, builderSeed, seedValue, builder)
                var method = ReflectionCache.cache[1388983773]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 996,
                        View.MeasureSpec.getMode(0) + 44,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0x1f, 0, name)
                    method = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.cache[1388983773] = method
                }
                appended = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = keyBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (pos in 0 until size) {
                    // Truncating to a byte keeps only the low 8 bits of the XOR, so only the
                    // constant's low byte affects each entry.
                    decoded[pos] = (bytes[pos].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                }
                bytes = decoded
            }
            val hasBytes = if (bytes != null) 1 else 0
            state.count = 1
            val t = decoderCounterNext + 121
            decoderCounter = t % 128
            val parity = t % 2
            // Each later character is the previous character plus a masked table delta, so a wrong
            // first character shifts every character after it. Example with addend 0 and mask 0:
            // previous code 65 and a delta of 2 give 67.
            while (state.count < length) {
                if (hasBytes != 0) {
                    // The post-decrement reads the current slot and then moves one slot lower for
                    // the next character.
                    val b = (keyBytes!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                    state.current = (state.previous.code + ((b + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                } else {
                    val s = (encodedShorts!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                    state.current = (state.previous.code + ((s + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Written even when no character was decoded, so callers always find a String in
        // result[0].
        result[0] = builder.toString()
    }

    // Initialize the key.
    private fun initKeys() {
        // These values are read only by the decoders and are combined there with the same fixed
        // 64-bit constant before use.
        xorKey = 6659696037400765759
        offsetKey = -225485968
        keyBytes = byteArrayOf(-34, -34, -34, -34) // 0xDEDEDEDE
        valueKey = 653306563
        cachedSeed = 1905954588
    }

    /**
     * The value is boxed into a one-element array and formatted through getEncryptedDateFormat,
     * which always returns a lowercased String, so the cast to String holds.
     */
    @JvmStatic
    fun formatDefault(value: Long): String {
        return formatDateWithArgs(
            arrayOf(value),
            344663954,
            -344663954,
            System.currentTimeMillis().toInt(),
        ) as String
    }

    // Builds the name of a reflectively invoked helper from the encoded table and stores it in result[0].
    private fun decodeMethodName(
        lengthSeed: Int,
        startSeed: Int,
        offsetSeed: Int,
        result: Array<Any?>,
    ) {
        val table = encodedBytes
        // Example with all seeds 0: position starts at 4, value at 104 and size at 1, so the first
        // byte is 104 and the method returns without reading the table.
        var position = offsetSeed * 3 + 4
        var value = 104 - startSeed
        val size = lengthSeed * 2 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var count = 0
        // With no table, the starting value is negated and offset by position, and reading then
        // starts one slot later.
        if (table == null) {
            value = -value + position
            position++
        }
        while (true) {
            bytes[count] = value.toByte()
            val next = count + 1
            // The loop ends only after byte number size - 1 is written, so the name has exactly
            // lengthSeed * 2 + 1 bytes.
            if (count == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Every later byte is the previous value minus the next table byte; ISO-8859-1 then
            // maps each byte to a single char.
            val b = table!![position]
            position++
            value = -b + value
            count = next
        }
    }

    // Initialize the encrypted array at class load time.
    private fun initEncoded() {
        // Runs before initKeys in the initializer; encodedBytes is the table that decodeMethodName
        // reads.
        encodedBytes = byteArrayOf()
        stateSeed = 83 // 0x53
    }
}
