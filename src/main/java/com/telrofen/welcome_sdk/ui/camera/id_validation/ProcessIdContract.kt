package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** Sends the captured ID to the server's checks while the screen waits. */
interface ProcessIdContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun processId(isSecondId: Boolean)

        fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean)

        fun publishResult()
    }
}
