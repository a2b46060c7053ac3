package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity

/**
 * A screen that asks for a contact (phone or e-mail) and, when the module wants it verified, for the one-time
 * password sent to it.
 */
abstract class OtpFormActivity : BaseFragmentActivity(), OtpFragment.Listener {
    protected val isOtpVerificationEnabled: Boolean
        get() = intent.getBooleanExtra(EXTRA_OTP_VERIFICATION_ENABLED, false)

    protected fun showOtp(channel: OtpCommunicationChannel, contact: String) =
        showFragment(OtpFragment.newInstance(channel, contact))

    override fun onChangeInputClick() {
        supportFragmentManager.popBackStack()
    }

    companion object {
        const val EXTRA_OTP_VERIFICATION_ENABLED = "otpVerificationEnabled"
    }
}
