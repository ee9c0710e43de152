/*
 * Covers the signed-in news and science home: its two tabs and what they list, opening a news
 * detail, handing an article's PDF to a viewer, playing the banner video and opening a
 * bibliography reference. openHome signs in and opens a fresh home before every test and waits
 * until ARTICLE is listed, so each test starts on a loaded news tab. The backend is shared across
 * the class, so its view log keeps entries from earlier tests. Tests that check a logged view
 * therefore record the log's size first and read the entry at that index.
 */
package com.lanrevo.wearenutrition.home.newsandscience;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.navController;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static com.lanrevo.wearenutrition.LoggedInApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.bibliography.ui.BibliographyDetailFragment;
import com.lanrevo.wearenutrition.common.ui.VideoFragment;
import com.lanrevo.wearenutrition.news.ui.NewsDetailFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 21-25: the news and science home of a signed-in professional (Ana follows the dysphagia
 * and malnutrition pathologies), its news and bibliography, an article's PDF and the news video.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndScienceJobsTest {
    /**
     * Titles the tests tap and look for; both are expected in the signed-in user's lists.
     */
    private static final String ARTICLE = "Texturas adaptadas: guía práctica";
    private static final String REFERENCE = "Disfagia orofaríngea: abordaje";
    private static BackendServer server;
    /**
     * Replaced before every test by openHome.
     */
    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    @Before
    public void openHome() throws Exception {
        activity = LoggedInApp.signInAndOpen("ana.garcia@example.org", "Ana-pass-1");
        runUntil(() -> findText(activity.getWindow().getDecorView(), ARTICLE) != null);
    }

    @Test
    public void openTheNewsAndScienceHome() throws Exception {
        View home = activity.getWindow().getDecorView();
        TabLayout tabs = home.findViewById(R.id.news_and_science_tab_layout);
        // Exactly two tabs, news first and bibliography second; the other tests select the
        // bibliography by index 1 and rely on this order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Noticias", tabs.getTabAt(0).getText().toString());
        assertEquals("Bibliografía", tabs.getTabAt(1).getText().toString());
        // the newest article and reference are of pathologies Ana does not follow
        assertNull(findText(home, "Evaluación de la ingesta en domicilio"));
        tabs.getTabAt(1).select();
        // The bibliography tab loads its list after selection, so the test waits for REFERENCE
        // before checking that the other title is absent.
        runUntil(() -> findText(home, REFERENCE) != null);
        assertNull(findText(home, "Revisión: nutrición y diabetes tipo 2"));
    }

    @Test
    public void readTheNewsListAndOpenAnArticle() throws Exception {
        int logged = server.viewLog().size(); // the class's tests share the stand-in's log
        tapText(activity.getWindow().getDecorView(), ARTICLE);
        // Waits for both the detail screen and a new view log entry, so the entry read at index
        // logged exists.
        runUntil(() -> screen(activity) instanceof NewsDetailFragment && server.viewLog().size() > logged);
        View detail = screen(activity).requireView();
        assertEquals(ARTICLE, ((TextView) detail.findViewById(R.id.detail_section_title_text)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.news_body_text)).getText().length() > 0);
        assertEquals("September 13, 2024", ((TextView) detail.findViewById(R.id.publication_date_text_view)).getText().toString());
        JsonObject view = server.viewLog().get(logged);
        assertEquals("news", view.get("type").getAsString());
        // The view must be logged as a news item with id 2009, the same id the PDF path in
        // downloadAnArticlesDocument carries.
        assertEquals(2009, view.get("id").getAsInt());
    }

    @Test
    public void downloadAnArticlesDocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers an activity that accepts ACTION_VIEW of http application/pdf data, so a view
        // intent for the article's document can resolve.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.ViewerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("http");
        pdf.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        tapText(activity.getWindow().getDecorView(), ARTICLE);
        runUntil(() -> screen(activity) instanceof NewsDetailFragment);

        screen(activity).requireView().findViewById(R.id.detail_download_button).performClick();
        // getNextStartedActivity removes and returns the intent the download button started; if
        // nothing was started it is null and the next line fails.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        // Only the end of the URL is checked, so the assertion holds whatever base URL the backend
        // serves from.
        assertTrue(sent.getDataString().endsWith("files/news/2009.pdf"));
    }

    @Test
    public void watchTheFeaturedNewsVideo() throws Exception {
        activity.findViewById(R.id.banner).performClick();
        runUntil(() -> screen(activity) instanceof VideoFragment);
        // Checks the navigation destination as well as the fragment type, so the video must have
        // opened through the graph's videoFragment entry.
        assertEquals(R.id.videoFragment, navController(activity).getCurrentDestination().getId());
        assertNotNull(screen(activity).requireView().findViewById(R.id.video_player));
    }

    @Test
    public void browseTheBibliographyAndOpenAReference() throws Exception {
        View home = activity.getWindow().getDecorView();
        ((TabLayout) home.findViewById(R.id.news_and_science_tab_layout)).getTabAt(1).select();
        runUntil(() -> findText(home, REFERENCE) != null);
        // Read after the reference is listed and before the tap, so the entry at this index is the
        // one the tap causes.
        int logged = server.viewLog().size(); // the class's tests share the stand-in's log
        tapText(home, REFERENCE);
        runUntil(() -> screen(activity) instanceof BibliographyDetailFragment && server.viewLog().size() > logged);
        View detail = screen(activity).requireView();
        assertNotNull(findText(detail, REFERENCE));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bibliography_detail_download_button).getVisibility());
        JsonObject view = server.viewLog().get(logged);
        assertEquals("bibliography", view.get("type").getAsString());
        // The reference must be logged as a bibliography view with id 3008.
        assertEquals(3008, view.get("id").getAsInt());
    }
}
