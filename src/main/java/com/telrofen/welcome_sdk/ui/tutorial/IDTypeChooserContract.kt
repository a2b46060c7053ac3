package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The user says which document they will scan: an ID card or a passport. */
interface IDTypeChooserContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        /** Keeps the choice where the ID scan of [idCategory] reads its type, then closes the chooser. */
        fun chooseIdType(idType: IdScan.IdType, idCategory: IdCategory)
    }
}
