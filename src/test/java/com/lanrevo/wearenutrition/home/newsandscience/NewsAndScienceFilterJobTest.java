/*
 * Signs a user in, opens the news and science filter from the home toolbar, ticks the Diabetes row
 * of the pathology selector and applies the filter. It then waits until the home shows the
 * filtered list, in which one known article appears and another is gone. Finally it checks that
 * the backend saved exactly one pathology for the user. Every wait is a runUntil poll, because the
 * list and the selector are filled asynchronously.
 */
package com.lanrevo.wearenutrition.home.newsandscience;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.home.filter.ui.FilterFragment;
import com.lanrevo.wearenutrition.home.newsandscience.ui.HomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: Luis, who follows no pathology yet, filters news and science by diabetes. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndScienceFilterJobTest {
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
    public void filterNewsAndScienceByPathologyAndBibliographyType() throws Exception {
        FragmentActivity activity = LoggedInApp.signInAndOpen("luis.martin@example.org", "Luis-pass-2");
        View home = activity.getWindow().getDecorView();
        // The home must first show its unfiltered list; this article is the one that has to
        // disappear after filtering.
        runUntil(() -> findText(home, "Jornada de nutrición clínica") != null);

        home.findViewById(R.id.news_and_science_toolbar).findViewById(R.id.toolbar_view_right_icon).performClick();
        runUntil(() -> screen(activity) instanceof FilterFragment);
        activity.findViewById(R.id.filter_pathologies_spinner).performClick();
        runUntil(() -> activity.findViewById(R.id.patient_and_caregivers_filter_options_selector_list) != null);
        RecyclerView options = activity.findViewById(R.id.patient_and_caregivers_filter_options_selector_list);
        // Row 3 must exist and be bound before it is read, and the adapter is only checked once
        // the selector list has appeared.
        runUntil(() -> options.getAdapter() != null && options.findViewHolderForAdapterPosition(3) != null);
        // Row 0 is "all", then the pathologies of the catalogue in order: Disfagia, Desnutrición, Diabetes.
        View diabetes = options.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Diabetes", ((TextView) diabetes.findViewById(R.id.item_selector_filter_options_text)).getText().toString());
        diabetes.findViewById(R.id.item_selector_filter_options_checkbox).performClick();
        activity.findViewById(R.id.patient_and_caregivers_filter_options_selector_select_text_view).performClick();
        // The test waits both for the filter screen to be back and for its apply button to be
        // enabled before it taps apply.
        runUntil(() -> screen(activity) instanceof FilterFragment && activity.findViewById(R.id.filter_apply_text_view).isEnabled());
        activity.findViewById(R.id.filter_apply_text_view).performClick();

        // The news list first shows what it held before the filter, then the filtered reload.
        runUntil(() -> screen(activity) instanceof HomeFragment && findText(home, "Evaluación de la ingesta en domicilio") != null
                && findText(home, "Jornada de nutrición clínica") == null);
        // The pathologies come from the backend's user record, so this checks what the apply sent
        // rather than what the screen shows; the single entry must be 103.
        JsonArray saved = server.user("luis.martin@example.org").getAsJsonArray("pathologies");
        assertEquals(1, saved.size());
        assertEquals("103", saved.get(0).getAsString());
    }
}
