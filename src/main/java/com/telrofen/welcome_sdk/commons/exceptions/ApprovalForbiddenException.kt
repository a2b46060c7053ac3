/*
 * Supplies the message text of an Exception subtype by decoding an input literal with two key
 * strings and two per-call tweaks. decrypt copies both keys and mixes the first with c and the
 * second with i. For each input character it takes two indices from helpers that share one
 * CipherState, feeds a third helper, and stores a fourth helper's char back into the second key.
 * It then XORs the updated first-key character with the input and three stored constants. Helper
 * Methods are cached in ReflectionCache.methods and named by decodeName, and the counters are
 * parity-checked at load time and at exit.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.CipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * c is the sign of TypedValue.complexToFloat(0) turned into a char, and i is Color.blue(0), which
 * is 0.
 */
class ApprovalForbiddenException : Exception(decrypt(
    TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
    Color.blue(0), "", "", "").intern()
)

private var keyLong: Long = -3620057551678028646L
private var keyInt : Int = -2026473969
private var keyChar : Char = '\u760f'
private var nameTable: ByteArray? = ByteArray(0)
private var nameTableSeed: Int = 32
private var sequenceA: Int = 0
private var sequenceB: Int = 1
private var hint: Int = 0

// Parity check on the counters, run once when the file is loaded.
private var sequenceC: Int = (hint + 119).let { step ->
    if (step % 2 == 0) {
        51 / 0
    }
    // With hint at 0 the step is 119. Since 119 is odd, the division is skipped and sequenceC
    // starts at 119.
    step % 128
}

