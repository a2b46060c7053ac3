/*
 * Logs a Throwable at error level through Timber, with a message that `decode` builds from its
 * arguments and from tables set up in `init`. `invoke` calls `logError`, which derives a shift
 * byte and a length from platform values and passes them to `decode`. `decode` maps its key and
 * char table through static methods found by reflection and cached in ReflectionCache. It then
 * undoes a two-character grid substitution and finishes with an XOR pass. Two pairs of counters,
 * each kept in 0..127, are updated on every call, and `init` must fill `offset`, `byteTable`,
 * `charKey` and `charTable` before any of this runs.
 */
package com.telrofen.welcome_sdk

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.PairCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * The object is a singleton function value, so it can be passed wherever a `(Throwable) -> Unit`
 * is accepted; `invoke` is its only public entry point.
 */
internal object CompleteFaceMatchLambda : (Throwable) -> Unit {
    /**
     * initByteTable sets this to 5, and decode derives every nameSeed as `offset - 5`, so each
     * nameSeed it passes to decodeName is 0.
     */
    private var offset: Int = 0
    private var charKey: Char = '\u0000'
    /**
     * decodeName reads this table as a run of byte increments, and decode also uses its size as
     * one nameBase.
     */
    private var byteTable: ByteArray? = null
    /**
     * tokenSeed and tokenIndex update each other as `(other + constant) % 128`; since both start
     * nonnegative and every constant is positive, each stays in 0..127.
     */
    private var tokenSeed: Int = 0
    private var tokenIndex: Int = 0
    /**
     * stateA and stateB follow the same mod-128 scheme as the token pair, but only init, invoke
     * and logError touch them.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0
    /**
     * When non-null, each char is passed through a reflective call into a new array that decode
     * then uses in place of this one; initKeys sets it to an empty array, so that mapping loop
     * does no iterations.
     */
    private var charTable: CharArray? = null

    /**
     * initByteTable must run before anything reads `offset` or `byteTable`, and initKeys before
     * decode reads `charKey` or `charTable`; the first invoke relies on both having run.
     */
    init {
        offset = 0
        initByteTable()
        tokenSeed = 0
        tokenIndex = 1
        stateA = 0
        stateB = 1
        initKeys()
        var tmpTab = stateB + 17
        // Starting from stateB = 1, this gives stateA = 18.
        stateA = tmpTab % 128
        tmpTab % 2
    }

    override fun invoke(thr: Throwable) {
        var tmpTab = stateB + 83
        stateA = tmpTab % 128
        tmpTab % 2
        // All the logging work happens here; the counter updates before and after do not affect
        // the message.
        logError(thr)
        tmpTab = stateA + 99
        stateB = tmpTab % 128
        tmpTab % 2
    }

