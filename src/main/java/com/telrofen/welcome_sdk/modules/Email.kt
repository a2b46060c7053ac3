/*
 * Configures the email step with one flag for OTP verification, which is off by default.
 */
package com.telrofen.welcome_sdk.modules

class Email private constructor(val isOtpVerificationEnabled: Boolean) : BaseModule(Modules.EMAIL) {
    class Builder {
        private var otpVerificationEnabled = false
        /**
         * A null argument leaves the current value unchanged.
         */
        fun setOtpVerificationEnabled(enabled: Boolean?) = apply { enabled?.let { otpVerificationEnabled = it } }
        fun build() = Email(otpVerificationEnabled)
    }
}
