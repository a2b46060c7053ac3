/*
 * Activity-scoped Dagger component that combines bindings exposed by
 * IncodeWelcomeRepositoryComponent with the view from VideoSelfiePresenterModuleB, and injects
 * them into VideoSelfieActivityB.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(
    dependencies = [(IncodeWelcomeRepositoryComponent::class)],
    modules = [(VideoSelfiePresenterModuleB::class)]
)
interface VideoSelfieComponentB {
    fun inject(activity: VideoSelfieActivityB)
}
