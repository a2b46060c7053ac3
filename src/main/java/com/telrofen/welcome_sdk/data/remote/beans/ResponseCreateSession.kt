/*
 * Holds the four string values returned when a session is created (a video recording id, a session
 * id, a token and an API key) and builds them from an HTTP response body by reading four JSON
 * fields. parse reads the body, looks each field up with optString and hands the results to the
 * constructor; the getters, equals, hashCode and toString then work from those stored values. The
 * companion keeps shared counters, tick and flag, that most methods advance modulo 128, so a call
 * on any instance changes state seen by all others, and the parity of these counters picks
 * branches. The JSON field names and the toString labels are not literal; decodeField and
 * decodeString produce them at run time, calling helper methods that are found by reflection and
 * memoized in ReflectionCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.protection.runtime.DecodeCursor
import com.protection.runtime.DecodeIndex
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Values are stored exactly as given, with no validation or trimming, so empty strings that parse
 * gets from optString for missing keys are kept as they are.
 */
class ResponseCreateSession(videoRecordingId: String, sessionId: String, token: String, openTokApiKey: String) {
    /**
     * All four fields are private vals, so an instance cannot change after construction; they are
     * read only through the getters, equals, hashCode, toString and readVideoRecordingId.
     */
    private val videoRecordingId: String
    private val sessionId: String
    private val token: String
    private val openTokApiKey: String

    init {
        this.videoRecordingId = videoRecordingId
        this.sessionId = sessionId
        this.token = token
        this.openTokApiKey = openTokApiKey
    }

    /**
     * Adds 123 to the shared tick and stores the result modulo 128 in flag; the parity of the sum
     * picks the branch. For example, with tick 0 the sum is 123, flag becomes 123 and the odd
     * branch returns sessionId.
     */
    fun getSessionId(): String {
        val i = tick + 123
        flag = i % 128
        val sessionId: String
        if (i % 2 != 0) {
            sessionId = this.sessionId
        } else {
            sessionId = this.sessionId
            30 / 0
        }
        return sessionId
    }

    /**
     * Mirrors getSessionId with the roles of the counters swapped. With flag 1 the sum is 86, tick
     * becomes 86, and the even branch returns the stored token.
     */
    fun getToken(): String {
        val i = flag + 85
        tick = i % 128
        val token: String
        if (i % 2 != 0) {
            token = this.token
            2 / 0
        } else {
            token = this.token
        }
        return token
    }

    /**
     * Has no branch, so the stored key is returned whatever the counters hold. Both counters still
     * move: with flag 1, tick becomes 14 and flag becomes (14 + 37) % 128 = 51.
     */
    fun getOpenTokApiKey(): String {
        val i = flag + 13
        tick = i % 128
        val openTokApiKey = this.openTokApiKey
        flag = (tick + 37) % 128
        return openTokApiKey
    }

    fun getVideoRecordingId(): String {
        // Goes through the static invokeAccessor instead of reading the field directly. The key,
        // mask and identity hash arguments are ignored by the shown invokeAccessor, and the result
        // is cast back to String.
        return invokeAccessor(arrayOf<Any?>(this), -1000960369, 1000960369, System.identityHashCode(this)) as String
    }

    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once; after that, fields are compared as strings in the order
        // videoRecordingId, sessionId, token, openTokApiKey, and the first mismatch returns false.
        if (this === other) {
            return true
        }
        if (other !is ResponseCreateSession) {
            // A non-matching type still advances tick before returning false, so even failed
            // comparisons change the shared counter.
            tick = (flag + 93) % 128
            return false
        }
        val session = other
        if (videoRecordingId != session.videoRecordingId) {
            return false
        }
        if (sessionId != session.sessionId) {
            return false
        }
        if (token != session.token) {
            val i = flag + 9
            tick = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Reached only when the first three fields match, so the API key alone decides the result
        // here.
        return if (openTokApiKey == session.openTokApiKey) {
            true
        } else false
    }

