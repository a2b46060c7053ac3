/*
 * Runs the paged front-side tutorial. The base onCreate sends the shown event. This then inflates
 * the layout, injects a TutorialFrontPresenter through the shared tutorial injector, and hands the
 * pager, its adapter, and the continue and skip buttons to showPages. A back press cancels through
 * that presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialFrontBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter
import javax.inject.Inject

/** How to scan the front of an ID card, in pages. */
class TutorialFrontActivity : IdTutorialActivity() {
    @Inject
    lateinit var mPresenter: TutorialFrontPresenter

    override val presenter get() = mPresenter
    override val screenName = ScreenName.FRONT_ID_HELP
    override val module = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialFrontBinding.inflateTutorialFront(layoutInflater)
        setContentView(binding.root)
        // Injection comes before showPages, so mPresenter is set before any button or back press
        // can use it.
        tutorialComponent().inject(this)
        showPages(binding.viewPager, TutorialFrontAdapter(supportFragmentManager), binding.btnContinue, binding.btnSkip)
    }
}
