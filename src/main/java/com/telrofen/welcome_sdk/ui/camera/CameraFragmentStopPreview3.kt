/*
 * Supplies a function object that logs a throwable through Timber with text built from a shared
 * char table, then runs an optional Runnable. decodeString maps the whole of charTable through a
 * reflectively looked-up method and copies a slice chosen by params. Depending on its inputs, it
 * then transforms each char with one of two reflected two-argument methods chosen per position by
 * flags, rotates the slice, reverses it and shifts char codes. A shared IndexHolder carries the
 * loop index into a reflected call that advances it. Reflected methods are cached in
 * ReflectionCache.methodCache by fixed ids, their names are built by buildName from nameBytes, and
 * two companion counters are rewritten along the way.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.obfuscator.support.IndexHolder
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Error callback used when the preview is stopped: logs the throwable, then runs
 * [onError] if one was given.
 */
internal class CameraFragmentStopPreview3(private val onError: Runnable?) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Logging comes first, so onError runs only if building the text and logging both return
     * without throwing.
     */
    override fun invoke(it: Throwable) {
        val params = intArrayOf()
        val args = arrayOfNulls<Any>(1)
        decodeString(params, false, "", args)
        Timber.e(it, (args[0] as String).intern())
        // With a null onError nothing further runs after logging.
        onError?.run()
    }


    private companion object {
        private var nameBytes: ByteArray? = null
        /**
         * Two counters that decodeString rewrites at fixed points; the parity of
         * secondaryCounter+65 sets where the flags pass starts, and the parity of
         * primaryCounter+117 picks subtract or add in the shift pass.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Source chars for decodeString; each call maps the table into a fresh array and reassigns
         * only the local, so charTable itself stays unchanged.
         */
        private var charTable: CharArray? = null

        init {
            initNameBytes()
            charTable = charArrayOf()
        }

        /**
         * Decodes a slice of [charTable] described by [params] and stores the result in
         * `out[0]`. [flags] selects the per-char transform, [reverse] reverses the result.
         */
        @JvmStatic
        private fun decodeString(params: IntArray, reverse: Boolean, flags: String?, out: Array<Any?>) {
            // ISO-8859-1 turns each char of flags into exactly one byte, giving one flag per
            // output position; a null flags skips the per-char transform pass entirely.
            val flagBytes = flags?.toByteArray(Charsets.ISO_8859_1)
            val holder = IndexHolder()
            // params must hold at least four ints: start and count select the slice, params[2]
            // gates the shift pass and is subtracted on odd steps, and params[3] is the rotation
            // amount and is added on even steps.
            val start = params[0]
            val count = params[1]
            val addend = params[2]
            val rotation = params[3]
            var table = charTable
            // With a null table the per-char mapping is skipped and the slice is copied from the
            // table as it is.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val value: Char = try {
                        // Cached by fixed id, so the owner class and name are resolved only on the
                        // first miss and every later char reuses the Method.
                        var method = ReflectionCache.methodCache.get(1127624693)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                450 - TextUtils.indexOf("", '0', 0),
                                43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(8, b.toInt(), b.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(1127624693, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            var chars = CharArray(count)
            // Copies table[start, start+count); start+count must not exceed the table length, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, count)
            if (flagBytes != null) {
                val counterValue = secondaryCounter + 65
                primaryCounter = counterValue % 128
                val result = CharArray(count)
                // The start index follows the parity of secondaryCounter+65: with the initial
                // secondaryCounter of 1 the sum is 66, which is even, so the pass starts at 0; an
                // odd sum starts at 1 and leaves result[0] as the zero char.
                holder.index = if (counterValue % 2 != 0) 1 else 0
                // previous feeds the last output char into each transform, so each output depends
                // on the one before it; it starts as the zero char.
                var previous = '\u0000'
                while (holder.index < count) {
                    // A flag byte equal to 1 selects one reflected transform, and any other byte
                    // value selects the other; both receive the input char and previous.
                    if (flagBytes[holder.index].toInt() == 1) {
                        val index = holder.index
                        val c = chars[holder.index]
                        val value: Char = try {
                            var method = ReflectionCache.methodCache.get(640089804)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (TextUtils.lastIndexOf("", '0', 0) + 38492).toChar(),
                                    1475 - KeyEvent.keyCodeFromString(""),
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                ) as Class<*>
                                val b = nameBytes!!.size.toByte()
                                val shifted = (b - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), shifted.toInt(), shifted.toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(640089804, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = value
                    } else {
                        val index = holder.index
                        val c = chars[holder.index]
                        val value: Char = try {
                            var method = ReflectionCache.methodCache.get(245786500)
                            if (method == null) {
                                val classKey = (ExpandableListView.getPackedPositionChild(0L) + 41876).toChar()
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = ReflectionCache.resolveClass(
                                    classKey,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 2298,
                                    17 - MotionEvent.axisFromString(""),
                                ) as Class<*>
                                val b = (nameBytes!![0] - 1).toByte()
                                val shifted = (b - 5).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), shifted.toInt(), shifted.toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(245786500, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = value
                    }
                    // previous takes the output char just written, not the input char, before the
                    // index moves.
                    previous = result[holder.index]
                    // The reflected call receives holder twice and is what moves holder.index
                    // forward; the while loop depends on it to end.
                    try {
                        var method = ReflectionCache.methodCache.get(2016753288)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.resolveClass(
                                (11925 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 2191,
                                17 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b.toInt(), b.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2016753288, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    secondaryCounter = (primaryCounter + 9) % 128
                }
                chars = result
            }
            // Rotates left by rotation places: for example, count 5 and rotation 2 give split 3
            // and turn abcde into cdeab; rotation must not exceed count, or the copies go out of
            // range.
            if (rotation > 0) {
                primaryCounter = (secondaryCounter + 113) % 128
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                secondaryCounter = (primaryCounter + 85) % 128
            }
            // Builds a reversed copy by reading index count-1-i for each i; for example, count 3
            // reads indices 2, 1, 0.
            if (reverse) {
                val reversed = CharArray(count)
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= count) {
                        break
                    }
                    primaryCounter = (secondaryCounter + 79) % 128
                    reversed[holder.index] = chars[count - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            // Each step checks the parity of primaryCounter+117: when it is odd, params[2] is
            // subtracted and the labelled continue moves to the next index; when it is even,
            // params[3] is added and the index stays put, since shr 0 leaves it unchanged. For
            // example, primaryCounter 0 gives 117, which is odd, so every char drops by params[2].
            if (addend > 0) {
                secondaryCounter = (primaryCounter + 75) % 128
                var next = 0
                outer@ while (true) {
                    holder.index = next
                    while (holder.index < count) {
                        val counterValue = primaryCounter + 117
                        secondaryCounter = counterValue % 128
                        if (counterValue % 2 != 0) {
                            chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                            next = holder.index + 1
                            continue@outer
                        }
                        chars[holder.index] = (chars[holder.index].code + params[3]).toChar()
                        holder.index = holder.index shr 0
                    }
                    break
                }
            }
            // The result is returned through out[0]; invoke reads and interns it.
            out[0] = String(chars)
        }

        /** Builds a member name from [nameBytes] and stores it in `out[0]`. */
        @JvmStatic
        private fun buildName(valueOffset: Int, startIndex: Int, lengthFactor: Int, out: Array<Any?>) {
            // Reading starts at startIndex*3+4, and the output length is 1-lengthFactor*2, so
            // lengthFactor 0 gives 1 byte and lengthFactor -2 gives 5 bytes.
            var position = startIndex * 3 + 4
            var value = 115 - valueOffset
            val length = 1 - lengthFactor * 2
            val table = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // With a null table the start value adds position, and position moves one step
            // further.
            if (table == null) {
                value = position + value
                position++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // One char per byte, high byte zero.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the running sum of table entries added to the first value,
                // and storing it keeps only the low 8 bits.
                i++
                value += table!![position]
                position++
            }
        }

        @JvmStatic
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
        }
    }
}
