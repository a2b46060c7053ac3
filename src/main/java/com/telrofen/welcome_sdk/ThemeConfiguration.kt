/*
 * Converts a theme configuration to and from a JSON string, and every JSON key name is produced at
 * run time by one of two private string decoders rather than written as a literal. toJson and
 * fromJson go through the same fields in the same order and use the same decoder for each field,
 * so any change to one list must be copied to the other, because each key name exists only as
 * decoder arguments. decryptBlocks runs a 16-round Feistel loop over packed 32-bit words, and
 * decodeCipher reverses a pairwise substitution over a square table. decodeMethodName rebuilds the
 * names of methods that both decoders look up by reflection. All of them share the file-level
 * tables and counters, and each reflective Method is stored in ReflectionCache.methods after its
 * first lookup and reused.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.decoder.BlockCipher
import com.protection.decoder.DigraphState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Byte source for decodeMethodName. Each byte read from it is subtracted from the running
 * character value, and when it is null decodeMethodName starts from a value derived from the name
 * length rather than from the seed.
 */
private var keyTable: ByteArray? = byteArrayOf()
private var keyOffset: Int = 66

// Counters of the string protection's opaque control flow.
private var slotIndex: Int = 0
/**
 * Both counters are only ever reassigned from each other plus a constant, modulo 128, so they stay
 * in 0..127. For example, slotModulus 1 gives slotIndex (1 + 111) % 128 = 112 at the start of
 * decryptBlocks.
 */
private var slotModulus: Int = 1

/**
 * toJson and fromJson write these only from each other plus a constant, modulo 128. fromJson
 * branches on the parity of cursorB + 115.
 */
private var cursorA: Int = 0
private var cursorB: Int = 1

/**
 * Source of the decryptBlocks subkeys. Each entry passes through a reflective Int-to-Int call
 * before use, and indexes 0 through 17 are read, so at least 18 entries are needed.
 */
private var keyWords: IntArray? = intArrayOf()
/**
 * Its code goes through the same reflective Int-to-Char call as the charTable entries, and the
 * code of the returned char is the side length of decodeCipher's square table.
 */
private var fallbackChar: Char = '\u7d49'
/**
 * Character table read by decodeCipher, where cell (row, col) sits at index row * gridSize + col.
 * Each char is mapped through a reflective call into a copy before any lookup, so this array keeps
 * its own values.
 */
private var charTable: CharArray? = charArrayOf()

