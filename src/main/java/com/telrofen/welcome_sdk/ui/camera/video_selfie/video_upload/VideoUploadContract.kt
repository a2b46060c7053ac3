/*
 * Defines the upload screen's contract: a view that shows an error, network error or success and
 * passes on the outcome, and a presenter that uploads.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContract {

    interface View : BaseView {
        fun showError(allowRetry: Boolean = true)

        fun showNetworkError()

        fun showSuccess()

        fun startNextStep(success: Boolean)
    }

    interface Presenter : BasePresenter {
        fun uploadVideo()
    }
}
