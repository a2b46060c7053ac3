/*
 * Exposes the module's provideVideoSelfieView() through Dagger's Factory interface. Both get() and
 * the static method delegate to the module passed in at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory implements Factory<VideoSelfieContractB.View> {
  private final VideoSelfiePresenterModuleB module;

  public VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory(
      VideoSelfiePresenterModuleB module) {
    this.module = module;
  }

  @Override
  public VideoSelfieContractB.View get() {
    return provideVideoSelfieView(module);
  }

  public static VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory create(
      VideoSelfiePresenterModuleB module) {
    return new VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory(module);
  }

  public static VideoSelfieContractB.View provideVideoSelfieView(
      VideoSelfiePresenterModuleB instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // such as the selfie component never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSelfieView());
  }
}
