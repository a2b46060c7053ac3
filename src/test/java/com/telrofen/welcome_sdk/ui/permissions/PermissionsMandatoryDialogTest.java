/*
 * Drives the mandatory-permission dialog through its host activity's lifecycle. A pause followed
 * by a resume plays the user coming back from the settings, first with RECORD_AUDIO still denied
 * and then after Robolectric grants it.
 */
package com.telrofen.welcome_sdk.ui.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The dialog stays while the permission is denied, sends the user to the settings, and closes once it is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsMandatoryDialogTest {

    /**
     * Hosts the dialog; it implements the contract's view and records which callbacks the dialog
     * makes.
     */
    public static class Screen extends AppCompatActivity implements PermissionsMandatoryContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onBtnOpenSettingsClicked() {
            calls.add("settings");
        }

        @Override
        public void onPermissionMandatoryDialogClosed() {
            calls.add("closed");
        }
    }

    @Test
    public void staysUntilThePermissionIsGranted() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        // The theme must be applied before setup runs onCreate, so the dialog's SDK layout can
        // resolve its attributes.
        controller.get().setTheme(R.style.onboard_sdk_DefaultTheme);
        Screen screen = controller.setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        PermissionsMandatoryDialog dialog = PermissionsMandatoryDialog.Companion.newInstance(
                R.drawable.onboard_sdk_microphone_permission_image, R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
                R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle, Manifest.permission.RECORD_AUDIO,
                Modules.VIDEO_ONBOARDING, new IncodeWelcomeRepository(null, null));
        dialog.show(fragments, "permission");
        // Runs the show transaction now, so the dialog's view exists for the click below.
        fragments.executePendingTransactions();

        dialog.requireView().findViewById(R.id.btnOpenSettings).performClick();
        // Resuming while the permission is still denied leaves the dialog in place under its tag.
        controller.pause().resume();
        assertEquals(dialog, fragments.findFragmentByTag("permission"));

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller.pause().resume();
        // Idling the main looper lets work queued during the resume, including the dismissal,
        // finish before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("permission"));
        // Only the settings click reaches the host; closing after the grant does not call
        // onPermissionMandatoryDialogClosed.
        assertEquals(List.of("settings"), screen.calls);
    }
}
