/*
 * Turns a Throwable into one error-level Timber entry whose message text is produced at run time
 * instead of stored as a literal. invoke hands the error to logError, which asks decodeString for
 * the text and passes both to Timber.e. decodeString maps characters through helper methods that
 * it looks up by reflection and keeps in ReflectionCache.methodCache under fixed integer keys. It
 * gets the names of those methods from decodeBytes, which reads encodedBytes. The object's init
 * block must fill encodedBytes, the counters and the flags before any of this runs, and Kotlin
 * runs it on first access to the object.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringguard.decode.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Error callback used while setting the onboarding modules; logs the received throwable.
 */
object DelayedOnboardingErrorLogger : (Throwable) -> Unit
{
    // Source bytes for decodeBytes. initEncoding sets it to a non-null empty array, so decodeBytes
    // never takes its null branch and can only build names that need no bytes from it.
    private var encodedBytes: ByteArray? = null

    private var seedValue = 0

    // Shared between decodeString passes; each update keeps the value in 0..127 through the % 128.
    private var counterA = 0
    private var counterB = 0
    private var charTable: CharArray? = null

    private var keyBase = 0
    private var useCharsInput = false
    private var useStringOutput = false

    // Bookkeeping pair updated by init, invoke and logError, always reduced modulo 128.
    private var stateA = 0
    private var stateB = 0

    // The order matters: initEncoding fills encodedBytes and initFlags sets the fields
    // decodeString reads (charTable, keyBase and the two mode flags).
    init {
        initEncoding()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initFlags()
        val i = stateB + 19
        // stateB was just set to 1, so i is 20 and stateA starts at 20.
        stateA = i % 128
        val i1 = i % 2
    }

