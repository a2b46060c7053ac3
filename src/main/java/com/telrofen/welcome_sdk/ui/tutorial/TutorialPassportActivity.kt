/*
 * Runs the paged passport tutorial. It takes the same steps as the front-side screen but uses the
 * passport pages. It reports the front tutorial's screen name and module, and it cancels through a
 * TutorialFrontPresenter. To the rest of the SDK it therefore acts as the front tutorial.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialPassportBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter
import javax.inject.Inject

/** How to scan a passport, in pages; a passport has one side, so leaving cancels the front scan. */
class TutorialPassportActivity : IdTutorialActivity() {
    /**
     * This is the front presenter type, not a passport-specific one.
     */
    @Inject
    lateinit var mPresenter: TutorialFrontPresenter

    override val presenter get() = mPresenter
    /**
     * This is the front-ID help screen name; the passport tutorial has no screen name of its own
     * here.
     */
    override val screenName = ScreenName.FRONT_ID_HELP
    override val module = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialPassportBinding.inflateTutorialPassport(layoutInflater)
        setContentView(binding.root)
        tutorialComponent().inject(this)
        showPages(binding.viewPager, TutorialPassportAdapter(supportFragmentManager), binding.btnContinue, binding.btnSkip)
    }
}
