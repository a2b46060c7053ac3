package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The host's consent text, which the user accepts or declines. */
interface UserConsentContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        /** Sends the user's answer ([status] true: accepted) to the server, then publishes the module's result. */
        fun submitUserConsent(title: String, content: String, status: Boolean)
    }
}
