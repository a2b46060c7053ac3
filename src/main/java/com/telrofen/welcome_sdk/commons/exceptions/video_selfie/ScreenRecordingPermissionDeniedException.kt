/*
 * Defines a permission-denied exception whose default message is built by a string-decoding
 * routine in the companion object. The companion's init fills the static tables, seed and mode
 * flags before any companion method runs, so every decode sees them set. getDefaultMessage
 * computes a shift, calls decodeString, and interns the text written into a one-slot array.
 * decodeString resolves helper methods by reflection, using decodeName to build their names and
 * ReflectionCache.methodCache to keep them. It then walks a source sequence backwards to fill the
 * output characters.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.decode.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Takes no arguments, and getDefaultMessage runs again on every construction to supply the message
 * passed to PermissionsDeniedException.
 */
class ScreenRecordingPermissionDeniedException() : PermissionsDeniedException(getDefaultMessage())

{
    companion object
    {

        // Byte table read by decodeName for names longer than one byte. Its first element also
        // feeds the seed used to name the seed method.
        private var cipherBytes: ByteArray? = null

        private var byteOffset = 0

        // Passed through the reflected seed method to obtain the key that is subtracted from every
        // output char.
        private var seedValue = 0
        // decodeString checks the byte-source flag first, then the char-source flag, and uses the
        // order array only when neither is set.
        private var useBytesLength = false
        private var useCharsLength = false
        // Alphabet that is first mapped entry by entry through a reflected method, then indexed by
        // each source value adjusted by shift.
        private var cipherChars: CharArray? = null
        private var stateA = 0
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0

        // initArrays runs before initFlags, so the tables, the seed and the flags are all assigned
        // before getDefaultMessage can be called.
        init {
            initArrays()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initFlags()
            val i = stateD + 11
            stateC = i % 128
            val i1 = i % 2
        }

        // Shift is 128 minus the sign of the zoom-controls timeout: a positive timeout gives 127,
        // zero gives 128 and a negative one gives 129. Interning makes equal messages share one
        // String instance.
        private fun getDefaultMessage(): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val shift = 128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val os = arrayOfNulls<Any>(1)
            decodeString(null, null, "", shift, os)
            return (os[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0] with the help of reflected methods.
        private fun decodeString(
            keyChars: String?,
            order: IntArray?,
            bytesSource: String?,
            shift: Int,
            out: Array<Any?>
        ) {
            try {
                var bytes: ByteArray? = null
                if (bytesSource != null) {
                    val i1 = stateB + 99

                    stateA = i1 % 128

                    // Latin-1 maps each char from 0 to 255 to a single byte. Kotlin bytes are
                    // signed, so values above 127 become negative before shift is added.
                    bytes = bytesSource.toByteArray(charset("ISO-8859-1"))
                }
                var keyCharArray: CharArray? = null
                if (keyChars != null) {
                    val i1 = stateA + 47

                    stateB = i1 % 128

                    if (i1 % 2 == 0) {
                        keyChars.toCharArray()
                        throw NullPointerException()
                    }
                    keyCharArray = keyChars.toCharArray()
                }
                // Cursor that holds the length and position for the decode loops. In the first two
                // branches, the reflected step method moves its position forward.
                val e = DecodeCursor()
                var cipherCharsLocal = cipherChars
                if (cipherCharsLocal != null) {
                    val i1 = stateA + 121

                    stateB = i1 % 128

                    val length = cipherCharsLocal.size
                    // Mapped values go into this copy, so the static cipherChars array keeps its
                    // raw values between calls.
                    val cipherCharsLocal2 = CharArray(length)
                    // On the even path the first slot is left unset.
                    var i = if (i1 % 2 == 0) 1 else 0
                    while (i < length) {
                        val c = cipherCharsLocal[i]
                        // Each reflected method is resolved once per key and then cached. Both
                        // exception classes use the same three keys in
                        // ReflectionCache.methodCache, so an entry filled by either class is
                        // reused by the other.
                        var method: Any? = ReflectionCache.methodCache.get(561044767)
                        if (method == null) {
                            // For timeouts below 65536 ms, these platform calls reduce the
                            // coordinates to char 0, 2277 and 20.
                            val loadedClass = ReflectionCache.resolveClass(
                                Color.argb(0, 0, 0, 0).toChar(),
                                2277 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                View.resolveSizeAndState(0, 0, 0) + 20
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            // With all three seeds at 0, decodeName emits a single byte of value
                            // 65 and returns before reading cipherBytes.
                            decodeName(b, b1, b1.toShort(), name)
                            method = loadedClass.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(561044767, method)
                        }
                        // Each alphabet char is passed as its int code, and the reflected static
                        // method must return a Char or the cast fails.
                        cipherCharsLocal2[i] = (method as Method).invoke(null, c.code) as Char
                        i++
                    }
                    cipherCharsLocal = cipherCharsLocal2
                }
                val seedValueLocal = seedValue
                var seedMethod: Any? = ReflectionCache.methodCache.get(1719471226)
                if (seedMethod == null) {
                    val loadedClass = ReflectionCache.resolveClass(
                        View.resolveSize(
                            0,
                            0
                        ).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1919,
                        TextUtils.getCapsMode("", 0, 0) + 19
                    ) as Class<*>
                    val b = (cipherBytes!![0] - 1).toByte()
                    val b1: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1, b1.toShort(), name)
                    seedMethod = loadedClass.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1719471226, seedMethod)
                }
                // The key depends only on seedValue, so it is the same for every character in one
                // call.
                val seedKey: Int = (seedMethod as Method).invoke(null, seedValueLocal) as Int
                // initFlags sets this flag, so this branch is the one taken. Output position i
                // reads source byte length-1-i, which reverses the input. With shift 127, a source
                // byte of -120 selects alphabet index 7, and that char's code minus seedKey
                // becomes the output char.
                if (useBytesLength) {
                    e.length = bytes!!.size
                    val c = CharArray(e.length)
                    e.index = 0
                    while (e.index < e.length) {
                        c[e.index] = (cipherCharsLocal!![bytes[e.length - 1 - e.index] + shift].code - seedKey).toChar()
                        var stepMethod: Any? = ReflectionCache.methodCache.get(-1565093667)
                        if (stepMethod == null) {
                            val loadedClass = ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1711,
                                18 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            // A seed of 1 with zero offset and length seeds makes decodeName emit
                            // one byte of value 68. The method found takes two Object parameters
                            // and is invoked with the cursor as both.
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            stepMethod = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1565093667, stepMethod)
                        }
                        // Advances the cursor position.
                        (stepMethod as Method).invoke(null, e, e)
                    }
                    out[0] = String(c)
                    return
                }
                // Reached only when useBytesLength is false. Each keyChars code, read backwards,
                // has shift subtracted before it indexes the alphabet.
                if (useCharsLength) {
                    e.length = keyCharArray!!.size
                    val c = CharArray(e.length)
                    e.index = 0
                    while (e.index < e.length) {
                        c[e.index] = (cipherCharsLocal!![keyCharArray[e.length - 1 - e.index].code - shift].code - seedKey).toChar()
                        var stepMethod: Any? = ReflectionCache.methodCache.get(-1565093667)
                        if (stepMethod == null) {
                            val loadedClass = ReflectionCache.resolveClass(
                                (Process.myPid() shr 22).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1711,
                                Color.blue(0) + 18
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            stepMethod = loadedClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1565093667, stepMethod)
                        }
                        // Advances the cursor position.
                        (stepMethod as Method).invoke(null, e, e)
                    }
                    out[0] = String(c)
                    return
                }
                // Used when both flags are false. Here order holds the alphabet indices directly,
                // and the cursor advances with a plain increment rather than the reflected step
                // method.
                e.length = order!!.size
                val c = CharArray(e.length)
                e.index = 0
                while (e.index < e.length) {
                    c[e.index] = (cipherCharsLocal!![order[e.length - 1 - e.index] - shift].code - seedKey).toChar()
                    e.index++
                }
                out[0] = String(c)
            } catch (thrown: Throwable) {
                // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause, when
                // there is one, surfaces the underlying exception instead of the wrapper.
                val cause = thrown.cause

                if (cause != null) {
                    throw cause
                } else {
                    throw thrown
                }
            }
        }

