package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.view.View
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.nio.ByteBuffer

class VideoRecordingFragmentB : CameraFragment(),
    VideoRecordingContractB.View, VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    private lateinit var binding: OnboardSdkFragmentVideoRecordingBBinding
    private var isEmptyStream = false
    private var progressListener: VideoSelfieProgressListener? = null

    private var isCameraOpenOrOpening = true

    private var isInformFullVideoTakenViewShown = true

    private var isRecordingControlButtonsVisible = true

    private var canTurnOnFlash = true

    private fun setupViews(binding: OnboardSdkFragmentVideoRecordingBBinding, view: View) {
        val next = callCounter + 27
        callCounterResult = next % 128
        setBindingVisibility(binding, true)
        dispatch(arrayOf<Any?>(view, viewBinding.iconView), -366881343, 366881344, System.currentTimeMillis().toInt())
        dispatch(arrayOf<Any?>(view, viewBinding.labelView), -366881343, 366881344, System.currentTimeMillis().toInt())
        val check = callCounter + 49
        callCounterResult = check % 128
        // Throws when the updated counter is odd
        if ((if (check % 2 != 0) 42 else 17) != 17) {
            throw NullPointerException()
        }
    }

    private fun informFullVideoTakenViewShown(isShown: Boolean) {
        dispatch(arrayOf<Any?>(this, isShown), -547364225, 547364228, System.identityHashCode(this))
    }

    private fun handleVideoResult(videoResult: VideoSelfieResult) {
        dispatch(arrayOf<Any?>(this, videoResult), -875736926, 875736938, System.identityHashCode(this))
    }

    private fun updateRecordingViewToButtonsVisible() {
        dispatch(arrayOf<Any?>(this), 1479261610, -1479261604, System.identityHashCode(this))
    }

    private fun updateRange(headerRes: Int, buttonRes: Int) {
        dispatch(arrayOf<Any?>(this, headerRes, buttonRes), -73122130, 73122135, headerRes)
    }

    private fun showFeedback(feedback: ValidationFeedback) {
        dispatch(arrayOf<Any?>(this, feedback), 1736981117, -1736981109, System.identityHashCode(this))
    }

    private fun toggleFlashNewState(isFlashOn: Boolean) {
        dispatch(arrayOf<Any?>(this, isFlashOn), -641991848, 641991858, System.identityHashCode(this))
    }

    private fun toggleFlashCurrentState() {
        dispatch(arrayOf<Any?>(this), 2118262504, -2118262495, System.identityHashCode(this))
    }

    private val viewBinding: OnboardSdkFragmentVideoRecordingBBinding
        get() = dispatch(arrayOf<Any?>(this), 1316138887, -1316138883,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding

    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(scanState: VideoSelfieScanState)
        fun onFinishVsProgressStep(scanState: VideoSelfieScanState)
    }

    companion object {
        private var encodedData: ByteArray? = null
        private var encodedDataSeed = 0
        private var charTable: CharArray? = null
        private var charTableKey = 0L
        private var callCounterResult = 0
        private var callCounter = 0

        // Loads the character table from its packed byte form
        @JvmStatic
        internal fun loadCharTable() {
            val table = CharArray(562)
            ByteBuffer.wrap(""
                .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(table, 0, 562)
            charTable = table
            charTableKey = 2289038346924298041L
        }

        @JvmStatic
        private fun invokeFunction(function: Function1<*, *>, value: Any?) {
            dispatch(arrayOf<Any?>(function, value), -382953272, 382953283, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runFragmentAction(fragment: VideoRecordingFragmentB) {
            dispatch(arrayOf<Any?>(fragment), 1532791797, -1532791797, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onViewClick(fragment: VideoRecordingFragmentB, view: View) {
            dispatch(arrayOf<Any?>(fragment, view), -1875154202, 1875154209, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun linkViews(view: View, target: View) {
            dispatch(arrayOf<Any?>(view, target), -366881343, 366881344, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun updateViewState(view: View, enabled: Boolean) {
            dispatch(arrayOf<Any?>(view, enabled), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        }

        // Rebuilds a string from encodedData and stores it in out[0]
        @JvmStatic
        private fun decodeString(length: Int, offset: Short, seed: Short, out: Array<Any?>) {
            val size = length * 2 + 1
            var index = offset * 2 + 4
            val source = encodedData
            var value = 98 - seed * 4
            val decoded = ByteArray(size)
            var position = 0
            if (source == null) {
                index++
                value = size + -value
            }
            while (true) {
                decoded[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value += -next
            }
        }

        @JvmStatic
        internal fun initEncodedData() {
            encodedData = byteArrayOf()
            encodedDataSeed = 121
        }
    }
}
