/*
 * Pairs a view that adds nothing to BaseView with a presenter whose one extra duty is publishing a
 * VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface VideoSelfieContractB {
    interface View: BaseView
    interface Presenter: BasePresenter {
        fun publishResult(result: VideoSelfieResult)
    }
}
