/*
 * Pairs the government validation screen with its presenter. After validate, the activity reacts
 * through the view's four callbacks, and publishResult carries an outcome such as an error.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class GovernmentValidationContract {
    interface View : BaseView {
        fun onIdentityVerified()

        fun onIdentityNotVerified()

        fun onGovernmentValidationError(validationStatus: Int)

        fun onError(error: Throwable)
    }

    interface Presenter : BasePresenter {
        fun validate()

        fun publishResult(result: GovernmentValidationResult)
    }
}
