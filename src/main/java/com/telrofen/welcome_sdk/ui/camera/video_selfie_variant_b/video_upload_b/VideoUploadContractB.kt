/*
 * Groups the view and presenter interfaces of the video upload screen, so each side can depend
 * only on the other's interface.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContractB {

    interface View : BaseView {
        /**
         * Callers that leave out allowRetry pass true.
         */
        fun showError(allowRetry: Boolean = true)

        fun showNetworkError()

        fun startNextStep(success: Boolean)
    }

    interface Presenter: BasePresenter {
        fun uploadVideo()

        fun publishResult(videoSelfieResult: VideoSelfieResult)
    }

}
