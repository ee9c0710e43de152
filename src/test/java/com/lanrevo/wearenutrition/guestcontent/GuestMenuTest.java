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
        server = GuestShell.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        GuestShell.stopBackend(server);
    }

    /** Draws the screen frame by frame for a second: the drawer slides as it is drawn. */
    private static void slide(GuestActivityCallback guest) {
        View window = guest.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** What the menu button of a top-level screen does. */
    private static DrawerLayout openMenu(GuestActivityCallback guest) {
        guest.setDrawerOpen(true);
        slide(guest);
        DrawerLayout drawer = guest.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    @Test
    public void openTheGuestSideMenu() {
        GuestActivityCallback guest = GuestShell.open(null);
        DrawerLayout drawer = openMenu(guest);
        // a guest is offered to sign in or register, not the account's data
        assertEquals(View.VISIBLE, guest.findViewById(R.id.account_menu_fragment_sign_in).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.account_menu_fragment_user_data).getVisibility());

        GuestShell.tap(guest, R.id.account_menu_sign_in_action);
        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));
        slide(guest);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        openMenu(guest);
        GuestShell.tap(guest, R.id.account_menu_register_action);
        assertEquals(R.id.registerFragment, GuestShell.screen(guest));

        openMenu(guest);
        GuestShell.tap(guest, R.id.account_menu_footer_legal);
        assertEquals(R.id.toTermsAndConditions, GuestShell.screen(guest));
    }
}
