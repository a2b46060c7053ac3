/*
 * Handles the OTP try-again click by recording the click event and then asking the presenter to
 * send a new OTP.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.view.View
import com.telrofen.welcome_sdk.data.Event

internal class OtpTryAgainClickListener(private val fragment: OtpFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.sendOtpEvent(Event.OTP_TRY_AGAIN_CLICKED)
        fragment.presenter.sendOtp()
    }
}
