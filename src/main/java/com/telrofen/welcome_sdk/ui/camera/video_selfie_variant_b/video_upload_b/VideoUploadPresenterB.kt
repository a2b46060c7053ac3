/*
 * Presenter for the second video-selfie upload flow. It moves through three stages: it joins the
 * recorded clips into one file, asks the repository for an upload URL, then uploads the file to
 * that URL, reporting the outcome to the view. The current stage is saved in a field, so each call
 * to uploadVideo() resumes at the stage that last ran or failed. Every Rx subscription works on
 * the io scheduler, delivers to the main thread, and is kept in one CompositeDisposable that
 * onDestroy clears. The companion object holds a block cipher that turns int arrays into log
 * strings, using reflectively resolved helpers.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b


import com.cipher.runtime.CipherState
import com.a.d.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadStep

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

class VideoUploadPresenterB @Inject constructor(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: VideoUploadContractB.View
) : VideoUploadContractB.Presenter {

    companion object {
        // Key material for the string cipher
        private val keyTable: IntArray? = intArrayOf()

        // Seed bytes for reflectively resolved method names
        private val nameTable: ByteArray? = byteArrayOf()

        // Decrypts an encoded string and keeps its first [length] characters
        private fun decryptString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            // The transformed table is built twice, once to size the key array and once to fill
            // it.
            var sizeSource = keyTable
            if (sizeSource != null) {
                sizeSource = transformKeys(sizeSource)
            }
            val keys = IntArray(sizeSource!!.size)
            var keySource = keyTable
            if (keySource != null) {
                keySource = transformKeys(keySource)
            }
            System.arraycopy(keySource!!, 0, keys, 0, keys.size)

            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseSubkeys is called on both sides of each block's rounds, so every block
                // starts from the same key order it began with.
                CipherState.reverseSubkeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        // The resolved Method is cached under a fixed int id, so reflection runs
                        // only on the first lookup.
                        var method = ReflectionCache.cache.get(-1334155257)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(0.toChar(), 580, 42) as Class<*>
                            val name = decodeName(0, -1, 0)
                            method = roundClass.getMethod(
                                name, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.cache.put(-1334155257, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the underlying
                        // cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseSubkeys(keys)
                // The four chars of a block land at index*2 through index*2+3, inside an output
                // array sized at twice the input.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ReflectionCache.cache.get(434046451)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 2401, 25) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(434046451, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Maps every key entry through a reflectively resolved transform
        private fun transformKeys(values: IntArray): IntArray {
            val result = IntArray(values.size)
            for (i in values.indices) {
                result[i] = try {
                    var method = ReflectionCache.cache.get(474127163)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(57693.toChar(), 149, 25) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(474127163, method)
                    }
                    (method as Method).invoke(null, values[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return result
        }

        // Builds a method name from the seed bytes
        private fun decodeName(seed: Int, offset: Int, base: Int): String {
            var value = base * 3 + 101
            val size = 1 - seed * 3
            var position = offset + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the start position is folded into the first byte instead.
            if (table == null) {
                value += position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
            }
        }
    }

    /**
     * Limit of URL-generation failures after which the view is told to move on without success.
     */
    private val RETRY_COUNT = 3
    /**
     * Filled in only when URL generation succeeds, and read by the upload stage.
     */
    private var generatedVideoUrl: String? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at concatenation. Each later stage sets this on entry, so a retry does not repeat
     * stages that already finished.
     */
    private var videoUploadVariantBStep: VideoUploadStep = VideoUploadStep.CONCAT_VIDEOS
    /**
     * Set by the concatenation result and sent along with both the metadata events and the upload.
     */
    private var videoFile: File? = null
    private var audioDisabled = false
    private var retryCounter = 0

    /**
     * Entry point for both the first attempt and retries. For example, after a network failure
     * during upload, the step is UPLOAD_VIDEO, so only the upload runs again with the saved URL
     * and file.
     */
    override fun uploadVideo() {
        // Logs the first 33 decrypted characters followed by the current step name.
        Timber.d(decryptString(intArrayOf(), 33) + videoUploadVariantBStep.name)
        when(videoUploadVariantBStep) {
            VideoUploadStep.CONCAT_VIDEOS -> {
                concatVideos()
            }

            VideoUploadStep.GENERATE_VIDEO_URL -> {
                generateVideoSelfieUrl()
            }
            VideoUploadStep.UPLOAD_VIDEO -> {
                uploadVideoToUrl()
            }
            else -> {/*no op*/}
        }
    }

    /**
     * Read as !isAudioDisabled() when the metadata events are sent.
     */
    fun setAudioDisabled(disabled: Boolean) { audioDisabled = disabled }
    fun isAudioDisabled() = audioDisabled

    /**
     * This stage does not change the step, so after an error the next uploadVideo() starts from
     * concatenation again.
     */
    private fun concatVideos() {
        val disposable = AudioVideoUtils.concatVideos(incodeWelcomeRepository)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videoFile ->
                this.videoFile = videoFile
                generateVideoSelfieUrl()
            }, { error ->
                sendVideoUploadErrorEvent(error)
                // A concatenation failure ends the flow as unsuccessful straight away, then asks
                // the view for its error state with false.
                view.startNextStep(false)
                view.showError(false)
            })
        compositeDisposable.add(disposable)
    }

    private fun generateVideoSelfieUrl() {
        videoUploadVariantBStep = VideoUploadStep.GENERATE_VIDEO_URL
        // The metadata side effect runs on the io thread before the result is sent to the main
        // thread, pairing the joined file with the URL response.
        val disposable = incodeWelcomeRepository.generateVideoSelfieUrl()
            .doOnNext { response -> EventUtils.sendVideoUploadMetadataEvents(incodeWelcomeRepository, Pair(videoFile, response), !isAudioDisabled()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                generatedVideoUrl = response.value
                uploadVideoToUrl()
            }, { error ->
                when(error) {
                    is NoConnectivityException -> showNoNetworkMessage()
                    else -> {
                        sendVideoUploadErrorEvent(error)
                        // On the third non-network failure, retryCounter equals 3 and
                        // startNextStep(false) fires. On a fourth failure it is 4, so only the
                        // error is shown.
                        retryCounter++
                        if (retryCounter == RETRY_COUNT) view.startNextStep(false)
                        view.showError()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun uploadVideoToUrl() {
        videoUploadVariantBStep = VideoUploadStep.UPLOAD_VIDEO

        val disposable = incodeWelcomeRepository.uploadVideo(generatedVideoUrl, videoFile)
            .toObservable()
            .doOnNext {
                EventUtils.sendEvent(
                    incodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOADED,
                    Modules.VIDEO_ONBOARDING, incodeWelcomeRepository.currentScreenName
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success is reported only from this stage, and it is the only place
                // startNextStep(true) is called.
                view.startNextStep(true)
            }, { error ->
                when (error) {
                    is NoConnectivityException -> {
                        showNoNetworkMessage()
                        // Leaves the step at UPLOAD_VIDEO and sends no error event, so a later
                        // retry just repeats the upload.
                        return@subscribe
                    }
                    else -> {
                        sendVideoUploadErrorEvent(error)
                        // Upload failures have no retry limit. They log, send the error event and
                        // show the error each time.
                        view.showError()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun showNoNetworkMessage() { view.showNetworkError() }

    private fun sendVideoUploadErrorEvent(error: Throwable) {
        Timber.e(error)
        // The full stack trace is sent as the error message, together with the repository's
        // current screen name.
        EventUtils.sendEvent(incodeWelcomeRepository, Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR, Modules.VIDEO_ONBOARDING, hashMapOf(
                EventValues.SCREEN_NAME.getValue() to incodeWelcomeRepository.currentScreenName.name,
                EventValues.ERROR_MESSAGE.getValue() to error.stackTraceToString()
        ))
    }

    /**
     * clear() disposes all pending stage subscriptions, so no callback reaches the view after it
     * is destroyed.
     */
    override fun onDestroy() { compositeDisposable.clear() }

    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        // The screen-closed event is sent before the result goes out on the shared videoSelfieBus.
        EventUtils.sendScreenClosed(incodeWelcomeRepository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
    }
}
