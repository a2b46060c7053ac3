/*
 * Turns an incoming Throwable into a FaceMatchResult with ResultCode.ERROR, emitted through
 * Single.just, after logging the throwable with Timber under a message string rebuilt at runtime.
 * The object implements Function1<Throwable, SingleSource<out FaceMatchResult>>, so invoke is its
 * only entry point. invoke calls decodeErrorMessage, which gets a length and a first character
 * from static methods found by reflection and cached in ReflectionCache under fixed integer keys,
 * then builds the remaining characters from byteTable or shortTable. decodeName builds the names
 * used for those reflective lookups from encodedBytes. The tables and keys are set once in init,
 * and the counters change on every call.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.shield.runtime.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object FaceMatchPresenterStartProcessing1 :
    Lambda<SingleSource<out FaceMatchResult>>(1),
    Function1<Throwable, SingleSource<out FaceMatchResult>> {
    /**
     * decodeName reads this array as successive additive steps after the first character.
     */
    private var encodedBytes: ByteArray? = null
    private var seed = 0
    /**
     * Used as the character source in decodeErrorMessage only when the decoded byte table is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * keyA offsets table indices for the length and start position, keyC is the hint for the
     * length lookup and is folded into the derived length, and keyB is the seed argument of the
     * first-character lookup.
     */
    private var keyA = 0
    private var keyB = 0
    private var keyC = 0
    /**
     * initTables sets this to a non-null empty array, which selects the byte-based paths in
     * decodeErrorMessage.
     */
    private var byteTable: ByteArray? = null
    /**
     * These are updated modulo 128 at branch points, and their parity picks between the two
     * formulas for the derived length and the start position.
     */
    private var branchCounterA = 0
    private var branchCounterB = 0
    /**
     * invoke checks the parity of these around its work.
     */
    private var invokeCounterA = 0
    private var invokeCounterB = 0

    /**
     * The tables and keys must be set here before any call to invoke, because decodeErrorMessage
     * reads them without setting them.
     */
    init {
        initEncodedBytes()
        branchCounterA = 0
        branchCounterB = 1
        invokeCounterA = 0
        invokeCounterB = 1
        initTables()
        // After init, invokeCounterA is (1 + 39) % 128 = 40.
        invokeCounterA = (invokeCounterB + 39) % 128
    }

    // Rebuilds an obfuscated string through cached reflective lookups and stores it in result[0].
    private fun decodeErrorMessage(
        codeIndex: Short, shiftIndex: Byte, baseIndex: Int, salt: Int, keyIndex: Int,
        result: Array<Any?>,
    ) {
        // DecodeState carries position, count, current and previous through the reflective
        // first-character call and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val hint = keyC
        // The cached method takes baseIndex and keyC and returns the length directly, while a
        // result of -1 switches to deriving the length from the tables.
        var length = try {
            // Each reflective method is read from the cache first and is resolved through
            // ReflectionCache.loadClass and decodeName only on a miss, then stored under the same
            // key so later calls skip the lookup.
            var method = ReflectionCache.methods.get(1523810041)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (47627 - KeyEvent.keyCodeFromString("")).toChar(),
                    1494 - KeyEvent.keyCodeFromString(""),
                    ImageFormat.getBitsPerPixel(0) + 28,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1523810041, method)
            }
            (method as Method).invoke(null, baseIndex, hint) as Int
        } catch (t: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception.
            throw t.cause ?: t
        }
        val missing: Int
        if (length == -1) {
            missing = 1
        } else {
            branchCounterA = (branchCounterB + 21) % 128
            missing = 0
        }
        if (missing != 0) {
            var counter = branchCounterB
            branchCounterA = (counter + 97) % 128
            // With byteTable as the empty array set in initTables, this loop runs zero times and
            // table stays an empty, non-null array.
            var table = byteTable
            if (table != null) {
                counter += 57
                branchCounterA = counter % 128
                val size = table.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(-2023859616)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (24772 - (Process.myTid() shr 22)).toChar(),
                                Color.rgb(0, 0, 0) + 16777291,
                                31 - MotionEvent.axisFromString(""),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2023859616, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                table = decoded
            }
            if (table != null) {
                // The parity of branchCounterB + 9 chooses which of the two formulas turns a table
                // byte into the length.
                val check = branchCounterB + 9
                branchCounterA = check % 128
                val decodedLength: Int
                if (check % 2 != 0) {
                    val source = byteTable
                    // The table index comes from the same cached method as the length lookup,
                    // called with keyIndex and keyA.
                    val index = try {
                        var method = ReflectionCache.methods.get(1523810041)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                (47626 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                1494 - ExpandableListView.getPackedPositionGroup(0L),
                                27 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1523810041, method)
                        }
                        (method as Method).invoke(null, keyIndex, keyA) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decodedLength = (source!![index] / 4779774546371717854L).toInt().toByte().toInt() shr
                        (keyC * 4779774546371717854L).toInt()
                } else {
                    val source = byteTable
                    val index = try {
                        var method = ReflectionCache.methods.get(1523810041)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (Color.red(0) + 47627).toChar(),
                                1494 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1523810041, method)
                        }
                        (method as Method).invoke(null, keyIndex, keyA) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decodedLength = (source!![index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte().toInt() +
                        (keyC.toLong() xor 0x42552ba026f0aadeL).toInt()
                }
                // Truncating to a byte limits the length to -128..127, and any value of zero or
                // below skips character building.
                length = decodedLength.toByte().toInt()
            } else {
                // This runs only when no byte table exists and derives the length from shortTable
                // instead.
                length = ((shortTable!![keyIndex + (keyA.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong() xor
                    0x42552ba026f0aadeL).toInt().toShort() + (keyC.toLong() xor 0x42552ba026f0aadeL).toInt())
                    .toShort().toInt()
            }
        }
        // A non-positive length leaves the builder empty, so result[0] becomes an empty string.
        if (length > 0) {
            val check = branchCounterB + 13
            branchCounterA = check % 128
            val start: Int
            val offset: Int
            // The start position formula also depends on counter parity, and the offset adds 1
            // only when the length came from the tables rather than from the lookup.
            if (check % 2 == 0) {
                start = keyIndex + length - 2 + (keyA.toLong() xor 0x42552ba026f0aadeL).toInt()
                offset = if (missing != 0) 1 else 0
            } else {
                start = ((keyIndex shl length) - 2) ushr (keyA * 4779774546371717854L).toInt()
                offset = if (missing != 0) 1 else 0
            }
            state.position = start + offset
            val seedKey = keyB
            // The code expects this four-argument call to return the same StringBuilder and to
            // leave the first character in state.current, which is appended right after.
            val initial = try {
                var method = ReflectionCache.methods.get(1388983773)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 997,
                        44 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methods.put(1388983773, method)
                }
                (method as Method).invoke(null, state, salt, seedKey, builder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            (initial as StringBuilder).append(state.current)
            state.previous = state.current
            // Only whether this copy is null matters below, because it decides useBytes, while the
            // loop reads byteTable itself.
            var table = byteTable
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    branchCounterB = (branchCounterA + 121) % 128
                    decoded[index] = (table[index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                }
                table = decoded
            }
            val useBytes = if (table != null) 1 else 0
            state.count = 1
            // The first character is already appended, so this loop adds length - 1 more and reads
            // the table backwards, decrementing position each time.
            while (state.count < length) {
                if (useBytes == 0) {
                    val code = (shortTable!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                    // Each character is the previous one plus ((code + codeIndex) xor shiftIndex),
                    // so with previous 65, code 3, codeIndex 1 and shiftIndex 0 it becomes 69.
                    state.current =
                        (state.previous.code + ((code + codeIndex).toShort().toInt() xor shiftIndex.toInt())).toChar()
                } else {
                    branchCounterA = (branchCounterB + 123) % 128
                    val code = (byteTable!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                    state.current =
                        (state.previous.code + ((code + codeIndex).toByte().toInt() xor shiftIndex.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The string is returned through the one-element array rather than as a return value.
        result[0] = builder.toString()
    }

    /**
     * A failure becomes a successful emission of an ERROR result that carries the throwable, so it
     * does not travel downstream as an error.
     */
    override fun invoke(p1: Throwable): SingleSource<out FaceMatchResult> {
        // Counter checks wrapped around the call; for the values the counters take they never throw.
        val entry = invokeCounterB + 19
        invokeCounterA = entry % 128
        val message = arrayOfNulls<Any>(1)
        decodeErrorMessage(
            (ImageFormat.getBitsPerPixel(0) + 1).toShort(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
            -80 - TextUtils.getOffsetAfter("", 0),
            1847466650 - TextUtils.indexOf("", "", 0),
            1420857947 - TextUtils.indexOf("", '0', 0, 0),
            message,
        )
        // intern returns the canonical pooled instance of the message.
        Timber.e(p1, (message[0] as String).intern())
        val source: SingleSource<out FaceMatchResult> = Single.just(FaceMatchResult(ResultCode.ERROR, p1))
        invokeCounterB = (invokeCounterA + 71) % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // On the first call, entry is 20, which is even, invokeCounterB becomes 91 and exit is 57,
        // which is odd, so neither throw is reached.
        val exit = invokeCounterA + 37
        invokeCounterB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return source
    }

    private fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        seed = 159
    }

    /**
     * These four values are the keys and byte table that decodeErrorMessage reads.
     */
    private fun initTables() {
        keyA = -1916811398
        byteTable = byteArrayOf()
        keyC = 653306546
        keyB = -1223602315
    }

    // Builds a method name from encodedBytes, one byte per character.
    private fun decodeName(first: Short, second: Byte, third: Int, out: Array<Any?>) {
        // Every call in this object passes second = 0, so length is 1 and the loop returns after
        // writing the starting value without indexing encodedBytes.
        var value = 73 - third * 6
        var index = first * 3 + 4
        val length = second * 3 + 1
        val source = encodedBytes
        val bytes = ByteArray(length)
        var position = 0
        // A null source shifts the starting value and index, and any later step would then fail on
        // source!!.
        if (source == null) {
            value = index + length
            index++
        }
        while (true) {
            bytes[position] = value.toByte()
            if (++position == length) {
                // Masking with 0xFF maps each byte to a character in the range 0..255.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each further character is the running value plus the next byte of encodedBytes.
            val next = source!![index]
            index++
            value += next
        }
    }
}