// Decodes an obfuscated literal; every character passes through reflectively loaded helpers.
private fun decrypt(c: Char, i: Int, key: String?, lang: String?, chars: String?): String {
    // sequenceA stays even: it is 0 at load and later (odd sequenceB + 1) % 128. So sequenceA + 65
    // is odd and the throw branch is not taken.
    val charArray: CharArray? = if (chars != null) {
        val step = sequenceA + 65
        sequenceB = step % 128
        if (step % 2 == 0) {
            chars.toCharArray()
            throw NullPointerException()
        }
        chars.toCharArray()
    } else {
        null
    }
    val charArray2: CharArray? = if (lang != null) {
        val step = sequenceA + 3
        sequenceB = step % 128
        if (step % 2 == 0) {
            lang.toCharArray()
            throw NullPointerException()
        }
        lang.toCharArray()
    } else {
        null
    }
    val charArray3: CharArray? = key?.toCharArray()
    val cipherState : CipherState = CipherState()
    // key, lang and chars must all be non-null, or these !! operators throw NullPointerException.
    val charArrayCopy: CharArray = charArray3!!.copyOf()
    val charArrayCopy2: CharArray = charArray2!!.copyOf()
    // c is XORed into the first key character and i is added to the third lang character. Both
    // arguments therefore feed every later read of these copies.
    charArrayCopy[0] = (charArrayCopy[0].code xor c.code).toChar()
    charArrayCopy2[2] = (charArrayCopy2[2].code + i).toChar()
    // The output holds exactly one character per input character.
    val charArray4 = CharArray(charArray!!.size)
    cipherState.index = 0
    val loopStep = sequenceA + 125
    sequenceB = loopStep % 128
    while (cipherState.index < charArray4.size) {
        val invoke: Int = try {
            // Each helper Method is looked up once, stored under its fixed key in
            // ReflectionCache.methods and reused afterwards.
            var method = ReflectionCache.methods[919909496]
            if (method == null) {
                val seed = (47627 - Color.argb(0, 0, 0, 0)).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val owner = ReflectionCache.loadClass(seed, 1495 - timeout.sign,
                    Color.rgb(0, 0, 0) + 16777243) as Class<*>
                // decodeName(0, 6, 0) yields the single byte 114. The calls below, with valueSeed
                // 0, 3 and 1, yield 120, 117 and 119.
                method = owner.getMethod(decodeName(0, 6, 0), Any::class.java)
                ReflectionCache.methods[919909496] = method
            }
            (method as Method).invoke(null, cipherState) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps Method.invoke's InvocationTargetException, so callers
            // see the helper's own exception.
            throw e.cause ?: e
        }
        val invoke2: Int = try {
            var method = ReflectionCache.methods[142189269]
            if (method == null) {
                val seed = (TextUtils.getCapsMode("", 0, 0) + 53248).toChar()
                val second = 2173 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val timeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = ReflectionCache.loadClass(seed, second, 19 - timeout.sign) as Class<*>
                method = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                ReflectionCache.methods[142189269] = method
            }
            (method as Method).invoke(null, cipherState) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The key character at index % 4 is scaled by 32718. The key therefore needs at least 4
        // characters, invoke must be a valid index into the lang copy, and invoke2 must be valid
        // in both copies.
        val offset = charArrayCopy[cipherState.index % 4].code * 32718
        val index2 : Int = charArrayCopy2[invoke].code
        try {
            var method = ReflectionCache.methods[1147130346]
            if (method == null) {
                val owner = ReflectionCache.loadClass((TextUtils.indexOf("", '0') + 1).toChar(),
                    TextUtils.indexOf("", "") + 2008, 19 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                method = owner.getMethod(decodeName(0, 3, 0), Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1147130346] = method
            }
            (method as Method).invoke(null, cipherState, offset, index2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val offset2 = charArrayCopy[invoke2].code * 32718
        val index3 : Int = charArrayCopy2[invoke].code
        val r0 : Char = try {
            var method = ReflectionCache.methods[928898438]
            if (method == null) {
                val owner = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 364,
                    18 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                method = owner.getMethod(decodeName(0, 1, 0),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[928898438] = method
            }
            (method as Method).invoke(null, offset2, index3) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        charArrayCopy2[invoke2] = r0
        // outputChar is read only after the third helper has received cipherState. It replaces the
        // first-key character at invoke2, which the XOR below then uses.
        charArrayCopy[invoke2] = cipherState.outputChar
        val index : Int = cipherState.index
        val inputChar : Char = charArray[cipherState.index]
        // The output character is the updated key character XOR the input character XOR three
        // constants. Each constant is a stored value XORed with the same 64-bit mask and then
        // narrowed; the keyChar term is cut to 16 bits, as is the final result.
        val mixed : Long = (charArrayCopy[invoke2].code xor inputChar.code).toLong() xor
            (keyLong xor -0x4f11b52478c989f1L)
        charArray4[index] = ((keyInt.toLong() xor -0x4f11b52478c989f1L).toInt().toLong() xor mixed xor
            (keyChar.code.toLong() xor -0x4f11b52478c989f1L).toInt().toChar().code.toLong()).toInt().toChar()
        // The index moves forward here, by one character per round.
        cipherState.index++
        val roundStep = sequenceA + 81
        sequenceB = roundStep % 128
    }
    val result = String(charArray4)
    // endStep is odd sequenceB plus 1, so it is even and the throw is skipped. With sequenceA at 0
    // and at least one round, sequenceB is 81, endStep is 82 and sequenceA becomes 82.
    val endStep = sequenceB + 1
    sequenceA = endStep % 128
    if (endStep % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

// Builds a reflective method name from the byte table.
private fun decodeName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
    // Every call in this file passes lengthSeed 0, so length is 1 and the table is never read. The
    // name is the single byte 120 - valueSeed.
    var index = 3 - indexSeed * 4
    var value = 120 - valueSeed
    val length = 1 - lengthSeed * 4
    val table = nameTable
    val bytes = ByteArray(length)
    var written = -1
    val last = length - 1
    // A null table adds last to the first byte.
    if (table == null) {
        value = last + value
    }
    while (true) {
        index++
        written++
        bytes[written] = value.toByte()
        if (written == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous byte plus the next table entry.
        value += table!![index]
    }
}