    override fun hashCode(): Int {
        // The parity of tick + 105 picks between two formulas. In the odd case the result is the
        // usual 31-multiplier combination ((v * 31 + s) * 31 + t) * 31 + k over the four field
        // hashes; with tick 0 the sum is 105, so that case is taken.
        val i = tick + 105
        flag = i % 128
        val result = (if (i % 2 == 0)
            (videoRecordingId.hashCode() shl 125 shr sessionId.hashCode() ushr 59) * token.hashCode() - 123
        else
            ((videoRecordingId.hashCode() * 31 + sessionId.hashCode()) * 31 + token.hashCode()) * 31) + openTokApiKey.hashCode()
        // Counters are advanced after the hash is computed, so the next call may see a different
        // parity.
        tick = (flag + 23) % 128
        return result
    }

    /**
     * Builds prefix + videoRecordingId + session label + sessionId + token label + token + key
     * label + openTokApiKey + suffix. Each of the five text pieces is decoded by decodeString from
     * a start, length and key char computed from platform calls. The builder capacity of 140 is
     * only a sizing hint.
     */
    override fun toString(): String {
        val videoRecordingId = this.videoRecordingId
        val sessionId = this.sessionId
        val token = this.token
        val openTokApiKey = this.openTokApiKey
        val sb = StringBuilder(140)

        // This start, length and key select and unmask the slice of encodedChars that becomes the
        // prefix.
        val prefixStart = ViewConfiguration.getLongPressTimeout() shr 16
        val prefixLength = (Process.myTid() shr 22) + 39
        val prefixKey = (TextUtils.lastIndexOf("", '0') + 54096).toChar()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixStart, prefixLength, prefixKey, prefix)
        // The cast expects decodeString to have stored a String in slot 0. intern() returns the
        // canonical instance of that text.
        sb.append((prefix[0] as String).intern()).append(videoRecordingId)

