/*
 * Handles the OTP screen's change-input click by recording a PHONE or EMAIL change event to match
 * the fragment's channel. Other channels record nothing. The fragment's listener is notified in
 * every case.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.view.View
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class OtpChangeInputClickListener(private val fragment: OtpFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        when (fragment.communicationChannel) {
            OtpCommunicationChannel.PHONE -> fragment.sendOtpEvent(Event.PHONE_CHANGE_CLICKED)
            OtpCommunicationChannel.EMAIL -> fragment.sendOtpEvent(Event.EMAIL_CHANGE_CLICKED)
            else -> {
            }
        }
        fragment.listener.onChangeInputClick()
    }
}
