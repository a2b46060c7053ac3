/*
 * Parses one workflow node out of an HTTP response body into a value object, and renders it back
 * as text. fromResponseBody reads the whole body as JSON and pulls each field with lenient opt
 * lookups whose keys come from the private decoders. It wraps the module version with its Modules
 * support flag and passes everything to the constructor. The decoders share the companion's keys
 * and tables, and they reach their per-character steps through invokeCached, which resolves each
 * reflective Method once and keeps it in ReflectionCache. toString and getModuleConfiguration
 * reuse this machinery, while equals and hashCode compare all eight constructor fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType
import com.protect.strings.BlockCursor
import com.protect.strings.ReverseCursor
import com.protect.strings.SeedCursor
import com.protect.strings.TableCursor
import com.a.d.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one node as parsed, with every field fixed at construction. Only nodeType and
 * moduleWrapper are public; the configuration is reached through getModuleConfiguration.
 */
class ResponseWorkflowNode(
    private val id: String,
    private val createdAt: Int,
    val nodeType: NodeType,
    private val workflowId: String,
    private val parentNode: String,
    private val successNode: String,
    val moduleWrapper: WorkflowModuleWrapper,
    private val moduleConfiguration: WorkflowModuleConfiguration?,
) {

    /**
     * Companion state is process-wide and mutable. Every decoder reads these keys and tables on
     * each call, so changing one alters every string decoded afterwards, in fromResponseBody and
     * toString alike.
     */
    companion object {
        /**
         * Shared source for decodeTable, which reads length chars starting at a caller-given
         * offset. An offset plus length beyond its size throws ArrayIndexOutOfBoundsException.
         */
        private var charTable: CharArray = charArrayOf()
        private var tableKey = 2319235960729198897L
        private var blockKey = -5599160416947220671L
        /**
         * Holds the step bytes that methodName adds to its running value for each char after the
         * first.
         */
        private var nameBytes: ByteArray? = byteArrayOf()

        /**
         * keyInt is passed to a cached call in decodeKey whose result is subtracted from every
         * decoded char. flagOne and flagTwo pick which of decodeKey's three input forms is read.
         */
        private var keyInt = -103207054
        private var flagOne = true
        private var flagTwo = true
        /**
         * When non-null, decodeKey maps each of these chars through a cached call and then indexes
         * into the mapped copy.
         */
        private var charKey: CharArray? = charArrayOf()
        /**
         * Combined with a constant by XOR in decodeSeeded, then applied to every mapped char
         * value.
         */
        private var longKey = -1860735466877483983L
        /**
         * Holds the step bytes that lookupName subtracts when it builds names longer than one
         * char.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(source: ResponseBody): ResponseWorkflowNode {
            // ResponseBody.string reads and closes the whole body, so the body can be consumed
            // only once. Malformed JSON makes the JSONObject constructor throw JSONException.
            val workflowNodeJson = JSONObject(source.string())
            // A missing key does not throw; optString falls back to its default value instead.
            val id = workflowNodeJson.optString(
                decodeKey(null, null, "", signOf(SystemClock.uptimeMillis()) + 126).intern()
            )
            // optInt gives 0 when the key is absent or its value cannot be read as a number.
            val createdAt = workflowNodeJson.optInt(
                decodeSeeded("", (Process.myTid() shr 22) + 17747).intern()
            )
            // The raw string is handed to NodeType.fromValue, which decides how an unknown value
            // is treated.
            val type = NodeType.fromValue(
                workflowNodeJson.optString(
                    decodeKey(null, null, "", (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern()
                )
            )
            val workflowId = workflowNodeJson.optString(
                decodeKey(null, null, "", 128 - signOf(AudioTrack.getMaxVolume())).intern()
            )
            val parentNode = workflowNodeJson.optString(
                decodeSeeded("", 38567 - Color.alpha(0)).intern()
            )
            val successNode = workflowNodeJson.optString(
                decodeKey(null, null, "", 128 - signOf(SystemClock.uptimeMillis())).intern()
            )
            val moduleVersion = workflowNodeJson.optString(
                decodeSeeded("", 7638 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
            )
            // optJSONObject yields null when the key is missing or its value is not an object. The
            // let below then leaves moduleConfiguration null instead of calling fromJson.
            val configuration = workflowNodeJson.optJSONObject(
                decodeKey(null, null, "", ExpandableListView.getPackedPositionType(0L) + 127).intern()
            )
            val moduleConfiguration = configuration?.let { WorkflowModuleConfiguration.fromJson(it) }

            // The support flag is computed once here from Modules.isSupported, so the wrapper
            // keeps the answer given at parse time.
            val moduleWrapper = WorkflowModuleWrapper(moduleVersion, Modules.isSupported(moduleVersion))
            // Arguments follow the constructor's order. Several adjacent parameters are Strings,
            // so swapping two of them would still compile.
            return ResponseWorkflowNode(
                id,
                createdAt,
                type,
                workflowId,
                parentNode,
                successNode,
                moduleWrapper,
                moduleConfiguration
            )
        }

        /**
         * Takes the node as args[0] and ignores the three ints, so none of them affects the
         * result.
         */
        @JvmStatic
        fun resolveModuleConfiguration(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return moduleConfigurationOf(args)
        }

        private fun moduleConfigurationOf(args: Array<Any?>): Any? {
            // The cast throws ClassCastException if args[0] is not a node. An empty array throws
            // ArrayIndexOutOfBoundsException instead.
            val node = args[0] as ResponseWorkflowNode
            return node.moduleConfiguration
        }

        /** Looks up a cached reflective method, loading it on first use, and invokes it statically. */
        private fun invokeCached(key: Int, args: Array<Any?>, loadMethod: () -> Method): Any? {
            try {
                // Methods are keyed by the int passed in. When two call sites share a key, as
                // decodeTable's two cursor steps do, they reuse one Method and only the first
                // site's loader ever runs.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = loadMethod()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the Method is invoked as static. The spread passes args as
                // separate parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the target's own exception, and a throwable
                // without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Example: signOf(5L) is 1 and signOf(0L) is 0. With pivot -1L, signOf(-1L, -1L) is 0 and
         * signOf(3L, -1L) is 1.
         */
        private fun signOf(value: Long, pivot: Long = 0L): Int =
            if (value < pivot) -1 else if (value == pivot) 0 else 1

        /**
         * NaN fails both comparisons and falls through to -1.
         */
        private fun signOf(value: Float): Int =
            if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * As with the Float overload, NaN fails both comparisons and yields -1.
         */
        private fun signOf(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /** Builds a string whose chars are the given bytes taken as unsigned values. */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /** Decodes an obfuscated string from the shared char table, starting at [start]. */
        private fun decodeTable(start: Int, length: Int, key: Char): String {
            // Works in two passes. The first maps each table char through two cached calls into a
            // long, and the second narrows each long to a char.
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The body never increments cursor.index itself. The loop ends only if the cached call
            // that receives the cursor changes its index.
            while (cursor.index < length) {
                val position = cursor.index
                val tableChar = charTable[start + cursor.index]
                // The first step maps the raw table char code to a long.
                val mapped = invokeCached(-2022846722, arrayOf<Any?>(tableChar.code)) {
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = ReflectionCache.loadClass(
                        (24771 - signOf(childPosition)).toChar(),
                        Process.getGidForName("") + 76,
                        ExpandableListView.getPackedPositionGroup(0L) + 32
                    ) as Class<*>
                    owner.getMethod("", Integer.TYPE)
                } as Long
                // The second step passes that long together with the char's position, tableKey and
                // the key char's code.
                values[position] = invokeCached(
                    -620758334,
                    arrayOf<Any?>(mapped, cursor.index.toLong(), tableKey, key.code)
                ) {
                    val minVolume = AudioTrack.getMinVolume()
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(
                        (49322 - signOf(minVolume)).toChar(),
                        signOf(groupPosition) + 2426,
                        TextUtils.indexOf("", "", 0, 0) + 42
                    ) as Class<*>
                    owner.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                } as Long
                invokeCached(-1566865860, arrayOf<Any?>(cursor, cursor)) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        1105 - View.MeasureSpec.getSize(0),
                        KeyEvent.keyCodeFromString("") + 19
                    ) as Class<*>
                    owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                }
            }
            val result = CharArray(length)
            // Resets the same cursor so the second pass walks the positions from zero again.
            cursor.index = 0
            while (cursor.index < length) {
                // Calling toInt and then toChar keeps only the low 16 bits of each long.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-1566865860, arrayOf<Any?>(cursor, cursor)) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        (1 - signOf(threadTime, -1L)).toChar(),
                        1105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        /** Decodes an obfuscated string whose first four chars seed the rest. */
        private fun decodeBlock(encoded: String?, seed: Int): String {
            val chars = encoded?.toCharArray()
            val cursor = BlockCursor()
            // expand receives blockKey XORed with a constant, the chars and the seed. Its result's
            // first four entries act as the mixing key for every later entry.
            val decoded = BlockCursor.expand(blockKey xor 0x68e843963ab62894L, chars, seed)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                // offset counts from zero over the payload, so the char at index 4 is processed
                // with offset 0.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each payload char is XORed with one of the first four chars, cycling by index
                // mod 4. For example, index 4 uses char 0, index 5 uses char 1 and index 8 uses
                // char 0 again.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                decoded[position] = invokeCached(
                    2136248997,
                    arrayOf<Any?>(mixed, cursor.offset.toLong(), blockKey)
                ) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val length = PointF.length(0f, 0f)
                    val owner = ReflectionCache.loadClass(
                        (61076 - signOf(threadTime, -1L)).toChar(),
                        signOf(length) + 304,
                        TextUtils.lastIndexOf("", '0') + 42
                    ) as Class<*>
                    owner.getMethod(methodName(0, 0, 0), java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                } as Char
                // As in decodeTable, cursor.index moves only through this cached call.
                invokeCached(-263868601, arrayOf<Any?>(cursor, cursor)) {
                    val length = PointF.length(0f, 0f)
                    val owner = ReflectionCache.loadClass(
                        (49322 - KeyEvent.normalizeMetaState(0)).toChar(),
                        2426 - signOf(length),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 42
                    ) as Class<*>
                    owner.getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Drops the four leading key chars. A decoded array of size 4 gives an empty string,
            // and a shorter one makes the String constructor throw.
            return String(decoded, 4, decoded.size - 4)
        }

        /** Decodes an obfuscated string by reading the mapped key chars in reverse order. */
        private fun decodeKey(source: String?, indices: IntArray?, encoded: String?, offset: Int): String {
            // Both encoded and source are converted up front, although each branch below reads
            // only one input form.
            val bytes = encoded?.toByteArray(charset(""))
            val chars = source?.toCharArray()
            val cursor = ReverseCursor()
            var table = charKey
            // Each call rebuilds the mapped table from charKey, so nothing but the Methods carries
            // over between calls.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val value = table[position]
                    mapped[position] = invokeCached(561044767, arrayOf<Any?>(value.code)) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            2277 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (Process.myPid() shr 22) + 20
                        ) as Class<*>
                        owner.getMethod(lookupName(57, 0, 0), Integer.TYPE)
                    } as Char
                }
                table = mapped
            }
            // shift is computed once per call and subtracted from every output char.
            val shift = invokeCached(1719471226, arrayOf<Any?>(keyInt)) {
                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(
                    (signOf(childPosition) + 1).toChar(),
                    -16775297 - Color.rgb(0, 0, 0),
                    19 - signOf(groupPosition)
                ) as Class<*>
                owner.getMethod(lookupName(0, 0, 0), Integer.TYPE)
            } as Int
            // Branch order matters. flagOne wins over flagTwo, and the indices are read only when
            // both flags are false.
            if (flagOne) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads the bytes from last to first, adds offset to index the table, then
                    // subtracts shift. With three bytes, the first output char comes from
                    // bytes[2]. Bytes are signed, so a value above 127 arrives negative before
                    // offset is added.
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    invokeCached(-1565093667, arrayOf<Any?>(cursor, cursor)) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            Color.blue(0) + 1711,
                            19 - signOf(actionKeyTimeout)
                        ) as Class<*>
                        owner.getMethod(lookupName(54, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            if (flagTwo) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    invokeCached(-1565093667, arrayOf<Any?>(cursor, cursor)) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1711,
                            TextUtils.indexOf("", '0') + 19
                        ) as Class<*>
                        owner.getMethod(lookupName(54, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            // In this fallback branch the indices are read in reverse with offset subtracted.
            // Unlike the other two loops, this one advances cursor.index itself.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![indices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            return String(result)
        }

        /** Decodes an obfuscated string using a per-call seed and the long key. */
        private fun decodeSeeded(encoded: String?, seed: Int): String {
            val chars = encoded?.toCharArray()
            val cursor = SeedCursor()
            // The seed is stored on the cursor, which is passed into every mapping and stepping
            // call.
            cursor.seed = seed
            val length = chars!!.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val encodedChar = chars[cursor.index]
                val mapped = invokeCached(1599619180, arrayOf<Any?>(encodedChar.code, cursor, cursor)) {
                    val owner = ReflectionCache.loadClass(
                        Color.green(0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 2135,
                        (Process.myTid() shr 22) + 19
                    ) as Class<*>
                    owner.getMethod(lookupName(20, 0, 0), Integer.TYPE, Any::class.java, Any::class.java)
                } as Long
                // The same combined key is XORed into every mapped value, whatever the char's
                // position.
                values[position] = mapped xor (longKey xor 0x99f2b49667521a34uL.toLong())
                invokeCached(-1231480086, arrayOf<Any?>(cursor, cursor)) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        1982 - signOf(degrees),
                        signOf(scrollFriction) + 25
                    ) as Class<*>
                    owner.getMethod(lookupName(18, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // As in decodeTable, each long keeps only its low 16 bits when it becomes a char.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-1231480086, arrayOf<Any?>(cursor, cursor)) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        1982 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    owner.getMethod(lookupName(18, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        /** Builds the name of a reflective method from the name bytes. */
        private fun methodName(first: Byte, second: Int, third: Byte): String {
            // Example: methodName(0, 0, 1) gives length 1 - 0 * 4 = 1 and position 4. The loop
            // therefore writes its single byte and returns before any step byte is read.
            var value = 106 - third * 8
            val length = 1 - first * 4
            var position = second * 3 + 4
            val source = nameBytes
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                val start = position
                position++
                value = length + start
            }
            // Each later char is the previous value plus the next step byte, so a name is stored
            // as running differences.
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    return asciiString(result)
                }
                val step = source!![position]
                position++
                value += step
            }
        }

        /** Builds the name of a reflective method from the encoded bytes. */
        private fun lookupName(first: Short, second: Short, third: Byte): String {
            // lookupName(57, 0, 0), as decodeKey calls it, has length 1 - 0 = 1 and last 0. It
            // therefore returns after the first byte without reading encodedBytes.
            var position = second * 2 + 4
            var value = 122 - first
            val length = 1 - third * 2
            val source = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return asciiString(result)
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }

    /**
     * Delegates through the companion, where resolveModuleConfiguration reads the private
     * property. The three trailing ints do not change the value returned.
     */
    fun getModuleConfiguration(): WorkflowModuleConfiguration? {
        return resolveModuleConfiguration(
            arrayOf<Any?>(this),
            -1783810047,
            1783810047,
            System.identityHashCode(this)
        ) as WorkflowModuleConfiguration?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseWorkflowNode) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (createdAt != other.createdAt) {
            return false
        }
        // nodeType is compared by reference, not with equals.
        if (nodeType !== other.nodeType) {
            return false
        }
        if (workflowId != other.workflowId) {
            return false
        }
        if (parentNode != other.parentNode) {
            return false
        }
        if (successNode != other.successNode) {
            return false
        }
        if (moduleWrapper != other.moduleWrapper) {
            return false
        }
        // Two nodes whose configurations are both null count as equal here, because == treats null
        // == null as true.
        return moduleConfiguration == other.moduleConfiguration
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order that equals checks them. Keeping
        // the two in step preserves the equals and hashCode contract.
        val result = ((((((id.hashCode() * 31 + createdAt.hashCode()) * 31
                + nodeType.hashCode()) * 31 + workflowId.hashCode()) * 31 + parentNode.hashCode()) * 31
                + successNode.hashCode()) * 31 + moduleWrapper.hashCode()) * 31
        // A null configuration contributes 0 to the hash.
        return result + (moduleConfiguration?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // 249 is only the starting capacity; the builder grows if the text turns out longer.
        val builder = StringBuilder(249)
        // Labels decoded at render time alternate with the field values. Every decoder call runs
        // again on each toString, and intern shares the resulting label strings.
        return builder
            .append(
                decodeTable(
                    ViewConfiguration.getPressedStateDuration() shr 16,
                    24 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    View.resolveSizeAndState(0, 0, 0).toChar()
                ).intern()
            )
            .append(id)
            .append(decodeBlock("", TextUtils.indexOf("", "") + 1).intern())
            .append(createdAt)
            .append(decodeBlock("", ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern())
            .append(nodeType)
            .append(
                decodeTable(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 24,
                    13 - View.resolveSize(0, 0),
                    (15819 - Color.green(0)).toChar()
                ).intern()
            )
            .append(workflowId)
            .append(
                decodeTable(
                    37 - Color.blue(0),
                    13 - View.MeasureSpec.getSize(0),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 31386).toChar()
                ).intern()
            )
            .append(parentNode)
            .append(decodeBlock("", 1 - TextUtils.indexOf("", "")).intern())
            .append(successNode)
            .append(decodeBlock("", -16777215 - Color.rgb(0, 0, 0)).intern())
            .append(moduleWrapper)
            .append(decodeBlock("", 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())
            .append(moduleConfiguration)
            .append(decodeBlock("", 1 - signOf(PointF.length(0f, 0f))).intern())
            .toString()
    }
}
