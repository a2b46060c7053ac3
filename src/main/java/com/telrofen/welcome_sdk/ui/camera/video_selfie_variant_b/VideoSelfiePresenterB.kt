/*
 * Presenter for the video selfie screen that forwards a finished VideoSelfieResult to the
 * videoSelfieBus held by the IncodeWelcome singleton. Dagger builds it through the @Inject
 * constructor, using the view bound by VideoSelfiePresenterModuleB. It hands the bus and the
 * result to the two-argument publishResult of BaseModulePresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class VideoSelfiePresenterB @Inject constructor(
    view: VideoSelfieContractB.View
) : BaseModulePresenter(view), VideoSelfieContractB.Presenter {
    private companion object {

        private var flowState = 1
        private val flowSeed = 0
    }

    override fun onDestroy() {
        // flowSeed is 0, so step is 73 and odd, and onDestroy returns after only updating
        // flowState.
        val step = flowSeed + 73
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun publishResult(result: VideoSelfieResult) {
        // step is 9 and odd, so only the first branch runs. The bus is fetched from the singleton
        // on each call rather than being stored.
        val step = flowSeed + 9
        flowState = step % 128
        if (step % 2 != 0) {
            val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
            publishResult(videoSelfieBus, result)
        }else {
            val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
            publishResult(videoSelfieBus, result)
            null!!.hashCode()
        }
    }
}
