/*
 * Handles a failed screen-recording upload: once three or more attempts have been counted it hands
 * the upload over to the module for finishing, using a repository obtained from the service
 * through invokeFlattened. It then records in the shared flag whether another try is allowed,
 * bumps the shared attempt counter and writes the new count into the job's extras. It logs the
 * error and tracks an upload-error event for the file. The companion turns stored character and
 * byte data into strings at run time through methods looked up by reflection and cached in
 * ReflectionCache.methodCache under integer ids.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters

import com.guard.runtime.decodeKey
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

import java.lang.reflect.Method

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Called after failed video recording upload
 */
internal class UploadRecordingErrorCallback(private val failed: Ref.BooleanRef,
                                            private val attempts: Ref.IntRef,
                                            private val module: ScreenRecordModule,
                                            private val service: VideoUploadJobService, private val parameters: JobParameters, private val fileName: String,
) : (Throwable) -> Unit {

    /**
     * Implementing the function type lets an instance be passed wherever a (Throwable) -> Unit
     * error handler is expected.
     */
    override fun invoke(throwable: Throwable) {
        handleFailure(throwable)
    }

    /**
     * Both checks read the count before it is incremented. From 2 the flag becomes true and 3 is
     * stored; from 3 the upload is finished, the flag becomes false and 4 is stored.
     */
    private  fun handleFailure(e: Throwable) {
        // No retries left
        if (attempts.element >= 3) {
            module.finishRecordingUpload(VideoUploadJobService.invokeFlattened(arrayOf<Any?>(service),
                    -2301704, 2301705, System.currentTimeMillis().toInt()) as IncodeWelcomeRepository)
        }
        // True only while fewer than three attempts had been counted before this failure.
        failed.element = attempts.element < 3
        // The prefix increment updates the shared counter and stores the new value in the same
        // step, so the extras travel with these JobParameters.
        parameters.extras.putInt(decodeString(0, 10, 0.toChar()).intern(), ++attempts.element)
        Timber.e(
            e,
            decodeString(10, 39, 3969.toChar()).intern())
        // Runs on every failure, including the one that finishes the upload.
        VideoUploadJobService.trackUploadEvent(service, fileName, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
    }

    public companion object {
        /**
         * Byte table read by decodeStringAlt.
         */
        private  var encodedStrings: ByteArray? = byteArrayOf()
        private  var unusedConstant: Int = 151
        /**
         * Source characters that decodeString reads by offset.
         */
        private  val encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the mixing method for every character.
         */
        private  val decodeSeed: Long = -9200203353287037819L

        // Strings are stored encoded; the routines that decode them are looked up by reflection and cached
        @JvmStatic
        private  fun decodeString(offset: Int, length: Int, salt: Char): String {
            try {
                val state = decodeKey()
                val decoded = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]
                    // The method is resolved and cached only on a cache miss, so later calls skip
                    // the lookup.
                    var widen = ReflectionCache.methodCache.get(-2022846722)
                    if (widen == null) {
                        widen = (ReflectionCache.resolveClass(24772.toChar(), 75, 32) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2022846722, widen)
                    }
                    val widened = (widen as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methodCache.get(-620758334)
                    if (mix == null) {
                        mix = (ReflectionCache.resolveClass(49322.toChar(), 2426, 42) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-620758334, mix)
                    }
                    // The slot index is captured before the call, and the loop moves on only
                    // through advance.
                    decoded[position] = (mix as Method).invoke(null, widened, state.index.toLong(), decodeSeed, salt.code) as Long
                    advance(state)
                }
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // The conversion keeps only the low 16 bits of each mixed value.
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    advance(state)
                }
                return String(chars)
            } catch (thrown: Throwable) {
                // Reflective failures are reported by their underlying cause
                throw thrown.cause ?: thrown
            }
        }

        // Moves the decoding state on to the next character
        private  fun advance(state: decodeKey) {
            // The step method's name is itself decoded, and only on the first lookup.
            var step = ReflectionCache.methodCache.get(-1566865860)
            if (step == null) {
                step = (ReflectionCache.resolveClass(0.toChar(), 1105, 19) as Class<*>)
                    .getMethod(decodeStringAlt(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1566865860, step)
            }
            (step as Method).invoke(null, state, state)
        }

        @JvmStatic
        private  fun decodeStringAlt(startIdx: Short, len: Byte, key: Int): String {
            val size = key * 3 + 1
            var value = 98 - len * 2
            var source = startIdx * 2 + 4
            val table = encodedStrings
            val out = ByteArray(size)
            var i = -1
            val last = size - 1
            if (table == null) {
                value = -value + last
                source++
                i = -1
            }
            while (true) {
                i++
                out[i] = value.toByte()
                // Returning once the last slot is written makes the loop fill exactly size bytes.
                if (i == last) {
                    // This constructor turns each byte into a char whose high byte is 0.
                    return java.lang.String(out, 0).toString()
                }
                value = -table!![source] + value
                source++
            }
        }
    }
}
