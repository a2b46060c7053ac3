package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** A tutorial shown before an ID side is scanned. */
interface TutorialContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        /** The user left the tutorial: the scan of its side ends as cancelled. */
        fun submitCancelledResult()
    }
}
