/*
 * Calls the network service's signDocument with a document id and a request body, and maps the
 * returned ResponseBody to a ResponseSignDocument through the injected mapper. It logs the mapped
 * value, then emits one NetworkCallState to the collector: Success with the mapped value, or Error
 * wrapping any Exception raised by the call, the mapping or the logging. The companion holds
 * mutable static state (index, step, seed, two flags, a char table and a byte array) that every
 * instance shares. decrypt builds the log message from that state, and decode produces the method
 * names decrypt uses to look up reflective helpers, which are cached in
 * ReflectionCache.methodCache under integer keys.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.DecodeCursor
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.RequestBody
import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Holds the inputs for one sign-document request; each call to collect repeats the network request
 * with the same documentId and body.
 */
class SignDocumentFlow(
    private val mapper: ResponseMapper<ResponseSignDocument>,
    private val documentId: String,
    private val body: RequestBody,
) {

    /**
     * The try covers the network call, the mapping and the log step, so a failure in any of them
     * becomes an Error value. emit sits outside the try, so an exception thrown by the collector
     * itself reaches the caller.
     */
    suspend fun collect(collector: FlowCollector<NetworkCallState<ResponseSignDocument>>) {
        val value: NetworkCallState<ResponseSignDocument> = try {
            CoroutinesRemoteDataSource.networkService.signDocument(documentId, body)
                .let { responseBody: ResponseBody ->
                    mapper.map(responseBody)
                        .also {
                            // Picks the last argument to decrypt by comparing thread time with -1:
                            // a time of 5 gives 1, so the argument is 127; exactly -1 gives 128,
                            // and anything below -1 gives 129.
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The string built by decrypt is the Timber format, and the mapped
                            // response is its single format argument.
                            Timber.d(
                                decrypt(
                                    null,
                                    null,
                                    "",
                                    128 - if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                                ),
                                it
                            )
                        }
                        .let { NetworkCallState.Success(it) }
                }
        } catch (e: Exception) {
            // Logs before wrapping, so the stack trace is recorded even if the collector ignores
            // Error values.
            Timber.e(e)
            NetworkCallState.Error(e)
        }

        collector.emit(value)
    }

    companion object {
        /**
         * Overwritten inside decrypt with a counter modulo 128, so it always stays in 0..127.
         */
        private var index: Int = 0
        /**
         * Added to fixed offsets inside decrypt; its parity decides which formula the indexed
         * branch uses.
         */
        private var step: Int = 1
        /**
         * Passed to a reflective method whose Int result is subtracted from every output char.
         */
        private var seed: Int = -103207127
        /**
         * Chosen only when useIndexed is false; if both flags are false, decrypt reads the
         * intArray argument instead.
         */
        private var useKeyed: Boolean = true
        private var useIndexed: Boolean = true
        /**
         * Each char is passed through a reflective method to build the lookup table decrypt
         * indexes into; a null table gives a null lookup, and the !! dereferences later fail.
         */
        private var table: CharArray? = CharArray(0)
        /**
         * Read by decode to step from one output byte to the next.
         */
        private var keyBytes: ByteArray? = ByteArray(0)

        /**
         * Builds the output one char per input element. In the branches shown it walks the input
         * from its last element to its first, uses that element offset by argument as an index
         * into the transformed table, and subtracts seedCode from the char found there. useIndexed
         * is checked first, then useKeyed, then the intArray path.
         */
        private fun decrypt(
            template: String?, intArray: IntArray?, encoded: String?, argument: Int
        ): String {
            val secretVar = encoded?.let { (it as java.lang.String).getBytes("") }
            val secretVar1 = template?.toCharArray()
            // Carries length and position; it is also passed twice to the reflective helper that
            // moves position forward in the indexed and keyed loops.
            val dataHolder = DecodeCursor()
            val source = table
            val secretVar2: CharArray? = if (source != null) {
                val counter = 87 + step
                index = counter % 128
                val length: Int
                val cArr: CharArray
                if (counter % 2 != 0) {
                    length = source.size
                    cArr = CharArray(length)
                } else {
                    length = source.size
                    cArr = CharArray(length)
                }
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val charValue = try {
                        val strArr = arrayOf<Any?>(c.code)
                        // Each reflective method is resolved once per cache key and then reused,
                        // so loadClass and decode run only on a cache miss.
                        var method = ReflectionCache.methodCache.get(561044767)
                        if (method == null) {
                            val tapChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val loaded = ReflectionCache.loadClass(
                                tapChar,
                                2277 - if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20
                            ) as Class<*>
                            val aB: Byte = 0
                            val aB1: Byte = aB
                            val aStr = arrayOfNulls<Any>(1)
                            decode(aB.toInt(), aB1.toShort(), (aB1.toInt() or 0x13).toByte(), aStr)
                            // Integer.TYPE asks for a primitive int parameter, so the boxed c.code
                            // is unboxed when invoke runs.
                            method = loaded.getMethod(aStr[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(561044767, method)
                        }
                        (method as Method).invoke(null, *strArr) as Char
                    } catch (th: Throwable) {
                        // Rethrows the cause of an InvocationTargetException, so callers see the
                        // helper's own exception rather than the reflection wrapper.
                        throw th.cause ?: th
                    }
                    cArr[i] = charValue
                    i++
                }
                cArr
            } else {
                null
            }
            // Computed once per decrypt call and applied to every char in whichever branch runs.
            val seedCode = try {
                val strArr2 = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache.get(1719471226)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 1919,
                        -16777197 - Color.rgb(0, 0, 0)
                    ) as Class<*>
                    val aB: Byte = 0
                    val aB1: Byte = aB
                    val aStr = arrayOfNulls<Any>(1)
                    decode(aB.toInt(), aB1.toShort(), aB1, aStr)
                    method = loaded.getMethod(aStr[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1719471226, method)
                }
                (method as Method).invoke(null, *strArr2) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            if (useIndexed) {
                val counter = 67 + step
                index = counter % 128
                dataHolder.length = secretVar!!.size
                val cVar = CharArray(dataHolder.length)
                dataHolder.position = 0
                // the reflectively loaded method advances dataHolder.position
                while (dataHolder.position < dataHolder.length) {
                    // Parity of 79 + step picks the formula. With step at its initial value of 1,
                    // i2 is 80, which is even, so the else branch runs.
                    val i2 = 79 + step
                    index = i2 % 128
                    if (i2 % 2 != 0) {
                        cVar[dataHolder.position] =
                            (secretVar2!![secretVar[dataHolder.length / 0 shl dataHolder.position] % argument].code * seedCode).toChar()
                        try {
                            val strArr3 = arrayOf<Any?>(dataHolder, dataHolder)
                            var method = ReflectionCache.methodCache.get(-1565093667)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val totalPaddingTop = ReflectionCache.loadClass(
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                    1710 - TextUtils.indexOf("", '0', 0, 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 18
                                ) as Class<*>
                                val aB: Byte = 0
                                val aB1: Byte = aB
                                val aStr = arrayOfNulls<Any>(1)
                                decode(aB.toInt(), aB1.toShort(), (aB1.toInt() or 0x12).toByte(), aStr)
                                method = totalPaddingTop.getMethod(
                                    aStr[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-1565093667, method)
                            }
                            (method as Method).invoke(null, *strArr3)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    } else {
                        // Reads the input from the end: when length is 4 and position is 0, the
                        // element read is at index 3, and its value plus argument indexes the
                        // table.
                        cVar[dataHolder.position] =
                            (secretVar2!![secretVar[dataHolder.length - 1 - dataHolder.position] + argument].code - seedCode).toChar()
                        try {
                            val strArr4 = arrayOf<Any?>(dataHolder, dataHolder)
                            var method = ReflectionCache.methodCache.get(-1565093667)
                            if (method == null) {
                                val lastIndexOfSubstring = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                                val packedPositionForChild: Long =
                                    ExpandableListView.getPackedPositionForChild(
                                        0,
                                        0
                                    )
                                val totalPaddingTop = ReflectionCache.loadClass(
                                    lastIndexOfSubstring,
                                    1710 - if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1,
                                    View.combineMeasuredStates(0, 0) + 18
                                ) as Class<*>
                                val aB: Byte = 0
                                val aB1: Byte = aB
                                val aStr = arrayOfNulls<Any>(1)
                                decode(aB.toInt(), aB1.toShort(), (aB1.toInt() or 0x12).toByte(), aStr)
                                method = totalPaddingTop.getMethod(
                                    aStr[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-1565093667, method)
                            }
                            (method as Method).invoke(null, *strArr4)
                        } catch (th2: Throwable) {
                            throw th2.cause ?: th2
                        }
                    }
                }
                return String(cVar)
            }
            // Uses the template chars as input; the !! throws if template is null and this branch
            // is reached.
            if (useKeyed) {
                val strArr5 = secretVar1!!
                dataHolder.length = strArr5.size
                val cVar2 = CharArray(dataHolder.length)
                dataHolder.position = 0
                // the reflectively loaded method advances dataHolder.position
                while (dataHolder.position < dataHolder.length) {
                    // Worked case: with argument 127 and a last template char whose code is 130,
                    // the table index is 3, and the output char is table entry 3's code minus
                    // seedCode.
                    cVar2[dataHolder.position] =
                        (secretVar2!![strArr5[dataHolder.length - 1 - dataHolder.position].code - argument].code - seedCode).toChar()
                    try {
                        val strArr6 = arrayOf<Any?>(dataHolder, dataHolder)
                        var method = ReflectionCache.methodCache.get(-1565093667)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val totalPaddingTop = ReflectionCache.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1711,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
                            ) as Class<*>
                            val aB: Byte = 0
                            val aB1: Byte = aB
                            val aStr = arrayOfNulls<Any>(1)
                            decode(aB.toInt(), aB1.toShort(), (aB1.toInt() or 0x12).toByte(), aStr)
                            method = totalPaddingTop.getMethod(
                                aStr[0] as String,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(-1565093667, method)
                        }
                        (method as Method).invoke(null, *strArr6)
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                }
                return String(cVar2)
            }
            // Fallback when neither flag is set. Here position advances locally instead of through
            // the reflective helper, so this loop ends after length steps on its own.
            val iArr = intArray!!
            dataHolder.length = iArr.size
            val cVar3 = CharArray(dataHolder.length)
            dataHolder.position = 0
            while (dataHolder.position < dataHolder.length) {
                val i = 69 + step
                index = i % 128
                cVar3[dataHolder.position] =
                    (secretVar2!![iArr[dataHolder.length - 1 - dataHolder.position] - argument].code - seedCode).toChar()
                dataHolder.position++
            }
            return String(cVar3)
        }

        /**
         * Fills an array of size 1 - 3*lengthKey. The first byte is 122 - 3*startKey, and each
         * later byte subtracts keyBytes[cursor] from the previous value, with cursor starting at 4
         * - 4*offset. Every call in this class passes lengthKey 0, so size is 1 and the loop
         * stores one byte and returns before keyBytes is read.
         */
        private fun decode(offset: Int, lengthKey: Short, startKey: Byte, out: Array<Any?>) {
            var current = 122 - startKey * 3
            val size = 1 - lengthKey * 3
            val source: ByteArray? = keyBytes
            var cursor = 4 - offset * 4
            val bytes = ByteArray(size)
            var n = 0
            // With no byte array, the start value becomes size minus cursor and cursor moves one
            // step forward.
            if (source == null) {
                current = size + -cursor
                cursor++
                n = 0
            }
            while (true) {
                val next = n + 1
                bytes[n] = current.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high 8 bits are zero and whose low 8 bits are that byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Only reached when size exceeds 1; the value keeps subtracting successive entries
                // and wraps when it is narrowed with toByte.
                current += -source!![cursor]
                cursor++
                n = next
            }
        }

    }
}
