/*
 * Fills a VideoUploadFragment's mPresenter field: injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUploadFragment_MembersInjector implements MembersInjector<VideoUploadFragment> {
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    return new VideoUploadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoUploadFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VideoUploadFragment instance, VideoUploadPresenter mPresenter) {
    // A direct field write, so mPresenter must be visible from this package. Injecting the same
    // fragment twice replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
