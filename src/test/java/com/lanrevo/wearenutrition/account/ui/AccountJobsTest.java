/*
 * Robolectric tests for the account settings panel in the logged-in shell's drawer, with one
 * BackendServer per class. The tests read the user record the server holds to check what the app
 * sent. Before each test the user signs in, the shell opens at its news home destination, the
 * drawer opens, and the settings view is taken from the account container. Waiting for the name
 * field means every test starts from loaded data. The tests then edit the profile, replace the
 * photo through the chooser, and log out; the backend's data is shared by all three.
 */
package com.lanrevo.wearenutrition.account.ui;

import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import library.core.auth.data.TokenStorage;
import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 13-15: the settings in the logged-in shell's drawer (Ana), her photo, and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static BackendServer server;
    private LoggedContentActivityCallback shell;
    private View settings;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    @Before
    public void openSettings() throws Exception {
        // Signing in before opening stores the tokens the shell reads when it starts.
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        shell = LoggedInApp.open(LoggedInApp.shellIntent());
        // Waiting for the home destination means the shell has finished starting before the drawer
        // is opened.
        runUntil(() -> at(shell, R.id.newsAndScienceHomeFragment));
        shell.setDrawerOpen(true);
        // requireView fails the setup if the account fragment has no view at this point.
        settings = shell.getSupportFragmentManager().findFragmentById(R.id.logged_content_account_container).requireView();
        // the user's data has loaded (the tests share the backend: a name may have changed)
        runUntil(() -> ana().get("first_name").getAsString().equals(field(R.id.account_user_name_text).getText()));
    }

    private EditFieldView field(int id) {
        // The generic findViewById casts to EditFieldView at the caller, so an id of another view
        // type fails there.
        return settings.findViewById(id);
    }

    private JsonObject ana() {
        // Reads the user as the backend holds it at the moment of the call, so each call sees
        // saves the app has made.
        return server.user("ana.garcia@example.org");
    }

    @Test
    public void viewAndEditMyProfile() throws Exception {
        assertEquals("García", field(R.id.account_user_first_surname_text).getText());
        String name = ana().get("first_name").getAsString();
        assertEquals("ana.garcia@example.org", field(R.id.account_user_email).getText());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.account_menu_footer_close_session).getVisibility());

        // an empty name is refused by the form: nothing is sent
        field(R.id.account_user_name_text).setText("");
        // The save is stopped by the form, so the test waits for the field's error flag and not
        // for any request.
        settings.findViewById(R.id.account_user_update_button).performClick();
        runUntil(() -> field(R.id.account_user_name_text).hasErrors());
        // The backend still holds the name read before the edit.
        assertEquals(name, ana().get("first_name").getAsString());

        // The new name is built from whatever the backend holds, because another test in the class
        // may already have changed it.
        field(R.id.account_user_name_text).setText(name + " María");
        settings.findViewById(R.id.account_user_update_button).performClick();
        runUntil(() -> (name + " María").equals(ana().get("first_name").getAsString()));
        // the screen shows the user read back after the save, province and specialty kept
        runUntil(() -> !field(R.id.account_user_name_text).hasErrors() && (name + " María").equals(field(R.id.account_user_name_text).getText()));
        // The fields the form does not edit are checked on the backend record, not only on screen.
        assertEquals("Madrid", ana().getAsJsonObject("address").get("country_subdivision").getAsString());
        assertEquals("Endocrinología y nutrición", ana().get("specialty").getAsString());
    }

    @Test
    public void changeTheProfilePhoto() throws Exception {
        // The first tap leads to a permission request, not straight to the picker.
        settings.findViewById(R.id.account_user_image).performClick();
        LoggedInApp.grantAsked(shell); // the first tap asks for the camera; allowed, the picker opens
        ShadowActivity activity = shadowOf(shell);
        // The recorded intent is kept, because receiveResult needs that same intent to route the
        // result back to the activity.
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's wrapped EXTRA_INTENT must be a camera capture.
        assertEquals("android.media.action.IMAGE_CAPTURE", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // the gallery app hands back a picture
        File picture = new File(shell.getCacheDir(), "picked.png");
        // Writes a blank 1600x1200 RGB image into the app's cache directory, so it can be handed
        // back as a file Uri.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The result is delivered with RESULT_OK and the file Uri as its data, the way a gallery
        // answers.
        activity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The value is read after the pick but before the save, so the wait below detects the
        // upload by a change of the stored URL.
        String before = ana().get("picture").getAsString();
        // shown at once, kept for the next save
        ImageView image = settings.findViewById(R.id.account_user_image);
        // The shadow bitmap's description includes the source it was decoded from, which is how
        // the file name shows up.
        runUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains("picked.png"));

        settings.findViewById(R.id.account_user_update_button).performClick();
        runUntil(() -> !before.equals(ana().get("picture").getAsString()));
        // the upload is the picture as the app re-encoded it
        try (InputStream in = new URL(ana().get("picture").getAsString()).openStream()) {
            // The stored picture is a URL the backend serves. ImageIO.read returns null for bytes
            // it cannot decode, so this checks that a readable image came back.
            assertNotNull(ImageIO.read(in));
        }
    }

    @Test
    public void logOut() throws Exception {
        // One instance is used for the checks both before and after the tap.
        TokenStorage tokens = LoggedInApp.tokens();
        assertTrue(tokens.hasRefreshToken());
        settings.findViewById(R.id.account_menu_footer_close_session).performClick();

        // The guest screen is read right after the click without waiting, so the start has to be
        // recorded synchronously. Token removal is awaited separately.
        Intent guest = LoggedInApp.nextStarted();
        assertEquals(GuestActivityCallback.class.getName(), guest.getComponent().getClassName());
        // A set CLEAR_TASK bit means the logged-in screens are dropped from the task.
        assertNotEquals(0, guest.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        runUntil(() -> !tokens.hasRefreshToken());
        assertFalse(tokens.hasAccessToken());
    }
}
