/*
 * Logs a debug message through Timber, with the message text recovered at runtime by decryptString
 * from the companion's int tables. decryptString converts the keys through an int-to-int method
 * found by reflection. It then runs each pair of encoded ints through a 16-round Feistel network,
 * with BlockState holding the halves and the block index, and cuts the resulting chars to the
 * requested length. Reflected methods are cached in ReflectionLoader.methodCache under fixed int
 * keys. decodeBytes rebuilds the round method's name from encodedBytes.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.cipher.BlockState
import com.protect.cipher.loader.ReflectionLoader
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Used as a no-argument callback; each invoke runs logMessage once.
 */
internal class NoNetworkSnackbarRetryAction : () -> Unit {
    override fun invoke() {
        val i = stateCounter + 51
        stateCounter2 = i % 128
        val even = i % 2 == 0
        logMessage()
        if (even) {
            throw NullPointerException()
        }
    }

    /**
     * Decrypts into a one-slot out array and logs the interned result; the parity of stateCounter
     * + 85 only selects which expression supplies the length passed to decryptString.
     */
    fun logMessage() {
        val i = stateCounter + 85
        stateCounter2 = i % 128
        if (i % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 25, out)
            Timber.d((out[0] as String).intern())
        } else {
            val out = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 8) * 56, out)
            Timber.d((out[0] as String).intern())
        }
    }


    companion object {
        /**
         * Rewritten modulo 128 from sequenceBase, which is set to 1 in init and not reassigned
         * anywhere shown.
         */
        private var sequenceIndex: Int
        private var sequenceBase: Int
        /**
         * Read by decodeBytes, and entry 3 seeds the method-name decode, so it needs at least four
         * entries before a round method can be resolved.
         */
        private var encodedBytes: ByteArray? = null
        private var stateCounter: Int
        /**
         * Source of the round keys; the rounds read entries 0 through 17, so decrypting any
         * non-empty input needs at least 18 keys.
         */
        private var keys: IntArray? = null
        private var stateCounter2: Int
        private var keyMarker: Int = 0

        @JvmField
        val INSTANCE: NoNetworkSnackbarRetryAction

        /**
         * initStatics and initKeys must run before INSTANCE is created, because decoding reads
         * both encodedBytes and keys.
         */
        init {
            initStatics()
            sequenceIndex = 0
            sequenceBase = 1
            stateCounter = 0
            stateCounter2 = 1
            initKeys()
            INSTANCE = NoNetworkSnackbarRetryAction()
            val i = stateCounter2 + 29
            stateCounter = i % 128
            if (i % 2 != 0) {
                65 / 0
            }
        }

        private fun initKeys() {
            keys = intArrayOf()
        }

        private fun initStatics() {
            encodedBytes = byteArrayOf()
            keyMarker = 87
        }
    }

    /**
     * Decodes a block-encrypted string into out[0]; the round helpers are resolved through reflection.
     */
    private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
        // Passed by reference to the reflected helpers, which read and update left, right and
        // index directly.
        val state = BlockState()
        val blockChars = CharArray(4)
        // Each encoded int yields two 16-bit chars, so the output holds twice as many chars as
        // encoded has ints.
        val resultChars = CharArray(encoded.size * 2)
        var decodedKeys = keys

        if (decodedKeys != null) {
            val source = decodedKeys
            val keyCount = source.size
            val converted = IntArray(keyCount)
            sequenceIndex = (sequenceBase + 29) % 128
            var i = 0
            while (i < keyCount) {
                val step = sequenceBase + 3
                sequenceIndex = step % 128
                if (step % 2 != 0) {
                    val value = try {
                        // Resolved once and cached under 474127163; the other two key-conversion
                        // paths use the same key, so whichever resolves it first serves the rest.
                        var method: Any? = ReflectionLoader.methodCache.get(474127163)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            // With ordinary platform values these arguments are fixed; for
                            // example, a thread priority in -20..19 plus 20 is below 64, so
                            // shifting right by 6 gives 0 and the second argument is 149.
                            method = (ReflectionLoader.loadClass(
                                (57693 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 149,
                                25 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(474127163, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke so that the
                        // helper's own exception reaches the caller.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i *= 0
                    continue
                }
                val value = try {
                    var method: Any? = ReflectionLoader.methodCache.get(474127163)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (57693 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            149 - ((Process.getThreadPriority(0) + 20) shr 6),
                            25 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(474127163, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = value
                i++
            }
            decodedKeys = converted
        }

        // Only the length of this converted copy is used; roundKeys is filled from the second
        // conversion below, and both conversions start from keys.
        val keyCount = decodedKeys!!.size
        val roundKeys = IntArray(keyCount)
        var sourceKeys = keys
        if (sourceKeys != null) {
            val source = sourceKeys
            val converted = IntArray(source.size)
            for (i in source.indices) {
                val value = try {
                    var method: Any? = ReflectionLoader.methodCache.get(474127163)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (57693 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            149 - (ViewConfiguration.getTouchSlop() shr 8),
                            KeyEvent.keyCodeFromString("") + 25
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(474127163, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            sourceKeys = converted
        }
        // Throws if sourceKeys is shorter than keyCount.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)

        state.index = 0
        while (state.index < encoded.size) {
            // Splits each int into two chars and rebuilds it. For example, 0x00010002 gives chars
            // 1 and 2, which recombine to 65538, so left and right equal encoded[index] and
            // encoded[index+1]. Index + 1 must therefore stay in range.
            blockChars[0] = (encoded[state.index] shr 16).toChar()
            blockChars[1] = encoded[state.index].toChar()
            blockChars[2] = (encoded[state.index + 1] shr 16).toChar()
            blockChars[3] = encoded[state.index + 1].toChar()
            state.left = (blockChars[0].code shl 16) + blockChars[1].code
            state.right = (blockChars[2].code shl 16) + blockChars[3].code
            // transformKeys receives roundKeys once before the rounds and once again after each
            // block's output is formed.
            BlockState.transformKeys(roundKeys)

            // Each round XORs the left half with its round key, runs the result through
            // roundValue, and passes that value to the reflected helper. The old right half then
            // moves into left, and the helper's result moves into right.
            for (round in 0 until 16) {
                sequenceIndex = (sequenceBase + 65) % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockState.roundValue(state.left)
                val next = try {
                    // Cached under -1334155257; on first use the method name is rebuilt by
                    // decodeBytes rather than read as literal text.
                    var method: Any? = ReflectionLoader.methodCache.get(-1334155257)
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            View.MeasureSpec.getSize(0) + 580,
                            42 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val nameSeed = encodedBytes!![3]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(nameSeed, nameSeed, nameSeed.toInt(), nameOut)
                        method = loaded.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionLoader.methodCache.put(-1334155257, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }

            // Undoes the last round's half swap, then applies keys 16 and 17 as a final XOR on
            // right and left respectively.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr splits each half back into two chars without sign extension.
            blockChars[0] = (state.left ushr 16).toChar()
            blockChars[1] = state.left.toChar()
            blockChars[2] = (state.right ushr 16).toChar()
            blockChars[3] = state.right.toChar()
            BlockState.transformKeys(roundKeys)

            // Writes four chars starting at index * 2, matching the two ints read from index and
            // index + 1.
            resultChars[state.index * 2] = blockChars[0]
            resultChars[state.index * 2 + 1] = blockChars[1]
            resultChars[state.index * 2 + 2] = blockChars[2]
            resultChars[state.index * 2 + 3] = blockChars[3]

            // Advances the block index.
            try {
                // No other shown code changes state.index, so the enclosing while loop ends only
                // through this call.
                var method: Any? = ReflectionLoader.methodCache.get(434046451)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 2401,
                        KeyEvent.normalizeMetaState(0) + 25
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(434046451, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Keeps the first length chars; length must not exceed resultChars.size, or the String
        // constructor throws.
        val result = String(resultChars, 0, length)
        val step = sequenceBase + 55
        sequenceIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The result is delivered through out[0] rather than a return value.
        out[0] = result
    }

    /**
     * Decodes a method name from encodedBytes into out[0].
     */
    private fun decodeBytes(offsetSeed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
        // Worked example with a seed of -2: index starts at 9, value at 109 and size at 5, so the
        // first byte is 109 and the following bytes subtract source[10] to source[13].
        var index = 3 - offsetSeed * 3
        val source = encodedBytes
        var value = 101 - valueSeed * 4
        val size = 1 - lengthSeed * 2
        val decoded = ByteArray(size)
        val last = size - 1
        var position = 0
        if (source == null) {
            value = -last + value
        }
        while (true) {
            decoded[position] = value.toByte()
            if (position == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // The index is advanced before the read, so the table is consumed starting one past
            // the initial index.
            index++
            val delta = source!![index]
            position++
            value = -delta + value
        }
    }
}
