/*
 * Builds the data sent when the user switches to manual capture during ID validation.
 * switchCaptureOf picks an Event from the validation phase and gets a title and an optional
 * message from decodeString, then builds a SwitchCapture. toMap rebuilds its two map keys with
 * decodeText. Both decoders combine fixed tables and seed fields with static methods that are
 * looked up by reflection once and then cached. Each decoder fills slot 0 of a caller's
 * one-element array instead of returning a value. The top-level tick/tock counters are shared,
 * mutable state that each call advances modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.Event
import com.runtime.decode.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.widget.ExpandableListView
import com.a.d.a.CipherOutputStream
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan
import com.stringdecoder.state.DecodeCursor


/**
 * Holds the event's string value, a category and an optional type; switchCaptureOf passes the
 * title as the category and the message as the type.
 */
internal class SwitchCapture(event: Event, idCategory: String, idType: String?) {

    /**
     * Copied from the event when the object is built; toMap does not put it in the map.
     */
    val eventValue: String = event.value

    private val category: String = idCategory

    private val type: String? = idType

    /**
     * Maps the event's category and, when present, its type.
     *
     * @return mapped event
     */
    fun toMap() = hashMapOf<String, Any>().apply {
        // decodeText returns nothing and writes its string into slot 0 of this array, so the key
        // is read back from categoryKey[0] after the call.
        val categoryKey = arrayOfNulls<Any>(1)
        decodeText(
            (-81 - View.resolveSizeAndState(0, 0, 0)).toShort(),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
            -23 - signOf(ViewConfiguration.getZoomControlsTimeout()),
            -623499317 - (ViewConfiguration.getEdgeSlop() shr 16),
            signOf(android.os.Process.getElapsedCpuTime()) + 2141497577,
            categoryKey
        )
        // The cast holds whenever decodeText returns normally, because decodeText always ends by
        // storing buffer.toString() in out[0].
        put((categoryKey[0] as String).intern(), category)
        // The type entry is added only when type is non-null, so a null message gives a map with
        // just the category entry.
        type?.let {
            val typeKey = arrayOfNulls<Any>(1)
            decodeText(
                (KeyEvent.getDeadChar(0, 0) - 115).toShort(),
                KeyEvent.keyCodeFromString("").toByte(),
                -28 - (KeyEvent.getMaxKeyCode() shr 16),
                -623499317 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                2141497586 - TextUtils.lastIndexOf("", '0', 0, 0),
                typeKey
            )
            put((typeKey[0] as String).intern(), type)
        }
    }

