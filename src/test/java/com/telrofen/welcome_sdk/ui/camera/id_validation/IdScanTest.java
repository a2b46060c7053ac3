/*
 * Three tests. Two run a flow of one module in capture-only mode and follow where the opening or
 * opened screen throws, matching class and frame names in the printed stack trace. The third
 * drives BaseValidationPresenter with a recording proxy view and an overridden validation that
 * returns captureTarget, feeding frames faster than the main looper is idled.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A flow of the ID scan opens the ID capture screen through its start(context, module), which stops at its extra's
 * hidden name; the capture screen itself, opened with its module, reaches the SDK's repository graph, whose network
 * settings load their emptied cipher table, and stops there. A flow of the face match opens its screen with the
 * module's settings, and the screen stops at the same graph. The capture's presenter starts the countdown once the
 * document has held still, however late the main thread checks the frames.
 */
@RunWith(RobolectricTestRunner.class)
public class IdScanTest {
    @Test
    public void theIdScanStopsAtItsHiddenStrings() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
        IdScan idScan = new IdScan.Builder().setIdType(IdScan.IdType.ID).build();
        FlowConfig flow = new FlowConfig.Builder().addModule(idScan).build();

        // startOnboarding itself throws here, so the failure is asserted on that call and its
        // trace is matched as text.
        Throwable start = assertThrows(Throwable.class, () -> IncodeWelcome.getInstance().startOnboarding(app,
                new SessionConfig.Builder().build(), flow, new IncodeWelcome.OnboardingListener() { }));
        assertTrue(Log.getStackTraceString(start).contains("IdCaptureActivity$Companion.start"));

        // The capture screen is opened directly, with the IdScan module under the extra key that
        // BaseValidationActivity defines, which bypasses the start that failed above.
        Intent intent = new Intent(app, ValidationActivity.class).putExtra(BaseValidationActivity.EXTRA_ID_SCAN, idScan);
        Throwable capture = assertThrows(Throwable.class, () -> Robolectric.buildActivity(ValidationActivity.class, intent).setup());
        String trace = Log.getStackTraceString(capture);
        // The trace is passed as the assertion message, so a failing run prints where the screen
        // actually stopped.
        assertTrue(trace, trace.contains("ValidationActivity.safeOnCreate") && trace.contains("commons.Constants"));
    }

    @Test
    public void theFaceMatchOpensItsScreenAndStopsAtTheGraph() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
        FaceMatch faceMatch = new FaceMatch.Builder().setMatchType(FaceMatch.MatchType.NFC_SELFIE)
                .setFaceMatchAnimationEnabled(false).setIdCategory(IdCategory.SECOND).build();
        IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(faceMatch).build(), new IncodeWelcome.OnboardingListener() { });

        // Unlike the ID scan, this flow starts its screen without throwing, so the started intent
        // can be read back from the shadow application.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FaceMatchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FaceMatch.MatchType.NFC_SELFIE, intent.getSerializableExtra("com.telrofen.welcome_sdk.MATCH_TYPE"));
        // With a default of true, this assertion passes only if SHOW_UI is present and false,
        // matching setFaceMatchAnimationEnabled(false) above.
        assertEquals(false, intent.getBooleanExtra("com.telrofen.welcome_sdk.SHOW_UI", true));
        assertEquals(IdCategory.SECOND, intent.getSerializableExtra("com.telrofen.welcome_sdk.ID_CATEGORY"));
        // The intent read back from the flow is reused, so the screen gets exactly the extras
        // checked above.
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(FaceMatchActivity.class, intent).setup());
        String trace = Log.getStackTraceString(stop);
        assertTrue(trace, trace.contains("BaseActivity.getRepo") && trace.contains("commons.Constants"));
    }

    @Test
    public void theCountdownStartsWhenFramesOutrunTheirChecks() throws Exception {
        // A real, empty temporary file gives IdCaptureKitAndroid a model path that exists, and the
        // file is deleted when the JVM exits.
        File model = File.createTempFile("idkit", ".model");
        model.deleteOnExit();
        List<String> calls = new ArrayList<>();
        BaseValidationContract.View view = (BaseValidationContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BaseValidationContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // The first constructor argument is null and the second is a fresh subject that nothing
        // emits on, while the kit arrives through Observable.just.
        BaseValidationPresenter presenter = new BaseValidationPresenter(null, PublishSubject.create(),
                Observable.just(new IdCaptureKitAndroid(model.getPath())), view) {
            @Override
            public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean checkQuality) {
                // Every frame's check yields the presenter's own captureTarget.
                return captureTarget;
            }
        };
        // The kit is loaded and validation is started before any frame arrives.
        presenter.loadIdCaptureKit();
        presenter.startValidation();
        for (int i = 0; i < 6; i++) {
            // Six all-zero 16 x 16 NV21 frames of 384 bytes each (256 luma plus 128 chroma) are
            // fed before the main looper runs at all.
            presenter.onPreviewFrame(new byte[16 * 16 * 3 / 2], 16, 16, 0);
        }
        // Idling only after all six frames lets the frames queue up ahead of their main-thread
        // handling.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(calls.toString(), calls.contains("showAutocaptureUI"));
    }
}
