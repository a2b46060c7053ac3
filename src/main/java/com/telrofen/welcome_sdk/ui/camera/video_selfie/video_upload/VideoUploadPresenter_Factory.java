/*
 * Creates a VideoUploadPresenter from a repository provider and a view provider. create only
 * stores them; get() resolves both and passes them to newInstance, which calls the constructor.
 * The view provider can be VideoUploadPresenterModule_ProvideVideoUploadViewFactory, which
 * implements a Factory of that view type.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Factory<VideoUploadPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> mViewProvider;

  public VideoUploadPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VideoUploadPresenter get() {
    // The repository is resolved before the view. Each call returns a new presenter, built with
    // whatever the two providers return at that moment.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), mViewProvider.get());
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    return new VideoUploadPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
  }

  /**
   * Lets callers that hold both dependencies build a presenter directly, without providers.
   */
  public static VideoUploadPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, VideoUploadContract.View mView) {
    return new VideoUploadPresenter(mIncodeWelcomeRepository, mView);
  }
}