    // Decodes an obfuscated string into out[0], reading from bytesSource, chars or codes depending on the flags.
    private fun decodeString(chars: String?, codes: IntArray?, bytesSource: String?, offset: Int, out: Array<Any?>) {
        val i1 = counterA + 41
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // ISO-8859-1 encodes each char as one byte, so bytes.size equals the string length; chars
        // above 0xFF become '?'.
        val bytes = bytesSource?.toByteArray(Charsets.ISO_8859_1)
        val cs = chars?.toCharArray()
        val state = DecodeState()
        var table = charTable
        // When a table is set, each of its chars is passed through a reflected Int-to-Char helper,
        // and the mapped copy is used as the lookup table for this call.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (i2 in 0 until length) {
                val i3 = counterA + 117
                counterB = i3 % 128
                val i4 = i3 % 2
                val c = table[i2]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // On a cache miss the class is loaded and the method resolved, then stored
                    // under the same key, so later passes reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(561044767)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val c1 = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        val i5 = 2277 - View.combineMeasuredStates(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loadedClass = ReflectionCache.loadClass(
                            c1,
                            i5,
                            21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        // initVal 0 makes decodeBytes allocate a single byte, so the name is built
                        // without reading encodedBytes.
                        decodeBytes(b.toInt(), b1, b1.toShort(), names)
                        method = loadedClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(561044767, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause hands the caller the original exception, or th itself
                    // if there is no cause.
                    throw th.cause ?: th
                }
                decoded[i2] = charValue
            }
            val i2 = counterA + 61
            counterB = i2 % 128
            val i3 = i2 % 2
            // Only the local variable is replaced; the charTable field keeps its unmapped contents
            // for the next call.
            table = decoded
        }
        val key = keyBase
        // A reflected Int-to-Int helper turns keyBase into shift, which is computed once per call
        // and subtracted from every output char.
        val shift = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methodCache.get(1719471226)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val loadedClass = ReflectionCache.loadClass(
                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    1919 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (Process.myTid() shr 22) + 19
                ) as Class<*>
                val b: Byte = 0
                val names = arrayOfNulls<Any>(1)
                decodeBytes(b.toInt(), (b.toInt() or 0x13).toByte(), b.toShort(), names)
                method = loadedClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1719471226, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        // The byte input wins when both flags are set, as initFlags arranges, so the chars and
        // codes inputs are not read in that case.
        if (useStringOutput) {
            val i3 = counterB + 115
            counterA = i3 % 128
            val i4 = i3 % 2
            // This branch needs a non-null bytesSource; a null one ends in a NullPointerException
            // from the !! operator.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // The input is read backwards: with length 3, position 0 takes bytes[2]. A Kotlin
                // Byte is signed (-128..127), and offset is added to it to form the table index.
                result[state.position] = table!![bytes[state.length - 1 - state.position] + offset] - shift
                // The loop body never increments state.position itself, so any progress comes from
                // the reflected helper that receives state twice.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1565093667)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val loadedClass = ReflectionCache.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            1711 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, (b1 - 1).toShort(), names)
                        method = loadedClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The result goes to out[0] and the method returns nothing, so the caller reads
            // out[0].
            out[0] = String(result)
            return
        }
        if (useCharsInput) {
            state.length = cs!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // For char input the offset is subtracted from the char code, the opposite sign to
                // the byte branch.
                result[state.position] = table!![cs[state.length - 1 - state.position].code - offset] - shift
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1565093667)
                    if (method == null) {
                        val loadedClass = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            Color.blue(0) + 1711,
                            18 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, (b1 - 1).toShort(), names)
                        method = loadedClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val i3 = counterA + 53
                counterB = i3 % 128
                val i4 = i3 % 2
            }
            out[0] = String(result)
            return
        }
        // This branch runs only when both flags are false. It needs non-null codes and, unlike the
        // other two branches, advances state.position itself.
        state.length = codes!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            result[state.position] = table!![codes[state.length - 1 - state.position] - offset] - shift
            state.position++
        }
        out[0] = String(result)
    }

    // The function-type entry point called with the error; the whole logging step is delegated to
    // logError.
    override fun invoke(error: Throwable) {
        val i = stateA + 21
        stateB = i % 128
        val i1 = if (i % 2 == 0) 1 else 0
        logError(error)
        if (i1 != 0) {
            throw NullPointerException()
        }
        val i2 = stateB + 33
        stateA = i2 % 128
        val i3 = i2 % 2
    }

    private fun logError(error: Throwable) {
        val i = stateB + 93
        stateA = i % 128
        val i1 = i % 2
        val i2 = TextUtils.indexOf("", '0') + 128
        val os = arrayOfNulls<Any>(1)
        // Only bytesSource is given. This matches the flags initFlags sets, because
        // useStringOutput sends decodeString down the byte branch.
        decodeString(null, null, "", i2, os)
        // The decoded text is interned before use, and Timber.e records it as the message
        // alongside the throwable.
        Timber.e(error, (os[0] as String).intern())
        val i3 = stateB + 41
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // These values pick the byte branch in decodeString and feed keyBase into the shift helper.
    // charTable is non-null, so the table-mapping step always runs, even over zero elements.
    private fun initFlags() {
        keyBase = -103207157
        useCharsInput = true
        useStringOutput = true
        charTable = CharArray(0)
    }

    // Decodes a reflective method name from encodedBytes into out[0].
    private fun decodeBytes(
        v: Int,
        length: Byte,
        initVal: Short,
        out: Array<Any?>
    ) {
        // Builds a byte array of size 1 - initVal * 3. initVal 0 gives one byte; initVal -1 would
        // give four. The first byte is length * 3 + 65, and each following byte subtracts the next
        // encodedBytes entry, starting at index v * 3 + 4.
        val s = encodedBytes
        var index = v * 3 + 4
        var value = length * 3 + 65
        val size = 1 - initVal * 3
        val bArr = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (s == null) {
            pos = 0
            value = index + -value
            index++
        } else {
            pos = 0
        }
        // Writes the current value, stops once the last slot is filled, and otherwise moves on to
        // the next source byte.
        while (true) {
            bArr[pos] = value.toByte()
            if (pos == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into the
                // char with that low byte, giving chars 0..255.
                out[0] = java.lang.String(bArr, 0).toString()
                return
            }
            val b1 = s!![index]
            pos++
            value += -b1
            index++
        }
    }

    // Called first from init so that encodedBytes is non-null before decodeBytes can run.
    private fun initEncoding() {
        encodedBytes = ByteArray(0)
        seedValue = 180
    }
}
