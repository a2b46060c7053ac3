/*
 * Declares the injector for the consent screen. It uses the repository component and
 * UserConsentPresenterModule to fill the activity's presenter.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [UserConsentPresenterModule::class])
interface UserConsentComponent {
    fun inject(activity: UserConsentActivity)
}
