/*
 * Defines a no-argument unchecked exception whose message is rebuilt at construction time from
 * encoded tables rather than held as a literal. Class initialization fills the companion's tables
 * and seeds. buildMessage then derives a few keys from platform calls with fixed arguments and
 * passes them to decryptMessage, which rebuilds the text one character at a time into a
 * StringBuilder. The length, the start position and the first character come from static methods
 * found by reflection and cached in ReflectionCache.methodCache under integer ids, so each lookup
 * runs once per cache. decodeString supplies the names of two of those methods from encodedBytes.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecoderState
import com.a.d.ReflectionCache
import java.lang.reflect.Method

/**
 * Unchecked exception whose message is computed by buildMessage() while the superclass constructor
 * runs. The companion's init block runs at class initialization, before this call, so every table
 * and seed it reads is already set.
 */
class MissingNfcDependencyException()
    : RuntimeException(buildMessage()) {
    /**
     * Holds the shared tables, seeds and branch counters used by the decoding helpers. All of them
     * are private and assigned only inside this companion.
     */
    companion object {
        /**
         * Byte table that decodeString sums into method names, set by initEncodedBytes.
         */
        private var encodedBytes: ByteArray? = null
        private var seedValue = 0
        private var cipherSeed = 0
        /**
         * Byte table read by decryptMessage for the length and for each character when it is
         * non-null. shortTable is the fallback when it is null.
         */
        private var decodeBase: ByteArray? = null
        private val shortTable: ShortArray? = null
        private var stateHint = 0
        private var stateIndex = 0
        /**
         * opCounter is set to 0 here and never reassigned, so each parity test below sees a fixed
         * value. opIndex only receives the results of those tests.
         */
        private var opCounter = 0
        private var opIndex = 0
        private var intrinsicsFlag = 0
        private var obbFlag = 0

        /**
         * The order matters. initEncodedBytes must run before initStatics and before any call to
         * buildMessage, because decodeString reads encodedBytes and decryptMessage reads
         * decodeBase, cipherSeed, stateIndex and stateHint.
         */
        init {
            initEncodedBytes()
            opCounter = 0
            opIndex = 1
            intrinsicsFlag = 0
            obbFlag = 1
            initStatics()
            // With obbFlag = 1, check is 84. That is even, so the inner expression yields 1 and
            // the block below is skipped.
            val check = obbFlag + 83
            intrinsicsFlag = check % 128
            if ((if (check % 2 != 0) 0 else 1) == 0) {
                val unused = 61 / 0
            }
        }

        // Builds the exception message, which is stored encoded.
        private fun buildMessage(): String {
            // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, so offset
            // is -98. The other keys are likewise fixed numbers adjusted by platform calls with
            // constant arguments.
            val offset = (Drawable.resolveOpacity(0, 0) - 98).toShort()
            val mask = (AndroidCharacter.getMirror('0').code - 48).toByte()
            val lengthKey = -881578739 - TextUtils.indexOf("", '0', 0)
            val appendKey = Color.red(0) + 2133635915
            val startIndex = -469913228 + (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val out = arrayOfNulls<Any>(1)
            decryptMessage(offset, mask, lengthKey, appendKey, startIndex, out)
            // intern() returns the pooled instance, so every exception built from this class
            // shares one String object for its message.
            return (out[0] as String).intern()
        }

        /**
         * Writes the decoded message into out[0] instead of returning it. The result is an empty
         * message whenever the computed length is not positive.
         */
        private fun decryptMessage(
            offset: Short,
            mask: Byte,
            lengthKey: Int,
            appendKey: Int,
            startIndex: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            val builder = StringBuilder()
            val seed = cipherSeed
            // The length first comes from a reflective static call taking (lengthKey, cipherSeed).
            // Any exception thrown inside it is unwrapped, so the caller sees the original cause
            // rather than an InvocationTargetException.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthKey
                // The Method is cached under a fixed id. Only the first call pays for findClass,
                // decodeString and getMethod.
                var method: Any? = ReflectionCache.methodCache.get(1523810041)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            + 47626).toChar()
                    val classOffset = 1494 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val lookupClass = ReflectionCache.findClass(classKey, classOffset,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 26) as Class<*>
                    val nameSeed = 0.toByte()
                    val nameOffset = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With nameSeed 0 and nameOffset -1, the sizeKey passed is 0. decodeString
                    // therefore builds a one-byte name.
                    decodeString(nameSeed, nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), name)
                    method = lookupClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1523810041, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // missing is 1 only when the reflective call returned -1. In that case mode becomes 0
            // and the length is recomputed from the local tables below.
            val missing = (if (length == -1) 0 else 1) xor 1
            val mode = if (missing != 0) 0 else 2
            if (mode == 0) {
                val check = opCounter + 21
                opIndex = check % 128
                // check is 0 + 21 = 21, which is odd, so no NullPointerException is thrown here.
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                var table = decodeBase
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var position = 0
                    // The loop runs while position < size; the 24/45 values only encode that test.
                    // Each byte of decodeBase is replaced by the byte returned from a reflective
                    // single-int method, giving a transformed copy in decoded.
                    while ((if (position < size) 24 else 45) != 45) {
                        val loopCheck = opCounter + 91
                        opIndex = loopCheck % 128
                        // loopCheck is 91, which is odd, so the first branch is skipped. Every
                        // byte is transformed by the path that starts after this block.
                        if ((if (loopCheck % 2 == 0) 75 else 4) != 4) {
                            val raw = table[position]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method: Any? = ReflectionCache.methodCache.get(-2023859616)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val minVolume = AudioTrack.getMinVolume()
                                    method = (ReflectionCache.findClass((24773
                                            - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                        75 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        32 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-2023859616, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = value
                            position++
                            continue
                        }
                        val raw = table[position]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(-2023859616)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.findClass((24772
                                        - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                                    75 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    32 - Color.blue(0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2023859616, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        position++
                    }
                    table = decoded
                }
                // If decodeBase was null, the length is taken from shortTable instead of the byte
                // table.
                if ((if (table != null) 1 else 0) != 0) {
                    // lengthCheck is 33, which is odd, so the else branch below computes the
                    // length.
                    val lengthCheck = opCounter + 33
                    opIndex = lengthCheck % 128
                    val decodedLength: Int
                    if (lengthCheck % 2 == 0) {
                        val base = decodeBase
                        val indexSeed = stateIndex
                        // The table index comes from the same cached (int, int) method used for
                        // the length, called here with startIndex and stateIndex.
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexSeed
                            args[0] = startIndex
                            var method: Any? = ReflectionCache.methodCache.get(1523810041)
                            if (method == null) {
                                val lookupClass = ReflectionCache.findClass((TextUtils.getCapsMode("", 0, 0) + 47627).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1494,
                                    27 - KeyEvent.normalizeMetaState(0)) as Class<*>
                                val nameSeed = 0.toByte()
                                val nameOffset = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(nameSeed, nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), name)
                                method = lookupClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1523810041, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedLength = (base!![index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte().toInt() shr
                                (cipherSeed.toLong() or 0x42552ba026f0aadeL).toInt()
                    } else {
                        val base = decodeBase
                        val indexSeed = stateIndex
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexSeed
                            args[0] = startIndex
                            var method: Any? = ReflectionCache.methodCache.get(1523810041)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val lookupClass = ReflectionCache.findClass((47627
                                        - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                    1494 - Drawable.resolveOpacity(0, 0), 27 - Color.red(0)) as Class<*>
                                val nameSeed = 0.toByte()
                                val nameOffset = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(nameSeed, nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), name)
                                method = lookupClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1523810041, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Only the low bits of the constant survive toInt() and toByte(). The
                        // table byte is reduced to a signed byte and then shifted by cipherSeed's
                        // mixed value.
                        decodedLength = (base!![index].toLong() xor 0x42552ba026f0aadeL).toInt().toByte().toInt() +
                                (cipherSeed.toLong() xor 0x42552ba026f0aadeL).toInt()
                    }
                    // Narrowing to a byte keeps the decoded length within -128..127. Anything 0 or
                    // below skips decoding entirely.
                    length = decodedLength.toByte().toInt()
                } else {
                    // The short-table path mixes the index and the value with the same constant
                    // and sign-extends through Short. The length can therefore range over
                    // -32768..32767.
                    length = ((shortTable!![startIndex + (stateIndex.toLong() xor 0x42552ba026f0aadeL).toInt()].toLong()
                            xor 0x42552ba026f0aadeL).toInt().toShort() + (cipherSeed.toLong() xor 0x42552ba026f0aadeL).toInt())
                        .toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backwards from this position. It is the start plus the
                // length minus 2, shifted by the mixed stateIndex.
                val start = startIndex + length - 2 + (stateIndex.toLong() xor 0x42552ba026f0aadeL).toInt()
                val adjust: Int
                // When the length came from the local tables, the start moves one position later.
                // The counters in both branches only update opIndex.
                if (missing != 0) {
                    val adjustCheck = opCounter + 115
                    opIndex = adjustCheck % 128
                    val parity = adjustCheck % 2
                    adjust = 1
                } else {
                    val adjustCheck = opCounter + 109
                    opIndex = adjustCheck % 128
                    val parity = adjustCheck % 2
                    adjust = 0
                }
                state.position = start + adjust
                val hint = stateHint
                // A reflective four-argument call receives state, appendKey, stateHint and the
                // builder and returns the builder. The character it leaves in state.currentChar
                // becomes the first character of the message.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = hint
                    args[1] = appendKey
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1388983773)
                    if (method == null) {
                        val lookupClass = ReflectionCache.findClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 996,
                            (android.os.Process.myTid() shr 22) + 44) as Class<*>
                        val nameSeed = 1.toByte()
                        val nameOffset = (-nameSeed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // nameSeed 1 with nameOffset -1 again gives sizeKey 0, so this name is
                        // also one byte long.
                        decodeString(nameSeed, nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), name)
                        method = lookupClass.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1388983773, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                // The copy XORs every byte with the constant. After toByte() only its lowest eight
                // bits affect the result, and decodeBase itself stays unchanged.
                var table = decodeBase
                if (table != null) {
                    val tableCheck = opCounter + 63
                    opIndex = tableCheck % 128
                    val parity = tableCheck % 2
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (table[position].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = if (table != null) 1 else 0
                state.count = 1
                // The first character is already appended, so count starts at 1 and the loop adds
                // length - 1 more. The message ends up exactly length characters long.
                while (state.count < length) {
                    var check = opCounter
                    val outerCheck = check + 65
                    opIndex = outerCheck % 128
                    val outerParity = outerCheck % 2
                    if (hasTable != 0) {
                        // check becomes 13, which is odd, so the XOR branch at the else below is
                        // the one that runs.
                        check += 13
                        opIndex = check % 128
                        val previous: Char
                        val delta: Int
                        if ((if (check % 2 == 0) 73 else 13) != 13) {
                            val base = decodeBase
                            val position = state.position
                            state.position = position * 1
                            val encoded = (base!![position].toLong() or 0x42552ba026f0aadeL).toInt().toByte()
                            previous = state.previousChar
                            delta = (encoded / offset).toByte().toInt() or mask.toInt()
                        } else {
                            // Each step reads the byte at the current position and then decrements
                            // it. The new character is the previous one plus ((byte + offset)
                            // narrowed to a byte) XOR mask. For example, with offset -98 and mask
                            // 0, an encoded byte of 100 adds 2 to the previous character's code.
                            val encoded = (decodeBase!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toByte()
                            previous = state.previousChar
                            delta = (encoded + offset).toByte().toInt() xor mask.toInt()
                        }
                        state.currentChar = (previous.code + delta).toChar()
                    } else {
                        // The short-table path applies the same chaining, but it narrows to Short
                        // instead of Byte before the XOR.
                        val encoded = (shortTable!![state.position--].toLong() xor 0x42552ba026f0aadeL).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((encoded + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(seedByte: Byte, offset: Short, sizeKey: Int, out: Array<Any?>) {
            // With the callers' offset of -1, tableIndex starts at 3 and is incremented before
            // each read. The first table byte used is therefore at index 4.
            var tableIndex = offset + 4
            val table = encodedBytes
            // The output length is 1 - 4 * sizeKey. The sizeKey of 0 used by every caller gives
            // length 1, so the loop returns before reading the table.
            val length = 1 - sizeKey * 4
            // Each output byte is a running sum. It starts from seedByte * 6 + 67, and each later
            // byte adds the next table entry to the previous total.
            var current = seedByte * 6 + 67
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                current += tableIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                tableIndex++
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value. The name
                    // has exactly length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += table!![tableIndex]
                position = next
            }
        }

        /**
         * Sets the seeds and decodeBase read by decryptMessage. It runs during companion
         * initialization, after initEncodedBytes.
         */
        @JvmStatic
        private fun initStatics() {
            stateIndex = 988996690
            decodeBase = byteArrayOf()
            cipherSeed = 310081858
            stateHint = -1507596323
        }

        /**
         * Sets the table that decodeString reads. It must run before initStatics, as ordered in
         * the init block.
         */
        @JvmStatic
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            seedValue = 200
        }
    }
}
