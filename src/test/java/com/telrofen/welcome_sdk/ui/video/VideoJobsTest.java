/*
 * Starts each video-related module or helper as the SDK host would, and pins down how far it runs:
 * which activity opens, which view and repository calls happen and in what order, and in which
 * class and method the first failure arises. A Repository subclass answers for the server, a proxy
 * view records into the shared calls list, and idleUntil pumps the main looper so posted work
 * runs. The SDK is built before each test so that getInstance finds it.
 */
package com.telrofen.welcome_sdk.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.ScreenRecordingManager;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.StartRecordingHbRecorderListener;
import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.StreamFramesModule;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Conference;
import com.telrofen.welcome_sdk.modules.ScreenRecordModule;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks.VideoSelfieChecksAdapter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks.VideoSelfieIntroCheck;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSessionLambda;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceContract;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video jobs as the host starts them, as far as their code goes before a hidden string. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void initialiseSdk() {
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Checks only the throwable's own frames, not its causes; startsWith also lets nested and
     * lambda classes of type match, e.g. a frame in Outer$1.
     */
    private static boolean stoppedIn(Throwable stop, String type, String method) {
        return Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().startsWith(type) && frame.getMethodName().equals(method));
    }

    private void startFlow(BaseModule module) throws Exception {
        // The anonymous listener overrides nothing, so results of these flows go unobserved.
        IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(module).build(), new IncodeWelcome.OnboardingListener() {});
    }

    @Test
    public void videoSelfieFlowTakesVariantAOnceTheStartsRemoteConfigTurnedItsExperimentOff() throws Exception {
        // Runs whatever building the SDK posted to the main looper before the flow starts.
        shadowOf(Looper.getMainLooper()).idle();
        startFlow(new VideoSelfie.Builder().build());
        assertEquals(VideoSelfieActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conferenceFlowOpensItsScreenWhichStopsAtTheGraphsHiddenTable() throws Exception {
        startFlow(new Conference.Builder().build());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoConferenceActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric sets up the activity with the intent the flow sent; setup is expected to
        // fail with a LinkageError, which is an Error.
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(VideoConferenceActivity.class, intent).setup());
    }

    /** The server, reachable or not: the interviewer, the queue (the user is first), a session; streaming where reachable. */
    private static class Repository extends IncodeWelcomeRepository {
        private final boolean reachable;
        private int sessionsAsked;

        Repository(boolean reachable) {
            super(null, null);
            this.reachable = reachable;
        }

        @Override public String getToken() {
            return "token";
        }

        @Override public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
            return reachable ? Observable.just(bean(ResponseGetInterviewerInfo.class, "uuid", "Ana", "", ""))
                    : Observable.error(new IllegalStateException("no interviewer"));
        }
        @Override public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String uuid) {
            return Observable.just(bean(ResponseAddToQueue.class, 0));
        }
        @Override public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String uuid) {
            return Observable.just(bean(ResponseGetCustomerQueuePosition.class, 0));
        }
        @Override public boolean isVideoStreamingAvailable() {
            // Streaming availability follows reachable; the streaming test expects no session
            // request when this is false.
            return reachable;
        }
        @Override public Single<ResponseCreateSession> createOpenTokSession(String aotUrl) {
            // The count rises when the method is called, not when the returned Single is
            // subscribed.
            sessionsAsked++;
            return Single.just(new ResponseCreateSession("archive", "session", "token", "apiKey"));
        }

        /**
         * Uses the first declared constructor, private or not, and passes the values in order; a
         * boxed 0 is unboxed for an int parameter. A count or type mismatch makes newInstance
         * throw IllegalArgumentException, which is not caught here, while reflective failures
         * become an AssertionError.
         */
        private static <T> T bean(Class<T> type, Object... values) {
            try {
                Constructor<?> constructor = type.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(values));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    private VideoConferencePresenter conference(boolean reachable) {
        VideoConferenceContract.View view = (VideoConferenceContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VideoConferenceContract.View.class}, (proxy, method, args) -> {
                    // Records the method name plus its first argument, e.g. showInterviewerName
                    // followed by the stubbed name; getContext answers with the application and
                    // every other method gets null.
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return method.getName().equals("getContext") ? app : null;
                });
        return new VideoConferencePresenter(new Repository(reachable), view);
    }

    /**
     * Polls at most 100 times, 20 ms apart (about 2 s), until calls holds callCount entries; each
     * round idles the main looper so posted work runs, and an exception from that work escapes to
     * the caller. At the limit it just returns, and the assertion that follows catches the
     * shortfall.
     */
    private void idleUntil(int callCount) throws InterruptedException {
        for (int i = 0; i < 100 && calls.size() < callCount; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void conferenceWaitsItsTurnThenJoinsTheSessionWhoseListenerStopsAtItsHiddenLogText() throws Exception {
        conference(true).start();
        // The failure comes out of the looper idling, after the view has received the interviewer
        // name and has been asked twice for its context.
        Throwable stop = assertThrows(RuntimeException.class, () -> idleUntil(3));
        assertTrue(stoppedIn(stop, VideoConferencePresenter.class.getName(), "onConnected"));
        assertEquals(List.of("showInterviewerName Ana", "getContext", "getContext"), calls);
    }

    @Test
    public void conferenceEndsWithAnErrorWhenTheServerFails() throws Exception {
        conference(false).start();
        // Only one view call is expected, so waiting for one entry is enough; the ended result's
        // text carries ERROR and the repository's exception.
        idleUntil(1);
        assertEquals(List.of("onVideoConferenceEnded VideoConferenceResult(ERROR, java.lang.IllegalStateException: no interviewer)"), calls);
    }

    @Test
    public void screenRecordingStopsAtItsHiddenEncoderNameAndAFinishedRecordingIsUploadedOnANetwork() {
        ScreenRecordingManager manager = new ScreenRecordingManager(app, new Repository(true));
        // Observable.never neither emits nor completes, so nothing from that stream drives the
        // recording.
        Throwable stop = assertThrows(RuntimeException.class, () -> manager.startRecording(ScreenRecordModule.ID_FRONT,
                Observable.never()));
        assertTrue(stoppedIn(stop, ScreenRecordingManager.class.getName(), "decryptString"));

        // Invoking the listener directly leaves a pending upload job; reading index 0 assumes that
        // no other job was pending. The extras join as module name then token, giving "ID_FRONT
        // token".
        new StartRecordingHbRecorderListener("token", manager, ScreenRecordModule.ID_FRONT).invoke();
        JobInfo upload = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(VideoUploadJobService.class.getName(), upload.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, upload.getNetworkType());
        assertEquals("ID_FRONT token", upload.getExtras().getString("module") + " " + upload.getExtras().getString("token"));
    }

    @Test
    public void streamingAsksForASessionOnlyWhereItIsAvailableAndStopsAtTheRequestsHiddenLog() {
        List<Throwable> stops = new ArrayList<>();
        // Errors Rx cannot deliver to a subscriber land in stops instead of going to the thread's
        // uncaught handler.
        RxJavaPlugins.setErrorHandler(stops::add);
        // Work scheduled on Schedulers.io runs on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Repository unavailable = new Repository(false), available = new Repository(true);
        new VideoStreamingManager(app, unavailable).startStreaming(StreamFramesModule.SELFIE);
        new VideoStreamingManager(app, available).startStreaming(StreamFramesModule.SELFIE);
        shadowOf(Looper.getMainLooper()).idle();
        // 0 for the repository without streaming, 1 for the one with it.
        assertEquals(List.of(0, 1), List.of(unavailable.sessionsAsked, available.sessionsAsked));
        // The first error handed to the handler is expected to be a CompositeException; its first
        // inner exception holds the expected frame.
        Throwable stop = ((CompositeException) stops.get(0)).getExceptions().get(0);
        assertTrue(stoppedIn(stop, OpenTokSessionLambda.class.getName(), "invoke"));
    }

    @Test
    public void videoSelfieChecksAreInsertedAfterThoseTheListAlreadyHolds() {
        VideoSelfieChecksAdapter adapter = new VideoSelfieChecksAdapter();
        List<String> notified = new ArrayList<>();
        // Change notifications are recorded too, so a changed range sent in place of an insert
        // would show up in the list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                notified.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notified.add("inserted " + start + "+" + count);
            }
        });
        VideoSelfieIntroCheck check = new VideoSelfieIntroCheck(R.drawable.onboard_sdk_animation_dot,
                R.string.onboard_sdk_video_selfie_check_front_id_scan);
        // Inserts are notified at the old size with the count added: two items give 0+2, then one
        // more gives 2+1.
        adapter.addItems(List.of(check, check));
        adapter.addItems(List.of(check));
        assertEquals(List.of("inserted 0+2", "inserted 2+1"), notified);
        // The same check object added three times is kept three times; duplicates are not merged.
        assertEquals(3, adapter.getItemCount());
    }
}
