/*
 * Configures the video selfie module, registered as VIDEO_ONBOARDING. A caller sets options on the
 * nested Builder, whose setters return the builder so calls chain in any order. build() then
 * copies those values once into the read-only fields of a new VideoSelfie. Options left unset keep
 * the builder's defaults. The remaining fields are fixed values that no builder call changes.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion

/** A recorded video of the user with their selfie, ID and, when asked, spoken consent and answers. */
class VideoSelfie private constructor(builder: Builder) : BaseModule(Modules.VIDEO_ONBOARDING) {
    val isShowTutorials = builder.showTutorials
    val selfieMode = builder.selfieMode
    /**
     * Selfie scanning is always on; no builder option turns it off.
     */
    val isSelfieScanEnabled = true
    val isLivenessEnabled = builder.livenessEnabled
    val isIdScanEnabled = builder.idScanEnabled
    val isDocumentScanEnabled = builder.documentScanEnabled
    val isVoiceConsentEnabled = builder.voiceConsentEnabled
    val isRandomQuestionsEnabled = builder.randomQuestionsEnabled
    val randomQuestionsCount = builder.randomQuestionsCount
    /**
     * From here down, every field is a constant: no local questions or consent text, a
     * maxVideoLength of 60 and each extra face check off.
     */
    val localRandomQuestions: List<VideoSelfieLocalQuestion> = emptyList()
    val localConsentText: String? = null
    val isMinVideoLengthRequired = false
    val maxVideoLength = 60
    val logoResId = 0
    val isMaskCheckEnabled = false
    val isLensesCheckEnabled = false
    val isClosedEyesCheckEnabled = false
    val isEnableFrontShownAsBackCheck = false
    val isEnableBackShownAsFrontCheck = false
    val isDisableAudio = false

    /** What the selfie of the video is matched against. */
    enum class SelfieMode { SELFIE_MATCH, FACE_MATCH }

    class Builder {
        internal var showTutorials = true
        internal var selfieMode = SelfieMode.SELFIE_MATCH
        internal var livenessEnabled = true
        internal var idScanEnabled = true
        internal var documentScanEnabled = false
        internal var voiceConsentEnabled = false
        internal var randomQuestionsEnabled = false
        internal var randomQuestionsCount = 0

        fun setShowTutorials(show: Boolean) = apply { showTutorials = show }
        fun setSelfieMode(mode: SelfieMode) = apply { selfieMode = mode }
        fun setLivenessEnabled(enabled: Boolean) = apply { livenessEnabled = enabled }
        /**
         * A null argument leaves idScanEnabled as it was, so setIdScanEnabled(null) keeps true or
         * any earlier value.
         */
        fun setIdScanEnabled(enabled: Boolean?) = apply { enabled?.let { idScanEnabled = it } }
        fun setDocumentScanEnabled(enabled: Boolean) = apply { documentScanEnabled = enabled }
        fun setVoiceConsentEnabled(enabled: Boolean) = apply { voiceConsentEnabled = enabled }
        fun setRandomQuestionsEnabled(enabled: Boolean) = apply { randomQuestionsEnabled = enabled }
        fun setRandomQuestionsCount(count: Int) = apply { randomQuestionsCount = count }
        fun build() = VideoSelfie(this)
    }
}
