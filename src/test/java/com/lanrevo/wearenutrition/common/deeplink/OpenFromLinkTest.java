/*
 * Opens the app the way a view link from outside would, then follows the hand-off. SplashActivity
 * must resolve the link and, when signed out, start GuestActivityCallback with the link as an
 * extra; once signed in, it must hand a link to the logged-in shell. Each started intent is taken
 * from the shadow application and launched by hand.
 */
package com.lanrevo.wearenutrition.common.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.splash.ui.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open the app from a link: the splash hands it to the guest shell (or, signed in, the logged-in one), whose graph opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenFromLinkTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
        // Points the remote configuration at a test properties file for this class. It is cleared
        // afterwards so later classes don't inherit it.
        System.setProperty("remoteconfig.file", "stubs/remoteconfig/remoteconfig.properties");
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void openTheAppFromALink() throws Exception {
        Uri link = Uri.parse(server.baseUrl() + "user/validate_email/seed-pending-hash-0001");
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        Application app = RuntimeEnvironment.getApplication();
        // Checks that the manifest's intent filter routes this link to the splash, not only that
        // the splash can handle it.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, view).setup();

        // no teaser for a link: the guest shell opens with it
        LoggedInApp.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that the wait saw with peek.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuestActivityCallback.class.getName(), next.getComponent().getClassName());
        // The link travels unchanged in the DEEP_LINK_URI extra.
        assertEquals(link, next.getParcelableExtra("DEEP_LINK_URI"));

        GuestActivityCallback guest = Robolectric.buildActivity(GuestActivityCallback.class, next).setup().get();
        assertEquals(R.id.emailConfirmationFragment, GuestShell.screen(guest));

        // signed in, the confirmation page's link: the splash hands it to the logged-in shell, which opens its screen
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        // A new splash with a different link, now that a session exists.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "user/registration_completed"))).setup();
        LoggedInApp.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // at checks which navigation destination the opened shell shows.
        assertTrue(LoggedInApp.at(LoggedInApp.open(shadowOf(app).getNextStartedActivity()), R.id.registerCompletedLoggedFragment));
    }
}
