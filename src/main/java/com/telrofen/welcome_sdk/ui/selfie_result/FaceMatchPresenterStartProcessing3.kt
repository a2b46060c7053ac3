/*
 * Turns a FaceMatchResult into a call on a FaceMatchPresenter, packaged as a Kotlin one-argument
 * function reference so it can be passed where a Function1 is expected. The generic invoke casts
 * its argument and forwards it to the typed invoke, which hands the result to the presenter held
 * as the reference's receiver. The reference's name and signature strings are not literals: the
 * companion builds them once, while the class is constructed, through decodeString. decodeString
 * relies on decodeMethodName and on methods looked up by reflection and cached in
 * CipherOutputStream.Approval. The companion's counters are shared mutable state that every call
 * updates, kept in 0..127 by % 128.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.a.d.PreviewView
import com.a.d.a.CipherOutputStream
import com.telrofen.welcome_sdk.results.FaceMatchResult

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the bound receiver, FaceMatchPresenter as owner, the decoded name and signature, and
 * flags 0 go to FunctionReferenceImpl, which uses them for equals, hashCode and toString of the
 * reference. The receiver must be a FaceMatchPresenter, or the typed invoke fails its cast.
 */
internal class FaceMatchPresenterStartProcessing3 internal constructor(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, FaceMatchPresenter::class.java, referenceName(), referenceSignature(), 0
), Function1<Any?, Any?> {

    /**
     * Entry point used through Function1. The argument must be a FaceMatchResult, or the cast
     * below throws ClassCastException. The result is always Unit when a value is returned.
     */
    override fun invoke(p1: Any?): Any? {
        // Counter bookkeeping only; the value feeds invokeCounterMirror and marker but never
        // reaches the presenter. For example, invokeCounter 0 gives next 7, mirror 7 and marker
        // 95.
        val next = invokeCounter + 7
        invokeCounterMirror = next % 128
        val marker = if (next % 2 == 0) 42 else 95
        // Overload resolution picks the FaceMatchResult version, so this forwards rather than
        // recursing.
        invoke(p1 as FaceMatchResult)
        val unit = Unit
        if (marker != 95) {
            throw NullPointerException()
        }
        val after = invokeCounter + 115
        invokeCounterMirror = after % 128
        val afterParity = after % 2
        return unit
    }

    /**
     * Does the real work: forwards the result to the receiver's
     * publishResultOrDefaultToTestModeIfEnabled. The counter lines before and after it do not
     * change what is published, and the cross-writing keeps invokeCounter in 0..127.
     */
    fun invoke(result: FaceMatchResult) {
        val next = invokeCounter + 91
        invokeCounterMirror = next % 128
        val parity = next % 2
        (receiver as FaceMatchPresenter).publishResultOrDefaultToTestModeIfEnabled(result)
        val after = invokeCounterMirror + 37
        invokeCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Static state shared by all instances. Its initializer must finish before any constructor
     * call, because the constructor arguments call referenceName and referenceSignature.
     */
    private companion object {
        /**
         * Byte table that decodeMethodName walks to derive successive name bytes; set in
         * initNameBytes.
         */
        private var nameBytes: ByteArray? = null
        /**
         * Base from which the seeds passed to decodeMethodName are derived (nameSeed - 4,
         * nameSeed, nameSeed - 3).
         */
        private var nameSeed = 0
        private var decodeCounter = 0
        private var decodeCounterMirror = 0
        /**
         * Paired counters: each update reads one of the pair and writes the other modulo 128.
         */
        private var invokeCounter = 0
        private var invokeCounterMirror = 0
        /**
         * Passed through the reflective char mapper to get keyChar, the row width used to index
         * the substitution table.
         */
        private var tableKey = '\u0000'
        /**
         * Source chars for the substitution table; decodeString maps each one reflectively before
         * use.
         */
        private var substitutionTable: CharArray? = null

        /**
         * Order matters: nameSeed is zeroed first, then initNameBytes overwrites it with 4, so
         * later seed arithmetic sees 4 rather than 0.
         */
        init {
            nameSeed = 0
            initNameBytes()
            decodeCounter = 0
            decodeCounterMirror = 1
            invokeCounter = 0
            invokeCounterMirror = 1
            tableKey = '\u7d49'
            substitutionTable = charArrayOf()
        }

        /**
         * Derives a shift byte and a length from platform calls plus constants, decodes, and
         * interns the result so equal reference names share one String instance.
         */
        private fun referenceName(): String {
            val shift = ((ViewConfiguration.getScrollBarSize() shr 8) + 92).toByte()
            val length = ExpandableListView.getPackedPositionChild(0L) + 42
            val out = arrayOfNulls<Any>(1)
            decodeString("", shift, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Same decode path as referenceName with its own shift and length; the output becomes the
         * reference's signature.
         */
        private fun referenceSignature(): String {
            val shift = (KeyEvent.keyCodeFromString("") + 29).toByte()
            val length = Gravity.getAbsoluteGravity(0, 0) + 92
            val out = arrayOfNulls<Any>(1)
            decodeString("", shift, length, out)
            return (out[0] as String).intern()
        }

        /** Decodes an obfuscated string into out[0]. */
        private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // Counter updates only; they do not change the decoded text.
            val start = decodeCounterMirror + 23
            var next = start % 128
            decodeCounter = next
            val startParity = start % 2
            val chars: CharArray?
            if (encoded != null) {
                next += 37
                decodeCounterMirror = next % 128
                val parity = next % 2
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // Mutable holder for the pair loop: the current index, the two chars of the pair, and
            // the row and column fields read after the reflective calls.
            val state = PreviewView()
            val source = substitutionTable
            var table: CharArray? = source
            // Every reflective failure leaves this block with return@l1 t. A successful decode
            // writes out[0] and returns from decodeString, so reaching the code after the block
            // means failure.
            val failure: Throwable = run l1@{
                // Builds the working table by passing each source char through a reflectively
                // found int-to-char method. An empty source yields an empty table.
                if (source != null) {
                    val size = source.size
                    val decoded = CharArray(size)
                    for (index in 0 until size) {
                        val step = decodeCounterMirror + 9
                        decodeCounter = step % 128
                        val stepParity = step % 2
                        val c = source[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is cached under an integer key. Only on a cache miss is
                            // the class resolved, its name decoded, and the Method stored with
                            // put, so later chars skip getMethod.
                            var lookup = CipherOutputStream.Approval.get(-1571274324)
                            if (lookup == null) {
                                val offsetChar = TextUtils.getOffsetBefore("", 0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val decoderClass = CipherOutputStream.getDateOfExpiryCheckDigit(offsetChar,
                                        581 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        41 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                                // seedByte is reused as both offset and count, so the decoded
                                // name's length depends on nameSeed.
                                val seedByte = (nameSeed - 4).toByte()
                                val offsetByte = seedByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seedByte.toShort(), offsetByte.toShort(), offsetByte.toShort(), nameOut)
                                // The lookup takes one primitive int parameter, matching the
                                // single Int in args.
                                lookup = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                CipherOutputStream.Approval.put(-1571274324, lookup)
                            }
                            (lookup as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            return@l1 t
                        }
                        decoded[index] = mapped
                    }
                    // From here on, table refers to the mapped copy, not substitutionTable.
                    table = decoded
                }
                // Same reflective mapper as the per-char loop, under the same cache key, applied
                // once to tableKey.
                val key = tableKey
                val keyChar = try {
                    val args = arrayOf<Any?>(key.code)
                    var lookup = CipherOutputStream.Approval.get(-1571274324)
                    if (lookup == null) {
                        val decoderClass = CipherOutputStream.getDateOfExpiryCheckDigit(ExpandableListView.getPackedPositionType(0L).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 580,
                                (ViewConfiguration.getTapTimeout() shr 16) + 42) as Class<*>
                        val seedByte = (nameSeed - 4).toByte()
                        val offsetByte = seedByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seedByte.toShort(), offsetByte.toShort(), offsetByte.toShort(), nameOut)
                        lookup = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        CipherOutputStream.Approval.put(-1571274324, lookup)
                    }
                    (lookup as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    return@l1 t
                }
                // Output is exactly length chars; every slot is filled by the odd-tail step or the
                // pair loop before the final XOR.
                val result = CharArray(length)
                val pairEnd: Int
                // An odd length has its last char decoded alone by subtracting shift. For example,
                // length 7 gives pairEnd 6: index 6 is handled here, and the loop covers indices 0
                // to 5 in pairs.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                // With pairEnd 0 or 1, no pairs are decoded.
                if (pairEnd > 1) {
                    val step = decodeCounter + 61
                    decodeCounterMirror = step % 128
                    if (step % 2 == 0) {
                        state.getDateOfExpiryCheckDigit = 1
                    } else {
                        state.getDateOfExpiryCheckDigit = 0
                    }
                    // Walks the input two chars at a time; the index advances by 2 at the end of
                    // each pass.
                    while (state.getDateOfExpiryCheckDigit < pairEnd) {
                        val loopStep = decodeCounter + 99
                        decodeCounterMirror = loopStep % 128
                        val loopParity = loopStep % 2
                        state.CipherOutputStream = chars!![state.getDateOfExpiryCheckDigit]
                        state.cancel = chars[state.getDateOfExpiryCheckDigit + 1]
                        // Identical chars in a pair take the shift path instead of a table lookup.
                        if (state.CipherOutputStream == state.cancel) {
                            val pairStep = decodeCounterMirror + 35
                            decodeCounter = pairStep % 128
                            if (pairStep % 2 != 0) {
                                result[state.getDateOfExpiryCheckDigit] = (state.CipherOutputStream.code * shift).toChar()
                                result[state.getDateOfExpiryCheckDigit shr 1] = (state.cancel.code - shift).toChar()
                            } else {
                                // Each char of the pair is moved back by shift independently.
                                result[state.getDateOfExpiryCheckDigit] = (state.CipherOutputStream.code - shift).toChar()
                                result[state.getDateOfExpiryCheckDigit + 1] = (state.cancel.code - shift).toChar()
                            }
                        } else {
                            // A distinct pair is resolved by reflectively calling a 13-argument
                            // method with state and keyChar interleaved. Its Int result is
                            // compared with state.ArrayList as it stands after the call.
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = keyChar.code
                                args[10] = state
                                args[9] = state
                                args[8] = keyChar.code
                                args[7] = state
                                args[6] = state
                                args[5] = keyChar.code
                                args[4] = state
                                args[3] = state
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                // Separate cache key from the char mapper, since this is a
                                // different Method.
                                var lookup = CipherOutputStream.Approval.get(-1304097405)
                                if (lookup == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val decoderClass = CipherOutputStream.getDateOfExpiryCheckDigit(((if (elapsedRealtimeNanos
                                            < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 50307).toChar(),
                                            TextUtils.indexOf("", '0', 0) + 2259, TextUtils.indexOf("", "", 0) + 19) as Class<*>
                                    val seedByte = nameSeed.toByte()
                                    val offsetByte = (seedByte - 4).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seedByte.toShort(), offsetByte.toShort(), offsetByte.toShort(), nameOut)
                                    // Parameter types follow args position by position: Object
                                    // where state sits, int where keyChar.code sits.
                                    lookup = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java)
                                    CipherOutputStream.Approval.put(-1304097405, lookup)
                                }
                                (lookup as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                return@l1 t
                            }
                            // If the indices differ, the branch depends on whether the two row
                            // fields differ. Equal indices instead take a second reflective
                            // lookup.
                            if (firstIndex != state.ArrayList) {
                                if (state.dispatchDisplayHint != state.IncodeWelcomeAPI) {
                                    // Row-major index row * keyChar + column. For example, row 2,
                                    // column 3 and keyChar 5 give table index 13.
                                    val left = state.dispatchDisplayHint * keyChar.code + state.ArrayList
                                    val right = state.IncodeWelcomeAPI * keyChar.code + state.getDrawableState
                                    result[state.getDateOfExpiryCheckDigit] = table!![left]
                                    result[state.getDateOfExpiryCheckDigit + 1] = table!![right]
                                } else {
                                    // Same row: both columns step back by one and wrap modulo
                                    // keyChar. For example, column 0 with keyChar 5 becomes (0 + 5
                                    // - 1) % 5 = 4.
                                    state.getDrawableState = (state.getDrawableState + keyChar.code - 1) % keyChar.code
                                    state.ArrayList = (state.ArrayList + keyChar.code - 1) % keyChar.code
                                    val left = state.dispatchDisplayHint * keyChar.code + state.getDrawableState
                                    val right = state.IncodeWelcomeAPI * keyChar.code + state.ArrayList
                                    result[state.getDateOfExpiryCheckDigit] = table!![left]
                                    result[state.getDateOfExpiryCheckDigit + 1] = table!![right]
                                }
                            } else {
                                // An 11-argument reflective method gives the first char's table
                                // index directly. The second char still uses row * keyChar +
                                // column.
                                val secondIndex = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = keyChar.code
                                    args[8] = state
                                    args[7] = keyChar.code
                                    args[6] = keyChar.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = keyChar.code
                                    args[2] = keyChar.code
                                    args[1] = state
                                    args[0] = state
                                    var lookup = CipherOutputStream.Approval.get(1636857399)
                                    if (lookup == null) {
                                        val classChar = (2357 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                        val decoderClass = CipherOutputStream.getDateOfExpiryCheckDigit(classChar,
                                                2239 - (if (packedPositionForChild < 0L) -1
                                                else if (packedPositionForChild == 0L) 0 else 1),
                                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 18) as Class<*>
                                        val seedByte = (nameSeed - 3).toByte()
                                        val offsetByte = (seedByte - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(seedByte.toShort(), offsetByte.toShort(), offsetByte.toShort(), nameOut)
                                        lookup = decoderClass.getMethod(nameOut[0] as String, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        CipherOutputStream.Approval.put(1636857399, lookup)
                                    }
                                    (lookup as Method).invoke(null, *args) as Int
                                } catch (t: Throwable) {
                                    return@l1 t
                                }
                                val right = state.IncodeWelcomeAPI * keyChar.code + state.ArrayList
                                result[state.getDateOfExpiryCheckDigit] = table!![secondIndex]
                                result[state.getDateOfExpiryCheckDigit + 1] = table!![right]
                            }
                        }
                        // Moves on to the next pair.
                        state.getDateOfExpiryCheckDigit += 2
                    }
                }
                // Every char, including the odd tail, is XORed with 0x359a as the last step. Pairs
                // and shifts are computed on the pre-XOR values.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
                return
            }
            // Reflective Method.invoke wraps exceptions thrown by the target in
            // InvocationTargetException. Rethrowing the cause surfaces the target's own exception,
            // and the throwable itself is thrown when there is no cause.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /** Decodes the name of a reflectively looked-up method into out[0]. */
        private fun decodeMethodName(seed: Short, offset: Short, count: Short, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes. The first byte is seed + 112, and each later byte
            // subtracts the next table byte from the running value, starting at table index offset
            // * 2 + 4.
            var index = offset * 2 + 4
            val table = nameBytes
            var value = seed + 112
            // For example, count 2 gives 9 bytes with last index 8. A count of 0 gives one byte,
            // and the method returns right after writing it.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            run l1@{
                var step: Int
                var position: Int
                // Without a table, the first step reuses index itself and writing starts at
                // position 0. The loop then reads table!! for later bytes, which throws
                // NullPointerException unless count is 0.
                if (table == null) {
                    step = index
                    position = 0
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        return@l1
                    }
                    // Each step is read at the current index before it is incremented, so
                    // consecutive bytes consume consecutive table entries.
                    step = table[index].toInt()
                }
                // Stops right after writing the byte at last, so the loop reads exactly size - 1
                // table entries when a table is present.
                while (true) {
                    index++
                    value += -step
                    val current = position
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /**
         * Also sets nameSeed, which is why the companion's init calls it after zeroing nameSeed.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 4
        }
    }
}
