/*
 * Shows the accept-video-selfie screen and reports the user's choice on the singleton's
 * acceptVideoSelfieBus. Tapping the accept button emits SUCCESS and finishes the activity.
 * Pressing back emits USER_CANCELLED and then falls through to the default back handling. The
 * layout is inflated through view binding in safeOnCreate, before the click listener is wired.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityAcceptVideoSelfieBinding
    override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // binding is lateinit, so any access before this assignment throws.
        binding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.acceptButton.setOnClickListener { onAcceptClicked(this, it) }
    }

    override fun onBackPressed() {
        // The cancel result goes out before super.onBackPressed closes the screen.
        IncodeWelcome.getInstance().acceptVideoSelfieBus
            .onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }

    private fun sendSuccessAndFinish() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus
            .onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }

    private companion object {
        /**
         * The activity is passed in explicitly because the companion has no instance of its own.
         */
        private fun onAcceptClicked(activity: AcceptVideoSelfieActivity, view: View) {
            view.preventDoubleClick()
            activity.sendSuccessAndFinish()
        }
    }
}
