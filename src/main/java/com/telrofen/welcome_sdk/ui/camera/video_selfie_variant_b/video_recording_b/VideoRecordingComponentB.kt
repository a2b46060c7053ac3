/*
 * Dagger component, scoped to the activity, that builds the variant-B recording fragment's
 * dependencies from the repository component and presenter module.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [VideoRecordingPresenterModuleB::class])
interface VideoRecordingComponentB {
    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: VideoRecordingFragmentB)
}
