/*
 * Holds ten compiled regular expressions whose pattern text is built at class initialisation by
 * two private decoders, and offers at least one matching or accessor method per pattern. The init
 * block seeds key material and step counters, then calls decodeString, which runs 16 rounds over
 * pairs of ints, or decodeChars, which does pairwise grid lookups followed by an XOR. Each decoder
 * writes into a one-slot output array, and the text is interned and compiled. Both decoders call
 * helper methods found by reflection, build their names with decodeName, and cache each Method
 * under a fixed int key in MethodCache. Four counters are shared mutable state that most methods
 * advance modulo 128, and several methods branch on them. matchesTableRegex15 and matchesRegex15
 * route through dispatchMatch, whose arithmetic selector picks the pattern.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.support.BlockCipherState
import com.decoder.support.PairCipherState
import com.decoder.support.cache.MethodCache
import java.lang.reflect.Method

/**
 * Utility object with precompiled validation patterns.
 */
object ValidationUtils {

    /**
     * Byte deltas that decodeName subtracts one by one from its running value. decodeChars also
     * passes this array's size, truncated to a byte, as decodeName's third argument, so
     * initDecodeKeys must set it before any table lookup.
     */
    private var nameBytes: ByteArray? = null
    private var nameBytesSeed = 0
    /**
     * Key words for decodeString. Each is mapped through a reflected helper that takes and returns
     * an int, and the round loop reads indices 0 to 17, so the mapped array needs at least 18
     * entries.
     */
    private var blockKeys: IntArray? = null
    /**
     * Not used as a width directly. decodeChars passes its char code through the same reflected
     * helper as the table entries and uses the returned char's code as the grid width.
     */
    private var tableWidthKey = '\u0000'
    /**
     * Grid of characters for decodeChars. Every entry is first mapped through the reflected
     * helper, then read row-major as table[row * width + column].
     */
    private var pairTable: CharArray? = null
    /**
     * The four step counters are shared across calls. Most methods read one counter of a pair, add
     * a constant and store the result modulo 128 into the other, so their values at any moment
     * depend on which methods ran earlier.
     */
    private var evenDecodeStep = 0
    private var oddDecodeStep = 0
    private var evenCallStep = 0
    private var oddCallStep = 0

    /**
     * Compiled once in init and only read afterwards, so matching never repeats decoding or
     * reflection.
     */
    private val regex78: Regex
    private val regex193: Regex
    private val tableRegex83: Regex
    private val regex17: Regex
    private val regex15: Regex
    private val regex10: Regex
    private val tableRegex15: Regex
    private val regex26: Regex
    private val regex32: Regex
    private val regex2: Regex

    /**
     * Order matters here. The property initializers above run first and set the key fields to null
     * or zero, then initDecodeKeys and initDecodeTables fill them before any decoder reads them.
     * If those declarations moved below this block, decoding would see unset fields and init's
     * values would be reset.
     */
    init {
        initDecodeKeys()
        // Seeds each counter pair at 0 and 1 before the first decoder call advances them.
        evenDecodeStep = 0
        oddDecodeStep = 1
        evenCallStep = 0
        oddCallStep = 1
        initDecodeTables()

        // Each decoder writes its text into slot 0 of a one-element array. The value is cast to
        // String, interned and compiled, so a decoder that leaves the slot null makes the cast
        // throw during class initialisation.
        val output78 = arrayOfNulls<Any>(1)
        // decodeString takes the block ints, the number of chars to keep and the output slot. The
        // length is a constant plus a platform call made with fixed arguments.
        decodeString(intArrayOf(), TextUtils.indexOf("", "") + 78, output78)
        regex78 = (output78[0] as String).intern().toRegex()

        val output193 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 194, output193)
        regex193 = (output193[0] as String).intern().toRegex()

        val output83 = arrayOfNulls<Any>(1)
        // decodeChars takes the char count, a shift that is subtracted from unpaired or doubled
        // chars, the encoded text and the output slot.
        decodeChars(
            82 - TextUtils.lastIndexOf("", '0', 0),
            (12 - TextUtils.indexOf("", "", 0, 0)).toByte(),
            "",
            output83
        )
        tableRegex83 = (output83[0] as String).intern().toRegex()

