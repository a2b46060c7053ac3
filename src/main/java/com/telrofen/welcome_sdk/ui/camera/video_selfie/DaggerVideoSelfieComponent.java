/*
 * Dagger component for the video selfie screen. Its builder takes a VideoSelfiePresenterModule and
 * an IncodeWelcomeRepositoryComponent and rejects null for each; build throws unless both were
 * set. The component it builds keeps only the module. Each inject call creates a new presenter
 * around the view the module provides and sets it on the activity, so no presenter is shared
 * between calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoSelfieComponent {
    private DaggerVideoSelfieComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoSelfiePresenterModule videoSelfiePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder videoSelfiePresenterModule(VideoSelfiePresenterModule videoSelfiePresenterModule) {
            this.videoSelfiePresenterModule = Preconditions.checkNotNull(videoSelfiePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public VideoSelfieComponent build() {
            Preconditions.checkBuilderRequirement(videoSelfiePresenterModule, VideoSelfiePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoSelfieComponentImpl(videoSelfiePresenterModule);
        }
    }

    static final class VideoSelfieComponentImpl implements VideoSelfieComponent {
        private final VideoSelfiePresenterModule videoSelfiePresenterModule;

        VideoSelfieComponentImpl(VideoSelfiePresenterModule videoSelfiePresenterModule) {
            this.videoSelfiePresenterModule = videoSelfiePresenterModule;
        }

        @Override
        public void inject(VideoSelfieActivity activity) {
            // Nothing is cached in the component: the view is taken from the module again and a
            // new presenter built on every call.
            VideoSelfieActivity_MembersInjector.injectPresenter(activity, VideoSelfiePresenter_Factory.newInstance(
                    VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(videoSelfiePresenterModule)));
        }
    }
}
