/*
 * Drives the onboarding flow the way a host app does. Each test starts a flow and reads the
 * activity Robolectric recorded as started. It then pushes a result into that module's bus and
 * compares the events the listener recorded, in order. The SDK is rebuilt before every test, and
 * getInstance then returns the built instance.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest;
import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie;
import com.telrofen.welcome_sdk.modules.Approval;
import com.telrofen.welcome_sdk.modules.Captcha;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.NfcScan;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.b3nedikt.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;

/** A flow started as the host starts it: each module's screen opens, its result reaches the host's listener. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Filled in call order: each module result's toString, then "success", "cancelled" or an
     * error's stack trace.
     */
    private final List<String> events = new ArrayList<>();
    private final IncodeWelcome.OnboardingListener listener = new IncodeWelcome.OnboardingListener() {
        @Override
        public void onResult(Object result) {
            events.add(result.toString());
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onUserCancelled() {
            events.add("cancelled");
        }

        @Override
        public void onError(Throwable error) {
            // Stores the whole stack trace so that a test can search it for an exception's class
            // name.
            events.add(Log.getStackTraceString(error));
        }
    };

    @Before
    public void initialiseSdk() {
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
    }

    private String nextScreen() {
        // getNextStartedActivity consumes the intent it returns, so each call gives the following
        // screen, or null once none is left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The short class name is relative to the package, hence the leading dot.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void oneModuleFlowEndsWithItsResultAtTheListener() throws Exception {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        welcome.startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(new AcceptVideoSelfie()).build(), listener);

        assertEquals(".ui.accept_video_selfie.AcceptVideoSelfieActivity", nextScreen());
        welcome.getAcceptVideoSelfieBus().onNext(new AcceptVideoSelfieResult(ResultCode.SUCCESS));
        // With one module, its result is followed directly by the success call.
        assertEquals(List.of("AcceptVideoSelfieResult(SUCCESS)", "success"), events);
    }

    @Test
    public void cancelStopsTheFlow() throws Exception {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        welcome.startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(new Name()).addModule(new AcceptVideoSelfie()).build(), listener);

        assertEquals(".ui.name.NameActivity", nextScreen());
        welcome.getNameBus().onNext(new NameResult(ResultCode.USER_CANCELLED));
        assertEquals(List.of("NameResult(USER_CANCELLED)", "cancelled"), events);
        // A cancel opens no screen for the second module.
        assertNull(nextScreen());

        events.clear(); // a screen whose bus carries a plain ResultCode
        welcome.startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(new Captcha()).addModule(new AcceptVideoSelfie()).build(), listener);
        assertEquals(".ui.captcha.CaptchaActivity", nextScreen());
        // This bus takes the ResultCode itself, so the recorded text is just the enum name.
        welcome.getCaptchaBus().onNext(ResultCode.USER_CANCELLED);
        assertEquals(List.of("USER_CANCELLED", "cancelled"), events);
        assertNull(nextScreen());
    }

    @Test
    public void aResultPublishedOnTheModuleResultsBusReachesItsSubscribers() {
        List<Object> received = new ArrayList<>();
        // The subscription is made before publishing, and the result arrives synchronously inside
        // publish.
        ModuleResultsBus.getSubject().subscribe(received::add);
        NameResult result = new NameResult(ResultCode.SUCCESS);
        ModuleResultsBus.publish(result);
        assertEquals(List.of(result), received);
    }

    @Test
    public void startRegistersTheAbTestsAndHandsTheHostsThemeOnThenStopsAtTheLanguage() {
        // Runs the work posted to the main looper before the A/B test is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AbTestingManager.<BooleanAbTest>get(AbTestExperiment.VIDEO_SELFIE_UI).activateAndGetCondition());

        CommonConfig config = new CommonConfig.Builder().setLocalizationLanguage("de_DE").setThemeConfiguration(
                new ThemeConfiguration.Builder().setLogo(R.drawable.onboard_sdk_ic_success).build()).build();
        // Index 1 is the caller of the method that threw, so the exception comes from a call made
        // directly inside toLocale.
        Throwable stop = assertThrows(RuntimeException.class, () -> IncodeWelcome.getInstance().setCommonConfig(config));
        assertEquals("toLocale", stop.getStackTrace()[1].getMethodName());
        // The inflater is wrapped with ViewPump. The logo set in the theme configuration still
        // shows, so the theme was handed on before the language step threw.
        ImageView logo = LayoutInflater.from(ViewPump.wrap(new ContextThemeWrapper(app, R.style.onboard_sdk_DefaultTheme)))
                .inflate(R.layout.onboard_sdk_fragment_video_upload, null).findViewById(R.id.ivLogoTop);
        assertEquals(R.drawable.onboard_sdk_ic_success, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nfcScanEndsTheFlowWithItsMissingDependency() throws Exception {
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        welcome.startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(new Name()).addModule(new NfcScan.Builder().build()).build(), listener);

        assertEquals(".ui.name.NameActivity", nextScreen());
        welcome.getNameBus().onNext(new NameResult(ResultCode.SUCCESS));
        // The Name result, then the error that ended the flow.
        assertEquals(2, events.size());
        // The first argument is the event itself, printed if the check fails.
        assertTrue(events.get(1), events.get(1).contains("MissingNfcDependencyException"));
        assertNull(nextScreen());
    }

    @Test
    public void flowConfigRejectsModulesOutOfOrderOrMissing() {
        // VideoSelfie placed before AcceptVideoSelfie is rejected as out of order; Approval on its
        // own is rejected as needing another module.
        assertThrows(InvalidModuleOrderException.class, () -> new FlowConfig.Builder()
                .addModule(new VideoSelfie.Builder().build()).addModule(new AcceptVideoSelfie()).build());
        assertThrows(MissingModuleException.class, () -> new FlowConfig.Builder().addModule(new Approval()).build());
    }
}
