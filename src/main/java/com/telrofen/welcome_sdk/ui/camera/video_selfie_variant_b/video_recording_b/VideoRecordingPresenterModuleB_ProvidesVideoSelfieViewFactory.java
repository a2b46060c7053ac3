/*
 * Adapts VideoRecordingPresenterModuleB to Dagger's Factory interface. get() delegates to the
 * static providesVideoSelfieView, which calls the module method and passes the result through
 * checkNotNullFromProvides.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory implements Factory<VideoRecordingContractB.View> {
  private final VideoRecordingPresenterModuleB module;

  public VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory(
      VideoRecordingPresenterModuleB module) {
    this.module = module;
  }

  @Override
  public VideoRecordingContractB.View get() {
    return providesVideoSelfieView(module);
  }

  public static VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory create(
      VideoRecordingPresenterModuleB module) {
    return new VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory(module);
  }

  public static VideoRecordingContractB.View providesVideoSelfieView(
      VideoRecordingPresenterModuleB instance) {
    // Throws at once if the module returns null, for example when the module was built with a null
    // view, instead of letting the presenter receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoSelfieView());
  }
}
