package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The server's fraud checks of the session, run while the screen waits. */
interface AntifraudContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun processAntifraud()
    }
}
