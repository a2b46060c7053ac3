/*
 * Holds one verification result check as a key, a status and a list of reason codes. fromJson
 * builds it from a JSONObject, and equals and hashCode compare it by value. The JSON field names,
 * and the text that toString places around the fields, are not literals: private companion
 * decoders produce them at run time from encoded tables, with help from methods looked up by
 * reflection. Each Method found is stored in ReflectionCache.methodCache under a fixed integer
 * key, so the class lookup and name building run only when that key misses. Every decoder hands
 * its result back through a one-slot out array instead of a return value.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeCursor
import com.guard.runtime.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.consumeString
import com.telrofen.welcome_sdk.commons.extensions.decryptJsonArray
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Value holder whose three fields are private and are read only by equals, hashCode and toString;
 * reasonCodes is compared element by element through List equality.
 */
class EKYCResultCheck(
    private val key: String,
    private val status: String,
    private val reasonCodes: List<String>
) {

    companion object {

        // Encoded characters read by decodeString.
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Fixed long passed as the third argument to the per-character helper in decodeString, the
         * same for every character and every call.
         */
        private val decodeKey = 6105400734665825804L

        // Encoded bytes read by decodeMethodName.
        private val nameBytes: ByteArray? = byteArrayOf()

        // Encoded characters read by decodeStringWithKey.
        private val decodeChars: CharArray? = charArrayOf()

        // Encoded bytes read by decodeBytesWithKey.
        private val cipherBytes: ByteArray? = byteArrayOf()

        // Decodes a string from encodedChars through reflectively resolved helper methods.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // DecodeCursor carries the loop index so that the reflective advance helper can update
            // it; within this loop body only that reflective call, which receives the cursor, can
            // change cursor.index.
            val cursor = DecodeCursor()
            // Decoded values are kept as longs first and narrowed to chars in a second pass.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads at offset plus the current index, so offset + length must stay within
                // encodedChars or an ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[offset + cursor.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The cache is checked first; only on a miss is the class resolved from
                    // computed seeds and the method fetched, then stored under the same key for
                    // later characters and later calls.
                    var method = ReflectionCache.methodCache.get(-2022846722)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (24772 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            75 - Color.red(0),
                            32 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2022846722, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, with the throwable
                    // itself used when there is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = decodeKey
                val decoded = try {
                    // The second helper combines the first helper's result with the character's
                    // index, decodeKey and the caller's key char, so one encoded char can decode
                    // differently at another position or under another key.
                    val args = arrayOf<Any?>(mixed, index, keyValue, key.code)
                    var method = ReflectionCache.methodCache.get(-620758334)
                    if (method == null) {
                        val typeSeed = (Color.alpha(0) + 49322).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass(
                            typeSeed,
                            2427 - elapsedRealtimeNanos.compareTo(0L),
                            elapsedCpuTime.compareTo(0L) + 41
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-620758334, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured at the start of this iteration, before the advance call
                // runs.
                values[position] = decoded
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        val typeSeed = Color.blue(0).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val type = ReflectionCache.resolveClass(
                            typeSeed,
                            1106 - elapsedCpuTime.compareTo(0L),
                            19 - Color.alpha(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With lengthSeed 0 the length formula in decodeMethodName gives 0 * 4 + 1
                        // = 1, so the advance helper's name is a single character.
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, advancing through the
            // same reflective helper.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-1566865860)
                    if (method == null) {
                        // Uses the same cache key as the first loop's advance step, so once that
                        // loop has run, the cached Method is reused here and this branch is taken
                        // only if the entry is absent.
                        val typeSeed = View.MeasureSpec.getSize(0).toChar()
                        val typeIndex = 1105 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.resolveClass(
                            typeSeed,
                            typeIndex,
                            20 - elapsedRealtime.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1566865860, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // For length 0 both loops are skipped and the result is an empty string.
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes; each byte becomes one char (high byte 0).
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // Name length is lengthSeed * 4 + 1; for example, lengthSeed 0 gives 1 char and
            // lengthSeed 2 gives 9.
            val length = lengthSeed * 4 + 1
            // Table reading starts at 4 - offsetSeed * 4; offsetSeed 0 starts at index 4 and
            // offsetSeed 1 at index 0.
            var index = 4 - offsetSeed * 4
            val bytes = nameBytes
            // The first char value is seed * 3 + 98, and each later value is the previous one
            // minus the next table byte.
            var value = seed * 3 + 98
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
                index++
            }
            while (true) {
                // Only the low 8 bits are kept, and ISO-8859-1 maps each byte to the char with the
                // same code.
                result[position] = value.toByte()
                // The end test comes before the table read, so a one-char name never touches
                // nameBytes.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![index]
                position++
                value += -delta
                index++
            }
        }

        // Builds a method name from cipherBytes; each byte becomes one char (high byte 0).
        private fun decodeBytesWithKey(seed: Byte, offsetSeed: Byte, startSeed: Byte, out: Array<Any?>) {
            // Table reading starts at 4 - offsetSeed * 3; for example, offsetSeed 1 starts at
            // index 1.
            var index = 4 - offsetSeed * 3
            val start = startSeed + 107
            // Length is 1 - seed * 2, so seed 0 gives 1 char and seed -2 gives 5; a positive seed
            // makes the length negative and the ByteArray constructor throws
            // NegativeArraySizeException.
            val length = 1 - seed * 2
            val bytes = cipherBytes
            val result = ByteArray(length)
            var position = 0
            var value: Int
            if (bytes == null) {
                value = -length + index
                index++
            } else {
                // With a table present, the first char value is startSeed + 107.
                value = start
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The end test uses the next position and comes before the table read, so the last
                // char is written without consuming another byte.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![index]
                index++
                position = next
                // Each following char value is the previous value minus the table byte just read.
                value = -delta + value
            }
        }

        // Decodes a string from decodeChars: maps the table, applies the mask, then rotates, reverses and shifts.
        private fun decodeStringWithKey(keys: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // A null mask skips the whole masking stage below; a non-null mask must supply at
            // least length bytes.
            val maskBytes: ByteArray? = if (mask != null) mask.toByteArray(charset("")) else null
            val state = DecodeState()
            // keys must hold at least four entries: slice offset, slice length, shift and
            // rotation, in that order.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var chars = decodeChars
            // When the table is present, every char in it is mapped through a one-argument
            // reflective helper before slicing, not just the chars in the slice.
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = chars[i]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            val typeSeed = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val typeIndex = (ViewConfiguration.getTouchSlop() shr 8) + 451
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.resolveClass(
                                typeSeed,
                                typeIndex,
                                43 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            // The helper name is built from cipherBytes[3], used for all three
                            // seeds of decodeBytesWithKey.
                            val nameSeed = cipherBytes!![3]
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesWithKey(nameSeed, nameSeed, nameSeed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Copies length chars starting at offset; offset + length beyond the table throws.
            System.arraycopy(chars, offset, result, 0, length)
            // The masking stage picks, for each position, one of two reflective helpers by whether
            // the mask byte equals 1, and feeds each the current char and the previously decoded
            // char, so every output depends on the output before it.
            if (maskBytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                // The chain starts from char code 0 for the first position.
                var previous = '\u0000'
                while (state.index < length) {
                    if (maskBytes[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(640089804)
                            if (method == null) {
                                val typeSeed = (38491 - KeyEvent.getDeadChar(0, 0)).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.resolveClass(
                                    typeSeed,
                                    threadTime.compareTo(-1L) + 1474,
                                    packedPosition.compareTo(0L) + 19
                                ) as Class<*>
                                val bytes = cipherBytes!!
                                val nameSeed = bytes[3]
                                // This helper's name starts from the cipherBytes size narrowed to
                                // a byte, unlike the other branch, which starts from the seed plus
                                // 3.
                                val nameStart = bytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesWithKey(nameSeed, nameSeed, nameStart, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(640089804, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(245786500)
                            if (method == null) {
                                val typeSeed = (41875 - TextUtils.indexOf("", "", 0)).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.resolveClass(
                                    typeSeed,
                                    globalActionKeyTimeout.compareTo(0L) + 2296,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                                ) as Class<*>
                                val nameSeed = cipherBytes!![3]
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesWithKey(nameSeed, nameSeed, (nameSeed + 3).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(245786500, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // previous takes the decoded value rather than the input char, which carries
                    // the chain forward.
                    previous = decoded[state.index]
                    // Advances the state index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(2016753288)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.resolveClass(
                                (threadTime.compareTo(-1L) + 11924).toChar(),
                                2190 - KeyEvent.getModifierMetaStateMask().toByte(),
                                18 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val nameSeed = cipherBytes!![3]
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesWithKey(nameSeed, nameSeed, (nameSeed.toInt() or 8).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2016753288, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts keys[2], which is the same value as shift, from every char code; for
            // example, shift 3 turns code 100 into 97.
            if (shift > 0) {
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    result[state.index] = result[state.index] - keys[2]
                    next = state.index + 1
                }
            }
            // Only the first length chars of the sliced table ever reach the output string.
            out[0] = String(result)
        }

        @JvmStatic
        fun fromJson(json: JSONObject): EKYCResultCheck {
            // Each of the three JSON field names is decoded separately and interned before it is
            // used as a key.
            val firstOut = arrayOfNulls<Any>(1)
            decodeStringWithKey(intArrayOf(), false, "", firstOut)
            // optString returns an empty string when the key is absent, so a missing key or status
            // gives "" rather than null.
            val key = json.optString((firstOut[0] as String).intern())
            val secondOut = arrayOfNulls<Any>(1)
            decodeStringWithKey(intArrayOf(), false, "", secondOut)
            val status = json.optString((secondOut[0] as String).intern())
            val thirdOut = arrayOfNulls<Any>(1)
            // The array field name is decoded with reverse set, unlike the first two names.
            decodeStringWithKey(intArrayOf(), true, "", thirdOut)
            // The array comes from the decryptJsonArray extension; its elements are read below by
            // index.
            val array = json.decryptJsonArray((thirdOut[0] as String).intern())
            val reasonCodes = ArrayList<String>()
            val length = array.length()
            var i = 0
            while (i < length) {
                // Each element is read with optString, and only values that consumeString passes
                // to the block are added, in array order.
                array.optString(i).consumeString {
                    reasonCodes.add(it)
                }
                ++i
            }
            // The list handed over is the ArrayList filled above, so its order is the JSON array
            // order.
            return EKYCResultCheck(key, status, reasonCodes)
        }
    }

    /**
     * Value equality over all three fields; the identity check returns early, and any object that
     * is not an EKYCResultCheck is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EKYCResultCheck) {
            return false
        }

        if (this.key != other.key) {
            return false
        }

        if (this.status != other.status) {
            return false
        }

        if (this.reasonCodes != other.reasonCodes) {
            return false
        }

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual multiplier of 31, so
     * equal results produce equal hashes.
     */
    override fun hashCode(): Int {
        return (this.key.hashCode() * 31 + this.status.hashCode()) * 31 + this.reasonCodes.hashCode()
    }

    /**
     * Interleaves key, status and reasonCodes with four decoded text pieces, each decoded on every
     * call; 92 is only the builder's starting capacity.
     */
    override fun toString(): String {
        val key = this.key
        val status = this.status
        val reasonCodes = this.reasonCodes
        val builder = StringBuilder(92)
        val firstOut = arrayOfNulls<Any>(1)
        // The offset, length and key char for each piece are computed from platform calls combined
        // with constants, and the pieces are read from separate ranges of encodedChars.
        decodeString(
            SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
            19 - KeyEvent.getModifierMetaStateMask().toByte(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            firstOut
        )
        builder.append((firstOut[0] as String).intern()).append(key)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getCapsMode("", 0, 0) + 20,
            9 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            secondOut
        )
        builder.append((secondOut[0] as String).intern()).append(status)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 28,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
            (61630 - Drawable.resolveOpacity(0, 0)).toChar(),
            thirdOut
        )
        // reasonCodes is appended through List.toString, so it prints in bracketed,
        // comma-separated form.
        builder.append((thirdOut[0] as String).intern()).append(reasonCodes)
        val fourthOut = arrayOfNulls<Any>(1)
        decodeString(
            42 - MotionEvent.axisFromString(""),
            (Process.myTid() shr 22) + 1,
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            fourthOut
        )
        // The fourth decoded piece closes the string after the reason codes.
        return builder.append((fourthOut[0] as String).intern()).toString()
    }
}
