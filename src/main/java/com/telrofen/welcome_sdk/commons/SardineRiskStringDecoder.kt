/*
 * Builds strings at runtime from encoded character data, using state that the init block sets
 * once, and also acts as a Throwable handler that logs through Timber with a message built the
 * same way. decodeString maps each char of encodedChars through a static method found by
 * reflection and gets a key from seed the same way. It then fills the output from last index to
 * first, from one of three index sources chosen by the flags. Method names come from decodeBytes,
 * and each Method is stored in ReflectionCache.methodCache under a fixed integer id, so later
 * calls reuse it.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.protect.runtime.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import timber.log.Timber

/**
 * Implements Function1<Throwable, Unit> so the object can be passed wherever a throwable callback
 * is expected.
 */
internal object SardineRiskStringDecoder : Function1<Throwable, Unit> {
    /**
     * Table that decodeString maps char by char; its size bounds every index computed there.
     */
    private var encodedChars = charArrayOf()

    /**
     * Passed to the reflective key method; that method's Int result is subtracted from each output
     * char.
     */
    private var seed = 0
    /**
     * Read by decodeBytes as a table of deltas; initKeys makes it non-null, so the null branch
     * there is not taken.
     */
    private var keyBytes: ByteArray? = null
    private var keyOffset = 0

    /**
     * Checked only after useSourceBytes; when both are false, decodeString reads countArray
     * instead.
     */
    private var reverseDecode = false

    private var useSourceBytes = false

    init {
        // Both helpers write fields that decodeString reads, so they must finish before the first
        // decode.
        initKeys()
        initState()
    }

    private fun logError(t: Throwable) {
        val message = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so counter is 127.
        decodeString(null, null, "", 127 - Color.blue(0), message)
        Timber.e(t, (message[0] as String).intern())
    }
    
    override fun invoke(p1: Throwable) = logError(p1)

    // Builds a short string from the key bytes; used for the names of the reflective helpers.
    private fun decodeBytes(
        length: Short,
        offset: Byte,
        stride: Short,
        out: Array<Any?>
    ) {
        val key = keyBytes
        // With offset 0 the size is 1. The loop stores only the first value and returns before the
        // key is read; for example, stride 1 gives 1*3+65 = 68.
        val size = 1 - (offset * 2)
        var keyIndex = (length * 3) + 4
        var value = (stride * 3) + 65
        val data = ByteArray(size)
        var idx = -1
        val last = size - 1

        // With a null key only a size-1 result avoids dereferencing it, because the loop returns
        // before key!! is reached.
        if (key == null) {
            keyIndex++
            value = last + value
        }

        while (true) {
            idx++
            data[idx] = value.toByte()
            if (idx == last) {
                // ISO_8859_1 maps each byte to one char; negative bytes become codes 128 to 255.
                out[0] = String(data, StandardCharsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the next key byte.
            value += key!![keyIndex]
            keyIndex++
        }
    }

    // Decodes an obfuscated string into counterArray[0]; the reflective helpers are looked up once and cached.
    private fun decodeString(
        input: String?,
        countArray: IntArray?,
        type: String?,
        counter: Int,
        counterArray: Array<Any?>
    ) {
        val sourceBytes = type?.toByteArray(charset(""))
        val keyChars = input?.toCharArray()

        // Holds index and length for the first two loops, which do not advance cursor.index
        // themselves; they pass cursor to the invoked method.
        val cursor = DecodeCursor()

        // An empty encodedChars gives an empty array, so any later index into it throws.
        val decodedArray = encodedChars.map {
            try {
                var method = ReflectionCache.methodCache.get(561044767)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        2277 - View.combineMeasuredStates(0, 0),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 19
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(561044767, method)
                }
                (method as Method).invoke(null, it.code) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the callee's own exception propagates; with
                // no cause, the original is rethrown.
                throw e.cause ?: e
            }
        }.toCharArray()

        val key = try {
            var method = ReflectionCache.methodCache.get(1719471226)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 1919,
                    19 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0x13, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1719471226, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useSourceBytes) {
            // Reads sourceBytes from the end. Bytes are signed, so an index can fall below
            // counter: with counter 127 and a final byte of 3, output[0] uses decodedArray[130].
            cursor.length = sourceBytes!!.size
            val output = CharArray(cursor.length)
            cursor.index = 0

            while (cursor.index < cursor.length) {
                output[cursor.index] = (decodedArray[counter +
                        sourceBytes[cursor.length - 1 - cursor.index]].code - key).toChar()

                try {
                    // Both reflective loops share this id, so the first one to run stores the
                    // Method and the other reuses it despite its different lookup arguments.
                    var method = ReflectionCache.methodCache.get(-1565093667)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1711,
                            18 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            counterArray[0] = String(output)
            return
        }

        if (reverseDecode) {
            cursor.length = keyChars!!.size
            val output = CharArray(cursor.length)
            cursor.index = 0

            while (cursor.index < cursor.length) {
                // Each index is a char code minus counter, taken from the last char first.
                output[cursor.index] = (decodedArray[
                    keyChars[cursor.length - 1 - cursor.index].code - counter
                ].code - key).toChar()

                try {
                    var method = ReflectionCache.methodCache.get(-1565093667)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 1711,
                            19 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            counterArray[0] = String(output)
            return
        }

        // Fallback path, where countArray must be non-null. With countArray [130, 128] and counter
        // 127, output[0] is decodedArray[1]-key and output[1] is decodedArray[3]-key.
        cursor.length = countArray!!.size
        val output = CharArray(cursor.length)
        cursor.index = 0

        while (cursor.index < cursor.length) {
            output[cursor.index] = (decodedArray[
                countArray[cursor.length - 1 - cursor.index] - counter
            ].code - key).toChar()
            cursor.index++
        }

        // Callers read the result from slot 0 and cast it to String.
        counterArray[0] = String(output)
    }

    private fun initKeys() {
        keyBytes = ByteArray(0)
        keyOffset = 166
    }

    private fun initState() {
        seed = -103207331
        // No other shown code changes these flags, so decodeString always takes the useSourceBytes
        // path.
        reverseDecode = true
        useSourceBytes = true
        encodedChars = charArrayOf()
    }
}
