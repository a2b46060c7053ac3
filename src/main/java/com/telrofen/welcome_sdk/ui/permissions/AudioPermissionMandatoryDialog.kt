/*
 * Shows a dialog with a single button that reports the click to the assigned listener and then
 * dismisses the dialog.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

/**
 * @suppress
 * */
internal class AudioPermissionMandatoryDialog : DialogFragment() {
    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding

    /**
     * Must be assigned before the button is clicked, because the click handler reads it and an
     * unassigned lateinit property throws when read.
     */
    lateinit var listener: PermissionsMandatoryContract.View


    companion object {
        fun newInstance(): AudioPermissionMandatoryDialog = AudioPermissionMandatoryDialog()
    }

    override fun getTheme(): Int = R.style.onboard_sdk_FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)

        binding.btnOpenSettings.setOnClickListener {
            listener.onBtnOpenSettingsClicked()
            // Runs only after the listener has been notified of the click.
            dismiss()
        }

        return binding.root
    }

}