    private fun logError(er: Throwable) {
        var tmpTab = stateA + 89
        stateB = tmpTab % 128
        tmpTab % 2
        val tempForest1 = Timber.Forest
        // Takes the jump-tap timeout, shifts it right 16 bits, adds 87 and truncates to a byte;
        // decode subtracts this value from the codes of chars it handles directly.
        val shift = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 87).toByte()
        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
        // The nested conditional reduces the float to its sign (-1, 0 or 1), so length is 53, 52
        // or 51.
        val length = 52 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1)
        val message = decode("", shift, length)

        // `intern()` returns the pooled canonical copy of the message, and Timber logs it at error
        // level with the throwable attached.
        tempForest1.e(er, message.intern())
        tmpTab = stateA + 79
        stateB = tmpTab % 128
        if (tmpTab % 2 != 0) {
            return
        }
        // Throws ArithmeticException on even counter values
        val trap = 8 / 0
    }

    // Decodes an obfuscated string: maps the key table, undoes the pair substitution, then XORs each char.
    private fun decode(
        dec: String,
        foreName: Byte,
        repLen: Int,
    ): String {
        // Each call advances both token counters before any decoding starts.
        var tmpTab = tokenSeed + 15
        tokenIndex = tmpTab % 128
        tmpTab % 2
        tmpTab += 45
        tokenSeed = tmpTab % 128
        tmpTab % 2
        val input = dec.toCharArray()
        // `state` carries the current pair index and characters and the key values (keyA to keyD)
        // that the branches below read after the reflective calls.
        val state = PairCipherState()
        var table = charTable
        if (table != null) {
            val tableSize = table.size
            val mapped = CharArray(tableSize)
            for (position in 0 until tableSize) {
                val c = table[position]
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // This cache key is shared with the charKey lookup below, so whichever lookup
                    // runs first stores the Method and the other reuses it.
                    var method: Any? = ReflectionCache.cache.get(-1571274324)
                    if (method == null) {
                        val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        // The class key and the two ints are computed from platform values at call
                        // time and handed unchanged to ReflectionCache.loadClass.
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 579,
                            packedPositionForGroup.compareTo(0L) + 42
                        ) as Class<*>
                        // nameSeed and nameBase are equal here, so decodeName receives 0, 0, 0
                        // once `offset` is 5.
                        val nameSeed = (offset - 5).toByte()
                        val nameBase = nameSeed
                        method = owner.getMethod(
                            decodeName(nameSeed.toShort(), nameBase.toShort(), nameBase.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1571274324, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                mapped[position] = mappedChar
            }
            table = mapped
        }
        // The key char goes through the same cached static method as the table chars, and the code
        // of the result becomes the grid width used in every `row * width + col` index below.
        val keyChar = charKey
        val gridWidth: Char = try {
            val args = arrayOf<Any?>(keyChar.code)
            var method: Any? = ReflectionCache.cache.get(-1571274324)
            if (method == null) {
                // This branch runs only when the cache is still empty, so its class arguments
                // differ from the loop's without changing which Method ends up cached.
                val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ReflectionCache.loadClass(
                    classKey,
                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 579,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 42
                ) as Class<*>
                val nameSeed = (offset - 5).toByte()
                val nameBase = nameSeed
                method = owner.getMethod(
                    decodeName(nameSeed.toShort(), nameBase.toShort(), nameBase.toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(-1571274324, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Every slot of this buffer is filled in one of three ways before the XOR pass: by the
        // odd-length tail, by a grid lookup, or by the shift subtraction.
        val tempCharArray = CharArray(repLen)

        // With an odd length the last char is handled alone; for example, repLen 5 shifts index 4
        // and leaves pairs (0,1) and (2,3) for the loop.
        val pairedLength = if (repLen % 2 == 0) {
            repLen
        } else {
            val tempValue = repLen - 1
            tempCharArray[tempValue] = (input[tempValue].code - foreName).toChar()
            tempValue
        }

        // Pairs are handled two chars at a time, so `state.index` is always even inside the loop
        // and `index + 1` stays below pairedLength.
        if (pairedLength > 1) {
            tmpTab = tokenSeed + 55
            tokenIndex = tmpTab % 128
            tmpTab % 2
            state.index = 0
            while (state.index < pairedLength) {
                state.charA = input[state.index]
                state.charB = input[state.index + 1]
                // Two identical chars skip the grid and are only shifted back by `foreName`.
                if (state.charA != state.charB) {
                    val column: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, gridWidth.code, state, state, gridWidth.code, state,
                            state, gridWidth.code, state, state, gridWidth.code, state
                        )
                        // This method takes thirteen parameters, and its cache key differs from
                        // the one used for char mapping, so it is looked up once and stored on its
                        // own.
                        var method: Any? = ReflectionCache.cache.get(-1304097405)
                        if (method == null) {
                            val length = PointF.length(0f, 0f)
                            val owner = ReflectionCache.loadClass(
                                ((if (length > 0f) 1 else if (length == 0f) 0 else -1) + 50308).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 2259,
                                18 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val nameSeed = (offset - 5).toByte()
                            // Here nameBase is the byteTable size truncated to a byte, and the
                            // third argument to decodeName is that value minus 4.
                            val nameBase = byteTable!!.size.toByte()
                            method = owner.getMethod(
                                decodeName(nameSeed.toShort(), nameBase.toShort(), (nameBase - 4).toByte().toInt()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.cache.put(-1304097405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // This is the column-match case: the first position comes from another
                    // reflective helper and the second from keyB and keyC.
                    if (column == state.keyC) {
                        tmpTab = tokenIndex + 121
                        tokenSeed = tmpTab % 128
                        tmpTab % 2
                        val firstPosition: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, gridWidth.code, state, state,
                                gridWidth.code, gridWidth.code, state, gridWidth.code, state
                            )
                            var method: Any? = ReflectionCache.cache.get(1636857399)
                            if (method == null) {
                                val classKey = (Gravity.getAbsoluteGravity(0, 0) + 2357).toChar()
                                val length = PointF.length(0f, 0f)
                                val owner = ReflectionCache.loadClass(
                                    classKey,
                                    2240 - (if (length > 0f) 1 else if (length == 0f) 0 else -1),
                                    18 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val nameSeed = (offset - 5).toByte()
                                val nameBase = (nameSeed + 1).toByte()
                                method = owner.getMethod(
                                    decodeName(nameSeed.toShort(), nameBase.toShort(), (nameBase - 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache.put(1636857399, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Positions are row-major, so with width 5, keyB 2 and keyC 3 this gives 2
                        // * 5 + 3 = 13.
                        val secondPosition = state.keyB * gridWidth.code + state.keyC
                        tempCharArray[state.index] = table!![firstPosition]
                        tempCharArray[state.index + 1] = table[secondPosition]
                    } else if (state.keyA == state.keyB) {
                        tmpTab = tokenIndex + 73
                        tokenSeed = tmpTab % 128
                        tmpTab % 2
                        // In the same-row case both columns move one step left and wrap around;
                        // with width 5, column 0 becomes 4 and column 3 becomes 2.
                        state.keyD = (state.keyD + gridWidth.code - 1) % gridWidth.code
                        state.keyC = (state.keyC + gridWidth.code - 1) % gridWidth.code
                        val firstPosition = state.keyA * gridWidth.code + state.keyD
                        val secondPosition = state.keyB * gridWidth.code + state.keyC
                        tempCharArray[state.index] = table!![firstPosition]
                        tempCharArray[state.index + 1] = table[secondPosition]
                        tmpTab = tokenSeed + 121
                        tokenIndex = tmpTab % 128
                        tmpTab % 2
                    } else {
                        // Different rows and columns: swap the columns
                        val firstPosition = state.keyA * gridWidth.code + state.keyC
                        // With width 5, keyA 1, keyC 4, keyB 3 and keyD 2, the positions are 1 * 5
                        // + 4 = 9 and 3 * 5 + 2 = 17.
                        val secondPosition = state.keyB * gridWidth.code + state.keyD
                        tempCharArray[state.index] = table!![firstPosition]
                        tempCharArray[state.index + 1] = table[secondPosition]
                    }
                } else {
                    // The shift is subtracted from the char code, so a code of 100 with foreName 7
                    // becomes 93.
                    tempCharArray[state.index] = (state.charA.code - foreName).toChar()
                    tempCharArray[state.index + 1] = (state.charB.code - foreName).toChar()
                }
                // The index advances by two because each step consumes one full pair.
                state.index += 2
            }
        }

        run {
            var current = 0
            // tokenSeed does not change inside this loop, so the parity test gives the same answer
            // on every pass, and one branch handles the whole buffer.
            while (current < repLen) {
                tmpTab = tokenSeed + 39
                tokenIndex = tmpTab % 128
                if (tmpTab % 2 == 0) {
                    // In this branch only every 14th char (index 0, 14, 28 and so on) is XORed,
                    // and the chars between them are left as they are.
                    tempCharArray[current] = (tempCharArray[current].code xor 0x1a18).toChar()
                    current += 14
                    continue
                }
                tempCharArray[current] = (tempCharArray[current].code xor 0x359a).toChar()
                current++
            }
        }
        // The buffer holds exactly repLen chars, so the returned string has that length.
        return String(tempCharArray)
    }

    private fun initKeys() {
        // These assignments set the key char and the char table that decode reads on every call.
        charKey = '\u7d4a'
        charTable = CharArray(0)
    }

    // Builds a method name from the byte table; each byte is taken as an ISO-8859-1 char.
    private fun decodeName(start: Short, base: Short, sizeSeed: Int): String {
        // The output length is `1 - 2 * sizeSeed`, so sizeSeed 0 gives one byte and sizeSeed -2
        // gives five. With one byte the loop returns on its first pass without reading the table.
        var position = start * 3 + 4
        val size = 1 - sizeSeed * 2
        val table = byteTable
        // Each byte after the first is the previous value plus the next table entry, and
        // `toByte()` keeps only the low 8 bits, so the sums wrap around.
        var value = base + 112
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        // With no table, value restarts from `position + last` and position moves one step ahead
        // before the loop begins.
        if (table == null) {
            value = position + last
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value += table!![position]
            position++
        }
    }

    private fun initByteTable() {
        // This also sets `offset`, so it must run before decode computes any nameSeed.
        byteTable = ByteArray(0)
        offset = 5
    }
}
