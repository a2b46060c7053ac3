package com.telrofen.welcome_sdk.delayed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.server.OnboardingServer;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Delayed mode records each step of a flow through DelayedOnboardingHandler, and the sync sends the recorded
 * sessions later; both take the handler's repositories from the SDK-wide graph, whose building reads Constants,
 * whose strings are hidden: recording and sync stop there.
 */
@RunWith(RobolectricTestRunner.class)
public class DelayedOnboardingTest {
    private static void assertStopsWhereTheHandlersRepositoriesAreBuilt(LinkageError failure) {
        // ExceptionInInitializerError the first time Constants loads, NoClassDefFoundError after
        assertEquals("getBaseComponent", failure.getStackTrace()[0].getMethodName());
        assertTrue(Arrays.stream(failure.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(DelayedOnboardingHandler.class.getName()) && frame.getMethodName().equals("<init>")));
    }

    @Test
    public void recordedFlowAndItsSyncStopWhereTheHandlersRepositoriesReadTheHiddenConstants() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (OnboardingServer server = OnboardingServer.start()) {
            IncodeWelcome welcome = new IncodeWelcome.Builder(app, server.url(), "key").setSdkMode(SdkMode.DELAYED).build();
            FlowConfig flow = new FlowConfig.Builder().addModule(new IdScan.Builder().build())
                    .addModule(new ProcessId.Builder().build()).addModule(new DocumentScan.Builder().build())
                    .addModule(new SelfieScan.Builder().build()).addModule(new FaceMatch.Builder().build()).build();
            assertStopsWhereTheHandlersRepositoriesAreBuilt(assertThrows(LinkageError.class, () -> welcome.startOnboarding(
                    app, new SessionConfig.Builder().build(), flow, new IncodeWelcome.OnboardingListener() { })));
            assertStopsWhereTheHandlersRepositoriesAreBuilt(assertThrows(LinkageError.class, welcome::syncDelayedOnboarding));
        }
    }

    @Test
    public void aDelayedDocumentCaptureIsRecordedThroughTheHandlerInsteadOfUploaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (OnboardingServer server = OnboardingServer.start()) {
            new IncodeWelcome.Builder(app, server.url(), "key").setSdkMode(SdkMode.DELAYED).build();
            // opened as the document capture's tutorial opens it
            Activity tutorial = Robolectric.buildActivity(Activity.class).setup().get();
            BaseValidationActivity.startDocumentValidation(tutorial, ValidationActivity.class, DocumentType.ADDRESS_STATEMENT, null);
            ActivityController<ValidationActivity> capture =
                    Robolectric.buildActivity(ValidationActivity.class, shadowOf(tutorial).getNextStartedActivity());
            // the screen takes its document type, then stops in BaseActivity.safeOnCreate at the repository graph
            assertThrows(LinkageError.class, capture::setup);
            // the review screen's continue: the document goes to the handler, not to the upload
            LinkageError failure = assertThrows(LinkageError.class, capture.get()::onReviewContinueClicked);
            assertStopsWhereTheHandlersRepositoriesAreBuilt(failure);
            assertTrue(Arrays.stream(failure.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("proceedDelayedScanResult")));
        }
    }

    @Test
    public void aDelayedFaceMatchIsRecordedThroughTheHandlerInsteadOfMatchedOnTheServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (OnboardingServer server = OnboardingServer.start()) {
            new IncodeWelcome.Builder(app, server.url(), "key").setSdkMode(SdkMode.DELAYED).build();
            // opened as the flow opens it
            FaceMatchActivity.start(app, new FaceMatch.Builder().build());
            ActivityController<FaceMatchActivity> match =
                    Robolectric.buildActivity(FaceMatchActivity.class, shadowOf(app).getNextStartedActivity());
            // the screen stops in BaseActivity.safeOnCreate at the repository graph, before its own code
            assertThrows(LinkageError.class, match::setup);
            // its start: the step goes to the handler, not to the matching on the server
            LinkageError failure = assertThrows(LinkageError.class, match.get()::startMatching);
            assertStopsWhereTheHandlersRepositoriesAreBuilt(failure);
            assertTrue(Arrays.stream(failure.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(FaceMatchActivity.class.getName()) && frame.getMethodName().equals("startMatching")));
        }
    }
}
