/*
 * Turns a result code, an optional bitmap and an optional source string into a labelled text form,
 * where each label is rebuilt at run time rather than stored as text. toString calls the
 * companion's decodeString four times and places the decoded pieces between the three field
 * values. decodeString reads companion tables and offsets, calls static methods found through
 * ClassResolver and kept in its methodCache, and builds names for them with decodeMethodName. The
 * companion init must fill methodNameData and the tables before any decode runs. Both methods also
 * update shared counter fields on every call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecodeState
import com.runtime.strings.reflection.ClassResolver
import java.lang.reflect.Method

/**
 * Generated equals, hashCode and copy use all three properties; only toString is written here, and
 * its text never feeds back into them.
 */
data class IdealEnvironmentTestResult(val result: Int, val bitmap: Bitmap?, val source: String?) {

    /**
     * Builds label, result, label, bitmap, label, source, label, in that order. A null bitmap or
     * source is passed to StringBuilder.append(Object), so it shows as the text null rather than
     * failing.
     */
    override fun toString(): String {
        val result = this.result
        val bitmap = this.bitmap
        val source = this.source
        // Capacity 96 is only a starting size, and the builder grows if the decoded labels and
        // values are longer.
        val builder = StringBuilder(96)
        val first = arrayOfNulls<Any>(1)
        // Each of the five arguments is a framework call on a fixed input, combined with a
        // constant. decodeString writes its result into slot 0 of the one-element array given
        // last.
        decodeString((94 - KeyEvent.keyCodeFromString("")).toShort(), (Process.myTid() shr 22).toByte(),
            -16777234 - Color.rgb(0, 0, 0), 1932132921 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            ExpandableListView.getPackedPositionChild(0L) + 17287067, first)
        // decodeString sets out[0] on every path that returns normally, so the cast only meets a
        // String. intern swaps it for the pooled instance with equal content.
        val builder1 = builder.append((first[0] as String).intern()).append(result)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The if-chain maps the packed Long to its sign, -1, 0 or 1, which is then shifted by the
        // constant to form the argument.
        val shift2 = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 48).toShort()
        val mask2 = Color.red(0).toByte()
        val lengthIndex2 = ExpandableListView.getPackedPositionType(0L) - 18
        val key2 = Gravity.getAbsoluteGravity(0, 0) + 1932132892
        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        // Uses the same sign mapping as for shift2, here subtracted from the constant that forms
        // the start index.
        val start2 = 17287100 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1)
        val second = arrayOfNulls<Any>(1)
        decodeString(shift2, mask2, lengthIndex2, key2, start2, second)
        val builder2 = builder1.append((second[0] as String).intern()).append(bitmap)
        val shift3 = (TextUtils.getCapsMode("", 0, 0) - 20).toShort()
        val mask3 = (ExpandableListView.getPackedPositionChild(0L) + 1).toByte()
        val lengthIndex3 = TextUtils.indexOf("", '0') - 17
        val key3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1932132892
        val start3 = Color.blue(0) + 17287109
        val third = arrayOfNulls<Any>(1)
        decodeString(shift3, mask3, lengthIndex3, key3, start3, third)
        val builder3 = builder2.append((third[0] as String).intern()).append(source)
        val shift4 = (-79 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort()
        val mask4 = (ViewConfiguration.getEdgeSlop() shr 16).toByte()
        val lengthIndex4 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 18
        val key4 = 1932132888 - MotionEvent.axisFromString("")
        val packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0)
        val start4 = (if (packedPositionForGroup2 < 0L) -1 else if (packedPositionForGroup2 == 0L) 0 else 1) + 17287118
        val fourth = arrayOfNulls<Any>(1)
        decodeString(shift4, mask4, lengthIndex4, key4, start4, fourth)
        val text = builder3.append((fourth[0] as String).intern()).toString()
        // Only updates the shared counters; the returned text does not depend on step or
        // callCounter.
        val step = callToggle + 101
        callCounter = step % 128
        return text
    }

    /**
     * Everything in the companion is shared by every instance, so all toString calls read and
     * change the same tables, offsets and counters.
     */
    companion object {
        /**
         * This mask is combined with table entries and offsets by xor, and, or. Every result is
         * then narrowed to Int, Short or Byte, so only the low 32, 16 or 8 bits of the mask
         * matter.
         */
        private const val XOR_MASK = 0x42552ba026f0aadeL

        /**
         * Holds the byte deltas that decodeMethodName subtracts when it builds a name longer than
         * one character.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        private var decodeKey = 0
        private var charOffset = 0
        /**
         * Read only when byteTable is null, as the fallback source for the length and the
         * characters.
         */
        private var shortTable: ShortArray? = null
        private var indexOffset = 0
        /**
         * Set to an empty array by initTables. A non-null table sends decodeString down the
         * byte-table branches, and a null one sends it to shortTable.
         */
        private var byteTable: ByteArray? = null
        /**
         * stepCounter and turnCounter are advanced modulo 128 throughout decodeString. Their
         * parity chooses between the two lookup branches.
         */
        private var stepCounter = 0
        private var turnCounter = 0
        private var callCounter = 0
        private var callToggle = 0

        /**
         * The order matters, because initMethodNameData and initTables must set their fields
         * before the first decodeString call can read them.
         */
        init {
            methodNameSeed = 0
            initMethodNameData()
            stepCounter = 0
            turnCounter = 1
            callCounter = 0
            callToggle = 1
            initTables()
            val step = callCounter + 95
            callToggle = step % 128
        }

        // Decodes one encoded label into out[0], resolving the helper methods reflectively.
        private fun decodeString(shift: Short, mask: Byte, lengthIndex: Int, key: Int, start: Int, out: Array<Any?>) {
            // Carries the read index, loop position and the current and previous characters
            // between the reflective helper and the loops below.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = charOffset
            // Asks a static two-int method for the label length, passing lengthIndex and
            // charOffset. A result of -1 means the length must be read from the tables instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthIndex
                // Only a cache miss resolves the class and looks up the method by name; later
                // calls reuse the cached Method under the same id.
                var method = ClassResolver.methodCache.get(1523810041)
                if (method == null) {
                    val resolved = ClassResolver.resolve((47627 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1494, 27 - View.getDefaultSize(0, 0)) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset: Byte = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    // With all three seeds zero, decodeMethodName builds a one-character name, as
                    // traced at its first line.
                    decodeMethodName(nameSeed.toShort(), nameOffset, nameOffset, name)
                    method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1523810041, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Rethrowing the cause lets the caller see the original error.
                throw t.cause ?: t
            }
            val lengthMissing = length == -1
            if (lengthMissing) {
                // Creates a copy of byteTable with each byte mapped through another reflective
                // int-to-byte method. With the empty array from initTables, the loop runs zero
                // times and table becomes an empty, non-null array.
                var table = byteTable
                if (table != null) {
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    val step = stepCounter + 125
                    turnCounter = step % 128
                    for (index in 0 until tableLength) {
                        val innerStep = stepCounter + 99
                        turnCounter = innerStep % 128
                        val value = table[index]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ClassResolver.methodCache.get(-2023859616)
                            if (method == null) {
                                method = (ClassResolver.resolve((ExpandableListView.getPackedPositionChild(0L) + 24773).toChar(),
                                    74 - ExpandableListView.getPackedPositionChild(0L),
                                    ExpandableListView.getPackedPositionType(0L) + 32) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-2023859616, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                if (table == null) {
                    // When no byte table exists, the length is the shortTable entry at start plus
                    // the unmasked indexOffset, narrowed to Short, with the unmasked charOffset
                    // added.
                    length = ((shortTable!![start + (indexOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (charOffset.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    // The parity of turnCounter + 89 picks the branch. Both branches fetch the
                    // index through the same cached method id 1523810041, passing start and
                    // indexOffset.
                    val branch = turnCounter + 89
                    stepCounter = branch % 128
                    val next: Int
                    if (branch % 2 != 0) {
                        val source = byteTable
                        val offsetValue = indexOffset
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetValue
                            args[0] = start
                            var method = ClassResolver.methodCache.get(1523810041)
                            if (method == null) {
                                val c = (47627 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val resolved = ClassResolver.resolve(c,
                                    1495 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 27) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOffset: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameOffset, nameOffset, name)
                                method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1523810041, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // charOffset is an Int, so its size is far below the Long divisor and the
                        // quotient is 0.
                        next = (source!![index].toLong() or XOR_MASK).toInt().toByte() -
                            (charOffset.toLong() / 4779774546371717854L).toInt()
                    } else {
                        val source = byteTable
                        val offsetValue = indexOffset
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetValue
                            args[0] = start
                            var method = ClassResolver.methodCache.get(1523810041)
                            if (method == null) {
                                val c = (47627 - Color.alpha(0)).toChar()
                                val classIndex = 1494 - (ViewConfiguration.getTapTimeout() shr 16)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val resolved = ClassResolver.resolve(c, classIndex,
                                    27 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOffset: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameOffset, nameOffset, name)
                                method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1523810041, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        next = (source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (charOffset.toLong() xor XOR_MASK).toInt()
                    }
                    // Narrowing to Byte keeps the length between -128 and 127, and any value of
                    // zero or less skips decoding below.
                    length = next.toByte().toInt()
                }
            }
            // When length is zero or less, nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                var counter = stepCounter
                val step = counter + 53
                turnCounter = step % 128
                // The read index starts near the end of this label's range, start + length - 2
                // plus the unmasked indexOffset. One is added when the length came from the
                // tables.
                val base = start + length - 2 + (indexOffset.toLong() xor XOR_MASK).toInt()
                val adjustment: Int
                if (lengthMissing) {
                    counter += 79
                    turnCounter = counter % 128
                    adjustment = 1
                } else {
                    adjustment = 0
                }
                state.index = base + adjustment
                val decodeKeyValue = decodeKey
                // Calls a static four-argument method with the state, key, decodeKey and builder.
                // The returned object gets state.current appended, which becomes the first
                // character of the label.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = decodeKeyValue
                    args[1] = key
                    args[0] = state
                    var method = ClassResolver.methodCache.get(1388983773)
                    if (method == null) {
                        val c = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val classIndex = 996 - TextUtils.getTrimmedLength("")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val resolved = ClassResolver.resolve(c, classIndex,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 43) as Class<*>
                        // methodNameSeed is 249 after init, so nameSeed is 249 and 7 = 1 and
                        // nameOffset is 0. That gives decodeMethodName a length of 1 - 0 * 2 = 1.
                        val nameSeed = (methodNameSeed and 7).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameOffset, nameOffset, name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache.put(1388983773, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // Makes one more per-byte copy of byteTable when it is set. For the empty array
                // from initTables, the while condition fails at once.
                var table = byteTable
                if (table != null) {
                    val tableStep = turnCounter + 81
                    stepCounter = tableStep % 128
                    val tableLength = table.size
                    val decoded = ByteArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        val loopStep = stepCounter + 71
                        turnCounter = loopStep % 128
                        if (loopStep % 2 == 0) {
                            decoded[index] = (table[index].toLong() / 4779774546371717854L).toInt().toByte()
                            index--
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val hasTable: Boolean
                if (table != null) {
                    val flagStep = stepCounter + 11
                    turnCounter = flagStep % 128
                    hasTable = true
                } else {
                    hasTable = false
                }
                // Position starts at 1 because the reflective call already produced the first
                // character.
                state.position = 1
                while (state.position < length) {
                    var turn = turnCounter
                    val loopStep = turn + 9
                    stepCounter = loopStep % 128
                    // The two modes differ in their source table. Both derive each character from
                    // the previous one and a masked table entry adjusted by shift and mask.
                    if (hasTable) {
                        turn += 57
                        stepCounter = turn % 128
                        val c: Char
                        if (turn % 2 != 0) {
                            val source = byteTable
                            val index = state.index
                            state.index = index shr 1
                            val value = (source!![index].toLong() and XOR_MASK).toInt().toByte()
                            c = (state.previous.code shr ((value.toInt() ushr shift.toInt()).toByte().toInt() and mask.toInt())).toChar()
                        } else {
                            // This branch uses the post-decrement, so characters are read backward
                            // from the starting index. For example, a start of 10 reads 10, 9, 8.
                            val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                            c = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = c
                    } else {
                        // Same backward walk over shortTable: each entry is unmasked, has shift
                        // added and is xor-ed with mask, and the result is added to the previous
                        // character's code.
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    // Each character is built from the one before it, so it must be stored as
                    // previous before the next round.
                    state.previous = state.current
                    state.position++
                }
            }
            // Reached on every path that does not throw, so callers can rely on out[0] being set.
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initTables() {
            // These four values act as the masked offsets and key that decodeString unmasks with
            // XOR_MASK or passes on to the reflective helpers.
            indexOffset = -670526792
            byteTable = byteArrayOf()
            charOffset = 653306575
            decodeKey = -1440394034
        }

        // Builds the name of a reflectively resolved method into out[0].
        private fun decodeMethodName(seed: Short, lengthSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // The first byte is seed * 6 + 67, and the name has 1 - 2 * lengthSeed bytes. With
            // lengthSeed 0 the name is one byte long, and the loop returns before reading data.
            var value = seed * 6 + 67
            val length = 1 - lengthSeed * 2
            val data = methodNameData
            var dataIndex = 3 - offsetSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // If no delta data exists, the first value is recomputed from the last position and
            // the data index. Either way, writing begins at position 0.
            if (data == null) {
                value = last + -dataIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                // The last byte ends the loop, and each stored byte becomes the char with the same
                // low eight bits.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next delta, read from data
                // starting at index 4 - 2 * offsetSeed.
                dataIndex++
                val delta = data!![dataIndex]
                position = nextPosition
                value += -delta
            }
        }

        @JvmStatic
        internal fun initMethodNameData() {
            // Must run before decodeMethodName is used, since it sets the seed that decodeString
            // masks with 7.
            methodNameData = byteArrayOf()
            methodNameSeed = 249
        }
    }
}
