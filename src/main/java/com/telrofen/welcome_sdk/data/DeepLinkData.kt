/*
 * Holds the three string identifiers of a deep link and gives them value equality. equals passes
 * this object and the other one through dispatch to equalsImpl, which compares all three fields.
 * hashCode combines the same three fields, so equal instances hash alike. toString calls
 * decodeString four times and interleaves the decoded pieces with the fields. decodeString,
 * advanceCursor and decodeName find static methods by reflection and store each Method in
 * ReflectionCache.methods under a fixed integer key, so later calls reuse the stored Method.
 */
package com.telrofen.welcome_sdk.data

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeCursor
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Deep link data class used to store information about deep links.
 *
 * @property flowId - The flow ID of the active flow.
 * @property interviewId - The interview ID of the active flow.
 * @property module - The welcome module this deep link is directing to.
 */
class DeepLinkData(
    val flowId: String,
    val interviewId: String,
    val module: String
) {
    companion object {
        /**
         * decodeName subtracts these bytes from its running value; the type is nullable, and
         * decodeName starts from a different value when it is null.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * decodeString remaps this table through a reflective call before indexing into it.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * A reflected int method turns this value into the key that is subtracted from each
         * looked-up character.
         */
        private val tableKey = -103207145
        /**
         * decodeString checks this flag first; when it is set, the byte branch runs and returns.
         */
        private val useBytes = true
        /**
         * When this is false and useBytes is also false, decodeString reads the IntArray codes
         * instead of the char input.
         */
        private val useChars = true

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, check: Int, identity: Int): Any? {
            return equalsImpl(args)
        }

        /**
         * args[0] must be a DeepLinkData or the cast throws. The same reference gives true, and a
         * null or non-DeepLinkData other gives false. Otherwise all three fields must match by
         * String equality.
         */
        private fun equalsImpl(args: Array<Any?>): Any {
            val data = args[0] as DeepLinkData
            val other = args[1]
            if (data === other) return true
            if (other !is DeepLinkData) return false
            if (data.flowId != other.flowId) return false
            if (data.interviewId != other.interviewId) return false
            if (data.module != other.module) return false
            return true
        }

        /** Decodes an obfuscated string through a reflectively resolved lookup table. */
        private fun decodeString(
            chars: String?,
            codes: IntArray?,
            bytesSource: String?,
            offset: Int,
            out: Array<Any?>
        ) {
            val bytes = bytesSource?.toByteArray(charset(""))
            val sourceChars = chars?.toCharArray()
            val cursor = DecodeCursor()
            var table = charTable
            // Each table character is replaced by the char a reflected static method returns for
            // its code. The result goes into a new array, so charTable itself is left unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    val mappedChar: Char
                    try {
                        var method = ReflectionCache.methods[561044767]
                        if (method == null) {
                            // The owner class comes from three values computed from platform view
                            // calls, and decodeName supplies the method name.
                            val owner = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 2277,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName((-1).toShort(), 0.toShort(), 0.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[561044767] = method
                        }
                        mappedChar = (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when there is one; otherwise the throwable itself
                        // propagates.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }

            val key: Int
            try {
                var method = ReflectionCache.methods[1719471226]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        1919 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName((-1).toShort(), 0.toShort(), (0 or 0x13).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1719471226] = method
                }
                // The key is computed once per decodeString call and applied to every output
                // character.
                key = (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                // This unwraps the exception in the same way as the table loop.
                throw e.cause ?: e
            }

            if (useBytes) {
                val source = bytes!!
                cursor.length = source.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The source is read back to front: for a 3-byte source, result[0] comes from
                    // source[2] and result[2] from source[0]. Each byte plus offset gives the
                    // table index, and key is subtracted from the character found.
                    result[cursor.index] = (table!![source[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            if (!useChars) {
                val source = codes!!
                cursor.length = source.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // This loop reverses the input like the byte branch, but it subtracts offset
                    // from the code instead of adding it.
                    result[cursor.index] = (table!![source[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index = cursor.index + 1
                }
                out[0] = String(result)
                return
            }

            val source = sourceChars!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // In this branch, the char code minus offset gives the table index.
                result[cursor.index] = (table!![source[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                advanceCursor(cursor)
            }
            out[0] = String(result)
        }

        /** Moves the decode cursor forward through a reflectively resolved method. */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-1565093667]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        1710 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName((-1).toShort(), 0.toShort(), (0 + 1).toByte(), name)
                    // The resolved method takes two Object parameters, and the cursor is passed as
                    // both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1565093667] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of a reflectively resolved method. */
        private fun decodeName(offset: Short, lengthSeed: Short, seed: Byte, out: Array<Any?>) {
            // With seed 1, value starts at 68. With seed 19 (0x13), it starts at 122.
            var value = seed * 3 + 65
            // Every call here passes lengthSeed 0, so length is 1 and last is 0. The loop then
            // writes one byte and returns before it reads nameTable.
            val length = 1 - lengthSeed * 4
            val source = nameTable
            var position = offset + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // This adjustment runs only when nameTable is null.
            if (source == null) {
                value = last + -value
            }
            while (true) {
                // position starts at offset + 4 and is incremented before any read, so the first
                // table read would be at offset + 5.
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the String has length
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source!![position]
            }
        }
    }

    /**
     * The Boolean cast relies on equalsImpl always returning true or false.
     */
    override fun equals(other: Any?): Boolean =
        dispatch(arrayOf(this, other), -261214167, 261214167, System.identityHashCode(this)) as Boolean

    override fun hashCode(): Int {
        // This hash uses the same fields as equalsImpl. Field hashes a, b and c give (a*31 + b)*31
        // + c, and Int overflow wraps around.
        return (flowId.hashCode() * 31 + interviewId.hashCode()) * 31 + module.hashCode()
    }

    override fun toString(): String {
        // 92 is only the initial capacity; the builder grows if the fields are longer.
        val builder = StringBuilder(92)
        val first = arrayOfNulls<Any>(1)
        // Each piece is decoded through the byte branch with an offset of a platform value plus
        // 127. It is then interned and appended ahead of its field.
        decodeString(null, null, "", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, first)
        builder.append((first[0] as String).intern()).append(flowId)
        val second = arrayOfNulls<Any>(1)
        decodeString(null, null, "", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, second)
        builder.append((second[0] as String).intern()).append(interviewId)
        val third = arrayOfNulls<Any>(1)
        decodeString(null, null, "", KeyEvent.keyCodeFromString("") + 127, third)
        builder.append((third[0] as String).intern()).append(module)
        val fourth = arrayOfNulls<Any>(1)
        // This fourth piece has no field after it and ends the returned string.
        decodeString(null, null, "", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, fourth)
        return builder.append((fourth[0] as String).intern()).toString()
    }
}
