package com.telrofen.welcome_sdk.ui.captcha

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** A code made on the device that the user types back before it runs out; no server call. */
interface CaptchaContract {
    interface View : BaseView {
        fun showGeneratingCode()

        fun showCode(code: String)

        fun showSecondsLeft(seconds: Int)

        fun showIncorrectCode()
    }

    interface Presenter : BasePresenter {
        fun generateCode()

        fun submitCode(typed: String)

        fun cancel()
    }
}
