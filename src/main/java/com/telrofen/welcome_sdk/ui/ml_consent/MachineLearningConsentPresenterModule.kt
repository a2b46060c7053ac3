/*
 * Dagger module that hands out the view given to its constructor whenever
 * MachineLearningConsentContract.View is injected.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import dagger.Module
import dagger.Provides

@Module
class MachineLearningConsentPresenterModule(val view: MachineLearningConsentContract.View) {

    @Provides
    fun provideMachineLearningConsentView() : MachineLearningConsentContract.View {
        return view
    }
}
