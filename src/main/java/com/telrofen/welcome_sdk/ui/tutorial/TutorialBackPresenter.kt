/*
 * Presenter for the back-side ID tutorial; on cancel it records an empty back scan result and
 * publishes it.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class TutorialBackPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val tutorialView: TutorialContract.View
) : BaseModulePresenter(tutorialView), TutorialContract.Presenter {

    override fun submitCancelledResult() {
        // Holds no images, only the status -2; it is saved to the repository before going out on
        // the back scan bus.
        val backResult = IdScanResult(null, null, -2)
        repository.persistIdBackResult(backResult)
        publishIdScanResult(IncodeWelcome.getInstance().backIdScanBus, backResult)
    }

    override fun onDestroy() {

    }
}
