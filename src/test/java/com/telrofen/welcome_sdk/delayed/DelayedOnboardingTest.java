package com.telrofen.welcome_sdk.delayed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.server.OnboardingServer;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delayed mode records each step of a flow through DelayedOnboardingHandler, whose repositories come from the
 * SDK-wide graph: building that graph reads Constants, whose strings are hidden, so recording stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class DelayedOnboardingTest {
    @Test
    public void recordingStopsWhereTheHandlersRepositoriesReadTheHiddenConstants() throws Exception {
        try (OnboardingServer server = OnboardingServer.start()) {
            new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(), server.url(), "key")
                    .setSdkMode(SdkMode.DELAYED).build();
            // ExceptionInInitializerError the first time Constants loads, NoClassDefFoundError after
            LinkageError failure = assertThrows(LinkageError.class, DelayedOnboardingHandler::getInstance);
            assertTrue(Arrays.stream(failure.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(DelayedOnboardingHandler.class.getName()) && frame.getMethodName().equals("<init>")));
            assertTrue(failure.getStackTrace()[0].getMethodName().equals("getBaseComponent"));
        }
    }
}
