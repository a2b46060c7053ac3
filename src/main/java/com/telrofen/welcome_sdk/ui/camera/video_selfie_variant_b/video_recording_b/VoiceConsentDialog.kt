/*
 * Takes the spoken consent text through its fragment arguments, which Android keeps across
 * re-creation, and shows it with two buttons. Each button first dismisses the dialog and then
 * tells the listener, if one has been set.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding

/** Shows the consent the user said, to confirm it or to say it again. */
class VoiceConsentDialog : DialogFragment() {
    /**
     * The listener is held only in this field and not in the arguments. After the dialog is
     * re-created, the buttons only dismiss until a listener is set again.
     */
    private var listener: VoiceConsentDialogListener? = null

    fun setVoiceConsentDialogListener(listener: VoiceConsentDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardSdkDialogVoiceConsentBinding.inflate(inflater)
        // requireArguments() throws when the dialog was made without newInstance.
        binding.tvVoiceConsentDialogDescription.text = requireArguments().getString(ARG_VOICE_CONSENT_TEXT)
        binding.btnDone.setOnClickListener {
            dismiss()
            listener?.onVoiceConsentDialogDoneButtonClick()
        }
        binding.btnTryAgain.setOnClickListener {
            dismiss()
            listener?.onVoiceConsentDialogTryAgainButtonClick()
        }
        return binding.root
    }

    companion object {
        private const val ARG_VOICE_CONSENT_TEXT = "voiceConsentText"

        fun newInstance(voiceConsentText: String) =
            VoiceConsentDialog().apply { arguments = bundleOf(ARG_VOICE_CONSENT_TEXT to voiceConsentText) }
    }
}
