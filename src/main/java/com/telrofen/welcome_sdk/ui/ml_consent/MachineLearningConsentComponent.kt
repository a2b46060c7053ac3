/*
 * Dagger component that injects MachineLearningConsentActivity, drawing the repository from
 * IncodeWelcomeRepositoryComponent and the view from MachineLearningConsentPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [MachineLearningConsentPresenterModule::class])
interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}
