/*
 * Sends a request body to a URL with an HTTP PUT on behalf of an AESViewModel. It retries only
 * when an attempt times out, and moves the model's screen state to success or failure. upload
 * drives up to MAX_ATTEMPTS calls of suspendAttempt, which handles HTTP responses itself and hands
 * any thrown error back to the loop. On success the model is told to start downloading documents.
 * The companion's decodeString and decodeName rebuild log message texts at run time from integer
 * blocks, round keys and byte deltas, and cache the helper methods they resolve by reflection in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.BlockCipherState
import com.a.d.ReflectionCache
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Holds the target url, the body and the model for one upload; every attempt sends the same body
 * instance.
 */
internal class AESViewModelUploadPDF(
    private val url: String,
    private val body: RequestBody,
    private val model: AESViewModel
) {
    /**
     * Returns as soon as an attempt yields no error, which includes a non-successful HTTP
     * response, because suspendAttempt handles that case and returns null. Only a
     * SocketTimeoutException on a non-final attempt leads to another try; any other error, or a
     * timeout on the last attempt, marks the upload failed.
     */
    suspend fun upload() {
        var backoffSeconds = 1
        for (attemptNumber in 0 until MAX_ATTEMPTS) {
            val error = suspendAttempt()
            if (error == null) return
            if (error is SocketTimeoutException && attemptNumber < MAX_ATTEMPTS - 1) {
                // Logs the timeout with the zero-based attempt number appended to the decoded
                // message prefix.
                Timber.e(error, "${decodeString(IntArray(0), 37 - TextUtils.indexOf("", "", 0, 0)).intern()}$attemptNumber")
                // The backoff keeps growing from its previous value, doubled once per finished attempt
                repeat(attemptNumber) {
                    backoffSeconds = backoffSeconds shl 1
                }
                // With MAX_ATTEMPTS 3 the waits are 1 second after attempt 0, which does no
                // doubling, and 2 seconds after attempt 1; attempt 2 is last and never waits.
                delay(backoffSeconds * 1000L)
            } else {
                // The failure state is set before the log text is decoded, so it is in place even
                // if decoding throws.
                model.updateScreenState(AESScreenState.UploadingFailed)
                Timber.e(error, decodeString(IntArray(0), 27 - ImageFormat.getBitsPerPixel(0)).intern())
                return
            }
        }
    }

    /**
     * Performs one PUT of body to url and returns either null once a response has been handled,
     * whatever its status, or the Throwable raised while building, sending or handling the
     * request.
     */
    private suspend fun suspendAttempt(): Throwable? {
        return try {
            // execute blocks the calling thread until the response arrives; use closes the
            // response after either branch.
            model.okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .put(body)
                    .build()
            ).execute().use { response ->
                if (response.isSuccessful) {
                    // We can start downloading the document
                    model.updateScreenState(AESScreenState.UploadingSuccess)
                    // Runs only after the success state has been set.
                    model.startDownloadingDocuments()
                } else {
                    // Handle error
                    model.updateScreenState(AESScreenState.UploadingFailed)
                    // The HTTP status message is appended to the decoded prefix; this path still
                    // returns null, so upload does not retry it.
                    Timber.e("${decodeString(IntArray(0), View.resolveSizeAndState(0, 0, 0) + 23).intern()}${response.message}")
                }
            }
            null
        } catch (e: Throwable) {
            // The error is returned instead of rethrown, so that upload can choose between
            // retrying and failing by its type.
            e
        }
    }

    companion object {
        /**
         * Counts the first attempt as well, so upload retries at most MAX_ATTEMPTS - 1 times.
         */
        private const val MAX_ATTEMPTS = 3

        /**
         * Source for the round keys in decodeString, which reads it twice and passes each element
         * through the reflected transform both times.
         */
        private val keyData: IntArray? = intArrayOf()

        /**
         * Byte deltas read by decodeName, one for each output byte after the first.
         */
        private val payloadData: ByteArray? = byteArrayOf()

        /**
         * Writes into out[0] an ISO-8859-1 string of 1 - lenMask * 4 bytes. The first byte comes
         * from 101 - ptr * 3, and each later byte is the previous value minus the next payloadData
         * byte, read from index offset * 3 + 4 onward. For example, lenMask -2 gives 9 bytes and
         * draws 8 deltas.
         */
        private fun decodeName(offset: Byte, ptr: Int, lenMask: Byte, out: Array<Any?>) {
            val num = 1 - lenMask * 4
            val source = payloadData
            var value = 101 - ptr * 3
            var cursor = offset * 3 + 4
            val bytes = ByteArray(num)
            var index: Int
            // When payloadData is null the start value is shifted by the cursor, but the loop
            // still dereferences source for every byte after the first, so only a one-byte result
            // completes without it.
            if (source == null) {
                val next = cursor + 1
                index = 0
                value = -cursor + value
                cursor = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Each byte is stored before the length check, so exactly num bytes are written; a
                // num below 1 fails on the first store.
                bytes[index] = value.toByte()
                if (next == num) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![cursor]
                cursor++
                index = next
                value = -step + value
            }
        }

        // Decodes the given blocks with round keys obtained through reflected helpers
        private fun decodeString(data: IntArray, length: Int): String {
            // Treats data as pairs of ints, each pair one block, and writes four chars per block,
            // so data must have even size. For example, four ints give two blocks and eight chars,
            // and a length of 7 keeps the first seven.
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = keyData
            if (keys != null) {
                val source = keys
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = try {
                        // The reflected helper is looked up once under its integer key in
                        // cachedMethods and reused afterwards. Invocation errors are rethrown as
                        // their cause, so callers see the helper's own exception rather than the
                        // reflective wrapper.
                        var method: Any? = ReflectionCache.cachedMethods.get(474127163)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                (57692 - MotionEvent.axisFromString("")).toChar(),
                                150 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                25 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cachedMethods.put(474127163, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                keys = transformed
            }

            // roundKeys takes its size from the first transformed copy and its contents from the
            // second; the rounds below read indexes 0 through 17, so at least 18 keys are needed.
            val roundKeys = IntArray(keys!!.size)
            var freshKeys = keyData
            if (freshKeys != null) {
                val source = freshKeys
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = try {
                        var method: Any? = ReflectionCache.cachedMethods.get(474127163)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 57693).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 149,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 24
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cachedMethods.put(474127163, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                freshKeys = transformed
            }

            System.arraycopy(freshKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKeys is applied to roundKeys once before the rounds and once again
                // after the output halves are formed, for every block.
                BlockCipherState.transformKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with its round key, derives a round
                // value from it, passes that and the state to the reflected mixing call, then
                // shifts the old right half to the left and stores the mixed result on the right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val roundValue = BlockCipherState.roundValue(state.left)
                    val mixed = try {
                        var method: Any? = ReflectionCache.cachedMethods.get(-1334155257)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                580 - (ViewConfiguration.getTouchSlop() shr 8),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 41
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The method name is produced at run time by decodeName instead of
                            // being written out.
                            decodeName(0, 0, 0, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cachedMethods.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, roundValue, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = mixed
                }

                // Undoes the swap made by the final round before the last two keys are applied.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(roundKeys)
                // position counts ints, two per block, and each int yields two chars, so a block
                // starting at int position p fills result indexes 2p through 2p + 3.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]
                // Nothing else in the loop changes state.position, so the loop ends only if this
                // reflected call with the state advances it.
                try {
                    var method: Any? = ReflectionCache.cachedMethods.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            2401 - ExpandableListView.getPackedPositionType(0L),
                            25 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cachedMethods.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }

            // Only the first length chars are returned; length must not exceed data.size * 2.
            return String(result, 0, length)
        }
    }
}
