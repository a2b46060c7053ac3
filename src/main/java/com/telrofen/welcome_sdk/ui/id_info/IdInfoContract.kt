/*
 * Pairs a view that can only show an error with a presenter that takes OCR data as an IdInfoModel
 * and publishes an IdInfoResult.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class IdInfoContract {
    interface View: BaseView {
        fun showError()
    }

    interface Presenter: BasePresenter {

        fun addOcrData(idInfoModel : IdInfoModel)

        fun publishResult(
                result: IdInfoResult
        )

    }
}
