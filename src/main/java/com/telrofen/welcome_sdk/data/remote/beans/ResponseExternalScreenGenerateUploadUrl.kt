/*
 * Holds one URL string taken from a JSON response body, with equality and hashing based on that
 * string and a toString that puts the URL between two runtime-built text fragments. Parsing runs
 * fromResponseBody → parse: parse reads the body, builds the JSON key with decodeFieldName and
 * reads that key's value with optString. Both text decoders get helper methods by reflection and
 * cache each Method in ReflectionCache.methodCache under a fixed int key, so each lookup happens
 * once per key. The companion counters are plain vars shared by all instances, and the getters,
 * equals, hashCode, toString and the parse path all change them as a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.cipher.CipherCursor
import com.strings.cipher.CipherState
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Immutable wrapper: rawUrl is set once in the constructor and is the only input to url, equals,
 * hashCode and toString.
 */
class ResponseExternalScreenGenerateUploadUrl(private val rawUrl: String) {

    /**
     * Returns rawUrl and moves the shared counters on modulo 128; for example, with flowCounterA
     * at 1, step is 20 and flowCounterB becomes 20, then next becomes 35, which is stored in
     * flowCounterA and, being odd, returns the URL.
     */
    val url: String
        get() {
            val step = flowCounterA + 19
            var next = step % 128
            flowCounterB = next
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val current = rawUrl
            next += 15
            flowCounterA = next % 128
            if (next % 2 != 0) {
                return current
            }
            throw ArithmeticException("/ by zero")
        }

