/*
 * Starts single-module flows on a CAPTURE_ONLY SDK and checks which activity each one launches and
 * which extras it carries. It also checks that creating that activity fails inside
 * BaseActivity.getRepo with a LinkageError. open returns the Intent that Robolectric recorded as
 * started. Two further checks cover a checkbox list adapter across rebinding, and a liveness
 * results fragment whose arguments pass through a Parcel.
 */
package com.telrofen.welcome_sdk.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleScreen;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter;
import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie;
import com.telrofen.welcome_sdk.modules.Antifraud;
import com.telrofen.welcome_sdk.modules.Approval;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Captcha;
import com.telrofen.welcome_sdk.modules.CustomWatchlist;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.GlobalWatchlist;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import com.telrofen.welcome_sdk.modules.Results;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Each screen's module in a flow started as the host starts it: the flow opens the screen with the module's
 * settings, and the screen stops where the repository's graph loads the SDK's emptied cipher table.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void initialiseSdk() {
        // Each test builds the SDK before any flow starts, since open reaches it through
        // getInstance.
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
    }

    /** Starts a flow of the module; results and approval, which a flow runs only after others, open as the flow opens them. */
    private Intent open(BaseModule module) throws Exception {
        // These two modules are opened directly through ModuleScreen rather than through a
        // one-module flow.
        if (module instanceof Results || module instanceof Approval) {
            ModuleScreen.of(module.getModule()).open(app, module);
        } else {
            // The flow holds only this module, with default session settings and a listener that
            // overrides nothing.
            IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(),
                    new FlowConfig.Builder().addModule(module).build(), new IncodeWelcome.OnboardingListener() { });
        }
        // Robolectric records the started Intent instead of launching it, so the caller inspects
        // or builds the activity itself.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mlConsentAndDocumentScanStopAtTheirHiddenExtraNamesWithTheStartsOwnException() {
        // Starting these modules throws from within the start method of their activities'
        // companions, so no Intent is returned.
        Throwable stop = assertThrows(Throwable.class, () -> open(new MachineLearningConsent.Builder()
                .setConsentType(MachineLearningConsent.ConsentType.GDPR).build()));
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("MachineLearningConsentActivity$Companion.start"));
        stop = assertThrows(Throwable.class, () -> open(new DocumentScan.Builder().build()));
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("TutorialDocumentScanActivity$Companion.start"));
    }

    @Test
    public void eachScreenOpensWithItsModulesSettingsAndStopsAtTheGraphsCipherTable() throws Exception {
        List<String> extras = new ArrayList<>();
        // Map.of has no fixed iteration order, which is why extras are checked with containsAll
        // rather than by position.
        Map<BaseModule, String> screens = Map.of(
                new UserConsent.Builder().setTitle("Terms").setContent("<b>text</b>").build(), "user_consent.UserConsentActivity",
                new Results(IncodeWelcome.IDResultsFetchMode.FAST), "results.ResultsActivity",
                new Antifraud(), "antifraud.AntifraudActivity",
                new GlobalWatchlist(), "global_watchlist.GlobalWatchlistActivity",
                new CustomWatchlist(), "custom_watchlist.CustomWatchlistActivity",
                new Approval(), "approve.ApproveActivity",
                new AcceptVideoSelfie(), "accept_video_selfie.AcceptVideoSelfieActivity",
                new Captcha(), "captcha.CaptchaActivity");
        for (Map.Entry<BaseModule, String> screen : screens.entrySet()) {
            Intent intent = open(screen.getKey());
            // Short class names are relative to the package, giving for example
            // ".ui.captcha.CaptchaActivity".
            assertEquals(".ui." + screen.getValue(), intent.getComponent().getShortClassName());
            // Creating the activity from the recorded Intent fails with a LinkageError whose trace
            // passes through BaseActivity.getRepo.
            LinkageError stop = assertThrows(LinkageError.class, () -> Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
            assertTrue(Log.getStackTraceString(stop).contains("com.telrofen.welcome_sdk.ui.BaseActivity.getRepo"));
            extras.add(String.valueOf(intent.getExtras()));
        }
        // The bundles include the user consent's title and content and one with waitForChecks set
        // to false; the other modules' extras are not checked.
        assertTrue(extras.toString(), extras.containsAll(List.of("Bundle[{title=Terms, content=<b>text</b>}]",
                "Bundle[{waitForChecks=false}]")));
    }

    @Test
    public void introRowKeepsTheUsersCheckWhenItsHolderIsRebound() {
        // Two rows with a click listener that does nothing; the single holder below is rebound
        // from row 0 to row 1 and back.
        CheckboxRecyclerViewAdapter rows = new CheckboxRecyclerViewAdapter(new String[]{"Terms", "Privacy"}, (view, position) -> { });
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(
                new FrameLayout(new ContextThemeWrapper(app, R.style.onboard_sdk_DefaultTheme)), 0);
        rows.onBindViewHolder(holder, 0);
        // Clicking the row checks row 0's box.
        holder.itemView.performClick();
        rows.onBindViewHolder(holder, 1);
        rows.onBindViewHolder(holder, 0);
        // Row 0 is still checked after being rebound over row 1, so its state comes from the
        // adapter and not from the recycled view.
        assertTrue(((CheckBox) holder.itemView.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void livenessPageRestoredFromItsParcelledArgumentsShowsTheResults() throws Exception {
        // The three-Pair constructor is not public, so reflection with setAccessible creates the
        // results.
        Constructor<LivenessCheckResults> results = LivenessCheckResults.class.getDeclaredConstructor(Pair.class, Pair.class, Pair.class);
        results.setAccessible(true);
        Pair<String, ResultsStatus> score = new Pair<>("97%", ResultsStatus.OK);
        Parcel parcel = Parcel.obtain();
        // Writing the arguments to a Parcel and reading them back gives the fragment what it would
        // receive after being recreated.
        parcel.writeBundle(LivenessCheckResultsFragment.newInstance(results.newInstance(score, score, score)).getArguments());
        parcel.setDataPosition(0);
        Fragment page = new LivenessCheckResultsFragment();
        // The test's class loader lets readBundle resolve the SDK's classes inside the arguments.
        page.setArguments(parcel.readBundle(getClass().getClassLoader()));
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.onboard_sdk_DefaultTheme);
        // commitNow attaches the page synchronously, so its view exists for the lookup below.
        screen.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // All three pairs hold the same score, so the overall status shows 97% whichever pair
        // fills it.
        assertEquals("97%", ((TextView) page.requireView().findViewById(R.id.tvOverallStatus)).getText().toString());
    }
}
