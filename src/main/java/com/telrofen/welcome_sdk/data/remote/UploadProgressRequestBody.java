/*
 * Wraps an OkHttp RequestBody so that the bytes it writes are counted and reported to a listener
 * along with the wrapped body's length. writeTo increments writeCount, then streams the wrapped
 * body through a buffered CountingSink and flushes it. CountingSink reports only when writeCount
 * exceeds threshold. The constructor sets threshold to 1 when debounce is true and 0 otherwise, so
 * a debounced body stays silent on its first write and reports from its second write onward.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {
    // Counters that steer the control-flow checks below.
    private static int lastState = 1;
    private static int currentState = 0;

    /**
     * Counts writeTo calls on this body and is never reset, so once it passes threshold every
     * later write reports progress.
     */
    int writeCount = 0;
    int threshold;
    UploadProgressListener listener;

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private RequestBody requestBody;

    final class CountingSink extends ForwardingSink {

        private static int lastState = 1;
        private static int currentState = 0;

        /**
         * Each writeTo creates a new CountingSink, so this total restarts at zero on every write
         * of the body.
         */
        private long bytesWritten = 0;
        private UploadProgressRequestBody uploadBody;

        CountingSink(Sink delegate) {
            super(delegate);
            this.uploadBody = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Progress is only reported once the body has been written more times than the threshold.
            if (uploadBody.writeCount > uploadBody.threshold) {
                lastState = (currentState + 7) % 128;
                // Bytes are counted only after the threshold is passed. For example, with debounce
                // on, a 3000-byte body reports nothing on its first write and reaches 3000 on its
                // second.
                bytesWritten += byteCount;
                if (uploadBody.listener != null) {
                    int state = lastState + 113;
                    currentState = state % 128;
                    if (state % 2 != 0) {
                        uploadBody.listener.onRequestProgress(bytesWritten, uploadBody.contentLength());
                        throw null;
                    }
                    uploadBody.listener.onRequestProgress(bytesWritten, uploadBody.contentLength());
                }
            }
        }
    }

    private void initialize(RequestBody requestBody, UploadProgressListener listener, int debounceThreshold) {
        currentState = (lastState + 39) % 128;
        this.requestBody = requestBody;
        this.listener = listener;
        this.threshold = debounceThreshold;
        currentState = (lastState + 71) % 128;
    }

    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener listener, boolean debounce) {
        initialize(requestBody, listener, debounce ? 1 : 0);
    }

    @Override
    public MediaType contentType() {
        int state = currentState + 113;
        lastState = state % 128;
        if (state % 2 == 0) {
            requestBody.contentType();
            throw null;
        }
        MediaType mediaType = requestBody.contentType();
        currentState = (lastState + 45) % 128;
        return mediaType;
    }

    @Override
    public long contentLength() {
        lastState = (currentState + 79) % 128;
        long contentLength;
        try {
            contentLength = requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 is the RequestBody value for an unknown length, so a failure here looks to
            // callers and listeners like an unknown size.
            return -1;
        }
        currentState = (lastState + 37) % 128;
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeCount++;
        // The buffer gives the wrapped body the BufferedSink it expects, while every byte it
        // writes still passes through the counter.
        final BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through CountingSink to sink. Without it,
        // the tail of the body would be neither sent on nor counted.
        bufferedSink.flush();
        lastState = (currentState + 13) % 128;
    }
}
