/*
 * Turns an OkHttp ResponseBody holding a JSON object into an immutable value with a validity flag,
 * status, message, type string and numeric code, and renders that value back as text. parse reads
 * the body once, gets each JSON key from decodeKey and reads the fields leniently through the opt
 * getters; toString builds its label text with decodeText. Both decoders resolve helper methods by
 * reflection on first use and keep them in ReflectionCache.methods under fixed integer ids, so
 * later calls skip the lookup. decodeMethodName and decodeKeyMethodName build those helper names
 * from the companion's byte tables, so the tables, seeds and ids must stay in step with the loaded
 * classes, or getMethod fails.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.codec.CipherCursor
import com.runtime.codec.DecodeCursor
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one validation result; only validRFC is public, and the other four fields are read only by
 * equals, hashCode and toString.
 */
class ResponseValidateRfc(
    val validRFC: Boolean,
    private val status: String,
    private val message: String,
    private val rfcType: String,
    private val messageCode: Int
) {

    /**
     * Its fields are static state shared by every parse and toString call in the process.
     */
    companion object {
        /**
         * decodeText XORs cipherKey, cipherInt and cipherChar with this mask before using them, so
         * changing the mask or any one of them alters every character decodeText produces.
         */
        private const val CIPHER_MASK = -0x4f11b52478c989f1L
        /**
         * decodeText masks this seed with 7 and with 5, which turns 123 into the name seeds 3 and
         * 1.
         */
        private const val methodNameSeed = 123
        /**
         * decodeMethodName walks this table from a computed position, adding each entry to a
         * running byte value.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()
        private val cipherKey = -5697534171850312177L
        private val cipherInt = 1357272392
        private val cipherChar = '\u760f'
        /**
         * decodeKey reads entry 2 as the seed for decodeKeyMethodName, which then subtracts
         * successive entries from its running value.
         */
        private val keyMethodNameTable: ByteArray? = byteArrayOf()
        /**
         * Passed through a reflective helper in decodeKey to get the shift that is subtracted from
         * every decoded character.
         */
        private val alphabetKey = -103207036
        /**
         * decodeKey checks decodeFromBytes first, then decodeFromChars, and uses the int codes
         * only when both are false.
         */
        private val decodeFromChars = true
        private val decodeFromBytes = true
        /**
         * Substitution table for decodeKey; every entry is remapped through a reflective helper
         * before any character is looked up in it.
         */
        private val alphabet: CharArray? = charArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseValidateRfc {
            // ResponseBody.string() reads the whole body and closes it, so the caller must not
            // have consumed the body already and cannot read it again afterwards.
            val responseBody = body.string()

            // JSONObject throws JSONException if the text is not a single JSON object, and parse
            // lets that propagate.
            val json = JSONObject(responseBody)

            // The JSON field names are stored encoded and decoded at runtime.
            val decodedKey = decodeKey(null, null, "", KeyEvent.getDeadChar(0, 0) + 127).intern()

            // optBoolean gives false when the key is missing or not convertible, so an absent
            // field reads as not valid.
            val valid = json.optBoolean(decodedKey)

            // combineMeasuredStates ORs two zero states, so the offset passed to decodeKey is 0 +
            // 127 = 127.
            val decodedKey_b = decodeKey(null, null, "", View.combineMeasuredStates(0, 0) + 127).intern()

            // optString gives an empty string for a missing key, so status is never null.
            val status = json.optString(decodedKey_b)

            // The offset is 126 plus the sign of the uptime reading, so a positive uptime gives 1
            // + 126 = 127.
            val uptimeMillis = SystemClock.uptimeMillis()
            val decodedKey_c = decodeKey(
                null, null, "",
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126
            ).intern()

            val message = json.optString(decodedKey_c)

            // The sign of the packed position (-1, 0 or 1) is added to 127 to form this key's
            // offset.
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val decodedKey_d = decodeKey(
                null, null, "",
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 127
            ).intern()

            val rfcType = json.optString(decodedKey_d)

            // As with uptime, a positive elapsed-realtime reading gives 1 + 126 = 127 as the
            // offset.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val decodedKey_e = decodeKey(
                null, null, "",
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126
            ).intern()

            // optInt gives 0 when the key is missing or the value is not numeric.
            val messageCode = json.optInt(decodedKey_e)

            return ResponseValidateRfc(valid, status, message, rfcType, messageCode)
        }

        /**
         * Same behaviour and exceptions as parse, under a second name.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseValidateRfc {
            return parse(body)
        }

        // Decodes a text fragment; helper methods are resolved reflectively and cached by id.
        private fun decodeText(seed: Char, shift: Int, firstKey: String, secondKey: String, data: String): String {
            // Each output character is the data character XORed with a running key char and the
            // three masked constants; the key chars come from mutable copies of firstKey and
            // secondKey that the helpers reshuffle as the loop runs.
            val dataChars = data.toCharArray()
            val secondChars = secondKey.toCharArray()
            val firstChars = firstKey.toCharArray()
            val state = CipherCursor()
            // Working copies mean the per-call key updates below never touch the caller's strings.
            val first = CharArray(firstChars.size)
            val second = CharArray(secondChars.size)
            System.arraycopy(firstChars, 0, first, 0, firstChars.size)
            System.arraycopy(secondChars, 0, second, 0, secondChars.size)
            // Seed and shift adjust the copies before the loop, so firstKey needs at least one
            // char and secondKey at least three; toString passes a four-char secondKey.
            first[0] = (first[0].code xor seed.code).toChar()
            second[2] = (second[2].code + shift).toChar()
            val length = dataChars.size
            val out = CharArray(length)
            // state.index is the loop counter and is also handed to every helper, so the helpers
            // see the current position.
            state.index = 0
            while (state.index < length) {
                val keyIndex = try {
                    // On first use the helper is resolved by loadClass plus getMethod and cached
                    // under this id; later iterations and calls take the cached Method.
                    var method = ReflectionCache.methods.get(919909496)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (47627 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            Color.argb(0, 0, 0, 0) + 1494,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
                        ) as Class<*>
                        // decodeMethodName(6, 0, 0) gets lengthKey 0, so it yields a one-byte
                        // name.
                        method = type.getMethod(decodeMethodName(6, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(919909496, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's own exception, so the cause is rethrown
                    // to give callers the original failure.
                    throw e.cause ?: e
                }
                val slot = try {
                    var method = ReflectionCache.methods.get(142189269)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (53296 - AndroidCharacter.getMirror('0').code).toChar(),
                            2173 - KeyEvent.keyCodeFromString(""),
                            18 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(142189269, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four key chars, so the first key copy needs
                // four entries once data has four or more characters.
                val mixedFirst = first[state.index % 4].code * 32718
                val secondChar = second[keyIndex]
                // This helper's return value is discarded, so only what it does to state matters;
                // state.carry is read from it a few lines below.
                try {
                    var method = ReflectionCache.methods.get(1147130346)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatValue = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 2008,
                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        // 123 and 7 give nameSeed 3 and nameKey 0, so the helper name again has
                        // length 1.
                        val nameSeed = (methodNameSeed and 7).toByte()
                        val nameKey = (nameSeed - 3).toByte()
                        method = type.getMethod(
                            decodeMethodName(nameSeed, nameKey.toInt(), nameKey.toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1147130346, method)
                    }
                    (method as Method).invoke(null, state, mixedFirst, secondChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The same 32718 multiplier as mixedFirst, applied to the key char at slot
                // instead.
                val mixedSlot = first[slot].code * 32718
                val keyChar = second[keyIndex]
                val replaced = try {
                    var method = ReflectionCache.methods.get(928898438)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 364,
                            18 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        // 123 and 5 give nameSeed 1 and nameKey 0, again a length-1 name.
                        val nameSeed = (methodNameSeed and 5).toByte()
                        val nameKey = (nameSeed - 1).toByte()
                        method = type.getMethod(
                            decodeMethodName(nameSeed, nameKey.toInt(), nameKey.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(928898438, method)
                    }
                    (method as Method).invoke(null, mixedSlot, keyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These two writes update the key material used by later characters, so the output
                // for position i depends on every earlier step.
                second[slot] = replaced
                first[slot] = state.carry
                val position = state.index
                val dataChar = dataChars[state.index]
                // The first[slot] value read here is the carry just stored, not the value from
                // before this iteration.
                val mixed = (first[slot].code xor dataChar.code).toLong() xor (cipherKey xor CIPHER_MASK)
                out[position] = ((cipherInt.toLong() xor CIPHER_MASK).toInt().toLong() xor mixed
                        xor (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(out)
        }

        // Builds the name of a reflectively resolved helper method used by decodeText.
        private fun decodeMethodName(seed: Byte, lengthKey: Int, offsetKey: Int): String {
            // With lengthKey 0, the value every caller passes, length is 1 - 0 * 4 = 1, so the
            // loop writes one byte and returns before reading the table.
            val length = 1 - lengthKey * 4
            val table = methodNameTable
            var position = 4 - offsetKey * 4
            // The first byte is 120 minus the seed; each later byte adds the next table entry to
            // the previous byte.
            var value = 120 - seed
            val bytes = ByteArray(length)
            var index = 0
            // With a null table the start value gains length and reading starts one entry later.
            if (table == null) {
                value += length
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char of the same code, so the name has
                    // exactly length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = table!![position] + value
                position++
                index = next
            }
        }

        // Decodes a key from bytes, chars or codes through a substitution alphabet.
        private fun decodeKey(chars: String?, codes: IntArray?, bytesSource: String?, offset: Int): String {
            // bytes and source stay null when their input is null, and the branches below
            // dereference them with !!.
            val bytes = if (bytesSource != null) (bytesSource as java.lang.String).getBytes("") else null
            val source = chars?.toCharArray()
            val cursor = DecodeCursor()
            var table = alphabet
            // The remapped copy replaces table, so the shared alphabet array itself is never
            // modified.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val code = table[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methods.get(561044767)
                        if (method == null) {
                            val firstArg = (-1 - TextUtils.indexOf("", '0')).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                firstArg,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2276,
                                Color.argb(0, 0, 0, 0) + 20
                            ) as Class<*>
                            // Both this helper and the shift helper derive their names from entry
                            // 2 of keyMethodNameTable, differing only in the third argument.
                            val nameSeed = keyMethodNameTable!![2]
                            val negated = (-nameSeed).toByte()
                            method = type.getMethod(
                                decodeKeyMethodName((nameSeed - 1).toByte().toInt(), negated, (negated + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(561044767, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val key = alphabetKey
            // The shift is computed once per decodeKey call and subtracted from every output
            // character.
            val shift = try {
                var method = ReflectionCache.methods.get(1719471226)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        1918 - TextUtils.lastIndexOf("", '0', 0),
                        (ViewConfiguration.getTapTimeout() shr 16) + 19
                    ) as Class<*>
                    val nameSeed = keyMethodNameTable!![2]
                    val negated = (-nameSeed).toByte()
                    method = type.getMethod(
                        decodeKeyMethodName((nameSeed - 1).toByte().toInt(), negated, (negated.toInt() and 0x13).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1719471226, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read back to front: for a three-byte input, out[0] comes from bytes[2],
            // which, plus offset, indexes the remapped table, and the shift is then subtracted.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this helper moves the cursor forward.
                    try {
                        // The chars branch uses the same cache id, so whichever branch runs first
                        // fills the cache entry for both.
                        var method = ReflectionCache.methods.get(-1565093667)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1711,
                                17 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val nameSeed = keyMethodNameTable!![2]
                            method = type.getMethod(
                                decodeKeyMethodName((nameSeed - 1).toByte().toInt(), (-nameSeed).toByte(), nameSeed.toInt()),
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // The chars branch subtracts the offset from each code instead of adding it as the
            // bytes branch does.
            if (decodeFromChars) {
                cursor.length = source!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table!![source[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1565093667)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                1711 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                Gravity.getAbsoluteGravity(0, 0) + 18
                            ) as Class<*>
                            val nameSeed = keyMethodNameTable!![2]
                            method = type.getMethod(
                                decodeKeyMethodName((nameSeed - 1).toByte().toInt(), (-nameSeed).toByte(), nameSeed.toInt()),
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Unlike the other two branches, this loop advances the index itself through next,
            // with no helper call.
            var next = 0
            cursor.length = codes!!.size
            val out = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                out[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                next = cursor.index + 1
            }
            return String(out)
        }

        // Builds the name of a reflectively resolved helper method used by decodeKey.
        private fun decodeKeyMethodName(lengthKey: Int, offsetKey: Byte, valueKey: Int): String {
            // Length is 1 - 2 * lengthKey, so for example a lengthKey of -3 gives a seven-byte
            // name.
            val length = 1 - lengthKey * 2
            val table = keyMethodNameTable
            var position = offsetKey + 4
            // The first byte is valueKey * 3 + 65; each later byte subtracts the next table entry
            // from the running value.
            var value = valueKey * 3 + 65
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // With a null table the start value becomes position minus value instead.
            if (table == null) {
                value = position + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The loop stops after writing the byte at index length - 1, so a length of 1
                // writes one byte and never reads the table.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -table!![position]
                index = next
            }
        }
    }

    /**
     * Compares all five fields, including the private ones, so two results parsed from equal JSON
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseValidateRfc) return false

        if (validRFC != other.validRFC) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (rfcType != other.rfcType) return false
        if (messageCode != other.messageCode) return false

        return true
    }

    /**
     * Combines the same five fields as equals with multiplier 31, the boolean counted as 1 or 0,
     * so equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = if (validRFC) 1 else 0
        result = 31 * result + status.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + rfcType.hashCode()
        result = 31 * result + messageCode
        return result
    }

    /**
     * Six labels built by decodeText each time toString runs are interleaved with the five field
     * values; nothing is cached, but intern() keeps one pooled instance of each label.
     */
    override fun toString(): String {
        // Color.blue(0) is 0, so the seed char here is 59991.
        val decodedKey = decodeText(
            (59991 - Color.blue(0)).toChar(),
            1171092967 + (ViewConfiguration.getPressedStateDuration() shr 16),
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val decodedKey_a = decodeText(
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
            View.getDefaultSize(0, 0) - 1743066937,
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        val decodedKey_b = decodeText(
            (-1 - MotionEvent.axisFromString("")).toChar(),
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        val decodedKey_c = decodeText(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            AndroidCharacter.getMirror('0').code - 48,
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val decodedKey_d = decodeText(
            (6896 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
            -1 - TextUtils.indexOf("", '0', 0),
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        val decodedKey_e = decodeText(
            (TextUtils.indexOf("", "", 0) + 47974).toChar(),
            1051507428 - Color.rgb(0, 0, 0),
            "", "\u0000\u0000\u0000\u0000", ""
        ).intern()

        // Order is label, validRFC, label, status, label, message, label, rfcType, label,
        // messageCode, closing label.
        return "$decodedKey$validRFC$decodedKey_a$status$decodedKey_b$message$decodedKey_c$rfcType$decodedKey_d$messageCode$decodedKey_e"
    }
}
