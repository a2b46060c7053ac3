/*
 * Saves the chosen document type for the given category in the repository. It copies the type to
 * the delayed onboarding handler only when the SDK runs in delayed mode, and then closes the
 * screen. The presenter holds no state, so onDestroy has nothing to release.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import javax.inject.Inject

class IDTypeChooserPresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: IDTypeChooserContract.View
) : IDTypeChooserContract.Presenter {

    override fun chooseIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        mIncodeWelcomeRepository.persistIdType(idType, idCategory)
        // Persisting comes first, so the repository holds the type whether or not delayed mode is
        // on.
        if (IncodeWelcome.getInstance().isDelayedMode) DelayedOnboardingHandler.getInstance().setIdType(idType)
        view.closeScreen()
    }

    override fun onDestroy() {
    }
}
