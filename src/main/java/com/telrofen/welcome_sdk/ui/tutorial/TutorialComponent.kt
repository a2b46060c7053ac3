/*
 * Declares the injector for the ID tutorial screens. Each inject overload fills that screen's
 * presenter from the repository component and TutorialPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialComponent {
    fun inject(activity: TutorialFrontActivity)
    fun inject(activity: TutorialBackActivity)
    fun inject(activity: TutorialPassportActivity)
}
