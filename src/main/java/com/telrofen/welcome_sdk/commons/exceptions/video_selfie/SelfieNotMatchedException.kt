/*
 * Defines the video-selfie exception for a failed match, whose default message comes from a decode
 * routine in the companion object. The routine follows the same steps as the permission
 * exception's, but with its own seed, branch order and name arithmetic. init runs initArrays and
 * then initState, fixing the tables and flags the decoder reads. getDefaultMessage picks a shift,
 * and decodeString fills a one-slot array using reflected helpers cached in
 * ReflectionCache.methodCache. decodeName builds each helper's name from numeric seeds and, for
 * longer names, from cipherBytes.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.guard.decode.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Passes a freshly decoded and interned message to VideoSelfieException on every construction.
 */
class SelfieNotMatchedException :
        VideoSelfieException(getDefaultMessage())
{
    companion object
    {

        private var cipherBytes: ByteArray? = null

        private var byteOffset = 0

        // This seed differs from the permission exception's, so the reflected seed method can
        // yield a different key here.
        private var seedValue = 0
        // Checked in this order: the byte source first, then the order array when useCharsLength
        // is false, and otherwise keyChars.
        private var useBytesLength = false
        private var useCharsLength = false
        private var cipherChars: CharArray? = null
        private var stateA = 0
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0

        init {
            initArrays()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initState()
            val i = stateD + 25
            stateC = i % 128
            val i1 = i % 2
        }

        // Shift is 127 plus the pressed-state duration shifted right by 16 bits, so any duration
        // below 65536 ms gives 127.
        private fun getDefaultMessage(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, null, "", (ViewConfiguration.getPressedStateDuration() shr 16) + 127, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0] with the help of reflected methods.
        private fun decodeString(keyChars: String?, order: IntArray?, bytesSource: String?, shift: Int, out: Array<Any?>) {
            try {
                // A null source leaves bytes or keyChars null. The branch chosen by the flags
                // needs its own source to be non-null, or the !! throws and the catch rethrows it.
                val bytes = bytesSource?.toByteArray(charset("ISO-8859-1"))
                val cipherCharsLocal: CharArray? = keyChars?.toCharArray()
                val e = DecodeCursor()
                // The static alphabet is mapped into a new array, so cipherChars is never written
                // here.
                var cipherCharsLocal2 = cipherChars
                if (cipherCharsLocal2 != null) {
                    val length = cipherCharsLocal2.size
                    val cipherCharsLocal3 = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val c = cipherCharsLocal2[i]
                        // Uses the same cache key as the other exception class, so a method
                        // resolved by either class serves both.
                        var method: Any? = ReflectionCache.methodCache.get(561044767)
                        if (method == null) {
                            // An empty string has no '0', so indexOf gives -1 and the first
                            // coordinate is char 0. normalizeMetaState(0) is 0, so the second is
                            // 2277.
                            val loadedClass = ReflectionCache.resolveClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                KeyEvent.normalizeMetaState(0) + 2277,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            // All-zero seeds make decodeName return one byte of value 65 without
                            // reading cipherBytes.
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            method = loadedClass.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(561044767, method)
                        }
                        cipherCharsLocal3[i] = (method as Method).invoke(null, c.code) as Char
                        i++
                    }
                    val i1 = stateB + 59

                    stateA = i1 % 128

                    cipherCharsLocal2 = cipherCharsLocal3
                }
                val seedValueLocal = seedValue

                var seedMethod: Any? = ReflectionCache.methodCache.get(1719471226)
                if (seedMethod == null) {
                    val c = TextUtils.indexOf("", "", 0, 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The middle coordinate is 1918 plus the sign of the time since boot.
                    val loadedClass = ReflectionCache.resolveClass(
                        c,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1918,
                        TextUtils.indexOf("", "") + 19
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // A seed of 19 gives a first byte of 3*19 + 65 = 122.
                    decodeName(19, b.toInt(), b.toShort(), name)
                    seedMethod = loadedClass.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1719471226, seedMethod)
                }
                val seedKey = (seedMethod as Method).invoke(null, seedValueLocal) as Int

                // initState sets this flag, so this branch returns first. Source byte length-1-i
                // plus shift indexes the mapped alphabet, and seedKey is subtracted. With shift
                // 127, a byte of -100 selects index 27.
                if (useBytesLength) {
                    val i1 = stateB + 7

                    stateA = i1 % 128

                    e.length = bytes!!.size
                    val c = CharArray(e.length)
                    e.index = 0
                    while (e.index < e.length) {
                        c[e.index] =
                            (cipherCharsLocal2!![bytes[e.length - 1 - e.index] + shift].code - seedKey).toChar()
                        var stepMethod: Any? = ReflectionCache.methodCache.get(-1565093667)
                        if (stepMethod == null) {
                            // PointF.length(0, 0) is 0, so the first coordinate comes out as char
                            // 0.
                            val length = PointF.length(0.0f, 0.0f)
                            val loadedClass = ReflectionCache.resolveClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                1711 - (ViewConfiguration.getTapTimeout() shr 16),
                                18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            stepMethod = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1565093667, stepMethod)
                        }
                        // Advances the cursor position.
                        (stepMethod as Method).invoke(null, e, e)
                    }
                    out[0] = String(c)
                    return
                }
                // When useCharsLength is false, the order array supplies the alphabet indices,
                // minus shift. The cursor then advances by plain increment.
                if (useCharsLength.not()) {
                    e.length = order!!.size
                    val c = CharArray(e.length)
                    e.index = 0
                    val i1 = stateA + 63

                    stateB = i1 % 128

                    while (e.index < e.length) {
                        c[e.index] =
                            (cipherCharsLocal2!![order[e.length - 1 - e.index] - shift].code - seedKey).toChar()
                        e.index++

                        val i2 = stateA + 101

                        stateB = i2 % 128
                    }
                    out[0] = String(c)
                    return
                }
                val i1 = stateA + 13

                stateB = i1 % 128

                // Reached when only useCharsLength is set: keyChars is read backwards, and each
                // code minus shift indexes the alphabet.
                e.length = cipherCharsLocal!!.size
                val c = CharArray(e.length)
                e.index = 0
                while (e.index < e.length) {
                    c[e.index] =
                        (cipherCharsLocal2!![cipherCharsLocal[e.length - 1 - e.index].code - shift].code - seedKey).toChar()
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-1565093667)
                    if (stepMethod == null) {
                        val loadedClass = ReflectionCache.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1711,
                            Color.alpha(0) + 18
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                        stepMethod = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1565093667, stepMethod)
                    }
                    // Advances the cursor position.
                    (stepMethod as Method).invoke(null, e, e)
                    val i2 = stateA + 119

                    stateB = i2 % 128
                }
                out[0] = String(c)
            } catch (thrown: Throwable) {
                val cause = thrown.cause

                if (cause != null) {
                    throw cause
                } else {
                    throw thrown
                }
            }
        }

        // Sets the seed and both flags. Because useBytesLength is true, decodeString returns from
        // the byte-source branch before reaching the other two.
        private fun initState() {
            seedValue = -103206949
            useCharsLength = true
            useBytesLength = true
            cipherChars = CharArray(0)
        }

        // Builds a reflected method name from cipherBytes into out[0].
        private fun decodeName(seed: Short, offsetSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            // The first byte is 3*seed + 65: 65 for seed 0, 68 for seed 1 and 122 for seed 19.
            // Each later byte subtracts the next cipherBytes value.
            var offset = seed * 3 + 65
            // Reads start at index 4 minus four times offsetSeed, because indexPtr is incremented
            // before each read.
            var indexPtr = 3 - offsetSeed * 4
            val payloadBytes = cipherBytes
            // Length is 1 minus three times lengthSeed, so a lengthSeed of 0 gives one byte and -1
            // gives four.
            val bytesToRead = 1 - lengthSeed * 3
            val result = ByteArray(bytesToRead)
            val lastIndex = bytesToRead - 1
            var outputIndex = 0
            // Without a table, the start value is lowered by lastIndex, which is 0 for a one-byte
            // name.
            if (payloadBytes == null) {
                offset += -lastIndex
            }
            while (true) {
                result[outputIndex] = offset.toByte()
                val nextIndex = outputIndex + 1
                // The last-index test comes before the table read, so a one-byte name never
                // indexes cipherBytes.
                if (outputIndex == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                indexPtr++
                offset += -payloadBytes!![indexPtr]
                outputIndex = nextIndex
            }
        }

        // Runs first in init, ahead of initState, so cipherBytes is set before any name is built.
        private fun initArrays() {
            cipherBytes = ByteArray(0)
            byteOffset = 224
        }
    }


}
