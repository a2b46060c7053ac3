// Stand-in for OpenTok's PublisherKit: the video service is not part of this build. It holds the
// publisher's listener, stream, view and renderer; no camera or microphone is opened, so no audio is sent.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError opentokError);
    }

    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private PublisherListener listener;
    private Stream stream;

    protected PublisherKit(Context context) {
        view = new FrameLayout(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public PublisherListener getPublisherListener() {
        return listener;
    }

    public Stream getStream() {
        return stream;
    }

    public void setPublishAudio(boolean publishAudio) {}

    public View getView() {
        return view;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public void destroy() {
        stream = null;
    }

    void attach(Stream stream) {
        this.stream = stream;
    }
}
