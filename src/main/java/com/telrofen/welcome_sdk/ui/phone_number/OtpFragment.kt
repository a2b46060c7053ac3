/*
 * Asks for the one-time password sent to the contact in the arguments, over the phone or e-mail
 * channel. On each view creation it builds a new presenter, sets phone or e-mail texts, and asks
 * the presenter to send the code. The bottom line holds two tappable parts, one to send again and
 * one to change the contact, the latter going to the Listener. Submit compares the typed code, and
 * the presenter drives showVerifying and showIncorrectCode. The presenter is released with the
 * view.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Asks for the one-time password that the server sends to the phone number or e-mail just given; the user can
 * have it sent again or go back and change the contact.
 */
class OtpFragment : FormFragment<OtpFragment.Listener>(), OtpContract.View {

    interface Listener {
        fun onChangeInputClick()
    }

    /**
     * Created in onCreateView, so a new presenter comes with each view, and each new view sends a
     * code again.
     */
    internal lateinit var presenter: OtpPresenter
    private lateinit var binding: OnboardSdkFragmentOtpBinding

    /**
     * Read from the arguments on every use, as put there by newInstance.
     */
    val communicationChannel: OtpCommunicationChannel
        get() = requireArguments().getSerializable(ARG_CHANNEL) as OtpCommunicationChannel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentOtpBinding.inflate(inflater, container)
        // The contact must be in the arguments, or the !! throws.
        val contact = requireArguments().getString(ARG_CONTACT)!!
        presenter = OtpPresenter(repo, this, communicationChannel, contact)
        val phone = communicationChannel == OtpCommunicationChannel.PHONE
        binding.titleText.setText(if (phone) R.string.onboard_sdk_sms_otp_title else R.string.onboard_sdk_email_otp_title)
        binding.subtitleText.text = getString(
            if (phone) R.string.onboard_sdk_sms_otp_subtitle else R.string.onboard_sdk_email_otp_subtitle, contact)
        // Each clickable span covers only its own text, and the separator between them carries no
        // span.
        binding.bottomText.text = SpannableStringBuilder()
            .append(getString(if (phone) R.string.onboard_sdk_sms_otp_try_again else R.string.onboard_sdk_email_otp_try_again),
                clickable(OtpTryAgainClickListener(this)), 0)
            .append(" / ")
            .append(getString(
                if (phone) R.string.onboard_sdk_sms_otp_change_phone_number else R.string.onboard_sdk_email_otp_change_email),
                clickable(OtpChangeInputClickListener(this)), 0)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.bottomText.movementMethod = LinkMovementMethod.getInstance()
        // The code is read at tap time from the OTP input.
        binding.submitButton.setOnClickListener { presenter.compareOtp(binding.otpInput.otp, communicationChannel) }
        presenter.sendOtp()
        return binding.root
    }

    /**
     * Wraps a plain click function as a ClickableSpan.
     */
    private fun clickable(onClick: (View) -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)
    }

    fun sendOtpEvent(event: Event) {
        // The event is tagged with the hosting activity's module, so the host must be a
        // BaseActivity.
        EventUtils.sendEvent(repo, event, (requireActivity() as BaseActivity).module)
    }

    override fun showVerifying(verifying: Boolean) {
        binding.progressContainer.visibility = if (verifying) View.VISIBLE else View.GONE
        // Submit stays disabled while verifying, which blocks a second compare until the first
        // ends.
        binding.submitButton.isEnabled = !verifying
    }

    override fun showIncorrectCode() {
        binding.errorText.setText(R.string.onboard_sdk_generic_otp_incorrect_code)
        binding.errorText.visibility = View.VISIBLE
        // Nothing here hides the error again, so it stays until the view is rebuilt.
        binding.otpInput.showError()
    }

    override fun onDestroyView() {
        // The presenter is released before the view goes away.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CHANNEL = "channel"
        private const val ARG_CONTACT = "contact"

        fun newInstance(channel: OtpCommunicationChannel, contact: String) = OtpFragment().apply {
            // bundleOf stores the enum channel as a Serializable, which is how
            // communicationChannel reads it back.
            arguments = bundleOf(ARG_CHANNEL to channel, ARG_CONTACT to contact)
        }
    }
}
