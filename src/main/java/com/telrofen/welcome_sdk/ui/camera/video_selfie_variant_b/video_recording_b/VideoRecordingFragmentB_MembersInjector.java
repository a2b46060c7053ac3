/*
 * Fills the presenter field of a VideoRecordingFragmentB. The component passes a presenter it has
 * just built to the static injectPresenter, while injectMembers takes one from the stored Provider
 * with a single get() per injection.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingFragmentB_MembersInjector implements MembersInjector<VideoRecordingFragmentB> {
  private final Provider<VideoRecordingPresenterB> presenterProvider;

  public VideoRecordingFragmentB_MembersInjector(
      Provider<VideoRecordingPresenterB> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoRecordingFragmentB> create(
      Provider<VideoRecordingPresenterB> presenterProvider) {
    return new VideoRecordingFragmentB_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordingFragmentB instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoRecordingFragmentB instance,
      VideoRecordingPresenterB presenter) {
    // No null check is made; injecting the same fragment twice replaces the first presenter with
    // the second.
    instance.presenter = presenter;
  }
}
