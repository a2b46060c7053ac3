package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfieActivityB
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View,
        VoiceConsentDialogListener,
        PermissionsMandatoryContract.View {

    private var viewBinding: OnboardSdkFragmentVideoRecordingBBinding? = null
    private lateinit var appContext: Context
    private var progressListener: VideoSelfieProgressListener? = null
    private var placeholderResId = 0
    private var showTutorial = false
    private var enableVoice = true
    private var enableSpeech = true
    private var allowRetry = false
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var showProgress = true
    private var enableHints = false
    private var enableAudio = true
    private var questions = ArrayList<VideoSelfieLocalQuestion>()
    private var autoRetry = true
    private var autoStart = false
    private var flagStreamed = false
    private var voiceConsentText = ""
    private var maxRetries = 3
    private var timeoutMs = 300
    private var useFrontCamera = false
    private var requireFace = false
    private lateinit var vibrator: Vibrator
    private var pendingAction: Runnable? = null
    private val scheduledTask: Runnable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        attachGlobalLayoutListener()
        val binding = dispatch(arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        TextViewUtils.styleTextView(binding.headerText)

        TextViewUtils.styleTextView(binding.instructionText)

        TextViewUtils.styleTextView(binding.questionText)

        TextViewUtils.styleTextView(binding.statusText)

        TextViewCompat
                .setAutoSizeTextTypeWithDefaults(binding.actionButton,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        binding.actionContainer.setOnClickListener({ attachView(this, it) })
        binding.actionButton.setOnClickListener({ onPendingActionClicked(this, it) })
        binding.speechToTextLayout.tryAgainButton.setOnClickListener({ onTapToSpeakClicked(this, it) })
        val context = appContext
        val decoded = arrayOfNulls<Any>(1)
        decryptString(KeyEvent.getDeadChar(0, 0).toChar(),
                7 - TextUtils.indexOf("", '0', 0),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 71,
                decoded)
        // decryptString fills decoded[0], which is the service name. The cast throws if the
        // returned service is null or is not a Vibrator.
        vibrator = context.getSystemService((decoded[0] as String).intern()) as Vibrator
        presenter.onCreate(enableVoice,
                enableSpeech,
                selfieMode,
                enableHints,
                showProgress,
                enableAudio,
                autoStart,
                autoRetry,
                showTutorial,
                useFrontCamera,
                requireFace,
                maxRetries,
                ArrayList(questions),
                flagStreamed,
                voiceConsentText,
                allowRetry,
                timeoutMs)

        val vb = dispatch(arrayOf<Any?>(this), 1316138887, -1316138883,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        val drawable: Drawable?
        if (placeholderResId != 0) {
            drawable = ResourcesCompat.getDrawable(resources, placeholderResId,
                    requireActivity().theme)
        } else {
            drawable = vb.placeholderImage.drawable
        }
        // The image is hidden only when the drawable is at most 1dp wide and at most 1dp high
        if (LayoutUtils.convertPxToDp(appContext, (drawable?.minimumWidth ?: 0).toFloat()) <= 1f &&
                LayoutUtils.convertPxToDp(appContext, (drawable?.minimumHeight ?: 0).toFloat()) <= 1f) {
            // A null drawable is measured as 0 by 0, so it also hides the image.
            vb.placeholderImage.visibility = View.GONE
        } else {
            // The drawable is only set when it came from placeholderResId, because otherwise it is
            // already the view's own drawable.
            if (placeholderResId != 0) {
                vb.placeholderImage.setImageDrawable(drawable)
            }
        }

        val text = vb.descriptionText.text
        // Text made only of whitespace counts as empty and hides the description too.
        val isEmpty = text == null || text.isBlank()
        if (isEmpty) {
            vb.descriptionText.visibility = View.GONE
        }
        (activity as BaseActivity).setNoNetworkSnackbarRetryAction({
            val state = currentVideoSelfieScanState
            when (state) {
                VideoSelfieScanState.DOWNLOADING_QUESTIONS -> {
                    presenter.downloadQuestionsAndVoiceConsentText(true)
                }

                VideoSelfieScanState.PROCESSING -> {
                    val vs = binding
                    vs.errorLayout.visibility = View.INVISIBLE
                    vs.processingLayout.visibility = View.VISIBLE
                    vs.retryButton.visibility = View.INVISIBLE
                    presenter.retryProcessing(false)
                }

                // Upload and validation retries leave the layouts as they are, unlike PROCESSING,
                // which first swaps the error layout back to the progress layout.
                VideoSelfieScanState.UPLOADING, VideoSelfieScanState.VALIDATING -> presenter.retryProcessing(false)
                VideoSelfieScanState.SPEECH_TO_TEXT -> presenter.onSpeechToTextTryAgainClicked()
                else -> {}
            }
            // Every retry resets the state to NONE, so a second retry with no new state change
            // falls into the empty else branch and does nothing.
            currentVideoSelfieScanState = VideoSelfieScanState.NONE
        })

        // The listener is applied on attach, so every AudioPermissionMandatoryDialog added to the
        // child manager reports back to this fragment.
        childFragmentManager.addFragmentOnAttachListener { fm, fragment ->
            onFragmentAttached(this, fm, fragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host does not have to implement the listener. If it doesn't, progressListener stays
        // null.
        if (context is VideoSelfieProgressListener) {
            progressListener = context
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after showing, so each pending request opens the dialog only once.
        if (pendingShowPermissionsMandatoryDialog) {
            showCameraPermissionsMandatory()
            pendingShowPermissionsMandatoryDialog = false
        }
    }

    private fun attachGlobalLayoutListener() {
        // If the host is not VideoSelfieActivityB or has no bottom container, no listener is added
        // and the overlay margin keeps its layout value.
        val videoSelfieActivity = activity as? VideoSelfieActivityB ?: return

        val target = videoSelfieActivity.binding?.bottomContainer ?: return

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val acb = this@VideoRecordingFragmentB.activity as? VideoSelfieActivityB

                val targetView = acb?.binding?.bottomContainer
                if (targetView != null) {
                    // The listener removes itself, so the margin is set from the first layout pass
                    // only.
                    targetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }

                // If the activity or its container is gone, the margin falls back to 0.
                binding.overlayContainer.setMarginBottom(targetView?.height?.toFloat() ?: 0f)
            }
        }
        target.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(scanState: VideoSelfieScanState)
        fun onFinishVsProgressStep(scanState: VideoSelfieScanState)
    }

    companion object {
        private var decodeChars: CharArray? = null
        private var counterA: Int = 0
        private var counterB: Int = 0

        @JvmStatic
        private fun runPendingAction(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragmentB
            args[1] as View
            // With no pending action set, a click does nothing.
            fragment.pendingAction?.run()
            return null
        }

        private fun onPendingActionClicked(b: VideoRecordingFragmentB, view: View) {
            b.pendingAction?.run()
        }

        private fun onTapToSpeakClicked(b: VideoRecordingFragmentB, view: View) {
            // The button is switched back to the tap-to-speak style before the presenter restarts
            // speech-to-text.
            dispatch(arrayOf<Any?>(b, false), -547364225, 547364228, System.identityHashCode(b))
            b.setupActionButton(R.string.onboard_sdk_video_selfie_tap_to_speak, R.drawable.onboard_sdk_btn_secondary, R.color.onboard_sdk_text_colors_button_secondary, R.drawable.onboard_sdk_ic_tap_to_speak)
            b.presenter.onSpeechToTextTryAgainClicked()
        }

        private fun onFragmentAttached(
            b: VideoRecordingFragmentB,
            fm: FragmentManager,
            fragment: Fragment
        ) {
            if (fragment is AudioPermissionMandatoryDialog) {
                fragment.setListener(b as PermissionsMandatoryContract.View)
            }
        }
    }
}
