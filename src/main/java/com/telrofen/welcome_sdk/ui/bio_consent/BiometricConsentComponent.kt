/*
 * An activity-scoped component that builds the consent presenter from the shared repository
 * component and the presenter module, then injects it into the activity.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [BiometricConsentPresenterModule::class])
interface BiometricConsentComponent {
    fun inject(activity: BiometricConsentActivity)
}
