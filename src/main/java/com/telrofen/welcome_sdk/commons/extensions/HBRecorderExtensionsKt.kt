/*
 * Picks a codec name for the recorder from the device's MediaCodecList, using strings rebuilt at
 * run time rather than literals. resolveCodecName asks decodeString for a search pattern and, for
 * the first codec whose name contains it, returns a second rebuilt string; otherwise it returns a
 * third. decodeString remaps charTable and derives a key through methods fetched by reflection,
 * caching each Method in ReflectionCache.methods under a fixed id. decodeMethodName builds those
 * methods' names from nameTable, and results come back through one-element out arrays.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.media.AudioTrack
import android.media.MediaCodecList
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecodeCursor
import com.a.d.ReflectionCache
import com.hbisoft.hbrecorder.HBRecorder
import java.lang.reflect.Method

/**
 * Byte source for decodeMethodName; each name byte after the first subtracts one entry from here.
 */
private var nameTable: ByteArray? = byteArrayOf()
/**
 * Input to the reflective key method; the returned key is subtracted from every char looked up in
 * the table.
 */
private var keySeed = -103207056
/**
 * Together with useBytes, selects which input decodeString reads: useBytes picks the byte path,
 * otherwise useChars picks chars over int codes.
 */
private var useChars = true
private var useBytes = true
/**
 * Lookup table indexed by shifted input codes; decodeString remaps it on each call and uses only
 * the remapped copy.
 */
private var charTable: CharArray? = charArrayOf()

internal fun HBRecorder.resolveCodecName(): String {
    // Codecs are checked in the order MediaCodecList reports them, and the first match wins.
    val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    for (codecInfo in codecInfos) {
        val pattern = arrayOfNulls<Any>(1)
        // The pattern is rebuilt on every iteration, then interned so that equal results share one
        // String instance.
        decodeString(null, null, "", Process.getGidForName("") + 128, pattern)
        // Case-insensitive substring match against the codec's name.
        if (codecInfo.name.contains((pattern[0] as String).intern(), true)) {
            val match = arrayOfNulls<Any>(1)
            decodeString(null, null, "", View.MeasureSpec.getSize(0) + 127, match)
            return (match[0] as String).intern()
        }
    }
    val fallback = arrayOfNulls<Any>(1)
    // Reached only when no codec name matches or the codec list is empty.
    decodeString(null, null, "", 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), fallback)
    return (fallback[0] as String).intern()
}

// Decodes an obfuscated string into out[0]; the substitution table and key are resolved through reflectively loaded methods.
private fun decodeString(chars: String?, codes: IntArray?, bytes: String?, offset: Int, out: Array<Any?>) {
    // ISO-8859-1 maps each char from 0 to 255 to a single byte of the same value.
    val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
    val charData = chars?.toCharArray()
    // The cursor holds the loop index and length and is passed by reference to the cached step
    // method.
    val cursor = DecodeCursor()
    var table = charTable
    // Each char of charTable goes through a reflective Int-to-Char method into a fresh array, so
    // charTable itself stays unchanged.
    if (table != null) {
        val length = table.size
        val mapped = CharArray(length)
        for (index in 0 until length) {
            val c = table[index]
            val mappedChar = try {
                val args = arrayOf<Any?>(c.code)
                // Methods are cached by id, so only the first call loads the class and resolves
                // the method name.
                var method = ReflectionCache.methods.get(561044767)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                        (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 2277,
                        20 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val marker: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(19.toByte(), marker.toShort(), (marker + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(561044767, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the original exception, and the throwable itself is rethrown when it
                // has no cause.
                throw e.cause ?: e
            }
            mapped[index] = mappedChar
        }
        table = mapped
    }
    val seed = keySeed
    // The key is recomputed from keySeed on every call through a second cached reflective method.
    val key = try {
        val args = arrayOf<Any?>(seed)
        var method = ReflectionCache.methods.get(1719471226)
        if (method == null) {
            val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val classIndex = 1919 - View.resolveSize(0, 0)
            val minVolume = AudioTrack.getMinVolume()
            val type = ReflectionCache.loadClass(
                c,
                classIndex,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
            ) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1719471226, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Byte data is used when useBytes is set, then chars when useChars is set, then int codes; the
    // chosen input must be non-null or the !! throws.
    if (!useBytes) {
        if (useChars) {
            cursor.length = charData!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input is read back to front: output i comes from input length-1-i, shifted down
                // by offset, looked up in the table, then lowered by key; with length 3, result[0]
                // uses charData[2].
                result[cursor.index] = (table!![charData[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                // cursor.index is not incremented in this loop; the cursor is handed to the cached
                // step method on each pass instead.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1565093667)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 1712,
                            18 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val marker: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(18.toByte(), marker.toShort(), (marker + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1565093667, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // The int-code path advances the cursor itself, unlike the other two branches.
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index = cursor.index + 1
        }
        out[0] = String(result)
        return
    }
    cursor.length = byteData!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        // The byte path adds offset where the others subtract it; bytes are signed, so a byte of
        // -1 with offset 128 indexes 127.
        result[cursor.index] = (table!![byteData[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-1565093667)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    Color.green(0).toChar(),
                    1711 - (Process.myPid() shr 22),
                    18 - View.MeasureSpec.getMode(0)
                ) as Class<*>
                val marker: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(18.toByte(), marker.toShort(), (marker + 1).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1565093667, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

// Builds the name of a reflectively looked-up method from the name table.
private fun decodeMethodName(seed: Byte, start: Short, count: Int, out: Array<Any?>) {
    // The name length is count*4+1; count 2 gives 9 bytes, indices 0 to 8, with last = 8.
    val size = count * 4 + 1
    // The first byte depends only on seed; each later byte is the previous value minus the next
    // nameTable entry, cut to a byte when stored.
    var value = 122 - seed * 3
    // position is incremented before each read, so start -1 makes the first read at index 4.
    var position = start + 4
    val source = nameTable
    val result = ByteArray(size)
    val last = size - 1
    // A null table only shifts the starting value; nameTable must be non-null whenever more than
    // one byte is built.
    if (source == null) {
        value += -position
    }
    var index = 0
    while (true) {
        result[index] = value.toByte()
        val next = index + 1
        // The check comes before the table read, so the final byte is written without consuming
        // another entry; count 2 reads 8 entries.
        if (index == last) {
            // ISO-8859-1 turns each byte into the char with the same unsigned value.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        value += -source!![position]
        index = next
    }
}
