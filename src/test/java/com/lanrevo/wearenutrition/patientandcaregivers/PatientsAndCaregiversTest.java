/*
 * Drives the patient and caregiver screens end to end under Robolectric. A class-wide backend is
 * seeded once from the seed file plus nine extra items. Each test then opens the guest activity,
 * taps the patient button and reads what the user sees through helpers. The helpers find the
 * navigation host's primary fragment, the tab layout and each tab's recycler list. Every wait goes
 * through runUntil, which alternates idling the main looper with real sleeps so background network
 * work can post its results. The base-URL system property is set in class setup because it must
 * exist before any activity is built.
 */
package com.lanrevo.wearenutrition.patientandcaregivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.adapter.DietAdapter;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import library.core.common.ui.widget.recycler.RecyclerSwipeView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The patient and caregiver jobs, from the guest shell (the intent the splash and the teaser send)
 * through the profile selector's patient button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientsAndCaregiversTest {
    /**
     * Shared by every test in the class. Its base URL is read again when checking the PDF link.
     */
    private static BackendServer server;
    private GuestActivityCallback activity;

    /** The stand-in's seed, with nine older recipes more, so that "Recetas" has a second page. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed path is relative to the working directory. The file on disk is not modified:
        // the in-memory copy with its appended items is written to a temp file instead.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        JsonArray items = seed.getAsJsonArray("patient_caregiver");
        // Adds nine items, ids 5101 to 5109. All of them share the same section and pathology
        // values.
        for (int i = 1; i <= 9; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", 5100 + i);
            item.addProperty("title", "Receta " + i);
            item.addProperty("body", "<p>Receta " + i + "</p>");
            item.addProperty("patient_section", 301);
            JsonArray pathologies = new JsonArray();
            pathologies.add(104);
            item.add("pathologies", pathologies);
            // The created values decrease: Receta 1 gets 1699999999 and Receta 9 gets 1699999991.
            // Receta 9 has the lowest value and is the title the browse test expects last, at
            // index 11.
            item.addProperty("created", 1700000000 - i);
            items.add(item);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
        // start(0) lets the server pick a free port, so the base URL is only known after start
        // returns.
        server = new BackendServer(file).start(0);
        // Set before @Before builds the first activity, so the app's network layer picks up this
        // server.
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Cleared so later test classes in the same JVM do not inherit this server's URL.
        System.clearProperty("wearenutrition.baseUrl");
    }

    /** Guest shell, then the profile selector's patient button: the sections screen with its tabs. */
    @Before
    public void openPatientsAndCaregivers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        activity = Robolectric.buildActivity(GuestActivityCallback.class, new Intent(app, GuestActivityCallback.class)).setup().get();
        activity.findViewById(R.id.profile_patient_button).performClick();
        // Waits for three tabs and a non-empty first list, so every test starts with loaded data.
        // The same wait runs when a test calls this method a second time.
        runUntil(() -> tabTitles().size() == 3 && !titles(0).isEmpty());
    }

    @Test
    public void browsePatientAndCaregiverSections() throws Exception {
        assertEquals(List.of("Recetas", "Consejos", "Actividad física"), tabTitles());
        List<String> firstPage = titles(0);
        // Only ten of the first tab's twelve items arrive before scrolling.
        assertEquals(10, firstPage.size());
        assertEquals("Batido de frutas con proteína", firstPage.get(0));

        RecyclerView list = list(0);
        // Scrolling to the last loaded row brings in the next page. The tab then holds 12 items:
        // ten plus two.
        list.scrollToPosition(9);
        runUntil(() -> titles(0).size() == 12);
        assertEquals("Receta 9", titles(0).get(11));

        ((ViewPager) activity.findViewById(R.id.patient_and_caregivers_main_view_pager)).setCurrentItem(2);
        runUntil(() -> titles(2).size() == 2);
        assertEquals(List.of("Ejercicios de fuerza en casa", "Paseo diario: cómo empezar"), titles(2));
    }

    @Test
    public void readAnItemAndOpenItsPdf() throws Exception {
        // Registers an installed activity that handles ACTION_VIEW for http URLs of type
        // application/pdf, so the download intent resolves to something.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("http");
        pdf.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, pdf);

        RecyclerView list = list(0);
        // The view holder stays null until the recycler has bound position 2.
        runUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Both conditions must hold: the detail fragment is the host's primary fragment and its
        // title shows the tapped row's item.
        runUntil(() -> currentScreen().getClass().getSimpleName().equals("DetailSectionFragment")
                && "Crema de calabaza enriquecida".equals(text(R.id.detail_section_title_text)));

        activity.findViewById(R.id.detail_section_download_button).performClick();
        // getNextStartedActivity pops the queued intent, which here is the one the download click
        // started.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        // Trailing slashes are stripped from the base URL before the path is appended, so the
        // expected URL has exactly one slash there.
        assertEquals(server.baseUrl().replaceAll("/+$", "") + "/files/patients/5001.pdf", sent.getData().toString());
    }

    @Test
    public void filterPatientContentByPathology() throws Exception {
        // The right icon of the main toolbar opens the filter screen.
        toolbarIcon(R.id.patient_and_caregivers_main_toolbar, R.id.toolbar_view_right_icon).performClick();
        runUntil(() -> currentScreen().getClass().getSimpleName().equals("FilterFragment"));
        activity.findViewById(R.id.filter_pathologies_spinner).performClick();
        // options() is null until the selector list is in the hierarchy, so it is checked before
        // asking for row 1.
        runUntil(() -> options() != null && options().findViewHolderForAdapterPosition(1) != null);
        RecyclerView options = options();
        // Row 0 is "all"; row 1 is the first pathology of the catalogue, Disfagia.
        View disfagia = options.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Disfagia", ((TextView) disfagia.findViewById(R.id.item_selector_filter_options_text)).getText().toString());
        // The checkbox is ticked first; the select text then confirms the choice and returns to
        // the filter screen.
        disfagia.findViewById(R.id.item_selector_filter_options_checkbox).performClick();
        activity.findViewById(R.id.patient_and_caregivers_filter_options_selector_select_text_view).performClick();
        // The apply button becomes enabled only once a selection has come back, so the test waits
        // for it before tapping.
        runUntil(() -> currentScreen().getClass().getSimpleName().equals("FilterFragment")
                && activity.findViewById(R.id.filter_apply_text_view).isEnabled());

        activity.findViewById(R.id.filter_apply_text_view).performClick();
        // Waits until tabs 0 and 1 have both shrunk to one item, not just until the main screen is
        // back.
        runUntil(() -> currentScreen().getClass().getSimpleName().equals("PatientAndCaregiversMainFragment")
                && titles(0).size() == 1 && titles(1).size() == 1);
        assertEquals(List.of("Puré de legumbres de textura suave"), titles(0));
        assertEquals(List.of("Consejos para tragar con seguridad"), titles(1));

        // Kept on the device: the next start lists the same.
        openPatientsAndCaregivers();
        assertEquals(List.of("Puré de legumbres de textura suave"), titles(0));
    }

    @Test
    public void anItemWithoutADocumentOffersNoDownload() throws Exception {
        RecyclerView list = list(0);
        runUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the item whose title the next wait checks.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        runUntil(() -> "Puré de legumbres de textura suave".equals(text(R.id.detail_section_title_text)));
        // The button must be GONE (taking no space), not merely INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.detail_section_download_button).getVisibility());
    }

    // ---- the screens as the user sees them -------------------------------------------------------

    private String describe() {
        // Builds the timeout message: the primary fragment, the tab titles and each of the three
        // lists' titles, or "none" where a tab's page has no view.
        Fragment f = currentScreen();
        StringBuilder b = new StringBuilder(String.valueOf(f));
        b.append(" tabs=").append(tabTitles());
        for (int i = 0; i < 3; i++) b.append(" list").append(i).append("=").append(list(i) == null ? "none" : titles(i));
        return b.toString();
    }

    private Fragment currentScreen() {
        // The navigation host's primary fragment is taken as the screen currently shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.patient_and_caregivers_navigation_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private List<String> tabTitles() {
        List<String> out = new ArrayList<>();
        TabLayout tabs = activity.findViewById(R.id.patient_and_caregivers_main_tab_layout);
        // tabs is null before the sections screen is inflated. The loop then returns an empty
        // list, which the @Before wait treats as not ready.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** The list of the section page at the given tab. */
    private RecyclerView list(int tab) {
        // Looks pages up by the tag a FragmentPagerAdapter gives them, android:switcher:<pager
        // id>:<position>.
        Fragment page = currentScreen().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.patient_and_caregivers_main_view_pager + ":" + tab);
        // Returns null when a page is not created yet or has no view; titles() turns that into an
        // empty list.
        if (page == null || page.getView() == null) {
            return null;
        }
        return ((RecyclerSwipeView) page.getView().findViewById(R.id.fragment_diet_diets_recycler_view)).getRecyclerView();
    }

    private List<String> titles(int tab) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(tab);
        if (list != null && list.getAdapter() != null) {
            // Reads the adapter's submitted list, not the laid-out rows, so items that are off
            // screen count too.
            for (Object item : ((DietAdapter) list.getAdapter()).getCurrentList()) {
                out.add(((NewItemUI) item).getTitle());
            }
        }
        return out;
    }

    private RecyclerView options() {
        return activity.findViewById(R.id.patient_and_caregivers_filter_options_selector_list);
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the view is absent, so waits that call equals on a constant just keep
        // polling.
        return view == null ? null : view.getText().toString();
    }

    private View toolbarIcon(int toolbar, int icon) {
        // Searches inside the given toolbar only, since the right-icon id is shared by toolbar
        // views.
        return activity.findViewById(toolbar).findViewById(icon);
    }

    /** Runs the main looper (and its clock) until the condition holds, letting io work finish in between. */
    private void runUntil(BooleanSupplier condition) throws InterruptedException {
        // A twenty-second wall-clock deadline; once it passes, the assertion fails with describe()
        // as its message.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + describe(), System.currentTimeMillis() < end);
            // Advances the main looper's clock by 20 ms and runs what is due. The real sleep after
            // it lets background threads finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
