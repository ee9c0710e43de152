package com.lanrevo.wearenutrition.loggedcontent;

import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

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
        runUntil(() -> at(shell, R.id.newsAndScienceHomeFragment));
        String refreshToken = tokens.getRefreshToken();

        // the backend expires the access token: the next start's calls refresh it and go on
        server.expireAccessTokens();
        LoggedContentActivityCallback again = LoggedInApp.open(LoggedInApp.shellIntent());
        runUntil(() -> !refreshToken.equals(tokens.getRefreshToken()));
        runUntil(() -> at(again, R.id.newsAndScienceHomeFragment));
        assertTrue(tokens.hasRefreshToken());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // no refresh succeeds any more: after three tries the session is gone, and so is the shell
        server.revokeRefreshTokens();
        server.expireAccessTokens();
        LoggedInApp.open(LoggedInApp.shellIntent());
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(GuestActivityCallback.class.getName(), LoggedInApp.nextStarted().getComponent().getClassName());
        assertFalse(tokens.hasRefreshToken());
    }
}
