/*
 * Shared Robolectric helpers for the logged-in tests. startBackend and stopBackend bracket a test
 * class and publish the BackendServer's URL and a remote-config path as system properties, which
 * must be set before the Application is created. signIn runs the app's own OAuth chain and writes
 * the tokens through tokens(), so a later launch finds a remembered session. signInAndStart then
 * replays the launch from SplashActivity, through the teaser when it appears, and returns the
 * intent for LoggedContentActivityCallback. The other helpers poll the main looper with a
 * 20-second limit, read the navigation host, or find and tap text in a built activity.
 */
package com.lanrevo.wearenutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.splash.ui.SplashActivity;
import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import library.auth.di.OAuthModule;
import library.auth.di.RetrofitModule;
import library.auth.repo.AuthRepository;
import library.core.auth.data.TokenStorage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The logged-in program for the job tests: the backend stand-in, a professional signed in with
 * "remember me" (the tokens the login screen would store), and the program started from its
 * launcher activity up to the logged-in screen.
 */
public final class LoggedInApp {
    private LoggedInApp() {
    }

    /** Call from @BeforeClass: the Application reads the base URL when it is created. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer().start(0);
        // The property is read back from the running server, so it has to be set after start() and
        // before any activity or module reads the base URL.
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        System.setProperty("remoteconfig.file", "stubs/remoteconfig/remoteconfig.properties");
        return server;
    }

    public static void stopBackend(BackendServer server) {
        // Both properties are cleared so that the next test class, which starts its own backend,
        // does not inherit this URL or config path.
        server.stop();
        System.clearProperty("wearenutrition.baseUrl");
        System.clearProperty("remoteconfig.file");
    }

    /** The app's token store, over the same secure preferences the app reads. */
    public static TokenStorage tokens() {
        // Each call builds a new ApplicationModule and TokenStorage; a test that checks tokens
        // before and after a step keeps one instance, as logOut does.
        ApplicationModule appModule = new ApplicationModule();
        return new TokenStorage(appModule.provideAuthRepository(appModule.provideSecureDataSource(RuntimeEnvironment.getApplication())));
    }

    /** Signs in with "remember me" through the app's own OAuth classes, storing the tokens the login would. */
    public static void signIn(String mail, String password) {
        // The login goes through Retrofit to appModule.provideBaseUrl(), so a backend has to be
        // running. blockingAwait makes the call synchronous: the tokens are stored before signIn
        // returns, and a failed login is thrown from here.
        ApplicationModule appModule = new ApplicationModule();
        OAuthModule oAuthModule = new OAuthModule();
        new AuthRepository(oAuthModule.provideOAuthNetworkDataSource(oAuthModule.provideOAuthService(
                new RetrofitModule().provideBasicRetrofit(appModule.provideBaseUrl()))), tokens())
                .login(mail, password, true).blockingAwait();
    }

    public static FragmentActivity signInAndOpen(String mail, String password) throws Exception {
        // The activity is built from the intent the launch flow produced, so its extras and flags
        // are whatever the splash or the teaser set.
        return Robolectric.buildActivity(LoggedContentActivityCallback.class, signInAndStart(mail, password)).setup().get();
    }

    /** The intent with which the program, started from its launcher activity, opens the logged-in screen. */
    public static Intent signInAndStart(String mail, String password) throws Exception {
        // Signing in comes first, because the splash decides its route from whether tokens are
        // stored.
        signIn(mail, password);
        // The splash syncs the catalogues and routes a signed-in user, through the teaser, to the
        // logged-in screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until an activity start is recorded and consumes it, so the next wait sees only
        // the start that follows.
        Intent next = nextStartedActivity();
        // The teaser is optional. If the splash went straight to the logged-in screen this block
        // is skipped; otherwise a click on the teaser's fab view triggers the next start.
        if (next.getComponent().getClassName().equals(TeaserVideoPlayerActivity.class.getName())) {
            Robolectric.buildActivity(TeaserVideoPlayerActivity.class, next).setup().get().findViewById(AppIds.ViewIds.fab).performClick();
            next = nextStartedActivity();
        }
        // Fails the test if the launch ended anywhere other than the logged-in screen.
        assertEquals(LoggedContentActivityCallback.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent nextStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the recorded start in place so the condition can be
        // polled; getNextStartedActivity then removes it. If nothing starts, runUntil fails after
        // 20 s.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The intent with which the login and the splash open the logged-in shell. */
    public static Intent shellIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoggedContentActivityCallback.class);
        // The shell built from this intent reads whatever tokens are stored, so callers sign in
        // before opening it, as openSettings does.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static LoggedContentActivityCallback open(Intent intent) {
        return Robolectric.buildActivity(LoggedContentActivityCallback.class, intent).setup().get();
    }

    /** The user allows what the activity asked for last: the system hands the grant back to the activity. */
    public static void grantAsked(Activity activity) {
        // Precondition: the activity must already have requested a permission, because the request
        // read here is dereferenced on the next lines.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permissions are granted on the application first, so later permission checks agree
        // with the result delivered to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        // Removes the intent it returns, so each recorded start is seen only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static NavController navController(FragmentActivity activity) {
        // Only the activity's top-level fragments are scanned. A missing host throws
        // AssertionError instead of returning null, so the test fails at the lookup.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** The fragment on top of the navigation host. */
    public static Fragment screen(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                // The navigation host marks the fragment at its current destination as the primary
                // navigation fragment of its child manager. This can be null while no destination
                // is shown.
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    public static boolean at(FragmentActivity activity, int destinationId) {
        // A null current destination gives false instead of an exception, so runUntil can poll
        // at() while the shell is still starting.
        return navController(activity).getCurrentDestination() != null
                && navController(activity).getCurrentDestination().getId() == destinationId;
    }

    /**
     * Runs the main looper until the condition holds, letting io work finish in between; the
     * looper's clock moves on with the waiting, so the frames that lay lists out (and end their
     * animations) come too.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall-clock time. Each round moves the looper's virtual clock on by 20 ms
        // and runs the tasks due in that span, then sleeps 20 ms of real time so io threads can
        // progress.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met in the last round
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The first shown view in the tree whose text is text, or null. */
    public static TextView findText(View root, String text) {
        // The search is depth-first in child order. isShown requires the view and all its
        // ancestors to be visible, so a hidden view with the same text is skipped.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view that holds the text, as a finger on that text would. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        // Walks up from the matching TextView to the nearest ancestor with a click listener, such
        // as a row around a label. The walk stops at the root, whose parent is not a View.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // Thrown both when no shown view has the text and when nothing above the match has a
            // listener.
            throw new AssertionError("nothing to tap holds " + text);
        }
        view.performClick();
    }
}
