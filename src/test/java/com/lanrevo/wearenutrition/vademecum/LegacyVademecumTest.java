/*
 * Drives the legacy vademecum from start to end in a Robolectric run. One backend is started for
 * the class, a user is signed in, the shell activity opens, and the nav controller jumps straight
 * to the vademecum destination. Every check is polled through runUntil, because lists, search
 * results and navigation arrive asynchronously on the main looper. rows() rebuilds the shown
 * titles by scrolling each adapter position into view. The flow goes from categories to a
 * category's rows, then to a typed filter, then to a tapped product whose WebView must have loaded
 * its PDF URL behind the app's prefix.
 */
package com.lanrevo.wearenutrition.vademecum;

import static com.lanrevo.wearenutrition.LoggedInApp.tapText;
import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.navController;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.android.material.textfield.TextInputLayout;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the legacy vademecum (api/v1/vademecum kept in Realm), its live title search and a product's document. */
@RunWith(RobolectricTestRunner.class)
public class LegacyVademecumTest {
    /**
     * Shared by every test in the class: it is set before any test runs and handed to stopBackend
     * after the last one.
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

    /** The rows of the list, top to bottom, scrolled through as a finger would (a row not laid out yet is null). */
    private static List<String> rows(LoggedContentActivityCallback shell) {
        RecyclerView list = screen(shell).requireView().findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // The position is scrolled to before its holder is asked for, because RecyclerView
            // only binds positions near the viewport; rows past the first screen would otherwise
            // come back null.
            list.scrollToPosition(p);
            // Draining the main looper runs the layout pass that the scroll requested, so the
            // holder for p can exist.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            // null while the list has changes it hasn't laid out yet: the caller asks again
            rows.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.name_text)).getText().toString());
        }
        return rows;
    }

    @Test
    public void categoryListWithLiveSearchOpensAProductDocument() throws Exception {
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        LoggedContentActivityCallback shell = LoggedInApp.open(LoggedInApp.shellIntent());
        // no menu entry leads here: the destination is opened as a link would open it
        navController(shell).navigate(R.id.vademecumFragment);
        // The destination and the view are checked before rows is called, because screen may be
        // null or not yet inflated right after navigate.
        runUntil(() -> at(shell, R.id.vademecumFragment) && screen(shell) != null && screen(shell).getView() != null
                && rows(shell).equals(Arrays.asList("Vademécum adultos", "Vademécum pediátrico")));

        tapText(screen(shell).requireView(), "Vademécum adultos");
        // List equality checks order and count, so an extra, missing or reordered row keeps the
        // wait going instead of passing.
        List<String> adults = Arrays.asList("Suplementos orales", "Bebida Alfa Clásica vainilla", "Bebida Alfa Plus chocolate",
                "Crema Alfa Clásica fresa", "Bebida Alfa Plus diabetes", "Nutrición enteral", "Fórmula Beta Sonda fibra",
                "Módulos y espesantes", "Espesante Beta", "Módulo proteico Alfa");
        runUntil(() -> rows(shell).equals(adults));

        // every letter typed searches the stored titles again
        ((TextInputLayout) screen(shell).requireView().findViewById(R.id.search_input_layout)).getEditText().setText("alfa plus");
        // The lower-case query must still find titles written "Alfa Plus", and only the two that
        // contain it.
        runUntil(() -> rows(shell).equals(Arrays.asList("Bebida Alfa Plus chocolate", "Bebida Alfa Plus diabetes")));

        tapText(screen(shell).requireView(), "Bebida Alfa Plus chocolate");
        runUntil(() -> at(shell, R.id.vademecumDetailFragment) && screen(shell) != null && screen(shell).getView() != null);
        WebView page = screen(shell).requireView().findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must begin with the app's PDF prefix string followed directly by the local
        // server's address. The port after the colon is left unchecked.
        assertTrue(url, url.startsWith(shell.getString(R.string.pdf_prefix_url) + "http://127.0.0.1:"));
        assertTrue(url, url.endsWith("/files/products/6002-ficha.pdf"));
    }
}
