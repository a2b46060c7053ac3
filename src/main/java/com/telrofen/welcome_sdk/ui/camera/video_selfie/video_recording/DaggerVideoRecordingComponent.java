/*
 * Builds the recording screen's component by hand. The builder collects the presenter module and
 * the shared repository component, in either order, and build checks that both were set. Each
 * inject call then creates a new VideoRecordingPresenter from the repository component's objects
 * and the module's view, and stores it in the fragment's mPresenter field.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoRecordingComponent {
    private DaggerVideoRecordingComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoRecordingPresenterModule videoRecordingPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder videoRecordingPresenterModule(VideoRecordingPresenterModule videoRecordingPresenterModule) {
            // checkNotNull throws as soon as a null is passed, so a bad argument shows up at the
            // setter rather than later in build.
            this.videoRecordingPresenterModule = Preconditions.checkNotNull(videoRecordingPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public VideoRecordingComponent build() {
            // Throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(videoRecordingPresenterModule, VideoRecordingPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoRecordingComponentImpl(videoRecordingPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    static final class VideoRecordingComponentImpl implements VideoRecordingComponent {
        private final VideoRecordingPresenterModule module;
        private final IncodeWelcomeRepositoryComponent component;

        VideoRecordingComponentImpl(VideoRecordingPresenterModule module, IncodeWelcomeRepositoryComponent component) {
            this.module = module;
            this.component = component;
        }

        @Override
        public void inject(VideoRecordingFragment fragment) {
            // Nothing is cached: injecting twice creates two presenters. Each object from the
            // repository component goes through checkNotNullFromComponent, which throws if that
            // component returns null. The arguments follow the presenter constructor's order:
            // repository, recognition kit observable, face detector, view, recog manager.
            VideoRecordingFragment_MembersInjector.injectMPresenter(fragment, VideoRecordingPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(component.getIncodeRepository()),
                    Preconditions.checkNotNullFromComponent(component.getIdCaptureKitAndroidObservable()),
                    Preconditions.checkNotNullFromComponent(component.getFaceDetector()),
                    VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory.providesVideoSelfieView(module),
                    Preconditions.checkNotNullFromComponent(component.getRecogManager())));
        }
    }
}
