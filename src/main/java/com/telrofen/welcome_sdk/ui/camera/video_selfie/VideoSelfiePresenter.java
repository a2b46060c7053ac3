/*
 * Publishes the final video selfie result on the SDK's video selfie bus through the base module
 * presenter's publishResult. The view is handed only to the base class, and onDestroy has nothing
 * of its own to release.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import javax.inject.Inject;

public class VideoSelfiePresenter extends BaseModulePresenter implements VideoSelfieContract.Presenter {

    @Inject
    public VideoSelfiePresenter(VideoSelfieContract.View view) {
        super(view);
    }

    @Override
    public void publishResult(VideoSelfieResult result) {
        publishResult(IncodeWelcome.getInstance().getVideoSelfieBus(), result);
    }

    @Override
    public void onDestroy() {
    }
}
