/*
 * Builds its PhoneNumberPresenter in onCreateView from the repository, a libphonenumber instance,
 * the phone result bus, the listener, the capture-only and OTP flags, and the device's region. The
 * input starts with the presenter's prefix. Each edit asks the presenter for the text colour and
 * for validity. Continue hands the text and the opt-in box to submitPhone, and onDestroyView
 * releases the presenter.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Asks for the phone number, formatted as it is typed for the device's country; continue stays off while the
 * number isn't valid.
 */
class PhoneNumberFragment : FormFragment<PhoneNumberFragment.Listener>(), PhoneNumberContract.View {

    interface Listener {
        fun onPhoneNumberProvidedOtpRequired(phone: String)
    }

    private lateinit var binding: OnboardSdkFragmentInputPhoneNumberBinding
    private lateinit var presenter: PhoneNumberPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentInputPhoneNumberBinding.inflate(inflater, container)
        // The region of the default locale, used both by the presenter and by the as-you-type
        // formatter, so the two agree on the country.
        val countryCode = Locale.getDefault().country
        val welcome = IncodeWelcome.getInstance()
        presenter = PhoneNumberPresenter(repo, PhoneNumberUtil.createInstance(requireContext()), welcome.phoneNumberBus,
            listener, this, welcome.isCaptureOnlyMode, requireArguments().getBoolean(ARG_OTP_VERIFICATION_ENABLED),
            -1, countryCode)

        with(binding.phoneNumberInput) {
            // This is set before the watchers are added, so the prefix is neither reformatted nor
            // run through the colour and validity check.
            setText("+${presenter.phonePrefix}")
            addTextChangedListener(MyPhoneNumberFormattingTextWatcher(requireContext(), countryCode))
            doAfterTextChanged {
                // doAfterTextChanged hands over a nullable Editable, which is asserted non-null
                // here.
                setTextColor(ContextCompat.getColor(requireContext(), presenter.getColorBasedOnPhoneNumber(it!!)))
                enableContinueButton(presenter.isPhoneValid(it))
            }
        }
        // Needed because the listener above has not run yet for the initial prefix.
        enableContinueButton(false)
        binding.continueButton.setOnClickListener {
            presenter.submitPhone(binding.phoneNumberInput.text!!, binding.optInCheckBox.isChecked)
        }
        return binding.root
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_OTP_VERIFICATION_ENABLED = "otpVerificationEnabled"

        /**
         * The flag travels in the arguments bundle and is read back with requireArguments, which
         * throws if the fragment was made without arguments.
         */
        fun newInstance(otpVerificationEnabled: Boolean) = PhoneNumberFragment().apply {
            arguments = bundleOf(ARG_OTP_VERIFICATION_ENABLED to otpVerificationEnabled)
        }
    }
}