// Decrypts a protected string packed as 32-bit words with a 16-round Feistel cipher.
private fun decryptBlocks(words: IntArray, outLength: Int, out: Array<Any?>) {
    // The reflective steps below receive this object itself, so they see and can change the same L
    // and R that the loop reads and writes.
    val cipher = BlockCipher()
    // Scratch space for one 64-bit block as four 16-bit chars, reused for the input split and
    // again for the output split.
    val block = CharArray(4)
    // Holds two chars per input word, since each 32-bit word splits into a high 16-bit char and a
    // low 16-bit char.
    val output = CharArray(words.size * 2)
    var keys = keyWords
    // The Int-to-Int reflective call maps every keyWords entry into a new array. keyWords itself
    // is left as it is, and this first mapped copy is only used for its size.
    if (keys != null) {
        slotIndex = (slotModulus + 111) % 128
        val decoded = IntArray(keys.size)
        var index = 0
        while (index < keys.size) {
            decoded[index] = try {
                // Lookups are keyed by a fixed Int. The first call resolves the class through
                // ReflectionCache.loadClass with three computed arguments and stores the Method;
                // later calls reuse the stored one without computing the arguments again.
                var method = ReflectionCache.methods[474127163]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (57693 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 149,
                        TextUtils.indexOf("", '0') + 26
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[474127163] = method
                }
                (method as Method).invoke(null, keys[index]) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause lets the caller see the target's
                // own exception, and e itself is rethrown when it has no cause, such as a failed
                // lookup.
                throw e.cause ?: e
            }
            index++
        }
        keys = decoded
    }
    // The length comes from the first mapped copy, whose size equals keyWords.size, and maskedKeys
    // is allocated with that length.
    val length = keys!!.size
    val maskedKeys = IntArray(length)
    var sourceKeys = keyWords
    // A second mapped copy of keyWords is built and copied into maskedKeys, which is the array
    // that keySchedule and the rounds then work on.
    if (sourceKeys != null) {
        val decoded = IntArray(sourceKeys.size)
        var index = 0
        while (index < sourceKeys.size) {
            slotIndex = (slotModulus + 53) % 128
            decoded[index] = try {
                var method = ReflectionCache.methods[474127163]
                if (method == null) {
                    // elapsedRealtime counts from boot and is positive on a running device, so the
                    // sign term below is 1 and the middle argument is 149, the same value as in
                    // the first lookup.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0', 0, 0) + 57694).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 148,
                        24 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[474127163] = method
                }
                (method as Method).invoke(null, sourceKeys[index]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            index++
            slotIndex = (slotModulus + 3) % 128
        }
        sourceKeys = decoded
    }
    // Copies exactly length entries. Both mapped copies come from the same keyWords, so their
    // sizes match.
    System.arraycopy(sourceKeys, 0, maskedKeys, 0, length)
    cipher.i = 0
    // Each pass reads the word at the current position and the word after it, so words needs an
    // even length for the second read to stay in bounds.
    while (cipher.i < words.size) {
        slotIndex = (slotModulus + 35) % 128
        // shr 16 followed by toChar keeps bits 16 to 31, and toChar alone keeps bits 0 to 15. For
        // example, 0x12345678 splits into 0x1234 and 0x5678.
        block[0] = (words[cipher.i] shr 16).toChar()
        block[1] = words[cipher.i].toChar()
        block[2] = (words[cipher.i + 1] shr 16).toChar()
        block[3] = words[cipher.i + 1].toChar()

        // Reassembles each pair of chars into a 32-bit value. With the example above, L is
        // 0x12345678 again.
        cipher.L = (block[0].code shl 16) + block[1].code
        cipher.R = (block[2].code shl 16) + block[3].code

        // keySchedule is called on maskedKeys twice per block, once before the rounds and once
        // after the output split. It receives the array itself, so any change it makes carries
        // into the rounds of the next block.
        BlockCipher.keySchedule(maskedKeys)

        var roundIndex = 0
        // Round n uses maskedKeys[n] for n from 0 to 15. Entries 16 and 17 are used only after the
        // loop.
        while (roundIndex < 16) {
            cipher.L = cipher.L xor maskedKeys[roundIndex]
            // L is mixed with the round key before roundFunction, and the rotated value becomes
            // the Int argument of the reflective step.
            val rotated = BlockCipher.roundFunction(cipher.L)
            val fResult = try {
                // The name comes from decodeMethodName with seed 0, and the method takes Object,
                // int, Object, Object. The cipher object fills every Object slot.
                var method = ReflectionCache.methods[-1334155257]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val ownerClass = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 580,
                        42 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = ownerClass.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java
                    )
                    ReflectionCache.methods[-1334155257] = method
                }
                (method as Method).invoke(null, cipher, rotated, cipher, cipher) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Feistel swap: the old R becomes L, and the Int returned by the reflective step
            // becomes the new R.
            cipher.L = cipher.R
            cipher.R = fResult
            roundIndex++
        }

        // Undoes the swap made by the last round, so the XORs below apply entry 16 to R and entry
        // 17 to L.
        run {
            val swap = cipher.L
            cipher.L = cipher.R
            cipher.R = swap
        }

        cipher.R = cipher.R xor maskedKeys[16]
        cipher.L = cipher.L xor maskedKeys[17]

        // ushr 16 followed by toChar takes bits 16 to 31 of each value, the reverse of the split
        // at the top of the loop.
        block[0] = cipher.L.ushr(16).toChar()
        block[1] = cipher.L.toChar()
        block[2] = cipher.R.ushr(16).toChar()
        block[3] = cipher.R.toChar()

        BlockCipher.keySchedule(maskedKeys)

        // This block's four chars go at twice the current word position, because each word
        // produces two chars.
        output[cipher.i * 2] = block[0]
        output[cipher.i * 2 + 1] = block[1]
        output[cipher.i * 2 + 2] = block[2]
        output[cipher.i * 2 + 3] = block[3]

        try {
            // A two-parameter static step that runs once per block with the cipher object in both
            // slots. Its return value is not used.
            var method = ReflectionCache.methods[434046451]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 2402,
                    25 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[434046451] = method
            }
            (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Derives the next slotModulus as (slotIndex + 89) % 128. For example, slotIndex 112 gives
        // 73.
        slotModulus = (slotIndex + 89) % 128
    }
    // Only the first outLength chars become the result. out is a one-slot array that serves as the
    // return channel.
    out[0] = String(output, 0, outLength)
}

// Decodes a protected string by digraph substitution over a square character table.
private fun decodeCipher(count: Int, shift: Byte, input: String?, out: Array<Any?>) {
    // chars is read only when count is above zero, so a null input is accepted only together with
    // count 0.
    val chars: CharArray? = input?.toCharArray()
    // The reflective lookup steps below receive this object itself. The row and column fields read
    // afterwards are never assigned in this function.
    val state = DigraphState()
    var table = charTable
    if (table != null) {
        // slotIndex + 47 feeds both slotModulus and the parity that picks the start index of the
        // mapping loop.
        val counter = slotIndex + 47
        slotModulus = counter % 128
        val decoded = CharArray(table.size)
        // An even counter starts the loop at 1 and an odd one starts it at 0. For example,
        // slotIndex 112 gives 159, which is odd, so every entry is mapped.
        var i = if (counter % 2 == 0) 1 else 0
        while (i < table.size) {
            decoded[i] = try {
                // The Int-to-Char method is named through decodeMethodName with seed 11. gridSize
                // below uses the same cache key, so whichever lookup runs first stores the Method
                // for the other.
                var method = ReflectionCache.methods[-1571274324]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val ownerClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        TextUtils.indexOf("", "") + 580,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(11, 0, 0, name)
                    method = ownerClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1571274324] = method
                }
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            i++
            slotModulus = (slotIndex + 41) % 128
        }
        table = decoded
    }

    // gridSize is a Char whose code is the side length N of the table. The cases below reduce
    // columns modulo N and multiply rows by N.
    val gridSize = try {
        var method = ReflectionCache.methods[-1571274324]
        if (method == null) {
            val ownerClass = ReflectionCache.loadClass(
                TextUtils.indexOf("", "").toChar(),
                580 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                ExpandableListView.getPackedPositionChild(0L) + 43
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(11, 0, 0, name)
            method = ownerClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods[-1571274324] = method
        }
        (method as Method).invoke(null, fallbackChar.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val result = CharArray(count)
    // limit is the even part of count, which is handled two chars at a time.
    var limit = count
    if (count % 2 != 0) {
        limit = count - 1
        // With an odd count the last char has no partner, so it is only shifted back. For example,
        // count 21 gives limit 20, and chars[20] minus shift becomes result[20]. shift is a Byte
        // widened to Int, so an argument that wrapped to a negative Byte is effectively added.
        result[limit] = (chars!![limit].code - shift).toChar()
    }
    // Pairs are processed only when at least two chars remain, so count 1 leaves just the single
    // shifted char.
    if (limit > 1) {
        slotModulus = (slotIndex + 13) % 128
        state.i = 0
        // The index steps by two up to limit, which is even, so the second char of each pair stays
        // inside chars.
        while (state.i < limit) {
            state.first = chars!![state.i]
            state.second = chars[state.i + 1]
            // A pair of equal chars is never looked up in the table; both chars are only shifted
            // back.
            if (state.first == state.second) {
                result[state.i] = (state.first.code - shift).toChar()
                result[state.i + 1] = (state.second.code - shift).toChar()
            } else {
                // A thirteen-argument reflective call, named with seed 15, that passes the state
                // object and the code of gridSize in a repeating pattern. Its Int result is
                // compared with state.colB to choose among the three cases below.
                val position = try {
                    var method = ReflectionCache.methods[-1304097405]
                    if (method == null) {
                        val ownerClass = ReflectionCache.loadClass(
                            (50308 - View.resolveSize(0, 0)).toChar(),
                            2258 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 20
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(15, 0, 0, name)
                        method = ownerClass.getMethod(
                            name[0] as String, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[-1304097405] = method
                    }
                    (method as Method).invoke(
                        null, state, state, gridSize.code, state, state, gridSize.code, state,
                        state, gridSize.code, state, state, gridSize.code, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the result equals colB, the first index comes from another reflective call
                // named with seed 12, and the second index comes directly from rowB and colB.
                if (position == state.colB) {
                    val firstIndex = try {
                        var method = ReflectionCache.methods[1636857399]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val ownerClass = ReflectionCache.loadClass(
                                ((android.os.Process.myPid() shr 22) + 2357).toChar(),
                                2241 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(12, 0, 0, name)
                            method = ownerClass.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods[1636857399] = method
                        }
                        (method as Method).invoke(
                            null, state, state, gridSize.code, gridSize.code, state, state,
                            gridSize.code, gridSize.code, state, gridSize.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Cell index in row-major order. For example, with N 5, rowB 2 and colB 3, the
                    // index is 2 * 5 + 3 = 13.
                    val secondIndex = state.rowB * gridSize.code + state.colB
                    result[state.i] = table!![firstIndex]
                    result[state.i + 1] = table[secondIndex]
                } else if (state.rowA == state.rowB) {
                    state.colA = (state.colA + gridSize.code - 1) % gridSize.code
                    state.colB = (state.colB + gridSize.code - 1) % gridSize.code
                    val firstIndex = state.rowA * gridSize.code + state.colA
                    val secondIndex = state.rowB * gridSize.code + state.colB
                    result[state.i] = table!![firstIndex]
                    result[state.i + 1] = table[secondIndex]
                } else {
                    // Different rows and columns: each char takes the other's column in its own
                    // row. For example, with N 5, (rowA 1, colA 2) and (rowB 3, colB 4) give
                    // indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                    val firstIndex = state.rowA * gridSize.code + state.colB
                    val secondIndex = state.rowB * gridSize.code + state.colA
                    result[state.i] = table!![firstIndex]
                    result[state.i + 1] = table[secondIndex]
                }
            }
            // Every pair reaches this step, including a pair of equal chars, so the loop always
            // advances by two.
            state.i = state.i + 2
        }
    }
    // After the substitution, every char, the single last one included, is XORed with the same
    // 16-bit constant, so this has to stay the final step.
    var idx = 0
    while (idx < count) {
        result[idx] = (result[idx].code xor 0x359a).toChar()
        idx++
    }
    // The result goes into out[0], the same one-slot return channel that decryptBlocks uses.
    out[0] = String(result)
}

/**
 * Stores each theme field under its decoded key name and returns the JSON text. If JSONObject
 * raises a JSONException, the exception is logged through Timber and null is returned.
 */
@Suppress("LocalVariableName")
fun toJson(themeConfiguration: ThemeConfiguration): String? {
    val json: String
    try {
        val JSONObject = JSONObject()
        // One-slot array reused as the output of every decoder call. Each decode overwrites
        // key[0], so each put must come right after its own decode.
        val key = arrayOfNulls<Any>(1)
        // The key length is 16 minus getPressedStateDuration() shr 16. The shift gives 0 for any
        // duration below 65536, so this key has 16 chars.
        decryptBlocks(intArrayOf(), 16 - (ViewConfiguration.getPressedStateDuration() shr 16), key)
        // intern() returns the pooled instance of the decoded name. JSONObject.put replaces any
        // earlier value stored under an equal key.
        JSONObject.put((key[0] as String).intern(), themeConfiguration.customTheme)
        // TextUtils.lastIndexOf on an empty string returns -1, so this key has 14 chars.
        decryptBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 15, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.headline1Style)
        decryptBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 15, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.headline2Style)
        decryptBlocks(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 14, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.headline3Style)
        val maxVolume = AudioTrack.getMaxVolume()
        decryptBlocks(intArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.headline4Style)
        decryptBlocks(intArrayOf(), 11 - TextUtils.indexOf("", '0'), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.bodyBigStyle)
        decryptBlocks(intArrayOf(), TextUtils.getTrimmedLength("") + 13, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.bodyLeadStyle)
        // This field's key comes from decodeCipher. Drawable.resolveOpacity returns its first
        // argument when both opacities are equal, so count is 14, which is even, and no char is
        // left without a partner.
        decodeCipher(
            Drawable.resolveOpacity(0, 0) + 14,
            (116 - (android.os.Process.myTid() shr 22)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.bodyQuoteStyle)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decryptBlocks(
            intArrayOf(),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 16, key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.bodyLongTextStyle)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val threadTime = SystemClock.currentThreadTimeMillis()
        decodeCipher(
            14 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            (52 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.labelBigStyle)
        decodeCipher(
            View.MeasureSpec.getSize(0) + 15,
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 76).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.labelSmallStyle)
        decryptBlocks(intArrayOf(), MotionEvent.axisFromString("") + 21, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.bottomSheetItemStyle)
        // lastIndexOf on an empty string is -1, so count is 21 and the last char of this key is
        // only shifted, not substituted.
        decodeCipher(
            20 - TextUtils.lastIndexOf("", '0'),
            (35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.scanFeedbackTextStyle)
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        decodeCipher(
            (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 33,
            (Color.red(0) + 68).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.manualCaptureInstructionsTextStyle)
        decodeCipher(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 53).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputSpecialStyle)
        val threadTime1 = SystemClock.currentThreadTimeMillis()
        decryptBlocks(
            intArrayOf(),
            (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 12, key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputBigStyle)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        decodeCipher(
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14,
            (2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputSmallStyle)
        val maxVolume1 = AudioTrack.getMaxVolume()
        decodeCipher(
            19 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1),
            (58 - View.resolveSize(0, 0)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputEditTextStyle)
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so this key has 22 chars.
        decryptBlocks(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 22, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputEditTextErrorStyle)
        decryptBlocks(intArrayOf(), 17 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.inputSpinnerStyle)
        decryptBlocks(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 12, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.spinnerStyle)
        decodeCipher(
            21 - View.MeasureSpec.getSize(0),
            (84 - (android.os.Process.myTid() shr 22)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonPrimaryBigStyle)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decodeCipher(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 24,
            (36 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toByte(),
            "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonPrimaryBigAltStyle)
        decryptBlocks(intArrayOf(), 24 - (ViewConfiguration.getPressedStateDuration() shr 16), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonPrimaryMediumStyle)
        val complexToFloat = TypedValue.complexToFloat(0)
        decryptBlocks(
            intArrayOf(),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 23, key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonPrimarySmallStyle)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decodeCipher(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 22,
            (TextUtils.indexOf("", "", 0, 0) + 70).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonSecondaryBigStyle)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decryptBlocks(
            intArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 25, key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonSecondaryMediumStyle)
        decryptBlocks(intArrayOf(), 25 - TextUtils.getOffsetAfter("", 0), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonSecondarySmallStyle)
        val threadTime2 = SystemClock.currentThreadTimeMillis()
        decodeCipher(
            18 - (ViewConfiguration.getLongPressTimeout() shr 16),
            ((if (threadTime2 < -1L) -1 else if (threadTime2 == -1L) 0 else 1) + 52).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonTextBigStyle)
        decodeCipher(
            20 - android.os.Process.getGidForName(""),
            (ExpandableListView.getPackedPositionGroup(0L) + 69).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonTextMediumStyle)
        decodeCipher(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20,
            (MotionEvent.axisFromString("") + 3).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonTextSmallStyle)
        decodeCipher(
            Gravity.getAbsoluteGravity(0, 0) + 19,
            (99 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonNeedHelpStyle)
        val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
        decodeCipher(
            32 - Gravity.getAbsoluteGravity(0, 0),
            (45 - (if (elapsedCpuTime1 < 0L) -1 else if (elapsedCpuTime1 == 0L) 0 else 1)).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.buttonNeedHelpManualCaptureStyle)
        decryptBlocks(intArrayOf(), 12 - TextUtils.indexOf("", ""), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.dividerStyle)
        val complexToFloat1 = TypedValue.complexToFloat(0)
        decodeCipher(
            33 - TextUtils.indexOf("", "", 0, 0),
            ((if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 50).toByte(), "", key
        )
        JSONObject.put((key[0] as String).intern(), themeConfiguration.countdownAnimationBackgroundStyle)
        // ImageFormat.getBitsPerPixel returns -1 for format 0, which is unknown, so this key has
        // 27 chars.
        decryptBlocks(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 28, key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.countdownAnimationTextStyle)
        decryptBlocks(intArrayOf(), 9 - (ViewConfiguration.getJumpTapTimeout() shr 16), key)
        JSONObject.put((key[0] as String).intern(), themeConfiguration.logo)
        // Serialisation happens only after every field has been put. A JSONException from any put
        // skips the remaining fields and returns null.
        json = JSONObject.toString()
    } catch (e: JSONException) {
        Timber.e(e)
        return null
    }
    // Reached only when serialisation succeeds, so the null path leaves cursorB as it was. For
    // example, cursorA 0 gives cursorB 77.
    val counter = cursorA + 77
    cursorB = counter % 128
    return json
}

/**
 * Reads each field back with optInt under the key names that toJson writes, so a missing key or a
 * value that optInt cannot turn into an int becomes -1. A null string, or text that JSONObject
 * rejects with a JSONException, returns a default-built configuration.
 */
@Suppress("LocalVariableName")
fun fromJson(JSONObjectAsString: String?): ThemeConfiguration {
    // Runs before the null check, so every call updates cursorA. For example, cursorB 1 gives
    // cursorA 52.
    val entryCounter = cursorB + 51
    cursorA = entryCounter % 128
    if (JSONObjectAsString == null) {
        return ThemeConfiguration.Builder().build()
    }
    val configuration: ThemeConfiguration
    try {
        // Throws JSONException for text that is not a JSON object, which the catch below handles.
        val JSONObject = JSONObject(JSONObjectAsString)
        // Each setter's result is assigned back, so the chain works whether a setter returns the
        // same builder or a new one.
        var builder = ThemeConfiguration.Builder()
        val key = arrayOfNulls<Any>(1)
        // View.getDefaultSize returns its size argument, 0 here, for an unspecified spec, so this
        // key has 16 chars, the same as the first key in toJson.
        decryptBlocks(intArrayOf(), 16 - View.getDefaultSize(0, 0), key)
        // -1 is the fallback for every field, so a stored -1 and a missing key read back the same
        // way.
        builder = builder.setCustomTheme(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0') + 15, key)
        builder = builder.setHeadline1Style(JSONObject.optInt((key[0] as String).intern(), -1))
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decryptBlocks(
            intArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 13, key
        )
        builder = builder.setHeadline2Style(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), View.MeasureSpec.getSize(0) + 14, key)
        builder = builder.setHeadline3Style(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), key)
        builder = builder.setHeadline4Style(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 12, key)
        builder = builder.setBodyBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), Color.alpha(0) + 13, key)
        builder = builder.setBodyLeadStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        val pointLength = PointF.length(0.0f, 0.0f)
        // bodyQuoteStyle uses decodeCipher here just as it does in toJson. Each field must keep
        // the same decoder in both functions for its key names to match.
        decodeCipher(
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 14,
            (ImageFormat.getBitsPerPixel(0) + 117).toByte(), "", key
        )
        builder = builder.setBodyQuoteStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 17 - (ViewConfiguration.getLongPressTimeout() shr 16), key)
        builder = builder.setBodyLongTextStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            13 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (51 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(), "", key
        )
        builder = builder.setLabelBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            View.MeasureSpec.getMode(0) + 15,
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 76).toByte(), "", key
        )
        builder = builder.setLabelSmallStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), View.combineMeasuredStates(0, 0) + 20, key)
        builder = builder.setBottomSheetItemStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            21 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (34 - android.os.Process.getGidForName("")).toByte(), "", key
        )
        builder = builder.setScanFeedbackTextStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            View.resolveSizeAndState(0, 0, 0) + 34,
            (TextUtils.lastIndexOf("", '0', 0, 0) + 69).toByte(), "", key
        )
        builder = builder.setManualCaptureInstructionsTextStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (TextUtils.getTrimmedLength("") + 53).toByte(), "", key
        )
        builder = builder.setInputSpecialStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        decryptBlocks(
            intArrayOf(),
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 12, key
        )
        builder = builder.setInputBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int. So count
        // is -16777201 + 16777216 = 15.
        decodeCipher(
            -16777201 - Color.rgb(0, 0, 0),
            (2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(), "", key
        )
        builder = builder.setInputSmallStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            (ViewConfiguration.getScrollBarSize() shr 8) + 18,
            ((ViewConfiguration.getTapTimeout() shr 16) + 58).toByte(), "", key
        )
        builder = builder.setInputEditTextStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 23 - KeyEvent.normalizeMetaState(0), key)
        builder = builder.setInputEditTextErrorStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        // getThreadPriority(0) returns the calling thread's nice value in -20..19. Adding 20 gives
        // 0..39, and shifting that right by 6 gives 0, so this key has 17 chars.
        decryptBlocks(intArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17, key)
        builder = builder.setInputSpinnerStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 12, key)
        builder = builder.setSpinnerStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeCipher(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21,
            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 84).toByte(),
            "", key
        )
        builder = builder.setButtonPrimaryBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            Color.red(0) + 24,
            (36 - TextUtils.getCapsMode("", 0, 0)).toByte(), "", key
        )
        builder = builder.setButtonPrimaryBigAltStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 24 - KeyEvent.keyCodeFromString(""), key)
        builder = builder.setButtonPrimaryMediumStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 23 - (ViewConfiguration.getFadingEdgeLength() shr 16), key)
        builder = builder.setButtonPrimarySmallStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            22 - ImageFormat.getBitsPerPixel(0),
            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 70).toByte(), "", key
        )
        builder = builder.setButtonSecondaryBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 25 - KeyEvent.getModifierMetaStateMask().toByte(), key)
        builder = builder.setButtonSecondaryMediumStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 25 - Color.alpha(0), key)
        builder = builder.setButtonSecondarySmallStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            TextUtils.indexOf("", '0', 0) + 19,
            (53 - KeyEvent.normalizeMetaState(0)).toByte(), "", key
        )
        builder = builder.setButtonTextBigStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            21 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (69 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), "", key
        )
        builder = builder.setButtonTextMediumStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20,
            (2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), "", key
        )
        builder = builder.setButtonTextSmallStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (99 - View.combineMeasuredStates(0, 0)).toByte(), "", key
        )
        builder = builder.setButtonNeedHelpStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            32 - View.MeasureSpec.getSize(0),
            (TextUtils.indexOf("", "") + 44).toByte(), "", key
        )
        builder = builder.setButtonNeedHelpManualCaptureStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decryptBlocks(
            intArrayOf(),
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 11, key
        )
        builder = builder.setDividerStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decodeCipher(
            TextUtils.indexOf("", "", 0) + 33,
            (Gravity.getAbsoluteGravity(0, 0) + 50).toByte(), "", key
        )
        builder = builder.setCountdownAnimationBackgroundStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 28, key)
        builder = builder.setCountdownAnimationTextStyle(JSONObject.optInt((key[0] as String).intern(), -1))
        decryptBlocks(intArrayOf(), 9 - (ViewConfiguration.getKeyRepeatDelay() shr 16), key)
        // The last setter feeds build() directly, and configuration is assigned only on this path.
        configuration = builder.setLogo(JSONObject.optInt((key[0] as String).intern(), -1)).build()
    } catch (e: JSONException) {
        Timber.e(e)
        // Every JSONException is logged and replaced by a default configuration, which matches the
        // non-null return type.
        return ThemeConfiguration.Builder().build()
    }
    // exitCounter is cursorB + 115. With the starting cursorB of 1 it is 116, which is even, so
    // the block below is skipped.
    val exitCounter = cursorB + 115
    cursorA = exitCounter % 128
    if (exitCounter % 2 != 0) {
        // Opaque-predicate branch; it fails with an ArithmeticException.
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val trap = 61 / 0
    }
    return configuration
}

