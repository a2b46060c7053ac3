/*
 * Dagger component that fills a SelfieActivity's injected fields, drawing on the repository
 * component's bindings and the selfie presenter module, scoped per activity.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [(IncodeWelcomeRepositoryComponent::class)],
    modules = [(SelfiePresenterModule::class)]
)
interface SelfieComponent {
    fun inject(activity: SelfieActivity)
}
