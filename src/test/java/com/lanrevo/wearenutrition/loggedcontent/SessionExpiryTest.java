/*
 * Runs two expiry cases, one after the other, on the same signed-in session. First the backend
 * expires access tokens and the news home is reopened from the section bar. The test waits until
 * the stored refresh token changes, then requires the home to show NEWEST with no activity
 * started. Then refresh tokens are revoked as well and a new shell is opened. The app must start
 * the guest activity, and the stored refresh token must be gone.
 */
package com.lanrevo.wearenutrition.loggedcontent;

import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import library.core.auth.data.TokenStorage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: an expired access token is refreshed; a session that cannot be refreshed ends. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    /**
     * An article title the home lists for this user; seeing it shows that the news calls
     * succeeded.
     */
    private static final String NEWEST = "Evaluación de la ingesta en domicilio";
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
    public void staySignedInOrSignedOutWhenTheSessionExpires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoggedInApp.signIn("luis.martin@example.org", "Luis-pass-2");
        TokenStorage tokens = LoggedInApp.tokens();
        LoggedContentActivityCallback shell = LoggedInApp.open(LoggedInApp.shellIntent());
        runUntil(() -> findText(shell.getWindow().getDecorView(), NEWEST) != null);
        // Kept so that a change of the stored value can be taken as the sign that a refresh
        // happened.
        String refreshToken = tokens.getRefreshToken();

        // the backend expires the access token: the news home, opened again, sends its calls at
        // once, and they refresh it and go on
        View sections = shell.findViewById(R.id.logged_content_sections);
        // Leaving the home first means that returning to it, after the tokens expire, sends its
        // calls again.
        sections.findViewById(R.id.diagnosticToolsFragment).performClick();
        runUntil(() -> at(shell, R.id.diagnosticToolsFragment));
        server.expireAccessTokens();
        sections.findViewById(R.id.newsAndScienceHomeFragment).performClick();
        runUntil(() -> !refreshToken.equals(tokens.getRefreshToken()));
        // Ends on either outcome, the article shown or an activity started, so an ended session
        // fails the assertion below instead of the wait timing out.
        runUntil(() -> findText(shell.getWindow().getDecorView(), NEWEST) != null
                || shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(tokens.hasRefreshToken());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // no refresh succeeds any more: after three tries the session is gone, and so is the shell
        server.revokeRefreshTokens();
        server.expireAccessTokens();
        // A fresh shell is opened so that its start sends calls with an expired access token and a
        // revoked refresh token.
        LoggedInApp.open(LoggedInApp.shellIntent());
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(GuestActivityCallback.class.getName(), LoggedInApp.nextStarted().getComponent().getClassName());
        assertFalse(tokens.hasRefreshToken());
    }
}
