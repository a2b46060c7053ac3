/*
 * Drives a FaceMatchPresenter through a failed start and then a user cancel, with a one-module
 * onboarding flow and a proxy view. The listener's callbacks and the view's method names go into
 * one shared list, so the final assertion checks their order across both sides.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.FaceMatchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The face match's presenter in a flow, made as its screen makes it: the matching stops at the screen recording's
 * hidden log text before it shows anything; a user who leaves ends the module, and the flow, as cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceMatchPresenterTest {
    @Test
    public void theMatchStopsAtItsHiddenLogTextAndLeavingCancelsTheFlow() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        IncodeWelcome welcome = new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key")
                .setSdkMode(SdkMode.CAPTURE_ONLY).build();
        // The category set here comes back in the cancelled result, which is why the expected text
        // ends in [SECOND].
        FaceMatch faceMatch = new FaceMatch.Builder().setIdCategory(IdCategory.SECOND).build();
        List<String> calls = new ArrayList<>();
        welcome.startOnboarding(app, new SessionConfig.Builder().build(), new FlowConfig.Builder().addModule(faceMatch).build(),
                new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onResult(Object result) {
                        // Records the result's own text and then its categories; the cast holds
                        // because this flow's only module is the face match.
                        calls.add(result + " " + ((FaceMatchResult) result).getIdCategories());
                    }

                    @Override
                    public void onUserCancelled() {
                        calls.add("cancelled");
                    }
                });
        // Every call on the view appends just its method name; arguments are not recorded.
        FaceMatchContract.View view = (FaceMatchContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FaceMatchContract.View.class}, (proxy, method, args) -> calls.add(method.getName()));
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null, null);
        // Both trampoline schedulers run scheduled work on the test thread, so a failure inside
        // startProcessing reaches assertThrows instead of surfacing on another thread.
        FaceMatchPresenter presenter = new FaceMatchPresenter(view, repository, false, welcome.isSubmitOnlyMode(),
                welcome.isTestMode(), welcome.getFaceMatchBus(), faceMatch, new FaceMatchViewStateGenerator(repository),
                Schedulers.trampoline(), Schedulers.trampoline());

        // The trace text includes causes, so the frame is found even when the failure is wrapped.
        String stop = Log.getStackTraceString(assertThrows(RuntimeException.class, presenter::startProcessing));
        assertTrue(stop, stop.contains("VideoRecordingStatus.awaitVideoUploadStartForModule"));
        presenter.handleUserCancelled();
        // The listener first gets FaceMatchResult(USER_CANCELLED), a space and [SECOND], then
        // onUserCancelled, and only after that does the view close.
        assertEquals(List.of("FaceMatchResult(USER_CANCELLED) [SECOND]", "cancelled", "closeScreen"), calls);
    }
}
