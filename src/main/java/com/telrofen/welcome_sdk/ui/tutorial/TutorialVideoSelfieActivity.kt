/*
 * Shows the video selfie tutorial screen and reports whether the user moved on from it. The
 * Continue button slides in at once, or only when the Lottie animation ends if
 * isWaitForVideoSelfieTutorials is set. Tapping Continue publishes true on videoSelfieTipsBus and
 * finishes the screen. Going back publishes false through handleExit. Both lateinit fields are set
 * in safeOnCreate before any path can read them.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.VIDEO_SELFIE_TUTORIAL
    override val module: Modules = Modules.VIDEO_ONBOARDING

    private lateinit var binding: OnboardSdkActivityTutorialVideoSelfieBinding
    private lateinit var slideUpAnimation: Animation

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repo, this)
        // Loaded before the config check because showContinueButton may run immediately and would
        // otherwise hit an uninitialised lateinit.
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        IncodeWelcome.getInstance().internalConfig.apply {
            if (isWaitForVideoSelfieTutorials) {
                binding.lottieAnimationView.setOnLottieAnimationEndListener { showContinueButton() }
            } else {
                showContinueButton()
            }

        }

        binding.btnContinue.setOnClickListener {
            proceed()
        }
    }

    private fun showContinueButton() {
        with(binding.btnContinue) {
            // The guard stops the slide-up from replaying if the button is already shown.
            if (visibility != View.VISIBLE) {
                startAnimation(slideUpAnimation)
                visibility = View.VISIBLE
            }
        }
    }

    private fun proceed() {
        // Disabling first blocks repeat taps from sending duplicate continue events and publishing
        // twice.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        finishWithTipsResult(true)
    }

    override fun onBackPressed() {
        // Backing out publishes false, so bus listeners can tell it apart from continuing.
        handleExit { _, _ -> finishWithTipsResult(false) }
    }

    // Publishes whether the user continued past the tips, then closes the screen.
    private fun finishWithTipsResult(proceed: Boolean) {
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(proceed)
        finish()
    }
}
