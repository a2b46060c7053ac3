/*
 * A function object that takes a Throwable and logs it at error level through Timber, with the
 * message text built at call time by decode rather than stored as a literal. decode starts from
 * the encodedChars table, maps each character through a reflectively found method, copies out a
 * range, optionally mixes each character with the one before it, then rotates, reverses and
 * subtracts a shift as the key and flag direct. Reflective method names come from decodeName over
 * nameBytes, and each found Method is kept in ReflectionCache.methodCache under a fixed integer
 * key. Both tables are set in init before any call.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.support.IndexHolder
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

internal object DocumentScanErrorLogger : (Throwable) -> Unit {

    /**
     * Table of signed byte steps that decodeName adds one after another to build each character of
     * a method name.
     */
    private var nameBytes: ByteArray? = null

    /**
     * Masked with 0x3e to give the seed for the name of the per-character mapping method.
     */
    private var nameSeed = 0

    /**
     * Source characters for decode; each passes through the reflective mapping before a range is
     * copied out.
     */
    private var encodedChars: CharArray? = null

    /**
     * Used only inside decode; the parity of the updated value picks which of the two mapping
     * branches runs for a character.
     */
    private var decodeCounterA = 0

    private var decodeCounterB = 1

    /**
     * Updated by init, invoke and logThrowableInInternal; every update takes a sum modulo 128, so
     * the value stays in 0..127.
     */
    private var counterA = 0

    private var counterB = 1

    /**
     * Both tables must be filled here, because decode reads encodedChars and decodeName reads
     * nameBytes on the first call.
     */
    init {
        initNameBytes()
        initEncodedChars()
        val i = counterB + 67
        counterA = i % 128
    }

    /**
     * Brackets the logging call with counter updates; with the starting values this leaves
     * counterB at 17 after the first call.
     */
    override fun invoke(throwable: Throwable) {
        val i = counterB + 105
        counterA = i % 128
        logThrowableInInternal(throwable)
        val i2 = counterA + 75
        counterB = i2 % 128
    }

    /**
     * Decodes the message into a one-slot out array, then hands it, interned, to Timber.e together
     * with the throwable.
     */
    private fun logThrowableInInternal(th: Throwable) {
        val i = counterA + 63
        counterB = i % 128
        val out = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, "", out)
        Timber.e(th, (out[0] as String).intern())
        // After init counterA is 68 and invoke sets it to 106, so counterB becomes 41 and i2 is
        // 70, which is even and skips the throw.
        val i2 = counterB + 29
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes a protected string from the character table; key holds offset, length, shift and rotation.
    private fun decode(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
        // The mask becomes one byte per character under ISO-8859-1; a null mask skips the mixing
        // pass below.
        val maskBytes: ByteArray? = if (mask != null) {
            val i = decodeCounterB + 69
            decodeCounterA = i % 128
            mask.toByteArray(Charsets.ISO_8859_1)
        } else {
            null
        }
        val state = IndexHolder()
        // Key layout: index 0 is the start in the mapped table, 1 the character count, 2 the
        // subtracted shift, 3 the left rotation.
        val offset = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]

        val initial = encodedChars
        var table: CharArray? = initial
        if (initial != null) {
            val count = initial.size
            val mapped = CharArray(count)
            var index = 0
            while (index < count) {
                val i5 = decodeCounterA + 69
                decodeCounterB = i5 % 128
                if (i5 % 2 == 0) {
                    val current = initial[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        // The method is looked up once and stored under a fixed key, so later
                        // characters reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            // makeMeasureSpec(0, 0) is 0, TextUtils.indexOf("", '0') is -1 and
                            // Color.red(0) is 0, so the arguments are 0, 451 and 43.
                            val cls = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                450 - TextUtils.indexOf("", '0'),
                                43 - Color.red(0)
                            ) as Class<*>
                            val seed = (nameSeed and 0x3e).toByte()
                            val offsetKey = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), offsetKey.toShort(), offsetKey.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the caller sees the target method's
                        // own exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    index %= 1
                } else {
                    val current = initial[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            // complexToFloat(0) and PointF.length(0, 0) are both 0, so this branch
                            // passes the same 0, 451 and 43 as the other one.
                            val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            val second = TextUtils.indexOf("", "", 0) + 451
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                first,
                                second,
                                43 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed = (nameSeed and 0x3e).toByte()
                            val offsetKey = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), offsetKey.toShort(), offsetKey.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
            }
            table = mapped
        }

        // Copies length characters starting at offset; offset plus length must not exceed the
        // table size.
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)

        // Each output character comes from a two-int method given the current character and the
        // previous output; a mask byte of 1 picks one method, any other value the other.
        if (maskBytes != null) {
            val mixed = CharArray(length)
            state.index = 0
            var previous = '\u0000'
            while (state.index < length) {
                if (maskBytes[state.index].toInt() == 1) {
                    val at = state.index
                    val current = chars[state.index]
                    mixed[at] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(640089804)
                        if (method == null) {
                            val first = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38491).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                first,
                                1476 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                ExpandableListView.getPackedPositionType(0L) + 19
                            ) as Class<*>
                            // The seed is the size of nameBytes and the offset key is four less
                            // than it.
                            val seed = nameBytes!!.size.toByte()
                            val offsetKey = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), offsetKey.toShort(), offsetKey.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(640089804, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val at = state.index
                    val current = chars[state.index]
                    mixed[at] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(245786500)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                (41876 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                2296 - TextUtils.lastIndexOf("", '0', 0),
                                Color.argb(0, 0, 0, 0) + 18
                            ) as Class<*>
                            // Here the seed is the negated fourth byte of nameBytes and the offset
                            // key is five less.
                            val seed = (-nameBytes!![3]).toByte()
                            val offsetKey = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), offsetKey.toShort(), offsetKey.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(245786500, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Carries the just-produced character into the next step, so each result depends
                // on the one before it; the first step uses character 0.
                previous = mixed[state.index]
                try {
                    // The state holder is passed twice to this reflective method, which is what
                    // moves state.index forward; the loop itself never increments it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(2016753288)
                    if (method == null) {
                        val first = (ImageFormat.getBitsPerPixel(0) + 11926).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first,
                            2191 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18
                        ) as Class<*>
                        val seed = 0.toByte()
                        val offsetKey = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), offsetKey.toShort(), offsetKey.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2016753288, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }

        // Left rotation: with length 5 and rotation 2, split is 3 and abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }

        // Builds a reversed copy, so with length 4 position 0 takes the character from position 3.
        if (reverse) {
            val i4 = decodeCounterB + 67
            decodeCounterA = i4 % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                state.index++
                val i6 = decodeCounterA + 99
                decodeCounterB = i6 % 128
            }
            chars = reversed
        }

        // Subtracts key[2] from every character code, so shift 3 turns 'd' into 'a'.
        if (shift > 0) {
            var next = 0
            while (true) {
                state.index = next
                if (state.index >= length) {
                    break
                }
                chars[state.index] = chars[state.index] - key[2]
                next = state.index + 1
            }
        }

        out[0] = String(chars)
    }

    /**
     * Fills the table decode maps; called once from init.
     */
    private fun initEncodedChars() {
        encodedChars = charArrayOf()
    }

    // Builds a reflective method name from the name table.
    private fun decodeName(seed: Int, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
        // size is 1 minus twice lengthKey, so lengthKey 0 gives a one-character name made from 115
        // minus seed alone.
        var value = 115 - seed
        val size = 1 - lengthKey * 2
        val table = nameBytes
        var position = 3 - offsetKey * 2
        val bytes = ByteArray(size)
        val last = size - 1
        // Without a table the start position is folded into the first value.
        if (table == null) {
            value += position
        }
        var index = 0
        // Each step stores the low byte of the running value, then moves position on and adds the
        // next table byte, so each character is the previous one plus a signed step.
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Masking with 0xff keeps byte values above 127 as chars 128 to 255 rather than
                // negative codes.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            position++
            value += table!![position]
        }
    }

    /**
     * 137 masked with 0x3e in decode gives a seed of 8.
     */
    private fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 137
    }
}
