/*
 * Pairs the call screen with its presenter. The presenter drives the View callbacks for the name,
 * videos, chat and end of the call, and the view sends start, chat messages and the mute state to
 * the presenter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface VideoConferenceContract {

    interface View extends BaseView {
        void showInterviewerName(String name);

        void hideLoadingSpinner();

        void showMyVideo(android.view.View view);

        void showInterviewerVideo(android.view.View view);

        void onVideoConferenceSet();

        /**
         * This is called with the call's final result. In VideoConferenceActivity it publishes the
         * result and finishes.
         */
        void onVideoConferenceEnded(VideoConferenceResult result);

        void showChatMessage(VideoConferenceChatMessage message);
    }

    interface Presenter extends BasePresenter {
        /**
         * VideoConferenceActivity calls this last in onCreate, after its listeners are in place.
         */
        void start();

        void sendChatMessage(VideoConferenceChatMessage message);

        void setMuted(boolean muted);
    }
}
