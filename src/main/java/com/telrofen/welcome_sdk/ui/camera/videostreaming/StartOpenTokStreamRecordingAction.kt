/*
 * Logs the outcome of a response callback: the argument is cast to ResponseSuccess, its isSuccess
 * flag is read (or null when there is no response), and a decoded text prefix plus that flag goes
 * to Timber's debug log. The decoder first remaps a character table and a width character through
 * a method found by reflection. It then rewrites the input two characters at a time as positions
 * in a grid of that width, and finally XORs every character. Reflected methods get their names
 * from decodeName and are cached in ReflectionCache under fixed integer keys. The counter fields
 * are advanced modulo 128 on each call, and their parity chooses between branches.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.protector.cipher.CipherState
import com.a.d.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method

internal object StartOpenTokStreamRecordingAction : (Any?) -> Unit {

    /**
     * Byte table read by decodeName as running deltas that build reflective method names.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * Character table that decode remaps into a local copy and then indexes as a grid of rows by
     * width columns.
     */
    private var alphabet: CharArray? = null
    /**
     * Raw width character; decode passes it through the reflected mapping to get the grid's column
     * count.
     */
    private var encodedWidth: Char = '\u0000'
    /**
     * Shared branch counters for decode; each update adds a constant and takes the result modulo
     * 128, so they stay within 0 to 127.
     */
    private var decodeCounter: Int = 0
    private var decodeParity: Int = 0
    /**
     * Shared branch counters for the invoke overloads, kept modulo 128 like the decode counters.
     */
    private var invokeCounter: Int = 0
    private var invokeStep: Int = 0

    /**
     * The name bytes are set up before any counter, and the alphabet after them. With
     * invokeCounter at 0, invokeStep ends as 15.
     */
    init {
        initNameBytes()
        decodeCounter = 0
        decodeParity = 1
        invokeCounter = 0
        invokeStep = 1
        initAlphabet()
        val step = invokeCounter + 15
        invokeStep = step % 128
    }

    /**
     * Untyped entry point for the function type; it hands the argument to the typed overload
     * below.
     */
    override fun invoke(o: Any?) {
        val step = invokeCounter + 5
        invokeStep = step % 128
        val flag = if (step % 2 == 0) 0 else 1
        // A non-null argument of any other type makes this cast throw ClassCastException before
        // the typed overload runs.
        invoke(o as ResponseSuccess?)
        if (flag != 1) {
            throw NullPointerException()
        }
        val next = invokeStep + 23
        invokeCounter = next % 128
        if (next % 2 != 0) {
            // Always throws ArithmeticException
            val trap = 11 / 0
        }
    }

    /**
     * Typed handler that forms the log line. A null response gives a null result, which the
     * StringBuilder appends as the text null.
     */
    fun invoke(success: ResponseSuccess?) {
        val entry = invokeStep + 119
        invokeCounter = entry % 128
        val forest = Timber.Forest
        val result: Boolean?
        if (success != null) {
            val step = invokeStep + 73
            invokeCounter = step % 128
            result = success.isSuccess
            val next = invokeCounter + 85
            invokeStep = next % 128
        } else {
            result = null
        }
        val builder = StringBuilder(35)
        // For fling velocities below 65536 the shift shr 16 gives 0, so the shift is 17.
        val shift = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17).toByte()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Subtracts the sign of the thread time: a positive time gives 19, a zero time gives 20
        // and a negative time gives 21.
        val length = 20 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        // Single-slot array used as an out-parameter; decode writes its string into index 0.
        val decoded = arrayOfNulls<Any>(1)
        decode("", shift, length, decoded)
        // The decoded prefix is interned and followed directly by the success flag.
        forest.d(builder.append((decoded[0] as String).intern()).append(result).toString())
    }

    // Decodes an obfuscated string by digraph substitution over the alphabet table, then XOR.
    private fun decode(encoded: String?, shift: Byte, length: Int, result: Array<Any?>) {
        val entry = decodeParity + 69
        decodeCounter = entry % 128
        val chars: CharArray?
        if (entry % 2 != 0) {
            // Always throws ArithmeticException
            val trap = 26 / 0
            chars = encoded?.toCharArray()
        } else {
            chars = encoded?.toCharArray()
        }
        // Holds the current pair's characters, their grid rows and columns, and the loop index,
        // which the reflected helpers read and write.
        val state = CipherState()
        var table = alphabet
        if (table != null) {
            val tableEntry = decodeParity + 55
            decodeCounter = tableEntry % 128
            val size: Int
            val translated: CharArray
            var pos: Int
            // An odd counter starts the copy at index 1, which leaves translated[0] as the zero
            // character; an even counter starts at 0.
            if (tableEntry % 2 != 0) {
                size = table.size
                translated = CharArray(size)
                pos = 1
            } else {
                size = table.size
                translated = CharArray(size)
                pos = 0
            }
            while (pos < size) {
                val loopStep = decodeCounter + 87
                decodeParity = loopStep % 128
                if (loopStep % 2 == 0) {
                    val c = table[pos]
                    val mapped: Char = try {
                        // The mapping method is looked up once and reused from the cache on later
                        // calls; the three branches below share the same key.
                        var method = ReflectionCache.cache[-1571274324]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 580,
                                KeyEvent.normalizeMetaState(0) + 42
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-1571274324] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so callers see the mapping's own
                        // exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    translated[pos] = mapped
                    // Always throws ArithmeticException
                    pos %= 0
                    continue
                }
                val c = table[pos]
                val mapped: Char = try {
                    var method = ReflectionCache.cache[-1571274324]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            580 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-1571274324] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                translated[pos] = mapped
                pos++
            }
            // Only the local reference moves to the remapped copy; the alphabet field keeps its
            // original contents.
            table = translated
        }
        val widthSource = encodedWidth
        // The grid width is the remapped width character's code. Every row and column calculation
        // below uses it as the column count.
        val width: Char = try {
            var method = ReflectionCache.cache[-1571274324]
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = ReflectionCache.loadClass(
                    ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                    580 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 43
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.cache[-1571274324] = method
            }
            (method as Method).invoke(null, widthSource.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(length)
        val even: Int
        // Odd lengths handle the last character alone by subtracting the shift, so for length 19
        // index 18 is shifted and the pairs cover indices 0 to 17.
        if (length % 2 != 0) {
            even = length - 1
            output[even] = (chars!![even].code - shift).toChar()
        } else {
            even = length
        }
        if (even > 1) {
            state.index = 0
            while (state.index < even) {
                state.first = chars!![state.index]
                state.second = chars[state.index + 1]
                // A pair of identical characters has no grid move; both are only shifted down by
                // the shift.
                if (state.first == state.second) {
                    output[state.index] = (state.first.code - shift).toChar()
                    output[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The reflected helper fills the state's row and column fields for both
                    // characters and returns a column that chooses the rule below.
                    val column: Int = try {
                        var method = ReflectionCache.cache[-1304097405]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (50309 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                View.MeasureSpec.getSize(0) + 2258,
                                19 - Color.green(0)
                            ) as Class<*>
                            // The byte count is truncated to a byte, and the name offset passed on
                            // is that count minus 4.
                            val nameLength = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.cache[-1304097405] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state, state, width.code,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned column equals the second character's column, a second
                    // reflected helper gives the first index, and the second index comes straight
                    // from row2 and col2.
                    if (column == state.col2) {
                        val firstIndex: Int = try {
                            var method = ReflectionCache.cache[1636857399]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (2357 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    View.MeasureSpec.getSize(0) + 2240,
                                    View.resolveSize(0, 0) + 18
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache[1636857399] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code, width.code,
                                state, state, width.code, width.code,
                                state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Grid position is row times width plus column; for example, row 2, column
                        // 4 and width 5 give index 14.
                        val secondIndex = state.row2 * width.code + state.col2
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else if (state.row1 == state.row2) {
                        val shiftStep = decodeCounter + 37
                        decodeParity = shiftStep % 128
                        // Characters in the same row each move one column left and wrap around;
                        // with width 5, column 0 becomes 4 and column 3 becomes 2.
                        state.col1 = (state.col1 + width.code - 1) % width.code
                        state.col2 = (state.col2 + width.code - 1) % width.code
                        val firstIndex = state.row1 * width.code + state.col1
                        val secondIndex = state.row2 * width.code + state.col2
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else {
                        // Characters in different rows swap columns and keep their own rows.
                        val firstIndex = state.row1 * width.code + state.col2
                        val secondIndex = state.row2 * width.code + state.col1
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    }
                }
                // Moves to the next pair. Because even is always an even number, index + 1 stays
                // below it.
                state.index += 2
            }
        }
        var pos = 0
        while (pos < length) {
            val xorStep = decodeParity + 113
            decodeCounter = xorStep % 128
            // An odd counter XORs with 0x2e5 and then jumps the position by 80, which ends the
            // loop for any length up to 80; an even counter XORs with 0x359a and moves one
            // character.
            if (xorStep % 2 != 0) {
                output[pos] = (output[pos].code xor 0x2e5).toChar()
                pos += 80
                continue
            }
            output[pos] = (output[pos].code xor 0x359a).toChar()
            pos++
        }
        // The decoded string is returned through the caller's single-slot array rather than as a
        // return value.
        result[0] = String(output)
    }

    // Builds a reflective method name from the name byte table.
    private fun decodeName(first: Int, second: Int, third: Short, result: Array<Any?>) {
        // With first equal to 0 the name is one character long, so the loop writes value once and
        // returns without reading the table; the result has character code second + 112.
        val size = 1 - first * 3
        val source = nameBytes
        var value = second + 112
        var pos = third * 4 + 4
        val bytes = ByteArray(size)
        var index = 0
        // When the table is missing, the start offset and the first value are both bumped; the
        // value rises by the name length.
        if (source == null) {
            pos++
            value = size + value
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // Each byte becomes a char with a zero high byte
                result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each further character adds the next table byte as a signed delta to the running
            // value, starting at offset third * 4 + 4.
            val delta = source!![pos]
            pos++
            value += delta
            index = next
        }
    }

    private fun initAlphabet() {
        encodedWidth = '\u7d4b'
        alphabet = charArrayOf()
    }

    private fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 104
    }
}
