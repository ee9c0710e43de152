/*
 * Robolectric tests that feed push messages into the app's messaging service and follow what a
 * user would then see: a tray notification and its tap, an in-app dialog, a tap while signed out
 * that passes through splash and login, and a message with no type. Every test signs in through
 * LoggedInApp against one backend server shared by the whole class, and waits with runUntil for
 * screens that open later instead of asserting at once.
 */
package com.lanrevo.es.nhs.wearenutrition.beta;

import static com.lanrevo.wearenutrition.LoggedInApp.navController;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.splash.ui.SplashActivity;
import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;

import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 33-35: push messages reach the app's messaging service as the messaging library hands
 * them on (onMessageReceived with the message's data).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    /**
     * Static because it is started once before the first test and stopped after the last, so all
     * tests talk to the same server.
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

    /**
     * Builds the data a push message would carry and hands it straight to a newly set-up service,
     * so each delivery uses a new service instance and onMessageReceived runs on the test thread
     * before this method returns.
     */
    private static void deliver(String type, String entityType, String entityId) {
        Bundle data = new Bundle();
        data.putString("title", "Nuevo contenido");
        data.putString("body", "Le puede interesar");
        // As the tests below expect, type chooses how the message is shown: news for the tray,
        // inapp for a dialog, an empty type for nothing; entity_type and entity_id choose the
        // screen that opens.
        data.putString("type", type);
        data.putString("entity_type", entityType);
        data.putString("entity_id", entityId);
        Robolectric.setupService(FirebaseNotificationManager.class).onMessageReceived(new RemoteMessage(data));
    }

    /**
     * True only when the current destination is the news detail screen and its arguments carry the
     * expected newsId; both are read from the activity's NavController at the time of the call.
     */
    private static boolean showsArticle(FragmentActivity activity, String id) {
        return navController(activity).getCurrentDestination().getId() == R.id.newsDetailFragment
                && id.equals(navController(activity).getCurrentBackStackEntry().getArguments().getString("newsId"));
    }

    @Test
    public void receiveAPushNotificationAndOpenItsTarget() throws Exception {
        LoggedInApp.signInAndOpen("ana.garcia@example.org", "Ana-pass-1");
        // two messages before a tap: the tray shows the second, and its tap opens the second
        deliver("news", "article", "2002");
        deliver("news", "bibliography", "3008");

        Application app = RuntimeEnvironment.getApplication();
        // Reads the first notification the manager holds; its title comes from the message data's
        // title field.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Default notification channel id", notification.getChannelId());
        // The small icon must be the app's push logo drawable; changing that resource breaks this
        // check.
        assertEquals(R.drawable.ic_wan_logo_push_not, notification.getSmallIcon().getResId());
        assertEquals("Nuevo contenido", notification.extras.getString(Notification.EXTRA_TITLE));

        // a tap opens the logged-in shell on the reference, with its publishing date
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // While the user is signed in, the tap goes straight to the logged-in shell, not to
        // SplashActivity as in the signed-out test.
        assertEquals(LoggedContentActivityCallback.class.getName(), tap.getComponent().getClassName());
        // Building the activity from the saved intent plays the part of the user's tap.
        FragmentActivity shell = Robolectric.buildActivity(LoggedContentActivityCallback.class, tap).setup().get();
        // Waits for both the bibliography screen and a filled-in date, since the screen can show
        // before its date text is set.
        runUntil(() -> navController(shell).getCurrentDestination().getId() == R.id.bibliographyDetailFragment
                && ((TextView) screen(shell).requireView().findViewById(R.id.book_publish_date_text)).length() > 0);
        assertEquals("10/08/2023", ((TextView) screen(shell).requireView().findViewById(R.id.book_publish_date_text)).getText().toString());
    }

    @Test
    public void getInAppNotificationDialogsWhileUsingTheApp() throws Exception {
        FragmentActivity shell = LoggedInApp.signInAndOpen("ana.garcia@example.org", "Ana-pass-1");
        // Waits for the home screen so that the message arrives while the app is in use, the case
        // the in-app dialog is for.
        runUntil(() -> navController(shell).getCurrentDestination().getId() == R.id.newsAndScienceHomeFragment);
        // The inapp type is what turns the message into a dialog instead of a tray notification.
        deliver("inapp", "article", "2002");

        // The dialog can appear after delivery, so the test waits for a showing AlertDialog before
        // pressing its positive button.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the article the message named, 2002, in the same shell.
        runUntil(() -> showsArticle(shell, "2002"));
    }

    @Test
    public void openANotificationWhileLoggedOut() throws Exception {
        // "Cerrar sesión": the guest shell takes the task, which ends the logged-in one
        ActivityController<LoggedContentActivityCallback> logged = Robolectric.buildActivity(LoggedContentActivityCallback.class,
                LoggedInApp.signInAndStart("ana.garcia@example.org", "Ana-pass-1")).setup();
        // Pressing the close-session footer entry signs out; the wait below ends once no refresh
        // token is stored.
        logged.get().findViewById(R.id.account_menu_footer_close_session).performClick();
        runUntil(() -> !LoggedInApp.tokens().hasRefreshToken());
        // Takes the shell through pause, stop and destroy so that it is gone before the message
        // arrives.
        logged.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        // Empties the started-activity queue, so the peeks below see only activities started after
        // the tap.
        shadowOf(app).clearNextStartedActivities(); // the guest shell it opened

        // the tray's intent then is the splash with the message's data
        deliver("news", "article", "2003");
        // Reads the tap intent of the first posted notification, as in the signed-in test.
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // Splash can start its next activity later, hence the wait until the queue holds one.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Splash may first open the teaser video; pressing its fab moves on, and the next started
        // activity is read again, so either route must end at the guest shell.
        if (next.getComponent().getClassName().equals(TeaserVideoPlayerActivity.class.getName())) {
            Robolectric.buildActivity(TeaserVideoPlayerActivity.class, next).setup().get().findViewById(AppIds.ViewIds.fab).performClick();
            runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(GuestActivityCallback.class.getName(), next.getComponent().getClassName());

        // kept: the profile selector goes straight to the login
        GuestActivityCallback guest = Robolectric.buildActivity(GuestActivityCallback.class, next).setup().get();
        runUntil(() -> navController(guest).getCurrentDestination().getId() == R.id.userLoginFragment);
        ((EditFieldView) guest.findViewById(R.id.login_email_field)).setText("ana.garcia@example.org");
        ((EditFieldView) guest.findViewById(R.id.login_password_field)).setText("Ana-pass-1");
        ((CheckBox) guest.findViewById(R.id.login_remember_me_checkbox)).setChecked(true);
        // Submits with remember-me checked; the pending message has to carry over to the shell
        // that opens after the login.
        guest.findViewById(R.id.submit_button).performClick();

        // after the login the logged-in shell opens the article
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next = shadowOf(app).getNextStartedActivity();
        // The activity started after the login must be the logged-in shell.
        assertEquals(LoggedContentActivityCallback.class.getName(), next.getComponent().getClassName());
        FragmentActivity shell = Robolectric.buildActivity(LoggedContentActivityCallback.class, next).setup().get();
        // 2003 is the article the signed-out message named, so reaching it shows the message
        // survived the login.
        runUntil(() -> showsArticle(shell, "2003"));
        // handled once
        ApplicationModule module = new ApplicationModule();
        // Reads the flag through a repository built from the app's own module, so it reaches the
        // same secure storage the app wrote; the text "false" is expected once the pending message
        // has been handled.
        assertEquals("false", module.provideAuthRepository(module.provideSecureDataSource(app)).get("pending_unlogged_notification"));
    }

    @Test
    public void aMessageWithoutATypeShowsNothing() throws Exception {
        // Starts the shell without waiting for any screen, since the test checks only that nothing
        // appears.
        ActivityController<LoggedContentActivityCallback> shell = Robolectric.buildActivity(LoggedContentActivityCallback.class,
                LoggedInApp.signInAndStart("ana.garcia@example.org", "Ana-pass-1")).setup();
        // Only the type is empty; the entity fields are filled in, so the missing type alone must
        // stop anything from being shown.
        deliver("", "article", "2001");
        Application app = RuntimeEnvironment.getApplication();
        // Both the tray and the latest dialog must stay empty.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        shell.pause().stop().destroy(); // its home's loads, still on their way, don't land in the next test
    }
}
