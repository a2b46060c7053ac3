/*
 * Dagger members injector that fills the presenter field of VideoRecordingFragment. Each
 * injectMembers call asks the provider for a presenter and passes it to the static
 * injectMPresenter, which does the assignment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector<VideoRecordingFragment> {
  private final Provider<VideoRecordingPresenter> mPresenterProvider;

  public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoRecordingFragment> create(
      Provider<VideoRecordingPresenter> mPresenterProvider) {
    return new VideoRecordingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the presenter into the fragment field named mPresenter.
   */
  public static void injectMPresenter(VideoRecordingFragment instance,
      VideoRecordingPresenter mPresenter) {
    // Assigned directly from another class, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
