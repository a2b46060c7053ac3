package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

/** Shows a captured document so that the user keeps it or scans it again. */
interface ReviewPhotoContract {
    interface View : BaseView

    interface Presenter {
        fun getImageFile(documentType: DocumentType): File

        fun deleteTempFiles(documentType: DocumentType)

        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)
    }
}
