/*
 * Builds VideoUploadPresenterB for Dagger from two providers, one for the repository and one for
 * the View. On each call, get() fetches both values in constructor order and builds a new
 * presenter through newInstance. The component in DaggerVideoUploadComponentB does not use this
 * factory; it calls the presenter constructor directly.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadPresenterB_Factory implements Factory<VideoUploadPresenterB> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContractB.View> viewProvider;

  public VideoUploadPresenterB_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
                                       Provider<VideoUploadContractB.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoUploadPresenterB get() {
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static VideoUploadPresenterB_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<VideoUploadContractB.View> viewProvider) {
    return new VideoUploadPresenterB_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static VideoUploadPresenterB newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
                                                  VideoUploadContractB.View view) {
    // No null checks happen here; whatever the caller passes goes straight to the constructor.
    return new VideoUploadPresenterB(incodeWelcomeRepository, view);
  }
}