// Builds a reflective method name from keyTable; each char is the low byte of its value.
private fun decodeMethodName(seed: Int, offset: Int, count: Short, out: Array<Any?>) {
    // size is count * 4 + 1. The calls above all pass count 0, so size is 1 and last is 0, and the
    // loop stores one value and returns before it reads keyTable.
    val size = count * 4 + 1
    val data = keyTable
    // The first char value is seed + 101. Each later value is the previous one minus the next
    // keyTable byte.
    var current = seed + 101
    // index starts at 4 - offset * 4, so offset 0 begins reading keyTable at index 4.
    var index = 4 - offset * 4
    val bytes = ByteArray(size)
    val last = size - 1
    var position: Int
    // With a null keyTable, the first value becomes last - index instead of the seed-based one,
    // and the read index moves one place ahead.
    if (data == null) {
        var next = index
        next++
        current = -index + last
        position = 0
        index = next
    } else {
        position = 0
    }
    while (true) {
        // toByte keeps only the low 8 bits, so any value outside 0..255 wraps.
        bytes[position] = current.toByte()
        if (position == last) {
            // Each byte is widened with and 0xff, which gives chars from 0 to 255 rather than
            // sign-extended ones. For example, byte -1 becomes char 255.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        val step = data!![index]
        index++
        current = -step + current
    }
}
