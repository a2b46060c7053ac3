/*
 * Declares the EKYB screen's view calls, which switch among the form, progress and result groups,
 * and the one presenter call that takes the form's values as strings.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class EKYBContract {
    interface View : BaseView {
        fun hideForm()

        fun showProcessing()

        fun hideProcessing()

        fun showResult(success: Boolean)
    }

    interface Presenter : BasePresenter {
        /**
         * House number comes before street in this list, so callers must pass them in this order.
         */
        @Suppress("LongParameterList")
        fun processFormFields(
            businessName: String,
            houseNumber: String,
            street: String,
            addressLine2: String,
            country: String,
            city: String,
            state: String,
            zipCode: String,
            taxId: String
        )
    }
}
