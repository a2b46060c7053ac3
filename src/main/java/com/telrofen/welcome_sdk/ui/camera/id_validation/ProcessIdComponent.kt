/*
 * Declares the object graph for `ProcessIdActivity`. Its repository comes from
 * `IncodeWelcomeRepositoryComponent`, and its view comes from `ProcessIdPresenterModule`, scoped
 * to the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [(IncodeWelcomeRepositoryComponent::class)],
    modules = [(ProcessIdPresenterModule::class)]
)
interface ProcessIdComponent {
    fun inject(activity: ProcessIdActivity)
}
