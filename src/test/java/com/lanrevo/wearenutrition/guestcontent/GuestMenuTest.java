/*
 * Checks the guest side menu of the patients and caregivers screen: opening it shows the sign-in
 * block rather than account data, and each entry navigates to its own screen. slide advances the
 * main looper in 16 ms steps and draws the window after each step, so the drawer's animation runs
 * to its end. openMenu and pick build on slide and assert the drawer's open and lock state around
 * every navigation. pick goes back after each check, so every pick starts again from the patients
 * and caregivers screen.
 */
package com.lanrevo.wearenutrition.guestcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open the guest side menu: sign in, register and the terms. */
@RunWith(RobolectricTestRunner.class)
public class GuestMenuTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    /** Draws the screen frame by frame for a second: the drawer slides as it is drawn. */
    private static void slide(GuestActivityCallback guest) {
        View window = guest.getWindow().getDecorView();
        // The bitmap has the window's laid-out size, so each draw covers the whole window and
        // moves the drawer's slide on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms give 960 ms, close to the one second the drawer is given to settle.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** The menu button of the patients and caregivers screen, the one screen where the menu is unlocked. */
    private static DrawerLayout openMenu(GuestActivityCallback guest) {
        DrawerLayout drawer = guest.findViewById(R.id.drawer_layout);
        assertEquals(R.id.patientAndCaregiversMainFragment, GuestShell.screen(guest));
        // The menu is meant to open only where its start drawer is unlocked; on any other screen
        // this assertion fails before the click.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        guest.findViewById(R.id.patient_and_caregivers_main_toolbar).findViewById(R.id.toolbar_view_left_icon).performClick();
        slide(guest);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Picks an entry of the menu, then checks the screen it opened and comes back. */
    private static void pick(GuestActivityCallback guest, int entry, int screen) {
        DrawerLayout drawer = openMenu(guest);
        GuestShell.tap(guest, entry);
        slide(guest);
        assertEquals(screen, GuestShell.screen(guest));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Once the entry's screen is shown, the drawer must be both closed and locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        // Back returns to the patients and caregivers screen, and idling lets that navigation
        // finish before the next openMenu asserts it.
        guest.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openTheGuestSideMenu() {
        GuestActivityCallback guest = GuestShell.open(null);
        GuestShell.tap(guest, R.id.profile_patient_button);
        openMenu(guest);
        // a guest is offered to sign in or register, not the account's data
        assertEquals(View.VISIBLE, guest.findViewById(R.id.account_menu_fragment_sign_in).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.account_menu_fragment_user_data).getVisibility());
        // Back closes the drawer here, and slide lets the closing animation finish, so the first
        // pick starts with the menu shut.
        guest.onBackPressed();
        slide(guest);

        pick(guest, R.id.account_menu_sign_in_action, R.id.userLoginFragment);
        pick(guest, R.id.account_menu_register_action, R.id.registerFragment);
        pick(guest, R.id.account_menu_footer_legal, R.id.toTermsAndConditions);
    }
}