        // The session label uses its own start, length and key, computed the same way from
        // side-effect-free platform queries.
        val sessionLabelStart = TextUtils.indexOf("", "") + 39
        val sessionLabelLength = (ViewConfiguration.getScrollBarSize() shr 8) + 12
        val uptimeMillis = SystemClock.uptimeMillis()
        val sessionLabelKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 11069).toChar()
        val sessionLabel = arrayOfNulls<Any>(1)
        decodeString(sessionLabelStart, sessionLabelLength, sessionLabelKey, sessionLabel)
        sb.append((sessionLabel[0] as String).intern()).append(sessionId)

        val tokenLabelStart = 50 - TextUtils.lastIndexOf("", '0', 0, 0)
        val tokenLabelLength = View.MeasureSpec.getMode(0) + 8
        val tokenLabelKey = (TextUtils.getCapsMode("", 0, 0) + 2936).toChar()
        val tokenLabel = arrayOfNulls<Any>(1)
        decodeString(tokenLabelStart, tokenLabelLength, tokenLabelKey, tokenLabel)
        sb.append((tokenLabel[0] as String).intern()).append(token)

        val apiKeyLabelStart = KeyEvent.keyCodeFromString("") + 59
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val apiKeyLabelLength = 17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val apiKeyLabelKey = (View.MeasureSpec.getMode(0) + 52166).toChar()
        val apiKeyLabel = arrayOfNulls<Any>(1)
        decodeString(apiKeyLabelStart, apiKeyLabelLength, apiKeyLabelKey, apiKeyLabel)
        sb.append((apiKeyLabel[0] as String).intern()).append(openTokApiKey)

        // Suffix length is 1 minus the offset after position 0 of an empty string, so this piece
        // is at most one character.
        val suffixStart = 75 - Color.red(0)
        val suffixLength = 1 - TextUtils.getOffsetAfter("", 0)
        val suffixKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22874).toChar()
        val suffix = arrayOfNulls<Any>(1)
        decodeString(suffixStart, suffixLength, suffixKey, suffix)
        val result = sb.append((suffix[0] as String).intern()).toString()

        // Counter update at the end, so toString also shifts the shared state.
        val i = flag + 19
        tick = i % 128
        if (i % 2 != 0) {
            74 / 0
        }
        return result
    }

    /**
     * Shared static state in two groups: decodeTable, tableSeed, decodeKey, encodedChars and the
     * decodeCounter pair serve decodeString and buildDecodedString; fieldDecodeTable,
     * fieldTableSeed, counterA, counterB and encodedFieldChars serve decodeField and
     * buildFieldDecodedString.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        /**
         * Passed as the third argument to the second reflective helper in decodeString, for every
         * character.
         */
        private var decodeKey = 0L
        /**
         * Source characters for decodeString; each label is the slice from start to start +
         * length.
         */
        private var encodedChars: CharArray? = null
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * tick and flag are the counters shared by the instance methods, parse and
         * readVideoRecordingId.
         */
        private var tick = 0
        private var flag = 0

        private var fieldDecodeTable: ByteArray? = null
        private var fieldTableSeed = 0
        private var counterA = 0
        private var counterB = 0
        private var parseTick = 0
        private var parseFlag = 0
        /**
         * When non-null, every character is first transformed by a reflective helper inside
         * decodeField before the slice is taken.
         */
        private var encodedFieldChars: CharArray? = null

        /**
         * The tables must be filled before any decode call; the companion initializer runs before
         * the first use of these members. After it, flag is 1 and tick is (1 + 31) % 128 = 32.
         */
        init {
            initDecodeTable()
            decodeCounterA = 0
            decodeCounterB = 1
            tick = 0
            flag = 1
            initEncodedChars()
            tick = (flag + 31) % 128

            initFieldDecodeTable()
            counterA = 0
            counterB = 1
            parseTick = 0
            parseFlag = 1
            encodedFieldChars = CharArray(0)
        }

        @JvmStatic
        fun invokeAccessor(args: Array<Any?>, key: Int, mask: Int, hash: Int): Any {
            return readVideoRecordingId(args)
        }

        private fun readVideoRecordingId(args: Array<Any?>): Any {
            // args[0] must be a ResponseCreateSession, otherwise the cast throws
            // ClassCastException.
            val session = args[0] as ResponseCreateSession
            // flag is read once into current, and both tick writes derive from it. With flag 1,
            // tick first becomes 50, then 100; since 100 is even the field is returned.
            val current = flag
            tick = (current + 49) % 128
            val videoRecordingId = session.videoRecordingId
            val next = current + 99
            tick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return videoRecordingId
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseCreateSession {
            val i = flag + 17
            tick = i % 128
            val jsonObject = JSONObject(body.string())
            val recordingIdKey = arrayOfNulls<Any>(1)
            // Each JSON key is decoded again on every parse call; the results are not cached.
            decodeField(intArrayOf(), true, "", recordingIdKey)
            // optString returns an empty string when the key is absent, and the string form of the
            // value when it is not a string.
            val recordingId = jsonObject.optString((recordingIdKey[0] as String).intern())
            val sessionIdKey = arrayOfNulls<Any>(1)
            decodeField(intArrayOf(), true, "", sessionIdKey)
            val sessionId = jsonObject.optString((sessionIdKey[0] as String).intern())
            val tokenKey = arrayOfNulls<Any>(1)
            decodeField(intArrayOf(), true, "", tokenKey)
            val token = jsonObject.optString((tokenKey[0] as String).intern())
            val apiKeyKey = arrayOfNulls<Any>(1)
            decodeField(intArrayOf(), true, "", apiKeyKey)
            val apiKey = jsonObject.optString((apiKeyKey[0] as String).intern())
            val session = ResponseCreateSession(recordingId, sessionId, token, apiKey)
            // Only parseTick is advanced here, from parseFlag; the branch below still uses the
            // earlier sum i.
            parseTick = (parseFlag + 35) % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return session
        }

        // Decodes a string from the encoded character table through reflectively loaded helpers.
        private fun decodeString(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // DecodeIndex is a mutable holder that the third helper receives as both arguments.
            // The loop body never increments index.value itself, so the loop depends on that
            // helper call advancing it.
            val index = DecodeIndex()
            // Intermediate per-position results are kept as longs and narrowed to chars only in
            // the second pass.
            val values = LongArray(length)
            index.value = 0
            while (index.value < length) {
                // The position is captured before the helpers run, so the store below uses the
                // slot these transforms were computed for.
                val position = index.value
                // Requires start + length to be within encodedChars.
                val encoded = encodedChars!![start + index.value]
                val mixed = try {
                    // The helper Method is looked up once under a fixed key in ReflectionCache;
                    // later calls reuse the cached instance.
                    var method: Any? = ReflectionCache.methods.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((KeyEvent.normalizeMetaState(0) + 24772).toChar(),
                                75 - (Process.myTid() shr 22),
                                32 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure, so callers see the
                    // helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-620758334)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((49322 - TextUtils.indexOf("", "", 0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 2426,
                                42 - View.getDefaultSize(0, 0)) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-620758334, method)
                    }
                    (method as Method).invoke(null, mixed, index.value.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1105 - View.resolveSize(0, 0),
                                19 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        // With count 0, buildDecodedString makes a one-byte name computed from the
                        // seed alone, without reading the table.
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero.toShort(), same.toInt(), same.toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Counter updates in this loop only track parity; nothing in decodeString branches
                // on them.
                decodeCounterB = (decodeCounterA + 21) % 128
            }
            // Second pass: turns each long into a char, with the same index-advancing helper
            // moving the loop forward.
            val chars = CharArray(length)
            index.value = 0
            while (index.value < length) {
                decodeCounterA = (decodeCounterB + 43) % 128
                // toInt().toChar() keeps the low 16 bits of each long.
                chars[index.value] = values[index.value].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so after the first loop this
                    // lookup normally finds the cached Method.
                    var method: Any? = ReflectionCache.methods.get(-1566865860)
                    if (method == null) {
                        val classKey = TextUtils.getTrimmedLength("").toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val loaded = ReflectionCache.loadClass(classKey,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1104,
                                19 - TextUtils.indexOf("", "")) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(zero.toShort(), same.toInt(), same.toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterB = (decodeCounterA + 111) % 128
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(chars)
        }

        /**
         * Builds count * 4 + 1 bytes as a running sum: the first byte is 98 - seed * 3, and each
         * later byte adds table[tableIndex], starting at index offset * 2 + 4. For count 1 and
         * offset 0, bytes 1 to 4 add table[4] to table[7] in turn. The String(bytes, 0)
         * constructor maps each byte to a char with high byte 0.
         */
        private fun buildDecodedString(count: Short, seed: Int, offset: Int, out: Array<Any?>) {
            var tableIndex = offset * 2 + 4
            var current = 98 - seed * 3
            val table = decodeTable
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no table, the start value is moved by last and the index by one before the
            // loop.
            if (table == null) {
                tableIndex++
                position = -1
                current = last + current
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table!![tableIndex]
                tableIndex++
                current = next + current
            }
        }

        /**
         * Sets decodeTable to an empty array and tableSeed to 92; called from the companion
         * initializer.
         */
        private fun initDecodeTable() {
            decodeTable = ByteArray(0)
            tableSeed = 92
        }

        /**
         * Sets encodedChars to an empty array and fixes the decodeKey used by the second helper in
         * decodeString.
         */
        private fun initEncodedChars() {
            encodedChars = CharArray(0)
            decodeKey = -784362669600136281L
        }

        // Decodes a JSON key: unmasks the key table, applies the mask, rotation, reversal and shift.
        private fun decodeField(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // Each byte of the mask later picks which of two helpers transforms the character at
            // that position.
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = DecodeCursor()
            // params is read as [start, length, shift, rotation] and must hold at least four
            // entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Both branches send the key char through the helper cached under 1127624693; counter
            // parity only changes which platform values name the helper's class on first lookup.
            var keyChars = encodedFieldChars
            if (keyChars != null) {
                val keyLength = keyChars.size
                val decodedKey = CharArray(keyLength)
                var keyIndex = 0
                while (keyIndex < keyLength) {
                    val step = counterA + 91
                    counterB = step % 128
                    if (step % 2 == 0) {
                        val encoded = keyChars[keyIndex]
                        val decoded = try {
                            var method: Any? = ReflectionCache.methods.get(1127624693)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(Color.blue(0).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 451,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildFieldDecodedString(zero.toShort(), zero.toInt() or 8, zero.toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1127624693, method)
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKey[keyIndex] = decoded
                        keyIndex--
                        continue
                    }
                    val encoded = keyChars[keyIndex]
                    val decoded = try {
                        var method: Any? = ReflectionCache.methods.get(1127624693)
                        if (method == null) {
                            val classKey = (Process.myTid() shr 22).toChar()
                            val classOffset = 451 - (KeyEvent.getMaxKeyCode() shr 16)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val loaded = ReflectionCache.loadClass(classKey, classOffset,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 42) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildFieldDecodedString(zero.toShort(), zero.toInt() or 8, zero.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1127624693, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKey[keyIndex] = decoded
                    keyIndex++
                }
                // Only the local copy is replaced; encodedFieldChars keeps its encoded contents,
                // so each call starts again from the same data.
                keyChars = decodedKey
            }
            var chars = CharArray(length)
            // Takes the slice [start, start + length); System.arraycopy throws
            // IndexOutOfBoundsException if it runs past the key.
            System.arraycopy(keyChars, start, chars, 0, length)
            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.position = 0
                // Each output char is computed from the current char and the previous decoded
                // char, starting from NUL, so positions must be processed in order.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val step = counterB + 103
                    counterA = step % 128
                    // Counter parity flips the meaning of the mask: on an odd step a 0 byte picks
                    // the first helper, on an even step a 1 byte does.
                    if (if (step % 2 != 0) maskBytes[cursor.position].toInt() == 0 else maskBytes[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val decoded = try {
                            var method: Any? = ReflectionCache.methods.get(640089804)
                            if (method == null) {
                                val classKey = (38491 - Color.alpha(0)).toChar()
                                val classOffset = (KeyEvent.getMaxKeyCode() shr 16) + 1475
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = ReflectionCache.loadClass(classKey, classOffset,
                                        19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                                val tableSize = fieldDecodeTable!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With count 0 the name is one character, computed from the seed,
                                // here the field table's size; the offset does not matter for a
                                // single byte.
                                buildFieldDecodedString(0, tableSize.toInt(), (tableSize - 4).toByte().toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(640089804, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val decoded = try {
                            var method: Any? = ReflectionCache.methods.get(245786500)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass((41875 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                        2297 - Color.red(0),
                                        18 - Color.green(0)) as Class<*>
                                val zero: Byte = 0
                                val five = (zero + 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildFieldDecodedString(zero.toShort(), five.toInt(), (five - 5).toByte().toInt(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(245786500, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // The just-decoded char feeds the next position's transform.
                    previous = masked[cursor.position]
                    // The helper gets the cursor as both arguments; the loop body never increments
                    // cursor.position, so this call must advance it.
                    try {
                        var method: Any? = ReflectionCache.methods.get(2016753288)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = ReflectionCache.loadClass(((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11925).toChar(),
                                    2191 - View.combineMeasuredStates(0, 0),
                                    18 - View.MeasureSpec.getSize(0)) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            buildFieldDecodedString(zero.toShort(), same.toInt(), same.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2016753288, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var next: Int
            // Rotates left by rotation. With length 5, rotation 2 and "abcde", split is 3, "ab"
            // moves to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab". Requires rotation ≤
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                next = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                next = 0
            }
            // Reverses in place order: "cdeab" becomes "baedc". next is 0 on both rotation paths,
            // so the reversal always starts at the first char.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    next = cursor.position + 1
                }
                chars = reversed
            }
            // Subtracts params[2] (the same value as shift) from every char; Char minus Int wraps
            // modulo 65536, so 'd' shifted by 3 gives 'a'.
            if (shift > 0) {
                var shiftIndex = 0
                while (true) {
                    cursor.position = shiftIndex
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    shiftIndex = cursor.position + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds count * 3 + 1 bytes: the first byte is 115 - seed, and each later byte adds
         * fieldDecodeTable[tableIndex], starting at offset * 3 + 4. With count 0 only the seed is
         * used.
         */
        private fun buildFieldDecodedString(count: Short, seed: Int, offset: Int, out: Array<Any?>) {
            var tableIndex = offset * 3 + 4
            val size = count * 3 + 1
            var current = 115 - seed
            val table = fieldDecodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // With no table, the start value becomes tableIndex + last and the index moves forward
            // by one.
            if (table == null) {
                current = tableIndex + last
                position = 0
                tableIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                current += table!![tableIndex]
                tableIndex++
            }
        }

        /**
         * Sets fieldDecodeTable to an empty array, whose size also seeds a helper name in
         * decodeField, and sets fieldTableSeed to 40.
         */
        private fun initFieldDecodeTable() {
            fieldDecodeTable = ByteArray(0)
            fieldTableSeed = 40
        }
    }
}