    /**
     * Passes this and other to dispatch, which hands the array to equalsImpl; the Boolean comes
     * back boxed as Any and is cast here.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(arrayOf(this, other), 582997561, -582997561, System.identityHashCode(this)) as Boolean
    }

    /**
     * The hash is rawUrl.hashCode(), matching equalsImpl, which compares only rawUrl, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        val step = flowCounterA + 41
        flowCounterB = step % 128
        val hash = rawUrl.hashCode()
        val next = flowCounterA + 91
        flowCounterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Builds prefix + rawUrl + suffix; both fragments come from decodeText into one-slot arrays
     * and are interned, and the capacity of 61 is only the builder's starting size, which grows
     * for longer URLs.
     */
    override fun toString(): String {
        val current = rawUrl
        val builder = StringBuilder(61)
        // getDoubleTapTimeout() shr 16 adds 0 for any timeout below 65536 ms, so the key is 34689
        // on such devices; MeasureSpec.getSize(0) gives a shift of 0.
        val firstKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 34689).toChar()
        val firstShift = View.MeasureSpec.getSize(0)
        val first = arrayOfNulls<Any>(1)
        decodeText(firstKey, firstShift, "", "\u0000\u0000\u0000\u0000", "", first)
        val withUrl = builder.append((first[0] as String).intern()).append(current)
        // Both fragment keys mix a constant with platform calls on zero arguments, so the value
        // depends on what those calls return for zero input.
        val secondKey = (29554 - View.resolveSizeAndState(0, 0, 0)).toChar()
        val secondShift = 48408519 + ExpandableListView.getPackedPositionChild(0L)
        val second = arrayOfNulls<Any>(1)
        decodeText(secondKey, secondShift, "", "\u0000\u0000\u0000\u0000", "", second)
        val text = withUrl.append((second[0] as String).intern()).toString()
        val step = flowCounterA + 81
        flowCounterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * State shared by every instance: the decoding keys, the name byte tables and the counters
     * that the methods update as they run.
     */
    companion object {
        /**
         * XORed with longKey, intKey and charKey inside decodeText, so those three stored values
         * are never used as they stand.
         */
        private const val KEY_MASK = -0x4f11b52478c989f1L

        // Seed bytes for building reflected method names.
        private var nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 167

        // Control-flow counters.
        private var decodeCounterA = 0
        /**
         * Each counter update stores a sum modulo 128, so the counters stay in 0..127 while the
         * sums stay non-negative.
         */
        private var decodeCounterB = 1
        private var flowCounterB = 0
        private var flowCounterA = 1

        // Keys used when decoding text.
        private val longKey = -5697534171850312177L
        /**
         * Converted to Long and XORed with KEY_MASK before use; toInt then keeps only the low 32
         * bits.
         */
        private val intKey = -2026473969
        private val charKey = '\u4c57'

        /**
         * Read by decodeParseMethodName, and its size feeds the name arguments for one reflected
         * lookup in decodeFieldName.
         */
        private var parseNameBytes: ByteArray? = byteArrayOf()
        /**
         * parseNameSeed - 3 gives 0 here, which becomes the count and base passed to
         * decodeParseMethodName at several call sites.
         */
        private var parseNameSeed = 3
        private var parseDecodeCounterA = 0
        private var parseDecodeCounterB = 1
        private var parseCounterA = 0
        private var parseCounterB = 1
        /**
         * Source characters for the JSON key; decodeFieldName maps each through a reflected
         * function, then copies a window out of the result.
         */
        private var parseAlphabet: CharArray? = charArrayOf()

        /**
         * Runs once when the companion is first used: with flowCounterA at 1, step is 12, so
         * flowCounterB starts at 12.
         */
        init {
            val step = flowCounterA + 11
            flowCounterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            return equalsImpl(args)
        }

        /**
         * args[0] must be a ResponseExternalScreenGenerateUploadUrl, or the cast throws
         * ClassCastException; args[1] may be anything, including null.
         */
        private fun equalsImpl(args: Array<Any?>): Any {
            val self = args[0] as ResponseExternalScreenGenerateUploadUrl
            val other = args[1]
            val step = flowCounterA + 55
            var next = step % 128
            flowCounterB = next
            // Identity is checked first, so an object equals itself without comparing strings.
            if (self === other) {
                return true
            }
            // A null or foreign-type other fails this test and falls through to return false.
            if (other is ResponseExternalScreenGenerateUploadUrl) {
                // Kotlin != on String calls equals, so two instances match when their URLs have
                // the same characters, even if they are different String objects.
                if (self.rawUrl != other.rawUrl) {
                    val mismatch = flowCounterB + 43
                    flowCounterA = mismatch % 128
                    if (mismatch % 2 != 0) {
                        return false
                    }
                    throw ArithmeticException("/ by zero")
                }
                return true
            }
            // The non-matching-type path also moves flowCounterA on before returning false.
            next += 125
            flowCounterA = next % 128
            return false
        }

        /**
         * Public entry point: parsing is delegated to parse, IOException comes from reading the
         * body, and JSONException comes from text that is not a JSON object.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            val step = flowCounterB + 63
            flowCounterA = step % 128
            if (step % 2 == 0) {
                parse(body)
                throw NullPointerException()
            }
            val result = parse(body)
            val next = flowCounterA + 35
            flowCounterB = next % 128
            if (next % 2 == 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Reads the body, decodes the key name and builds the instance from that key's string
         * value.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            // OkHttp's string() reads the whole body and closes it, so the same ResponseBody
            // cannot be read again afterwards.
            val text = body.string()
            // The JSONObject constructor throws JSONException unless the text parses as a JSON
            // object.
            val json = JSONObject(text)
            val parts = intArrayOf()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(parts, false, "", name)
            // optString returns an empty string when the key is absent, so a missing field gives
            // an instance with an empty URL, not an exception.
            val value = json.optString((name[0] as String).intern())
            val result = ResponseExternalScreenGenerateUploadUrl(value)
            // parse uses its own parseCounterA/parseCounterB pair, separate from the flow
            // counters.
            val step = parseCounterA + 125
            parseCounterB = step % 128
            if (step % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(key: Char, shift: Int, keyText: String?, tableText: String?, encodedText: String?, out: Array<Any?>) {
            // All three text inputs are turned into char arrays, and the !! dereferences below
            // throw NullPointerException if any of them was null.
            val encoded: CharArray?
            if (encodedText != null) {
                val step = decodeCounterB + 27
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    encodedText.toCharArray()
                    throw NullPointerException()
                }
                encoded = encodedText.toCharArray()
            } else {
                encoded = null
            }
            val table = tableText?.toCharArray()
            val keyChars: CharArray?
            if (keyText != null) {
                val step = decodeCounterA + 29
                decodeCounterB = step % 128
                keyChars = keyText.toCharArray()
            } else {
                keyChars = null
            }
            // CipherState holds the loop position (index) and a value that the reflected helpers
            // leave behind; keyCopy is updated from state.value after each round.
            val state = CipherState()
            val keyLength = keyChars!!.size
            // Works on copies, so the changes below and in the loop stay inside this call; keyCopy
            // needs at least 4 chars and tableCopy at least 3.
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Folds the key parameter into the first key char and the shift into the third table
            // char, so one encoded text can decode differently for different call-site arguments.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val encodedLength = encoded!!.size
            val result = CharArray(encodedLength)
            state.index = 0
            // Produces exactly one output char per encoded char, in order, using state.index as
            // the loop variable.
            while (state.index < encodedLength) {
                val step = decodeCounterB + 17
                decodeCounterA = step % 128
                val first = try {
                    // Each reflected call follows the same pattern: look up a fixed int in
                    // methodCache, and on a miss load the owner class, build the method name,
                    // resolve it with getMethod and store it, so later rounds reuse the Method.
                    var method = ReflectionCache.methodCache.get(919909496)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // Each argument maps a platform value to -1, 0 or 1 by comparison, or
                        // shifts it right by 16, then adds it to a constant.
                        val owner = ReflectionCache.loadClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 47627).toChar(),
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 1493,
                            27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), base.toInt(), (base - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(919909496, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause gives callers the helper's own exception, and a throwable with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(142189269)
                    if (method == null) {
                        val classKey = (TextUtils.getOffsetBefore("", 0) + 53248).toChar()
                        val distance = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            2173 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            18 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), (base.toInt() or 6).toByte().toInt(), (-1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(142189269, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through keyCopy[0..3]; for example index 5 uses keyCopy[1],
                // multiplied by 32718.
                val mix = keyCopy[state.index % 4].code * 32718
                // first, returned by the helper, is used as an index into tableCopy, so it must be
                // in range.
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1147130346)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code + 1960,
                            19 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val base: Byte = 0
                        val shifted = (base + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), shifted.toInt(), (shifted - 4).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1147130346, method)
                    }
                    (method as Method).invoke(null, state, mix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second indexes keyCopy here and in the writes below, so it must also be in range
                // for both arrays.
                val secondMix = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(928898438)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            364 - Color.alpha(0),
                            MotionEvent.axisFromString("") + 19
                        ) as Class<*>
                        val base: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), (base + 5).toByte().toInt(), (-1).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(928898438, method)
                    }
                    (method as Method).invoke(null, secondMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key are changed in place, so every later round reads the values
                // left by the rounds before it.
                tableCopy[second] = mapped
                keyCopy[second] = state.value
                val position = state.index
                val current = encoded[state.index]
                // The output char is the updated key char XOR the encoded char XOR three constants
                // derived from KEY_MASK, cut to 16 bits by toChar.
                val mixed = (keyCopy[second].code xor current.code).toLong() xor (longKey xor KEY_MASK)
                result[position] = ((intKey.toLong() xor KEY_MASK).toInt().toLong() xor mixed
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // After the loop the result goes into out[0], the caller's one-slot array, since the
            // function returns Unit.
            val text = String(result)
            val step = decodeCounterB + 43
            decodeCounterA = step % 128
            out[0] = text
        }

        // Builds a reflected method name into out[0].
        private fun decodeMethodName(count: Short, base: Int, start: Byte, out: Array<Any?>) {
            // length = count * 3 + 1, so count 0 gives a one-byte name: the loop stores one byte
            // and returns before it reads nameBytes.
            val bytes = nameBytes
            var index = start + 4
            var value = base + 114
            val length = count * 3 + 1
            val result = ByteArray(length)
            var position = 0
            // When the byte table is null the start value is moved by the index; otherwise
            // bytes[index] must exist for every step after the first.
            if (bytes == null) {
                value += index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255, so the name has one
                    // char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
            }
        }

        // Decodes the JSON field name into out[0].
        private fun decodeFieldName(parts: IntArray, reverse: Boolean, flagsText: String?, out: Array<Any?>) {
            // When a flags string is given, one byte per character picks which of two reflected
            // helpers decodes that position.
            val flags: ByteArray? = if (flagsText != null) (flagsText as java.lang.String).getBytes("") else null
            val cursor = CipherCursor()
            // parts holds four ints in order: offset and length of the window, a character shift,
            // and a rotation count.
            val offset = parts[0]
            val length = parts[1]
            val shift = parts[2]
            val rotation = parts[3]
            var alphabet = parseAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                var position = 0
                // Maps every alphabet char through a one-argument reflected helper into a new
                // array, so parseAlphabet itself is never changed.
                while (position < size) {
                    val original = alphabet[position]
                    val mappedChar = try {
                        var method = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                View.resolveSize(0, 0) + 451,
                                View.getDefaultSize(0, 0) + 43
                            ) as Class<*>
                            val base = (parseNameSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeParseMethodName(base.toShort(), base.toShort(), base.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                    val step = parseDecodeCounterB + 23
                    parseDecodeCounterA = step % 128
                }
                alphabet = mapped
            }
            // Copies the window alphabet[offset until offset + length]; for example offset 2 and
            // length 3 take indices 2, 3 and 4, and a window past the end throws
            // ArrayIndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(alphabet, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = parseDecodeCounterB + 77
                    parseDecodeCounterA = step % 128
                    // A flag byte of exactly 1 picks the first helper; any other value picks the
                    // second.
                    if (flags[cursor.index].toInt() == 1) {
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methodCache.get(640089804)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (38491 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                    1474 - TextUtils.indexOf("", '0', 0),
                                    19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                ) as Class<*>
                                val base = (parseNameSeed - 3).toByte()
                                val sized = parseNameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeParseMethodName(base.toShort(), sized.toShort(), (sized - 4).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(640089804, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = value
                    } else {
                        val target = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methodCache.get(245786500)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.loadClass(
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41875).toChar(),
                                    2297 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TextUtils.indexOf("", "", 0, 0) + 18
                                ) as Class<*>
                                val seed = parseNameSeed
                                val base = seed.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeParseMethodName((seed - 3).toByte().toShort(), base.toShort(), (base - 3).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(245786500, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = value
                    }
                    // The char just decoded becomes the previous input for the next position.
                    previous = decoded[cursor.index]
                    // Nothing else in this loop increments cursor.index, so the loop only ends if
                    // this call moves the cursor forward.
                    try {
                        var method = ReflectionCache.methodCache.get(2016753288)
                        if (method == null) {
                            val classKey = (TextUtils.indexOf("", '0') + 11926).toChar()
                            val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 2191
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                19 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed = parseNameSeed
                            val base = (seed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeParseMethodName(base.toShort(), (base.toInt() or 8).toByte().toShort(), (seed - 3).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2016753288, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation by rotation places; for example "abcde" with rotation 2 has split 3,
            // giving "cdeab", and rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Mirrors the array so that position i gets chars[length - 1 - i]; for example "abc"
            // becomes "cba".
            if (reverse) {
                val step = parseDecodeCounterB + 25
                parseDecodeCounterA = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    val inner = parseDecodeCounterA + 23
                    parseDecodeCounterB = inner % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts parts[2], the same value as shift, from every char code; for example 'd'
            // (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                val step = parseDecodeCounterA + 107
                parseDecodeCounterB = step % 128
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - parts[2]).toChar()
                    cursor.index++
                }
            }
            // The finished key goes into out[0]; parse interns it before the lookup.
            out[0] = String(chars)
        }

        // Builds a reflected method name used while decoding the field name.
        private fun decodeParseMethodName(count: Short, base: Short, start: Int, out: Array<Any?>) {
            // length = 1 - count * 4, so count 0 gives one byte; a positive count gives a negative
            // size, and the ByteArray constructor then throws NegativeArraySizeException.
            val bytes = parseNameBytes
            var value = base + 107
            val length = 1 - count * 4
            var index = 3 - start * 3
            val result = ByteArray(length)
            var position = 0
            // With no byte table the start value is replaced by length - index, not derived from
            // base.
            if (bytes == null) {
                value = length + -index
            }
            while (true) {
                result[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Every byte after the first subtracts the next table entry from the running
                // value, so the table must hold entries up to the last index read.
                value += -bytes!![index]
            }
        }
    }
}
