/*
 * Builds AuthRepository and TokenStorage by hand from the app's provider modules, pointed at a new
 * backend server for each test, and runs the sign-in flows against it. setUp starts the server and
 * publishes its URL in a system property before the modules are asked for the base URL. tearDown
 * clears that property and stops the server, so no test sees another test's tokens or failed-login
 * counts.
 */
package library.auth.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.lanrevo.wearenutrition.di.module.ApplicationModule;

import library.auth.di.OAuthModule;
import library.auth.di.RetrofitModule;
import library.core.auth.data.TokenStorage;
import library.network.error.ClientException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's auth classes, wired as its modules wire them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendSignInTest {
    private BackendServer server;
    private AuthRepository auth;
    private TokenStorage tokens;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so test runs never clash over a fixed one.
        server = new BackendServer().start(0);
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        ApplicationModule appModule = new ApplicationModule();
        OAuthModule oAuthModule = new OAuthModule();
        tokens = new TokenStorage(appModule.provideAuthRepository(
                appModule.provideSecureDataSource(RuntimeEnvironment.getApplication())));
        auth = new AuthRepository(oAuthModule.provideOAuthNetworkDataSource(oAuthModule.provideOAuthService(
                new RetrofitModule().provideBasicRetrofit(appModule.provideBaseUrl()))), tokens);
    }

    @After
    public void tearDown() {
        System.clearProperty("wearenutrition.baseUrl");
        server.stop();
    }

    @Test
    public void clientTokenThenPasswordLoginThenRefresh() throws Exception {
        assertTrue(auth.requestAccessToken());
        assertTrue(auth.isLoggedIn());
        // The client token on its own leaves isPersistent false. Only the password login below,
        // with its third argument true, makes it true.
        assertFalse(auth.isPersistent());

        auth.login("ana.garcia@example.org", "Ana-pass-1", true).blockingAwait();
        assertTrue(auth.isPersistent());
        String refreshToken = tokens.getRefreshToken();

        assertTrue(auth.refreshSession());
        // Every refresh issues a new refresh token, so the stored token must differ from the one
        // saved at login.
        assertNotEquals(refreshToken, tokens.getRefreshToken());
        assertTrue(auth.isPersistent());
    }

    @Test
    public void wrongPasswordIsAClientErrorAndStoresNothing() {
        // blockingGet on a Completable returns its error instead of throwing it, so the test can
        // check the error's type.
        Throwable error = auth.login("ana.garcia@example.org", "wrong", true).blockingGet();
        assertTrue(error instanceof ClientException);
        assertFalse(auth.isPersistent());
    }

    @Test
    public void refreshWithARevokedTokenSignsOut() throws Exception {
        auth.login("luis.martin@example.org", "Luis-pass-2", true).blockingAwait();
        assertTrue(auth.refreshSession());
        // a revoked refresh token no longer refreshes: three failed tries clear the session
        server.revokeRefreshTokens();
        assertFalse(auth.refreshSession());
        assertFalse(auth.isPersistent());
        // Once the session is cleared, the storage gives back an empty string, not null.
        assertEquals("", tokens.getRefreshToken());
    }
}