        // Fixes the seed and sets both mode flags, which makes decodeString take the byte-source
        // branch. cipherChars is replaced with a new empty array.
        private fun initFlags() {
            seedValue = -103206995
            useCharsLength = true
            useBytesLength = true
            cipherChars = CharArray(0)
        }

        // Builds a reflected method name from cipherBytes into out[0].
        private fun decodeName(seed: Byte, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Output length is 1 minus twice lengthSeed: a lengthSeed of 0 gives one byte, and -1
            // gives three.
            val bytesToRead = 1 - lengthSeed * 2
            // The first byte is 3*seed + 65, for example 68 when seed is 1. Each later byte adds
            // the next cipherBytes value. Reads start at index 4 minus twice offsetSeed, because
            // indexPtr is incremented first.
            var offset = seed * 3 + 65
            var indexPtr = 3 - offsetSeed * 2
            val payloadBytes = cipherBytes
            val result = ByteArray(bytesToRead)
            var outputIndex = 0
            // When the table is absent, the start value is raised by the output length instead.
            if (payloadBytes == null) {
                offset += bytesToRead
            }
            while (true) {
                indexPtr++
                result[outputIndex] = offset.toByte()
                // This check comes before the table read, so a one-byte result returns without
                // touching cipherBytes.
                if (++outputIndex == bytesToRead) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                offset += payloadBytes!![indexPtr]
            }
        }

        // Called first from init, so cipherBytes is assigned before initFlags runs and before any
        // decode.
        private fun initArrays() {
            cipherBytes = ByteArray(0)
            byteOffset = 232
        }
    }


}
