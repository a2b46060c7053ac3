/*
 * Runs a video interview in one chain started by start(): it loads the interviewer's info, shows
 * the interviewer's name, adds the user to the interview queue and polls the user's queue position
 * until it reaches zero. It then creates an OpenTok session and hands it to connect on the main
 * thread. connect builds the session, attaches its listeners and connects, after which chat
 * signals flow in through the signal listener and out through sendChatMessage. The session field
 * is shared between connect, sendChatMessage and onDestroy, and stays null until connect runs. Any
 * error in the chain ends the conference with an ERROR result.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Puts the user in the interviewers' queue, shows the queue position until the user's turn, then joins the
 * interviewer's OpenTok session (its listener is {@link VideoConferencePresenter$1}); the interviewer's chat
 * messages arrive as the session's signals.
 */
public class VideoConferencePresenter implements VideoConferenceContract.Presenter {
    /**
     * The first position check runs at once (initial delay 0), then again every 3 seconds.
     */
    static final long QUEUE_POLL_SECONDS = 3;

    final IncodeWelcomeRepository repository;
    final VideoConferenceContract.View view;
    /**
     * Holds the start() chain, so clearing it in onDestroy stops queue polling and any pending
     * session creation.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until connect runs, so sendChatMessage and onDestroy check it first.
     */
    Session session;
    /**
     * setMuted does nothing while this is null.
     */
    Publisher publisher;
    Subscriber subscriber;
    boolean streamReceived;

    @Inject
    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        // The name is shown on the main thread, and the chain then moves back to io for the
        // repository calls. concatMap makes each position request finish before the next one
        // starts, and take(1) ends polling at the first position of 0. For example, positions 2, 1
        // and 0 at 0, 3 and 6 seconds create the session after the third check. An error at any
        // step reaches the view as an ERROR result.
        disposables.add(repository.getInterviewerInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info -> view.showInterviewerName(info.getInfoB()))
                .observeOn(Schedulers.io())
                .flatMap(info -> repository.addCustomerToInterviewQueue(info.getInfoA())
                        .flatMap(added -> Observable.interval(0, QUEUE_POLL_SECONDS, TimeUnit.SECONDS)
                                .concatMap(tick -> repository.getCustomerInterviewPosition(info.getInfoA()))
                                .filter(position -> position.position() == 0)
                                .take(1)))
                .flatMapSingle(turn -> repository.createOpenTokSession(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::connect,
                        error -> view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error))));
    }

    private void connect(ResponseCreateSession response) {
        session = new Session.Builder(view.getContext(), response.getOpenTokApiKey(), response.getSessionId()).build();
        // Both listeners are set before connect is called at the end of this method, so callbacks
        // from connecting reach them.
        session.setSessionListener(new VideoConferencePresenter$1(this, view.getContext()));
        session.setSignalListener((signalSession, type, data, connection) -> {
            // The signal type is the message class's simple name, the same name sendChatMessage
            // sends with; signals of any other type are ignored.
            if (VideoConferenceChatMessage.class.getSimpleName().equals(type)) {
                VideoConferenceChatMessage message = VideoConferenceChatMessage.fromMessage(data);
                // A null parse result is skipped, and only messages whose author is INTERVIEWER
                // are shown.
                if (message != null && message.author == VideoConferenceChatMessageAuthor.INTERVIEWER) {
                    view.showChatMessage(message);
                }
            }
        });
        // The token comes from the same response as the session id.
        session.connect(response.getToken());
    }

    @Override
    public void sendChatMessage(VideoConferenceChatMessage message) {
        // A message sent before connect has built the session is dropped without notice.
        if (session != null) {
            session.sendSignal(VideoConferenceChatMessage.class.getSimpleName(), message.toMessage());
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (publisher != null) {
            // Muting maps to not publishing audio: muted true sets publish audio to false.
            publisher.setPublishAudio(!muted);
        }
    }

    @Override
    public void onDestroy() {
        // clear() disposes the running chain but leaves the container usable. The session is
        // disconnected only if connect already built it.
        disposables.clear();
        if (session != null) {
            session.disconnect();
        }
    }
}
