package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The server's machine-learning consent, shown to the user, who signs it or not. */
interface MachineLearningConsentContract {
    interface View : BaseView {
        fun showConsent(title: String, consent: String)
    }

    interface Presenter : BasePresenter {
        fun getConsent(regulationType: String, language: String, type: String)

        fun submitConsent(isSigned: Boolean)

        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }
}
