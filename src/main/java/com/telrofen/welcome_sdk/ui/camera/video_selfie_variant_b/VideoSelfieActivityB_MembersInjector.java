/*
 * Fills the presenter field of a VideoSelfieActivityB. The component calls the static
 * injectPresenter directly, while injectMembers first asks the stored Provider for a presenter on
 * every call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSelfieActivityB_MembersInjector implements MembersInjector<VideoSelfieActivityB> {
  private final Provider<VideoSelfiePresenterB> presenterProvider;

  public VideoSelfieActivityB_MembersInjector(Provider<VideoSelfiePresenterB> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSelfieActivityB> create(
      Provider<VideoSelfiePresenterB> presenterProvider) {
    return new VideoSelfieActivityB_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoSelfieActivityB instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoSelfieActivityB instance,
      VideoSelfiePresenterB presenter) {
    // No null check is made, and each injection overwrites any presenter already stored.
    instance.presenter = presenter;
  }
}
