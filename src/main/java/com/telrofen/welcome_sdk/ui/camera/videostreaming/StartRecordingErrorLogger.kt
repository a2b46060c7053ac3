/*
 * Logs each Throwable it receives at error level through Timber, with message text produced by
 * decrypt. Init fills the name table and four key chars and seeds two counter pairs, which invoke
 * and decrypt then step modulo 128 on every call as plain vars with no locking. decrypt works two
 * chars at a time over 16 rounds and calls reflected static helpers for the mixing and for moving
 * its index. Each Method is looked up once through DecoderRegistry, named by decodeName, and kept
 * in DecoderRegistry.methodCache under a fixed integer id.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.TeaDecodeState
import com.protection.strings.runtime.DecoderRegistry
import timber.log.Timber
import java.lang.reflect.Method

internal object StartRecordingErrorLogger : (Throwable) -> Unit {
    // 0xab3b52b084b992e7 as a signed long
    private const val KEY_MASK = -0x54c4ad4f7b466d19L

    /**
     * Init sets this to an empty but non-null array, so decodeName takes its non-null arm and must
     * return before reading from it.
     */
    private var byte2: ByteArray? = null
    private var nameShift = 0
    private var keyCharA: Char = '\u0000'
    private var keyCharB: Char = '\u0000'
    private var keyCharC: Char = '\u0000'
    private var keyCharD: Char = '\u0000'
    private var slotCounterA = 0
    private var slotCounterB = 1
    private var stateA = 0
    private var stateB = 1

    init {
        nameShift = 0
        initNameTable()
        slotCounterA = 0
        slotCounterB = 1
        stateA = 0
        stateB = 1
        initKeyChars()
        // Traced from the values just set: check = 1 + 109 = 110, so stateA becomes 110 and the
        // parity test sees an even number.
        val check = stateB + 109
        stateA = check % 128
        // Guard branch that faults on an unexpected counter parity
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(error: Throwable) {
        // On a first call after init (stateA 110), entry 169 sets stateB to 41 and entryFlag to
        // 12. Then branch 86 sets stateA to 86 and, being even, selects the second arm.
        val entry = stateA + 59
        stateB = entry % 128
        val entryFlag = if (entry % 2 == 0) 56 else 12
        val branch = stateB + 45
        stateA = branch % 128
        if (branch % 2 != 0) {
            // Color.blue(0) is 0, so this arm asks for 117 chars and the other arm asks for 39.
            val length = 117 shr Color.blue(0)
            Timber.e(error, decrypt("", length).intern())
        } else {
            val length = Color.blue(0) + 39
            Timber.e(error, decrypt("", length).intern())
        }
        val after = stateA + 73
        stateB = after % 128
        if (entryFlag == 56) {
            throw NullPointerException()
        }
        // Only stateB is written after logging, so the next call starts from the stateA that
        // branch left.
        val exit = stateA + 11
        stateB = exit % 128
    }

    private fun initKeyChars() {
        keyCharB = '\u632d'
        keyCharC = '\ufa56'
        keyCharA = '\u8ca0'
        keyCharD = '\u674c'
    }

    private fun initNameTable() {
        byte2 = byteArrayOf()
        nameShift = 169
    }

    // Decodes an obfuscated string in pairs of chars over 16 rounds, using externally resolved helpers
    private fun decrypt(encoded: String, length: Int): String {
        val entry = slotCounterB + 51
        slotCounterA = entry % 128
        val chars = encoded.toCharArray()
        val state = TeaDecodeState()
        val result = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        // The input is consumed in pairs, so an odd-length input fails at chars[state.index + 1].
        // This method never advances state.index itself; the loop moves on only through the
        // reflected call made with state after each pair.
        while (state.index < chars.size) {
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // The round constant starts at 58224 and drops by 40503 per round, for example to
            // 17721 after the first round.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step = slotCounterA + 19
                slotCounterB = step % 128
                val second = pair[1]
                val first = pair[0]
                // Mixes the first char of the pair with the round constant and with its own value
                // shifted left by 4 plus the keyCharA term.
                val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (keyCharA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val firstShift = first.code ushr 5
                val firstKey = keyCharB
                val firstResult = try {
                    // Whichever half-round first finds this slot empty resolves the class, fetches
                    // a static four-int method and stores it; both half-rounds share the id
                    // 893269057.
                    var cached = DecoderRegistry.methodCache[893269057]
                    if (cached == null) {
                        val holder = DecoderRegistry.resolveClass(
                            (9671 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            2315 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ImageFormat.getBitsPerPixel(0) + 21
                        ) as Class<*>
                        // With all three decodeName arguments 0, the name is a single byte and
                        // byte2 is never read.
                        val nameByte: Byte = 0
                        val nameSeed = nameByte
                        cached = holder.getMethod(
                            decodeName(nameByte, nameSeed, nameSeed),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[893269057] = cached
                    }
                    (cached as Method).invoke(null, second.code, firstMix, firstShift, firstKey.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exceptions, so the cause is rethrown; the caught
                    // exception itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                pair[1] = firstResult
                val third = pair[0]
                val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (keyCharC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val secondShift = firstResult.code ushr 5
                val secondKey = keyCharD
                val secondResult = try {
                    var cached = DecoderRegistry.methodCache[893269057]
                    if (cached == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val holder = DecoderRegistry.resolveClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9670).toChar(),
                            2314 - Process.getGidForName(""),
                            20 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val nameSeed = nameByte
                        cached = holder.getMethod(
                            decodeName(nameByte, nameSeed, nameSeed),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DecoderRegistry.methodCache[893269057] = cached
                    }
                    (cached as Method).invoke(null, third.code, secondMix, secondShift, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = secondResult
                sum -= 40503
                round++
            }
            // The two processed chars are written out only after all 16 rounds, at the same
            // positions they came from.
            result[state.index] = pair[0]
            result[state.index + 1] = pair[1]
            try {
                // This helper takes two Object arguments and receives state twice; it is the call
                // the loop relies on to step state.index.
                var cached = DecoderRegistry.methodCache[1150115426]
                if (cached == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val holder = DecoderRegistry.resolveClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10350).toChar(),
                        packedPositionForGroup.compareTo(0L) + 682,
                        61 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    // nameShift is 169, so nameByte = 169 and 7 = 1 and nameSeed = 0, which again
                    // gives a one-byte name.
                    val nameByte = (nameShift and 7).toByte()
                    val nameSeed = (nameByte - 1).toByte()
                    cached = holder.getMethod(
                        decodeName(nameByte, nameSeed, nameSeed),
                        Any::class.java, Any::class.java
                    )
                    DecoderRegistry.methodCache[1150115426] = cached
                }
                (cached as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = slotCounterB + 109
            slotCounterA = step % 128
        }
        // The caller supplies the returned length, so the result is not tied to the input size.
        return String(result, 0, length)
    }

    // Builds a reflected method name from the name table
    private fun decodeName(first: Byte, second: Byte, third: Byte): String {
        // Output size is 1 - third * 4, and the first byte is 109 - first. Each later byte
        // subtracts the next byte2 entry, read from index second * 3 + 4 onward.
        var index = second * 3 + 4
        var value = 109 - first
        val source = byte2
        val size = 1 - third * 4
        val out = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            value = -index + last
            index++
            position = 0
        } else {
            position = 0
        }
        // The loop writes a byte before checking for the end, so size 1 returns after one byte
        // without touching the source.
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            val next = source!![index]
            index++
            value = -next + value
        }
    }
}
