// Stand-in for OpenTok's Session: the video service is not part of this build. It connects at once
// and calls back its listener on the main thread in OpenTok's order: onConnected after connect();
// after publish(), the publisher's onStreamCreated, then the other side (the executive) joins with
// onStreamReceived and leaves after remoteStreamMillis with onStreamDropped; onDisconnected after
// disconnect(). No audio or video goes anywhere; the other side's signals arrive through receiveSignal.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
    /** How long the other side's stream stays before it is dropped; negative: it never leaves. */
    public static long remoteStreamMillis = 3000L;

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
    private final List<String> sentSignals = new ArrayList<>();
    private SessionListener listener;
    private SignalListener signalListener;
    private boolean connected;
    private Stream remoteStream;

    private Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    public void setSignalListener(SignalListener signalListener) {
        this.signalListener = signalListener;
    }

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
            if (remoteStreamMillis >= 0) {
                handler.postDelayed(() -> {
                    if (connected && listener != null && remoteStream == joined) {
                        listener.onStreamDropped(this, joined);
                    }
                }, remoteStreamMillis);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream own = publisher.getStream();
        if (own != null && publisher.getPublisherListener() != null) {
            handler.post(() -> publisher.getPublisherListener().onStreamDestroyed(publisher, own));
        }
    }

    public void subscribe(Subscriber subscriber) {}

    public void unsubscribe(Subscriber subscriber) {}

    /** Signals are kept, not sent: there is no other side to read them. */
    public void sendSignal(String type, String data) {
        sentSignals.add(type + ":" + data);
    }

    public List<String> getSentSignals() {
        return sentSignals;
    }

    /** The other side sends a signal: the signal listener gets it on the main thread. */
    public void receiveSignal(String type, String data) {
        handler.post(() -> {
            if (connected && signalListener != null) {
                signalListener.onSignalReceived(this, type, data, new Connection());
            }
        });
    }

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
