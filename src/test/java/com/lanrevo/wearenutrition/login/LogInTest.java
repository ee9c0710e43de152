/*
 * Exercises the e-mail and password login of the guest shell against the shared backend.
 * loginScreen opens the guest shell on the professional profile. logIn fills the form, sets
 * remember me and submits, idling the main looper after the tap. The tests cover three cases: a
 * successful login with remember me, a wrong password that keeps the user on the login screen, and
 * repeated wrong passwords that end in the blocked-account message. The blocking test signs in
 * with a different account from the other two.
 */
package com.lanrevo.wearenutrition.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import library.core.auth.data.TokenStorage;
import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in with e-mail and password, from the professional profile of the guest shell. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    /**
     * The login form is on the screen the professional profile button leads to, and the tests use
     * its fields directly.
     */
    private static GuestActivityCallback loginScreen() {
        GuestActivityCallback guest = GuestShell.open(null);
        GuestShell.tap(guest, R.id.profile_professional_button);
        return guest;
    }

    private static void logIn(GuestActivityCallback guest, String mail, String password, boolean remember) {
        ((EditFieldView) guest.findViewById(R.id.login_email_field)).setText(mail);
        ((EditFieldView) guest.findViewById(R.id.login_password_field)).setText(password);
        ((CheckBox) guest.findViewById(R.id.login_remember_me_checkbox)).setChecked(remember);
        // The tap only sends the request and the answer arrives later, so callers poll with
        // runUntil.
        GuestShell.tap(guest, R.id.submit_button);
    }

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        GuestActivityCallback guest = loginScreen();
        logIn(guest, "ana.garcia@example.org", "Ana-pass-1", true);

        Application app = RuntimeEnvironment.getApplication();
        // Success shows as an activity started on the application, not as a navigation inside the
        // guest shell.
        LoggedInApp.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoggedContentActivityCallback.class.getName(), next.getComponent().getClassName());
        // Both flags together start the logged-in activity in a cleared new task, so back cannot
        // return to the guest shell.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // remember me: the session keeps a refresh token
        ApplicationModule module = new ApplicationModule();
        // Builds TokenStorage through the app module's providers to read the tokens the login
        // stored.
        TokenStorage tokens = new TokenStorage(module.provideAuthRepository(module.provideSecureDataSource(app)));
        assertTrue(tokens.hasRefreshToken());
        assertNotNull(tokens.getAccessToken());
        // the push token the login sends leaves Ana's followed pathologies as they are
        LoggedInApp.runUntil(() -> server.user("ana.garcia@example.org").getAsJsonArray("device_tokens").size() > 1);
        assertEquals("[\"101\",\"102\"]", server.user("ana.garcia@example.org").get("pathologies").toString());
    }

    @Test
    public void aWrongPasswordShowsTheCredentialsError() throws Exception {
        GuestActivityCallback guest = loginScreen();
        logIn(guest, "ana.garcia@example.org", "wrong-pass-1", false);

        TextView errors = guest.findViewById(R.id.login_password_field).findViewById(R.id.edit_view_errors);
        LoggedInApp.runUntil(() -> errors.getText().length() > 0);
        // The error is compared with the app's own string resource rather than a literal text.
        assertEquals(guest.getString(R.string.error_credentials_label), errors.getText().toString());
        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));
        // No activity may have been started: after a wrong password the app stays in the guest
        // shell.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void repeatedWrongPasswordsBlockTheAccount() throws Exception {
        GuestActivityCallback guest = loginScreen();
        EditFieldView password = guest.findViewById(R.id.login_password_field);
        TextView errors = password.findViewById(R.id.edit_view_errors);
        // the backend blocks an account after five failed logins
        for (int i = 0; i < 6; i++) {
            // The error is cleared before each try, so the wait below sees the answer to this try
            // and not the previous message.
            password.setError(null);
            // Each try uses a different wrong password; the sixth goes past the five failures the
            // backend allows, so the last message must be the blocked one.
            logIn(guest, "luis.martin@example.org", "wrong-pass-" + i, false);
            LoggedInApp.runUntil(() -> errors.getText().length() > 0);
        }
        assertEquals(guest.getString(R.string.error_blocked_user_label), errors.getText().toString());
    }
}
