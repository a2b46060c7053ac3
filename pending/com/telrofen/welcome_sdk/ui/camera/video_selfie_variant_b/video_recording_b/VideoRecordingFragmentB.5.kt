package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

/**
 * Recording screen for video selfie variant B. It binds the face frame to the camera preview and
 * turns presenter states into feedback views and haptics.
 */
class VideoRecordingFragmentB() : CameraFragment(), VideoRecordingContractB.View,
    VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    private lateinit var viewBinding: OnboardSdkFragmentVideoRecordingBBinding

    companion object {

        // Step counters updated throughout the class; some parities end in an exception.
        private var errorCounter: Int = 0
        private var stepCounter: Int = 0

        private fun animatePreviewIn(b: VideoRecordingFragmentB, runnable: Runnable?) {
            // With no preview, the runnable is dropped here and never run.
            val cameraPreview = b.mPreview ?: return
            val step = errorCounter + 97
            stepCounter = step % 128
            // The face guide is bound and the runnable runs only after the preview scale animation
            // ends.
            cameraPreview.animateCameraPreviewScale {
                onPreviewScaleAnimated(b, runnable)
            }
            val step1 = stepCounter + 87
            errorCounter = step1 % 128
        }

        private fun onPreviewScaleAnimated(b: VideoRecordingFragmentB, runnable: Runnable?) {
            val cameraPreview = b.mPreview
            if (cameraPreview != null) {
                val faceGuide: View = (dispatch(
                    arrayOf<Any?>(b), 1316138887, -1316138883, System.identityHashCode(b)
                ) as OnboardSdkFragmentVideoRecordingBBinding).faceGuide
                val videoRecordingPresenterB = b.presenter
                // Each value reported for the guide against the preview is forwarded to the
                // presenter as the minimum face width.
                CameraPreviewUtils.bindPreviewScale(faceGuide, cameraPreview) {
                    videoRecordingPresenterB.setMinFaceWidth(it)
                }
                val step = stepCounter + 41
                errorCounter = step % 128
            }
            // The runnable still runs when the preview is null; only the guide binding is skipped.
            if (runnable != null) {
                val step = stepCounter + 37
                errorCounter = step % 128
                runnable.run()
                return
            }
            val step = stepCounter + 75
            errorCounter = step % 128
        }

        private fun fadeOutOverlay(
            view: OverlayWithHoleImageView,
            runnable: Runnable?,
            b: VideoRecordingFragmentB
        ) {
            val step = stepCounter + 111
            errorCounter = step % 128

            // The colour animation already running is stopped before the fade to transparent
            // starts.
            view.cancelColorAnimation()

            val color0 = ContextCompat.getColor(view.context, android.R.color.transparent)
            view.animateToColor(color0) {
                onOverlayFadedOut(view, runnable, b)
            }
            val step1 = stepCounter + 71
            errorCounter = step1 % 128
            if (step1 % 2 != 0) throw ArithmeticException("/ by zero")
        }

        private fun onOverlayFadedOut(
            view: OverlayWithHoleImageView,
            runnable: Runnable?,
            b: VideoRecordingFragmentB
        ) {
            val step = stepCounter + 107
            errorCounter = step % 128

            if (step % 2 == 0) {
                view.visibility = View.INVISIBLE
                view.resetHole()
                runnable?.run()
            } else {
                view.visibility = 5
                view.resetHole()
                if (runnable != null) runnable.run()
            }

            // Cleared once the overlay has faded, so getPositionConstraint returns null until the
            // UI is shown again.
            b.facePositionConstraint = null

            val step1 = stepCounter + 71
            errorCounter = step1 % 128
        }

        private fun applySelfieUiState(
            b: VideoRecordingFragmentB,
            state: UiState?,
            i: Int
        ) {
            val binding = dispatch(
                arrayOf<Any?>(b), 1316138887, -1316138883, System.identityHashCode(b)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            // A null state maps to -1 and falls through to the default capture UI in the else
            // branch.
            val feedbackType: Int
            if (state != null) {
                feedbackType = WhenMappings.getDateOfExpiryCheckDigit[state.ordinal]
            } else {
                val step = stepCounter + 19
                errorCounter = step % 128
                feedbackType = -1
            }
            // Only the else branch resets every feedback view; the numbered cases change a subset
            // and leave other views as an earlier state set them.
            when (feedbackType) {
                1 -> {
                    binding.loadingView.visibility = View.INVISIBLE
                    binding.faceGuide.visibility = View.INVISIBLE
                    binding.statusIcon.visibility = View.VISIBLE
                    binding.successFeedback.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_success)
                }
                2 -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.statusIcon.visibility = View.INVISIBLE
                    // Case 2 is the only one that passes true to vibrateWithDelay; the error and
                    // warning cases pass false.
                    HapticFeedbackUtils.vibrateWithDelay(b.hapticVibrator, true)
                    val step = errorCounter + 7
                    stepCounter = step % 128
                }
                // States mapped to 3 and 4 share the same error presentation.
                3, 4 -> {
                    binding.loadingView.visibility = View.INVISIBLE
                    binding.statusIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_error)
                    binding.statusIcon.visibility = View.VISIBLE
                    HapticFeedbackUtils.vibrateWithDelay(b.hapticVibrator, false)
                    binding.errorFeedback.visibility = View.VISIBLE
                    binding.feedbackMessage.visibility = View.INVISIBLE
                }
                5 -> {
                    binding.loadingView.visibility = View.INVISIBLE
                    HapticFeedbackUtils.vibrateWithDelay(b.hapticVibrator, false)
                    binding.warningFeedback.visibility = View.VISIBLE
                    binding.feedbackMessage.visibility = View.INVISIBLE
                }
                else -> {
                    binding.loadingView.visibility = View.INVISIBLE
                    binding.guideContainer.visibility = View.VISIBLE
                    binding.feedbackMessage.visibility = View.INVISIBLE
                    binding.successFeedback.visibility = View.INVISIBLE
                    binding.errorFeedback.visibility = View.INVISIBLE
                    binding.warningFeedback.visibility = View.INVISIBLE
                    binding.infoTitle.visibility = View.GONE
                    binding.infoMessage.visibility = View.GONE
                    binding.statusIcon.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(R.drawable.onboard_sdk_ic_face_capture)
                }
            }
            // Runs for every state, including null, with the caller's string resource.
            b.showFeedbackBottom(i)
        }
    }

    private lateinit var appContext: Context
    private var responseCount: Int = 0
    private var progressListener: VideoSelfieProgressListener? = null
    private var obbReady = false
    private var facePositionConstraint: FacePositionConstraint? = null
    private var maxEmsSet = false
    private var objectValuesSet = false
    private lateinit var hapticVibrator: Vibrator
    private var dateCheckEnabled = true
    private var displayHintEnabled = true
    private var processIdEnabled = true
    private var questions = ArrayList<VideoSelfieLocalQuestion>()
    private var previewText = ""
    private var antifraudBusValue = 300
    private var previewScale = 1.0f
    private val recordSessionId: String = ""
    private var scanState: VideoSelfieScanState? = null
    private val retryAction: Runnable? = null

    override fun onReadyToCreateCamera() {
        // Once started, the presenter is not started again; only the camera source and face
        // processor are recreated.
        if (presenter.isStarted()) {
            mCameraPresenter.createCameraSourceAndFaceProcessor(mActiveCameraId)
            return
        }
        // A completed scan does not start the presenter again.
        if (scanState != VideoSelfieScanState.COMPLETED) {
            val step = stepCounter + 1
            errorCounter = step % 128
            if (step % 2 != 0) {
                presenter.start()
                throw NullPointerException()
            }
            presenter.start()
        }
        val step1 = errorCounter + 105
        stepCounter = step1 % 128
        if (step1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()

        val cameraPreview = mPreview
        if (cameraPreview == null) {
            val step = stepCounter + 55
            errorCounter = step % 128
        } else {
            val step = stepCounter + 25
            errorCounter = step % 128
            val binding = dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            // Gives the preview the same vertical bias as the face frame; setSelfieUiVisible uses
            // this bias again when it scales the constraint.
            cameraPreview.verticalBias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        }
        // Runs whether or not a preview exists.
        onCameraReady()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val step = stepCounter + 99
        errorCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()

        // When this flag is set, permissions are checked again instead of handling this result.
        if (objectValuesSet) {
            val step1 = stepCounter + 81
            errorCounter = step1 % 128
            super.checkCameraPermissions()
            return
        }
        if (shouldDelegatePermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Reached only when the result is neither rechecked nor passed to the superclass.
        handleMissingPermissions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val step = errorCounter + 23
        stepCounter = step % 128
        super.onSaveInstanceState(outState)
        // Set after super returns, so it is true only once the state has been written.
        mSaveInstanceStateCalled = true
        val step1 = stepCounter + 15
        errorCounter = step1 % 128
        if (step1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPreviewLayoutChanged(
        layoutWidth: Int, layoutHeight: Int, normalizedPreviewWidth: Int, normalizedPreviewHeight: Int
    ) {
        val step = errorCounter + 33
        stepCounter = step % 128
        if (step % 2 == 0) {
            super.onPreviewLayoutChanged(layoutWidth, layoutHeight, normalizedPreviewWidth, normalizedPreviewHeight)
            previewScale = normalizedPreviewWidth.toFloat() * layoutWidth
        } else {
            super.onPreviewLayoutChanged(layoutWidth, layoutHeight, normalizedPreviewWidth, normalizedPreviewHeight)
            // Float division, e.g. 720 / 1080 ≈ 0.667. A layoutWidth of 0 gives Infinity, not an
            // exception.
            previewScale = normalizedPreviewWidth.toFloat() / layoutWidth
        }
        val step1 = errorCounter + 49
        stepCounter = step1 % 128
    }

    override fun getPositionConstraint(): FacePositionConstraint? {
        val start = stepCounter
        val step = start + 45
        errorCounter = step % 128
        // Null until the selfie UI is made visible, and again after the overlay fade-out.
        val constraint = facePositionConstraint
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        errorCounter = (start + 27) % 128
        return constraint
    }

    override fun showProcessingUi() {
        // In capture-only mode the indicator is left alone, but updateRecordingUi still runs.
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            val step = errorCounter + 77
            stepCounter = step % 128
            val binding = dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding
            if (step % 2 != 0) {
                binding.processingIndicator.visibility = View.VISIBLE
            } else {
                binding.processingIndicator.visibility = 1
            }
            val step1 = stepCounter + 87
            errorCounter = step1 % 128
        }
        updateRecordingUi(
            dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding,
            true
        )
    }

    override fun hideProcessingUi() {
        val step = errorCounter + 79
        stepCounter = step % 128
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            val step1 = errorCounter + 119
            stepCounter = step1 % 128
            (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).processingIndicator.visibility = View.INVISIBLE
        }
        updateRecordingUi(
            dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding,
            false
        )
    }

    override fun setSelfieUiVisible(isVisible: Boolean, onComplete: Runnable?) {
        val step = errorCounter + 93
        val counter = step % 128
        stepCounter = counter
        if (step % 2 == 0) throw NullPointerException()

        if (!this::appContext.isInitialized) {
            errorCounter = (counter + 113) % 128
        }
        val color = ContextCompat.getColor(appContext, R.color.onboard_sdk_TextColorDefault)
        val binding = dispatch(
            arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBBinding
        binding.headerText.setTextColor(color)
        binding.hintText.apply {
            setTextColor(color)
            setDrawableTint(color)
        }
        binding.secondaryHintText.apply {
            setTextColor(color)
            setDrawableTint(color)
        }
        // Read before branching; only the visible branch uses it.
        val bias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        if (!isVisible) {
            val cameraPreview = mPreview
            if (cameraPreview != null) {
                val step1 = errorCounter + 91
                stepCounter = step1 % 128
                if (step1 % 2 != 0) {
                    cameraPreview.prepareCameraPreviewScaleAnimation(1.0f)
                } else {
                    cameraPreview.prepareCameraPreviewScaleAnimation(0.0f)
                }
            }

            binding.faceGuide.visibility = View.INVISIBLE
            binding.guideContainer.visibility = View.INVISIBLE
            binding.feedbackMessage.visibility = View.INVISIBLE
            binding.errorFeedback.visibility = View.INVISIBLE
            binding.warningFeedback.visibility = View.INVISIBLE
            binding.successFeedback.visibility = View.INVISIBLE
            binding.statusIcon.visibility = View.INVISIBLE

            val fadeOutView = (dispatch(
                arrayOf<Any?>(this), 1316138887, -1316138883, System.identityHashCode(this)
            ) as OnboardSdkFragmentVideoRecordingBBinding).overlay

            // With no preview, fadeOutOverlay never runs: onComplete is not called and the old
            // face constraint is kept.
            mPreview?.animateCameraPreviewScale {
                fadeOutOverlay(fadeOutView, onComplete, this)
            }
        } else {
            // Shrinks the preview to the face frame's width, e.g. 600 / 1080 ≈ 0.556.
            val scale = binding.faceFrame.width.toFloat() / layoutWidth
            val cameraPreview = mPreview
            if (cameraPreview != null) {
                val step1 = errorCounter + 123
                stepCounter = step1 % 128
                cameraPreview.prepareCameraPreviewScaleAnimation(scale)
            }
            binding.faceGuide.visibility = View.VISIBLE
            binding.guideContainer.visibility = View.VISIBLE
            binding.overlay.setMode(OverlayWithHoleImageView.Mode.FACE)
            binding.overlay.visibility = View.VISIBLE
            val overlay = binding.overlay
            // Order: the overlay fades to white, then the preview scales in, then the guide is
            // bound and onComplete runs.
            overlay.animateToColor(ContextCompat.getColor(appContext, R.color.onboard_sdk_white)) {
                animatePreviewIn(this, onComplete)
            }
            // Built in view pixels from the frame bounds, then converted step by step into preview
            // units.
            val constraint = FacePositionConstraint(
                binding.faceFrame.left,
                binding.faceFrame.top,
                binding.faceFrame.right,
                binding.faceFrame.bottom
            )
            val scaledPreview = mPreview
            // A missing preview gives a factor of 1.0, so this step changes nothing.
            constraint.scaleWithVerticalBias(1.0f / (scaledPreview?.cameraScale ?: 1.0f), bias)
            // The offset is applied in view pixels, before scaling, so it is not scaled. E.g. left
            // 100 with offset 20 becomes 80, then 80 × 0.667 ≈ 53.
            constraint.offsetBy(-previewOffsetX, -previewOffsetY)
            constraint.scaleFromOrigin(previewScale)
            // Shrinks the box by 10% about its centre, e.g. a width of 400 becomes 360, 20 in from
            // each side.
            constraint.scaleFromCenter(0.9f)
            facePositionConstraint = constraint
        }
        // Runs in both branches, with the same flag.
        updateRecordingUi(binding, isVisible)
    }

    override fun setSelfieUiState(uiState: UiState?, stringRes: Int) {
        val step = stepCounter + 123
        errorCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()

        val hostActivity = activity
        if (hostActivity != null) {
            // Views are updated on the main thread whatever thread called; when the fragment has
            // no activity, the update is dropped.
            hostActivity.runOnUiThread {
                applySelfieUiState(this, uiState, stringRes)
            }
            return
        }
        val step1 = stepCounter + 21
        errorCounter = step1 % 128
        if (step1 % 2 != 0) throw NullPointerException()
    }

}
