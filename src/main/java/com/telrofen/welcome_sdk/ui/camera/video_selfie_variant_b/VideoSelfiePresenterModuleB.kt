/*
 * Dagger module that holds the view passed in when the component is built. It provides that view
 * as the VideoSelfieContractB.View binding that VideoSelfiePresenterB's constructor receives. The
 * view is fixed at construction, and the getter and the provider only return it while updating the
 * companion's flowState counter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import dagger.Module
import dagger.Provides

@Module
class VideoSelfiePresenterModuleB(view: VideoSelfieContractB.View) {
    val view: VideoSelfieContractB.View = view
        get() {
            val seed = flowSeed
            flowState = (seed + 15) % 128
            val current = field
            flowState = (seed + 5) % 128
            return current
        }

    private companion object {

        private val flowSeed = 0
        private var flowState = 1
        init {
            // step is 99 and odd, so the initializer only sets flowState.
            val step = flowSeed + 99
            flowState = step % 128
            if (step % 2 == 0) {
                null!!.hashCode()
            }
        }
    }
    @Provides
    fun provideVideoSelfieView(): VideoSelfieContractB.View {
        val seed = flowSeed
        // step is 27 and odd, so each call returns the stored view unchanged.
        val step = seed + 27
        flowState = step % 128
        if (step % 2 == 0) {
            null!!.hashCode()
        }
        val current = view
        flowState = (seed + 115) % 128
        return current
    }
}
