/*
 * Turns HTTP response bodies into face-login results, face-auth setup results and flat string
 * maps. Each parse method reads the body into a JSONObject and gets every field name by calling
 * decodeString or decodeWithKey, which return their text through a one-element out array. Both
 * decoders call helper methods found by reflection, cache them in CipherOutputStream.Approval
 * under fixed integer ids, and rebuild the method names with decodeBytes. All calls share one set
 * of object state: the byte table, the keys from initKeys and four counters advanced modulo 128,
 * so init must set the table and keys before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.a.d.a.CipherOutputStream
import com.cipher.state.MixCipherState
import com.cipher.state.RotationCipherState
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Being an object, all fields below are one instance shared by every caller of the parse methods.
 */
object ResponseParser {

    // Byte table read by decodeBytes when rebuilding reflective method names
    private var encodedBytes: ByteArray? = null
    private var unusedInt: Int = 0

    // Keys used by the string decoders
    private var cipherKeyChar: Char = '\u0000'
    /**
     * Passed as the second argument to the per-character transform in decodeString.
     */
    private var keyA: Int = 0
    /**
     * Unlike keyA, keyLong and cipherKeyChar, which feed the XOR in decodeWithKey.
     */
    private var keyInt: Int = 0
    private var keyLong: Long = 0L

    // Counters advanced on each pass through the decoders and parsers
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var counterC: Int = 0
    private var counterD: Int = 0

    /**
     * initBytes runs first so the byte table exists before any decoding, and initKeys sets the
     * keys before any parse method can run; with counterC at 0 the last line gives counterD = (0 +
     * 119) % 128 = 119.
     */
    init {
        initBytes()
        counterA = 0
        counterB = 1
        counterC = 0
        counterD = 1
        initKeys()
        counterD = (counterC + 119) % 128
    }

