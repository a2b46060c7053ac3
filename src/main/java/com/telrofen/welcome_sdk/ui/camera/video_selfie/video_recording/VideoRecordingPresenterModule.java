/*
 * Dagger module that hands the graph the VideoRecordingContract.View it was built with.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordingPresenterModule {

  private final VideoRecordingContract.View mView;

  public VideoRecordingPresenterModule(VideoRecordingContract.View mView) {
    this.mView = mView;
  }

  @Provides
  VideoRecordingContract.View providesVideoSelfieView() {
    return mView;
  }
}
