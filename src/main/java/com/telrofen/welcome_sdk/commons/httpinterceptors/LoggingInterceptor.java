/*
 * Logs each HTTP exchange that passes through an OkHttp chain using Timber, then returns the
 * downstream response unchanged. intercept builds a request start line and prints the request body
 * only when its first code points look like text. It times chain.proceed, logs the status, URL,
 * elapsed milliseconds and size, and finally logs the response body from a buffered copy. Every
 * fixed fragment of log text is built at runtime by decodeString or decodeShiftedString, which
 * call reflected helpers cached in ReflectionCache under integer keys. The static initializer must
 * fill the key fields and decodeTable before the first decode, because it also builds CHARSET with
 * decodeString.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.decoder.BlockDecoderState;
import com.runtime.decoder.ResultHolder;
import com.a.d.ReflectionCache;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

/**
 * Implements Interceptor so it can be added to an OkHttpClient; it declares no instance fields, so
 * every instance shares the static state below.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Byte source walked by decodeFromTable to build reflected method names; init() assigns it
     * before any decode runs.
     */
    private static byte[] decodeTable;
    private static int tableSeed;
    /**
     * Passed as the second argument of the per-character mapping call in decodeShiftedString;
     * assigned in initKeyChars.
     */
    private static int keyTable;
    /**
     * Round keys for decodeString: keyC and keyB are XORed with a long constant and truncated to a
     * char before being mixed in, while keyA and keyD go unchanged to the reflected round
     * function.
     */
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static char keyA;
    /**
     * Counters bumped inside the decode helpers; each update is reduced modulo 128, so for
     * non-negative inputs they stay within 0 to 127.
     */
    private static int rotorA;
    private static int rotorB;
    /**
     * Counters advanced in the same way by intercept and isPrintableText; the parity of a fresh
     * sum picks a branch at several points there.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Fallback charset for request and response bodies whose Content-Type has no charset
     * parameter; assigned once in the static initializer.
     */
    private static final Charset CHARSET;

    /**
     * Returns exactly the response from chain.proceed; logging reads bodies only through local
     * buffers or copies, and a failure in proceed is logged and then rethrown unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        // chain.connection() is null when this runs as an application interceptor, before a
        // connection exists, so HTTP/1.1 is logged as a default in that case.
        Connection connection = chain.connection();
        Protocol protocol;
        if (connection == null) {
            protocol = Protocol.HTTP_1_1;
        } else {
            // With sequenceA at its initial 0, step is 111 and sequenceB becomes 111; the odd step
            // selects the plain protocol read.
            int step = sequenceA + 111;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                protocol = connection.protocol();
                int unreachable = 94 / 0;
            } else {
                protocol = connection.protocol();
            }
        }

        // Every log fragment follows one pattern: a one-slot Object array receives the String from
        // a decode helper, and intern() returns the pooled copy before it is appended.
        StringBuilder requestStartMessage = new StringBuilder();
        Object[] requestPrefix = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 5, requestPrefix);
        String requestStartText = requestStartMessage.append(((String) requestPrefix[0]).intern()).append(request.method())
                .append(' ').append(request.url()).append(' ').append(protocol).toString();
        // RequestBody.contentLength() returns -1 when the length is unknown, and that -1 is
        // printed as is.
        if (hasRequestBody) {
            StringBuilder withLength = new StringBuilder().append(requestStartText);
            Object[] lengthPrefix = new Object[1];
            decodeString("", 1 - ImageFormat.getBitsPerPixel(0), lengthPrefix);
            withLength.append(((String) lengthPrefix[0]).intern()).append(requestBody.contentLength());
            Object[] lengthSuffix = new Object[1];
            decodeShiftedString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                    Gravity.getAbsoluteGravity(0, 0) + 131, 10 - (byte) KeyEvent.getModifierMetaStateMask(), true,
                    lengthSuffix);
            requestStartText = withLength.append(((String) lengthSuffix[0]).intern()).toString();
        }
        Timber.d(requestStartText);

        if (hasRequestBody) {
            // The body is serialized into a private Buffer so it can be inspected and read without
            // touching the request that still goes downstream.
            Buffer buffer = new Buffer();
            Charset charset = CHARSET;
            MediaType contentType = requestBody.contentType();
            boolean skipBody;
            if (contentType != null) {
                // charset(charset) returns the charset declared in the media type, or the passed
                // default when none is declared.
                charset = contentType.charset(charset);
                if (contentType.type() != null) {
                    String type = contentType.type();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] skippedType = new Object[1];
                    // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the requested
                    // fragment length is 9.
                    decodeString("", 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), skippedType);
                    // A body whose top-level media type equals this fragment is never written; the
                    // buffer then stays empty, isPrintableText returns true for an empty buffer,
                    // and the content line below logs nothing after its prefix.
                    if (type.equals(((String) skippedType[0]).intern())) {
                        int step = sequenceA + 121;
                        sequenceB = step % 128;
                        skipBody = true;
                    } else {
                        skipBody = false;
                    }
                } else {
                    skipBody = false;
                }
            } else {
                skipBody = false;
            }
            if (!skipBody) {
                int step = sequenceA + 67;
                sequenceB = step % 128;
                requestBody.writeTo(buffer);
            }
            // Logs an empty line as a separator before the body content.
            Timber.d("");
            // Printable bodies get their text plus an end line with method and length; other
            // bodies get only an end line, built from different fragments.
            if (isPrintableText(buffer)) {
                StringBuilder bodyMessage = new StringBuilder();
                Object[] bodyPrefix = new Object[1];
                decodeShiftedString("", 2 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getSize(0) + 107,
                        6 - TextUtils.indexOf("", ""), false, bodyPrefix);
                // readString drains only the local buffer, using the charset resolved from
                // Content-Type.
                Timber.d(bodyMessage.append(((String) bodyPrefix[0]).intern()).append(buffer.readString(charset)).toString());

                StringBuilder endMessage = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] endPrefix = new Object[1];
                decodeString("", 9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), endPrefix);
                endMessage.append(((String) endPrefix[0]).intern()).append(request.method());
                Object[] lengthPrefix = new Object[1];
                decodeString("", 2 - (ViewConfiguration.getTapTimeout() >> 16), lengthPrefix);
                endMessage.append(((String) lengthPrefix[0]).intern()).append(requestBody.contentLength());
                Object[] lengthSuffix = new Object[1];
                decodeShiftedString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9, 130 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, true, lengthSuffix);
                Timber.d(endMessage.append(((String) lengthSuffix[0]).intern()).toString());
            } else {
                StringBuilder endMessage = new StringBuilder();
                Object[] endPrefix = new Object[1];
                // Color.green(0) is 0, so this fragment has length 8.
                decodeString("", 8 - Color.green(0), endPrefix);
                endMessage.append(((String) endPrefix[0]).intern()).append(request.method());
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] lengthPrefix = new Object[1];
                decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9, lengthPrefix);
                endMessage.append(((String) lengthPrefix[0]).intern()).append(requestBody.contentLength());
                Object[] lengthSuffix = new Object[1];
                decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19, lengthSuffix);
                Timber.d(endMessage.append(((String) lengthSuffix[0]).intern()).toString());
            }
        } else {
            // Requests without a body log only an end line carrying the method.
            StringBuilder endMessage = new StringBuilder();
            Object[] endPrefix = new Object[1];
            decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 8, endPrefix);
            Timber.d(endMessage.append(((String) endPrefix[0]).intern()).append(request.method()).toString());
        }

        // Timing starts after request logging, so the measured time covers only chain.proceed and
        // everything downstream of it.
        long startNanos = System.nanoTime();

        Response response;

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            StringBuilder failureMessage = new StringBuilder();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] failurePrefix = new Object[1];
            decodeString("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16, failurePrefix);
            Timber.d(failureMessage.append(((String) failurePrefix[0]).intern()).append(e).toString());
            throw e;
        }

        // The conversion truncates: 1,999,999 ns elapsed is logged as 1 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);

        ResponseBody responseBody = response.body();
        // Taken from the body before it is buffered; -1 means the length is unknown.
        long contentLength = responseBody.contentLength();
        String bodySize;
        // A known length prints as the number followed by a unit fragment; an unknown length is
        // replaced by a fixed fragment instead of printing -1.
        if (contentLength != -1L) {
            StringBuilder sizeText = new StringBuilder().append(contentLength);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] sizeSuffix = new Object[1];
            decodeShiftedString("", 4 - (ViewConfiguration.getTapTimeout() >> 16),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 138,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4, true, sizeSuffix);
            bodySize = sizeText.append(((String) sizeSuffix[0]).intern()).toString();
        } else {
            Object[] unknownSize = new Object[1];
            decodeString("", 14 - (ViewConfiguration.getTapTimeout() >> 16), unknownSize);
            bodySize = ((String) unknownSize[0]).intern();
        }

        StringBuilder responseMessage = new StringBuilder();
        Object[] responsePrefix = new Object[1];
        // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and the prefix length is 4.
        decodeString("", (android.os.Process.myPid() >> 22) + 4, responsePrefix);
        // The URL comes from response.request(), the request that produced this response, which
        // can differ from the original one after redirects or rewrites further down the chain.
        responseMessage.append(((String) responsePrefix[0]).intern()).append(response.code()).append(' ')
                .append(response.message()).append(' ').append(response.request().url());
        Object[] durationPrefix = new Object[1];
        decodeString("", 2 - (ViewConfiguration.getJumpTapTimeout() >> 16), durationPrefix);
        responseMessage.append(((String) durationPrefix[0]).intern()).append(tookMs);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] durationSuffix = new Object[1];
        decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2, durationSuffix);
        responseMessage.append(((String) durationSuffix[0]).intern());
        Object[] sizeSeparator = new Object[1];
        decodeShiftedString("", Color.red(0) + 1, TextUtils.indexOf("", "", 0) + 80,
                (ViewConfiguration.getEdgeSlop() >> 16) + 2, true, sizeSeparator);
        responseMessage.append(((String) sizeSeparator[0]).intern()).append(bodySize);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] bodySuffix = new Object[1];
        decodeShiftedString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1,
                135 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false, bodySuffix);
        Timber.d(responseMessage.append(((String) bodySuffix[0]).intern()).append(')').toString());

        // HttpHeaders.hasBody is false for responses that cannot carry a body, such as replies to
        // HEAD or 204 and 304 statuses, so only a fixed line is logged.
        if (!HttpHeaders.hasBody(response)) {
            Object[] noBodyText = new Object[1];
            decodeString("", 12 - TextUtils.indexOf("", "", 0), noBodyText);
            Timber.d(((String) noBodyText[0]).intern());
        } else {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's own buffer;
            // because that buffer backs the ResponseBody, the caller can still read the full body
            // later, but the entire body is held in memory.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = CHARSET;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                int step = sequenceA + 45;
                sequenceB = step % 128;
                // The declared Content-Type charset wins; otherwise CHARSET is used.
                charset = contentType.charset(charset);
                step = sequenceB + 99;
                sequenceA = step % 128;
            }

            // Non-text bodies are summarized by their buffered byte count, and the method returns
            // early without a content line.
            if (!isPrintableText(buffer)) {
                Timber.d("");
                StringBuilder binaryMessage = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] binaryPrefix = new Object[1];
                decodeShiftedString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                        112 - (byte) KeyEvent.getModifierMetaStateMask(),
                        21 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false, binaryPrefix);
                binaryMessage.append(((String) binaryPrefix[0]).intern()).append(buffer.size());
                Object[] binarySuffix = new Object[1];
                decodeString("", TextUtils.getOffsetBefore("", 0) + 19, binarySuffix);
                Timber.d(binaryMessage.append(((String) binarySuffix[0]).intern()).toString());
                return response;
            }

            // A declared length of 0 skips the content line, while an unknown length (-1) still
            // prints it.
            if (contentLength != 0L) {
                Timber.d("");
                StringBuilder bodyMessage = new StringBuilder();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] bodyPrefix = new Object[1];
                decodeShiftedString("", KeyEvent.getDeadChar(0, 0) + 3, KeyEvent.normalizeMetaState(0) + 107,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5, false, bodyPrefix);
                // clone() reads from a copy, so the buffered bytes stay in place for the
                // application to consume.
                Timber.d(bodyMessage.append(((String) bodyPrefix[0]).intern()).append(buffer.clone().readString(charset))
                        .toString());
            }

            StringBuilder endMessage = new StringBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] endPrefix = new Object[1];
            decodeShiftedString("", View.getDefaultSize(0, 0) + 2,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 99,
                    (android.os.Process.myTid() >> 22) + 14, false, endPrefix);
            // buffer.size() reports the bytes actually buffered, which can differ from the
            // declared contentLength.
            endMessage.append(((String) endPrefix[0]).intern()).append(buffer.size());
            Object[] endSuffix = new Object[1];
            decodeShiftedString("", 57 - AndroidCharacter.getMirror('0'), 131 - Color.green(0),
                    11 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, endSuffix);
            Timber.d(endMessage.append(((String) endSuffix[0]).intern()).toString());
        }

        return response;
    }

    // Decodes an obfuscated string two characters at a time over 16 rounds.
    private static void decodeString(String string, int length, Object[] result) {
        // Any Throwable, including checked ones from reflection, leaves through sneakyThrow, so
        // callers need no throws clause.
        try {
            int step = rotorA + 13;
            rotorB = step % 128;
            // Reading chars[index + 1] requires an even input length, and the result keeps only
            // the first length output chars, so length must not exceed the input length.
            char[] chars = string != null ? string.toCharArray() : null;
            BlockDecoderState state = new BlockDecoderState();
            char[] decoded = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            // Nothing in this method changes state.index; the loop ends only because the reflected
            // call after each pair advances it.
            while (state.index < chars.length) {
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
                // round and -22782 after the second; it enters each mix by integer addition.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = rotorA + 27;
                    rotorB = roundStep % 128;
                    char right = pair[1];
                    char left = pair[0];
                    // Each half-round mixes one char of the pair with sum and a key, and the
                    // reflected four-int function combines that with the other char to produce its
                    // replacement; left updates right first, then the new right updates left.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xab3b52b084b992e7L);
                    int shiftedLeft = left >>> 5;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyA;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The Method is cached under this key; on a miss the class is loaded
                        // through ReflectionCache.loadClass, the name comes from decodeFromTable,
                        // and the result is stored so later rounds skip the lookup. Both halves
                        // use the same key, so whichever runs first fills the cache.
                        Object method = ReflectionCache.methods.get(893269057);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9670),
                                    2315 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 20);
                            Object[] name = new Object[1];
                            decodeFromTable((byte) 0, (byte) 0, (byte) 1, name);
                            method = decoderClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(893269057, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error, while lookup errors that have no cause are rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char oldLeft = pair[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyB ^ 0xab3b52b084b992e7L);
                    int shiftedRight = newRight >>> 5;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = ReflectionCache.methods.get(893269057);
                        if (method == null) {
                            char classKey = (char) (9671 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int classOffset = View.MeasureSpec.getSize(0) + 2315;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19);
                            Object[] name = new Object[1];
                            decodeFromTable((byte) 0, (byte) 0, (byte) 1, name);
                            method = decoderClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(893269057, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the transformed pair is stored at the same two positions it was
                // read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1150115426);
                    if (method == null) {
                        char classKey = (char) (10351 - (ViewConfiguration.getScrollBarSize() >> 8));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 682,
                                Color.alpha(0) + 61);
                        Object[] name = new Object[1];
                        decodeFromTable((byte) 0, (byte) 0, (byte) 0, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1150115426, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // String(char[], offset, count) throws when length is negative or exceeds the array.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters.
    private static void decodeShiftedString(String string, int shift, int offset, int length, boolean reverse,
            Object[] result) {
        try {
            // Needs at least length input chars; each is offset, mapped through a reflected
            // two-int call keyed by keyTable, and the whole result may then be rotated and
            // reversed.
            char[] chars = string != null ? string.toCharArray() : null;
            ResultHolder holder = new ResultHolder();
            char[] decoded = new char[length];
            holder.index = 0;
            // holder.index is advanced only by the reflected (holder, holder) call at the end of
            // each pass, which the loop relies on to terminate.
            while (holder.index < length) {
                holder.currentChar = chars[holder.index];
                // The char cast wraps the sum to 16 bits, e.g. offset 80 on char 65500 gives 65580
                // - 65536 = 44.
                decoded[holder.index] = (char) (offset + holder.currentChar);
                int position = holder.index;
                char current = decoded[position];
                int key = keyTable;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(1612353155);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                (char) (53249 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                2172 - ImageFormat.getBitsPerPixel(0), -16777198 - Color.rgb(0, 0, 0));
                        Object[] name = new Object[1];
                        decodeFromTable((byte) 0, (byte) 0, (byte) 0xa, name);
                        method = decoderClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1612353155, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(-1362516087);
                    if (method == null) {
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 23129),
                                View.combineMeasuredStates(0, 0) + 2097, Color.argb(0, 0, 0, 0) + 19);
                        Object[] name = new Object[1];
                        decodeFromTable((byte) 0, (byte) 0, (byte) 0xd, name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362516087, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = rotorA + 113;
                rotorB = step % 128;
            }
            // Rotates left by shift, so the first shift chars move to the end: "abcde" with shift
            // 2 becomes "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                int step = rotorB + 61;
                rotorA = step % 128;
                holder.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - holder.shift, holder.shift);
                System.arraycopy(copy, holder.shift, decoded, 0, length - holder.shift);
            }

            // Reversal runs after rotation and turns "cdeab" into "baedc"; this loop also relies
            // on the reflected call to advance holder.index.
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = decoded[length - holder.index - 1];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methods.get(-1362516087);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    (char) (23130 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 2098,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 19);
                            Object[] name = new Object[1];
                            decodeFromTable((byte) 0, (byte) 0, (byte) 0xd, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1362516087, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int step = rotorA + 1;
                rotorB = step % 128;
                decoded = reversed;
            }

            // With neither rotation nor reversal, the result is just the mapped chars in input
            // order.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns true if the first code points of the buffer contain no control characters other than whitespace.
    private static boolean isPrintableText(Buffer buffer) {
        // Copies at most the first 64 bytes into a separate buffer, so reading code points never
        // consumes the caller's buffer.
        try {
            Buffer prefix = new Buffer();
            buffer.copyTo(prefix, 0L, buffer.size() < 64L ? buffer.size() : 64L);
            int codePoints = 0;
            // At most 16 code points are checked; an empty buffer is exhausted at once and yields
            // true.
            while (codePoints < 16 && !prefix.exhausted()) {
                int step = sequenceA + 73;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    Character.isISOControl(prefix.readUtf8CodePoint());
                    ((Object) null).hashCode();
                    throw null;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are ISO controls but also whitespace, so they
                // pass; a NUL byte fails.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    step = sequenceB + 5;
                    sequenceA = step % 128;
                    step = sequenceA + 103;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                codePoints++;
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Sets the round keys and the mapping key; this must run before the first decodeString or
     * decodeShiftedString call, which the static initializer ensures.
     */
    static void initKeyChars() {
        keyA = '\u79ba';
        keyB = '\u486b';
        keyC = '\ub67a';
        keyD = '\u59d7';
        keyTable = 267111984;
    }

    // Builds a string from the decode table, used as a reflected method name.
    private static void decodeFromTable(short length, short start, byte seed, Object[] result) {
        // position starts at start * 3 + 4 and value at seed + 108; each further output byte adds
        // the next table byte to the running value.
        int position = start * 3 + 4;
        int value = seed + 108;
        byte[] table = decodeTable;
        // The output holds length * 4 + 1 bytes; every call here passes length 0, so the loop
        // stores the first value and returns before reading the table.
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        // Without a table, position is folded into value and advanced by one before the loop.
        if (table == null) {
            int next = position;
            next++;
            index = -1;
            value = position + value;
            position = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char the byte's unsigned value with a high
                // byte of 0.
                result[0] = new String(bytes, 0);
                return;
            }
            // For lengths above 0 the table must hold enough bytes from position onward, or
            // indexing throws.
            byte tableByte = table[position];
            position++;
            value = tableByte + value;
        }
    }

    /**
     * Installs the table read by decodeFromTable; called first in the static block, before any
     * decode.
     */
    static void init() {
        decodeTable = new byte[]{};
        tableSeed = 229;
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked or not, is thrown without wrapping.
     * The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
     * sees that path end, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Order matters: init and initKeyChars fill the table and keys that decodeString reads,
        // and only after that is CHARSET built.
        init();
        rotorA = 0;
        rotorB = 1;
        sequenceA = 0;
        sequenceB = 1;
        initKeyChars();
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionChild(0L);
        Object[] charsetName = new Object[1];
        // For any long-press timeout below 65536 ms the shift yields 0, so the charset name length
        // is 5.
        decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 5, charsetName);
        // Charset.forName throws for an unknown or unsupported name, which would surface as
        // ExceptionInInitializerError and leave the class unusable.
        CHARSET = Charset.forName(((String) charsetName[0]).intern());
        int step = sequenceA + 7;
        sequenceB = step % 128;
    }

}
