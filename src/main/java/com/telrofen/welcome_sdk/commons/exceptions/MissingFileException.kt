/*
 * Builds this exception's fixed message at construction time by passing a literal, a shift and a
 * length to the companion's decode, optionally wrapping a cause. The companion's static
 * initializer loads shared state once (a byte source, a character table and a key character), and
 * that state must be in place before any constructor runs. decode first passes each table
 * character and the key character through a method found by reflection, then rewrites the input
 * two characters at a time, and finally XORs every character. decodeString supplies the names of
 * those reflected methods, and ReflectionCache stores each method under an integer key so the
 * lookup runs once.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.protect.strings.CipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Thrown when a file is expected and it's not present.
 */
class MissingFileException @JvmOverloads constructor(cause: Throwable? = null) : Exception(
    decode("", (13 - View.combineMeasuredStates(0, 0)).toByte(), 29 - View.combineMeasuredStates(0, 0)).intern(),
    cause
) {
    /**
     * State here is static and shared by every decode call on any thread. The class's static
     * initialization runs the init block before the first constructor evaluates its message
     * argument.
     */
    @Suppress("unused")
    companion object {
        /**
         * Byte source that decodeString adds into its running sum, read starting at an index
         * derived from its base argument.
         */
        private var encodedBytes: ByteArray? = null
        private var seed = 0

        /**
         * Character table that decode maps and then indexes as rows of width characters, with
         * position row * width + column.
         */
        private var displayHintChars: CharArray? = null
        private var keyChar = '\u0000'

        /**
         * The counters are recomputed as sums modulo 128 during decode, so each stays in the range
         * 0 to 127.
         */
        private var decodeCounter = 0
        private var decodeStep = 0
        private var initCounter = 0
        private var initStep = 0

        /**
         * Order matters: initEncoded and initDisplayHint must fill the fields before decode or
         * decodeString reads them. For example, initCounter becomes (1 + 111) % 128 = 112.
         */
        init {
            initEncoded()
            decodeCounter = 0
            decodeStep = 1
            initCounter = 0
            initStep = 1
            initDisplayHint()
            // Uses initStep after it has been set to 1 two lines above.
            val i = initStep + 111
            initCounter = i % 128
        }

        /**
         * Sets the key character that decode maps into the table width, and an empty table.
         */
        private fun initDisplayHint() {
            keyChar = '\u7d4a'
            displayHintChars = charArrayOf()
        }

        /**
         * Sets an empty byte source, so decodeString only reads past its first byte when count is
         * above zero.
         */
        private fun initEncoded() {
            encodedBytes = byteArrayOf()
            seed = 96
        }

        // Builds a name from a running sum over the encoded bytes.
        private fun decodeString(base: Short, count: Short, start: Byte, out: Array<Any?>) {
            // The output holds count * 3 + 1 bytes, so count 0 gives a single byte and the loop
            // returns on its first pass without touching the source.
            val length = count * 3 + 1
            // Each output byte is a running sum. The first byte is start + 112, and each later
            // byte adds the next source byte, wrapping to eight bits when stored.
            var value = start + 112
            val source = encodedBytes
            // The index is pre-incremented before each read, so for base 0 the first source byte
            // read is at index 4.
            var sourceIndex = 3 - base * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // When there is no source, the starting value is raised by the last index. For count 0
            // that adds 0.
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                sourceIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // This runs only when more bytes remain, so the last stored byte never causes a
                // source read.
                index++
                value += source!![sourceIndex]
            }
        }

        // Reverses a digraph substitution over the hint table, then removes the XOR mask.
        @JvmStatic
        private fun decode(str: String, offset: Byte, length: Int): String {
            // str must hold at least length characters, because the pair loop and the odd-length
            // branch index it directly.
            val charArray = str.toCharArray()
            // CipherState carries the current pair index, the two characters and their row and
            // column fields between this loop and the reflected helpers.
            val obj = CipherState()
            var table = displayHintChars
            // The table is mapped only when present. The mapped copy replaces the local reference,
            // and the shared field keeps the unmapped characters.
            if (table != null) {
                val step = decodeStep + 41
                decodeCounter = step % 128
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val c = table[i]
                    mapped[i] = try {
                        // Key -1571274324 caches the single-int mapping method. The key-character
                        // block below uses the same key, so whichever block runs first performs
                        // the class load and name lookup for both.
                        var method = ReflectionCache.methodCache.get(-1571274324)
                        if (method == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val mapperClass = ReflectionCache.loadClass(
                                capsMode,
                                580 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                42 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = mapperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1571274324, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown to surface the helper's own exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                // The pair rules below index this mapped table, not the raw hint characters.
                table = mapped
            }
            // The mapped key character serves as the table width, which is used as both the row
            // stride and the column modulus.
            val width: Char = try {
                var method = ReflectionCache.methodCache.get(-1571274324)
                if (method == null) {
                    val mapperClass = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        Color.alpha(0) + 580,
                        Color.rgb(0, 0, 0) + 16777258
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = mapperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1571274324, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val charArray2 = CharArray(length)
            val pairLength: Int
            // With an odd length, the trailing character has no partner, so it is only shifted
            // down by offset. For example, length 29 leaves index 28 alone and pairs indices 0 to
            // 27.
            if (length % 2 != 0) {
                pairLength = length - 1
                charArray2[pairLength] = (charArray[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // A single character, or an empty input, skips the pair loop entirely.
            if (pairLength > 1) {
                val step = decodeStep + 125
                decodeCounter = step % 128
                obj.index = 0
                while (obj.index < pairLength) {
                    obj.first = charArray[obj.index]
                    obj.second = charArray[obj.index + 1]
                    // Two equal characters are not looked up in the table. Each is simply shifted
                    // down by offset.
                    if (obj.first == obj.second) {
                        val counter = decodeCounter + 77
                        decodeStep = counter % 128
                        charArray2[obj.index] = (obj.first.code - offset).toChar()
                        charArray2[obj.index + 1] = (obj.second.code - offset).toChar()
                    } else {
                        // The helper receives the shared CipherState several times along with the
                        // width. Its returned column is compared with secondColumn to choose one
                        // of the three cases below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                obj, obj, width.code, obj, obj, width.code, obj,
                                obj, width.code, obj, obj, width.code, obj
                            )
                            var method = ReflectionCache.methodCache.get(-1304097405)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val positionClass = ReflectionCache.loadClass(
                                    (50309 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    2258 - View.MeasureSpec.getMode(0),
                                    19 - Color.blue(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, encodedBytes!!.size.toByte(), name)
                                method = positionClass.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1304097405, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns differ, the pair is handled by one of the two rules
                        // below.
                        if (column != obj.secondColumn) {
                            if (obj.firstRow == obj.secondRow) {
                                // Same row: each column moves one step left with wraparound. For
                                // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                                // column 3 becomes 2.
                                obj.firstColumn = (obj.firstColumn + width.code - 1) % width.code
                                obj.secondColumn = (obj.secondColumn + width.code - 1) % width.code
                                val firstPosition = obj.firstRow * width.code + obj.firstColumn
                                val secondPosition = obj.secondRow * width.code + obj.secondColumn
                                charArray2[obj.index] = table!![firstPosition]
                                charArray2[obj.index + 1] = table!![secondPosition]
                            } else {
                                // Different rows and columns: each character keeps its row and
                                // takes the other's column, which selects the opposite corners of
                                // their rectangle.
                                val firstPosition = obj.firstRow * width.code + obj.secondColumn
                                val secondPosition = obj.secondRow * width.code + obj.firstColumn
                                charArray2[obj.index] = table!![firstPosition]
                                charArray2[obj.index + 1] = table!![secondPosition]
                            }
                        } else {
                            // Same column: a second reflected helper, cached under key 1636857399,
                            // returns the first table position.
                            val firstPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    obj, obj, width.code, width.code, obj, obj,
                                    width.code, width.code, obj, width.code, obj
                                )
                                var method = ReflectionCache.methodCache.get(1636857399)
                                if (method == null) {
                                    val positionClass = ReflectionCache.loadClass(
                                        (View.resolveSize(0, 0) + 2357).toChar(),
                                        ((Process.getThreadPriority(0) + 20) shr 6) + 2240,
                                        18 - (Process.myTid() shr 22)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 1, name)
                                    method = positionClass.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(1636857399, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second position is taken straight from the row and column fields
                            // that the helpers left in CipherState.
                            val secondPosition = obj.secondRow * width.code + obj.secondColumn
                            charArray2[obj.index] = table!![firstPosition]
                            charArray2[obj.index + 1] = table!![secondPosition]
                        }
                    }
                    obj.index += 2
                }
            }
            // The XOR runs over all length characters, including equal pairs and the odd trailing
            // character, as the final step after substitution.
            for (i in 0 until length) {
                charArray2[i] = (charArray2[i].code xor 0x359a).toChar()
            }
            // The constructor interns this result, so equal messages share one String instance.
            return String(charArray2)
        }
    }
}
