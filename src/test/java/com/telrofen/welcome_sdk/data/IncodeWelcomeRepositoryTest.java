/*
 * Tests how the repository starts an onboarding session and polls for its end. Each test runs
 * against a local onboarding server with a kyc flow and an SDK instance built to point at that
 * server. Tests that go through the SDK's component graph expect a LinkageError, and the trace
 * must lead to Constants or to the risk-data wrapper. One test instead swaps the graph, by
 * reflection, for a proxy that returns a prepared repository. Scheduler overrides that single
 * tests install are reset after every test, so they never reach the next one.
 */
package com.telrofen.welcome_sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.server.OnboardingServer;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The repository's session start. Its local store and the SDK's network settings load their emptied cipher tables
 * when first used, so a job through them stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeRepositoryTest {
    private OnboardingServer server;

    @Before
    public void startServer() throws Exception {
        server = OnboardingServer.start();
        // The flow named kyc holds one PHONE module, and the session start below asks for it by
        // that name.
        server.addFlow("kyc", "PHONE");
        // The SDK is built here so that IncodeWelcome.getInstance() in the tests finds an instance
        // configured with the server URL and key.
        new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(), server.url(), "key").build();
    }

    @After
    public void stopServer() {
        server.close();
        // Resetting after each test keeps one test's io, computation or main-thread override out
        // of the next. Tests that set none reset without effect.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void componentBuildsTheRepositoryUpToTheNetworkSettingsCipherTable() {
        // LinkageError covers both outcomes of a failed static initializer:
        // ExceptionInInitializerError on the first load and NoClassDefFoundError on later ones.
        // The test therefore passes whichever test touched Constants first.
        LinkageError stop = assertThrows(LinkageError.class,
                () -> IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository());
        // Log.getStackTraceString prints the cause chain too, so the class name is found even when
        // it sits in a nested cause.
        assertTrue(Log.getStackTraceString(stop).contains("com.telrofen.welcome_sdk.commons.Constants"));
    }

    @Test
    public void sessionStartReachesTheServerAndStopsAtTheAnswersHiddenKeys() {
        // Retrofit is built by hand on a plain OkHttpClient, so no SDK interceptor or network
        // setting takes part. The RxJava2 adapter lets the services return Observables.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url()).client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        SmileToOnboardService smile = retrofit.create(SmileToOnboardService.class);
        VideoConferenceService video = retrofit.create(VideoConferenceService.class);
        // No local store: LocalDataSource can't load (its cipher table is empty), and the start reads none before
        // the answer.
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null,
                new RemoteDataSource(smile, video, smile, video, false));
        // blockingFirst rethrows the stream's error as a RuntimeException. The two checks that
        // follow tie that error to response parsing rather than to HTTP.
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> repository.startOnboarding(null, null, new HashMap<>(), "kyc", null).blockingFirst());
        // Retrofit raises HttpException for a non-2xx status, so its absence means the request
        // itself went through and the failure came after the response arrived.
        assertFalse(stop instanceof HttpException);
        assertTrue(Log.getStackTraceString(stop).contains("ResponseOnboardingStart$Companion.parse"));
    }

    @Test
    public void createdSessionStartsTheRiskDataReportWhichStopsAtItsCipherTable() throws Exception {
        // Trampoline schedulers run io and main-thread work on the calling thread, so the whole
        // session setup runs synchronously inside assertThrows.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The server's session, without its hidden JSON keys; the graph (which stops at Constants) holds this one.
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null, null) {
            @Override public void setExternalId(String externalId) { }
            @Override public void setExternalCustomerId(String externalCustomerId) { }
            @Override public Observable<ResponseOnboardingStart> startOnboarding(String scanReference,
                    String externalCustomerId, Map<String, String> tags, String configurationName, String email) {
                return Observable.just(new ResponseOnboardingStart("token", "interview", null, 25, 25, 3, 3, false,
                        null, false, null));
            }
        };
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        // The component field is replaced by reflection because building the real graph fails at
        // Constants. The proxy answers every component method with the prepared repository,
        // whatever method is called.
        Field graph = IncodeWelcome.class.getDeclaredField("incodeWelcomeRepositoryComponent");
        graph.setAccessible(true);
        graph.set(welcome, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IncodeWelcomeRepositoryComponent.class}, (proxy, method, args) -> repository));

        // The setup gets past the session start and is expected to stop in the risk-data wrapper,
        // whose trace must show a BufferUnderflowException.
        LinkageError stop = assertThrows(LinkageError.class, () -> welcome.setupOnboardingSession(
                new SessionConfig.Builder().build(), new OnboardingSessionListener() { }));
        String trace = Log.getStackTraceString(stop);
        assertTrue(trace.contains("SardineRiskSdkWrapper") && trace.contains("BufferUnderflowException"));
    }

    @Test
    public void eachEndOfProcessPollStopsAfterItsSeventhUnfinishedStatus() throws Exception {
        // A TestScheduler replaces the computation scheduler, so timed polling moves forward only
        // when advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The boolean constructor is reached by reflection and made accessible. Every poll builds
        // a status with false, so no poll ever reports the process as finished.
        Constructor<ResponseFinished> status = ResponseFinished.class.getDeclaredConstructor(boolean.class);
        status.setAccessible(true);
        // A one-element array lets the lambda below count polls. It is reset at the start of each
        // round.
        int[] polls = {0};
        RemoteDataSource remote = new RemoteDataSource(null, null, null, null, false) {
            @Override public Observable<ResponseFinished> getFinishedStatus(String token) {
                // fromCallable runs its body on each subscription, so every resubscription by the
                // repository's polling adds exactly one to the count.
                return Observable.fromCallable(() -> {
                    polls[0]++;
                    return status.newInstance(false);
                });
            }
            @Override public Observable<ResponseResults> getResults(String token) {
                return Observable.just(new ResponseResults());
            }
        };
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null, remote) {
            @Override public String getInterviewId() { return "interview"; }
            @Override public String getToken() { return "token"; }
        };

        // Two rounds on the same repository check that a second getResults call counts its own
        // seven polls instead of carrying on from the first.
        for (int poll = 0; poll < 2; poll++) {
            polls[0] = 0;
            TestObserver<ResponseResults> results = repository.getResults(true).test();
            // After sixty simulated seconds the test expects one result and completion, reached
            // after seven unfinished statuses.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            results.assertValueCount(1).assertComplete();
            assertEquals(7, polls[0]);
        }
    }

    @Test
    public void idSummaryGivesTheFirstFailedCheck() {
        // With its second flag false, AddResult maps to error 1. With only its third flag false
        // and the helper's flag true, it maps to 8. With all three flags true, it maps to 0.
        assertEquals(1, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, false, false), false).getError());
        assertEquals(8, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, true, false), true).getError());
        assertEquals(0, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, true, true), false).getError());
    }
}
