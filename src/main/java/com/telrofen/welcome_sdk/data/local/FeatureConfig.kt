/*
 * Holds an id, a feature name and an enabled flag, with equals comparing all three and hashCode
 * combining them. The companion keeps counters shared by every instance, and many members advance
 * them with modulo-128 arithmetic and use their parity to choose a branch. toString builds its
 * labels through decodeValues, which unpacks pairs of ints into 64-bit blocks, runs each block
 * through a 16-round routine driven by round keys, and calls methods found by reflection. Each
 * reflected method is resolved once and kept in ReflectionCache.methodCache under a fixed integer
 * key, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.BlockState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

class FeatureConfig(private val id: Long, private val feature: String, private val enabled: Boolean) {

    companion object {
        /**
         * Byte table read by decodeChunk, where each entry is added to a running value to give the
         * next output byte; it starts empty.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keySeed = 159
        private var stepIndex = 0
        private var stepSeed = 1
        private var counterB = 0
        private var counterC = 1
        /**
         * Source words for the round keys. decodeValues passes each one through a reflected
         * int-to-int method before using it, and reads it with !!, so it must not be null at that
         * point.
         */
        private var encodedValues: IntArray? = intArrayOf()

        @JvmStatic
        fun expandKey(args: Array<Any?>, key: Int, keyComplement: Int, identityHash: Int): Any? {
            val config: FeatureConfig = args[0] as FeatureConfig
            val counter = counterB
            val _temp = counter + 15
            counterC = _temp % 128
            val parity: Int = _temp % 2
            val feature: String = config.feature
            val _temp1 = counter + 99
            counterC = _temp1 % 128
            val parity2 = _temp1 % 2
            return feature
        }

        // Decrypts the packed blocks of [encoded] and stores the first [outLength] characters in out[0].
        private fun decodeValues(encoded: IntArray, outLength: Int, out: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            // Holds two chars per input int, because each int splits into a high and a low 16-bit
            // half.
            val decoded = CharArray(encoded.size * 2)
            var keys = encodedValues
            if (keys != null) {
                val _temp = stepSeed + 1
                stepIndex = _temp % 128
                val keyCount: Int
                val transformed: IntArray
                var position: Int
                // The parity of stepSeed + 1 sets the starting position; when it is odd the loop
                // starts at 1, so transformed[0] keeps its default of 0.
                if (_temp % 2 == 0) {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    position = 0
                } else {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    position = 1
                }
                while (position < keyCount) {
                    val _temp1 = stepIndex + 95
                    stepSeed = _temp1 % 128
                    if (_temp1 % 2 == 0) {
                        val key = keys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // On a cache miss, the class is resolved from three values built from
                            // platform calls, its method taking one int is fetched, and the method
                            // is cached so later keys skip reflection.
                            var method = ReflectionCache.methodCache.get(474127163)
                            if (method == null) {
                                method = (ReflectionCache.classFor(
                                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 57693).toChar(),
                                    TextUtils.getTrimmedLength("") + 149,
                                    24 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(474127163, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures of the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original exception; throwables without a cause pass through
                            // unchanged.
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        position *= 0
                        continue
                    }
                    val key = keys[position]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(474127163)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.classFor(
                                (57694 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                149 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                25 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(474127163, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                    position++
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second pass over encodedValues, separate from the first, produces the values
            // copied into roundKeys; keyCount from the first pass sets how many are copied.
            var sourceKeys = encodedValues
            if (sourceKeys != null) {
                val _temp = stepSeed + 83
                stepIndex = _temp % 128
                val stepValue = stepIndex
                val parity = _temp % 2
                val sourceCount = sourceKeys.size
                val transformed = IntArray(sourceCount)
                val _temp1 = stepValue + 9
                stepSeed = _temp1 % 128
                val parity2 = _temp1 % 2
                var position = 0
                while (position < sourceCount) {
                    val _temp2 = stepIndex + 27
                    stepSeed = _temp2 % 128
                    if (_temp2 % 2 == 0) {
                        val key = sourceKeys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methodCache.get(474127163)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.classFor(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 57692).toChar(),
                                    149 - ExpandableListView.getPackedPositionGroup(0L),
                                    24 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(474127163, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        position = position shl 0
                    } else {
                        val key = sourceKeys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methodCache.get(474127163)
                            if (method == null) {
                                val c = (57693 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.classFor(
                                    c,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 149,
                                    25 - Color.green(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(474127163, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = value
                        position++
                    }
                }
                sourceKeys = transformed
            }
            // Copies keyCount entries. The rounds read roundKeys[0] through roundKeys[17], so at
            // least 18 entries are needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass handles one block of two ints starting at state.index. The body never
            // assigns state.index itself, so the loop advances only through the calls that receive
            // state.
            while (state.index < encoded.size) {
                val _temp = stepSeed + 93
                stepIndex = _temp % 128
                val parity = _temp % 2
                // Unpacking and repacking keeps every bit: 0x12345678 splits into chars 0x1234 and
                // 0x5678, and (0x1234 shl 16) + 0x5678 gives 0x12345678 back.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called once before the rounds and once after them for every block.
                BlockState.swapKeyOrder(roundKeys)
                // Each round XORs left with its round key and mixes the result. The reflected
                // method returns the new right half, and the old right half becomes the new left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // This method takes (Object, int, Object, Object); its name is produced by
                        // decodeChunk, and it is cached under -1334155257 after the first lookup.
                        var method = ReflectionCache.methodCache.get(-1334155257)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cipherClass = ReflectionCache.classFor(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                580 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                42 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three seeds zero, decodeChunk gets a length of 1, so it
                            // writes one byte and returns before reading keyBytes.
                            decodeChunk(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                            method = cipherClass.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the half swap made by the last round, then XORs right with roundKeys[16]
                // and left with roundKeys[17].
                val saved = state.left
                state.left = state.right
                state.right = saved
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // Splits each 32-bit half back into two chars; toChar keeps the low 16 bits after
                // each shift.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.swapKeyOrder(roundKeys)
                // Each block writes four chars starting at state.index * 2. If the index steps by
                // 2, block 0 fills decoded[0..3] and the next block fills decoded[4..7].
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Runs once per block, after the block's chars are written. It receives state
                    // twice and its return value is discarded.
                    var method = ReflectionCache.methodCache.get(434046451)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.classFor(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            2401 - View.MeasureSpec.getSize(0),
                            24 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(434046451, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first outLength chars of everything decoded.
            out[0] = String(decoded, 0, outLength)
        }

        // Builds a method name from the byte table.
        private fun decodeChunk(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // The seeds set the starting state: index = 4 - 4 * offsetSeed, value = 101 - 3 *
            // valueSeed and length = 1 - 2 * lengthSeed, so zero seeds give index 4 and length 1.
            var index = 4 - offsetSeed * 4
            val bytes = keyBytes
            var value = 101 - valueSeed * 3
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value = length + index
                index++
                position = 0
            } else {
                position = 0
            }
            // The first byte is written before the length check, so length must be at least 1.
            // Each later byte is the previous value plus keyBytes[index], cut to 8 bits by toByte.
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // the name has exactly length chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                index++
            }
        }
    }

    fun getId(): Long {
        var counter = counterC
        val _temp = counter + 85
        counterB = _temp % 128
        val value: Long
        if (_temp % 2 != 0) {
            value = id
            val unused = 29 / 0
        } else {
            value = id
        }
        // counterB ends as (counterC + 61) % 128, using the counterC value read when the method
        // started.
        counter += 61
        counterB = counter % 128
        val parity = counter % 2
        return value
    }

    fun isEnabled(): Boolean {
        val _temp = counterB + 13
        counterC = _temp % 128
        if (_temp % 2 == 0) {
            throw NullPointerException()
        }
        // Returns the flag passed to the constructor.
        return enabled
    }

    fun describeFeature(): String {
        // expandKey ignores the three ints, so the result is this instance's feature; the identity
        // hash is computed but has no effect on it.
        return expandKey(arrayOf(this), 1599264108, -1599264108, System.identityHashCode(this)) as String
    }

    /**
     * Value equality over id, feature and enabled. The counters change only on the path where
     * other is not a FeatureConfig.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureConfig) {
            val _temp = counterB + 31
            counterC = _temp % 128
            val parity = _temp % 2
            val _temp1 = counterB + 25
            counterC = _temp1 % 128
            val parity2 = _temp1 % 2
            return false
        }
        if (id != other.id) return false
        if (feature != other.feature) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        val _temp = counterC + 109
        counterB = _temp % 128
        val base: Int
        var flag: Int
        // The parity of counterC + 109 picks the formula. The odd branch gives (id.hashCode() - 6
        // - feature.hashCode()) * 30 + flag. The even branch gives (id.hashCode() * 31 +
        // feature.hashCode()) * 31 + flag; for id 1, feature "" and enabled true that is (31 + 0)
        // * 31 + 1 = 962.
        if (_temp % 2 != 0) {
            base = (id.hashCode() - 6 - feature.hashCode()) * 30
            flag = if (enabled) 1 else 0
            if (flag != 0) {
                flag = 1
            }
        } else {
            base = (id.hashCode() * 31 + feature.hashCode()) * 31
            flag = if (enabled) 1 else 0
            if (flag != 0) {
                flag = 1
            }
        }
        val result = base + flag
        val _temp1 = counterB + 65
        counterC = _temp1 % 128
        val parity = _temp1 % 2
        return result
    }

    override fun toString(): String {
        // Puts a decoded label before each of id, feature and enabled, and a decoded suffix at the
        // end, in a builder sized for 79 chars. Each piece comes back from decodeValues through a
        // one-element out array, and intern() returns the pooled instance of that text.
        val builder = StringBuilder(79)
        val idLabel = arrayOfNulls<Any>(1)
        decodeValues(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17, idLabel)
        builder.append((idLabel[0] as String).intern()).append(id)
        val featureLabel = arrayOfNulls<Any>(1)
        decodeValues(intArrayOf(), 10 - TextUtils.getCapsMode("", 0, 0), featureLabel)
        builder.append((featureLabel[0] as String).intern()).append(feature)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val enabledLabel = arrayOfNulls<Any>(1)
        decodeValues(intArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10, enabledLabel)
        builder.append((enabledLabel[0] as String).intern()).append(enabled)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints form one block, so four chars are decoded. getMirror returns '0' unchanged
        // because it has no mirror form, which gives an outLength of 48 - 47 = 1.
        decodeValues(intArrayOf(-1909952144, 1039767365), AndroidCharacter.getMirror('0').code - 47, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val _temp = counterB + 45
        counterC = _temp % 128
        val parity = _temp % 2
        return result
    }
}
