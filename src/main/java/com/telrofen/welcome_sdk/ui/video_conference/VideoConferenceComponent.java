/*
 * Declares the injector for the video conference screen. It uses the repository component and
 * VideoConferencePresenterModule to fill the activity's presenter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = VideoConferencePresenterModule.class)
public interface VideoConferenceComponent {
    void inject(VideoConferenceActivity activity);
}
