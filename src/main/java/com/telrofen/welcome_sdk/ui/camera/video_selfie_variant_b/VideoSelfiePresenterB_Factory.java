/*
 * Supplies VideoSelfiePresenterB instances through Dagger's Factory interface. get() asks the view
 * Provider for a view and hands it to newInstance, which calls the constructor, so every get()
 * returns a new presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSelfiePresenterB_Factory implements Factory<VideoSelfiePresenterB> {
  private final Provider<VideoSelfieContractB.View> viewProvider;

  public VideoSelfiePresenterB_Factory(Provider<VideoSelfieContractB.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoSelfiePresenterB get() {
    return newInstance(viewProvider.get());
  }

  public static VideoSelfiePresenterB_Factory create(
      Provider<VideoSelfieContractB.View> viewProvider) {
    return new VideoSelfiePresenterB_Factory(viewProvider);
  }

  /**
   * Lets a caller that already holds a view build a presenter without a Provider.
   */
  public static VideoSelfiePresenterB newInstance(VideoSelfieContractB.View view) {
    return new VideoSelfiePresenterB(view);
  }
}
