/*
 * Parses an HTTP response body into a ResponseEKYB that holds one EKYBResultCheck per element of a
 * JSON array. The array's key comes from decode, which turns a char string into text two chars at
 * a time over 16 rounds. Each round calls a four-int method that is found by reflection, named by
 * buildName and cached in ReflectionCache. The companion's counters are shared by every call and
 * are stepped modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import com.guard.strings.DecodeCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds the parsed checks in the order of the response array; results() returns this same list.
 */
class ResponseEKYB(
    private val resultsTests: List<EKYBResultCheck>
) {

    fun results(): List<EKYBResultCheck> {
        // With slot even, (slot + 101) % 128 is odd and adding 105 makes i3 even, so the new slot
        // stays even; from 0 it goes 0 → 78 → 28.
        val i = slot + 101
        nextSlot = i % 128
        val i1 = nextSlot
        val i2 = i % 2
        val tests = resultsTests
        val i3 = i1 + 105
        slot = i3 % 128
        // Only this method writes slot, and slot starts at 0, so this branch is never taken.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return tests
    }

    companion object {
        // 0xab3b52b084b992e7 as a signed long
        private const val MIX_MASK = -0x54c4ad4f7b466d19L

        /**
         * slot and nextSlot are shared by init, parse and results and are never reset.
         */
        private var slot = 0
        private var nextSlot = 1

        private val nameBytes: ByteArray? = ByteArray(0)
        private var decodeSlot = 0
        private var decodeNextSlot = 1
        private var parseSlot = 0
        private var parseNextSlot = 1
        private val firstCallKey = '\u5384'
        private val secondMixKey = '\u0477'
        private val firstMixKey = '\uaa92'
        private val secondCallKey = '\u63a8'

        init {
            // slot is still 0 here, so i is 13, which is odd, and the throw is skipped.
            val i = slot + 13
            nextSlot = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYB {
            val i = slot + 23
            nextSlot = i % 128
            val i1 = i % 2
            // All the work is done in parseBody; the counter steps around it do not change the
            // result.
            val imgResponse = parseBody(body)
            val i2 = slot + 73
            nextSlot = i2 % 128
            val i3 = i2 % 2
            return imgResponse
        }

        @JvmStatic
        fun parseBody(body: ResponseBody): ResponseEKYB {
            // body.string() reads the whole body, which OkHttp allows only once; text that is not
            // JSON throws JSONException.
            val jsonObject = JSONObject(body.string())
            val i = 2 - TextUtils.lastIndexOf("", '0', 0, 0)
            val objArr = arrayOfNulls<Any>(1)
            // decode writes the array key into objArr[0] and keeps only the first i chars of its
            // output.
            decode("", i, objArr)
            val jsonArray = jsonObject.getJsonArray((objArr[0] as String).intern())
            val iterable = 0 until jsonArray.length()
            val jsonObjectCollection = ArrayList<JSONObject>()
            val iterator = iterable.iterator()
            // The first pass copies each array element by index; an element that is not an object
            // makes getJSONObject throw.
            while (iterator.hasNext()) {
                val i2 = parseSlot + 83
                parseNextSlot = i2 % 128
                val i3 = i2 % 2
                jsonObjectCollection.add(jsonArray.getJSONObject(iterator.next()))
            }
            val iterable1: Iterable<JSONObject> = jsonObjectCollection
            val jsonObjectCol = ArrayList<EKYBResultCheck>()
            val iterator1 = iterable1.iterator()
            // The second pass maps each object through EKYBResultCheck.fromJson and keeps the
            // order; an empty array gives an empty result.
            while (iterator1.hasNext()) {
                val i4 = parseSlot + 13
                parseNextSlot = i4 % 128
                val i5 = i4 % 2
                val objKeyword = iterator1.next()
                jsonObjectCol.add(EKYBResultCheck.fromJson(objKeyword))
            }
            return ResponseEKYB(jsonObjectCol)
        }

        // Decrypts an obfuscated string into out[0], two chars per block over 16 rounds.
        private fun decode(s: String?, length: Int, out: Array<Any?>) {
            var i1 = decodeNextSlot
            val i2 = i1 + 9
            decodeSlot = i2 % 128
            val i3 = i2 % 2
            val cs: CharArray
            // A null input throws before any decoding.
            if (s != null) {
                i1 += 33
                decodeSlot = i1 % 128
                val i4 = i1 % 2
                cs = s.toCharArray()
            } else {
                throw NullPointerException()
            }
            val cursor = DecodeCursor()
            val result = CharArray(cs.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each block reads cs[index] and cs[index + 1], so the input needs an even length.
            while (cursor.index < cs.size) {
                val i4 = decodeSlot + 121
                decodeNextSlot = i4 % 128
                val i5 = i4 % 2
                pair[0] = cs[cursor.index]
                pair[1] = cs[cursor.index + 1]
                val i6 = decodeNextSlot + 31
                decodeSlot = i6 % 128
                val i7 = i6 % 2
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds, with Int
                // overflow wrapping.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val c = pair[1]
                    val c1 = pair[0]
                    // In the first half-round, pair[0] is mixed with delta and with firstMixKey
                    // XOR MIX_MASK, then passed with pair[1], pair[0] >>> 5 and firstCallKey to
                    // the reflected method.
                    val i10 = (c1.code + delta) xor
                            ((c1.code shl 4) + (firstMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val i11 = c1.code ushr 5
                    val c2 = firstCallKey
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c2.code
                        args[2] = i11
                        args[1] = i10
                        args[0] = c.code
                        // The method is looked up once under this key and stored below, so later
                        // rounds reuse it.
                        var method = ReflectionCache.methods[893269057]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val c3 = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9670).toChar()
                            val i12 = TextUtils.getOffsetBefore("", 0) + 2315
                            val maxVolume = AudioTrack.getMaxVolume()
                            val hiddenClass = ReflectionCache.loadClass(c3, i12,
                                    21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toShort(), (b1 + 1).toShort(), nameOut)
                            method = hiddenClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[893269057] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause passes on the exception the reflected method threw,
                        // not the reflection wrapper.
                        throw e.cause ?: e
                    }
                    // pair[1] must be replaced before the second half-round, which reads the new
                    // value.
                    pair[1] = charValue
                    val c3 = pair[0]
                    // In the second half-round, pair[0] is updated from the new pair[1], using
                    // secondMixKey and secondCallKey.
                    val i12 = (charValue.code + delta) xor
                            ((charValue.code shl 4) + (secondMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val i13 = charValue.code ushr 5
                    val callKey = secondCallKey
                    val charValue1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = callKey.code
                        args[2] = i13
                        args[1] = i12
                        args[0] = c3.code
                        // Both half-rounds share one cache key, so whichever fills it first serves
                        // the other.
                        var method = ReflectionCache.methods[893269057]
                        if (method == null) {
                            val hiddenClass = ReflectionCache.loadClass(
                                    (9670 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    TextUtils.indexOf("", '0') + 2316,
                                    TextUtils.getTrimmedLength("") + 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toShort(), (b1 + 1).toShort(), nameOut)
                            method = hiddenClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[893269057] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    delta -= 40503
                    round++
                }
                // The finished block is written back at the same positions it was read from.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Nothing else in this loop changes cursor.index, so this reflected call taking
                // the cursor twice is what moves the loop on to the next block.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[1150115426]
                    if (method == null) {
                        val hiddenClass = ReflectionCache.loadClass(
                                (Gravity.getAbsoluteGravity(0, 0) + 10351).toChar(),
                                TextUtils.indexOf("", "", 0) + 682,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 61) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toShort(), b1.toShort(), b1.toShort(), nameOut)
                        method = hiddenClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1150115426] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than the input makes this
            // constructor throw.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun buildName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            val bs = nameBytes
            var i = 4 - s * 4
            var i1 = s2 + 108
            // The name has s1 * 2 + 1 chars, so with s1 = 0 it is one char long.
            val i2 = s1 * 2 + 1
            val bs1 = ByteArray(i2)
            var i3: Int
            if (bs == null) {
                val i4 = i
                i++
                i3 = 0
                i1 = i2 + i4
            } else {
                i3 = 0
            }
            while (true) {
                val i4 = i3 + 1
                // Each byte is a running sum that starts at s2 + 108 and adds the next nameBytes
                // byte, truncated to a byte.
                bs1[i3] = i1.toByte()
                // For a one-char name this returns before nameBytes is read.
                if (i4 == i2) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(CharArray(i2) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bs!![i]
                i++
                i3 = i4
                i1 += b
            }
        }
    }
}
