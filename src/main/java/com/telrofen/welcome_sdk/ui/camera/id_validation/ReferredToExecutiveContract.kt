package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseView
import java.io.File

/** The summary of an ID whose checks failed, before the user is referred to an executive. */
interface ReferredToExecutiveContract {
    interface View : BaseView {
        fun showResults(idType: IdScan.IdType)
    }

    interface Presenter {
        fun init()

        /** The front side's scan error; 0 is a good scan. */
        fun getFrontIdResult(): Int

        fun getBackIdResult(): Int

        fun getImageFile(type: IdScan.IdType, step: IdScan.ScanStep): File
    }
}
