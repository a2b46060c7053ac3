package com.telrofen.welcome_sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.server.OnboardingServer;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;

import java.util.HashMap;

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
        server.addFlow("kyc", "PHONE");
        new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(), server.url(), "key").build();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void componentBuildsTheRepositoryUpToTheNetworkSettingsCipherTable() {
        LinkageError stop = assertThrows(LinkageError.class,
                () -> IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository());
        assertTrue(Log.getStackTraceString(stop).contains("com.telrofen.welcome_sdk.commons.Constants"));
    }

    @Test
    public void sessionStartReachesTheServerAndStopsAtTheAnswersHiddenKeys() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url()).client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        SmileToOnboardService smile = retrofit.create(SmileToOnboardService.class);
        VideoConferenceService video = retrofit.create(VideoConferenceService.class);
        // No local store: LocalDataSource can't load (its cipher table is empty), and the start reads none before
        // the answer.
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null,
                new RemoteDataSource(smile, video, smile, video, false));
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> repository.startOnboarding(null, null, new HashMap<>(), "kyc", null).blockingFirst());
        assertFalse(stop instanceof HttpException);
        assertTrue(Log.getStackTraceString(stop).contains("ResponseOnboardingStart$Companion.parse"));
    }

    @Test
    public void idSummaryGivesTheFirstFailedCheck() {
        assertEquals(1, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, false, false), false).getError());
        assertEquals(8, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, true, false), true).getError());
        assertEquals(0, IdScanResultHelperKt.createIdScanResultFromIdSummary(new AddResult(true, true, true), false).getError());
    }
}
