/*
 * Runs each screen presenter against a Repository that gives one fixed reply to every call. Each
 * presenter gets a view built by a dynamic proxy that logs its method calls. What a module
 * publishes is collected from the SDK's buses into results, and errors that escape a subscription
 * land in stops through the RxJava error handler. Because setUp makes io and main-thread work run
 * inline, each presenter call has finished, view calls and published results included, when it
 * returns.
 */
package com.telrofen.welcome_sdk.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudContract;
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudPresenter;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentContract;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaContract;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaPresenter;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistContract;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistContract;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserContract;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialContract;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentContract;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens' presenters: what each answer of the server makes the screen show and the module publish. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPresentersTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    /**
     * Errors that no subscriber takes; they are caught by the global RxJava error handler instead
     * of being thrown.
     */
    private final List<Throwable> stops = new ArrayList<>();
    private IncodeWelcome welcome;

    /** The server's answer to every call, and what the screens keep. */
    private static class Repository extends IncodeWelcomeRepository {
        /**
         * A raw type, so one Observable can be returned from calls with different response types.
         */
        private final Observable answer;
        /**
         * Records persist calls: either the back result's error code, or the chosen type and
         * category joined by a space.
         */
        private final List<Object> kept = new ArrayList<>();

        Repository(Observable<?> answer) {
            super(null, null);
            this.answer = answer;
        }

        @Override public Observable<ResponseAntifraud> processAntifraud() { return answer; }
        /**
         * singleOrError turns the single emitted body into the Single this call returns; an error
         * passes through unchanged.
         */
        @Override public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel model) { return answer.singleOrError(); }
        @Override public Observable<ResponseSuccess> processCustomWatchlist() { return answer; }
        @Override public Observable<ResponseSuccess> addUserConsent(String title, String content, boolean accepted) { return answer; }
        @Override public Observable<ResponseSuccess> addConsent(boolean signed, String consentId) { return answer; }
        @Override public void persistIdBackResult(IdScanResult result) { kept.add(result.getError()); }
        @Override public void persistIdType(IdScan.IdType type, IdCategory category) { kept.add(type + " " + category); }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(stops::add);
        // Building registers the instance that getInstance returns next.
        new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:1/", "key").build();
        welcome = IncodeWelcome.getInstance();
        // The five result buses are subscribed once per test, each result stored as its toString,
        // for example "AntifraudResult(SUCCESS)".
        for (Observable<? extends BaseResult> bus : List.of(welcome.getAntifraudBus(), welcome.getGlobalWatchlistBus(),
                welcome.getCustomWatchlistBus(), welcome.getUserConsentBus(), welcome.getBiometricConsentBus())) {
            bus.subscribe(result -> results.add(result.toString()));
        }
        // Back ID-scan results are stored by their error code, prefixed with "back".
        welcome.getBackIdScanBus().subscribe(result -> results.add("back " + result.getError()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A view that notes each call (and a boolean argument). */
    private <V> V view(Class<V> type) {
        // Every method returns null, which suits the void callbacks these presenters make. A
        // Boolean first argument is appended, as in "showResult true".
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args[0] instanceof Boolean ? " " + args[0] : ""));
            return null;
        }));
    }

    private static Observable<ResponseSuccess> success(boolean success) {
        return Observable.just(new ResponseSuccess(success));
    }

    @Test
    public void antifraudPublishesTheServersVerdictAndOffersARetryWithoutNetwork() throws Exception {
        // The parsed "pass" verdict leads to a published success and a closed screen.
        new AntifraudPresenter(new Repository(Observable.just(ResponseAntifraud.parse(
                ResponseBody.create(null, "{\"result\":\"pass\"}")))), view(AntifraudContract.View.class)).processAntifraud();
        // With no connectivity, the presenter asks the screen for the no-network message and
        // publishes nothing.
        new AntifraudPresenter(new Repository(Observable.error(new NoConnectivityException())),
                view(AntifraudContract.View.class)).processAntifraud();
        assertEquals(List.of("AntifraudResult(SUCCESS)"), results);
        assertEquals(List.of("closeScreen", "showNoNetworkMessage"), calls);
    }

    @Test
    public void globalWatchlistShowsAndPublishesHowTheCheckWent() {
        GlobalWatchlistModel model = new GlobalWatchlistModel("Ana", "Lee", 1990, "MX");
        // The same model goes through both presenters; only the reply differs, an empty JSON body
        // in one case and a connectivity error in the other.
        new GlobalWatchlistPresenter(view(GlobalWatchlistContract.View.class), new Repository(
                Observable.just(ResponseBody.create(null, "{}")))).submitWatchlist(model);
        new GlobalWatchlistPresenter(view(GlobalWatchlistContract.View.class), new Repository(
                Observable.error(new NoConnectivityException()))).submitWatchlist(model);
        assertEquals(List.of("GlobalWatchlistResult(SUCCESS)", "GlobalWatchlistResult(ERROR)"), results);
        // On the error path, the no-network message comes between showProcessing and
        // hideProcessing, and the screen still shows a failed result and closes.
        assertEquals(List.of("hideForm", "showProcessing", "hideProcessing", "showResult true", "closeScreen",
                "hideForm", "showProcessing", "showNoNetworkMessage", "hideProcessing", "showResult false", "closeScreen"), calls);
    }

    @Test
    public void customWatchlistHandsTheServersAnswerToTheScreen() {
        // The server's success reaches the view through onCustomWatchlistProcessed; the assertion
        // covers view calls alone.
        new CustomWatchlistPresenter(new Repository(success(true)), view(CustomWatchlistContract.View.class))
                .processCustomWatchlist();
        assertEquals(List.of("onCustomWatchlistProcessed"), calls);
    }

    @Test
    public void userConsentAcceptedSucceedsAndDeclinedCancels() {
        new UserConsentPresenter(new Repository(success(true)), view(UserConsentContract.View.class))
                .submitUserConsent("Terms", "text", true);
        // Declining publishes USER_CANCELLED even though the server replies with success, so the
        // declined flag, not the reply, sets that outcome.
        new UserConsentPresenter(new Repository(success(true)), view(UserConsentContract.View.class))
                .submitUserConsent("Terms", "text", false);
        assertEquals(List.of("UserConsentResult(SUCCESS)", "UserConsentResult(USER_CANCELLED)"), results);
    }

    @Test
    public void aConsentTheServerDidNotSaveEndsTheModuleWithAnError() {
        // A false success flag from the server becomes an IncodeGenericError whose message is
        // "User consent not saved".
        new UserConsentPresenter(new Repository(success(false)), view(UserConsentContract.View.class))
                .submitUserConsent("Terms", "text", true);
        assertEquals(List.of("UserConsentResult(ERROR, " + IncodeGenericError.class.getName() + ": User consent not saved)"),
                results);
    }

    @Test
    public void biometricConsentSignedSucceedsAndDeclinedStopsAtItsHiddenMessage() {
        new BiometricConsentPresenter(new Repository(success(true)), view(BiometricConsentContract.View.class))
                .submitConsent(true, "consent");
        // Declining publishes nothing. The error it raises is delivered to no subscriber and
        // reaches the global error handler, whose stack trace names BiometricConsentNotGiven.
        new BiometricConsentPresenter(new Repository(success(true)), view(BiometricConsentContract.View.class))
                .submitConsent(false, "consent");
        assertEquals(List.of("BiometricConsentResult(SUCCESS)"), results);
        assertTrue(Log.getStackTraceString(stops.get(0)).contains("BiometricConsentNotGiven"));
    }

    @Test
    public void tutorialCancelEndsTheScanOfItsSideAndTheChosenTypeIsKeptForTheScan() {
        // An empty reply is enough: the asserted effects come from the persist overrides and the
        // view, not from a server answer.
        Repository repository = new Repository(Observable.empty());
        // Cancelling stores a back result with error code -2, publishes it on the back ID-scan bus
        // and closes the screen.
        new TutorialBackPresenter(repository, view(TutorialContract.View.class)).submitCancelledResult();
        new IDTypeChooserPresenter(repository, view(IDTypeChooserContract.View.class))
                .chooseIdType(IdScan.IdType.PASSPORT, IdCategory.SECOND);
        assertEquals(List.of(-2, "PASSPORT SECOND"), repository.kept);
        assertEquals(List.of("back -2"), results);
        assertEquals(List.of("closeScreen", "closeScreen"), calls);
    }

    @Test
    public void captchaRenewsAWrongOrExpiredCodeAndTheRightOneEndsWithSuccess() {
        TestScheduler clock = new TestScheduler();
        // Set here rather than in setUp, so the captcha countdown runs on this clock only in this
        // test; tearDown resets it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        welcome.getCaptchaBus().subscribe(results::add);
        List<String> codes = new ArrayList<>();
        // The proxy logs an Integer first argument, such as seconds left, and collects each String
        // argument, the codes shown, into codes. The 4 passed last matches the four-digit codes
        // checked below.
        CaptchaPresenter captcha = new CaptchaPresenter((CaptchaContract.View) Proxy.newProxyInstance(
                CaptchaContract.View.class.getClassLoader(), new Class<?>[]{CaptchaContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args[0] instanceof Integer ? " " + args[0] : ""));
                    if (args != null && args[0] instanceof String) codes.add((String) args[0]);
                    return null;
                }), 4);
        captcha.generateCode();
        // Changing the first digit (1 becomes 2, and any other digit becomes 1) guarantees a wrong
        // code; its rejection generates the second code.
        captcha.submitCode((codes.get(0).startsWith("1") ? "2" : "1") + codes.get(0).substring(1));
        // With CODE_SECONDS at N, one second is left N-1 seconds after the second code appeared.
        clock.advanceTimeBy(CaptchaPresenter.CODE_SECONDS - 1, TimeUnit.SECONDS);
        assertEquals("showSecondsLeft 1", calls.get(calls.size() - 1));
        // The last second expires the second code, and a third is generated without any submit.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // Submitting the current, third code closes the screen and publishes SUCCESS.
        captcha.submitCode(codes.get(2));

        assertEquals(3, codes.size());
        assertTrue(codes.toString(), codes.stream().allMatch(code -> code.matches("\\d{4}")));
        // The countdown calls are dropped because their number depends on the ticks, not on the
        // flow.
        calls.removeIf(call -> call.startsWith("showSecondsLeft"));
        assertEquals(List.of("showGeneratingCode", "showCode", "showIncorrectCode", "showGeneratingCode", "showCode",
                "showGeneratingCode", "showCode", "closeScreen"), calls);
        assertEquals(List.of(ResultCode.SUCCESS), results);
    }
}
