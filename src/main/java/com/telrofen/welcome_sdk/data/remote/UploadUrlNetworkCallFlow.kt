/*
 * Supplies the flow body that requests a document upload URL, maps the response and emits one
 * state, plus a private decoder that builds the debug log's format text at runtime. invoke runs
 * the service call and the mapping inside one try, so an exception from either becomes an Error
 * state, then emits once after the try. decodeString reads the companion's fields, resolves helper
 * methods by reflection with names built by decodeLookupName, and caches each Method in
 * ReflectionCache under a fixed integer key so the lookup runs only while its slot is empty.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.shield.runtime.DecodeState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Body of the upload-URL network call flow: calls [NetworkService.generateDocumentUploadUrl] for
 * [documentType], maps the body with [mapper], logs the mapped result and emits
 * [NetworkCallState.Success]; thrown exceptions are logged and emitted as [NetworkCallState.Error].
 */
class UploadUrlNetworkCallFlow(
    private val mapper: ResponseMapper<ResponseDocumentUploadUrl>,
    private val documentType: String,
) : suspend (FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>) -> Unit {

    /**
     * Invoked by the flow builder with its collector; because emit sits outside the try, an
     * exception thrown by the collector itself propagates instead of being turned into an Error
     * state.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>) {
        // The try/catch is used as an expression, so state is the Success or the Error value and
        // only one emission happens per collection.
        val state: NetworkCallState<ResponseDocumentUploadUrl> = try {
            val responseBody: ResponseBody = CoroutinesRemoteDataSource.networkService
                .generateDocumentUploadUrl(documentType)
            val response = mapper.map(responseBody)
            // The format text is computed on every call and interned, so repeated calls share one
            // canonical String instance for the Timber tag format.
            Timber.d(decodeString(null, null, "", 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), response)
            NetworkCallState.Success(response)
        } catch (ex: Exception) {
            Timber.e(ex)
            // Only Exception subclasses are caught here; other Throwables escape the flow body
            // without an emission.
            NetworkCallState.Error(ex)
        }
        collector.emit(state)
    }

    /**
     * Companion state is private to this class and shared by every decodeString call.
     */
    private companion object {
        /**
         * Character table that decodeString indexes into; each call transforms a fresh copy,
         * leaving this array untouched.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Seed passed to the reflected hash helper; its result is subtracted from every decoded
         * character.
         */
        private var stringKey: Int = -103206940
        /**
         * Chooses the char-array path; consulted only when useReverseCheck is false.
         */
        private var useDateMethod = true
        /**
         * When true, the keyString path runs and the other two paths are never reached.
         */
        private var useReverseCheck = true
        /**
         * Byte source that decodeLookupName accumulates to build reflected method names.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Produces one char per element of the selected input, walking it from the end so output
         * position 0 comes from the last element; each char is key[element plus or minus bound]
         * minus the hash. Exactly one of the three loops runs, picked by the two flags in order.
         */
        private fun decodeString(input: String?, indexList: IntArray?, keyString: String?, bound: Int): String {
            val keyBytes = keyString?.toByteArray(Charsets.ISO_8859_1)
            val inputChars = input?.toCharArray()
            val state = DecodeState()
            var key = keyChars
            if (key != null) {
                // Builds the transformed table into a new array of the same size, then swaps it
                // into the local key at the end.
                val decoded = CharArray(key.size)
                for (index in key.indices) {
                    // Each key char is transformed by a reflectively resolved helper.
                    decoded[index] = try {
                        // Reuses the cached Method when present; the class load and getMethod
                        // below run only on the first miss.
                        var method = ReflectionCache.methods[561044767]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 2278,
                                20 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = owner.getMethod(
                                decodeLookupName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x13).toByte()),
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[561044767] = method
                        }
                        (method as Method).invoke(null, key[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps helper failures in InvocationTargetException, so
                        // rethrowing the cause gives callers the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                key = decoded
            }
            // The hash is computed once per call, before any loop, and applied uniformly to every
            // output char.
            val hash = try {
                var method = ReflectionCache.methods[1719471226]
                if (method == null) {
                    val firstArg = TextUtils.getTrimmedLength("").toChar()
                    val secondArg = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1919
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        firstArg,
                        secondArg,
                        20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = owner.getMethod(
                        decodeLookupName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte()),
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods[1719471226] = method
                }
                (method as Method).invoke(null, stringKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useReverseCheck) {
                // The non-null assertion means this path throws NullPointerException when
                // keyString is null.
                state.length = keyBytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Kotlin bytes are signed, so an ISO-8859-1 byte above 0x7F contributes a
                    // negative value before bound is added; for a three-byte key string, result[0]
                    // reads byte 2 and result[2] reads byte 0.
                    result[state.index] = (key!![keyBytes[state.length - 1 - state.index] + bound].code - hash).toChar()
                    // The reflected helper advances state.index.
                    try {
                        var method = ReflectionCache.methods[-1565093667]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                1712 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                KeyEvent.keyCodeFromString("") + 18,
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = owner.getMethod(
                                decodeLookupName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x12).toByte()),
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods[-1565093667] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Reached only when useReverseCheck is false; it requires input to be non-null.
            if (useDateMethod) {
                state.length = inputChars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, this one subtracts bound from each char code before
                    // indexing the key table.
                    result[state.index] = (key!![inputChars[state.length - 1 - state.index].code - bound].code - hash).toChar()
                    // The reflected helper advances state.index.
                    try {
                        var method = ReflectionCache.methods[-1565093667]
                        if (method == null) {
                            val firstArg = Color.argb(0, 0, 0, 0).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                firstArg,
                                1710 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                Drawable.resolveOpacity(0, 0) + 18,
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = owner.getMethod(
                                decodeLookupName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x12).toByte()),
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods[-1565093667] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Final fallback: indexes come straight from indexList, and the index is advanced
            // locally rather than by a reflected helper.
            state.length = indexList!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Same reversed walk: with three indexes, result[0] uses indexList[2] minus bound.
                result[state.index] = (key!![indexList[state.length - 1 - state.index] - bound].code - hash).toChar()
                state.index = state.index + 1
            }
            return String(result)
        }

        /**
         * Builds an ISO-8859-1 string of len*2+1 bytes, where each byte after the first is the
         * previous byte plus the next methodNameBytes entry.
         */
        private fun decodeLookupName(len: Int, charIndex: Int, keyByte: Byte): String {
            val source = methodNameBytes
            // Starting code for the first byte, derived only from keyByte.
            var charCode = 122 - keyByte * 3
            // The position is incremented before each read, so the first source byte read is at
            // charIndex+5.
            var position = charIndex + 4
            val size = len * 2 + 1
            val qname = ByteArray(size)
            var idx = 0
            // A null source shifts the first byte by position instead of reading any bytes.
            if (source == null) {
                charCode += position
            }
            while (true) {
                val next = idx + 1
                qname[idx] = charCode.toByte()
                // With len 0 the size is 1, so the string is returned after one byte and the
                // source is never read.
                if (next == size) {
                    return String(qname, Charsets.ISO_8859_1)
                }
                position++
                charCode += source!![position]
                idx = next
            }
        }
    }
}
