/*
 * Builds the object graph for the variant B video selfie screen. A caller gets a Builder, sets the
 * presenter module and the repository component, and calls build(). The component's inject() then
 * creates a VideoSelfiePresenterB from the view the module supplies. It stores that presenter in
 * the activity's presenter field through VideoSelfieActivityB_MembersInjector.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoSelfieComponentB {
  private DaggerVideoSelfieComponentB() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VideoSelfiePresenterModuleB videoSelfiePresenterModuleB;

    // Required by build(), but not passed on to the component.
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder videoSelfiePresenterModuleB(
        VideoSelfiePresenterModuleB videoSelfiePresenterModuleB) {
      // A null argument throws NullPointerException here, so this field can only be null if the
      // setter was never called.
      this.videoSelfiePresenterModuleB = Preconditions.checkNotNull(videoSelfiePresenterModuleB);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    /**
     * Both setters must run before this call; checkBuilderRequirement throws IllegalStateException
     * naming the class whose setter was skipped.
     */
    public VideoSelfieComponentB build() {
      Preconditions.checkBuilderRequirement(videoSelfiePresenterModuleB, VideoSelfiePresenterModuleB.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new VideoSelfieComponentBImpl(videoSelfiePresenterModuleB);
    }
  }

  static final class VideoSelfieComponentBImpl implements VideoSelfieComponentB {
    private final VideoSelfieComponentBImpl videoSelfieComponentBImpl = this;

    private final VideoSelfiePresenterModuleB videoSelfiePresenterModuleB;

    VideoSelfieComponentBImpl(VideoSelfiePresenterModuleB videoSelfiePresenterModuleBParam) {
      this.videoSelfiePresenterModuleB = videoSelfiePresenterModuleBParam;
    }

    /**
     * Nothing is cached, so each call creates a new presenter and asks the module for the view
     * again. Two inject() calls therefore give two distinct presenters.
     */
    private VideoSelfiePresenterB getVideoSelfiePresenterB() {
      return new VideoSelfiePresenterB(VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory.provideVideoSelfieView(videoSelfiePresenterModuleB));
    }

    @Override
    public void inject(VideoSelfieActivityB videoSelfieActivityB) {
      injectVideoSelfieActivityB(videoSelfieActivityB);
    }

    private VideoSelfieActivityB injectVideoSelfieActivityB(VideoSelfieActivityB instance) {
      VideoSelfieActivityB_MembersInjector.injectPresenter(instance, getVideoSelfiePresenterB());
      return instance;
    }
  }
}
