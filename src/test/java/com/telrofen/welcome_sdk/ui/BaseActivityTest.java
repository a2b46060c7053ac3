/*
 * Two Robolectric tests drive screens built on BaseActivity through a back press and the exit
 * dialog's positive button. The first opens a real tutorial screen, expects its create to throw a
 * LinkageError, then checks that the tips bus received false. The second uses a minimal subclass
 * that is never created and checks that the module results bus received its cancelled result. Both
 * idle the main looper after the click, so work the dialog's handler posts runs before the
 * asserts.
 */
package com.telrofen.welcome_sdk.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.observers.TestObserver;

/**
 * A screen on BaseActivity asks the SDK's graph for its repository as it opens, and stops at the graph's hidden
 * constants; leaving it through the exit dialog publishes its answer and finishes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenStopsAtTheGraphAndLeavesThroughTheExitDialog() {
        IncodeWelcome welcome = new IncodeWelcome.Builder(ApplicationProvider.getApplicationContext(),
                "http://127.0.0.1:1/", "key").build();
        // Subscribing before anything runs captures every value the tips bus emits in this test,
        // and assertValue below then requires exactly one value, false.
        TestObserver<Boolean> tips = welcome.getVideoSelfieTipsBus().test();
        ActivityController<TutorialVideoSelfieActivity> controller = Robolectric.buildActivity(TutorialVideoSelfieActivity.class);
        TutorialVideoSelfieActivity screen = controller.get();
        // The theme is set on the unstarted activity so it is already in place when create runs.
        screen.setTheme(R.style.onboard_sdk_DefaultTheme);

        assertThrows(LinkageError.class, controller::create);

        // Back is pressed after the failed create, and the exit dialog it opens is the one
        // ShadowDialog reports as latest.
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tips.assertValue(false);
        assertTrue(screen.isFinishing());
    }

    /** A screen that asks before back leaves it, and ends its module as cancelled. */
    public static class LeavingScreen extends BaseActivity {
        /**
         * This result is held in one static field so the assertion below can expect this very
         * instance.
         */
        static final BaseResult CANCELLED = new BaseResult(ResultCode.USER_CANCELLED);

        @Override public ScreenName getScreenName() {
            return ScreenName.UNUSED;
        }
        @Override public Modules getModule() {
            return Modules.NAME_CAPTURE;
        }
        @Override public Config getConfig() {
            return new Config(false, true, () -> CANCELLED);
        }
    }

    @Test
    public void leavingThroughTheExitDialogPublishesTheCancelledResult() {
        TestObserver<BaseResult> results = ModuleResultsBus.getSubject().test();
        LeavingScreen screen = Robolectric.buildActivity(LeavingScreen.class).get();
        screen.setTheme(R.style.onboard_sdk_DefaultTheme);

        // Only get() ran, so this screen was never created, yet a back press alone must still show
        // the exit dialog.
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        results.assertValue(LeavingScreen.CANCELLED);
        assertTrue(screen.isFinishing());
    }
}
