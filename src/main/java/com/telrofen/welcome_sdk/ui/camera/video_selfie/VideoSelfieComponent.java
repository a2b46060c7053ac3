/*
 * Activity-scoped Dagger component that takes repository objects from the shared component and the
 * view from VideoSelfiePresenterModule, then injects VideoSelfieActivity.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = VideoSelfiePresenterModule.class)
public interface VideoSelfieComponent {
    void inject(VideoSelfieActivity activity);
}
