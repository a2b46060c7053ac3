/*
 * Extends the base recording presenter with random questions and a consent text that arrives late.
 * onCreate passes the shared settings up and keeps this class's own question settings. Outside
 * capture-only mode, the voice consent step reads from a replaying subject, which gets the consent
 * text once the question download succeeds. Retries, the consent dialog's try-again, the
 * speech-to-text try-again and a denied recording permission all restart the current step. Results
 * go to the global video selfie bus, and each subscription made here joins the inherited
 * disposables.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.IScanStep
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject

/**
 * The recording of the new video selfie: the steps of [VideoRecordingPresenter], with the questions and the
 * consent text downloaded before the spoken consent, which the user confirms in a dialog.
 */
class VideoRecordingPresenterB @Inject constructor(
    repository: IncodeWelcomeRepository,
    recogKitObservable: Observable<IdCaptureKitAndroid>,
    faceDetector: IncodeSelfieFaceDetector,
    private val viewB: VideoRecordingContractB.View,
    recogManager: RecogManager
) : VideoRecordingPresenter(repository, recogKitObservable, faceDetector, viewB, recogManager),
    VideoRecordingContractB.Presenter {

    /**
     * The ReplaySubject keeps the emitted text, so a subscriber that arrives after the download
     * has finished still receives it.
     */
    private val voiceConsentText = ReplaySubject.create<String>()
    private var randomQuestionsEnabled = false
    private var randomQuestionsCount = 0

    override fun onCreate(
        minVideoLengthRequired: Boolean, selfieScanEnabled: Boolean, selfieMode: VideoSelfie.SelfieMode,
        livenessEnabled: Boolean, isEyesClosedCheckEnabled: Boolean, isLensesCheckEnabled: Boolean,
        isMaskCheckEnabled: Boolean, idScanEnabled: Boolean, enableBackShownAsFrontCheck: Boolean,
        enableFrontShownAsBackCheck: Boolean, randomQuestionsEnabled: Boolean, randomQuestionsCount: Int,
        localRandomQuestions: ArrayList<VideoSelfieLocalQuestion>, voiceConsentEnabled: Boolean, consentText: String,
        isAudioDisabled: Boolean, maxVideoLength: Int
    ) {
        onCreate(selfieScanEnabled, selfieMode, isEyesClosedCheckEnabled, isLensesCheckEnabled, isMaskCheckEnabled,
            false, voiceConsentEnabled, consentText, isAudioDisabled)
        // Questions are turned off whenever audio is disabled. For example, randomQuestionsEnabled
        // true with isAudioDisabled true stores false, so no question request is made.
        this.randomQuestionsEnabled = randomQuestionsEnabled && !isAudioDisabled
        this.randomQuestionsCount = randomQuestionsCount
    }

    /** Outside capture-only mode the consent text comes once the questions are downloaded. */
    override fun createVoiceConsent(): IScanStep<*, *> =
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) super.createVoiceConsent()
        else VoiceConsent(viewB, voiceConsentText, 0).also { downloadQuestionsAndVoiceConsentText(false) }

    /**
     * With questions on, this asks the repository for randomQuestionsCount questions. With them
     * off, an empty list completes at once. In both cases, success emits consentText to the
     * consent step whatever the list holds. A failure goes to the view's onError, and the consent
     * text is then never emitted.
     */
    fun downloadQuestionsAndVoiceConsentText(isRetry: Boolean) {
        val questions = if (randomQuestionsEnabled) repository.getQuestionAndAnswer(randomQuestionsCount, false)
            .map { it.questions } else Observable.just(emptyList())
        disposables.add(questions
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ voiceConsentText.onNext(consentText) }, viewB::onError))
    }

    /** Runs the current step again, its earlier processing having failed. */
    fun retryProcessing(isRetry: Boolean) = restartCurrentStep()

    /**
     * No segment start is tagged in this variant.
     */
    override fun tagRecordingSegmentROIStart() = Unit

    /**
     * Publishes the result on the global instance's video selfie bus, where that bus's subscribers
     * receive it.
     */
    override fun publishResult(result: VideoSelfieResult) = IncodeWelcome.getInstance().videoSelfieBus.onNext(result)

    /**
     * Joins the recorded pieces on an io thread and hands the same result to the view on the main
     * thread. On failure the view gets onError and never receives the result.
     */
    override fun concatAudioVideo(result: VideoSelfieResult?) {
        disposables.add(AudioVideoUtils.concatVideos(repository)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewB.onCompletedConcatAudioVideo(result) }, viewB::onError))
    }

    override fun restartAudioRecording() = Unit

    override fun onVoiceConsentDialogTryAgain() = restartCurrentStep()

    override fun onVoiceConsentContinueClicked() = onContinueClicked()

    override fun onSpeechToTextTryAgainClicked() = restartCurrentStep()

    override fun onBackPressed() = onDestroy()

    /** The user stays without the screen's recording: the current step runs again. */
    override fun onVideoRecordingPermissionDenied() = restartCurrentStep()

    /**
     * currentStep() may return null, and then no step is restarted.
     */
    private fun restartCurrentStep() {
        currentStep()?.start()
    }
}
