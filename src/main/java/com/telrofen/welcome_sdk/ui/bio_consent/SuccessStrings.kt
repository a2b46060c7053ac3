/*
 * Turns an encoded string into text in three stages: each character is shifted by charOffset and
 * passed with CHAR_KEY to a reflectively loaded decode method, the result is optionally rotated
 * left by shift, and then it is optionally reversed. Reflected Methods are cached in
 * ReflectionCache.methodCache under fixed ids, so each lookup happens once. A DecodeState holds
 * the loop index and the shift. A reflected advance method is called with it after each character,
 * and the loops never increment state.index themselves, so they rely on that call to move forward.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Decodes the message logged when the consent response is not successful.
 */
internal object SuccessStrings {

    private const val CHAR_KEY = 267112114

    /**
     * length sets both the output size and how many input characters are read; a null encoded
     * throws at chars!! when length is above zero, and a shorter string throws on indexing.
     */
    fun decryptString(length: Int, shift: Int, charOffset: Int, reverse: Boolean, encoded: String?): String {
        val chars = encoded?.toCharArray()
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = chars!![state.index]
            // The offset is added before decoding, so charOffset 5 on a character with code 100
            // hands code 105 to the decoder.
            result[state.index] = (charOffset + state.current.code).toChar()
            val position = state.index
            val current = result[position]
            try {
                var decodeChar = ReflectionCache.methodCache.get(1612353155)
                if (decodeChar == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        (53247 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        2172 - ExpandableListView.getPackedPositionChild(0L),
                        18 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    decodeChar = decoderClass.getMethod(
                        decodeMethodName(1, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1612353155, decodeChar)
                }
                // The decoded char replaces the shifted char at the same position.
                result[position] = (decodeChar as Method).invoke(null, current.code, CHAR_KEY) as Char

                // Advances the decoder state to the next character.
                var advance = ReflectionCache.methodCache.get(-1362516087)
                if (advance == null) {
                    val stateClass = ReflectionCache.loadClass(
                        (ImageFormat.getBitsPerPixel(0) + 23130).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2097,
                        19 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    advance = stateClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1362516087, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from reflection so the decoder's own
                // exception propagates.
                throw e.cause ?: e
            }
        }

        // Rotates the decoded characters left by the given shift.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // With "abcde", length 5 and shift 2, this line moves "ab" to the end and the next
            // moves "cde" to the front, giving "cdeab"; a shift larger than length makes arraycopy
            // throw.
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }

        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    // Shares the cache id with the first loop, so when that loop has run, the
                    // advance method is already cached and reused here.
                    var advance = ReflectionCache.methodCache.get(-1362516087)
                    if (advance == null) {
                        val stateClass = ReflectionCache.loadClass(
                            (23129 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            View.MeasureSpec.getSize(0) + 2097,
                            TextUtils.indexOf("", '0', 0, 0) + 20
                        ) as Class<*>
                        advance = stateClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362516087, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * Builds the name of the reflectively called decoder method.
     */
    private fun decodeMethodName(first: Int, second: Int, third: Int): String {
        // Produces third * 2 + 1 characters; both callers pass third 0, so the result is a single
        // character and keyBytes is never indexed.
        val length = third * 2 + 1
        var index = 4 - second * 2
        var value = 121 - first * 3
        val symbolMappings = keyBytes
        val result = ByteArray(length)
        val maxIndex = length - 1
        if (symbolMappings == null) {
            value = index + maxIndex
            index++
        }
        var resultIndex = 0
        while (true) {
            result[resultIndex] = value.toByte()
            if (resultIndex == maxIndex) {
                return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
            }
            value += symbolMappings!![index]
            index++
            resultIndex++
        }
    }

    private val keySeed = 236
    /**
     * Non-null, so decodeMethodName keeps its computed start value instead of taking the null
     * branch.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
}
