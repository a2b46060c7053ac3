/*
 * Zero-argument callback that calls onError with a new MicrophonePermissionDeniedException on the
 * VideoRecordingFragmentB it holds. invoke forwards to invokeTarget, and both advance companion
 * counters that all instances share.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import kotlin.jvm.internal.Lambda

internal class ShowAudioRationaleError(private val fragment: VideoRecordingFragmentB) :
    Lambda<Unit>(0), Function0<Unit> {

    companion object {
        private var branchState = 1
        private var branchSeed: Int = 0
    }

    override fun invoke() {
        val i = branchSeed + 75
        branchState = i % 128
        val i1 = if (i % 2 == 0) 84 else 92
        invokeTarget()
        if (i1 == 84) {
            throw NullPointerException()
        }
        val i2 = branchSeed + 7
        branchState = i2 % 128
        val i3 = i2 % 2
    }

    fun invokeTarget() {
        fragment.onError(MicrophonePermissionDeniedException())
        val i = branchState + 121
        branchSeed = i % 128
        val i1 = i % 2
    }
}
