/*
 * Supplies the message text of an IOException subtype by decoding a stored literal when the
 * exception is constructed. decrypt hands the literal to CharTransformer.decode. It then rewrites
 * each character after the fourth through helpers loaded by reflection, which are cached in
 * ReflectionCache.methods and named by decodeName. Every decrypt call updates the file-level
 * counters, which are checked for parity at load time and when decrypt returns.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import com.cipher.runtime.CharTransformer
import com.a.d.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The second decrypt argument is 1 minus the sign of the process CPU time in milliseconds. It is 1
 * while that time is still 0, and 0 once the time is positive.
 */
class ApiKeyRotationException :
    IOException(
        decrypt("", 1 - Process.getElapsedCpuTime().sign).intern(),
    )

private var nameTable: ByteArray? = ByteArray(0)
private var nameTableSeed: Int = 9
private var key: Long = -4451104228539014744L
private var sequenceA: Int = 0
private var sequenceB: Int = 1
private var hintA: Int = 0

// Parity check on the counters, run once when the file is loaded.
private var hintB: Int = (hintA + 91).let { step ->
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    // With hintA at 0 the step is 91. Since 91 is odd, nothing is thrown and hintB starts at 91.
    step % 128
}

// Decodes an obfuscated literal; every character passes through reflectively loaded helpers.
private fun decrypt(c: String?, i: Int): String {
    val charArray = c?.toCharArray()
    val r: CharTransformer = CharTransformer()
    val array: CharArray = CharTransformer.decode(key xor 0x68e843963ab62894L, charArray, i)
    r.index = 4
    // Characters 0 to 3 serve only as a repeating XOR key (index % 4) and are dropped from the
    // result. The loop body never increments r.index itself, so the loop moves forward only
    // through the helper that receives r twice.
    while (r.index < array.size) {
        val step = sequenceB + 51
        sequenceA = step % 128
        r.offset = r.index - 4
        val position = r.index
        val offsetIn = array[r.index].code xor array[r.index % 4].code
        val long: Long = offsetIn.toLong()
        val long2: Long = r.offset.toLong()
        val keyValue: Long = key
        array[position] = try {
            // The Method is looked up once, stored under a fixed key and reused for later
            // characters and later calls.
            var method = ReflectionCache.methods[2136248997]
            if (method == null) {
                val seed = (61075 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val timeout = ViewConfiguration.getZoomControlsTimeout()
                val timeout2 = ViewConfiguration.getZoomControlsTimeout()
                val owner = ReflectionCache.loadClass(seed, 305 - timeout.sign, 42 - timeout2.sign) as Class<*>
                // decodeName(0, 0, 0) has index 4, length 1 and value 106, so it returns the
                // single byte 106 without reading the table.
                method = owner.getMethod(
                    decodeName(0, 0, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                )
                ReflectionCache.methods[2136248997] = method
            }
            (method as Method).invoke(null, long, long2, keyValue) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the InvocationTargetException added by Method.invoke,
            // so callers see the helper's own exception.
            throw e.cause ?: e
        }
        try {
            var method = ReflectionCache.methods[-263868601]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (49370 - AndroidCharacter.getMirror('0').code).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 2426,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42,
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-263868601] = method
            }
            (method as Method).invoke(null, r, r)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val r4: String = String(array, 4, array.size - 4)
    val endStep = sequenceA + 33
    // sequenceA is always even here: it starts at 0 and is otherwise (odd sequenceB + 51) % 128.
    // So endStep is odd and sequenceB stays odd. On the first call sequenceA is 52, endStep is 85
    // and nothing is thrown.
    sequenceB = endStep % 128
    if (endStep % 2 == 0) {
        throw NullPointerException()
    }
    return r4
}

// Builds a reflective method name from the byte table.
private fun decodeName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
    val table = nameTable
    var index = 4 - indexSeed * 2
    val length = lengthSeed * 4 + 1
    var value = valueSeed * 2 + 106
    val bytes = ByteArray(length)
    var written = 0
    if (table == null) {
        value = index + -length
        index++
    }
    while (true) {
        val nextWritten = written + 1
        bytes[written] = value.toByte()
        if (nextWritten == length) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous byte minus the next table entry.
        value += -table!![index]
        index++
        written = nextWritten
    }
}
