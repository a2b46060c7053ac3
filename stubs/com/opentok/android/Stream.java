// Stand-in for OpenTok's Stream: the video service is not part of this build. A stream is its id.
package com.opentok.android;

public class Stream {
    private final String streamId;

    Stream(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }
}
