/*
 * Builds the object graph for the variant B video recording fragment. The Builder needs the
 * presenter module and the repository component before build(), and the component keeps both. Each
 * inject() builds a new VideoRecordingPresenterB and stores it in the fragment's presenter field
 * through VideoRecordingFragmentB_MembersInjector. Its arguments come from getIncodeRepository(),
 * getIdCaptureKitAndroidObservable(), getFaceDetector() and getRecogManager() on the repository
 * component, plus the module's view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoRecordingComponentB {
  private DaggerVideoRecordingComponentB() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VideoRecordingPresenterModuleB videoRecordingPresenterModuleB;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder videoRecordingPresenterModuleB(
        VideoRecordingPresenterModuleB videoRecordingPresenterModuleB) {
      this.videoRecordingPresenterModuleB = Preconditions.checkNotNull(videoRecordingPresenterModuleB);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    /**
     * The setters already reject null, so these checks only catch a setter that was never called;
     * they throw IllegalStateException.
     */
    public VideoRecordingComponentB build() {
      Preconditions.checkBuilderRequirement(videoRecordingPresenterModuleB, VideoRecordingPresenterModuleB.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new VideoRecordingComponentBImpl(videoRecordingPresenterModuleB, incodeWelcomeRepositoryComponent);
    }
  }

  static final class VideoRecordingComponentBImpl implements VideoRecordingComponentB {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private final VideoRecordingPresenterModuleB videoRecordingPresenterModuleB;

    private final VideoRecordingComponentBImpl videoRecordingComponentBImpl = this;

    VideoRecordingComponentBImpl(VideoRecordingPresenterModuleB videoRecordingPresenterModuleBParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.videoRecordingPresenterModuleB = videoRecordingPresenterModuleBParam;
    }

    /**
     * Arguments are evaluated left to right, so the repository, observable and face detector are
     * fetched before the module's view, and getRecogManager() is called last. A null from any of
     * them throws NullPointerException before the constructor runs. Nothing is cached, so each
     * injection queries the component and module again.
     */
    private VideoRecordingPresenterB getVideoRecordingPresenterB() {
      return new VideoRecordingPresenterB(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIdCaptureKitAndroidObservable()), Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getFaceDetector()), VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory.providesVideoSelfieView(videoRecordingPresenterModuleB), Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()));
    }

    @Override
    public void inject(VideoRecordingFragmentB videoRecordingFragmentB) {
      injectVideoRecordingFragmentB(videoRecordingFragmentB);
    }

    private VideoRecordingFragmentB injectVideoRecordingFragmentB(
        VideoRecordingFragmentB instance) {
      VideoRecordingFragmentB_MembersInjector.injectPresenter(instance, getVideoRecordingPresenterB());
      return instance;
    }
  }
}
