/*
 * Plugs the e-mail step into OtpFormActivity's flow. The first fragment asks for the address, and
 * when that fragment reports that an OTP is needed, the activity switches to the OTP step on the
 * e-mail channel for that address. start passes the module's verification flag in the intent.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.phone_number.OtpFormActivity

/**
 * The e-mail module's screen: the address, then the one-time password sent to it when the module verifies it.
 */
class EmailAddressActivity : OtpFormActivity(), EmailAddressFragment.Listener {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.EMAIL

    /**
     * Hands the OTP flag to the fragment, which passes it to its presenter.
     */
    override fun prepareFirstFragment() = showFragment(EmailAddressFragment.newInstance(isOtpVerificationEnabled), false)

    /**
     * The address itself becomes the destination of the OTP step.
     */
    override fun onEmailProvidedOtpRequired(email: String) = showOtp(OtpCommunicationChannel.EMAIL, email)

    companion object {
        @JvmStatic
        fun start(context: Context, email: Email) {
            context.startActivity(Intent(context, EmailAddressActivity::class.java)
                .putExtra(EXTRA_OTP_VERIFICATION_ENABLED, email.isOtpVerificationEnabled)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
