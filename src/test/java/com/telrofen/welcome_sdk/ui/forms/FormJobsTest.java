/*
 * Checks each form module the way a host runs it. startFlow builds a fresh capture-only SDK and
 * starts a one-module flow. The test then reads the started intent, checks the screen class,
 * builds that activity with the same intent and expects a LinkageError whose trace names
 * commons.Constants. AES and EKYC are checked separately because their flows already throw inside
 * startFlow.
 */
package com.telrofen.welcome_sdk.ui.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.AES;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.CurpValidation;
import com.telrofen.welcome_sdk.modules.EKYB;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.Geolocation;
import com.telrofen.welcome_sdk.modules.GovernmentValidation;
import com.telrofen.welcome_sdk.modules.IdInfo;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.Phone;
import com.telrofen.welcome_sdk.modules.Signature;
import com.telrofen.welcome_sdk.modules.TaxIdValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Each form module as the host runs it: the flow opens the module's screen, which stops where the SDK's emptied
 * tables begin (the network settings that the repository's graph needs; AES and EKYC name their extras in hidden text).
 */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private void startFlow(BaseModule module) throws Exception {
        // A new SDK instance is built on every call, so each module starts from its own
        // configuration, and the listener overrides nothing.
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build()
                .startOnboarding(app, new SessionConfig.Builder().build(), new FlowConfig.Builder().addModule(module).build(),
                        new IncodeWelcome.OnboardingListener() {
                        });
    }

    @Test
    public void eachFormScreenOpensFromTheFlowAndStopsAtTheNetworkSettingsTable() throws Exception {
        // Modules and screens are parallel lists, so index i of one must match index i of the
        // other, and adding a module means adding its screen at the same position.
        List<BaseModule> modules = List.of(new Name(), new Email.Builder().setOtpVerificationEnabled(true).build(),
                new Phone.Builder().setOtpVerificationEnabled(true).build(), new CurpValidation.Builder().build(),
                new TaxIdValidation(), new Geolocation(), new GovernmentValidation.Builder().build(),
                new Signature.Builder().build(), new EKYB.Builder().build(), new IdInfo.Builder().build());
        // Paths are relative to com.telrofen.welcome_sdk.ui, and the signature module opens the
        // base signature form screen.
        List<String> screens = List.of("name.NameActivity", "email_address.EmailAddressActivity",
                "phone_number.PhoneNumberActivity", "curp_validation.CurpValidationActivity",
                "tax_id_validation.TaxIdValidationActivity", "geolocation.GeolocationActivity",
                "government_validation.GovernmentValidationActivity", "signature_form.base.BaseSignatureFormActivity",
                "ekyb.EKYBActivity", "id_info.IdInfoActivity");
        for (int i = 0; i < modules.size(); i++) {
            startFlow(modules.get(i));
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // screen its own flow just started.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals("com.telrofen.welcome_sdk.ui." + screens.get(i), intent.getComponent().getClassName());
            // The class is loaded from the intent rather than the list, so the screen built is the
            // one the flow actually chose.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Only a LinkageError is accepted here, which is narrower than the Throwable the other
            // test allows.
            LinkageError stop = assertThrows(LinkageError.class, () -> Robolectric.buildActivity(screen, intent).setup());
            assertTrue(Log.getStackTraceString(stop).contains("com.telrofen.welcome_sdk.commons.Constants"));
        }
    }

    @Test
    public void aesAndEkycStopAtTheirExtrasHiddenNames() {
        for (BaseModule module : List.of(new AES.Builder().build(), new EKYC.Builder().build())) {
            // The failure is expected from startFlow itself, so no started intent is read for
            // these two modules.
            String stop = Log.getStackTraceString(assertThrows(Throwable.class, () -> startFlow(module)));
            assertTrue(stop, stop.contains("Activity$Companion.decodeExtra"));
        }
    }
}
