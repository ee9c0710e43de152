/*
 * Robolectric tests of the app's start sequence, beginning at SplashActivity. One backend server
 * runs for the whole class. Its base URL and the remote config settings file reach the app as
 * system properties, and any test that points the config at another file gets the default back
 * after it finishes. Each test builds the launcher activity and waits with runUntil for the next
 * started activity or a dialog. It then checks the intent's target and flags, the local cache, or
 * the dialog's text and buttons.
 */
package com.lanrevo.wearenutrition.splash.ui;

import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import com.lanrevo.b.a.database.module.DatabaseModule;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;
import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;


import library.auth.di.OAuthModule;
import library.auth.di.RetrofitModule;
import library.auth.repo.AuthRepository;
import library.core.auth.data.TokenStorage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The program's start from the launcher activity, against the backend stand-in and the remote config file. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The default remote config settings file, in effect for every test that doesn't point the
     * property elsewhere.
     */
    private static final String SETTINGS = "stubs/remoteconfig/remoteconfig.properties";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Both properties are set before any test builds an activity, so every start in this class
        // sees this server's URL.
        server = new BackendServer().start(0);
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        System.setProperty("remoteconfig.file", SETTINGS);
    }

    @AfterClass
    public static void stopBackend() {
        // Both properties are cleared so that later test classes don't inherit this server's URL
        // or the settings path.
        server.stop();
        System.clearProperty("wearenutrition.baseUrl");
        System.clearProperty("remoteconfig.file");
    }

    @After
    public void defaultSettings() {
        // The failed-fetch and forced-update tests switch the config file and leave it changed;
        // restoring it here keeps each outcome independent of test order.
        System.setProperty("remoteconfig.file", SETTINGS);
    }

    /** The screen the app starts next, once it starts one. */
    private static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then
        // removes it, so each call waits for a fresh start instead of returning the previous one.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A tap on the app's icon: the launcher activity, then the screen it moves on to. */
    private static Intent launch() throws InterruptedException {
        // setup() drives the activity through create, start and resume before the wait for the
        // screen it opens.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        return nextScreen();
    }

    @Test
    public void launchTheApp() throws Exception {
        Intent next = launch();

        assertEquals(TeaserVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as a whole, so any extra or missing flag on the intent fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // the catalogue sync stored the backend's categories and country subdivisions
        Application app = RuntimeEnvironment.getApplication();
        // The cache is built from the app's own modules on the same application, so it reads what
        // the start sequence stored.
        DatabaseModule database = new DatabaseModule(app);
        CacheRepository cache = new CacheRepository(database.provideRealmRepository(
                database.provideRealmKeyManager(new ApplicationModule().provideSecureDataSource(app))));
        // Both the count and the first name must match the catalogue that the server returns.
        assertEquals(6, cache.loadPathologyGroup().blockingGet().getPathologies().size());
        assertEquals("Disfagia", cache.loadPathologyGroup().blockingGet().getPathologies().get(0).getName());
        // Subdivisions are only checked for being present, not for their count.
        assertFalse(cache.loadCountrySubdivisions().blockingGet().getCountrySubdivisions().isEmpty());
    }

    @Test
    public void watchOrSkipTheIntroTeaser() throws Exception {
        // the teaser shows on the first three launches; each skip counts a view and opens the guest shell
        for (int i = 0; i < 3; i++) {
            Intent teaser = launch();
            assertEquals(TeaserVideoPlayerActivity.class.getName(), teaser.getComponent().getClassName());
            // The teaser intent is built into its own activity so that its fab can be tapped;
            // nextScreen() must then see the guest shell.
            Robolectric.buildActivity(TeaserVideoPlayerActivity.class, teaser).setup().get()
                    .findViewById(AppIds.ViewIds.fab).performClick();
            assertEquals(GuestActivityCallback.class.getName(), nextScreen().getComponent().getClassName());
        }

        // a fourth launch goes straight to the guest shell
        Intent next = launch();
        // nextScreen() returns the first start after this launch, so the teaser is not started in
        // between.
        assertEquals(GuestActivityCallback.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredSessionLeavesTheTeaserForTheLoggedInShell() throws Exception {
        // a user who logged in with "remember me" (the app's own AuthRepository over its secure store)
        Application app = RuntimeEnvironment.getApplication();
        ApplicationModule appModule = new ApplicationModule();
        OAuthModule oAuthModule = new OAuthModule();
        // blockingAwait() makes the login finish, with its tokens stored, before the app is
        // launched.
        new AuthRepository(oAuthModule.provideOAuthNetworkDataSource(oAuthModule.provideOAuthService(
                new RetrofitModule().provideBasicRetrofit(appModule.provideBaseUrl()))),
                new TokenStorage(appModule.provideAuthRepository(appModule.provideSecureDataSource(app))))
                .login("ana.garcia@example.org", "Ana-pass-1", true).blockingAwait();

        // A logged-in user still gets the teaser first; only the screen after it changes.
        Intent teaser = launch();
        Robolectric.buildActivity(TeaserVideoPlayerActivity.class, teaser).setup().get()
                .findViewById(AppIds.ViewIds.fab).performClick();
        Intent next = nextScreen();

        assertEquals(LoggedContentActivityCallback.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The shell is built from the received intent to check that its navigation container is on
        // screen, not just that the shell was started.
        ActivityController<LoggedContentActivityCallback> shell = Robolectric.buildActivity(LoggedContentActivityCallback.class, next).setup();
        assertTrue(shell.get().findViewById(R.id.logged_content_navigation_container).isShown());
        // the shell's own loads end with it, not in the next test
        shell.pause().stop().destroy();
    }

    @Test
    public void aFailedConfigFetchOffersARetryThatCarriesOn() throws Exception {
        // Remote Config can't be fetched (its settings can't be read)
        System.setProperty("remoteconfig.file", "stubs/remoteconfig/missing.properties");
        // The splash stays open here and only a dialog is expected, so the wait is on ShadowDialog
        // rather than on a started activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.error_default_label),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog can't be cancelled, so its retry button is the only way on.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());

        // fetched, but the configuration can't be built from it (a plain value holding https:// is refused): the same retry
        File refused = File.createTempFile("remoteconfig", ".properties");
        refused.deleteOnExit();
        Files.write(refused.toPath(), "needUpgrade=https://example.org\n".getBytes(StandardCharsets.UTF_8));
        // The property changes before the retry tap, so the retry reads the refused file.
        System.setProperty("remoteconfig.file", refused.getPath());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog is copied to an effectively final local so the lambda can tell the first
        // dialog from a new one.
        AlertDialog first = dialog;
        // Waiting for a different dialog instance shows that the retry ran and failed again,
        // rather than the first dialog simply staying up.
        runUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.error_default_label),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // once it can be fetched, retry loads the configuration again and the start carries on
        System.setProperty("remoteconfig.file", SETTINGS);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The retry is expected to start the teaser without the splash being rebuilt.
        assertEquals(TeaserVideoPlayerActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void updateWhenAnUpdateIsForced() throws Exception {
        System.setProperty("remoteconfig.file", "stubs/remoteconfig/force-update.properties");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.mccs_force_update_label),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        // The neutral button opens the store page for the app's package instead of carrying on
        // with the start.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lanrevo.es.nhs.wearenutrition", store.getDataString());
        // the app did not move on
        assertTrue(dialog.isShowing());
        // The store intent was taken off the queue above, so null here means nothing else was
        // started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
