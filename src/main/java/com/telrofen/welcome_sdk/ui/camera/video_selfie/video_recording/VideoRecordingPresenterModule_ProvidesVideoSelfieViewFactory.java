/*
 * Dagger factory that supplies VideoRecordingContract.View. get calls the static
 * providesVideoSelfieView, which reads the view from the module it was created with.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory<VideoRecordingContract.View> {
  private final VideoRecordingPresenterModule module;

  public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(
      VideoRecordingPresenterModule module) {
    this.module = module;
  }

  @Override
  public VideoRecordingContract.View get() {
    return providesVideoSelfieView(module);
  }

  public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(
      VideoRecordingPresenterModule module) {
    return new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
  }

  public static VideoRecordingContract.View providesVideoSelfieView(
      VideoRecordingPresenterModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a module built with a null
    // view fails on the first request.
    return Preconditions.checkNotNullFromProvides(module.providesVideoSelfieView());
  }
}
