/*
 * Renders the snackbar's action label as a composable lambda that takes a RowScope, a Composer and
 * a changed-flags Int. invoke delegates to invoke2. invoke2 may skip the group when Compose
 * reports nothing changed, brackets the Text call in trace events while tracing is active, and
 * draws the stored text underlined. The trace label comes from decryptString, which rebuilds a
 * string from byteTable or shortTable. The helper methods it calls are found by reflection, cached
 * in ReflectionCache under integer keys, and named through decodeString and keyTable. The
 * companion counters are updated mod 128 along the way.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.guard.strings.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * The five constructor values are captured once and passed unchanged to Text on every composition,
 * so changing the label means building a new instance.
 */
internal class IncodeSnackbarLambda2(private val text: String, private val color: Color, private val fontSize: TextUnit, private val fontWeight: FontWeight?, private val fontFamily: FontFamily?) : (RowScope, Composer, Int) -> Unit {
    companion object {
        /**
         * Read by decodeString as a sequence of increments: each byte after the first is added to
         * a running value to produce the next character of a reflective method name.
         */
        private val keyTable: ByteArray?
        private val keyOffset: Int
        /**
         * Fallback source for decryptString: it is used for the length and the character data only
         * when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var counterA: Int
        private var counterB: Int
        private var counterC: Int
        private var counterD: Int
        private var keySeedA: Int
        /**
         * When this is non-null, decryptString reads the length and characters from it instead of
         * from shortTable.
         */
        private var byteTable: ByteArray?
        private var keySeedB: Int
        private var keySeedC: Int

        init {
            keyTable = byteArrayOf()
            keyOffset = 20
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1
            keySeedA = -70586076
            byteTable = byteArrayOf()
            keySeedB = -680869026
            keySeedC = -287811666
        }

        // Decodes an obfuscated string into os[0].
        private fun decryptString(s: Short, b: Byte, i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // state carries index, current, previous and position across the reflective helper
            // call and the character loop, so the helper can set the first character and the start
            // point that the loop then continues from.
            val state = DecoderState()
            val builder = StringBuilder()
            val seed = keySeedB
            // intValue is the number of characters to produce. It comes from a static helper
            // called reflectively with (i, keySeedB). A Throwable thrown inside it is unwrapped to
            // its cause, so the helper's own exception reaches the caller.
            var intValue: Int = try {
                val args = arrayOf<Any?>(i, seed)
                // The Method is looked up once and stored under key 1523810041. Later calls,
                // including the position lookup below, reuse it instead of resolving the class
                // again.
                var method = ReflectionCache.methods.get(1523810041)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (47627 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        1494 - ((Process.getThreadPriority(0) + 20) shr 6),
                        AndroidCharacter.getMirror('0').code - 21
                    ) as Class<*>
                    val first = 1.toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toInt(), second.toInt(), second, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1523810041, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val flag: Int
            // flag is set only when the helper returns -1 and counterA + 21 is odd. For example,
            // counterA = 0 gives 21, which is odd, so flag = 1 and counterB = 21.
            if (intValue == -1) {
                val i4 = counterA + 21
                counterB = i4 % 128
                flag = if (i4 % 2 != 0) 1 else 0
            } else {
                flag = 0
            }
            // With flag set, each byteTable entry is passed through a second reflective helper
            // into a local copy. byteTable itself is left as it was, and the copy only decides
            // which branch below runs.
            if (flag != 0) {
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val value = table[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(-2023859616)
                            if (method == null) {
                                val c = (24772 - View.combineMeasuredStates(0, 0)).toChar()
                                val i5 = View.combineMeasuredStates(0, 0) + 75
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    c,
                                    i5,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 31
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2023859616, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[index] = decodedByte
                    }
                    table = decoded
                }
                // With no byte data, the length is read from shortTable at i2 plus an offset
                // derived from keySeedA. The value is XOR-masked, added to a keySeedB-derived
                // value and truncated to a Short.
                if (table == null) {
                    intValue = ((shortTable!![i2 + (keySeedA.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                            + (keySeedB.toLong() xor 0x42552ba026f0aadeL).toInt()).toShort().toInt()
                } else {
                    // Otherwise the reflective helper maps (i2, keySeedA) to a position. The
                    // length is then read from the original byteTable at that position, masked,
                    // added to the keySeedB term and truncated to a Byte.
                    val sourceTable = byteTable
                    val seedA = keySeedA
                    val position: Int = try {
                        val args = arrayOf<Any?>(i2, seedA)
                        var method = ReflectionCache.methods.get(1523810041)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 47627).toChar(),
                                1494 - Gravity.getAbsoluteGravity(0, 0),
                                MotionEvent.axisFromString("") + 28
                            ) as Class<*>
                            val first = 1.toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1523810041, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    intValue = ((sourceTable!![position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                            + (keySeedB.toLong() xor 0x42552ba026f0aadeL).toInt()).toByte().toInt()
                }
            }
            // A length of zero or below skips all decoding, so os[0] receives an empty string.
            if (intValue > 0) {
                val start = i2 + intValue - 2 + (keySeedA.toLong() xor 0x42552ba026f0aadeL).toInt()
                val adjust: Int
                // adjust shifts the start one step further when flag was set, matching the
                // alternate length source chosen above.
                if (flag != 0) {
                    val current = counterB
                    val i7 = current + 17
                    counterA = i7 % 128
                    i7 % 2
                    val i9 = current + 103
                    counterA = i9 % 128
                    i9 % 2
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = start + adjust
                val seedC = keySeedC
                // The third helper gets state, i1, keySeedC and the builder. It returns the
                // builder, and the character it leaves in state.current is appended as the first
                // one.
                val target: Any? = try {
                    val args = arrayOf<Any?>(state, i1, seedC, builder)
                    var method = ReflectionCache.methods.get(1388983773)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            996 - TextUtils.indexOf("", "", 0),
                            TextUtils.getOffsetAfter("", 0) + 44
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toInt(), second, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1388983773, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether this local copy exists matters. The loop below reads byteTable
                // directly and applies the mask itself.
                var table = byteTable
                if (table != null) {
                    val i7 = counterB + 103
                    counterA = i7 % 128
                    val length = table.size
                    val decoded = ByteArray(length)
                    var position = 0
                    while (position < length) {
                        val i9 = counterB + 109
                        counterA = i9 % 128
                        if (i9 % 2 != 0) {
                            decoded[position] = (table[position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                            position += 0
                            continue
                        }
                        decoded[position] = (table[position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                        position++
                    }
                    table = decoded
                }
                val hasTable: Int
                if (table != null) {
                    val i8 = counterB + 51
                    counterA = i8 % 128
                    i8 % 2
                    hasTable = 1
                } else {
                    hasTable = 0
                }
                // Counting from 1 while below intValue yields intValue - 1 further characters, so
                // intValue = 3 gives one from the helper plus two here. Each step reads at
                // state.index, then decrements it, so the data is walked backwards.
                state.position = 1
                while (state.position < intValue) {
                    if (hasTable != 0) {
                        val b1 = (byteTable!![state.index--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                        // Each character is the previous character's code plus ((masked entry +
                        // s), truncated, XOR b), so every output character depends on all the ones
                        // before it.
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.index--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // os[0] is written even when no characters were produced; this is the only result the
            // caller reads.
            os[0] = builder.toString()
        }

        // Builds a reflective method name from the key table into os[0].
        private fun decodeString(i: Int, i1: Int, b: Byte, os: Array<Any?>) {
            // The output has 2b + 1 bytes: b = 0 gives 1 byte and b = 1 gives 3.
            val size = b * 2 + 1
            val table = keyTable
            // With i = 1 and i1 = 0, as passed from decryptString, tableIndex starts at 3 and
            // value at 67.
            var tableIndex = 3 - i1 * 4
            var value = 73 - i * 6
            val bArr = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value += tableIndex
                position = 0
            } else {
                position = 0
            }
            // Each pass stores value as a byte. After the last byte, the array becomes a String
            // through ISO-8859-1, one character per byte; otherwise the next keyTable entry is
            // added to value.
            while (true) {
                bArr[position] = value.toByte()
                tableIndex++
                if (position == last) {
                    os[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![tableIndex]
            }
        }
    }

    /**
     * Sets counterC to (counterD + 125) mod 128 and delegates the drawing to invoke2.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        val i0 = counterD + 125
        counterC = i0 % 128
        val i1 = if (i0 % 2 != 0) 1 else 0
        invoke2(rowScope, composer, i)
        if (i1 != 0) {
            throw NullPointerException()
        }
    }

    fun invoke2(rowScope: RowScope, composer: Composer, i: Int) {
        // 0x51 tests bits 0, 4 and 6, and skipping is considered only when bit 4 alone is set
        // among them. For example, i = 16 masks to 16 and may skip, while i = 17 masks to 17 and
        // always recomposes.
        if ((i and 0x51) == 16) {
            val i1 = counterD + 91
            counterC = i1 % 128
            i1 % 2
            // Even when the flags allow skipping, the group is skipped only if the Composer
            // reports it is skipping. Otherwise Text runs again.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The five arguments to decryptString are built from platform configuration calls, and the
        // decoded label is interned before it is handed to traceEventStart with key 1834266603 and
        // the dirty flags i.
        if (isTraceInProgress()) {
            val s = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
            val b = (-1 - TextUtils.indexOf("", '0', 0)).toByte()
            val i1 = 241538820 - ExpandableListView.getPackedPositionChild(0L)
            val i2 = 936837875 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i3 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 583377925
            val os = arrayOfNulls<Any>(1)
            decryptString(s, b, i1, i2, i3, os)
            traceEventStart(1834266603, i, -1, (os[0] as String).intern())
            val i4 = counterC + 49
            counterD = i4 % 128
            i4 % 2
        }
        // Underlining comes only from the TextStyle. The explicit color, size, weight and family
        // parameters are applied on top of that style.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        // traceEventEnd is called under the same isTraceInProgress check so that it pairs with the
        // start event above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
