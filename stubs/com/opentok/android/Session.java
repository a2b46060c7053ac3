// Stand-in for OpenTok's Session: the video service is not part of this build. It connects at once
// and calls back its listener on the main thread in OpenTok's order: onConnected after connect();
// after publish(), the publisher's onStreamCreated, then the other side (the executive) joins with
// onStreamReceived and leaves 3 s later with onStreamDropped; onDisconnected after disconnect().
// No audio, video or signal goes anywhere, and the other side sends no signals.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    /** How long the other side's stream stays before it is dropped. */
    private static final long REMOTE_STREAM_MILLIS = 3000L;

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private SessionListener listener;
    private boolean connected;
    private Stream remoteStream;

    private Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /** The other side sends no signals, so the listener is never called. */
    public void setSignalListener(SignalListener signalListener) {}

    public void connect(String token) {
        handler.post(() -> {
            connected = true;
            if (listener != null) {
                listener.onConnected(this);
            }
        });
    }

    public void publish(PublisherKit publisher) {
        Stream own = new Stream("publisher-" + System.identityHashCode(publisher));
        publisher.attach(own);
        handler.post(() -> {
            if (publisher.getPublisherListener() != null) {
                publisher.getPublisherListener().onStreamCreated(publisher, own);
            }
        });
        handler.post(() -> {
            if (!connected || remoteStream != null) {
                return;
            }
            remoteStream = new Stream("remote-" + sessionId);
            Stream joined = remoteStream;
            if (listener != null) {
                listener.onStreamReceived(this, joined);
            }
            handler.postDelayed(() -> {
                if (connected && listener != null && remoteStream == joined) {
                    listener.onStreamDropped(this, joined);
                }
            }, REMOTE_STREAM_MILLIS);
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream own = publisher.getStream();
        if (own != null && publisher.getPublisherListener() != null) {
            handler.post(() -> publisher.getPublisherListener().onStreamDestroyed(publisher, own));
        }
    }

    public void subscribe(Subscriber subscriber) {}

    /** Signals are not sent: there is no other side to read them. */
    public void sendSignal(String type, String data) {}

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
        boolean wasConnected = connected;
        connected = false;
        remoteStream = null;
        if (wasConnected) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onDisconnected(this);
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
