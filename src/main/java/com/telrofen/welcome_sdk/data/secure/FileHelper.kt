/*
 * Reads a named asset into a string array: a static method is resolved by reflection and called to
 * open the stream, the stream's bytes are turned into text using a charset whose name decodeChars
 * builds at run time, and the text is split. decodeChars builds a string by shifting each input
 * char by an offset, passing it through a reflectively found transform together with
 * cipherConstant, then optionally rotating and reversing the result. The names of those transform
 * methods come from decodeName, which walks encodedData. Every reflective lookup checks a
 * methodCache keyed by an integer first and resolves only on a miss. The init block sets
 * encodedData and cipherConstant, which later decoding reads.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.shield.runtime.DecodeState
import com.shield.runtime.chars.CharTransforms
import com.shield.runtime.assets.AssetAccess
import com.telrofen.welcome_sdk.commons.utils.FileUtils

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 Class containing a method to read string array from a file in assets.
 */
object FileHelper {

    /**
     * Byte source walked by decodeName after its first byte; initState sets it to an empty array.
     */
    private var encodedData: ByteArray? = null

    private var keySeed: Int = 0

    /**
     * Passed as the second argument to the per-character transform in decodeChars; set once by
     * initCipherConstant.
     */
    private var cipherConstant: Int = 0

    private var stateA: Int = 0
    private var stateB: Int = 0

    private var counterA: Int = 0
    private var counterB: Int = 0

    /**
     * initState and initCipherConstant fill the fields that decodeName and decodeChars read, so
     * they run before any read or decode call.
     */
    init {
        initState()
        stateA = 0
        stateB = 1
        counterA = 0
        counterB = 1
        initCipherConstant()
        val _tmp = counterB + 33

        counterA = _tmp % 128
        if (_tmp % 2 != 0) (null as Any).hashCode()
    }

    /**
     This method read passed file from assets and return string array that is in file.
     @param context
     @param file name of the file from assets
     @return string array that is in file
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readStringArray(context: Context, file: String): Array<String> {
        counterB = (counterA + 113) % 128
        val assets = context.assets
        // The stream is obtained through a reflectively resolved accessor
        val s: InputStream = try {
            val args = arrayOf<Any?>(assets, file)
            var method = AssetAccess.methodCache.get(1163024558)
            if (method == null) {
                method = (AssetAccess.resolveClass(
                    (7739 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    ViewConfiguration.getJumpTapTimeout() shr 16,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 34
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                AssetAccess.methodCache.put(1163024558, method)
            }
            (method as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val parts = readContent(s).split(*charArrayOf()).toTypedArray()
        val _tmp = counterA + 115
        counterB = _tmp % 128
        if (_tmp % 2 == 0) {
            83 / 0
        }
        return parts
    }

    @Throws(IOException::class)
    private fun readContent(s: InputStream): String {
        // The stream is handed to FileUtils.dispatch, and the result is used as the raw bytes of
        // the file.
        val bytes = FileUtils.dispatch(
            arrayOf<Any?>(s), -132973067, 132973067,
            System.currentTimeMillis().toInt()
        ) as ByteArray
        // The decode length is 4 plus the sign of the elapsed CPU time, so a positive CPU time
        // gives 5.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val length = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
        // Any window touch slop below 256 makes the shift zero, which gives a rotation of 4.
        val rotation = 4 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        // PointF.length(0, 0) is 0, so its sign adds nothing and offset is 202.
        val origin = PointF.length(0.0f, 0.0f)
        val offset = (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1) + 202
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(length, rotation, offset, true, "", decoded)
        // Charset.forName throws if the decoded name is not a charset known to the runtime.
        val charset = Charset.forName((decoded[0] as String).intern())
        val text = String(bytes, charset)
        counterB = (counterA + 53) % 128
        return text
    }

    /**
     Decodes an encoded string and stores the result in out[0].
     */
    private fun decodeChars(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
        // Both encoded and the result array are read at positions 0 to length - 1, so encoded must
        // hold at least length characters.
        val chars1 = encoded?.toCharArray()
        val obj = DecodeState()
        var chars2 = CharArray(length)
        obj.index = 0
        // In this file obj.index changes only through the second reflective call, which is passed
        // obj, so that call controls how the loop advances.
        while ((obj.index < length)) {
            stateB = (stateA + 111) % 128
            obj.current = chars1!![obj.index]
            // Each character is first raised by offset, then replaced by the char returned from
            // the transform, which gets the raised code and cipherConstant.
            chars2[obj.index] = (offset + obj.current.code).toChar()
            val position = obj.index
            val transformed = try {
                val args = arrayOf<Any?>(chars2[position].code, cipherConstant)
                var method = CharTransforms.methodCache.get(1612353155)
                if (method == null) {
                    val owner = CharTransforms.resolveClass(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 53248).toChar(),
                        2173 - (KeyEvent.getMaxKeyCode() shr 16),
                        View.MeasureSpec.getSize(0) + 18
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    CharTransforms.methodCache.put(1612353155, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars2[position] = transformed
            try {
                val args = arrayOf<Any?>(obj, obj)
                var method = CharTransforms.methodCache.get(-1362516087)
                if (method == null) {
                    val owner = CharTransforms.resolveClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23129).toChar(),
                        AndroidCharacter.getMirror('0').code + 2049,
                        TextUtils.getTrimmedLength("") + 19
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, (zero + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    CharTransforms.methodCache.put(-1362516087, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab".
        // Rotation must not exceed length, or System.arraycopy throws.
        if (rotation > 0) {
            obj.shift = rotation
            val chars = CharArray(length)
            System.arraycopy(chars2, 0, chars, 0, length)
            System.arraycopy(chars, 0, chars2, length - obj.shift, obj.shift)
            System.arraycopy(chars, obj.shift, chars2, 0, length - obj.shift)
        }
        // Builds a reversed copy, so "abc" becomes "cba". The index again moves only through the
        // reflective call on obj.
        if (reverse) {
            stateA = (stateB + 103) % 128
            val chars = CharArray(length)
            obj.index = 0
            while ((obj.index < length)) {
                chars[obj.index] = chars2[length - obj.index - 1]
                try {
                    val args = arrayOf<Any?>(obj, obj)
                    var method = CharTransforms.methodCache.get(-1362516087)
                    if (method == null) {
                        val owner = CharTransforms.resolveClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 23129).toChar(),
                            2097 - View.MeasureSpec.getMode(0),
                            19 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CharTransforms.methodCache.put(-1362516087, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            stateA = (stateB + 121) % 128
            chars2 = chars
        }
        out[0] = String(chars2)
    }

    private fun initCipherConstant() {
        cipherConstant = 267112092
    }

    /**
     Builds a reflective method name from encodedData and stores it in out[0].
     */
    private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
        val data = encodedData
        var value = third * 3 + 118
        val size = 1 - first * 3
        var position = second * 2 + 4
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        // When encodedData is null, the starting value is lowered by the start position and the
        // position moves up by one.
        if (data == null) {
            var next = position
            next++
            index = -1
            value = -position + value
            position = next
        }
        // Each pass writes the running value as a byte. With first 0 there is one byte, so the
        // loop returns before reading data.
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // The deprecated hibyte constructor makes each char from one byte with a high byte
                // of zero.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Each further byte is the previous value minus the next byte of data.
            val current = data!![position]
            position++
            value = -current + value
        }
    }

    private fun initState() {
        encodedData = ByteArray(0)
        keySeed = 215
    }
}
