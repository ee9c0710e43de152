/*
 * Exercises the profile selector through GuestShell, which opens the guest activity and reports
 * the current navigation destination id. LoggedInApp starts and stops the backend for the whole
 * class. The remember test depends on a choice stored during one GuestShell.open being read by the
 * next open. The logged-out test writes a flag into the app's preference store before opening the
 * shell.
 */
package com.lanrevo.wearenutrition.profileselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import library.core.auth.data.PreferenceStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose a profile on the guest shell's first screen, and optionally remember it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    @Test
    public void chooseTheProfessionalProfile() {
        // Passing null opens the shell without a deep link, so the selector is the first
        // destination.
        GuestActivityCallback guest = GuestShell.open(null);
        assertEquals(R.id.profileSelectorFragment, GuestShell.screen(guest));

        GuestShell.tap(guest, R.id.profile_professional_button);

        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));
    }

    @Test
    public void chooseThePatientProfileAndRememberIt() {
        GuestActivityCallback guest = GuestShell.open(null);
        ((CheckBox) guest.findViewById(R.id.profile_selector_skip_checkbox)).setChecked(true);
        // The skip box is ticked before this tap, so the choice is remembered when the patient
        // button is pressed.
        GuestShell.tap(guest, R.id.profile_patient_button);
        assertEquals(R.id.patientAndCaregiversMainFragment, GuestShell.screen(guest));

        // the next start skips the selector
        GuestActivityCallback again = GuestShell.open(null);
        assertEquals(R.id.patientAndCaregiversMainFragment, GuestShell.screen(again));
    }

    @Test
    public void aPendingLoggedOutNotificationLeadsToLogin() {
        ApplicationModule module = new ApplicationModule();
        // Built the same way the app builds its store, over ApplicationModule's secure data
        // source, so the app reads this flag.
        PreferenceStore preferences = module.provideAuthRepository(module.provideSecureDataSource(RuntimeEnvironment.getApplication()));
        // The flag is stored as the string "true", not as a boolean.
        preferences.put("pending_unlogged_notification", "true");

        GuestActivityCallback guest = GuestShell.open(null);
        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));

        // leaving the login screen without logging in drops the pending notification
        guest.findViewById(R.id.login_fragment_toolbar).findViewById(R.id.toolbar_view_right_icon).performClick();
        // Runs the posted navigation and the preference write before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is overwritten with the string "false" rather than removed.
        assertEquals("false", preferences.get("pending_unlogged_notification"));
        assertEquals(R.id.profileSelectorFragment, GuestShell.screen(guest));
    }
}
