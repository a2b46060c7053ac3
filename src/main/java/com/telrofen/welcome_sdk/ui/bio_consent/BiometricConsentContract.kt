package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The biometric consent that the user must give before their face is used. */
interface BiometricConsentContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun submitConsent(isSigned: Boolean, consentId: String)
    }
}
