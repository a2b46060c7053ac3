/*
 * Wraps a delayed-onboarding DAO as a one-argument function reference, so calling it with an
 * entity inserts that entity and returns the DAO's Single<Long>. The reference's name and
 * signature strings are produced at construction by the companion's string decoder. That decoder
 * runs each char pair through 16 rounds of static helpers found by reflection and cached in
 * ReflectionCache.methodCache. Method names for those lookups come from a second,
 * byte-table-driven builder. The companion's mutable counters are shared by all instances and call
 * paths, and are rewritten modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.stringguard.decode.DecodeState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import io.reactivex.Single

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the given object as bound receiver and DelayedOnboardingDao as owner; the name and
 * signature strings are decoded on every construction, though reflective method lookups are cached
 * after the first.
 */
internal class DelayedOnboardingInsertFunction(delayedDao: Any?) :
    FunctionReferenceImpl(
        1,
        delayedDao,
        DelayedOnboardingDao::class.java,
        decodeString("", 6 - View.MeasureSpec.getSize(0)).intern(),
        decodeString("", 113 - TextUtils.indexOf("", "", 0)).intern(),
        0
    ),
    Function1<DelayedOnboardingEntity, Any?> {
    /**
     * The covariant override narrows Function1's Any? result to Single<Long>. Worked example: with
     * invokeCounter 0, insertCounter becomes 109, insertEntity then sets it to 35, and the tail
     * sets invokeCounter to (35 + 37) % 128 = 72.
     */
    override fun invoke(p1: DelayedOnboardingEntity): Single<Long> {
        val count = invokeCounter + 109
        insertCounter = count % 128
        val single = insertEntity(p1)
        val next = insertCounter + 37
        invokeCounter = next % 128
        return single
    }

    /**
     * Reaches the DAO through the bound receiver, so the object given to the constructor must be a
     * DelayedOnboardingDao or the cast throws ClassCastException.
     */
    private fun insertEntity(entity: DelayedOnboardingEntity): Single<Long> {
        val count = invokeCounter + 35
        insertCounter = count % 128
        // The counters keep their parity, so this path is never taken.
        if (count % 2 == 0) {
            (receiver as DelayedOnboardingDao).insert(entity)
            throw NullPointerException()
        }
        return (receiver as DelayedOnboardingDao).insert(entity)
    }

    companion object {
        /**
         * Stays null only until the init block below replaces it with an empty array; decodeChunk
         * reads entries from it by position.
         */
        private var byteTable: ByteArray? = null
        /**
         * Set to 69 by initByteTable; its low two bits (69 and 3 = 1) become the key for one
         * method-name lookup.
         */
        private var byteSeed = 0

        /**
         * Companion initializers run in source order, so this runs before the counters below get
         * their values; the table must exist before any instance is built, since the constructor
         * already calls decodeString.
         */
        init {
            byteSeed = 0
            initByteTable()
        }

        /**
         * These four counters step by fixed amounts modulo 128 on each decode step or insert;
         * their values only pick branches and never reach the decoded output.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var invokeCounter = 0
        private var insertCounter = 1
        /**
         * The four char keys feed the two half-rounds: round keys go straight to the helper, while
         * shift keys are first XORed with a fixed long and cut to a char before being added.
         */
        private val firstRoundKey = '\ufae5'
        private val secondRoundShiftKey = '\ub13c'
        private val firstRoundShiftKey = '\u077d'
        private val secondRoundKey = '\u9104'

        /**
         * Decodes a string two chars at a time, each pair going through 16 rounds of
         * reflectively loaded helpers, and returns its first [length] chars.
         */
        private fun decodeString(
            input: String?,
            length: Int
        ): String {
            val first = decodeStep + 103
            var next = first % 128
            decodeCounter = next
            // The counters keep their parity, so the traps below are never reached.
            if (first % 2 != 0) {
                val trap = 18 / 0
            }
            val chars: CharArray?
            if (input == null) {
                chars = null
            } else {
                next += 55
                decodeStep = next % 128
                if (next % 2 == 0) {
                    input.toCharArray()
                    throw NullPointerException()
                }
                chars = input.toCharArray()
            }
            // A null input fails here with NullPointerException.
            val charArray = chars!!
            val decodeState = DecodeState()
            val result = CharArray(charArray.size)
            decodeState.index = 0
            // Holds the pair being transformed: index 0 is the left half and index 1 the right
            // half through all 16 rounds.
            val token = CharArray(2)
            // Input length must be even: each pass reads index and index + 1, so an odd length
            // throws ArrayIndexOutOfBoundsException on the last pass. Only the reflective call at
            // the end of each pass can advance decodeState.index, since nothing else in the loop
            // changes it.
            while (decodeState.index < charArray.size) {
                val pairStep = decodeCounter + 69
                decodeStep = pairStep % 128
                var round: Int
                if (pairStep % 2 == 0) {
                    token[1] = charArray[decodeState.index]
                    token[0] = charArray[decodeState.index shl 1]
                    round = 1
                } else {
                    token[0] = charArray[decodeState.index]
                    token[1] = charArray[decodeState.index + 1]
                    round = 0
                }
                val roundStep = decodeCounter + 49
                decodeStep = roundStep % 128
                // Starts at 58224 and drops by 40503 after each round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782, in plain Int arithmetic.
                var sum = 58224
                while (round < 16) {
                    val stepCount = decodeStep + 89
                    decodeCounter = stepCount % 128
                    val right = token[1]
                    val left = token[0]
                    // Left half plus the round constant, XORed with the left half shifted left by
                    // four plus the derived shift key; this, the left half shifted right by five,
                    // the right half and the round key go to the helper.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (firstRoundShiftKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = firstRoundKey
                    val firstValue: Char
                    try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = roundKey.code
                        arguments[2] = shifted
                        arguments[1] = mixed
                        arguments[0] = right.code
                        // Both half-rounds use the same cache key, so whichever misses first loads
                        // the four-int static method and the other reuses it for all later
                        // strings.
                        var method = ReflectionCache.methodCache.get(893269057)
                        if (method == null) {
                            val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 9671).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            // The class comes from ReflectionCache.loadClass with three values
                            // computed from platform calls, then is cast to Class<*>.
                            val helperClass = ReflectionCache.loadClass(
                                classChar,
                                2316 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                19 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val nameKey = 0.toByte()
                            val nameStart = nameKey
                            // With key 0 and start 0, decodeChunk builds a one-char name and
                            // returns before reading the byte table.
                            val methodName = decodeChunk(nameKey, nameStart.toShort(), (nameStart - 1).toByte().toShort())
                            method = helperClass.getMethod(
                                methodName,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(893269057, method)
                        }
                        // Static call with a null receiver; its boxed Char result becomes the new
                        // right half.
                        firstValue = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error; a failure
                        // with no cause, such as a failed lookup, is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Writing the right half before the second call lets the second half-round
                    // work from the freshly computed value, in alternating Feistel order.
                    token[1] = firstValue
                    val low = token[0]
                    val mixedSecond = (firstValue.code + sum) xor ((firstValue.code shl 4) +
                            (secondRoundShiftKey.code.toLong() xor -0x54c4ad4f7b466d19L).toInt().toChar().code)
                    val shiftedSecond = firstValue.code ushr 5
                    val secondKey = secondRoundKey
                    val secondValue: Char
                    try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = secondKey.code
                        arguments[2] = shiftedSecond
                        arguments[1] = mixedSecond
                        arguments[0] = low.code
                        // Same cache slot as the first half-round; only the platform calls feeding
                        // the class arguments differ.
                        var method = ReflectionCache.methodCache.get(893269057)
                        if (method == null) {
                            val classChar = (ImageFormat.getBitsPerPixel(0) + 9672).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val helperClass = ReflectionCache.loadClass(
                                classChar,
                                2315 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                20 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameKey = 0.toByte()
                            val nameStart = nameKey
                            val methodName = decodeChunk(nameKey, nameStart.toShort(), (nameStart - 1).toByte().toShort())
                            method = helperClass.getMethod(
                                methodName,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(893269057, method)
                        }
                        secondValue = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // After this write both halves have changed once, completing one of the 16
                    // rounds.
                    token[0] = secondValue
                    sum -= 40503
                    round++
                }
                // The pair lands at the positions it was read from, so the output matches the
                // input length before trimming.
                result[decodeState.index] = token[0]
                result[decodeState.index + 1] = token[1]
                try {
                    // The state object is passed as both arguments to a two-Object static helper
                    // under a separate cache key; its method name uses key byteSeed and 3, which
                    // is 1 after initByteTable.
                    val arguments = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.methodCache.get(1150115426)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (-16766865 - Color.rgb(0, 0, 0)).toChar(),
                            682 - (ViewConfiguration.getEdgeSlop() shr 16),
                            109 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val nameKey = (byteSeed and 3).toByte()
                        val nameStart = (nameKey - 1).toByte()
                        val methodName = decodeChunk(nameKey, nameStart.toShort(), (nameStart - 1).toByte().toShort())
                        method = helperClass.getMethod(methodName, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1150115426, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps the first length chars; a length above the input size or below zero throws
            // IndexOutOfBoundsException.
            return String(result, 0, length)
        }

        /**
         * Builds a string of `start * 3 + 1` chars, beginning at `109 - key` and stepping
         * by the byte table from position `length + 5` on.
         */
        private fun decodeChunk(
            key: Byte,
            start: Short,
            length: Short
        ): String {
            // Starting byte value; each later byte subtracts the next table entry from the running
            // value, truncated to eight bits.
            var value = 109 - key
            // Start 0 gives one byte; start 2 would give seven.
            val size = start * 3 + 1
            // Incremented at the top of each pass, so the first table entry read is at length + 5.
            var position = length + 4
            val table = byteTable
            val output = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, the start value becomes last minus value; for size 1 that is the
            // negation of 109 - key.
            if (table == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                output[index] = value.toByte()
                if (index == last) {
                    // The two-argument java.lang.String constructor uses each byte as the low
                    // eight bits of a char with high byte 0, so the result has one char per byte.
                    return java.lang.String(output, 0).toString()
                }
                index++
                value = -table!![position] + value
            }
        }

        /**
         * Leaves an empty table, so decodeChunk finishes only when it writes a single byte, as all
         * three calls in this class do.
         */
        private fun initByteTable() {
            byteTable = byteArrayOf()
            byteSeed = 69
        }
    }
}
