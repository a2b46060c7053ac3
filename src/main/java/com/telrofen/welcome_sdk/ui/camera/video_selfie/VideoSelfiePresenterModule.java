/*
 * Dagger module that supplies the view given to its constructor, so the injected presenter
 * receives the activity that built the component.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoSelfiePresenterModule {
    private final VideoSelfieContract.View view;

    public VideoSelfiePresenterModule(VideoSelfieContract.View view) {
        this.view = view;
    }

    @Provides
    VideoSelfieContract.View provideVideoSelfieView() {
        return view;
    }
}
