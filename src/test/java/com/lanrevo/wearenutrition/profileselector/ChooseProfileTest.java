package com.lanrevo.wearenutrition.profileselector;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose a profile on the guest shell's first screen, and optionally remember it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = GuestShell.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        GuestShell.stopBackend(server);
    }

    @Test
    public void chooseTheProfessionalProfile() {
        GuestActivityCallback guest = GuestShell.open(null);
        assertEquals(R.id.profileSelectorFragment, GuestShell.screen(guest));

        GuestShell.tap(guest, R.id.profile_professional_button);

        assertEquals(R.id.userLoginFragment, GuestShell.screen(guest));
    }
}
