/*
 * Shows the back-side tutorial on a single screen. After the base class sends its shown event,
 * this inflates the layout, injects a TutorialBackPresenter and lets continue end the tutorial.
 * There is no pager or skip button.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialBackBinding
import com.telrofen.welcome_sdk.modules.Modules
import javax.inject.Inject

/** How to scan the back of an ID card. */
class TutorialBackActivity : IdTutorialActivity() {
    @Inject
    lateinit var mPresenter: TutorialBackPresenter

    override val presenter get() = mPresenter
    override val screenName = ScreenName.BACK_ID_HELP
    override val module = Modules.TUTORIAL_BACK_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialBackBinding.inflateTutorialBack(layoutInflater)
        setContentView(binding.root)
        // A back press reads presenter, which is mPresenter, so injection has to happen during
        // onCreate.
        tutorialComponent().inject(this)
        binding.btnContinue.setOnClickListener { proceed() }
    }
}
