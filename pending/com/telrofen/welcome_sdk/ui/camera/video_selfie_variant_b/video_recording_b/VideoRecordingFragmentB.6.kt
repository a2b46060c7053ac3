package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Rect
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View,
    VoiceConsentDialogListener, PermissionsMandatoryContract.View {

  private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH

  private var progressListener: VideoSelfieProgressListener? = null

  private val disposables = CompositeDisposable()

  private var previewScale = 1f

  private var isFeedbackIdVisible = false
  private var isFeedbackPersistent = false
  private var isTransitionPending = false

  private val feedbackRunnable = Runnable {
    TransitionManager.beginDelayedTransition(binding.feedbackContainer as ViewGroup,
        Fade().addTarget(binding.feedbackText))
    setFeedbackVisible(false)
    // Clearing the flag lets the next cancelable feedback show again.
    isFeedbackPersistent = false
  }

  private val skipRunnable = Runnable {
    TransitionManager.beginDelayedTransition(binding.feedbackContainer as ViewGroup,
        Fade().addTarget(binding.skipPhaseView))
    setSkipPhaseVisibility(false)
    isFeedbackPersistent = false
  }

  private var idFrameConstraint: FacePositionConstraint? = null

  private var isSelfieEnabled = true

  private var isCloseEnabledFlag = false

  @Suppress("unused")
  private var isCloseEnabled = true


  private fun getIdFrameView(type: IdScan.IdType) = when (type) {
    IdScan.IdType.ID_CARD -> binding.idCardFrame
    IdScan.IdType.PASSPORT -> binding.passportFrame
  }



  override fun setIdFrameVisible(idType: IdScan.IdType, isVisible: Boolean, cameraFacing: Int) {
    val idFrame = getIdFrameView(idType)

    if (isVisible) {
      getIdFrameRect(idType) { globalIdFrame ->
        binding.idVignette.setRoundedRect(
            globalIdFrame,
            resources.getDimension(
                R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt()
        )
        binding.idVignette.setMode(OverlayWithHoleImageView.Mode.HOLE)
        binding.idVignette.visibility = View.VISIBLE


        idFrame.visibility = View.VISIBLE
        val constraint =
          FacePositionConstraint(
              idFrame.left,
              idFrame.top,
              idFrame.right,
              idFrame.bottom
          )

        // Undo the camera preview scale around the vertical centre, shift by the preview offset,
        // then scale into layout coordinates. The order matters because the offset is in preview
        // pixels.
        constraint.scaleWithVerticalBias(1f / (mPreview?.cameraScale ?: 1f), 0.5f)
        constraint.offsetBy(-previewOffsetX, -previewOffsetY)
        constraint.scaleFromOrigin(previewToLayoutScale)
        showCustomUiElementsThatDoNotOverlap(binding, idFrame)

        idFrameConstraint = constraint
      }
    } else {
      binding.idVignette.visibility = View.INVISIBLE
      idFrame.visibility = View.INVISIBLE
      idFrameConstraint = null
    }
    onIdFrameVisibilityChanged(binding, isVisible)
  }

  private fun getIdFrameRect(type: IdScan.IdType, block: (Rect) -> Unit) {
    val globalIdFrame = Rect()
    val idFrame = getIdFrameView(type)

    idFrame.getGlobalVisibleRect(globalIdFrame)

    // Frames whose visible width is under this value are widened before being reported. With
    // previewScale 1 the threshold is 500 px.
    val minFrameWidth = 500f / previewScale

    if (globalIdFrame.width() < minFrameWidth) {
      // Widen the frame and report its bounds only after the next layout pass.
      idFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // Widen by at most 150 past the minimum, and never beyond the preview width plus 130. With
        // previewScale 1 and a wide preview this gives 650.
        val maxWidth = min(minFrameWidth + 150f, normalizedPreviewWidth / previewScale + 130f)
        // The width percent is capped at 1. For example, 650 on a 1080-wide screen gives about
        // 0.60.
        matchConstraintPercentWidth = min(maxWidth / screenWidth, 1f)
      }
      idFrame.doOnNextLayout {
        idFrame.getGlobalVisibleRect(globalIdFrame)
        block(globalIdFrame)
      }
    } else {
      block(globalIdFrame)
    }
  }

  override fun setFeedbackIdVisible(isVisible: Boolean, cameraFacing: Int) {
    // This also clears the persistent lock, so an explicit visibility change always wins.
    removeFeedbackCallbacks()

    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // The front camera uses the regular feedback text.
      setFeedbackVisible(isVisible)
    } else {
      setSkipPhaseVisibility(isVisible)
    }
  }

  private fun setCloseButtonInverted(isVisible: Boolean) {
    binding.closeButton.setImageResource(
        if (isVisible) R.drawable.onboard_sdk_close_button_inverted
        else R.drawable.onboard_sdk_close_button
    )
  }

  private fun resetFeedbackViews() {
    removeFeedbackCallbacks()
    setFeedbackVisible(false)
    setSkipPhaseVisibility(false)
  }

  private fun removeFeedbackCallbacks() {
    binding.feedbackText.removeCallbacks(feedbackRunnable)
    binding.skipPhaseView.removeCallbacks(skipRunnable)
    isFeedbackPersistent = false
  }

  private fun setSkipPhaseVisibility(z: Boolean) {
    binding.skipPhaseView.visibility = if (z) View.VISIBLE else View.INVISIBLE
  }

  @Suppress("unused")
  override fun showFeedbackId(feedback: ValidationFeedback, cameraFacing: Int) {
    // Callers may be off the UI thread. If the fragment has no activity, the feedback is dropped.
    activity?.runOnUiThread { applyFeedback(feedback, cameraFacing) }
  }

  private fun applyFeedback(feedback: ValidationFeedback, cameraFacing: Int) {
    // While a non-cancelable feedback is shown, cancelable ones are ignored.
    if (isFeedbackPersistent && feedback.isCancelable) return

    // Non-cancelable feedback locks out cancelable feedback until a hide runnable or
    // removeFeedbackCallbacks clears the flag.
    isFeedbackPersistent = !feedback.isCancelable

    if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      showFeedback(feedback)
    } else {
      showVoiceFeedback(feedback)
    }

    // isPersistent only controls auto-hiding. Cancelability is tracked separately above.
    if (!feedback.isPersistent) {
      if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        // Each runnable is posted on the same view that removeFeedbackCallbacks cancels it from.
        // Keep these pairs matched.
        binding.feedbackText.postDelayed(feedbackRunnable, feedback.delayMillis)
      } else {
        binding.skipPhaseView.postDelayed(skipRunnable, feedback.delayMillis)
      }
    }
  }

  private fun showFeedback(feedback: ValidationFeedback) {
    // Cancel the pending hide of the previous feedback.
    binding.feedbackText.removeCallbacks(feedbackRunnable)
    // Finish any running fade before the text is resized and replaced, so the new transition
    // starts from a settled state.
    TransitionManager.endTransitions(binding.feedbackContainer as ViewGroup)
    TextViewUtils.refreshAutoSizeText(binding.feedbackText)
    TransitionManager.beginDelayedTransition(binding.feedbackContainer as ViewGroup,
        Fade().addTarget(binding.feedbackText))

    binding.feedbackText.setText(feedback.messageResId)
    binding.feedbackText.setTextColorRes(feedbackTextColor(feedback))

    if (feedback == ValidationFeedback.SHOW_ICON) {
      binding.feedbackIcon.visibility = View.VISIBLE
    } else {
      binding.feedbackIcon.visibility = View.INVISIBLE
    }
    setFeedbackVisible(true)
  }

  private fun setFeedbackVisible(z: Boolean) {
    binding.feedbackText.visibility = if (z) View.VISIBLE else View.INVISIBLE
  }
}
