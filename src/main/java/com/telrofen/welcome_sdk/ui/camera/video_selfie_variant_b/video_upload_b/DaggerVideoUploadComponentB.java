/*
 * Wires the video upload screen. The Builder collects a VideoUploadPresenterModuleB and an
 * IncodeWelcomeRepositoryComponent, and build() refuses to continue until both are set. The
 * resulting component's inject() builds a VideoUploadPresenterB from the repository component's
 * repository and the module's view, then stores it in the fragment's mPresenter. Each inject()
 * call creates a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoUploadComponentB {
    private DaggerVideoUploadComponentB() {
    }

    public static Builder builder() {
        return new   Builder();
    }
    public static final class Builder {
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private VideoUploadPresenterModuleB presenterModule;

        Builder() {
        }

        public Builder videoUploadPresenterModuleB(VideoUploadPresenterModuleB presenterModule) {
            // checkNotNull rejects null in the setter itself, so the error shows up at the call
            // that passed it and not later in build(); calling a setter twice keeps the last
            // value.
            this.presenterModule=Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.repositoryComponent= Preconditions.checkNotNull(repositoryComponent);
            return this;
        }

        public VideoUploadComponentB build() {
            // checkBuilderRequirement throws IllegalStateException for a setter that was never
            // called; the two setters may be called in either order.
            Preconditions.checkBuilderRequirement(this.presenterModule, VideoUploadPresenterModuleB.class);
            Preconditions.checkBuilderRequirement(this.repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoUploadComponentBImpl(this.presenterModule, this.repositoryComponent);
        }
    }

    static final class VideoUploadComponentBImpl implements VideoUploadComponentB {
        private final IncodeWelcomeRepositoryComponent repositoryComponent;

        private final VideoUploadPresenterModuleB module;

        private final VideoUploadComponentBImpl component = this;

        VideoUploadComponentBImpl(VideoUploadPresenterModuleB module,
                                  IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.repositoryComponent = repositoryComponent;
            this.module = module;

        }

        @Override
        public void inject(VideoUploadFragmentB videoUploadFragmentB) {
            injectFragment(videoUploadFragmentB);
        }

        private VideoUploadFragmentB injectFragment(VideoUploadFragmentB instance) {
            VideoUploadFragmentB_MembersInjector.injectMPresenter(instance, createPresenter());
            return instance;
        }

        private VideoUploadPresenterB createPresenter() {
            // The repository is fetched from the component on every presenter creation and must
            // not be null. The view goes through the module factory's own null check.
            return new VideoUploadPresenterB(Preconditions.checkNotNullFromComponent(repositoryComponent.getIncodeRepository()), VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory
                    .provideVideoUploadView(module));
        }
    }
}
