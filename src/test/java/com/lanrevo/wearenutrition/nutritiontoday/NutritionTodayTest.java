/*
 * Signs in, opens the logged-in shell and switches to the Nutrition Today section through the
 * section bar. Each of the section's two banners must start an ACTION_VIEW intent whose data is
 * the URL from the matching string resource. The expected URLs are read from resources, so
 * changing a URL there needs no change to this test.
 */
package com.lanrevo.wearenutrition.nutritiontoday;

import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 52: the Nutrition Today section of the logged-in shell and its two banners. */
@RunWith(RobolectricTestRunner.class)
public class NutritionTodayTest {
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
    public void openTheNutritionTodayBanners() throws Exception {
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        LoggedContentActivityCallback shell = LoggedInApp.open(LoggedInApp.shellIntent());
        shell.findViewById(R.id.logged_content_sections).findViewById(R.id.nutritionTodayFragment).performClick();
        // Waits for the destination and also for its fragment to have a view, because the banners
        // are looked up in that view.
        runUntil(() -> at(shell, R.id.nutritionTodayFragment) && screen(shell) != null && screen(shell).getView() != null);

        screen(shell).requireView().findViewById(R.id.nutrition_today_banner).performClick();
        // The intent is read from the shell's shadow, and getNextStartedActivity removes it, so
        // the second read returns the second banner's intent.
        Intent page = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Parsed from the same resource string, so both sides are compared as Uri values.
        assertEquals(Uri.parse(shell.getString(R.string.nutrition_today_banner_url)), page.getData());

        screen(shell).requireView().findViewById(R.id.mobile_learning_banner).performClick();
        Intent learning = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, learning.getAction());
        assertEquals(Uri.parse(shell.getString(R.string.nutrition_today_mobile_learning_banner_url)), learning.getData());
    }
}
