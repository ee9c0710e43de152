/*
 * Opens the guest activity the way the app launches it, and offers helpers to tap a view and to
 * read the current navigation destination. Each acting helper idles the main looper afterwards, so
 * tests see the settled result of a launch or a tap. screen reads the destination id from the
 * patient_and_caregivers_navigation_container host.
 */
package com.lanrevo.wearenutrition.guestcontent;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The guest shell as the program opens it, against the backend stand-in (LoggedInApp.startBackend in a @BeforeClass). */
public final class GuestShell {
    /**
     * Not instantiable; every helper is static.
     */
    private GuestShell() {
    }

    /** The guest shell as the splash and the teaser start it, with the link the app was opened from, if any. */
    public static GuestActivityCallback open(Uri link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestActivityCallback.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null link is put as it is, so tests that open without a deep link pass null.
        intent.putExtra("DEEP_LINK_URI", link);
        GuestActivityCallback activity = Robolectric.buildActivity(GuestActivityCallback.class, intent).setup().get();
        // setup drives the activity through create to resume; idling then runs the work those
        // callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap on the view, and what it sets off on the main thread. */
    public static void tap(GuestActivityCallback activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController navigation(GuestActivityCallback activity) {
        return Navigation.findNavController(activity, R.id.patient_and_caregivers_navigation_container);
    }

    public static int screen(GuestActivityCallback activity) {
        // Throws NullPointerException if the controller has no current destination yet.
        return navigation(activity).getCurrentDestination().getId();
    }
}
