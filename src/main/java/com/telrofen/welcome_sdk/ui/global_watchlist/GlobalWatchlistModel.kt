/*
 * Holds a person's first name, surname, optional birth year and optional country code, and renders
 * them as labelled text. toString appends each field after a label built by the private decode
 * routine, which writes its string into a one-element array instead of returning it. decode walks
 * its data characters with an index kept in a helper state object and calls several static methods
 * by reflection. Those methods are kept in CipherOutputStream.Approval under fixed integer keys,
 * and their names are built by decodeMethodName.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.a.d.a.CipherOutputStream
import com.a.d.IncodeLottieAnimationView1

import java.lang.reflect.Method

/**
 * birthYear and countryCode default to null, so a model can be created from the two names alone.
 */
data class GlobalWatchlistModel(
    val firstName: String,
    val surName: String,
    val birthYear: Int? = null,
    val countryCode: String? = null,
) {
    /**
     * Five label and value steps. Each label comes from decode with its own key and offset,
     * computed from platform calls on constant arguments. The nullable values go through
     * StringBuilder.append(Any?), which appends the text null when a value is absent.
     */
    override fun toString(): String {
        // 132 is only the starting capacity; the builder grows if the text is longer.
        val builder = StringBuilder(132)

        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of quartSec (1, 0 or -1) is subtracted from 48982;
        // convertQuartSecToDecDegrees(0) gives 0.0, so the key is the char 48982.
        val key1 = (48982 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar()
        // Shifting the pressed-state duration right by 16 is 0 for any duration under 65536 ms,
        // which leaves 309453823.
        val offset1 = (ViewConfiguration.getPressedStateDuration() shr 16) + 309453823
        val part1 = arrayOfNulls<Any>(1)
        // The decoded label is interned before it is appended.
        decode(key1, offset1, "", "\u0000\u0000\u0000\u0000", "", part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(firstName)

        // MeasureSpec.getSize(0) is 0, so this key is the char 0.
        val key2 = View.MeasureSpec.getSize(0).toChar()
        val offset2 = ViewConfiguration.getFadingEdgeLength() shr 16
        val part2 = arrayOfNulls<Any>(1)
        decode(key2, offset2, "", "\u0000\u0000\u0000\u0000", "", part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(surName)

        val key3 = TextUtils.getOffsetBefore("", 0).toChar()
        val fraction3 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, ...) is 0.0, so the offset is 0.
        val offset3 = if (fraction3 > 0.0f) 1 else if (fraction3 == 0.0f) 0 else -1
        val part3 = arrayOfNulls<Any>(1)
        decode(key3, offset3, "", "\u0000\u0000\u0000\u0000", "", part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(birthYear)

        // getOffsetBefore("", 0) returns 0, so the key is the char 6090.
        val key4 = (6090 - TextUtils.getOffsetBefore("", 0)).toChar()
        val fraction4 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset4 = if (fraction4 > 0.0f) 1 else if (fraction4 == 0.0f) 0 else -1
        val part4 = arrayOfNulls<Any>(1)
        decode(key4, offset4, "", "\u0000\u0000\u0000\u0000", "", part4)
        val builder4 = builder3.append((part4[0] as String).intern()).append(countryCode)

        val key5 = (6377 - Color.alpha(0)).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // A packed child position sets the top bit, so packedPosition is negative and the offset
        // becomes 1953372201 - (-1) = 1953372202.
        val offset5 = 1953372201 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val part5 = arrayOfNulls<Any>(1)
        decode(key5, offset5, "", "\u0000\u0000\u0000\u0000", "", part5)
        // The fifth label closes the text and has no value after it.
        return builder4.append((part5[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Byte table read by decodeMethodName, and at index 3 by decode to choose one method name.
         */
        private val encodedNames = byteArrayOf()
        /**
         * The seed and the two keys below are each xored with cipherMask before use, so the values
         * that take part are the xor results, not these literals.
         */
        private val cipherSeed = -5697534171850312177L
        private val cipherIntKey = 180333611
        private val cipherCharKey = '\u760f'
        private val cipherMask = 0xb0ee4adb8736760fuL.toLong()

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decode(key: Char, offset: Int, seed: String, table: String, data: String, out: Array<Any?>) {
            val dataChars = data.toCharArray()
            val tableChars = table.toCharArray()
            val seedChars = seed.toCharArray()
            val state = IncodeLottieAnimationView1()
            val keyChars = CharArray(seedChars.size)
            val swapChars = CharArray(tableChars.size)
            System.arraycopy(seedChars, 0, keyChars, 0, seedChars.size)
            System.arraycopy(tableChars, 0, swapChars, 0, tableChars.size)
            keyChars[0] = (keyChars[0].code xor key.code).toChar()
            swapChars[2] = (swapChars[2].code + offset).toChar()
            val result = CharArray(dataChars.size)
            // The loop index lives in the shared state object because every reflective method
            // receives that object and can read it.
            state.getDateOfExpiryCheckDigit = 0
            while (state.getDateOfExpiryCheckDigit < dataChars.size) {
                val first = try {
                    // A cache miss gets the class from
                    // CipherOutputStream.getDateOfExpiryCheckDigit and the name from
                    // decodeMethodName, then stores the Method, so later iterations and calls skip
                    // the lookup.
                    var method = CipherOutputStream.Approval.get(919909496)
                    if (method == null) {
                        val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (47627 - TextUtils.getTrimmedLength("")).toChar(),
                            Color.green(0) + 1494,
                            27 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CipherOutputStream.Approval.put(919909496, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the invoked method's own exception
                    // propagates; failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = CipherOutputStream.Approval.get(142189269)
                    if (method == null) {
                        val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 53248).toChar(),
                            2173 - ((Process.getThreadPriority(0) + 20) shr 6),
                            18 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 6, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        CipherOutputStream.Approval.put(142189269, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key character at index mod 4 is scaled by 32718 and passed, together with
                // the state and swap, to the third method.
                val mixed = keyChars[state.getDateOfExpiryCheckDigit % 4].code * 32718
                // first indexes swapChars, so it has to stay below the table length.
                val swap = swapChars[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = swap.code
                    args[1] = mixed
                    args[0] = state
                    var method = CipherOutputStream.Approval.get(1147130346)
                    if (method == null) {
                        val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            2008 - (KeyEvent.getMaxKeyCode() shr 16),
                            19 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(1147130346, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed2 = keyChars[second].code * 32718
                val swap2 = swapChars[first]
                val replaced = try {
                    var method = CipherOutputStream.Approval.get(928898438)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = CipherOutputStream.getDateOfExpiryCheckDigit(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            364 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The name selector is the negated byte at index 3 of encodedNames.
                        decodeMethodName(0, 0, (-encodedNames[3]).toByte().toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherOutputStream.Approval.put(928898438, method)
                    }
                    (method as Method).invoke(null, mixed2, swap2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                swapChars[second] = replaced
                keyChars[second] = state.IncodeWelcomeAPI
                val position = state.getDateOfExpiryCheckDigit
                val dataChar = dataChars[state.getDateOfExpiryCheckDigit]
                // The output character is the low 16 bits of the xor of keyChars[second], the data
                // character and the three masked constants.
                val mixedValue = keyChars[second].code.toLong() xor dataChar.code.toLong() xor
                    (cipherSeed xor cipherMask)
                result[position] = ((cipherIntKey.toLong() xor cipherMask).toInt().toLong() xor mixedValue xor
                    (cipherCharKey.code.toLong() xor cipherMask).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced last because the reflective calls above read it through
                // state.
                state.getDateOfExpiryCheckDigit++
            }
            // Callers cast out[0] to String.
            out[0] = String(result)
        }

        // Builds a reflective method name from the encoded byte table and stores it in out[0].
        private fun decodeMethodName(start: Int, lengthSeed: Short, value: Short, out: Array<Any?>) {
            // Reading starts at start * 3 + 4, so index 4 when start is 0.
            var index = start * 3 + 4
            // The first byte is value + 114; for value 3 it is 117.
            var current = value + 114
            // With lengthSeed 0 the length is 1, so the loop writes one byte and returns before
            // reading the table; negative seeds give longer names.
            val length = 1 - lengthSeed * 4
            val source = encodedNames
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // The loop ends only through the return at the last position.
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // The high-byte constructor maps each byte to a char with a zero high byte, so
                    // 117 becomes the char 117.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous one minus the next table byte.
                val step = source[index]
                index++
                current += -step
            }
        }
    }
}