    /**
     * Reads the whole body once, then looks up eight fields with defaults and one nullable flag,
     * passing them by position to ResponseFaceLogin. Throws JSONException if the body is not a
     * JSON object or if the nullable flag is present but not a boolean.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseFaceLogin(body: ResponseBody): ResponseFaceLogin {
        val json = JSONObject(body.string())
        val flagKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0, 0) + 11,
            (ViewConfiguration.getTapTimeout() shr 16) + 3,
            296 - (ViewConfiguration.getLongPressTimeout() shr 16),
            true,
            "",
            flagKeyOut,
        )
        // Stays null when the key is absent, so callers can tell a missing value from false; the
        // optBoolean fields below cannot make that distinction.
        val optionalFlag: Boolean?
        if (!json.has((flagKeyOut[0] as String).intern())) {
            optionalFlag = null
        } else {
            counterD = (counterC + 79) % 128
            val flagValueOut = arrayOfNulls<Any>(1)
            decodeString(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 10,
                3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                296 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                true,
                "",
                flagValueOut,
            )
            // getBoolean, unlike the opt calls, throws on a value that cannot be read as a
            // boolean.
            optionalFlag = json.getBoolean((flagValueOut[0] as String).intern())
        }

        val firstOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            "",
            Color.argb(0, 0, 0, 0).toChar(),
            "",
            firstOut,
        )
        // optString gives an empty string when the key is missing, so a missing field does not
        // make the parse fail.
        val firstString = json.optString((firstOut[0] as String).intern())

        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            ImageFormat.getBitsPerPixel(0) + 6,
            3 - TextUtils.indexOf("", "", 0, 0),
            307 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            false,
            "",
            secondOut,
        )
        val secondString = json.optString((secondOut[0] as String).intern())

        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            11 - (ViewConfiguration.getScrollBarSize() shr 8),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 4,
            TextUtils.lastIndexOf("", '0') + 304,
            true,
            "",
            thirdOut,
        )
        val thirdString = json.optString((thirdOut[0] as String).intern())

        val fourthOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            View.MeasureSpec.makeMeasureSpec(0, 0),
            "",
            (View.combineMeasuredStates(0, 0) + 8853).toChar(),
            "",
            fourthOut,
        )
        val fourthString = json.optString((fourthOut[0] as String).intern())

        val fifthOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            TextUtils.getOffsetAfter("", 0) - 1055236842,
            "",
            ((ViewConfiguration.getTapTimeout() shr 16) + 16754).toChar(),
            "",
            fifthOut,
        )
        val fifthString = json.optString((fifthOut[0] as String).intern())

        val firstFlagOut = arrayOfNulls<Any>(1)
        decodeString(
            9 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            ImageFormat.getBitsPerPixel(0) + 6,
            297 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            false,
            "",
            firstFlagOut,
        )
        // optBoolean yields false for a missing or non-boolean value.
        val firstFlag = json.optBoolean((firstFlagOut[0] as String).intern())

        val secondFlagOut = arrayOfNulls<Any>(1)
        decodeString(
            SystemClock.uptimeMillis().compareTo(0L) + 11,
            1 - TypedValue.complexToFloat(0).compareTo(0.0f),
            305 - View.MeasureSpec.getSize(0),
            true,
            "",
            secondFlagOut,
        )
        val secondFlag = json.optBoolean((secondFlagOut[0] as String).intern())

        val thirdFlagOut = arrayOfNulls<Any>(1)
        decodeString(
            Process.getElapsedCpuTime().compareTo(0L) + 11,
            10 - AudioTrack.getMaxVolume().compareTo(0.0f),
            301 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            true,
            "",
            thirdFlagOut,
        )
        val thirdFlag = json.optBoolean((thirdFlagOut[0] as String).intern())

        // Arguments are positional, so their order must match ResponseFaceLogin's constructor
        // exactly; the nullable flag goes last.
        val faceLogin = ResponseFaceLogin(
            firstString,
            secondString,
            thirdString,
            fourthString,
            fifthString,
            firstFlag,
            secondFlag,
            thirdFlag,
            optionalFlag,
        )
        counterC = (counterD + 45) % 128
        return faceLogin
    }

    /**
     * Builds a ResponseInitFaceAuth from three optional strings, one optional flag and a
     * TemplateModel. A body that is not a JSON object makes JSONObject throw JSONException.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseInitFaceAuth(body: ResponseBody): ResponseInitFaceAuth {
        val json = JSONObject(body.string())

        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
            3 - Drawable.resolveOpacity(0, 0),
            TextUtils.lastIndexOf("", '0') + 308,
            false,
            "",
            firstOut,
        )
        val firstString = json.optString((firstOut[0] as String).intern())

        val flagOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollBarSize() shr 8) + 8,
            3 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            304 - Color.blue(0),
            false,
            "",
            flagOut,
        )
        // An explicit default of false, which is the same result optBoolean gives without one.
        val flag = json.optBoolean((flagOut[0] as String).intern(), false)

        val secondOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            SystemClock.elapsedRealtime().compareTo(0L) - 1,
            "",
            (20551 - ImageFormat.getBitsPerPixel(0)).toChar(),
            "",
            secondOut,
        )
        val secondString = json.optString((secondOut[0] as String).intern())

        val templateKeyOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            1637436965 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            "",
            (TextUtils.indexOf("", '0', 0, 0) + 16932).toChar(),
            "",
            templateKeyOut,
        )
        // The decoded text is not looked up in the JSON; it becomes the TemplateModel key as is,
        // and only its value comes from the body.
        val templateKey = (templateKeyOut[0] as String).intern()

        val templateValueOut = arrayOfNulls<Any>(1)
        decodeWithKey(
            "",
            KeyEvent.keyCodeFromString(""),
            "",
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            "",
            templateValueOut,
        )
        val templateValue = json.optString((templateValueOut[0] as String).intern())
        val model = TemplateModel(templateKey, templateValue)

        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            4 - (ViewConfiguration.getPressedStateDuration() shr 16),
            2 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            Color.blue(0) + 307,
            false,
            "",
            thirdOut,
        )
        val thirdString = json.optString((thirdOut[0] as String).intern())

        // Positional arguments; the order must match ResponseInitFaceAuth's constructor.
        val initFaceAuth = ResponseInitFaceAuth(firstString, flag, secondString, model, thirdString)
        val step = counterD + 3
        counterC = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val check = 39 / 0
        }
        return initFaceAuth
    }

    /**
     * Returns the entries of one nested JSON object as a HashMap, so key order is not preserved.
     * getJSONObject throws JSONException when the nested object is missing, and each value goes
     * through getString.
     */
    @JvmStatic
    fun parseMap(body: ResponseBody): Map<String, Any> {
        val json = JSONObject(body.string())
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            303 - TextUtils.getOffsetBefore("", 0),
            false,
            "",
            keyOut,
        )
        val values = json.getJSONObject((keyOut[0] as String).intern())
        val map = HashMap<String, Any>()
        val keys = values.keys()
        while (keys.hasNext()) {
            val step = counterD + 55
            counterC = step % 128
            if (step % 2 == 0) {
                // Keys come from the JSONObject, which holds each key once, so no map entry is
                // overwritten.
                val key = keys.next()
                map[key] = values.getString(key)
                counterC = (counterD + 69) % 128
                continue
            }
            val key = keys.next()
            map[key] = values.getString(key)
            throw NullPointerException()
        }
        return map
    }

    // Shifts each char, runs it through a reflective transform, then optionally rotates and reverses the result
    private fun decodeString(length: Int, rotate: Int, shift: Int, reverse: Boolean, input: String?, out: Array<Any?>) {
        // chars stays null for a null input, and the loop's chars!! then throws
        // NullPointerException, so a non-null input of at least length chars is required whenever
        // length > 0.
        val chars: CharArray?
        if (input != null) {
            counterA = (counterB + 51) % 128
            chars = input.toCharArray()
        } else {
            chars = null
        }
        // state carries the loop index and the current char between this loop and the reflective
        // helpers.
        val state = RotationCipherState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = chars!![state.index]
            // Adds the shift to each code and keeps the low 16 bits; shift 296 turns code 65 into
            // 361.
            result[state.index] = (shift + state.current.code).toChar()
            val position = state.index
            val c = result[position]
            val key = keyInt
            val transformed: Char
            try {
                // Uses a cached Method when Approval has one; on a miss it resolves the class,
                // rebuilds the method name with decodeBytes, finds a static (int, int) method and
                // stores it, so the lookup runs only once per id.
                var method = CipherOutputStream.Approval[1612353155]
                if (method == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        (53248 - Color.red(0)).toChar(),
                        2173 - Color.green(0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18,
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), encodedBytes!!.size.toByte().toShort(), nameOut)
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    CipherOutputStream.Approval.put(1612353155, method)
                }
                // A null receiver means a static call; it gets the shifted code and keyInt, and
                // its result replaces the char.
                transformed = (method as Method).invoke(null, c.code, key) as Char
            } catch (t: Throwable) {
                // Rethrows the underlying cause, so an error inside the invoked method surfaces as
                // itself rather than as a reflection wrapper.
                throw t.cause ?: t
            }
            result[position] = transformed
            try {
                // This loop never increments state.index itself, so it ends only if this helper
                // advances the index through the state it receives.
                var method = CipherOutputStream.Approval[-1362516087]
                if (method == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        (TextUtils.indexOf("", '0', 0, 0) + 23130).toChar(),
                        2097 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                        19 - (ViewConfiguration.getTapTimeout() shr 16),
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), (zero.toInt() or 7).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    CipherOutputStream.Approval.put(-1362516087, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            counterA = (counterB + 81) % 128
        }

        // Rotates the result left by rotate places: with length 5 and rotate 2, "abcde" becomes
        // "cdeab". A rotate larger than length makes arraycopy throw.
        if (rotate > 0) {
            counterB = (counterA + 63) % 128
            state.rotation = rotate
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }

        // Which branch runs depends on the parity of counterB + 25, so the shared counters affect
        // every pass of this loop.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = counterB + 25
                counterA = step % 128
                if (step % 2 != 0) {
                    reversed[state.index] = result[(length shl state.index) / 1]
                    try {
                        var method = CipherOutputStream.Approval[-1362516087]
                        if (method == null) {
                            val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23129).toChar(),
                                2097 - Color.alpha(0),
                                19 - Color.argb(0, 0, 0, 0),
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), (zero.toInt() or 7).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            CipherOutputStream.Approval.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    // Mirrors the index: with length 4, position 0 takes result[3] and position 3
                    // takes result[0].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = CipherOutputStream.Approval[-1362516087]
                        if (method == null) {
                            val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                                (23129 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                2097 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toInt(), (zero.toInt() or 7).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            CipherOutputStream.Approval.put(-1362516087, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                counterB = (counterA + 87) % 128
            }
            counterA = (counterB + 103) % 128
            // The reversed copy replaces result, so the string written below is the reversed one.
            result = reversed
        }
        out[0] = String(result)
    }

    // Mixes a key table through reflective transforms and XORs each input char with the evolving key
    private fun decodeWithKey(data: String?, addKey: Int, keyText: String?, xorKey: Char, tableText: String?, out: Array<Any?>) {
        // A null tableText leaves tableChars null, and tableChars!! below then throws
        // NullPointerException.
        val tableChars: CharArray?
        if (tableText == null) {
            tableChars = null
        } else {
            val step = counterB + 39
            counterA = step % 128
            if (step % 2 != 0) {
                tableText.toCharArray()
                throw NullPointerException()
            }
            tableChars = tableText.toCharArray()
        }
        val keyChars = keyText?.toCharArray()
        val dataChars: CharArray?
        if (data != null) {
            counterB = (counterA + 13) % 128
            dataChars = data.toCharArray()
        } else {
            dataChars = null
        }
        val state = MixCipherState()
        // keyText and tableText must both be non-null; the table needs at least three chars
        // because table[2] is changed.
        val keyLength = keyChars!!.size
        // The loop changes these copies, so each call starts again from the text passed in.
        val keyCopy = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val table = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableChars, 0, table, 0, tableLength)
        // Only the first key char is XORed: 'A' (0x41) with xorKey 0x01 gives 0x40.
        keyCopy[0] = (keyCopy[0].code xor xorKey.code).toChar()
        // Adds addKey to table[2] and keeps the low 16 bits through Char arithmetic.
        table[2] = table[2] + addKey.toChar().code
        val dataLength = dataChars!!.size
        val decoded = CharArray(dataLength)
        state.index = 0
        // Unlike decodeString, this loop advances state.index itself at its end.
        while (state.index < dataLength) {
            val first: Int
            val second: Int
            try {
                // Both helpers read state and return indices: first selects a table slot and
                // second selects slots in keyCopy and table, so each must be in range for those
                // arrays.
                var firstMethod = CipherOutputStream.Approval[919909496]
                if (firstMethod == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 47627).toChar(),
                        1494 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        TextUtils.lastIndexOf("", '0') + 28,
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), zero.toShort(), nameOut)
                    firstMethod = cls.getMethod(nameOut[0] as String, Any::class.java)
                    CipherOutputStream.Approval.put(919909496, firstMethod)
                }
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod = CipherOutputStream.Approval[142189269]
                if (secondMethod == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        (Color.red(0) + 53248).toChar(),
                        Color.rgb(0, 0, 0) + 16779389,
                        18 - View.getDefaultSize(0, 0),
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), (zero.toInt() or 6).toShort(), nameOut)
                    secondMethod = cls.getMethod(nameOut[0] as String, Any::class.java)
                    CipherOutputStream.Approval.put(142189269, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Cycles over the first four key chars, so a key needs four chars once the data
            // reaches four. The product fits in an Int: 65535 * 32718 = 2,144,174,130.
            val scaledKey = keyCopy[state.index % 4].code * 32718
            val tableChar = table[first]
            try {
                // Called only for its effect on state; later steps read state.keyChar, which these
                // calls are expected to set.
                var method = CipherOutputStream.Approval[1147130346]
                if (method == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                        TextUtils.getTrimmedLength("") + 2008,
                        (ViewConfiguration.getTouchSlop() shr 8) + 19,
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), (zero + 3).toShort(), nameOut)
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    CipherOutputStream.Approval.put(1147130346, method)
                }
                (method as Method).invoke(null, state, scaledKey, tableChar.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Computed after the previous call, so it reads keyCopy as it stands at that point.
            val scaledSecond = keyCopy[second].code * 32718
            val tableCharAgain = table[first]
            val mixed: Char
            try {
                var method = CipherOutputStream.Approval[928898438]
                if (method == null) {
                    val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                        KeyEvent.keyCodeFromString("").toChar(),
                        363 - TextUtils.indexOf("", '0', 0),
                        KeyEvent.normalizeMetaState(0) + 18,
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), (zero + 5).toShort(), nameOut)
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    CipherOutputStream.Approval.put(928898438, method)
                }
                mixed = (method as Method).invoke(null, scaledSecond, tableCharAgain.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The table is written at index second but was read at index first, so each step
            // changes the table seen by later steps.
            table[second] = mixed
            // Replacing this key char makes the key change with every character, so the output
            // depends on all earlier steps.
            keyCopy[second] = state.keyChar
            // XORs the data char with the updated key char and three values each XORed with the
            // same 64-bit constant, the first kept at 64 bits, the second cut to Int and the third
            // to 16 bits; only the low 16 bits survive the final toChar.
            decoded[state.index] = (dataChars[state.index].code.toLong()
                xor keyCopy[second].code.toLong()
                xor (keyLong xor 0xb0ee4adb8736760fUL.toLong())
                xor (keyA.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toLong()
                xor (cipherKeyChar.code.toLong() xor 0xb0ee4adb8736760fUL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Sets every decoder key in one place; calling it again puts the keys back to these values.
     */
    @JvmStatic
    internal fun initKeys() {
        keyInt = 267112156
        keyLong = -5697534171850312177L
        keyA = -2015932677
        cipherKeyChar = '\u760f'
    }

    // Rebuilds a short name from the byte table by walking it and subtracting each entry
    private fun decodeBytes(lengthSeed: Byte, offset: Int, start: Short, out: Array<Any?>) {
        // The first output byte is start + 114, kept to its low eight bits when stored below.
        var value = start + 114
        val source = encodedBytes
        var position = offset * 4 + 4
        // Output length is 1 - 2 * lengthSeed; a seed of -1 gives three bytes, and every call here
        // passes zero, giving one byte that is returned before the table is read.
        val size = 1 - lengthSeed * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // With no table, the first value is lowered by last, and any output longer than one byte
        // then fails at source!!.
        if (source == null) {
            position++
            index = 0
            value = -last + value
        } else {
            index = 0
        }
        while (true) {
            // toByte keeps the low eight bits, so a value of 300 is stored as 44.
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes the char with the same low eight bits
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = source!![position]
            position++
            value = -delta + value
        }
    }

    /**
     * Must run before decodeBytes needs table entries; init calls it first for that reason.
     */
    @JvmStatic
    internal fun initBytes() {
        encodedBytes = byteArrayOf()
        unusedInt = 149
    }
}
