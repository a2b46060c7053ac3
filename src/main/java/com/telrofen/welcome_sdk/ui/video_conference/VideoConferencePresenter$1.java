/*
 * Listens to an OpenTok Session for the video conference screen and drives the outer presenter and
 * its view from the session's callbacks. On connect it builds and publishes the local Publisher
 * and sends a signal. A received stream shows both video views, subscribes once to the remote
 * stream and reports an analytics event. A dropped stream or a session error ends the conference
 * with a result for the view. The presenter's streamReceived flag, set in onStreamReceived,
 * decides in onStreamDropped whether that end is a success or an error. Every log text, renderer
 * style and error message is produced at run time by decode, which resolves its helpers by
 * reflection and caches them in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.a.d.ReflectionCache;
import com.guard.runtime.CipherState;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.lang.reflect.Method;
import java.util.HashMap;

import timber.log.Timber;

class VideoConferencePresenter$1
        implements Session.SessionListener {
    /**
     * Outer presenter whose session, publisher, subscriber, view, repository and streamReceived
     * flag the callbacks read and write; the shared conference state lives there, not in this
     * listener.
     */
    final VideoConferencePresenter presenter;
    /**
     * Used to build both the Publisher and the Subscriber, so it has to stay usable for as long as
     * the session can call back.
     */
    private Context context;
    /**
     * Step table read by decodeMethodName; set once by initKeys, which the static initializer runs
     * before anything else.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * rotationLow/rotationHigh and stepIndex/stepCounter are static counters shared by all
     * instances; every update reduces them modulo 128, so they stay in 0..127.
     */
    private static int rotationLow;
    private static int rotationHigh;
    private static int stepIndex;
    private static int stepCounter;
    /**
     * Source of both the key array and the round keys in decode; roundKeys is sized from it and
     * indexed up to 17, so decode needs at least 18 entries here.
     */
    private static int[] keyTable;

    // Decrypts packed int blocks with a 16-round Feistel-style cipher; the key
    // schedule and round helpers are resolved by reflection and cached.
    private static void decode(int[] encoded, int length, Object[] result) {
        // Every failure below, including the labelled breaks, ends in the outer catch, which
        // passes it through rethrow so checked exceptions leave without being declared.
        try {
            // Carries the left/right halves and blockIndex between this loop and the reflected
            // round and step helpers, which receive it as arguments.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output buffer is twice the input length; the
            // final String is cut to length chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            // A reflection failure breaks out of this block with failure set, and the code after
            // the block unwraps it and throws it.
            resolve: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    // Each key is passed through a reflected int-to-int helper. The Method is
                    // looked up once and kept in ReflectionCache under a fixed id, so later calls
                    // skip the class load.
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0,
                                        0) + 57693), TextUtils.indexOf("", '0', 0, 0) + 150,
                                        25 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break resolve;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    keys = resolvedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] table = keyTable;
                // The second pass maps keyTable through the same cached helper (same cache id).
                // Its result is what gets copied into roundKeys.
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolvedTable = new int[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        int counter = rotationLow + 121;
                        rotationHigh = counter % 128;
                        int parity = counter % 2;
                        int key = table[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(474127163);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) (57694
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        149 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        Color.argb(0, 0, 0, 0) + 25)).getMethod("", int.class);
                                ReflectionCache.cache.put(474127163, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break resolve;
                        }
                        resolvedTable[k] = resolved;
                    }
                    table = resolvedTable;
                }
                // Copies keyCount entries; keyCount comes from keys, which has keyTable's length,
                // so the copy fits in both arrays.
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                state.blockIndex = 0;
                blocks: while (true) {
                    // The block index is advanced by the reflective step at the end of each pass.
                    if (state.blockIndex >= encoded.length) {
                        result[0] = new String(decoded, 0, length);
                        return;
                    }
                    // A block is two ints. Their high and low 16-bit halves become four chars,
                    // which are regrouped into 32-bit left and right halves.
                    block[0] = (char) (encoded[state.blockIndex] >> 16);
                    block[1] = (char) encoded[state.blockIndex];
                    block[2] = (char) (encoded[state.blockIndex + 1] >> 16);
                    block[3] = (char) encoded[state.blockIndex + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.expandKey(roundKeys);
                    int round = 0;
                    // Each of the 16 rounds XORs left with its round key and mixes it. It then
                    // passes the mixed value and the state to a reflected helper; the helper's
                    // result becomes the new right, and the old right moves to left.
                    while (round < 16) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-1334155257);
                            if (method == null) {
                                Class roundClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                        - 48), 580 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        41 - (byte) KeyEvent.getModifierMetaStateMask());
                                // The round helper's name is built by decodeMethodName from zero
                                // seeds, then looked up with an (Object, int, Object, Object)
                                // signature.
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = roundClass.getMethod((String) name[0], Object.class, int.class,
                                        Object.class, Object.class);
                                ReflectionCache.cache.put(-1334155257, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Breaking the outer loop also leaves the resolve block, which reaches
                            // the rethrow code with failure set.
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                        int counter = rotationLow + 43;
                        rotationHigh = counter % 128;
                        int parity = counter % 2;
                    }
                    // After the last round the halves are swapped back and whitened with
                    // roundKeys[16] and roundKeys[17].
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int outLeft = state.left;
                    int outRight = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.expandKey(roundKeys);
                    // The output position is twice blockIndex, matching the two chars per int, so
                    // these four chars fill the slots of this block's two ints.
                    decoded[state.blockIndex * 2] = block[0];
                    decoded[state.blockIndex * 2 + 1] = block[1];
                    decoded[state.blockIndex * 2 + 2] = block[2];
                    decoded[state.blockIndex * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(434046451);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), 2401 - Color.alpha(0), View.getDefaultSize(0, 0) + 25))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(434046451, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int counter = rotationHigh + 103;
                    rotationLow = counter % 128;
                    int parity = counter % 2;
                }
            }
            // Reflective calls wrap the helper's exception, so its cause is thrown when there is
            // one, and otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    VideoConferencePresenter$1(VideoConferencePresenter videoConferencePresenter, Context context) {
        this.presenter = videoConferencePresenter;
        this.context = context;
    }

    @Override
    public void onConnected(Session session) {
        // The decoded string's length is the sign of the global-action key timeout plus 17, so a
        // positive timeout gives 18.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
        Object[] objectArray = new Object[1];
        VideoConferencePresenter$1.decode(new int[0], length, objectArray);
        Timber.d(((String) objectArray[0]).intern());
        // The publisher is stored on the presenter before publishing because onStreamReceived
        // reads presenter.publisher to show the local video.
        this.presenter.publisher = new Publisher.Builder(this.context).build();
        this.presenter.session.publish(this.presenter.publisher);
        // The publisher listener gets this object, so it reaches the same presenter.
        this.presenter.publisher.setPublisherListener(new VideoConferencePresenter$1$1(this));
        Session session2 = this.presenter.session;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the signal type is 6 + 1 = 7
        // chars long.
        int signalLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
        Object[] objectArray3 = new Object[1];
        VideoConferencePresenter$1.decode(new int[0], signalLength, objectArray3);
        String string3 = ((String) objectArray3[0]).intern();
        // The signal is sent on the session after publishing has started, with no data payload.
        session2.sendSignal(string3, null);
        int next = stepIndex + 123;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 82 / 0;
        }
    }

    @Override
    public void onDisconnected(Session session) {
        // Disconnect only logs. The parity of the rolled counter picks one of two decoded
        // messages, and ending the conference is left to onStreamDropped and onError.
        int next = stepCounter + 59;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            Object[] objectArray3 = new Object[1];
            // Linux process ids are below 2^22, so the shift gives 0 and the length is 21.
            VideoConferencePresenter$1.decode(new int[0], 21 - (android.os.Process.myPid() >> 22), objectArray3);
            Timber.d(((String) objectArray3[0]).intern());
        } else {
            Object[] objectArray3 = new Object[1];
            VideoConferencePresenter$1.decode(new int[0], 81 % (android.os.Process.myPid() % 114), objectArray3);
            Timber.d(((String) objectArray3[0]).intern());
        }
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        Object[] objectArray = new Object[1];
        VideoConferencePresenter$1.decode(new int[0], TextUtils.indexOf("", "", 0, 0) + 23, objectArray);
        Timber.d(((String) objectArray[0]).intern());
        // Set first, so that a later onStreamDropped reports SUCCESS rather than an error.
        this.presenter.streamReceived = true;
        this.presenter.view.hideLoadingSpinner();
        // The local video is shown only when onConnected has already built the publisher.
        if (this.presenter.publisher != null) {
            int next = stepIndex + 55;
            stepCounter = next % 128;
            int parity = next % 2;
            View view = this.presenter.publisher.getView();
            BaseVideoRenderer baseVideoRenderer = this.presenter.publisher.getRenderer();
            Object[] objectArray1 = new Object[1];
            // Color.argb(0,0,0,0) is 0, so the style key is 17 chars. The value is 16 chars
            // because the long-press timeout shifted right 16 bits is 0.
            VideoConferencePresenter$1.decode(new int[0], Color.argb(0, 0, 0, 0) + 17, objectArray1);
            String string2 = ((String) objectArray1[0]).intern();
            Object[] objectArray2 = new Object[1];
            VideoConferencePresenter$1.decode(new int[0], (ViewConfiguration.getLongPressTimeout() >> 16) + 16, objectArray2);
            baseVideoRenderer.setStyle(string2, ((String) objectArray2[0]).intern());
            // Only a GLSurfaceView renderer takes a z-order; which setting it gets follows the
            // parity of the rolled counter.
            if (view instanceof GLSurfaceView) {
                int zOrderNext = stepIndex + 67;
                stepCounter = zOrderNext % 128;
                if (zOrderNext % 2 == 0) {
                    ((GLSurfaceView) view).setZOrderOnTop(false);
                } else {
                    ((GLSurfaceView) view).setZOrderOnTop(true);
                }
            }
            this.presenter.view.showMyVideo(view);
        }
        // Only the first received stream gets a subscriber. Later streams skip this block but
        // still reach onVideoConferenceSet.
        if (this.presenter.subscriber == null) {
            this.presenter.subscriber = new Subscriber.Builder(this.context, stream).build();
            View view = this.presenter.subscriber.getView();
            BaseVideoRenderer baseVideoRenderer = this.presenter.subscriber.getRenderer();
            Object[] objectArray4 = new Object[1];
            // Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so the length is -16777199 +
            // 16777216 = 17. resolveSizeAndState(0,0,0) is 0, so the style value is 16 chars.
            VideoConferencePresenter$1.decode(new int[0], -16777199 - Color.rgb(0, 0, 0), objectArray4);
            String string4 = ((String) objectArray4[0]).intern();
            Object[] objectArray3 = new Object[1];
            VideoConferencePresenter$1.decode(new int[0], 16 - View.resolveSizeAndState(0, 0, 0), objectArray3);
            String string6 = ((String) objectArray3[0]).intern();
            baseVideoRenderer.setStyle(string4, string6);
            // The remote view is handed to the screen before subscribing. The analytics event then
            // records the current screen name under the SCREEN_NAME key.
            this.presenter.view.showInterviewerVideo(view);
            this.presenter.session.subscribe(this.presenter.subscriber);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            String string7 = EventValues.SCREEN_NAME.getValue();
            String string8 = this.presenter.repository.getCurrentScreenName().name();
            hashMap.put(string7, string8);
            EventUtils.sendEvent(this.presenter.repository, Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN, Modules.CONFERENCE, hashMap);
            int next = stepIndex + 21;
            stepCounter = next % 128;
            int parity = next % 2;
        }
        // Called on every received stream, whether or not a subscriber was created here.
        this.presenter.view.onVideoConferenceSet();
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        // Both parity branches log and then take the same path, so the outcome depends only on
        // streamReceived.
        int next = stepCounter + 35;
        stepIndex = next % 128;
        VideoConferenceContract.View view;
        VideoConferenceResult videoConferenceResult;
        failed: {
            if (next % 2 == 0) {
                Object[] objectArray = new Object[1];
                VideoConferencePresenter$1.decode(new int[0], 39 - KeyEvent.getDeadChar(0, 0), objectArray);
                Timber.d(((String) objectArray[0]).intern());
                view = this.presenter.view;
                // No stream was ever received, so the labelled block is left and an error result
                // is built instead.
                if (!this.presenter.streamReceived) {
                    break failed;
                }
            } else {
                Object[] objectArray = new Object[1];
                VideoConferencePresenter$1.decode(new int[0], KeyEvent.getDeadChar(0, 0) + 8, objectArray);
                Timber.d(((String) objectArray[0]).intern(), new Object[1]);
                view = this.presenter.view;
                if (!this.presenter.streamReceived) {
                    break failed;
                }
            }
            // A drop after a stream was shown counts as a normal end of the conference.
            videoConferenceResult = new VideoConferenceResult(ResultCode.SUCCESS);
            view.onVideoConferenceEnded(videoConferenceResult);
            return;
        }
        Object[] objectArray = new Object[1];
        // normalizeMetaState(0) is 0, so the error message is 39 chars.
        VideoConferencePresenter$1.decode(new int[0], KeyEvent.normalizeMetaState(0) + 39, objectArray);
        String string = ((String) objectArray[0]).intern();
        IncodeGenericError error = new IncodeGenericError(string);
        videoConferenceResult = new VideoConferenceResult(ResultCode.ERROR, error);
        int after = stepCounter + 85;
        stepIndex = after % 128;
        int parity = after % 2;
        view.onVideoConferenceEnded(videoConferenceResult);
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        Object[] objectArray = new Object[1];
        // MeasureSpec.getMode(0) is 0, so the log format is 32 chars; the OpenTok message is
        // passed to it as the format argument.
        VideoConferencePresenter$1.decode(new int[0], View.MeasureSpec.getMode(0) + 32, objectArray);
        Timber.e(((String) objectArray[0]).intern(), opentokError.getMessage());
        // The conference ends with an ERROR result that carries the exception from the OpenTok
        // error.
        this.presenter.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        int next = stepCounter + 75;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int crash = 37 / 0;
    }

    // Decodes a reflective method name from the key bytes.
    private static void decodeMethodName(byte sizeSeed, byte indexSeed, byte valueSeed, Object[] result) {
        // Each seed is doubled and offset to give the start index into keyBytes, the start value
        // and the byte count, which is always odd.
        int index = indexSeed * 2 + 4;
        int value = valueSeed * 2 + 101;
        int size = sizeSeed * 2 + 1;
        byte[] key = keyBytes;
        byte[] decoded = new byte[size];
        int last = size - 1;
        fill: {
            int step;
            int position;
            // With no key table the start index itself serves as the first step, and the start
            // value is not written on its own first.
            if (key == null) {
                step = index;
                position = 0;
            } else {
                int current = 0;
                decoded[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break fill;
                }
                step = key[index];
            }
            // Each byte is the previous value minus the current step, and the next step is read
            // from keyBytes at the advanced index. The loop stops once the last of the size bytes
            // is written.
            while (true) {
                index++;
                value += -step;
                int current = position;
                decoded[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = key[index];
            }
        }
        // The hibyte constructor turns each byte into one char with a zero high byte.
        result[0] = new String(decoded, 0);
    }

    /**
     * Run first by the static initializer, so keyBytes is set before any decode call reaches
     * decodeMethodName.
     */
    static void initKeys() {
        VideoConferencePresenter$1.keyBytes = new byte[]{};
        VideoConferencePresenter$1.keyOffset = 192;
    }

    static {
        VideoConferencePresenter$1.initKeys();
        // Counters get fixed starting values, so their sequence is the same in every process.
        rotationLow = 0;
        rotationHigh = 1;
        stepIndex = 0;
        stepCounter = 1;
        VideoConferencePresenter$1.keyTable = new int[]{};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
