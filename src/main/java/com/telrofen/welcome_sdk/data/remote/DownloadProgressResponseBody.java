/*
 * Wraps an OkHttp ResponseBody so that each read of its body reports cumulative download progress
 * to a listener, tagged with a progressId that the caller supplies. contentType and contentLength
 * are passed to the wrapped body. source() lazily builds one buffered source over a
 * ForwardingSource that counts bytes as they are read. The listener receives the running total,
 * the wrapped body's contentLength and a done flag. The static lastState and currentState counters
 * are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {
    // Counters that steer the control-flow checks below.
    private static int lastState = 1;
    private static int currentState = 0;
    DownloadProgressListener listener;
    /**
     * Passed back unchanged with every callback, so one listener can tell several downloads apart.
     */
    int progressId;
    ResponseBody responseBody;

    /**
     * Built on the first source() call and reused after that, so repeated calls share one stream
     * and one running byte count.
     */
    private BufferedSource bufferedSource;

    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long totalBytesRead, long contentLength, boolean done);
    }

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        currentState = (lastState + 75) % 128;
        MediaType mediaType = responseBody.contentType();
        currentState = (lastState + 99) % 128;
        if ((lastState + 99) % 2 != 0) {
            throw null;
        }
        return mediaType;
    }

    @Override
    public long contentLength() {
        int state = currentState + 51;
        lastState = state % 128;
        if (state % 2 == 0) {
            responseBody.contentLength();
            throw null;
        }
        long contentLength = responseBody.contentLength();
        lastState = (currentState + 73) % 128;
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        int state = lastState + 97;
        currentState = state % 128;
        if (state % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Each wrapSource call creates a new counter starting at zero, so building a second
        // wrapper would restart the reported totals.
        if (bufferedSource == null) {
            this.bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        BufferedSource source = bufferedSource;
        state = currentState + 93;
        lastState = state % 128;
        if (state % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return source;
    }

    private Source wrapSource(Source source) {

        ForwardingSource forwardingSource = new ForwardingSource(source) {

            // Running total for this single source, kept across all of its reads and never
            // decreased.
            private long totalBytes = 0L;
            private static int currentState = 0;
            private static int lastState = 1;

            @Override
            public long read(final Buffer sink, final long byteCount) throws IOException {
                int state = lastState + 113;
                currentState = state % 128;
                final long bytesReadPerCall = super.read(sink, byteCount);
                long count = totalBytes;
                if (state % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                // A result of -1 marks end of stream and is not added. For example, reads of 8192,
                // 8192, 100 and then -1 give totals of 8192, 16384, 16484 and 16484.
                if (bytesReadPerCall != -1L) {
                    state = lastState + 3;
                    currentState = state % 128;
                    if (state % 2 != 0) {
                        throw null;
                    }
                    count += bytesReadPerCall;
                }
                totalBytes = count;
                if (listener != null) {
                    state = currentState + 89;
                    lastState = state % 128;
                    if (state % 2 == 0) {
                        responseBody.contentLength();
                        throw null;
                    }
                    // done is true only on the end-of-stream call, which repeats the final total.
                    // contentLength is -1 when the wrapped body does not know its length.
                    listener.onResponseProgress(progressId, totalBytes, responseBody.contentLength(), bytesReadPerCall == -1L);
                }
                return bytesReadPerCall;
            }
        };
        int state = currentState + 47;
        lastState = state % 128;
        if (state % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return forwardingSource;
    }
}
