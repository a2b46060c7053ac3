/*
 * Fetches the signed documents for one request id through the shared network service, maps the
 * response body and emits the outcome into a flow collector as a success or error state. Before
 * logging, a message string is rebuilt at runtime from key, offset and data texts. Each character
 * is produced by stepping a shared CipherState through methods found by reflection and cached in
 * ReflectionCache under fixed integer ids. A second, byte-based routine builds those method names
 * from keyBytes. Exceptions raised while fetching, mapping or rebuilding the message are logged
 * and emitted as an error state instead of reaching the caller.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.guard.cipher.CipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Holds the mapper and request id for one fetch; every collect call performs a fresh network
 * request.
 */
class SignedDocumentsCollector(
    private val mapper: ResponseMapper<ResponseDocuments>,
    private val requestId: String
) {

    /**
     * Emits exactly one state per call, because the value of the whole try/catch expression is the
     * single argument passed to emit.
     */
    suspend fun collect(
        collector: FlowCollector<NetworkCallState<ResponseDocuments>>
    ) = collector.emit(try {
        // If the shared service is null, the uninitialized-property exception is thrown here and
        // becomes an Error state in the catch below.
        val networkService: NetworkService? = CoroutinesRemoteDataSource.networkService
        if (networkService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        // The !! cannot fail at this point, because a null service has already thrown above.
        val responseBody: ResponseBody = networkService!!.getSignedDocuments(requestId)
        val responseDocuments = mapper.map(responseBody)
        // The key character and offset for decryptString come from platform calls on constant
        // arguments, so they are the same on every call.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val message = arrayOfNulls<Any>(1)
        decryptString(
            (45024 - packedPosition.sign).toChar(),
            -264245164 - ExpandableListView.getPackedPositionType(0L),
            "", "",
            "",
            message
        )
        // The rebuilt string is the format and the mapped documents are its argument; intern
        // returns the canonical instance of that string.
        Timber.d((message[0] as String).intern(), responseDocuments)
        NetworkCallState.Success(responseDocuments)
    } catch (e: Exception) {
        Timber.e(e)
        NetworkCallState.Error(e)
    })

    companion object {
        // Byte table indexed by the name-building overload and read directly by the third method
        // lookup.
        private val keyBytes: ByteArray? = byteArrayOf()
        // The final character mix uses these three constants, and each one is xored with xorMask
        // before use.
        private const val xorLong = -6411280604051383165L
        private const val xorInt = -2026473969
        private const val xorChar = '\u760f'
        private const val xorMask = -0x4f11b52478c989f1L

        /**
         * Decodes [dataText] with the key and offset tables; the per-character steps are
         * looked up by reflection and cached in [ReflectionCache].
         */
        private fun decryptString(
            key: Char,
            offset: Int,
            keyText: String?,
            offsetText: String?,
            dataText: String?,
            os: Array<Any?>
        ) {
            // The !! below throw on null texts; keyText needs at least four characters and
            // offsetText at least three, because indices 0 to 3 and index 2 are read.
            val data = dataText?.toCharArray()
            val offsets = offsetText?.toCharArray()
            val keys = keyText?.toCharArray()
            val state = CipherState()
            val length = keys!!.size
            val keyCopy = CharArray(length)
            val offsetLength = offsets!!.size
            val offsetCopy = CharArray(offsetLength)
            // The working copies let the tables change during decoding without altering the
            // caller's arrays.
            System.arraycopy(keys, 0, keyCopy, 0, length)
            System.arraycopy(offsets, 0, offsetCopy, 0, offsetLength)
            // Only the first key character and the third offset character depend on the call's
            // parameters.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            offsetCopy[2] = (offsetCopy[2].code + offset).toChar()
            val dataLength = data!!.size
            val result = CharArray(dataLength)
            // state.index is the loop counter, and it is also visible to the reflected methods
            // that receive state.
            state.index = 0
            while (state.index < dataLength) {
                try {
                    // On a cache miss, the class is loaded, the method name is built, and the
                    // method is resolved and cached, so later iterations skip reflection.
                    var firstMethod = ReflectionCache.cache.get(919909496)
                    if (firstMethod == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 47628).toChar(),
                            1493 - ImageFormat.getBitsPerPixel(0),
                            75 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decryptString(zero.toShort(), (zero.toInt() or 6).toShort(), (-1).toByte(), name)
                        firstMethod = cipherClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(919909496, firstMethod)
                    }
                    // The null receiver means the method is invoked as a static method.
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = ReflectionCache.cache.get(142189269)
                    if (secondMethod == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (53248 - KeyEvent.normalizeMetaState(0)).toChar(),
                            (Process.myTid() shr 22) + 2173,
                            View.combineMeasuredStates(0, 0) + 18
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decryptString(zero.toShort(), same.toShort(), (same - 1).toByte(), name)
                        secondMethod = cipherClass.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(142189269, secondMethod)
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The key character is chosen cyclically: with index 5, 5 % 4 = 1, so
                    // keyCopy[1].code * 32718 is used.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val offsetChar = offsetCopy[firstIndex]
                    var thirdMethod = ReflectionCache.cache.get(1147130346)
                    if (thirdMethod == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            2007 - Process.getGidForName(""),
                            19 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val shift = (-keyBytes!![2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptString(0.toShort(), shift.toShort(), (shift - 4).toByte(), name)
                        thirdMethod = cipherClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1147130346, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, mixed, offsetChar.code)

                    val mixed2 = keyCopy[secondIndex].code * 32718
                    val offsetChar2 = offsetCopy[firstIndex]
                    var fourthMethod = ReflectionCache.cache.get(928898438)
                    if (fourthMethod == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 365,
                            MotionEvent.axisFromString("") + 19
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptString(zero.toShort(), one.toShort(), (-one).toByte(), name)
                        fourthMethod = cipherClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(928898438, fourthMethod)
                    }
                    val charValue = (fourthMethod as Method).invoke(null, mixed2, offsetChar2.code) as Char

                    // Writing back into both tables means each decoded character changes the
                    // inputs for later iterations.
                    offsetCopy[secondIndex] = charValue
                    keyCopy[secondIndex] = state.value
                    val index = state.index
                    val dataChar = data[state.index]
                    // The output is the key character xor the data character xor three unmasked
                    // constants, truncated to 16 bits; xorInt and xorChar pass through toInt (and
                    // toChar), so only their low bits survive.
                    result[index] = ((keyCopy[secondIndex].code xor dataChar.code).toLong()
                            xor (xorLong xor xorMask)
                            xor (xorInt.toLong() xor xorMask).toInt().toLong()
                            xor (xorChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (th: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one, and th itself otherwise.
                    throw th.cause ?: th
                }
            }
            // The result goes back through the one-element array used as an out parameter.
            os[0] = String(result)
        }

        /** Builds a reflected method name from [keyBytes]. */
        private fun decryptString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            val key = keyBytes
            // With s = 0 the array has length 1, so the loop writes only the starting byte and
            // returns without reading keyBytes.
            val length = 1 - s * 2
            var value = 120 - s1
            // keyIndex is incremented before each read, so the first key byte used is at b + 5.
            var keyIndex = b + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            // Without a table, the start value is shifted by the last position; with a table, each
            // byte after the first adds the next key byte.
            if (key == null) {
                pos = 0
                value = last + value
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                keyIndex++
                if (pos == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += key!![keyIndex]
            }
        }
    }
}
