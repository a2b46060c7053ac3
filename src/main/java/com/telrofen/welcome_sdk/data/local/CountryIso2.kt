/*
 * Parses a JSON array of country records into CountryIso2 values, and turns encoded strings into
 * the JSON keys and the toString labels at run time. fromJson reads four string fields from each
 * element, using keys made by decodeXor; toString joins labels made by decodePairs with the field
 * values. Each decoder step finds a Method in ReflectionCache.methods under a fixed number. On a
 * miss it loads a class through ReflectionCache.loadClass, builds the method name with
 * pairMethodName or xorMethodName, and caches the Method. Decoder progress lives in a
 * PairDecodeState or XorDecodeState whose index only the invoked methods move forward.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.strings.PairDecodeState
import com.protect.strings.XorDecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import org.json.JSONArray
import timber.log.Timber

/**
 * shortname and ddi are private but still take part in equals, hashCode and toString.
 */
data class CountryIso2(val iso2: String, val name: String, private val shortname: String, private val ddi: String) {

    companion object {
        /**
         * Byte table that pairMethodName reads from index sourceIndex onward, one delta per name
         * character after the first.
         */
        private val pairNameBytes: ByteArray? = byteArrayOf()
        private const val pairNameSeed = 69
        /**
         * The four keys feed each round of decodePairs. The shift keys are XORed with a fixed
         * 64-bit constant and cut to a Char before use; the mix keys are passed straight to the
         * reflective round method.
         */
        private const val firstShiftKey = '\u1bfb'
        private const val firstMixKey = '\u2b35'
        private const val secondShiftKey = '\u5b9e'
        private const val secondMixKey = '\u8f02'

        private val xorNameBytes: ByteArray? = byteArrayOf()
        private const val xorNameSeed = 169
        /**
         * Combined with a second constant in decodeXor, and the result is XORed into every decoded
         * value.
         */
        private const val xorKey: Long = -8568263061027281902L

        @JvmStatic
        fun fromJson(responseArray: JSONArray): List<CountryIso2> {
            // Entries go in the same order as the array elements.
            val countries: MutableList<CountryIso2> = mutableListOf()
            try {
                for (i in 0 until responseArray.length()) {
                    val dataObject = responseArray.getJSONObject(i)
                    // Each element must be a JSON object with all four keys as string-convertible
                    // values; otherwise getJSONObject or getString throws.
                    countries.add(CountryIso2(
                        iso2 = dataObject.getString(decodeXor("", 49417 - (android.os.Process.myPid() shr 22)).intern()),
                        name = dataObject.getString(decodeXor("", AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 19157).intern()),
                        shortname = dataObject.getString(decodeXor("", SystemClock.elapsedRealtimeNanos().compareTo(0L) + 34896).intern()),
                        ddi = dataObject.getString(decodeXor("", 13997 - KeyEvent.keyCodeFromString("")).intern())
                    ))
                }
            } catch (exception: Exception) {
                // Any failure ends the loop, so elements before the bad one stay in the list and
                // later ones are dropped; the caller gets no error, only a log entry.
                Timber.e(exception)
            }
            return countries
        }

        // Decrypts an obfuscated string two characters at a time; the cipher rounds run in a reflectively loaded class.
        private fun decodePairs(data: String, length: Int): String {
            // Each loop pass handles two characters, so data must have an even length; with an odd
            // length, reading chars[state.index + 1] for the last pair throws.
            val chars = data.toCharArray()
            val state = PairDecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum falls by 40503 in each of the 16 rounds, in Int arithmetic: 58224 in round
                // 0, 17721 in round 1, -22782 in round 2, and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Each round has two half-steps. The first computes a new second character
                    // from the first one, and the second computes a new first character from that
                    // result, so the order of these two blocks matters.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (firstShiftKey.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val newSecond = try {
                        // The Method is looked up and, on a miss, loaded only once per cache key;
                        // both half-steps share key 893269057.
                        var method = ReflectionCache.methods[893269057]
                        if (method == null) {
                            val hiddenClass = ReflectionCache.loadClass(
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 9671).toChar(),
                                2315 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                20 - View.resolveSize(0, 0)
                            ) as Class<*>
                            // seed is 69 and 3, which is 1, and offset is 0, so pairMethodName
                            // gets size 0 and builds a one-byte name without reading
                            // pairNameBytes.
                            val seed = (pairNameSeed and 3).toByte()
                            val offset = (seed - 1).toByte()
                            method = hiddenClass.getMethod(
                                pairMethodName(seed, offset.toInt(), offset.toShort()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods[893269057] = method
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (secondShiftKey.code.toLong() xor 0xab3b52b084b992e7uL.toLong()).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val newFirst = try {
                        var method = ReflectionCache.methods[893269057]
                        if (method == null) {
                            val hiddenClass = ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 9671).toChar(),
                                MotionEvent.axisFromString("") + 2316,
                                TextUtils.indexOf("", "", 0) + 20
                            ) as Class<*>
                            val seed = (pairNameSeed and 3).toByte()
                            val offset = (seed - 1).toByte()
                            method = hiddenClass.getMethod(
                                pairMethodName(seed, offset.toInt(), offset.toShort()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods[893269057] = method
                        }
                        (method as Method).invoke(null, firstAgain.code, secondMix, secondShift, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                }
                // Results are written at the pair's own index, so output order matches input
                // order.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods[1150115426]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val hiddenClass = ReflectionCache.loadClass(
                            (10351 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            682 - packedPosition.compareTo(0L),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 61
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        method = hiddenClass.getMethod(
                            pairMethodName(seed, offset.toInt(), offset.toShort()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[1150115426] = method
                    }
                    // Advances the state to the next pair.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Characters past length are dropped; a length above the data size makes the String
            // constructor throw.
            return String(result, 0, length)
        }

        // Builds the name of a reflectively called method from the encoded name table.
        private fun pairMethodName(seed: Byte, offset: Int, size: Short): String {
            // size 0 gives a one-character name, and each unit of size adds two more.
            val length = size * 2 + 1
            val source = pairNameBytes
            var value = seed + 108
            var sourceIndex = 4 - offset * 3
            val name = ByteArray(length)
            val last = length - 1
            var position = 0
            // With a null table the start value and index are taken from the layout instead of the
            // seed.
            if (source == null) {
                value = sourceIndex + -last
                sourceIndex++
            }
            while (true) {
                // Each name byte is the previous one minus the next table byte, cut to 8 bits.
                // Because ISO-8859-1 maps each byte to one character, the name has exactly length
                // characters.
                name[position] = value.toByte()
                // Checked before reading the table, so a one-byte name never touches source.
                if (position == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                val delta = source!![sourceIndex]
                position++
                sourceIndex++
                value += -delta
            }
        }

        // Decrypts an obfuscated string character by character with the given key.
        private fun decodeXor(data: String, key: Int): String {
            val chars = data.toCharArray()
            val state = XorDecodeState()
            // key must be set before the first reflective call, which receives this state object.
            state.key = key
            val length = chars.size
            // Decoded values are held as Long until the second pass turns them into characters.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods[1599619180]
                    if (method == null) {
                        val hiddenClass = ReflectionCache.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            2135 - KeyEvent.keyCodeFromString(""),
                            19 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        method = hiddenClass.getMethod(
                            xorMethodName(seed.toInt(), offset.toInt(), (offset - 1).toByte().toShort()),
                            Int::class.java, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[1599619180] = method
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every position is XORed with the same derived key, computed again on each pass.
                decoded[index] = value xor (xorKey xor 0x99f2b49667521a34uL.toLong())
                try {
                    var method = ReflectionCache.methods[-1231480086]
                    if (method == null) {
                        val hiddenClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            -16775234 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26
                        ) as Class<*>
                        val seed = (xorNameSeed and 7).toByte()
                        val offset = (seed - 1).toByte()
                        method = hiddenClass.getMethod(
                            xorMethodName(seed.toInt(), offset.toInt(), (offset - 1).toByte().toShort()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[-1231480086] = method
                    }
                    // Advances the state to the next character.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the second pass walks the same positions from the start,
            // moving forward through the same cached method as the first pass.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // character 0x0041.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1231480086]
                    if (method == null) {
                        val hiddenClass = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            1983 - SystemClock.elapsedRealtime().compareTo(0L),
                            27 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                        ) as Class<*>
                        val seed = (xorNameSeed and 7).toByte()
                        val offset = (seed - 1).toByte()
                        method = hiddenClass.getMethod(
                            xorMethodName(seed.toInt(), offset.toInt(), (offset - 1).toByte().toShort()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[-1231480086] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds the name of a reflectively called method from the encoded name table.
        private fun xorMethodName(seed: Int, offset: Int, start: Short): String {
            // sourceIndex is advanced before each delta is read, so the first delta comes from
            // start + 5.
            var sourceIndex = start + 4
            var value = seed * 2 + 102
            // offset 0 gives length 1, and each step of offset below 0 adds four characters.
            val length = 1 - offset * 4
            val source = xorNameBytes
            val name = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                // With a null table the start value is mirrored around last instead of built from
                // the seed.
                value = -value + last
            }
            while (true) {
                name[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                val delta = source!![sourceIndex]
                position++
                value = -delta + value
            }
        }
    }

    /**
     * Compares all four fields, including the private ones, so two records with the same iso2 but
     * different ddi are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryIso2) return false

        val comparable = other
        if (iso2 != comparable.iso2) return false
        if (name != comparable.name) return false
        if (shortname != comparable.shortname) return false
        if (ddi != comparable.ddi) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order equals checks them, using multiplier 31, so equal
        // objects give equal hash codes.
        return ((iso2.hashCode() * 31 + name.hashCode()) * 31 + shortname.hashCode()) * 31 + ddi.hashCode()
    }

    override fun toString(): String {
        // 110 is only the starting capacity; StringBuilder grows past it when needed.
        val builder = StringBuilder(110)
        // Each decoded label comes before the field it names, and a final label closes the string;
        // every call decodes the labels again.
        return builder.append(decodePairs("", 16 - android.os.Process.getGidForName("")).intern()).append(iso2)
            .append(decodePairs("", AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 6).intern()).append(name)
            .append(decodePairs("", 7 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).intern()).append(shortname)
            .append(decodePairs("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 13).intern()).append(ddi)
            .append(decodePairs("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())
            .toString()
    }
}
