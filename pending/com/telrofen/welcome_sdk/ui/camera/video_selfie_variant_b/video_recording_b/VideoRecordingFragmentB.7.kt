package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View,
    VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    private var _binding: OnboardSdkFragmentVideoRecordingBBinding? = null
    /**
     * Throws if used before the view binding is set or after it is cleared, so view methods may
     * only run while the view exists.
     */
    private val binding get() = _binding!!

    // True while the answer to the current question is being recorded
    private var isAnswering = false
    private var progressListener: VideoSelfieProgressListener? = null
    private var context: Context? = null
    private var showStandartQuestionSlide = true
    private var mode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var progressCard = false
    private var showHighQuestion = false
    private var pipelineProcessingQuestion: FacePositionConstraint? =
        null
    private var isBackgroundChecked = true
    override fun setBackgroundFullscreenOverlayVisible(isVisible: Boolean) {
        // The mode is set on every call, so the overlay is fullscreen whenever it is shown.
        binding.backgroundOverlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
        binding.backgroundOverlay.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
    override fun setFeedbackCenterVisible(isVisible: Boolean) {
        binding.feedbackCenter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setFeedbackBottomVisible(isVisible: Boolean) {
        binding.feedbackBottom.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun showFeedbackBottom(feedbackStringRes: Int) {
        // Auto-size is applied before the text is set, so the new text is sized to fit the view.
        TextViewUtils.applyAutoSize(binding.feedbackBottom)
        binding.feedbackBottom.setText(feedbackStringRes)
        binding.feedbackBottom.visibility = View.VISIBLE
    }

    override fun setFeedbackTopVisible(hasLenses: Boolean, hasMask: Boolean) {
        // If the activity is gone the lens and mask hints are not updated; the auto-size setup
        // runs with them on the UI thread.
        activity?.runOnUiThread {
            TextViewUtils.applyAutoSize(binding.feedbackTopTitle)
            TextViewUtils.applyAutoSize(binding.feedbackTopSubtitle)
            binding.lensesFeedback.visibility = if (hasLenses) View.VISIBLE else View.GONE
            binding.maskFeedback.visibility = if (hasMask) View.VISIBLE else View.GONE
        }
    }

    override fun setIdFrameColor(idType: IdScan.IdType, uiState: UiState, cameraFacing: Int) {
        var backgroundResId = 0
        // Returns without changing anything when the fragment is detached; the frame is updated on
        // the UI thread.
        if (activity == null) return
        activity?.runOnUiThread {
            when (uiState) {
                UiState.Default -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder
                }

                UiState.Processing -> {
                    backgroundResId =
                        R.drawable.onboard_sdk_video_selfie_id_placeholder_processing_dashed_line
                }

                UiState.Success -> {
                    backgroundResId =
                        R.drawable.onboard_sdk_video_selfie_id_placeholder_success
                }

                UiState.TakeIdCard -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }

                // Device tilt, TakeIdCard and Error all show the same error placeholder.
                UiState.FacePositionConstraintDeviceTilt -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }

                UiState.Error -> {
                    backgroundResId = R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                }
            }

            getIdFrameView(idType).setBackgroundResource(backgroundResId)
        }
    }

    override fun setDocumentUiVisible(isVisible: Boolean) {
    }

    override fun setQuestionsInstructionsVisible(isVisible: Boolean) {
    }

    private fun setAnswerLayoutVisible(isVisible: Boolean) {
        binding.answerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun playWaveformAnimation(playAnimation: Boolean) {
        if (playAnimation) binding.waveformView.playAnimation() else binding.waveformView.stopAnimation()
    }

    override fun setTapToAnswerButtonText(resId: Int) {
        binding.tapToAnswerButton.setText(resources.getString(resId))
    }

    override fun setTapToAnswerLayoutVisible(isVisible: Boolean) {
        binding.tapToAnswerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The centre feedback text is tied to the tap-to-answer content here and uses GONE, while
     * setFeedbackCenterVisible uses INVISIBLE and keeps its space.
     */
    override fun setTapToAnswerContentVisible(isVisible: Boolean) {
        binding.tapToAnswerContent.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.feedbackCenter.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.tapToAnswerButton.visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.tapToAnswerDescription.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Only SUCCESS maps to the success colour; every other feedback shows white.
         */
        private fun getFeedbackColorRes(feedback: ValidationFeedback) =
            if (feedback == ValidationFeedback.SUCCESS) R.color.onboard_sdk_state_success else R.color.onboard_sdk_white
    }

    override fun showQuestion(question: String?) {
    }

    override fun showQuestion(question: String?, isLastQuestion: Boolean) {
        binding.run {
            // Each tap either starts recording the answer or finishes it
            setTapToAnswerAction {
                // Finishing resets the colours to idle before the presenter is told the answer is
                // done; isLastQuestion is captured when the question is shown.
                if (isAnswering) {
                    applyIdleColors()
                    finishAnswering(isLastQuestion)
                } else {
                    setAnswerLayoutVisible(true)
                    startAnswering()
                    // Once recording starts, the same button asks the user to tap when done.
                    setTapToAnswerButtonStyle(
                        R.string.onboard_sdk_video_selfie_tap_when_done,
                        R.drawable.onboard_sdk_ButtonPrimary_Background,
                        R.color.onboard_sdk_white,
                        0
                    )
                }
                // The flag flips after the branch runs, so each tap sees the state from before
                // that tap: the first tap starts recording and the next one finishes it.
                isAnswering = !isAnswering
            }
            showFeedbackCenter(
                question
            )
            dispatch(
                arrayOf<Any?>(questionIcon, true),
                1168991428,
                -1168991426,
                System.currentTimeMillis().toInt()
            )
            dispatch(
                arrayOf<Any?>(instructionsTextView, false),
                1168991428,
                -1168991426,
                System.currentTimeMillis().toInt()
            )
        }
    }

    private fun applyIdleColors() {
        // Needs an attached fragment, since getContext() is forced non-null for the colour lookup.
        dispatch(
            arrayOf<Any?>(
                this,
                0,
                ContextCompat.getColor(
                    getContext()!!, R.color.onboard_sdk_white
                )
            ),
            -73122130,
            73122135,
            0
        )
    }
}
