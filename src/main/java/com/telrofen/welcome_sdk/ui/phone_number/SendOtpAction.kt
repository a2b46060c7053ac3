/*
 * Packages a request to send a code as a no-argument callback: invoke calls invoke2, which calls
 * the presenter's sendOtp. Before and after that call, each method steps the companion counters
 * sequence and index, which % 128 keeps in 0..127 and which every instance shares.
 */
package com.telrofen.welcome_sdk.ui.phone_number

internal class SendOtpAction(private val presenter: OtpPresenter) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {

    // Counters stepped around every call
    private companion object {
        private var sequence = 1
        private var index = 0
    }

    override fun invoke() {
        val sequence2: Int = sequence
        val sequence3: Int = 81 + sequence2
        index = sequence3 % 128
        sequence3 % 2
        invoke2()
        val sequence4: Int = sequence
        val index1: Int = 115 + sequence4
        index = index1 % 128
        index1 % 2
    }

    fun invoke2() {
        val index1: Int = index
        val sequence2: Int = 107 + index1
        sequence = sequence2 % 128
        sequence2 % 2
        presenter.sendOtp()
        val index2: Int = sequence
        val sequence3: Int = 125 + index2
        index = sequence3 % 128
        if (sequence3 % 2 != 0) {
            val failure: Int = 99 / 0
        }
    }
}