        val output17 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), View.combineMeasuredStates(0, 0) + 17, output17)
        regex17 = (output17[0] as String).intern().toRegex()

        // The sign of degrees, as 1, 0 or -1, is subtracted from 15. A value of 0.0 leaves the
        // length at 15, and a positive value gives 14.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val output15 = arrayOfNulls<Any>(1)
        decodeString(
            intArrayOf(),
            15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            output15
        )
        regex15 = (output15[0] as String).intern().toRegex()

        val output10 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10, output10)
        regex10 = (output10[0] as String).intern().toRegex()

        val tableLength15 = ImageFormat.getBitsPerPixel(0) + 16
        val maxVolume = AudioTrack.getMaxVolume()
        // The shift is 22 plus the sign of the maximum volume: a positive volume gives 23 and zero
        // gives 22.
        val tableShift15 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 22).toByte()
        val tableOutput15 = arrayOfNulls<Any>(1)
        decodeChars(tableLength15, tableShift15, "", tableOutput15)
        tableRegex15 = (tableOutput15[0] as String).intern().toRegex()

        val output26 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), View.MeasureSpec.getSize(0) + 26, output26)
        regex26 = (output26[0] as String).intern().toRegex()

        val output32 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 31 - TextUtils.indexOf("", '0', 0, 0), output32)
        regex32 = (output32[0] as String).intern().toRegex()

        val output2 = arrayOfNulls<Any>(1)
        // Two ints form one block, which decodeString turns into four chars, so the length
        // argument must be at most 4 for this call.
        decodeString(intArrayOf(612883699, 1014258142), 1 - TextUtils.indexOf("", '0'), output2)
        regex2 = (output2[0] as String).intern().toRegex()

        // evenCallStep is still 0 from the reset above, and the decoders only touch the decode
        // counters, so oddCallStep is 43 when the first public method runs.
        val tailStep = evenCallStep + 43
        oddCallStep = tailStep % 128
    }

    /**
     * Matches against one of two patterns; the selector expression reduces to `p1 + p2`.
     */
    @JvmStatic
    fun dispatchMatch(args: Array<Any?>, p1: Int, p2: Int, p3: Int): Any {
        // The complements feed a mixed arithmetic and bitwise expression that equals p1 + p2 for
        // every input. For p1 = 1, p2 = 0, p3 = 0 it gives -1965 + 983 * (-1) - 983 * (-2) + 983 *
        // 1 = 1. The p3 terms cancel, so the time values callers pass never change the branch.
        val notSecond = p2.inv()
        val notFirst = p1.inv()
        val notThird = p3.inv()
        val result: Boolean
        // Any pair whose sum is not 1, such as -1322609898 and 1322609898 summing to 0, takes this
        // branch and tests regex15. A sum of exactly 1 tests tableRegex15.
        if (p1 * -1965 + p2 * 984 + (p1 or notSecond) * 983 +
            ((notSecond or notThird).inv() or notFirst) * -983 +
            ((notFirst or p2).inv() or (notThird or notFirst).inv()) * 983 != 1
        ) {
            // args[0] must be a CharSequence; any other type fails the cast with
            // ClassCastException before matching.
            val sequence = args[0] as CharSequence
            val step = evenCallStep + 99
            oddCallStep = step % 128
            // matches succeeds only if the whole input fits the pattern, not just a part of it.
            val matches = regex15.matches(sequence)
            val next = oddCallStep + 75
            evenCallStep = next % 128
            result = matches
        } else {
            val sequence = args[0] as CharSequence
            val step = evenCallStep + 109
            oddCallStep = step % 128
            val matches = tableRegex15.matches(sequence)
            val next = evenCallStep + 101
            oddCallStep = next % 128
            result = matches
        }
        return result
    }

    @JvmStatic
    fun getRegex17(): Regex {
        // Returns the shared compiled instance, which callers may reuse because a Kotlin Regex
        // keeps no match state. Only oddCallStep changes, ending at (evenCallStep + 13) % 128,
        // since the first step's value is overwritten.
        val current = evenCallStep
        val step = current + 5
        oddCallStep = step % 128
        val regex = regex17
        val next = current + 13
        oddCallStep = next % 128
        return regex
    }

    @JvmStatic
    fun matchesRegex78(value: CharSequence): Boolean {
        // Reads evenCallStep and writes only oddCallStep, so repeated calls see the same
        // evenCallStep until a method that writes it runs.
        val step = evenCallStep + 117
        oddCallStep = step % 128
        val matches = regex78.matches(value)
        val next = evenCallStep + 111
        oddCallStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return matches
    }

    @JvmStatic
    fun matchesRegex193(value: CharSequence): Boolean {
        val step = evenCallStep + 39
        oddCallStep = step % 128
        if (step % 2 == 0) {
            regex193.matches(value)
            throw NullPointerException()
        }
        return regex193.matches(value)
    }

    @JvmStatic
    fun matchesTableRegex83(value: CharSequence): Boolean {
        // Unlike the even-reading matchers, this one reads oddCallStep and writes evenCallStep,
        // which methods such as matchesRegex78 then pick up.
        val step = oddCallStep + 57
        evenCallStep = step % 128
        val matches = tableRegex83.matches(value)
        val next = oddCallStep + 119
        evenCallStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return matches
    }

    @JvmStatic
    fun matchesRegex17(value: CharSequence): Boolean {
        // Reads oddCallStep and writes evenCallStep first, then derives oddCallStep from that new
        // value.
        val step = oddCallStep + 9
        evenCallStep = step % 128
        if (step % 2 != 0) {
            regex17.matches(value)
            throw NullPointerException()
        }
        val matches = regex17.matches(value)
        val next = evenCallStep + 1
        oddCallStep = next % 128
        if (next % 2 == 0) {
            90 / 0
        }
        return matches
    }

    @JvmStatic
    fun matchesRegex10(value: CharSequence): Boolean {
        // Both branches run the same match. Which branch is taken depends only on the parity of
        // oddCallStep + 19.
        val step = oddCallStep + 19
        evenCallStep = step % 128
        val matches: Boolean
        if (step % 2 == 0) {
            matches = regex10.matches(value)
        } else {
            matches = regex10.matches(value)
            98 / 0
        }
        val next = oddCallStep + 67
        evenCallStep = next % 128
        if (next % 2 != 0) {
            46 / 0
        }
        return matches
    }

    @JvmStatic
    fun matchesRegex26(value: CharSequence): Boolean {
        // Both updates read oddCallStep, so the first write to evenCallStep is replaced by
        // (oddCallStep + 19) % 128.
        val step = oddCallStep + 17
        evenCallStep = step % 128
        val matches = regex26.matches(value)
        val next = oddCallStep + 19
        evenCallStep = next % 128
        if (next % 2 != 0) {
            62 / 0
        }
        return matches
    }

    @JvmStatic
    fun matchesRegex32(value: CharSequence): Boolean {
        // Reads evenCallStep and writes oddCallStep; the branch depends on the parity of
        // evenCallStep + 67.
        val step = evenCallStep + 67
        oddCallStep = step % 128
        if (step % 2 == 0) {
            regex32.matches(value)
            throw NullPointerException()
        }
        return regex32.matches(value)
    }

    @JvmStatic
    fun containsRegex2(value: CharSequence): Boolean {
        // containsMatchIn succeeds if the pattern occurs anywhere in value, unlike the other
        // methods, which need the whole input to match.
        val step = oddCallStep + 75
        evenCallStep = step % 128
        val containsMatch: Boolean
        if (step % 2 != 0) {
            containsMatch = regex2.containsMatchIn(value)
            12 / 0
        } else {
            containsMatch = regex2.containsMatchIn(value)
        }
        return containsMatch
    }

    /**
     * Decodes a string from packed int blocks with a 16-round block cipher.
     */
    private fun decodeString(blocks: IntArray, length: Int, output: Array<Any?>) {
        // state carries the two 32-bit halves and the block position, and every reflected helper
        // in the loop receives this same instance.
        val state = BlockCipherState()
        val chunk = CharArray(4)
        // Each int yields two 16-bit chars, so result has room for exactly twice as many chars as
        // there are ints.
        val result = CharArray(blocks.size * 2)
        // The first pass maps every key through the reflected helper. Only the size of its result
        // is used below, as keyCount.
        var firstKeys = blockKeys
        if (firstKeys != null) {
            val size = firstKeys.size
            val decodedKeys = IntArray(size)
            for (index in 0 until size) {
                val key = firstKeys[index]
                val value = try {
                    // The Method is looked up under a fixed int key and loaded by class lookup
                    // only on a miss, then stored, so later keys and later calls skip loading.
                    var method = MethodCache.methods.get(474127163)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (View.MeasureSpec.getSize(0) + 57693).toChar(),
                            KeyEvent.normalizeMetaState(0) + 149,
                            TextUtils.lastIndexOf("", '0', 0) + 26
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and the fallback
                    // keeps errors that have no cause.
                    throw e.cause ?: e
                }
                decodedKeys[index] = value
            }
            firstKeys = decodedKeys
        }
        // blockKeys must be non-null here or the !! throws; init ensures this by calling
        // initDecodeTables before decoding.
        val keyCount = firstKeys!!.size
        val roundKeys = IntArray(keyCount)
        // The second pass maps the keys again through the same cached Method, and its result
        // supplies the round keys.
        var secondKeys = blockKeys
        if (secondKeys != null) {
            val step = evenDecodeStep + 27
            oddDecodeStep = step % 128
            val size = secondKeys.size
            val decodedKeys = IntArray(size)
            var index = 0
            while (index < size) {
                val key = secondKeys[index]
                val value = try {
                    var method = MethodCache.methods.get(474127163)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (View.MeasureSpec.getSize(0) + 57693).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 149,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(474127163, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKeys[index] = value
                index++
                val next = oddDecodeStep + 97
                evenDecodeStep = next % 128
            }
            secondKeys = decodedKeys
        }
        // Copies keyCount entries into roundKeys, so permuteKeys works on this local copy of the
        // mapped keys.
        System.arraycopy(secondKeys!!, 0, roundKeys, 0, keyCount)
        state.position = 0
        // blocks is read two ints at a time and needs an even size, or blocks[position + 1] is out
        // of range. position changes only through the helpers that receive state, so the loop ends
        // only when they advance it.
        while (state.position < blocks.size) {
            val step = oddDecodeStep + 21
            evenDecodeStep = step % 128
            // Splitting an int into high and low 16-bit chars and joining them back gives the same
            // int. For 0x00410042 the chars are 0x0041 and 0x0042, and left becomes 0x00410042
            // again.
            chunk[0] = (blocks[state.position] shr 16).toChar()
            chunk[1] = blocks[state.position].toChar()
            chunk[2] = (blocks[state.position + 1] shr 16).toChar()
            chunk[3] = blocks[state.position + 1].toChar()
            state.left = (chunk[0].code shl 16) + chunk[1].code
            state.right = (chunk[2].code shl 16) + chunk[3].code
            BlockCipherState.permuteKeys(roundKeys)
            // Each of the 16 rounds xors left with its round key and passes roundFunction's output
            // and state to a reflected helper. Then left takes the old right, and right takes the
            // helper's result.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val value = try {
                    val arguments = arrayOfNulls<Any>(4)
                    arguments[3] = state
                    arguments[2] = state
                    arguments[1] = mixed
                    arguments[0] = state
                    var method = MethodCache.methods.get(-1334155257)
                    if (method == null) {
                        val target = MethodCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 580,
                            TextUtils.getCapsMode("", 0, 0) + 42
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOutput = arrayOfNulls<Any>(1)
                        // With a second argument of 0, decodeName produces a one-character name
                        // that depends only on the third argument, here 15.
                        decodeName(zero, zero.toInt(), (zero.toInt() or 0xf).toShort(), nameOutput)
                        method = target.getMethod(
                            nameOutput[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        MethodCache.methods.put(-1334155257, method)
                    }
                    (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // The swap undoes the last round's exchange. Keys 16 and 17 are then xored into right
            // and left, which is why roundKeys needs at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // toChar keeps only the low 16 bits, so the unsigned shift gives the high half and the
            // plain conversion gives the low half.
            chunk[0] = (state.left ushr 16).toChar()
            chunk[1] = state.left.toChar()
            chunk[2] = (state.right ushr 16).toChar()
            chunk[3] = state.right.toChar()
            // permuteKeys runs again after each block, before the next one, on the same local
            // roundKeys.
            BlockCipherState.permuteKeys(roundKeys)
            // Chars go to position * 2 because position counts ints and each int yields two chars.
            // The block at position 2 fills result[4] to result[7].
            result[state.position * 2] = chunk[0]
            result[state.position * 2 + 1] = chunk[1]
            result[state.position * 2 + 2] = chunk[2]
            result[state.position * 2 + 3] = chunk[3]
            try {
                // The helper receives state twice, and its return value is discarded.
                val arguments = arrayOf<Any?>(state, state)
                var method = MethodCache.methods.get(434046451)
                if (method == null) {
                    method = (MethodCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        2401 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        25 - Color.red(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(434046451, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must be between 0 and result.size, which is twice blocks.size, or the String
        // constructor throws. A shorter length drops trailing chars.
        output[0] = String(result, 0, length)
    }

    /**
     * Decodes a string character pair by character pair over a lookup table.
     */
    private fun decodeChars(length: Int, shift: Byte, encoded: String?, output: Array<Any?>) {
        // chars stays null when encoded is null, which works only for length 0, since any odd
        // length or any pair reads chars.
        val chars: CharArray?
        if (encoded != null) {
            val step = evenDecodeStep + 37
            oddDecodeStep = step % 128
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        val state = PairCipherState()
        // Each table entry is mapped through a reflected helper cached under -1571274324. The
        // width lookup below uses the same cache key, so whichever path loads first supplies the
        // Method for both.
        var table = pairTable
        if (table != null) {
            val step = evenDecodeStep + 69
            oddDecodeStep = step % 128
            val size = table.size
            val decodedTable = CharArray(size)
            for (index in 0 until size) {
                val entry = table[index]
                val value = try {
                    val arguments = arrayOf<Any?>(entry.code)
                    var method = MethodCache.methods.get(-1571274324)
                    if (method == null) {
                        val target = MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 580,
                            41 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val zero: Byte = 0
                        // The name-length argument is nameBytes' size truncated to a byte, so
                        // nameBytes must be set or the !! throws.
                        val byteCount = nameBytes!!.size.toByte()
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), byteCount.toShort(), nameOutput)
                        method = target.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1571274324, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = value
            }
            table = decodedTable
        }
        val key = tableWidthKey
        // width.code is the grid width for every index below, computed as row * width + column.
        val width = try {
            val arguments = arrayOf<Any?>(key.code)
            var method = MethodCache.methods.get(-1571274324)
            if (method == null) {
                val first = View.MeasureSpec.getSize(0).toChar()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val target = MethodCache.loadClass(
                    first,
                    579 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                    42 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>
                val zero: Byte = 0
                val byteCount = nameBytes!!.size.toByte()
                val nameOutput = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toInt(), byteCount.toShort(), nameOutput)
                method = target.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-1571274324, method)
            }
            (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(length)
        val pairedLength: Int
        // An odd length leaves a final char with no partner, and it is only shifted back. For
        // length 5, position 4 is decoded alone and chars 0 to 3 form two pairs.
        if (length % 2 != 0) {
            pairedLength = length - 1
            decoded[pairedLength] = (chars!![pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        // The first pair starts at 0 or 1 depending on the parity of evenDecodeStep + 101, which
        // also updates oddDecodeStep.
        if (pairedLength > 1) {
            val step = evenDecodeStep + 101
            oddDecodeStep = step % 128
            if (step % 2 == 0) {
                state.position = 1
            } else {
                state.position = 0
            }
            while (state.position < pairedLength) {
                state.firstChar = chars!![state.position]
                state.secondChar = chars[state.position + 1]
                // Different chars go through the grid; equal chars skip it and are only shifted
                // back by shift.
                if (state.firstChar != state.secondChar) {
                    // The helper receives state and width and returns a column. The branches below
                    // then read row and column fields from state.
                    val column = try {
                        val arguments = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = MethodCache.methods.get(-1304097405)
                        if (method == null) {
                            val first = (TextUtils.lastIndexOf("", '0', 0, 0) + 50309).toChar()
                            val offset = Color.argb(0, 0, 0, 0) + 2258
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = MethodCache.loadClass(
                                first, offset,
                                20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), nameOutput)
                            method = target.getMethod(
                                nameOutput[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.methods.put(-1304097405, method)
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Matching column: the first index comes from another reflected helper, and
                    // the second from the second char's own row and column.
                    if (column == state.secondColumn) {
                        val sameColumnStep = evenDecodeStep + 21
                        oddDecodeStep = sameColumnStep % 128
                        val firstIndex = try {
                            val arguments = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = MethodCache.methods.get(1636857399)
                            if (method == null) {
                                val first = (Color.argb(0, 0, 0, 0) + 2357).toChar()
                                val offset = 2240 - View.MeasureSpec.getMode(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val target = MethodCache.loadClass(
                                    first, offset,
                                    18 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOutput = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), (zero + 3).toByte().toShort(), nameOutput)
                                method = target.getMethod(
                                    nameOutput[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(1636857399, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val sameRowStep = oddDecodeStep + 81
                        evenDecodeStep = sameRowStep % 128
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table[secondIndex]
                    }
                } else {
                    // Subtracts shift from each char code, for example 0x70 - 12 = 0x64. toChar
                    // keeps the low 16 bits if the result is negative.
                    decoded[state.position] = (state.firstChar.code - shift).toChar()
                    decoded[state.position + 1] = (state.secondChar.code - shift).toChar()
                }
                state.position += 2
            }
        }
        // Every char, whether it came from the grid or from a shift, is xored with the same fixed
        // mask, so this step must run after all pairs are filled.
        for (index in 0 until length) {
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        output[0] = String(decoded)
    }

    /**
     * Sets the inputs that decodeString and decodeChars read. init calls it after initDecodeKeys
     * and before any decoding.
     */
    private fun initDecodeTables() {
        blockKeys = intArrayOf()
        tableWidthKey = '\u7d49'
        pairTable = charArrayOf()
    }

    @JvmStatic
    fun matchesTableRegex15(input: CharSequence): Boolean {
        // 1240842357 + (-1240842356) = 1, so dispatchMatch takes its tableRegex15 branch; the time
        // argument does not affect the choice.
        return dispatchMatch(
            arrayOf<Any?>(input), 1240842357, -1240842356,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }

    @JvmStatic
    fun matchesRegex15(input: CharSequence): Boolean {
        // -1322609898 + 1322609898 = 0, which is not 1, so dispatchMatch tests regex15.
        return dispatchMatch(
            arrayOf<Any?>(input), -1322609898, 1322609898,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }

    /**
     * Builds a reflective method name from the name byte deltas.
     */
    private fun decodeName(first: Byte, second: Int, third: Short, output: Array<Any?>) {
        // Starts from 116 - third and writes size = 1 - 3 * second bytes. Each byte is the
        // previous value minus the next nameBytes entry, starting at index 4 - 2 * first. Every
        // call here passes second = 0, so size is 1 and the loop writes one byte and returns
        // before reading nameBytes.
        var current = 116 - third
        val bytes = nameBytes
        var offset = 4 - first * 2
        val size = 1 - second * 3
        // size must be at least 1. A positive second makes it zero or negative, and the allocation
        // or the first write fails.
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        // When nameBytes is null, the start value is replaced by offset - last.
        if (bytes == null) {
            val previous = offset
            offset++
            current = previous + -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // toByte keeps the low 8 bits, so values outside -128..127 wrap.
            result[index] = current.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name
                // has exactly size chars.
                output[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = bytes!![offset]
            offset++
            current += -delta
        }
    }

    /**
     * Runs first in init. decodeName reads nameBytes, and decodeChars passes its size.
     */
    private fun initDecodeKeys() {
        nameBytes = byteArrayOf()
        nameBytesSeed = 14
    }
}
