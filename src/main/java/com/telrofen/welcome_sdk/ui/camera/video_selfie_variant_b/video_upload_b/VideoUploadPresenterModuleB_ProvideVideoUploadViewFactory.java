/*
 * Wraps VideoUploadPresenterModuleB's view method as a Dagger Factory. DaggerVideoUploadComponentB
 * calls the static provideVideoUploadView while creating the upload presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory implements Factory<VideoUploadContractB.View> {
  private final VideoUploadPresenterModuleB module;

  public VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory(
      VideoUploadPresenterModuleB module) {
    this.module = module;
  }

  @Override
  public VideoUploadContractB.View get() {
    return provideVideoUploadView(module);
  }

  public static VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModuleB module) {
    return new VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory(module);
  }

  public static VideoUploadContractB.View provideVideoUploadView(
      VideoUploadPresenterModuleB instance) {
    // Throws instead of returning null if the module yields no view, so the presenter is never
    // built without one.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
  }
}
