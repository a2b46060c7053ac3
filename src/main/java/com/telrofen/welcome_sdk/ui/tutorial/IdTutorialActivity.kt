package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Base of the tutorials that an ID scan opens before it scans a side: continue ends the tutorial and the scan
 * goes on; leaving it ends the scan of that side as cancelled.
 */
abstract class IdTutorialActivity : BaseActivity(), TutorialContract.View {
    protected abstract val presenter: TutorialContract.Presenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        EventUtils.sendTutorialShownEvent(repo, this)
    }

    protected fun tutorialComponent(): TutorialComponent = DaggerTutorialComponent.builder()
        .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
        .tutorialPresenterModule(TutorialPresenterModule(this))
        .build()

    /** Continue turns the pages, then ends the tutorial; skip ends it at once. */
    protected fun showPages(pager: ViewPager, pages: PagerAdapter, next: View, skip: View) {
        pager.adapter = pages
        next.setOnClickListener { if (pager.currentItem < pages.count - 1) pager.currentItem++ else proceed() }
        skip.setOnClickListener { proceed() }
    }

    protected fun proceed() {
        EventUtils.sendContinueEvent(repo, this)
        finish()
    }

    override fun onBackPressed() = handleExit { _, _ -> presenter.submitCancelledResult() }
}
