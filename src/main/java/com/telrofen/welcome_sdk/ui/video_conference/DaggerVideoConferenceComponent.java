/*
 * Builds the injector for the video conference screen. The Builder needs both a
 * VideoConferencePresenterModule and the repository component, and build() passes them to
 * VideoConferenceComponentImpl. Unlike a separate provider method, inject builds the
 * VideoConferencePresenter inline. The view comes from a module factory object, and the result is
 * set on the activity's mConferencePresenter field.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoConferenceComponent {
    private DaggerVideoConferenceComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoConferencePresenterModule videoConferencePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder videoConferencePresenterModule(VideoConferencePresenterModule videoConferencePresenterModule) {
            // A null module is rejected here at the setter.
            this.videoConferencePresenterModule = Preconditions.checkNotNull(videoConferencePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public VideoConferenceComponent build() {
            // If either dependency was never set, build() throws here.
            Preconditions.checkBuilderRequirement(videoConferencePresenterModule, VideoConferencePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoConferenceComponentImpl(videoConferencePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    static final class VideoConferenceComponentImpl implements VideoConferenceComponent {
        private final VideoConferencePresenterModule videoConferencePresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        VideoConferenceComponentImpl(VideoConferencePresenterModule videoConferencePresenterModule,
                                     IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.videoConferencePresenterModule = videoConferencePresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(VideoConferenceActivity activity) {
            // Each call creates a new factory and presenter, so nothing is shared between
            // injections. The factory's get() result is cast to VideoConferenceContract.View
            // before it reaches the constructor.
            VideoConferenceActivity_MembersInjector.injectMConferencePresenter(activity, new VideoConferencePresenter(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    (VideoConferenceContract.View) new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(
                            videoConferencePresenterModule).get()));
        }
    }
}
