/*
 * Pairs the activity's view, which adds nothing to BaseView, with a presenter whose only added
 * call publishes the final video selfie result.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface VideoSelfieContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void publishResult(VideoSelfieResult result);
    }
}
