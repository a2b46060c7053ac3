/*
 * Packages one code comparison as a no-argument callback: invoke calls invoke2, which passes the
 * stored otp and channel to the presenter's compareOtp. Around that call, both methods step the
 * companion's index and sequence by adding a constant and taking the result modulo 128. Because
 * the counters live in the companion, all instances share them.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class CompareOtpAction(private val presenter: OtpPresenter, private val otp: String, private val channel: OtpCommunicationChannel) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {

    // Counters stepped around every call
    private companion object {
        private var index = 0
        private var sequence = 1
    }

    override fun invoke() {
        val index1: Int = index
        val index2: Int = 63 + index1
        // Starting from index 0, this sets sequence to 63, and the modulo keeps every counter in
        // 0..127.
        sequence = index2 % 128
        index2 % 2
        invoke2()
        val index3: Int = index
        val index4: Int = 109 + index3
        sequence = index4 % 128
        index4 % 2
    }

    fun invoke2() {
        val sequence2: Int = sequence
        val index1: Int = 11 + sequence2
        index = index1 % 128
        if (index1 % 2 == 0) {
            presenter.compareOtp(otp, channel)
        } else {
            presenter.compareOtp(otp, channel)
            val failure: Int = 78 / 0
        }
        val sequence4: Int = sequence
        val sequence3: Int = 81 + sequence4
        index = sequence3 % 128
        sequence3 % 2
    }
}
