/*
 * Follows registration e-mail links into the app. A validate_email URL opened in the guest shell
 * confirms a pending seeded account, and a link taken from the server's outbox opens in the
 * logged-in shell through its DEEP_LINK_URI extra. After the first confirmation, an AuthRepository
 * built like the app's logs in with the account, which shows the account is active. The
 * completed-registration link leads to the login screen through the footer button.
 */
package com.lanrevo.wearenutrition.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import library.auth.di.OAuthModule;
import library.auth.di.RetrofitModule;
import library.auth.repo.AuthRepository;
import library.core.auth.data.TokenStorage;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The links of the registration e-mails: confirm the address, then finish the registration. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmEmailTest {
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
    public void confirmTheEmailFromTheLink() throws Exception {
        // The path is concatenated straight onto the base URL, which supplies the separating
        // slash.
        GuestActivityCallback guest = GuestShell.open(Uri.parse(server.baseUrl() + "user/validate_email/seed-pending-hash-0001"));
        assertEquals(R.id.emailConfirmationFragment, GuestShell.screen(guest));

        TextView mail = guest.findViewById(R.id.fragment_email_text);
        // The address view stays hidden until the confirmation response arrives, so the test waits
        // for it to become visible before reading it.
        LoggedInApp.runUntil(() -> mail.getVisibility() == View.VISIBLE);
        assertEquals("pendiente@example.org", mail.getText().toString());
        // the account is active now: its owner can log in
        ApplicationModule module = new ApplicationModule();
        OAuthModule oAuth = new OAuthModule();
        // Built like the app's own repository: the OAuth service runs over the basic Retrofit at
        // the configured base URL, and tokens go into the secure store.
        AuthRepository auth = new AuthRepository(oAuth.provideOAuthNetworkDataSource(oAuth.provideOAuthService(
                new RetrofitModule().provideBasicRetrofit(module.provideBaseUrl()))),
                new TokenStorage(module.provideAuthRepository(module.provideSecureDataSource(RuntimeEnvironment.getApplication()))));
        // The last argument asks for a persistent session, which isPersistent then reports.
        auth.login("pendiente@example.org", "Pending-pass-4", true).blockingAwait();
        assertTrue(auth.isPersistent());

        // signed in (Ana), a colleague's new link opens in the logged-in shell and confirms the address
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        // Registers another address directly over HTTP. execute is synchronous, and the response
        // is closed unread because only the mail it causes matters.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/v1/user/register")
                .header("Authorization", "Bearer " + LoggedInApp.tokens().getAccessToken().getAccessToken())
                .post(new FormBody.Builder().add("mail", "colega@example.org").add("pass", "Colega-pass-5").add("terms_and_conditions", "1").build())
                .build()).execute().close();
        // The newest outbox entry is this registration's mail, and its link field is the
        // confirmation URL.
        Uri link = Uri.parse(server.outbox().get(server.outbox().size() - 1).get("link").getAsString());
        LoggedContentActivityCallback shell = LoggedInApp.open(LoggedInApp.shellIntent().putExtra("DEEP_LINK_URI", link));
        // Waits until the logged-in shell's confirmation screen shows the new address.
        LoggedInApp.runUntil(() -> "colega@example.org".equals(((TextView) shell.findViewById(R.id.fragment_email_text)).getText().toString()));
    }

    @Test
    public void finishTheRegistration() {
        GuestActivityCallback guest = GuestShell.open(Uri.parse(server.baseUrl() + "user/registration_completed"));
        assertEquals(R.id.registerCompletedGuestFragment, GuestShell.screen(guest));

        // The footer button moves on from the completed-registration screen.
        GuestShell.tap(guest, R.id.fragment_footer_button);

        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));
    }
}
