/*
 * Wires the code screen to a presenter built here with the number of boxes, then asks for a code
 * at once. The submit button passes the typed text to the presenter. The presenter calls back to
 * show progress, the code, the countdown or a wrong-code message. Back hands handleExit a callback
 * that cancels the presenter.
 */
package com.telrofen.welcome_sdk.ui.captcha

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCaptchaBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Shows a code with the seconds it has left; the user types it into the boxes and submits it. */
class CaptchaActivity : BaseActivity(), CaptchaContract.View {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.OTP

    private lateinit var binding: OnboardSdkActivityCaptchaBinding
    private lateinit var presenter: CaptchaContract.Presenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The code length follows the number of boxes in the layout's code field.
        presenter = CaptchaPresenter(this, binding.otpCaptcha.length)
        binding.btnSubmit.setOnClickListener { presenter.submitCode(binding.otpCaptcha.otp) }
        presenter.generateCode()
    }

    override fun showGeneratingCode() {
        binding.loader.visibility = View.VISIBLE
        // Submit stays disabled until showCode enables it, so no code can be sent while one is
        // being generated.
        binding.btnSubmit.isEnabled = false
        binding.txtCaptcha.text = ""
        binding.txtFeedback.setText(R.string.onboard_sdk_captcha_generating_code)
    }

    override fun showCode(code: String) {
        binding.loader.visibility = View.GONE
        binding.btnSubmit.isEnabled = true
        // Clears the boxes so that text typed for an earlier code is not submitted again.
        binding.otpCaptcha.otp = ""
        binding.txtCaptcha.text = code
    }

    override fun showSecondsLeft(seconds: Int) {
        binding.txtFeedback.text = resources.getQuantityString(R.plurals.onboard_sdk_captcha_x_seconds_left, seconds, seconds)
    }

    override fun showIncorrectCode() {
        binding.txtError.setText(R.string.onboard_sdk_captcha_incorect_code)
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.cancel() }
    }

    override fun safeOnDestroy() {
        // The presenter may be unset if the activity is destroyed before safeOnCreate assigns it.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }
}
