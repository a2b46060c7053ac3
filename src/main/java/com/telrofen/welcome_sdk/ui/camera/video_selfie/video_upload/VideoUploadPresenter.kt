/*
 * Runs a video selfie upload in three stages: join the recorded clips into one file, ask the
 * repository for an upload URL, then upload the file to that URL. Each stage does its work on the
 * io scheduler, delivers results on the main thread and adds its subscription to one shared
 * CompositeDisposable. uploadVideoStep records the current stage, and videoFile and
 * generatedVideoUrl carry results from one stage to the next. Failures are logged as events and
 * reported to the view. Connectivity failures only show the network message.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class VideoUploadPresenter @Inject constructor(private val repository: IncodeWelcomeRepository, private val view: VideoUploadContract.View) : VideoUploadContract.Presenter {
    /**
     * Limit for failed URL requests that were not caused by connectivity. Only
     * generateVideoSelfieUrl counts against it.
     */
    private val retryCount = 3
    private var retryCounter = 0


    /**
     * Negated and passed to the metadata events as the audio flag.
     */
    var isAudioDisabled = false

    private var generatedVideoUrl: String? = null
    private var videoFile: File? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each later stage sets this when it starts, so after a failure uploadVideo resumes at the
     * failed stage without redoing earlier ones.
     */
    private var uploadVideoStep = VideoUploadStep.CONCAT_VIDEOS

    // Resumes the upload flow at the step where it last stopped
    override fun uploadVideo() {
        Timber.d(uploadVideoStep.name)
        when (uploadVideoStep) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_VIDEO_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    private fun concatVideos() {
        disposables.add(AudioVideoUtils.concatVideos(repository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    videoFile = it
                    generateVideoSelfieUrl()
                }, {
                    sendVideoUploadErrorEvent(it)
                    // A failed join tells the view to move on unsuccessfully right away, with no
                    // retry counting.
                    view.startNextStep(false)
                    view.showError(false)
                }))
    }

    private fun generateVideoSelfieUrl() {
        uploadVideoStep = VideoUploadStep.GENERATE_VIDEO_URL
        // doOnNext sends the metadata events with the joined file and the URL response before the
        // subscriber stores the URL.
        disposables.add(repository.generateVideoSelfieUrl()
                .doOnNext { EventUtils.sendVideoUploadMetadataEvents(repository, Pair(videoFile, it), !isAudioDisabled) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    generatedVideoUrl = it.value
                    uploadVideoToUrl()
                }, {
                    when (it is NoConnectivityException) {
                        true -> showNoNetworkMessage()
                        false -> {
                            sendVideoUploadErrorEvent(it)
                            retryCounter += 1
                            // The check is for equality, so only the third counted failure
                            // (counter 3 == 3) calls startNextStep(false). The error is still
                            // shown on that failure and on any later ones.
                            if (retryCounter == retryCount) {
                               view.startNextStep(false)
                            }
                            view.showError()
                        }
                    }
                }))
    }

    private fun uploadVideoToUrl() {
        uploadVideoStep = VideoUploadStep.UPLOAD_VIDEO
        // Uses the file and URL kept from the earlier stages.
        disposables.add(repository.uploadVideo(generatedVideoUrl, videoFile).toObservable()
                    .doOnNext {  EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING,  repository.getCurrentScreenName()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.showSuccess()
                        // The next step is delayed so the success state stays visible for 2000 ms.
                        scheduleGoToNextStep()
                    }, {
                        when (it is NoConnectivityException) {
                            true -> showNoNetworkMessage()
                            false -> {
                                sendVideoUploadErrorEvent(it)
                                view.showError()
                            }
                        }
                    }))
    }

    private fun scheduleGoToNextStep(){
        // Observable.timer emits on RxJava's computation scheduler, so the result is moved to the
        // main thread before the view is touched.
        disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.startNextStep(true)
                },{
                    Timber.e(it)
                }))
    }

    private fun showNoNetworkMessage() {
            view.showNetworkError()
    }


    private fun sendVideoUploadErrorEvent(throwable: Throwable) {
        Timber.e(throwable)
        // The error event carries the current screen name and the full stack trace as text.
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR, Modules.VIDEO_ONBOARDING, hashMapOf(EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name, EventValues.ERROR_MESSAGE.value to throwable.stackTraceToString()))
    }

    override fun onDestroy() {
        // clear() disposes every pending stage and timer, so late results no longer reach the
        // view. The container can still be used afterwards.
        disposables.clear()
    }

    fun sendScreenClosedEvent() {
        EventUtils.sendScreenClosed(repository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
    }
}
