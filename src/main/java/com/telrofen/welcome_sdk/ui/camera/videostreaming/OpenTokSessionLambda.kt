/*
 * Acts as a callback on a Disposable that logs a debug message through Timber, made of a string
 * produced by the companion's decrypt routine followed by the wrapped StreamFramesModule. decrypt
 * takes a slice of a character table and maps every character through static methods found by
 * reflection and cached under integer keys. It can then mix each character with the one before it
 * under a byte mask, rotate, reverse and shift the slice. decode builds the method names for those
 * lookups from cipherBytes. The companion counters are shared, unsynchronized state that each call
 * advances modulo 128, and initCipher runs from the companion init so the cipher fields are set
 * before any instance is used.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.IndexHolder
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.StreamFramesModule

import io.reactivex.disposables.Disposable

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Implements the Kotlin function type (Disposable) -> Unit, so an instance can be passed wherever
 * such a lambda is expected; the module is kept only for the log text.
 */
internal class OpenTokSessionLambda(private val module: StreamFramesModule) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // invokeCounter is derived from logCounter here, and logDisposable later derives
        // logCounter from invokeCounter; with logCounter 1, step is 126, invokeCounter becomes 126
        // and parity is 50.
        val step = logCounter + 125
        invokeCounter = step % 128
        val parity = if (step % 2 != 0) 81 else 50
        // The disposable is passed on but never read by logDisposable.
        logDisposable(disposable)
        if (parity != 50) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 38 / 0
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun logDisposable(disposable: Disposable) {
        val forest = Timber.Forest
        val module = module
        // The capacity of 45 is only an initial size hint for the builder.
        val builder = StringBuilder(45)
        val key = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        // decrypt hands its result back through out[0], which is then cast to String.
        decrypt(key, false,
                "",
                out)
        // The decrypted text is interned before the module's string form is appended to it.
        forest.d(builder.append((out[0] as String).intern()).append(module).toString())
        // Continuing the example, 126 + 95 = 221, so logCounter becomes 221 % 128 = 93.
        val step = invokeCounter + 95
        logCounter = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var cipherBytes: ByteArray? = null
        private var cipherMarker = 0

        /**
         * counterA200 and counterB200 are set alternately from each other inside decrypt, and
         * every update keeps them in 0..127 through % 128.
         */
        private var counterA200 = 0

        private var counterB200 = 1
        private var invokeCounter = 0
        private var logCounter = 1
        /**
         * Source characters for decrypt. The transformed copy is local to each call, so this table
         * itself is never rewritten.
         */
        private var charTable: CharArray? = charArrayOf()

        init {
            initCipher()
        }

        /**
         * Rebuilds a string from a slice of the character table; key holds start, count, shift and rotation.
         * Per-character transforms are resolved reflectively and cached.
         */
        @Suppress("UNUSED_VARIABLE")
        private fun decrypt(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // ISO-8859-1 gives one byte per character, so maskBytes[i] lines up with chars[i]. A
            // null mask skips the mixing stage entirely.
            val maskBytes: ByteArray? = if ((if (mask != null) 75 else 8) == 75) mask!!.toByteArray(charset("ISO-8859-1")) else null
            val holder = IndexHolder()
            val start = key[0]
            val count = key[1]
            val shift = key[2]
            val rotation = key[3]
            // Every table character is passed through a static method taking an int and returning
            // a Char, and the mapped copy replaces the local table only.
            var table = charTable
            if (table != null) {
                val step = counterA200 + 117
                counterB200 = step % 128
                val parity = step % 2
                val length = table.size
                val resolved = CharArray(length)
                var i = 0
                while ((if (i < length) 58 else 32) == 58) {
                    val c = table[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // On first use the owning class and the method name are resolved and the
                        // Method is stored under this key, so later characters and later calls
                        // skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(1127624693)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    451 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    43 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decode(8.toByte(), zero, zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1127624693, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause gives callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    resolved[i] = charValue
                    i++
                }
                table = resolved
            }
            // Copies count characters starting at start; arraycopy throws
            // IndexOutOfBoundsException if start + count exceeds the table length.
            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)
            if (maskBytes != null) {
                val mixed = CharArray(count)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < count) {
                    if (maskBytes[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(640089804)
                            if (method == null) {
                                val first = (38491 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                val second = 1475 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(first,
                                        second, 19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                                val size = cipherBytes!!.size.toByte()
                                val reduced = (size - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode(size, reduced, reduced, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(640089804, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(245786500)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass((41876
                                        - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 2297, 18 - Color.red(0)) as Class<*>
                                val five: Byte = 5
                                val zero = (five - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decode(five, zero, zero, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(245786500, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    }
                    // The chain is built from the mixed output, not from the unmixed input
                    // character.
                    previous = mixed[holder.index]
                    // A third cached method receives the holder twice. Nothing else in this loop
                    // changes holder.index, so the loop relies on this call to move it forward.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.methods.get(2016753288)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((ExpandableListView.getPackedPositionGroup(0L)
                                    + 11925).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2191,
                                    MotionEvent.axisFromString("") + 19) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decode(zero, zero, zero, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2016753288, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places. With count 5 and rotation 2, "abcde" gives split 3:
            // "ab" moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Builds a new array in reverse order, so "cdeab" becomes "baedc"; the counters are
            // advanced on every step.
            if (reverse) {
                val step = counterB200 + 121
                counterA200 = step % 128
                val parity = step % 2
                val reversed = CharArray(count)
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= count) {
                        break
                    }
                    val innerStep = counterA200 + 23
                    counterB200 = innerStep % 128
                    val innerParity = innerStep % 2
                    reversed[holder.index] = chars[count - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts key[2] from character codes, so a shift of 3 turns 'd' (100) into 'a'
            // (97); the loop's starting index comes from the parity of the counter step.
            if ((if (shift > 0) 56 else 54) != 54) {
                val step = counterA200 + 113
                counterB200 = step % 128
                var next = if (step % 2 == 0) 1 else 0
                while (true) {
                    holder.index = next
                    if ((if (holder.index < count) 54 else 49) != 54) {
                        break
                    }
                    chars[holder.index] = (chars[holder.index].code - key[2]).toChar()
                    next = holder.index + 1
                }
            }
            // The result is returned through out[0] so the caller can read it from a shared array.
            out[0] = String(chars)
        }

        /** Builds a method name from the cipher bytes. */
        private fun decode(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The output length is second * 4 + 1, so second 0 yields a single byte and no cipher
            // byte is read. Each later byte subtracts the next cipher byte from the running value,
            // starting at index 4 - third * 4 because index is incremented before each read.
            var index = 3 - third * 4
            var value = 115 - first
            val source = cipherBytes
            val size = second * 4 + 1
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no cipher bytes, the starting value is lowered by last and position stays at -1
            // before the loop.
            if (source == null) {
                value += -last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // The byte is written before this check, so exactly size bytes are produced;
                // ISO-8859-1 then maps each byte to one character.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source!![index]
            }
        }

        /**
         * Runs from the companion init so cipherBytes and cipherMarker are set before decode reads
         * them; because it is internal, other code in the module can call it again to reset both
         * fields.
         */
        internal fun initCipher() {
            cipherBytes = byteArrayOf()
            cipherMarker = 50
        }
    }
}
