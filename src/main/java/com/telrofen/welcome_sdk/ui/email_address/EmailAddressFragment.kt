/*
 * Builds the address form and an EmailAddressPresenter that gets the repository, the e-mail bus,
 * the host listener, this view, the capture-only mode and the OTP flag. Button state is worked out
 * in the fragment itself from the text; the presenter receives only the submitted address.
 * newInstance must be used, because onCreateView reads the flag from the arguments.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isValidEmail
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding
import com.telrofen.welcome_sdk.ui.phone_number.FormFragment

/**
 * Asks for the e-mail address; continue stays off while the address isn't well formed.
 */
class EmailAddressFragment : FormFragment<EmailAddressFragment.Listener>(), EmailAddressContract.View {

    interface Listener {
        fun onEmailProvidedOtpRequired(email: String)
    }

    private lateinit var binding: OnboardSdkFragmentEmailAddressBinding
    private lateinit var presenter: EmailAddressPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(inflater, container)
        val welcome = IncodeWelcome.getInstance()
        // requireArguments throws if the fragment was made without newInstance.
        presenter = EmailAddressPresenter(repo, welcome.emailBus, listener, this, welcome.isCaptureOnlyMode,
            requireArguments().getBoolean(ARG_OTP_VERIFICATION_ENABLED))
        val email = binding.editTextEmailAddress
        // Starts disabled, since an empty field isn't a valid address; each later edit recomputes
        // the state.
        enableContinueButton(false)
        email.doAfterTextChanged { enableContinueButton(email.isValidEmail()) }
        // Surrounding spaces are trimmed before submit, while validity was checked on the field as
        // typed.
        binding.btnContinue.setOnClickListener { presenter.submitEmail(email.text.toString().trim()) }
        return binding.root
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    override fun onDestroyView() {
        // Stops the presenter before the view goes, so its callbacks don't reach a destroyed view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_OTP_VERIFICATION_ENABLED = "otpVerificationEnabled"

        /**
         * The flag is kept in the arguments, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(otpVerificationEnabled: Boolean) = EmailAddressFragment().apply {
            arguments = bundleOf(ARG_OTP_VERIFICATION_ENABLED to otpVerificationEnabled)
        }
    }
}
