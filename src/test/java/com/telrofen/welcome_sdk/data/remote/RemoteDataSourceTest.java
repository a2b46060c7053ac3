/*
 * Exercises RemoteDataSource over real HTTP against a local onboarding server. Calls go through
 * Retrofit on a client that carries the SDK's SSL pinning error interceptor. Before each test a
 * fresh server gets a kyc flow of PHONE and SELFIE modules, and a fresh SDK instance is built with
 * the server's URL. Tests that need a session obtain its token with a direct request outside the
 * data source and pass it to the call under test.
 */
package com.telrofen.welcome_sdk.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.server.OnboardingServer;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.Module;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** RemoteDataSource through Retrofit, OkHttp and the interceptors that pass, against the onboarding server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourceTest {
    private OnboardingServer server;
    private RemoteDataSource source;

    @Before
    public void startServer() throws Exception {
        server = OnboardingServer.start();
        server.addFlow("kyc", "PHONE", "SELFIE");
        new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(), server.url(), "key").build();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SSLPinningErrorInterceptor()).build();
        // The base URL is read back from the SDK instance, so these calls only reach the server if
        // the builder kept the URL it was given.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(IncodeWelcome.getInstance().getApiUrl()).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        SmileToOnboardService smile = retrofit.create(SmileToOnboardService.class);
        VideoConferenceService video = retrofit.create(VideoConferenceService.class);
        // The same two services fill both pairs of service arguments.
        source = new RemoteDataSource(smile, video, smile, video, false);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The session token, as the host's backend gets it. */
    private String startSession(String configurationName) throws Exception {
        // RequestBody.create with a null media type sends the JSON with no Content-Type header.
        Request request = new Request.Builder().url(server.url() + "onboarding/start")
                .post(RequestBody.create("{\"configurationName\":\"" + configurationName + "\"}", null)).build();
        // The token field of the start response is what the data source's calls take as their
        // session token.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getString("token");
    }

    @Test
    public void flowConfigurationHoldsTheModulesOfTheSessionsFlow() throws Exception {
        String token = startSession("kyc");
        // The expected list follows the order in which addFlow was given the modules.
        List<String> modules = source.fetchFlowConfiguration(token).blockingFirst().modules().stream()
                .map(Module::moduleName).collect(Collectors.toList());
        assertEquals(Arrays.asList("PHONE", "SELFIE"), modules);
    }

    @Test
    public void dispatchRoutesTheRepositorysKeysToTheirCall() {
        // dispatch takes the receiver and the call's arguments in one array, followed by the keys.
        // These keys and the trailing 0 must lead to the flow fetch for kyc, with null as its
        // second argument.
        Object flow = RemoteDataSource.dispatch(new Object[] {source, "kyc", null}, -337890832, 337890834, 0);
        // The result is cast unchecked, so keys that led elsewhere would fail here, on the cast or
        // on the id.
        assertEquals("kyc", ((Observable<Flow>) flow).blockingFirst().getId());
    }

    @Test
    public void callWithoutSessionTokenFailsWithTheServersAnswer() {
        // A null token still reaches the server, which answers 401. Retrofit turns that non-2xx
        // status into an HttpException, and blockingFirst rethrows it.
        HttpException error = assertThrows(HttpException.class, () -> source.addCurp(null, "CURP").blockingFirst());
        assertEquals(401, error.code());
    }
}
