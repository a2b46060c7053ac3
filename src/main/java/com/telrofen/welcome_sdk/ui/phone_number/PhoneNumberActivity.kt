/*
 * Hosts the phone module's steps: it opens on PhoneNumberFragment and, when that fragment reports
 * a number that needs a one-time password, moves to the OTP step for the PHONE channel with that
 * number.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone

/**
 * The phone module's screen: the number, then the one-time password sent to it when the module verifies it.
 */
class PhoneNumberActivity : OtpFormActivity(), PhoneNumberFragment.Listener {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.PHONE

    override fun prepareFirstFragment() = showFragment(PhoneNumberFragment.newInstance(isOtpVerificationEnabled), false)

    override fun onPhoneNumberProvidedOtpRequired(phone: String) = showOtp(OtpCommunicationChannel.PHONE, phone)

    companion object {
        @JvmStatic
        fun start(context: Context, phone: Phone) {
            // FLAG_ACTIVITY_NEW_TASK lets this be called with a context that isn't an activity.
            context.startActivity(Intent(context, PhoneNumberActivity::class.java)
                .putExtra(EXTRA_OTP_VERIFICATION_ENABLED, phone.isOtpVerificationEnabled)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
