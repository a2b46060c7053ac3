/*
 * Provides a three-argument function reference that packs a Long, a String and a Long into a
 * Triple, with one shared INSTANCE. When the object is built, the superclass constructor receives
 * arity 3, Triple as owner, a name, a signature and flags 0; decodeString produces the name and
 * signature from the companion's key fields. decodeString translates the key table and a width
 * value through methods looked up by reflection. Those methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, so each lookup runs only on a cache miss,
 * and decodeChunk builds the method names from encodedBytes.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.stringcipher.decoder.DecoderState
import com.a.d.ReflectionCache

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference that packs its three arguments into a Triple. The reference's
// name and signature are decoded from encrypted strings when the instance is built.
internal class CreateEmptyDocumentScanEntryFunction : FunctionReferenceImpl(
    3,
    Triple::class.java,
    decodeReferenceName(),
    decodeReferenceSignature(),
    0,
), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each argument is cast to its slot type, so a null passes through as null, but a non-null
     * value of another type throws ClassCastException.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? = Triple(first as Long?, second as String?, third as Long?)

    /**
     * Holds the mutable key state that every decode call reads.
     */
    companion object {
        // Bytes that decodeChunk adds up into method names; their size also sets the chunk length
        // for two of the reflective lookups.
        private var encodedBytes: ByteArray = byteArrayOf()

        // Masked with 0xb to give one chunk length; with the initial 103 the mask yields 3.
        private var seed: Int = 103

        // Passed through the reflected one-argument mapping, and the resulting char code becomes
        // the row width of the key table.
        private var keyChar: Char = '\u7d4a'

        // Key table; every char is translated before use, and the translated copy is indexed as
        // row * width + column.
        private var keyChars: CharArray = charArrayOf()

        // Declared after the key fields, so companion initialization sets them before this
        // constructor runs the two decode functions.
        @JvmField
        val INSTANCE = CreateEmptyDocumentScanEntryFunction()

        // The shift is 72 minus the sign of the scroll friction, so a positive friction gives 71.
        // The length is 6 plus the sign of the complexToFraction result.
        private fun decodeReferenceName(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val shift = (72 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 6
            val result = arrayOfNulls<Any>(1)
            decodeString("", shift, length, result)
            // Interning lets equal decoded names share one String instance.
            return (result[0] as String).intern()
        }

        // The shift is 32 minus the sign of the elapsed CPU time, for example 31 once any CPU time
        // is recorded. The length is 63 plus the fade duration shifted right by 16, which stays 63
        // for any duration below 65536.
        private fun decodeReferenceSignature(): String {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val shift = (32 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63
            val result = arrayOfNulls<Any>(1)
            decodeString("", shift, length, result)
            return (result[0] as String).intern()
        }

        // Pairwise table cipher: each pair of characters is looked up in the
        // translated key table, then every output character is XOR-ed.
        private fun decodeString(
            target: String?,
            shift: Byte,
            outLength: Int,
            result: Array<Any?>,
        ) {
            val chars = target?.toCharArray()
            // The reflected helpers below receive this same object, and the row and column fields
            // read later come from it; the position field drives the pair loop.
            val state = DecoderState()
            var table = keyChars
            val length = table.size
            val mappedTable = CharArray(length)
            // Each key char goes through the reflected one-argument method, and the returned char
            // fills the same slot in mappedTable.
            for (i in 0 until length) {
                val arguments = arrayOf<Any?>(table[i].code)
                mappedTable[i] = try {
                    // The table mapping and the width lookup share this cache key, so whichever
                    // runs first stores the method for both.
                    var method: Any? = ReflectionCache.methodCache.get(-1571274324)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 581,
                            42 - Color.green(0),
                        ) as Class<*>
                        val nameLength = encodedBytes.size.toByte()
                        val nameIndex = (nameLength - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(nameLength.toShort(), nameIndex, (nameIndex + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1571274324, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present,
                    // letting callers see the original exception.
                    throw e.cause ?: e
                }
            }
            // All pair lookups below index the translated table, not keyChars.
            table = mappedTable

            val widthArguments = arrayOf<Any?>(keyChar.code)
            // The width comes from the same cached mapping, applied to keyChar, and is used as the
            // row length in every index calculation.
            val width: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(-1571274324)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        -16776636 - Color.rgb(0, 0, 0),
                        42 - TextUtils.indexOf("", "", 0),
                    ) as Class<*>
                    val nameLength = encodedBytes.size.toByte()
                    val nameIndex = (nameLength - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(nameLength.toShort(), nameIndex, (nameIndex + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1571274324, method)
                }
                ((method as Method).invoke(null, *widthArguments) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(outLength)
            val pairLength: Int
            // An odd length leaves one char outside the pairs; for example, outLength 7 gives
            // pairLength 6, and index 6 is only shift-subtracted.
            if (outLength % 2 != 0) {
                pairLength = outLength - 1
                decoded[pairLength] = (chars!![pairLength].code - shift).toChar()
            } else {
                pairLength = outLength
            }
            // With fewer than two paired chars, the pair loop is skipped and only the final XOR
            // runs.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.first = chars!![state.position]
                    state.second = chars[state.position + 1]
                    // An identical pair is never looked up in the table; both chars just have the
                    // shift subtracted.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val columnArguments = arrayOf<Any?>(
                            state, state, width, state, state, width, state, state, width, state, state, width, state,
                        )
                        // The first column comes from a reflected helper that takes the shared
                        // state and the width in an interleaved argument list.
                        val firstColumn = try {
                            var method: Any? = ReflectionCache.methodCache.get(-1304097405)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (50308 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    2258 - View.resolveSize(0, 0),
                                    19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ) as Class<*>
                                // With nameLength 0, nameIndex is -1 and chunkCount is 0, so
                                // decodeChunk builds a one-character method name.
                                val nameLength: Byte = 0
                                val nameIndex = (nameLength - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(nameLength.toShort(), nameIndex, (nameIndex + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-1304097405, method)
                            }
                            (method as Method).invoke(null, *columnArguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When both chars share a column, a second helper supplies the first
                        // index, while the second index is computed directly from the second row
                        // and column.
                        if (firstColumn == state.secondColumn) {
                            val indexArguments = arrayOf<Any?>(
                                state, state, width, width, state, state, width, width, state, width, state,
                            )
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methodCache.get(1636857399)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (TextUtils.lastIndexOf("", '0', 0) + 2358).toChar(),
                                        (Process.myTid() shr 22) + 2240,
                                        17 - MotionEvent.axisFromString(""),
                                    ) as Class<*>
                                    // With seed 103, nameLength is 3 and nameIndex is -1, so
                                    // chunkCount is again 0 and the name is one character.
                                    val nameLength = (seed and 0xb).toByte()
                                    val nameIndex = (nameLength - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeChunk(nameLength.toShort(), nameIndex, (nameIndex + 1).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(1636857399, method)
                                }
                                (method as Method).invoke(null, *indexArguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table[firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = table[firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Same row: both columns move one step back, wrapping around.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            // For example, with width 5, columns 0 and 3 become 4 and 2, so on row
                            // 1 the indices are 9 and 7.
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table[firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Every branch fills both slots, so the position always advances by a full
                    // pair.
                    state.position += 2
                }
            }
            // The XOR runs over all outLength chars, including the lone odd tail char.
            for (i in 0 until outLength) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The string is returned through the first array slot rather than as a return value.
            result[0] = String(decoded)
        }

        // Rebuilds a string from running byte offsets; each byte becomes one char.
        private fun decodeChunk(
            packedShort: Short,
            index: Byte,
            chunkCount: Int,
            result: Array<Any?>,
        ) {
            // The output holds 1 - 2 * chunkCount bytes; for example, chunkCount 0 gives exactly
            // one byte.
            val size = 1 - chunkCount * 2
            val decoded = ByteArray(size)
            // The first byte is 116 minus packedShort. Each later byte adds the next entry of
            // encodedBytes, starting at index + 5, because idx is incremented before each read.
            var length = 116 - packedShort
            var n = size - 1
            var i = 0
            val bs = encodedBytes
            var idx = index + 4
            while (true) {
                // The running sum is truncated to a byte at every step, so overflow wraps.
                decoded[i] = length.toByte()
                if (i == n) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not become high chars.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                idx++
                length += bs[idx]
                i++
            }
        }
    }
}
