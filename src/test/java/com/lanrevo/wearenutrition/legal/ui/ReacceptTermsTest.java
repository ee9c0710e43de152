/*
 * Signs in an account whose terms are not accepted, opens the logged-in shell and waits for it to
 * route to the reacceptance screen. Pressing continue with the box unticked must show the legal
 * error and leave the backend flag false. Ticking the box and continuing must reach the news home
 * and set the flag true. The flag is read from the backend, so the test checks what the app sent,
 * not only what it showed.
 */
package com.lanrevo.wearenutrition.legal.ui;

import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a professional whose terms are not accepted re-accepts them in the logged-in shell. */
@RunWith(RobolectricTestRunner.class)
public class ReacceptTermsTest {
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
    public void reAcceptUpdatedTerms() throws Exception {
        LoggedInApp.signIn("marta.ruiz@example.org", "Marta-pass-3");
        LoggedContentActivityCallback shell = LoggedInApp.open(LoggedInApp.shellIntent());
        runUntil(() -> at(shell, R.id.to_reacceptance_fragment));

        // continuing without the box ticked is refused
        View reacceptance = screen(shell).requireView();
        reacceptance.findViewById(R.id.footer_button).performClick();
        runUntil(() -> reacceptance.findViewById(R.id.legal_error_image).getVisibility() == View.VISIBLE);
        // Read only after the error shows, so the refused continue has had its chance to send an
        // acceptance and must not have.
        assertFalse(server.user("marta.ruiz@example.org").get("terms_and_conditions").getAsBoolean());

        ((CheckBox) reacceptance.findViewById(R.id.legal_checkbox)).setChecked(true);
        reacceptance.findViewById(R.id.footer_button).performClick();
        // Reaching the news home marks the end of the acceptance; the backend flag is checked only
        // after that.
        runUntil(() -> at(shell, R.id.newsAndScienceHomeFragment));
        assertTrue(server.user("marta.ruiz@example.org").get("terms_and_conditions").getAsBoolean());
    }
}
