package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable

class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View, VoiceConsentDialogListener,
    PermissionsMandatoryContract.View {

    private var binding: OnboardSdkFragmentVideoRecordingBBinding? = null
    private val disposables = CompositeDisposable()
    private var progressListener: VideoSelfieProgressListener? = null
    private var voiceConsentShown = false
    private var consentText: String? = null
    private var isRecordingAllowed = true
    private var pendingRestartAfterSpeech = false
    private var isContinueButtonEnabled = true
    private var slidOut = false
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var pendingAction: Runnable? = null
    private var questionIndex = 3

    // Outlines the tap-to-answer layout with the primary color.
    private fun highlightTapToAnswerLayout() {
        val strokeWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_b_tap_to_answer_layout_stroke).toInt()
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.onboard_sdk_colorPrimary)
        dispatch(arrayOf(this, strokeWidth, strokeColor), -73122130, 73122135, strokeWidth)
    }

    private fun animateSlide(slide: Boolean) {
        val binding = dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        val slideWidth = -screenWidth.toFloat()
        // The views slide out to -screenWidth and then park at +screenWidth; with a 1080 px screen
        // that is -1080 and then 1080. The fade stage then brings the question text and button
        // back to their earlier offset.
        val slideInWidth = screenWidth.toFloat()
        // These offsets are read before any animator starts, so the fade stage returns the views
        // to where they began rather than to zero.
        val previousQuestionTextTranslationX = binding.questionText.translationX
        val previousQuestionButtonTranslationX = binding.tapToAnswerButton.translationX
        val slideOutQuestionText = VideoRecordingFragmentB.createSlideAnimator(binding.questionText, slideWidth, true)
        val slideInQuestionText = VideoRecordingFragmentB.createSlideAnimator(binding.questionText, slideInWidth, false)
        // The view is made visible again only when slide is false. When slide is true, the
        // question text and button stay INVISIBLE from the slide-out.
        val slideAnswerQuestionText = VideoRecordingFragmentB.createFadeSlideAnimator(binding.questionText, previousQuestionTextTranslationX, !slide)
        val slideOutQuestionButton = VideoRecordingFragmentB.createSlideAnimator(binding.tapToAnswerButton, slideWidth, true)
        val slideInQuestionButton = VideoRecordingFragmentB.createSlideAnimator(binding.tapToAnswerButton, slideInWidth, false)
        val slideAnswerQuestionButton = VideoRecordingFragmentB.createFadeSlideAnimator(binding.tapToAnswerButton, previousQuestionButtonTranslationX, !slide)
        val slideOutAnswerText = VideoRecordingFragmentB.createSlideAnimator(binding.answerLayout, slideWidth, true)
        val slideInAnswerText = VideoRecordingFragmentB.createSlideAnimator(binding.answerLayout, slideInWidth, false)
        val slideOutAnimators = listOf(slideOutQuestionText, slideOutQuestionButton, slideOutAnswerText)
        val slideInAnimators = listOf(slideInQuestionText, slideInQuestionButton, slideInAnswerText)
        val fadeAnimators = listOf(slideAnswerQuestionText, slideAnswerQuestionButton)
        val animatorSet = AnimatorSet()
        val outAnimatorSet = AnimatorSet().also { it.playTogether(slideOutAnimators) }
        val inAnimatorSet = AnimatorSet().also { it.playTogether(slideInAnimators) }
        val fadeAnimatorSet = AnimatorSet().also { it.playTogether(fadeAnimators) }
        fadeAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The presenter is told to continue only here, about 500 ms after the slide
                // starts, not when it is first triggered.
                presenter.onContinueClicked()
                updateTapToAnswerButton(R.string.onboard_sdk_video_selfie_tap_to_answer, R.drawable.onboard_sdk_btn_secondary, R.color.onboard_sdk_text_colors_button_secondary, R.drawable.onboard_sdk_ic_tap_to_speak)
            }

            override fun onAnimationEnd(p0: Animator) {
                // The answer layout has no fade animator, so its offset jumps from screenWidth
                // back to 0 only once the fade stage ends.
                binding.answerLayout.translationX = 0f
            }

            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        // The three stages run one after another, 250 ms each, so the whole slide takes 750 ms.
        // The fade stage, and the continue call in its start listener, begin only after the views
        // have gone out and come back in.
        animatorSet.playSequentially(outAnimatorSet, inAnimatorSet, fadeAnimatorSet)
        animatorSet.start()
    }

    override fun showQuestionUiDone() = Unit

    private fun updateTapToAnswerButton(textRes: Int, backgroundRes: Int, textColorRes: Int, iconRes: Int) =
        (dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding).tapToAnswerButton.run {
            text = resources.getString(textRes)
            setBackgroundResource(backgroundRes)
            setTextColor(ContextCompat.getColorStateList(requireContext(), textColorRes))
            // Passing 0 for iconRes leaves the button with no start icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }

    override fun setVoiceConsentText(voiceConsentText: String) {
        consentText = voiceConsentText
    }

    override fun setVoiceConsentUiVisible(isVisible: Boolean) {
        val binding = dispatch(arrayOf(this), 1316138887, -1316138883, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBBinding
        if (isVisible) {
            binding.instructionText.setText(R.string.onboard_sdk_video_selfie_say_out_loud)
            promptSpeech(Runnable { resumeRecording(this) })
        }
        binding.questionText.visibility = if (isVisible) View.VISIBLE else View.GONE
        dispatch(arrayOf(binding.hintIcon, isVisible), 1168991428, -1168991426, System.currentTimeMillis().toInt())
        // The hint text is hidden whatever isVisible is; only the hint icon follows the flag.
        dispatch(arrayOf(binding.hintText, false), 1168991428, -1168991426, System.currentTimeMillis().toInt())
    }

    companion object {

        private fun setTapToAnswerStroke(os: Array<Any?>): Any? {
            val thisRef = os[0] as VideoRecordingFragmentB
            // Reading the values as Number accepts any boxed numeric type passed in the argument
            // array.
            val strokeWidth = (os[1] as Number).toInt()
            val strokeColor = (os[2] as Number).toInt()
            val stroke = ResourcesCompat.getDrawable(thisRef.resources, R.drawable.onboard_sdk_bg_tap_to_answer_layout, null) as GradientDrawable
            stroke.setStroke(strokeWidth, strokeColor)
            (dispatch(arrayOf(thisRef), 1316138887, -1316138883, System.identityHashCode(thisRef)) as OnboardSdkFragmentVideoRecordingBBinding).tapToAnswerLayout.background = stroke
            return null
        }

        /**
         * When gone is false, the view's visibility is left as it is, so sliding in never makes a
         * view visible again.
         */
        private fun createSlideAnimator(view: View, translation: Float, gone: Boolean) =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translation).apply {
                duration = 250
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) {
                        // INVISIBLE, unlike GONE, keeps the view's layout space, so sibling views
                        // do not shift while it is off screen.
                        if (gone) { view.visibility = View.INVISIBLE }
                    }
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }

        private fun createFadeSlideAnimator(view: View, translation: Float, visible: Boolean) =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translation).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) { if (visible) { view.visibility = View.VISIBLE } }
                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                })
            }

        // Starts the answer recording on the first call and stops it on the next one.
        private fun resumeRecording(fragment: VideoRecordingFragmentB) {
            if (!fragment.pendingRestartAfterSpeech) {
                fragment.presenter.restartAudioRecording()
                fragment.presenter.tagRecordingSegmentROIStart()
                fragment.highlightTapToAnswerLayout()
                fragment.enableRecording(true)
                fragment.startLottieAnimation()
                fragment.updateTapToAnswerButton(R.string.onboard_sdk_video_selfie_tap_when_done, R.drawable.onboard_sdk_ButtonPrimary_Background, R.color.onboard_sdk_white, 0)
            } else {
                // clear() disposes the current subscriptions but leaves the container open for new
                // ones, so a later recording can add to it again.
                fragment.disposables.clear()
                fragment.stopRecordingUi()
                fragment.resetRecordingState()
            }
            // The flag flips after either branch runs, so the branch always reads the old value
            // and successive calls alternate between starting and stopping. A second call while
            // recording therefore ends it.
            fragment.pendingRestartAfterSpeech = !fragment.pendingRestartAfterSpeech
        }
    }
}
