/*
 * Builds the injector for the video upload screen and uses it to give the upload fragment its
 * presenter. The Builder takes two required inputs, a presenter module and a repository component.
 * Its setters reject nulls at once, and build() rejects an input that was never set. The built
 * component keeps both inputs. On each inject call it makes a new presenter from the repository
 * that the component supplies and the view that the module holds, then sets that presenter on the
 * fragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoUploadComponent {
    private DaggerVideoUploadComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoUploadPresenterModule videoUploadPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder videoUploadPresenterModule(VideoUploadPresenterModule videoUploadPresenterModule) {
            this.videoUploadPresenterModule = Preconditions.checkNotNull(videoUploadPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public VideoUploadComponent build() {
            // Both checks throw when a setter was never called, so callers must set the module and
            // the repository component before build().
            Preconditions.checkBuilderRequirement(videoUploadPresenterModule, VideoUploadPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoUploadComponentImpl(videoUploadPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    static final class VideoUploadComponentImpl implements VideoUploadComponent {
        private final VideoUploadPresenterModule module;
        private final IncodeWelcomeRepositoryComponent component;

        VideoUploadComponentImpl(VideoUploadPresenterModule module, IncodeWelcomeRepositoryComponent component) {
            this.module = module;
            this.component = component;
        }

        @Override
        public void inject(VideoUploadFragment fragment) {
            // Each call makes a new presenter. A null repository from the component fails here,
            // before the presenter is built.
            VideoUploadFragment_MembersInjector.injectMPresenter(fragment, VideoUploadPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(component.getIncodeRepository()),
                    VideoUploadPresenterModule_ProvideVideoUploadViewFactory.provideVideoUploadView(module)));
        }
    }
}
