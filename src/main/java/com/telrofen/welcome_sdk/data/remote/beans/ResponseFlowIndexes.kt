/*
 * Parses a response body holding a JSON array into a list of FlowIndexItem pairs, and wraps that
 * list with value equality. The field keys and the text around the toString output come from
 * decryptString. It passes each char through a method looked up by reflection and cached in
 * ReflectionCache under a fixed int id, so each lookup runs once per id. decodeMethodName builds
 * that method's name from methodNameTable.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.protection.strings.DecryptionState
import com.a.d.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException

/**
 * Equality and hash depend only on flowIndexes.
 */
class ResponseFlowIndexes(val flowIndexes: List<FlowIndexItem>) {
    companion object {
        private const val TO_STRING_KEY = -8854707039707765521L
        private const val PARSE_KEY = -8996767702085653913L
        private const val KEY_MASK = 0x68e843963ab62894L

        // Encoded table the reflective method name is read from
        private val methodNameTable = byteArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseFlowIndexes {
            // body.string() reads the whole body at once; a payload that is not an array throws
            // JSONException to the caller.
            val responseArray = JSONArray(body.string())
            val flowIndexesList: MutableList<FlowIndexItem> = ArrayList()
            for (index in 0 until responseArray.length()) {
                val item = responseArray.optJSONObject(index)
                // Each array entry gives two strings, read under keys decoded from PARSE_KEY, kept
                // in array order.
                flowIndexesList.add(
                    FlowIndexItem(
                        item.optString(decryptString(PARSE_KEY, "", 1).intern()),
                        item.optString(decryptString(PARSE_KEY, "", 1).intern())
                    )
                )
            }
            return ResponseFlowIndexes(flowIndexesList)
        }

        // Decodes an encoded string constant; the per-character work is done by methods resolved via reflection
        private fun decryptString(key: Long, encoded: String?, seed: Int): String {
            val state = DecryptionState()
            val chars = DecryptionState.prepare(key xor KEY_MASK, encoded?.toCharArray(), seed)
            // The first four chars act as a prefix; decoding starts at position 4, and offset
            // counts from zero over the decoded part.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with a prefix char chosen by position % 4, so position 6
                // pairs with chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                try {
                    // The method is resolved on the first miss and cached under this id; later
                    // calls reuse it.
                    var decodeChar = ReflectionCache.cache.get(2136248997)
                    if (decodeChar == null) {
                        val holder = ReflectionCache.loadClass(61075.toChar(), 304, 41) as Class<*>
                        decodeChar = holder.getMethod(
                            decodeMethodName(0, -1, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.cache.put(2136248997, decodeChar)
                    }
                    chars[index] = (decodeChar as Method).invoke(null, mixed, state.offset.toLong(), key) as Char
                    // Nothing else in the loop changes state.position, so the loop depends on this
                    // call to end.
                    var advance = ReflectionCache.cache.get(-263868601)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(49322.toChar(), 2426, 42) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-263868601, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause, so an InvocationTargetException is unwrapped to the
                    // exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix from the result.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a name from the running sum of table bytes, one char per byte with a zero high byte
        private fun decodeMethodName(count: Int, start: Int, base: Int): String {
            // With the arguments (0, -1, 0) used above, length is 1, so the loop writes one byte
            // and returns before reading the table.
            var value = 106 - base * 4
            val table = methodNameTable
            val length = 1 - count * 3
            var tableIndex = start + 4
            val out = ByteArray(length)
            var outIndex = -1
            val last = length - 1
            while (true) {
                outIndex++
                out[outIndex] = value.toByte()
                if (outIndex == last) {
                    // Masking with 0xff maps bytes 128–255 to chars without sign extension.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                tableIndex++
                value += table[tableIndex]
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        // The expression always evaluates to true.
        if (this === other) return (-0x200000 + 0x200000) / 0x1 == 0
        if (other !is ResponseFlowIndexes) return false

        return flowIndexes == other.flowIndexes
    }

    override fun hashCode(): Int {
        return flowIndexes.hashCode()
    }

    override fun toString(): String {
        // 49 is only the initial capacity; the output is the list between two strings decoded from
        // TO_STRING_KEY.
        return StringBuilder(49)
            .append(decryptString(TO_STRING_KEY, "", 1).intern())
            .append(flowIndexes)
            .append(decryptString(TO_STRING_KEY, "", 1).intern())
            .toString()
    }

}
