/*
 * Drives the guest shell from the professional profile to the forgot-password form, submits an
 * e-mail address and waits for the success screen. It then reads the last mail the backend queued
 * and checks its recipient and that its link starts with the backend's password-reset path. One
 * backend is started for the whole class and stopped after it.
 */
package com.lanrevo.wearenutrition.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recover a forgotten password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * Shared by every test of the class: set in startBackend and released in stopBackend.
     */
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
    public void recoverAForgottenPassword() throws Exception {
        GuestActivityCallback guest = GuestShell.open(null);
        GuestShell.tap(guest, R.id.profile_professional_button);
        GuestShell.tap(guest, R.id.login_form_forgot_password_text);
        assertEquals(R.id.forgotPasswordFragment, GuestShell.screen(guest));

        ((EditFieldView) guest.findViewById(R.id.email_field)).setText("luis.martin@example.org");
        GuestShell.tap(guest, R.id.submit_button);

        // The submit is answered asynchronously, so the test polls until navigation reaches the
        // success screen before it reads the outbox.
        LoggedInApp.runUntil(() -> GuestShell.screen(guest) == R.id.resetPasswordSuccessFragment);
        // Takes the newest mail, the one this submit queued; any earlier mails in the outbox are
        // ignored.
        JsonObject mail = server.outbox().get(server.outbox().size() - 1);
        assertEquals("luis.martin@example.org", mail.get("to").getAsString());
        assertTrue(mail.get("link").getAsString().startsWith(server.baseUrl() + "user/reset/"));
    }
}
