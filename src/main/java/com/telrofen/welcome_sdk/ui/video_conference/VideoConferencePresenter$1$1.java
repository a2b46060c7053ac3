/*
 * Listens to the user's published OpenTok stream. Stream creation and destruction are only logged
 * with the stream id. An error ends the call with an ERROR result that carries the OpenTok
 * exception. The listener reaches the view through the session listener it was constructed with.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

import timber.log.Timber;

/** The user's own stream: a publishing error ends the conference. */
class VideoConferencePresenter$1$1 implements PublisherKit.PublisherListener {
    private final VideoConferencePresenter$1 sessionListener;

    VideoConferencePresenter$1$1(VideoConferencePresenter$1 sessionListener) {
        this.sessionListener = sessionListener;
    }

    @Override
    public void onStreamCreated(PublisherKit publisher, Stream stream) {
        Timber.d("Publishing %s", stream.getStreamId());
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisher, Stream stream) {
        Timber.d("Stopped publishing %s", stream.getStreamId());
    }

    @Override
    public void onError(PublisherKit publisher, OpentokError opentokError) {
        // With VideoConferenceActivity as the view, this publishes the ERROR result on the bus and
        // closes the call screen.
        sessionListener.presenter.view.onVideoConferenceEnded(
                new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
    }
}
