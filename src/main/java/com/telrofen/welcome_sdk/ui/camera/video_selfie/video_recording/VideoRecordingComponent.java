/*
 * Activity-scoped Dagger component for the recording screen: repository objects come from the
 * shared component and the view from VideoRecordingPresenterModule. DaggerVideoRecordingComponent
 * implements it.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = VideoRecordingPresenterModule.class)
public interface VideoRecordingComponent {
    void inject(VideoRecordingFragment fragment);
}
