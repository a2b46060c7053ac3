package com.telrofen.welcome_sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.server.OnboardingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example host app, run under Robolectric (see the README's start command): it starts the SDK as an app does,
 * runs a flow of the modules named in -Dmodules (module classes, e.g. Name,AcceptVideoSelfie) and prints each screen
 * as it opens and each result that its listener receives. -Dmode picks the SdkMode, -DapiUrl the server (by default
 * the onboarding server's stand-in, started here on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try {
            // Android creates the SDK's init provider when the app starts.
            app.getContentResolver().acquireContentProviderClient("com.telrofen.welcome_sdk.incodewelcomeinitprovider");
        } catch (RuntimeException e) {
            System.out.println("init provider stopped at its hidden log text: " + e);
        }
        OnboardingServer server = System.getProperty("apiUrl") == null ? OnboardingServer.start() : null;
        new IncodeWelcome.Builder(app, server != null ? server.url() : System.getProperty("apiUrl"), "example-key")
                .setSdkMode(SdkMode.valueOf(System.getProperty("mode", "CAPTURE_ONLY"))).build();
        FlowConfig.Builder flow = new FlowConfig.Builder();
        for (String name : System.getProperty("modules", "AcceptVideoSelfie").split(",")) {
            flow.addModule(module(name.trim()));
        }
        try {
            IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(), flow.build(),
                    new IncodeWelcome.OnboardingListener() {
                        @Override
                        public void onResult(Object result) {
                            System.out.println("result: " + result);
                        }

                        @Override
                        public void onSuccess() {
                            System.out.println("flow done");
                        }

                        @Override
                        public void onError(Throwable error) {
                            System.out.println("flow failed: " + error);
                        }

                        @Override
                        public void onUserCancelled() {
                            System.out.println("flow cancelled");
                        }
                    });
        } catch (RuntimeException | Error e) {
            System.out.println("flow stopped: " + rootCause(e));
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            String screen = intent.getComponent().getClassName();
            System.out.println("screen: " + screen);
            try {
                Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                System.out.println("  (not in this build yet: the flow waits here)");
            } catch (RuntimeException | Error e) {
                System.out.println("  screen stopped: " + rootCause(e));
            }
        }
        if (server != null) {
            server.close();
        }
    }

    /** Where a run stopped: the first cause, with the SDK's own frame that reached it. */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.telrofen.welcome_sdk")) {
                return e + " at " + frame;
            }
        }
        return e.toString();
    }

    /** A module by its class name, made with its no-argument constructor or its Builder. */
    private static BaseModule module(String name) throws ReflectiveOperationException {
        Class<?> type = Class.forName("com.telrofen.welcome_sdk.modules." + name);
        try {
            return (BaseModule) type.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            Object builder = Class.forName(type.getName() + "$Builder").getConstructor().newInstance();
            return (BaseModule) builder.getClass().getMethod("build").invoke(builder);
        }
    }
}
