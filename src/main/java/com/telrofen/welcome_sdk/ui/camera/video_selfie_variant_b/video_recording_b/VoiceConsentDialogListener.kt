package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

/** Hears the buttons of the [VoiceConsentDialog]. */
interface VoiceConsentDialogListener {
    fun onVoiceConsentDialogDoneButtonClick()

    fun onVoiceConsentDialogTryAgainButtonClick()
}
