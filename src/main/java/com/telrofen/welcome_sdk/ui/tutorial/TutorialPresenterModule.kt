package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

/**
 * This is a dagger module. We use this to pass in the View dependency.
 */
@Module
class TutorialPresenterModule(val mView: TutorialContract.View) {

    /**
     * Returns the same view instance passed to this module.
     */
    @Provides
    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }
}