    companion object {
        /**
         * Every table entry and seed read below is XORed with this Long and then narrowed, so only
         * its low 8, 16 or 32 bits affect a byte, short or int result.
         */
        private const val XOR_KEY = 0x42552ba026f0aadeL

        /**
         * Passed to the reflective length method and, XORed with XOR_KEY, added to lengths that
         * are read from a table.
         */
        private var seedB: Int = 0

        /**
         * XORed with XOR_KEY to give the offset added to table indexes. It is also passed as the
         * second argument of the position lookup.
         */
        private var seedA: Int = 0

        /**
         * Passed as the seed argument to the reflective method that produces the first character.
         */
        private var seedC: Int = 0
        /**
         * decodeLiteral reads this, taking one byte for each output byte after the first.
         */
        private var scrambleKey: ByteArray? = null
        private var scrambleOffset: Int = 0
        /**
         * Read only on the branches taken when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        /**
         * initScramble runs first, so scrambleKey is non-null before decodeLiteral can run; the
         * companion's init finishes before any of its methods are first called.
         */
        init {
            initScramble()
            seedA = -1498677816
            // An empty but non-null table: the byte-table branches in decodeText are taken, and
            // their per-element loops run zero times.
            byteTable = ByteArray(0)
            seedB = 653306620
            seedC = 64582208
        }

        /**
         * Returns the sign as -1, 0 or 1, so arithmetic on it moves a base value by at most one.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /** Runs a reflective lookup or call and rethrows the underlying cause of a failure. */
        private inline fun <T> invokeUnwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Builds a short literal from the scramble key and stores it in out[0]. */
        private fun decodeLiteral(start: Byte, end: Int, offset: Short, out: Array<Any?>) {
            var value = offset * 6 + 67
            var key = scrambleKey
            var cursor = end + 4
            val size = start * 2 + 1
            var index = -1
            val result = ByteArray(size)
            val limit = size - 1
            // Only with a null key is the start value lowered by limit.
            if (key == null) {
                index = -1
                value = -limit + value
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == limit) {
                    break
                }
                value = -key!![cursor] + value
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /** Decodes a protected string and stores it in out[0]. */
        private fun decodeText(key: Short, mask: Byte, seed: Int, start: Int, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val buffer = StringBuilder()
            var length = invokeUnwrapping {
                // On a cache miss, the class is loaded and the method is found once, then stored
                // under this id, so later calls skip loadClass and getMethod.
                val method = ReflectionCache.methods.get(1523810041) ?: run {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        (47628 - signOf(elapsedRealtime)).toChar(),
                        1494 - signOf(complexToFloat),
                        27 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // start 0 makes decodeLiteral produce a one-character method name. The method
                    // it names takes two ints.
                    decodeLiteral(first, second.toInt(), (second + 1).toByte().toShort(), name)
                    owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).also {
                        ReflectionCache.methods.put(1523810041, it)
                    }
                }
                (method as Method).invoke(null, seed, seedB) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte is passed through a one-int reflective method. Only the local
                    // table is replaced, and the byteTable field stays as it was.
                    for (position in 0 until size) {
                        val raw = table[position]
                        decoded[position] = invokeUnwrapping {
                            val method = ReflectionCache.methods.get(-2023859616) ?: run {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val scrollFriction1 = ViewConfiguration.getScrollFriction()
                                (ReflectionCache.loadClass(
                                    (24773 - signOf(scrollFriction)).toChar(),
                                    76 - signOf(scrollFriction1),
                                    32 - View.getDefaultSize(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType).also {
                                    ReflectionCache.methods.put(-2023859616, it)
                                }
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val seedValue = seedA
                    val position = invokeUnwrapping {
                        val method = ReflectionCache.methods.get(1523810041) ?: run {
                            val owner = ReflectionCache.loadClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 47627).toChar(),
                                1494 - (ViewConfiguration.getTapTimeout() shr 16),
                                TextUtils.indexOf("", '0') + 28
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(first, second.toInt(), (second + 1).toByte().toShort(), name)
                            owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            ).also {
                                ReflectionCache.methods.put(1523810041, it)
                            }
                        }
                        (method as Method).invoke(null, count, seedValue) as Int
                    }
                    // The sum is narrowed to a byte, so a length taken from the byte table lies in
                    // -128..127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![count + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // For zero or a negative length nothing is appended, and out[0] receives an empty
            // string.
            if (length > 0) {
                // This is the highest index read. The loop below counts state.index down once per
                // character after the first.
                state.index = count + length - 2 + (seedA.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val seedValue = seedC
                val appended = invokeUnwrapping {
                    val method = ReflectionCache.methods.get(1388983773) ?: run {
                        val pidChar = (android.os.Process.myPid() shr 22).toChar()
                        val classIndex = ImageFormat.getBitsPerPixel(0) + 997
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            pidChar,
                            classIndex,
                            45 - signOf(scrollFriction)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(first, second.toInt(), (-second).toByte().toShort(), name)
                        owner.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        ).also {
                            ReflectionCache.methods.put(1388983773, it)
                        }
                    }
                    (method as Method).invoke(null, state, start, seedValue, buffer)
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The XOR-decoded copy only decides useBytes; the loop below indexes byteTable
                // itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.position = 1
                // The loop starts at 1 because the first character is already appended. With
                // length 3, positions 1 and 2 add two characters, giving 3 in total, and
                // state.index drops by 2.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // The character is built from the previous one, so the output is a running
                        // sum. toChar keeps the low 16 bits, so the sum wraps modulo 65536.
                        state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    buffer.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // This runs on every path that does not throw, which is what lets toMap cast out[0] to
            // String.
            out[0] = buffer.toString()
        }

        /**
         * Gives scrambleKey an empty, non-null array, so the null branch in decodeLiteral is not
         * taken.
         */
        private fun initScramble() {
            scrambleKey = ByteArray(0)
            scrambleOffset = 182
        }
    }
}


/**
 * Read by decodeMethodName. Both callers pass size 0, so it is never indexed there.
 */
private var methodNameBytes: ByteArray? = byteArrayOf()

private val methodNameSeed = 43

/**
 * decodeTick and decodeTock are advanced in turns inside decodeString, each kept in 0..127 by %
 * 128.
 */
private var decodeTick = 0

private var decodeTock = 1

/**
 * callTick and callTock are advanced only in switchCaptureOf. Being top-level, they are shared by
 * every call.
 */
private var callTick = 0

private var callTock = 1

/**
 * decodeString reads characters at offset + index from this array.
 */
private var encodedChars = charArrayOf()

/**
 * Passed as the seed argument to the reflective mix method for every character.
 */
private var decodeKey = 4755440544385439040L

/**
 * A phase outside the three handled ones throws IllegalArgumentException. The title depends on
 * whether category is FIRST. A message is produced only for SCAN_ID_FRONT with an ID or PASSPORT
 * document type, and is null otherwise.
 */
internal fun switchCaptureOf(
    id: ValidationPhase,
    category: IdCategory,
    documentType: IdScan.IdType?
): SwitchCapture {
    val entry = callTock + 21
    callTick = entry % 128
    // SCAN_ID_FRONT and SCAN_PASSPORT both map to the front-side manual capture event.
    val button = when (id) {
        ValidationPhase.SCAN_ID_FRONT,
        ValidationPhase.SCAN_PASSPORT -> {
            val step = callTick + 59
            callTock = step % 128
            Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        }
        ValidationPhase.SCAN_ID_BACK -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        else -> {
            val offset = View.MeasureSpec.getSize(0)
            val length = 67 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val key = TextUtils.getCapsMode("", 0, 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            // The exception message is decoded only on this path, so valid phases never read that
            // part of encodedChars.
            throw IllegalArgumentException((out[0] as String).intern())
        }
    }

    val titleOut = arrayOfNulls<Any>(1)
    // The two branches decode different ranges of encodedChars, so the category alone selects the
    // title text.
    if (category == IdCategory.FIRST) {
        val offset = TextUtils.getCapsMode("", 0, 0) + 67
        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
        val key = (53892 - (Process.myTid() shr 22)).toChar()
        decodeString(offset, length, key, titleOut)
    } else {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = 74 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val length = 9 - KeyEvent.normalizeMetaState(0)
        val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        decodeString(offset, length, key, titleOut)
    }
    val title = (titleOut[0] as String).intern()

    // A null documentType, or any other type, falls to the else branch and leaves the message
    // null.
    val message = if (id == ValidationPhase.SCAN_ID_FRONT) {
        when (documentType) {
            IdScan.IdType.ID -> {
                val offset = 83 - ExpandableListView.getPackedPositionGroup(0L)
                val length = (Process.myPid() shr 22) + 2
                val key = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, length, key, out)
                (out[0] as String).intern()
            }
            IdScan.IdType.PASSPORT -> {
                val offset = 85 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 8
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (61234 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(offset, length, key, out)
                (out[0] as String).intern()
            }
            else -> null
        }
    } else {
        null
    }

    // The title fills SwitchCapture's category parameter and the message fills its nullable type
    // parameter.
    return SwitchCapture(button, title, message)
}

// Rebuilds a string from the encoded character table through cached reflective helpers.
private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    // The first pass turns each encoded character into a Long through two cached reflective calls.
    // The second pass narrows every Long to a Char. A length of 0 skips both loops and gives an
    // empty string.
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    val decoded = try {
        while (cursor.index < length) {
            val tick = decodeTock + 125
            decodeTick = tick % 128
            val slot = cursor.index
            val encoded = encodedChars[offset + cursor.index]

            // Lookups are cached in CipherOutputStream.Approval under fixed ids, so the loading
            // runs only on the first miss for each id.
            var charToLong = CipherOutputStream.Approval[-2022846722]
            if (charToLong == null) {
                val pointLength = PointF.length(0.0f, 0.0f)
                charToLong = (CipherOutputStream.getDateOfExpiryCheckDigit(
                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24772).toChar(),
                    75 - (Process.myPid() shr 22),
                    32 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                CipherOutputStream.Approval[-2022846722] = charToLong
            }
            val charValue = (charToLong as Method).invoke(null, encoded.code) as Long

            val position = cursor.index.toLong()
            val seed = decodeKey
            var mix = CipherOutputStream.Approval[-620758334]
            if (mix == null) {
                val minVolume = AudioTrack.getMinVolume()
                mix = (CipherOutputStream.getDateOfExpiryCheckDigit(
                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 49322).toChar(),
                    TextUtils.indexOf("", '0') + 2427,
                    TextUtils.indexOf("", '0', 0) + 43
                ) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                CipherOutputStream.Approval[-620758334] = mix
            }
            // Each value depends on the character, its position, decodeKey and key, so the same
            // encoded character can give different results at different positions.
            values[slot] = (mix as Method).invoke(null, charValue, position, seed, key.code) as Long

            var advance = CipherOutputStream.Approval[-1566865860]
            if (advance == null) {
                val holder = CipherOutputStream.getDateOfExpiryCheckDigit(
                    View.combineMeasuredStates(0, 0).toChar(),
                    TextUtils.indexOf("", '0') + 1106,
                    TextUtils.lastIndexOf("", '0') + 20
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                // Neither loop increments cursor.index itself; both rely on this method, given the
                // cursor twice, to move the index forward.
                advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                CipherOutputStream.Approval[-1566865860] = advance
            }
            (advance as Method).invoke(null, cursor, cursor)
        }

        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // toInt().toChar() keeps the low 16 bits of each mixed value.
            chars[cursor.index] = values[cursor.index].toInt().toChar()

            var advance = CipherOutputStream.Approval[-1566865860]
            if (advance == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val holder = CipherOutputStream.getDateOfExpiryCheckDigit(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    1105 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                CipherOutputStream.Approval[-1566865860] = advance
            }
            (advance as Method).invoke(null, cursor, cursor)

            val tick = decodeTick + 71
            decodeTock = tick % 128
        }
        String(chars)
    } catch (e: Throwable) {
        // Surfaces the target exception of a failed reflective call, as invokeUnwrapping does in
        // the class.
        throw e.cause ?: e
    }

    val tock = decodeTock + 53
    decodeTick = tock % 128
    if (tock % 2 != 0) {
        // Fails with ArithmeticException on an odd counter.
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val trap = 82 / 0
    }
    // Callers cast out[0] to String, so this store must happen before they read it.
    out[0] = decoded
}

// Builds the name of the reflective advance method from the byte table.
private fun decodeMethodName(start: Short, size: Int, seed: Short, out: Array<Any?>) {
    // count is size*2+1. The first byte is derived from seed, and each later byte subtracts
    // source[position]. Both callers pass all zeros, so count is 1 and the loop stores the first
    // value and returns before source is read.
    val source = methodNameBytes
    val count = size * 2 + 1
    var value = 98 - seed * 4
    var position = 3 - start * 2
    val result = ByteArray(count)
    val last = count - 1
    var written = 0
    // Only a null source shifts the start value, and it does so by last.
    if (source == null) {
        value = last + -value
    }
    while (true) {
        position++
        result[written] = value.toByte()
        val next = written + 1
        if (written == last) {
            // Masking with 0xFF maps each byte to a char in 0..255 rather than a negative code.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            return
        }
        val b = source!![position]
        written = next
        value += -b
    }
}
