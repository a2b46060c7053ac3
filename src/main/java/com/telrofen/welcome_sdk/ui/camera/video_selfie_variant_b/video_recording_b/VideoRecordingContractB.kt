/*
 * Defines the contract between the variant-B video selfie recording screen and its presenter, with
 * both interfaces nested in a class that holds no other members. The View adds a callback for
 * denied screen recording to the shared recording view. The Presenter takes its whole setup in
 * onCreate, then receives recording, result, dialog and navigation events.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView
import java.util.ArrayList

class VideoRecordingContractB {

    interface View : SharedVideoRecordingView {
        /** The screen may not be recorded: the user leaves or stays. */
        fun onVideoRecordingPermissionDenied()
    }

    interface Presenter {
        /**
         * Receives every setting in one call: flags for the selfie, liveness, eye, lens, mask, ID
         * and voice consent checks, plus the question count, the local questions, the consent text
         * and the maximum video length.
         */
        fun onCreate(
            minVideoLengthRequired: Boolean,
            selfieScanEnabled: Boolean,
            selfieMode: VideoSelfie.SelfieMode,
            livenessEnabled: Boolean,
            isEyesClosedCheckEnabled: Boolean,
            isLensesCheckEnabled: Boolean,
            isMaskCheckEnabled: Boolean,
            idScanEnabled: Boolean,
            enableBackShownAsFrontCheck: Boolean,
            enableFrontShownAsBackCheck: Boolean,
            randomQuestionsEnabled: Boolean,
            randomQuestionsCount: Int,
            localRandomQuestions: ArrayList<VideoSelfieLocalQuestion>,
            voiceConsentEnabled: Boolean,
            consentText: String,
            isAudioDisabled: Boolean,
            maxVideoLength: Int
        )

        fun start()
        fun tagRecordingSegmentROIStart()
        fun publishResult(result: VideoSelfieResult)
        /**
         * Unlike publishResult, this accepts a null result.
         */
        fun concatAudioVideo(result: VideoSelfieResult?)
        fun isStarted(): Boolean
        fun setMinFaceWidth(minFaceWidth: Float)
        fun prepareVideoSelfieSteps()
        fun onDestroy()
        fun restartAudioRecording()
        fun onVoiceConsentDialogTryAgain()
        fun onVoiceConsentContinueClicked()
        fun onContinueClicked()
        fun onSpeechToTextTryAgainClicked()
        fun onBackPressed()
        /**
         * Shares its name with the View callback above.
         */
        fun onVideoRecordingPermissionDenied()
    }
}
