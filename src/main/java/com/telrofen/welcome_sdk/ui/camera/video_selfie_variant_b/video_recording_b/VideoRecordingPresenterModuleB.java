/*
 * Dagger module that holds the recording screen's View from construction and returns that same
 * instance whenever a VideoRecordingContractB.View is requested.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordingPresenterModuleB {

    private final VideoRecordingContractB.View mView;

    public VideoRecordingPresenterModuleB(VideoRecordingContractB.View view) {
        mView = view;
    }

    @Provides
    VideoRecordingContractB.View providesVideoSelfieView() {
        return mView;
    }
}
