package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.ArrayList

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View,
    VoiceConsentDialogListener, PermissionsMandatoryContract.View {

    private var binding: OnboardSdkFragmentVideoRecordingBBinding? = null

    private lateinit var appContext: Context
    private val recordAudioPermission: String = Manifest.permission.RECORD_AUDIO
    private var questions: ArrayList<VideoSelfieLocalQuestion> = arrayListOf()
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var previewText: String = ""
    private var showHints = true
    private var isCaptureEnabled = true
    private var pollIntervalMs = 300
    private var isAudioGranted: Boolean = false

    private var scanState: VideoSelfieScanState? = null
    private var progressListener: VideoSelfieProgressListener? = null

    private var vibrator: Vibrator? = null

    private var isPaused: Boolean = false
    private var isStarted: Boolean = false
    private var pendingAction: Runnable? = null

    override fun showCircleCameraOutline() {
        binding!!.circleOutline.visibility = View.VISIBLE
    }

    override fun hideCircleCameraOutline() {
        binding!!.circleOutline.visibility = View.INVISIBLE
    }

    /**
     * Shows the scan state's no-network message, once per distinct state.
     */
    override fun showNoNetworkMessage(videoSelfieScanState: VideoSelfieScanState) {
        // A repeated call with an equal state is ignored, so the message shows once per state
        // change. The activity must be a BaseActivity or the cast throws.
        if (this.scanState == videoSelfieScanState) return
        this.scanState = videoSelfieScanState
        requireActivity().runOnUiThread { (activity as BaseActivity).showNoNetworkMessage() }
    }

    override fun showPassportOverlay() {
        binding!!.passportOverlay.visibility = View.VISIBLE
    }

    override fun hidePassportOverlay() {
        binding!!.passportOverlay.visibility = View.INVISIBLE
    }

    /**
     * Shows a feedback message in the center of the screen.
     */
    fun showFeedbackCenter(feedbackString: String, feedbackColorRes: Int) {
        binding!!.feedbackCenter.apply {
            // Auto-size is turned off, so text longer than three lines scrolls inside the view
            // instead of shrinking.
            maxLines = 3
            movementMethod = ScrollingMovementMethod()
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TYPE_NONE)
            text = feedbackString
            setTextColor(ContextCompat.getColor(context, feedbackColorRes))
            visibility = View.VISIBLE
        }
    }

    internal fun setupClickListeners() {
        with(requireNotNull(binding)) {
            topContent.visibility = View.VISIBLE
            // OR keeps the existing paint flags and adds the underline.
            textVoiceRationale.paintFlags = textVoiceRationale.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            declineAudioButton.setOnClickListener { showAudioPermissionDialog() }
            textVoiceRationale.setOnClickListener {
                showRationaleDialog({ requestRecordingPermissions() }, { showAudioPermissionDialog() })
            }
        }
    }

    private fun showAudioPermissionDialog() {
        val dialog = AudioPermissionMandatoryDialog.newInstance()
        val fragmentManager = childFragmentManager
        // decryptString fills this single slot with the dialog tag, and show() reads it back as a
        // String.
        val tag = arrayOfNulls<Any>(1)
        decryptString(
            Color.argb(0, 0, 0, 0).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 24,
            View.resolveSizeAndState(0, 0, 0) + 520,
            tag,
        )
        dialog.show(fragmentManager, (tag[0] as String).intern())
    }

    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        // topContent is hidden once the settings screen is opened, and the call is then forwarded
        // to the activity if it implements the contract.
        requireNotNull(binding).topContent.visibility = View.GONE
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    private fun maxScreenBrightness() {
        activity?.window?.let { window ->
            val layout = window.attributes
            // 1.0f is full brightness. The attributes must be assigned back to the window to take
            // effect.
            layout.screenBrightness = MAX_SCREEN_BRIGHTNESS
            window.attributes = layout
        }
    }

    /**
     * Requires appContext to be set first. Reading a lateinit before assignment throws.
     */
    private fun hasRecordAudioPermission() = ContextCompat.checkSelfPermission(
        appContext,
        recordAudioPermission,
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the microphone and camera permissions together.
     */
    private fun requestRecordingPermissions() {
        // Both permissions go in one request, so the result callback arrives once with request
        // code 1003 for the pair.
        requestPermissions(arrayOf(recordAudioPermission, getCameraPermission()), 1003)
    }

    private fun postponeAction(runnable: Runnable) {
        // Holds only one action. A later call replaces an earlier one that has not run.
        pendingAction = runnable
    }

    private fun applyHintVisibility(binding: OnboardSdkFragmentVideoRecordingBBinding, visible: Boolean) {
        dispatch(arrayOf<Any?>(binding.hintImage, visible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        dispatch(arrayOf<Any?>(binding.hintText, visible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
    }

    private fun finishWithoutResult() {
        finishWithResult(null)
    }

    /**
     * The presenter is torn down before the listener gets the result. In capture-only mode, audio
     * and video are joined after the listener call, even when the result is null.
     */
    private fun finishWithResult(result: VideoSelfieResult?) {
        presenter.onDestroy()
        listener.onFinishUsingCamera(result)
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            presenter.concatAudioVideo(result)
        }
    }

    /**
     * Replaces the result with a permission error when a required permission is missing,
     * unless screen recording permission was the cause.
     */
    private fun handleRecordingResult(result: VideoSelfieResult) {
        // A screen recording denial passes through as is. Otherwise the result is kept only when
        // camera is granted and audio is available, either by system permission or by the
        // isAudioGranted flag.
        if (result.error !is ScreenRecordingPermissionDeniedException &&
            !(isCameraPermissionGranted() && (hasRecordAudioPermission() || isAudioGranted))
        ) {
            finishWithResult(VideoSelfieResult(ResultCode.ERROR, buildPermissionError()))
            return
        }
        finishWithResult(result)
    }

    private fun buildPermissionError(): PermissionsDeniedException =
        when {
            // Microphone is checked first, so when both permissions are missing the microphone
            // error is the one reported.
            !isAudioGranted && !hasRecordAudioPermission() -> MicrophonePermissionDeniedException()
            !isCameraPermissionGranted() -> CameraPermissionDeniedException()
            else -> PermissionsDeniedException()
        }

    /**
     * Three question and answer pairs, built from string resources in a fixed order.
     */
    private fun defaultQuestions(): ArrayList<VideoSelfieLocalQuestion> =
        ArrayList<VideoSelfieLocalQuestion>().apply {
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_1), getString(R.string.onboard_sdk_video_selfie_default_answer_1)))
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_2), getString(R.string.onboard_sdk_video_selfie_default_answer_2)))
            add(VideoSelfieLocalQuestion(getString(R.string.onboard_sdk_video_selfie_default_question_3), getString(R.string.onboard_sdk_video_selfie_default_answer_3)))
        }

    private companion object {
        private const val MAX_SCREEN_BRIGHTNESS = 1.0f

        // Character table for encoded strings.
        private var stringTable: CharArray? = null
    }
}
