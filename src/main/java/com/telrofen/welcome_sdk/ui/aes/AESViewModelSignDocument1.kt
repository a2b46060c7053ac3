/*
 * Declares a coroutine body that builds a small JSON request, attaches a token and sends it
 * through CoroutinesRemoteDataSource.signDocument, returning the resulting Flow of
 * NetworkCallState. The JSON keys, the media type and the error message are not literals:
 * decodeString rebuilds each of them at run time. It does this with a pair-substitution table, a
 * grid width obtained by reflection, and a final XOR. decodeMethodName supplies the method names
 * used by those reflective calls, and each resolved Method is stored in
 * ReflectionCache.methodCache, so later lookups reuse it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.CipherPairState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Arity 1 is passed to SuspendLambda because invoke takes only the continuation. The input string
 * is carried into every instance made by create.
 */
internal class AESViewModelSignDocument1(
    private val input: String?,
    continuation: Continuation<*>?
) : SuspendLambda(1, continuation as Continuation<Any?>?),
    Function1<Continuation<Flow<NetworkCallState<ResponseSignDocument>>>, Any?> {

    /**
     * Resume point of the state machine: 0 means not started, 1 means waiting on signDocument, and
     * any other value means an illegal resume.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                // Rethrows a failure delivered on the first entry before any work starts.
                result.getOrThrow()
                val request = JSONObject()
                val inputKey = arrayOfNulls<Any>(1)
                // Each decodeString call writes its text into element 0 of a one-slot array.
                // intern() then returns the canonical instance of that text.
                decodeString("", (111 - View.getDefaultSize(0, 0)).toByte(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11, inputKey)
                // org.json putOpt does nothing when the value is null, so a null input leaves this
                // key out of the request instead of writing a JSON null.
                request.putOpt((inputKey[0] as String).intern(), input)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val flagKey = arrayOfNulls<Any>(1)
                // The shift byte depends on the sign of elapsedRealtime, which adds -1, 0 or 1 to
                // the base before the conversion to Byte.
                decodeString("", ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 43).toByte(), 13 - View.MeasureSpec.getSize(0), flagKey)
                request.putOpt((flagKey[0] as String).intern(), true)
                val json = request.toString()
                val mediaTypeName = arrayOfNulls<Any>(1)
                // The decoded text is parsed by okhttp's toMediaType. If it is not a valid media
                // type, toMediaType throws before any request is sent.
                decodeString("", (106 - (Process.myTid() shr 22)).toByte(), 16 - TextUtils.getOffsetAfter("", 0), mediaTypeName)
                val body = json.toRequestBody((mediaTypeName[0] as String).intern().toMediaType())
                // Whatever fetchKey returns is cast to String and used as the token argument. A
                // non-String result fails here with ClassCastException.
                val token = OnboardingLocalDataSource.fetchKey(arrayOfNulls<Any>(0), 1010134993, -1010134993, System.currentTimeMillis().toInt()) as String
                // label is advanced before the call, so that a resume after suspension enters
                // branch 1 and not the request-building branch again.
                label = 1
                value = CoroutinesRemoteDataSource.signDocument(token, body)
                // When signDocument suspends, the marker is passed up unchanged. The value arrives
                // later through invokeSuspend with label 1.
                if (value === suspended) {
                    return suspended
                }
            }
            // On resumption, getOrThrow either yields the Flow produced by signDocument or
            // rethrows its failure.
            1 -> value = result.getOrThrow()
            else -> {
                // Reached only if label holds something other than 0 or 1. The exception message
                // is decoded the same way as the request strings.
                val message = arrayOfNulls<Any>(1)
                decodeString("", (TextUtils.indexOf("", '0', 0, 0) + 22).toByte(), Gravity.getAbsoluteGravity(0, 0) + 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return value
    }

    override fun invoke(continuation: Continuation<Flow<NetworkCallState<ResponseSignDocument>>>): Any? {
        // Each invoke makes a fresh instance bound to the given continuation and starts it with a
        // Unit result, so label begins at 0 every time.
        return (create(continuation) as AESViewModelSignDocument1).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return AESViewModelSignDocument1(input, completion)
    }

    companion object {
        /**
         * Step table read by decodeMethodName, and its size sets the name length for the width
         * lookup.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Its code is passed to the reflective call whose result becomes the grid width.
         */
        private val cipherKey: Char = '\u7d49'
        /**
         * Substitution grid, laid out row by row with width columns. It is remapped character by
         * character before use.
         */
        private val cipherTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string with a pair-substitution table and stores it in out[0].
        private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherPairState()
            var table = cipherTable
            if (table != null) {
                // Each table entry is passed through the same cached reflective method, and the
                // results fill a copy of the table.
                val decodedTable = CharArray(table.size)
                for (index in 0 until table.size) {
                    decodedTable[index] = try {
                        var method = ReflectionCache.methodCache[-1571274324]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                View.getDefaultSize(0, 0) + 580,
                                TextUtils.lastIndexOf("", '0', 0) + 43
                            ) as Class<*>
                            val nameLength = methodNameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache[-1571274324] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps any thrown exception in InvocationTargetException.
                        // Rethrowing its cause lets callers see the underlying error instead of
                        // the wrapper.
                        throw e.cause ?: e
                    }
                }
                // From here on, lookups use the remapped copy. The stored cipherTable itself is
                // left unchanged.
                table = decodedTable
            }
            // The width is cached under the same key as the table remapping, so whichever lookup
            // runs first resolves the Method for both.
            val width = try {
                var method = ReflectionCache.methodCache[-1571274324]
                if (method == null) {
                    val loaderKey = TextUtils.indexOf("", "").toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        loaderKey,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 579,
                        Color.red(0) + 42
                    ) as Class<*>
                    val nameLength = methodNameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameLength, (nameLength - 4).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache[-1571274324] = method
                }
                ((method as Method).invoke(null, cipherKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one character without a partner. For example, length 11 gives
            // pairLength 10, and decoded[10] is just chars[10] minus shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (chars!![pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Characters are processed two at a time, and state.position always advances by 2, so
            // it stays even.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = chars!![state.position]
                    state.secondChar = chars!![state.position + 1]
                    // Identical pairs skip the grid and are each shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - shift).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The reflective result is compared with state.secondColumn to choose
                        // among three grid cases. State and width are passed repeatedly in the
                        // argument order that the resolved signature demands.
                        val firstColumn = try {
                            var method = ReflectionCache.methodCache[-1304097405]
                            if (method == null) {
                                val loaderKey = (50308 - Color.alpha(0)).toChar()
                                val loaderOffset = ImageFormat.getBitsPerPixel(0) + 2259
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                    loaderKey,
                                    loaderOffset,
                                    19 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                // With seed 0 and offset 0, decodeMethodName gets length 0 and so
                                // builds a one-byte name.
                                decodeMethodName(seed, offset, offset.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-1304097405] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflective call,
                        // while the second is computed directly from state.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[1636857399]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        (TextUtils.lastIndexOf("", '0', 0) + 2358).toChar(),
                                        TextUtils.getTrimmedLength("") + 2240,
                                        TextUtils.getCapsMode("", 0, 0) + 18
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    // Here offset is 3 and the length argument is offset minus 3,
                                    // so this name is also built from a single byte.
                                    val offset = (seed + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, offset, (offset - 3).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java,
                                        Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    ReflectionCache.methodCache[1636857399] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with width 5, row 2 and column 3 map to index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR runs over every position, including the odd trailing character and shifted
            // identical pairs, after all substitution is done.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the delta-encoded byte table and stores it in out[0].
        private fun decodeMethodName(seed: Byte, offset: Byte, length: Short, out: Array<Any?>) {
            val source = methodNameBytes
            // The name has length * 2 + 1 bytes. For example, length 2 gives 5 bytes, and the loop
            // reads four steps from the table.
            val count = length * 2 + 1
            var value = 116 - offset
            // Reading starts at index 4 - seed * 3, so a seed of 0 starts at index 4, and each
            // later byte consumes the next table entry.
            var index = 4 - seed * 3
            val bytes = ByteArray(count)
            var position = 0
            // If there is no table, the first value becomes the start index plus count, and the
            // index moves one step ahead.
            if (source == null) {
                val start = index
                index++
                value = start + count
            }
            while (true) {
                val next = position + 1
                // Every byte is the previous value plus a signed step, truncated to 8 bits.
                bytes[position] = value.toByte()
                if (next == count) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many
                    // characters as count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // A null table reaches this line only when count is greater than 1, because a
                // one-byte name returns before any step is read.
                val step = source!![index]
                index++
                value += step
                position = next
            }
        }
    }
}
