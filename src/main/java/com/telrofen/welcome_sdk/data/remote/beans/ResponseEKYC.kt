/*
 * Reads an OkHttp response body as one JSON object and turns the array stored under a key produced
 * at run time into EKYCResultCheck records via EKYCResultCheck.fromJson. unscrambleArray produces
 * that key by running a 16-round block cipher over a fixed pair of ints. Its per-entry key
 * transform, round step and block advance are static methods found by reflection and cached in
 * ReflectionCache.methods under fixed ids. decodeString builds the round step's method name from
 * keyBytes. keyBytes and dataInts are companion state shared by both helpers.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.cipher.CipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.mapObjects
import com.telrofen.welcome_sdk.commons.extensions.optArray
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseEKYC(
    val kycList: List<EKYCResultCheck>
) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYC {
            // ResponseBody.string() consumes the body, so parse can be called only once per body;
            // text that is not a JSON object makes JSONObject throw.
            val jsonObject = JSONObject(body.string())

            // The sign of this packed value picks the key length: 2 minus -1, 0 or 1 gives 3, 2 or
            // 1 chars of the decrypted text.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val key = arrayOfNulls<Any>(1)
            unscrambleArray(
                intArrayOf(2013361658, -1655383122),
                2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                key
            )

            // intern() returns the pooled String instance equal to the decrypted key.
            val results = jsonObject.optArray((key[0] as String).intern())
                .mapObjects(EKYCResultCheck.Companion::fromJson)
            return ResponseEKYC(results)
        }

        /**
         * Read only by decodeString, which subtracts its bytes one at a time to build a method
         * name.
         */
        private var keyBytes: ByteArray? = byteArrayOf()

        /**
         * Source of the key schedule; every entry passes through a reflected int-to-int method
         * before use, and at least 18 entries are needed because the rounds read schedule[0]
         * through schedule[17].
         */
        private var dataInts: IntArray? = intArrayOf()

        // Builds a name from keyBytes, starting at a value derived from seed.
        private fun decodeString(seed: Int, start: Short, half: Int, out: Array<Any?>) {
            val table = keyBytes

            // index is incremented before each use, so the first byte read from the table is at
            // start + 5.
            var index = start + 4

            // The first output byte is 101 - 2 * seed; each later byte is the previous value minus
            // table[index].
            var value = 101 - (seed * 2)

            // Output length is always odd; with half 0, as passed from unscrambleArray, it is one
            // byte, the seed-derived value, and the table is never read.
            val size = half * 2 + 1
            val bytes = ByteArray(size)
            var pos = -1

            val last = size - 1
            // With a null table the loop can finish only when size is 1, because any further step
            // dereferences table.
            if (table == null) {
                value = -index + last
                pos = -1
            }
            while (true) {
                index++
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // string has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table!![index] + value
            }
        }

        // Decrypts pairs of ints into chars with a 16-round Feistel network whose key words
        // and round steps are resolved reflectively; out[0] receives the first `length` chars.
        private fun unscrambleArray(keys: IntArray, length: Int, out: Array<Any?>) {
            // child carries the two 32-bit halves and the current int offset, and is handed to the
            // reflected round and advance methods.
            val child = CipherState()
            val block = CharArray(4)
            // Each 32-bit input int yields two 16-bit chars; keys needs an even size because every
            // block reads keys[position] and keys[position + 1].
            val chars = CharArray(keys.size * 2)

            var transformedKeys = dataInts
            if (transformedKeys != null) {
                val count = transformedKeys.size
                val transformed = IntArray(count)
                for (index in 0 until count) {
                    val value = try {
                        // The lookup happens only when the cache has no entry for this id; later
                        // calls reuse the stored Method.
                        var method: Any? = ReflectionCache.methods[474127163]
                        if (method == null) {
                            val c = (57693 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                c,
                                149 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 25
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, transformedKeys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                transformedKeys = transformed
            }

            // The schedule size comes from the first transformed copy, and the !! throws when
            // dataInts is null.
            val scheduleSize = transformedKeys!!.size
            val schedule = IntArray(scheduleSize)
            // The same transform runs a second time, and this result, not transformedKeys, is what
            // gets copied into schedule.
            var source = dataInts
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                var index = 0
                while (index < count) {
                    val value = try {
                        var method: Any? = ReflectionCache.methods[474127163]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (57693 - Color.argb(0, 0, 0, 0)).toChar(),
                                View.MeasureSpec.getSize(0) + 149,
                                android.os.Process.getGidForName("") + 26
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(474127163, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                source = transformed
            }
            System.arraycopy(source, 0, schedule, 0, scheduleSize)
            child.position = 0
            // Nothing else in this loop changes position, so it ends only when the reflected
            // advance call at the bottom moves it to keys.size or beyond.
            while (child.position < keys.size) {
                block[0] = (keys[child.position] shr 16).toChar()
                block[1] = keys[child.position].toChar()
                block[2] = (keys[child.position + 1] shr 16).toChar()
                block[3] = keys[child.position + 1].toChar()
                // Two 16-bit chars join into one half, for example 0x1234 and 0x5678 give
                // 0x12345678.
                child.left = (block[0].code shl 16) + block[1].code
                child.right = (block[2].code shl 16) + block[3].code
                // permuteKeys runs once before and once after each block's rounds, so every block
                // sees the schedule in its current order.
                CipherState.permuteKeys(schedule)
                // Each round XORs left with a schedule word, mixes it, derives a new value through
                // the reflected step, then moves right into left and the new value into right.
                for (step in 0 until 16) {
                    child.left = child.left xor schedule[step]
                    val mixed = CipherState.mix(child.left)
                    // The round step is looked up once and cached.
                    val value = try {
                        var method: Any? = ReflectionCache.methods[-1334155257]
                        if (method == null) {
                            val c = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val stepClass = ReflectionCache.loadClass(
                                c,
                                581 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                Color.green(0) + 42
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                            method = stepClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, child, mixed, child, child) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    child.left = child.right
                    child.right = value
                }
                // The halves are swapped back after the last round and then XORed with
                // schedule[16] and schedule[17].
                val swap = child.left
                child.left = child.right
                child.right = swap
                child.right = child.right xor schedule[16]
                child.left = child.left xor schedule[17]
                block[0] = (child.left ushr 16).toChar()
                block[1] = child.left.toChar()
                block[2] = (child.right ushr 16).toChar()
                block[3] = child.right.toChar()
                CipherState.permuteKeys(schedule)
                // position counts ints, so position * 2 is the char offset; one two-int block
                // fills four chars.
                chars[child.position * 2] = block[0]
                chars[(child.position * 2) + 1] = block[1]
                chars[(child.position * 2) + 2] = block[2]
                chars[(child.position * 2) + 3] = block[3]
                // Advances the cipher state to the next block.
                try {
                    var method: Any? = ReflectionCache.methods[434046451]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2401,
                            View.combineMeasuredStates(0, 0) + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(434046451, method)
                    }
                    (method as Method).invoke(null, child, child)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed keys.size * 2,
            // otherwise the String constructor throws.
            out[0] = String(chars, 0, length)
        }
    }
}
