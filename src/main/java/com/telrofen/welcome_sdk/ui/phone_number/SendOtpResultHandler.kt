/*
 * Acts as a one-argument callback that casts its argument to ResponseSuccess and then writes a
 * rebuilt string to the Timber debug log. decodeMessage builds that string by calling static
 * helpers found by reflection through ReflectionCache, using buildKey to assemble their method
 * names. It combines their results with the key fields and the byte or short table. Each output
 * character is the previous one plus a masked table entry, so entries are read in one fixed walk.
 * All state lives in mutable fields of this singleton, including counters stepped modulo 128, so
 * every call shares and changes it.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.decoding.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method

internal object SendOtpResultHandler : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {

    /**
     * Delta bytes for buildKey, read from index bitCount * 2 + 4 onward whenever a name needs more
     * than one byte.
     */
    private val decodeTable: ByteArray = byteArrayOf()
    private val decodeOffset: Int = 80
    /**
     * Most uses XOR these with one 64-bit constant and truncate to Int, giving offsets and length
     * adjustments; each is also passed unmasked to a reflective helper.
     */
    private var keyA: Int = -483403426
    private var keyC: Int = -227781649
    private var keyB: Int = 653306515
    /**
     * When table is non-null the byte path is taken; otherwise shortTable must be non-null, or the
     * !! reads throw NullPointerException.
     */
    private var table: ByteArray? = byteArrayOf()
    private var shortTable: ShortArray? = null
    /**
     * decodeMessage steps stateA and stateB from each other, and the other methods step stateC and
     * stateD; each update is an addition followed by % 128.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    /**
     * With stateD at its initial 1 the sum is 16, so stateC starts at 16 and the even value passes
     * the check.
     */
    init {
        val stateD2: Int = 15 + stateD
        stateC = stateD2 % 128
        if (stateD2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to the typed overload; a non-null argument of another type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val stateC2: Int = stateC
        val stateD2: Int = 69 + stateC2
        stateD = stateD2 % 128
        val marker: Int = if (stateD2 % 2 == 0) 9 else 28
        invoke(p1 as ResponseSuccess?)
        if (marker == 9) {
            val failure: Int = 56 / 0
        }
        val stateD3: Int = 31 + stateC
        stateD = stateD3 % 128
        if (stateD3 % 2 == 0) {
            val failure: Int = 3 / 0
        }
    }

    /**
     * result is a one-slot out-array that decodeMessage fills with the String, which is interned
     * before logging.
     */
    fun invoke(success: ResponseSuccess?) {
        val stateC2: Int = stateC
        val stateD2: Int = 85 + stateC2
        stateD = stateD2 % 128
        stateD2 % 2
        val forest = Timber.Forest
        // With zero inputs these helpers return 0, so shift is 0, mask is 57 and primarySeed is
        // -50.
        val shift: Short = View.combineMeasuredStates(0, 0).toShort()
        val mask: Byte = (View.MeasureSpec.getSize(0) + 57).toByte()
        val primarySeed: Int = -50 - View.MeasureSpec.getSize(0)
        val secondarySeed: Int = 727910175 + TextUtils.lastIndexOf("", '0', 0, 0)
        val start: Int = View.MeasureSpec.getSize(0) + 975211648
        val result = arrayOfNulls<Any>(1)
        decodeMessage(shift, mask, primarySeed, secondarySeed, start, result)
        forest.d((result[0] as String).intern())
        val stateD3: Int = 93 + stateC
        stateD = stateD3 % 128
        stateD3 % 2
    }

    // Decodes an obfuscated message into result[0]
    private fun decodeMessage(shift: Short, mask: Byte, primarySeed: Int, secondarySeed: Int, start: Int, result: Array<Any?>) {
        // state carries position, count, previous and current between the reflective helper and
        // the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val key: Int = keyB
        // A static two-int helper supplies the length; it is cached under a fixed key, so
        // findClass and getMethod run only on a miss. The catch rethrows the cause, unwrapping the
        // InvocationTargetException that Method.invoke puts around a helper's exception.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = primarySeed
            var method: Any? = ReflectionCache.cache.get(1523810041)
            if (method == null) {
                val owner = ReflectionCache.findClass((47626 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1494,
                        27 - TextUtils.getTrimmedLength("")) as Class<*>
                val first: Byte = 1.toByte()
                val second: Byte = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKey(first, second, second, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                ReflectionCache.cache.put(1523810041, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        val fromTable: Int
        // A length of -1 selects the table path, which reads the real length from an entry; any
        // other value is used as is, and a value of zero or less gives an empty result.
        if (length == -1) {
            fromTable = 1
        } else {
            val step: Int = 123 + stateB
            stateA = step % 128
            step % 2
            fromTable = 0
        }
        if (fromTable != 0) {
            var bytes: ByteArray? = table
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    val step: Int = 3 + stateB
                    stateA = step % 128
                    if (step % 2 != 0) {
                        val raw: Byte = bytes[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.cache.get(-2023859616)
                            if (method == null) {
                                method = (ReflectionCache.findClass(((ViewConfiguration.getScrollBarSize() shr 8) + 24772).toChar(),
                                        TextUtils.indexOf("", "") + 75,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 32) as Class<*>)
                                        .getMethod("", Integer.TYPE)
                                ReflectionCache.cache.put(-2023859616, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        decoded[index] = value
                        index /= 0
                        continue
                    }
                    val raw: Byte = bytes[index]
                    val value: Byte = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method: Any? = ReflectionCache.cache.get(-2023859616)
                        if (method == null) {
                            method = (ReflectionCache.findClass((Color.green(0) + 24772).toChar(),
                                    75 - TextUtils.indexOf("", "", 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 33) as Class<*>)
                                    .getMethod("", Integer.TYPE)
                            ReflectionCache.cache.put(-2023859616, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    decoded[index] = value
                    index++
                }
                bytes = decoded
            }
            // On the byte path, a second helper call with start and keyA picks the entry, and the
            // entry plus masked keyB is narrowed to a byte, so length stays in -128..127. The
            // short path indexes shortTable at start plus masked keyA and narrows to a short.
            if (bytes != null) {
                val step: Int = 59 + stateB
                stateA = step % 128
                step % 2
                val source: ByteArray? = table
                val keyAValue: Int = keyA
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyAValue
                    args[0] = start
                    var method: Any? = ReflectionCache.cache.get(1523810041)
                    if (method == null) {
                        val owner = ReflectionCache.findClass((KeyEvent.keyCodeFromString("") + 47627).toChar(),
                                Color.blue(0) + 1494,
                                26 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                        val first: Byte = 1.toByte()
                        val second: Byte = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKey(first, second, second, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.cache.put(1523810041, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                length = ((source!![position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                        + (keyB.toLong() xor 0x42552ba026f0aadeL).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![start + (keyA.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                        + (keyB.toLong() xor 0x42552ba026f0aadeL).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Entries are read backwards from here, and the trailing term adds 1 only on the table
            // path: start 10, length 5 and masked keyA 0 give 14 there and 13 otherwise.
            state.position = start + length - 2 + (keyA.toLong() xor 0x42552ba026f0aadeL).toInt() +
                    ((if (fromTable != 0) 0 else 1) xor 1)
            val keyCValue: Int = keyC
            // The helper receives state, secondarySeed, keyC and builder and returns a
            // StringBuilder; state.current is then appended as the first character and kept as
            // previous.
            val appended: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = keyCValue
                args[1] = secondarySeed
                args[0] = state
                var method: Any? = ReflectionCache.cache.get(1388983773)
                if (method == null) {
                    val first: Char = View.resolveSize(0, 0).toChar()
                    val second: Int = AndroidCharacter.getMirror('0').code + 948
                    val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionCache.findClass(first, second,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44) as Class<*>
                    val zero: Byte = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKey(zero, zero, zero, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE,
                            Any::class.java)
                    ReflectionCache.cache.put(1388983773, method)
                }
                (method as Method).invoke(null, *args)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            // If table exists, a copy with each byte XORed against the constant is made and
            // useTable becomes 1; otherwise the loop reads shortTable.
            var bytes: ByteArray? = table
            if (bytes != null) {
                val step: Int = 83 + stateA
                stateB = step % 128
                val size: Int
                val decoded: ByteArray
                if (step % 2 == 0) {
                    size = bytes.size
                    decoded = ByteArray(size)
                } else {
                    size = bytes.size
                    decoded = ByteArray(size)
                }
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                }
                bytes = decoded
            }
            val useTable: Int = (if (bytes != null) 0 else 1) xor 1
            // count starts at 1 because one character is already placed, so the loop adds length -
            // 1 more, moving position down one entry each time.
            state.count = 1
            while (state.count < length) {
                // Each character is the previous code plus (entry + shift) XOR mask. For example,
                // previous 'A' (65), entry 3, shift 0 and mask 57 give 3 xor 57 = 58, so the next
                // character is '{' (123). The table path narrows the sum to a byte first, so a sum
                // of 130 becomes -126.
                if ((if (useTable != 0) 0 else 1) != 0) {
                    val entry: Short = (shortTable!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                    state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val step: Int = 81 + stateB
                    stateA = step % 128
                    step % 2
                    val entry: Byte = (table!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                    state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Every path that returns normally writes result[0], so a length that is not positive
        // yields an empty string.
        result[0] = builder.toString()
    }

    // Assembles a reflective method name into os[0]
    private fun buildKey(reorder: Byte, offset: Byte, bitCount: Byte, os: Array<Any?>) {
        // source indexes decodeTable and value is the running byte; size is offset * 4 + 1, so
        // offset 2 yields a 9-byte name.
        var source = bitCount * 2 + 4
        var value = 73 - reorder * 6
        val key = decodeTable
        val size = offset * 4 + 1
        val out = ByteArray(size)
        val last = size - 1
        var cursor: Int
        if (key == null) {
            source++
            value += last
            cursor = 0
        } else {
            cursor = 0
        }
        // Each pass writes value narrowed to a byte and returns after the last slot; otherwise it
        // adds the next delta. A size of n therefore consumes n - 1 deltas.
        while (true) {
            out[cursor] = value.toByte()
            val next = cursor + 1
            if (cursor == last) {
                // This constructor takes each byte as the low 8 bits of a char whose high byte is
                // 0, so the bytes map to characters 0..255.
                os[0] = java.lang.String(out, 0).toString()
                return
            }
            val delta: Byte = key[source]
            source++
            value = delta + value
            cursor = next
        }
    }

}
