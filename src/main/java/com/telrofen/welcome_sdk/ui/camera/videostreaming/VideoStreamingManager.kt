/*
 * Holds one session, one publisher and the recording's server ids as mutable state. startStreaming
 * asks the repository for a session. On the main thread, connect keeps the recording id, builds a
 * publisher and joins the session. Once the session connects, it applies the stored flag, which
 * publishes or unpublishes the camera. The first stream the publisher creates sets streamId and
 * asks the server to record it. awaitAllStreamsSuccessfullyClosed asks the server to stop that
 * recording. After that, leave clears the session, publisher and streamId, so a later
 * startStreaming can join again.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.StreamFramesModule
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Streams a capture module's camera to the server through an OpenTok session, which the server records: the
 * session is joined when the module starts, the camera is published while its frames may be streamed, and the
 * recording is stopped before the session is left.
 */
class VideoStreamingManager @Inject constructor(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {
    private val disposables = CompositeDisposable()
    private var session: Session? = null
    private var publisher: Publisher? = null
    private var archiveId: String? = null
    private var streamId: String? = null
    /**
     * The flag is remembered so that a value set before the session connects is applied in
     * onConnected.
     */
    private var frameStreamingAllowed = false

    fun isStreaming() = session != null

    /** Joins a session for [module] when the server offers streaming. */
    fun startStreaming(module: StreamFramesModule) {
        // Nothing happens while a session exists or when the repository offers no streaming.
        if (session != null || !repository.isVideoStreamingAvailable) return
        disposables.add(repository.createOpenTokSession(null)
            .doOnSubscribe(OpenTokSessionLambda(module))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::connect, StartRecordingErrorLogger))
    }

    /** The camera is published only while its frames may be streamed. */
    fun setFrameStreamingAllowed(allowed: Boolean) {
        frameStreamingAllowed = allowed
        // Before connect has run there is nothing to publish. onConnected uses the stored flag
        // later.
        val session = session ?: return
        val publisher = publisher ?: return
        if (allowed) session.publish(publisher) else session.unpublish(publisher)
    }

    /** Stops the server's recording of the stream, then leaves the session. */
    fun awaitAllStreamsSuccessfullyClosed() {
        // With no stream yet there is no recording to stop, so this only leaves.
        val streamId = streamId ?: return leave()
        // The lambda passed with the stop request turns frame streaming off. doFinally runs leave
        // after success, error or disposal, so the session is left even when the stop request
        // fails.
        disposables.add(repository.stopOpenTokStreamRecording(streamId) { setFrameStreamingAllowed(false) }
            .doOnSubscribe(StopRecordingDisposableLogger(streamId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(::leave)
            .subscribe({}, VideoStreamingManagerAwaitAllStreamsSuccessfullyClosed3))
    }

    /**
     * With no session or publisher, the null-safe calls skip, and the fields are cleared either
     * way.
     */
    private fun leave() {
        session?.disconnect()
        session = null
        publisher?.destroy()
        publisher = null
        streamId = null
    }

    private fun connect(response: ResponseCreateSession) {
        // The recording id is kept for the start-recording request, which is sent once the
        // publisher's stream exists.
        archiveId = response.getVideoRecordingId()
        val publisher = Publisher.Builder(application).build()
        publisher.setPublisherListener(publisherListener)
        this.publisher = publisher
        session = Session.Builder(application, response.getOpenTokApiKey(), response.getSessionId()).build().apply {
            setSessionListener(sessionListener)
            connect(response.getToken())
        }
    }

    private fun startRecording(streamId: String) {
        // streamId is set before the request, so later onStreamCreated calls see it and do not
        // start a second recording.
        this.streamId = streamId
        disposables.add(repository.startOpenTokStreamRecording(streamId, archiveId)
            .doOnSubscribe(StreamRecordingLogger(streamId))
            .subscribeOn(Schedulers.io())
            .subscribe(StartOpenTokStreamRecordingAction, StartRecordingErrorLogger))
    }

    private val sessionListener = object : Session.SessionListener {
        // Publishes or unpublishes now that the session is connected, using whatever value was
        // last set.
        override fun onConnected(session: Session) = setFrameStreamingAllowed(frameStreamingAllowed)

        override fun onDisconnected(session: Session) = Unit

        override fun onStreamReceived(session: Session, stream: Stream) = Unit

        override fun onStreamDropped(session: Session, stream: Stream) = Unit

        override fun onError(session: Session, opentokError: OpentokError) = Timber.e(opentokError.exception)
    }

    private val publisherListener = object : PublisherKit.PublisherListener {
        override fun onStreamCreated(publisher: PublisherKit, stream: Stream) {
            // Only the first stream starts a recording, because streamId stays set until leave
            // clears it.
            if (streamId == null) startRecording(stream.streamId)
        }

        override fun onStreamDestroyed(publisher: PublisherKit, stream: Stream) = Unit

        override fun onError(publisher: PublisherKit, opentokError: OpentokError) = Timber.e(opentokError.exception)
    }
}
