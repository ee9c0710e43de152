/*
 * Drives the collaboration hub's screens as a signed-in professional and checks each result twice:
 * once on screen through Robolectric views, and once on the backend through och, which posts JSON
 * straight to the server's api/v1/och endpoints with the session's bearer token. Every test starts
 * from openTheHub, which signs in, opens the hub and waits for the feed to fill. One server serves
 * the whole class and the tests change it by adding a post, deleting a post and adding a comment,
 * so each test finds rows by their text rather than by position. Row lookups go through scrollTo,
 * which steps the visible RecyclerView until the text is bound, and then through ancestor, which
 * climbs to the enclosing post or comment widget.
 */
package com.lanrevo.wearenutrition.collaborationhub;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationNewPostFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationCommentView;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationPostView;

import library.core.common.ui.widget.editfieldview.EditFieldView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 29-32: the collaboration hub of a signed-in professional (Ana). The stand-in's feed holds, newest
 * first, Ana's reminder, Marta's diabetes question, Luis's dysphagia case and Ana's screening question.
 */
@RunWith(RobolectricTestRunner.class)
public class CollaborationHubJobsTest {
    /**
     * Texts of three entries the feed holds. Rows are found by these exact strings, so a change in
     * the server's stored posts breaks the lookups.
     */
    private static final String ANA_REMINDER = "Recordatorio: revisad las novedades de etiquetado de alérgenos.";
    private static final String MARTA_QUESTION = "Recursos para educación dietética en diabetes, ¿alguna recomendación?";
    private static final String LUIS_CASE = "Comparto un caso de disfagia tras un ictus; se agradecen ideas sobre texturas.";
    /**
     * One backend for the whole class, started before the first test and stopped after the last,
     * so state written by one test is seen by the next.
     */
    private static BackendServer server;
    /**
     * The signed-in activity of the current test, replaced in each openTheHub.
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
    public void openTheHub() throws Exception {
        activity = LoggedInApp.signInAndOpen("ana.garcia@example.org", "Ana-pass-1");
        // Opens the hub. The wait below needs the hub's list to be shown and bound, because list
        // returns only a RecyclerView that is on screen.
        activity.findViewById(R.id.collaboration_hub_graph).performClick();
        // the tests share the stand-in, so the feed is whatever the earlier ones left
        runUntil(() -> list(root()) != null && list(root()).getChildCount() > 0);
        assertTrue(screen(activity) instanceof CollaborationHubFragment);
    }

    @Test
    public void browseTheFeedAndLikePosts() throws Exception {
        // Scrolling down to the third entry first binds every row above it, so the question post
        // is loaded before it is read.
        assertNotNull(scrollTo(LUIS_CASE));
        CollaborationPostView marta = postView(MARTA_QUESTION);
        // The like counter starts at "0" and the icon unselected, so this relies on no earlier
        // test having liked this post.
        assertEquals("0", ((TextView) marta.findViewById(R.id.likemeter_likes)).getText().toString());
        assertFalse(marta.findViewById(R.id.likemeter_like_icon).isSelected());

        marta.findViewById(R.id.likemeter_like_group).performClick();
        // The row is looked up again on each check because the list may rebind it with another
        // widget after the like.
        runUntil(() -> postView(MARTA_QUESTION).findViewById(R.id.likemeter_like_icon).isSelected());
        assertEquals("1", ((TextView) postView(MARTA_QUESTION).findViewById(R.id.likemeter_likes)).getText().toString());
        // Checks the server side too: is-liked takes a list of ids and answers one object per id,
        // each with a liked flag.
        assertTrue(och("is-liked", "{\"och_ids\":[7003]}").getAsJsonArray().get(0).getAsJsonObject().get("liked").getAsBoolean());
    }

    @Test
    public void createAPost() throws Exception {
        activity.findViewById(R.id.collaboration_hub_new_post_button).performClick();
        runUntil(() -> screen(activity) instanceof CollaborationNewPostFragment);
        // "Añadir imagen" asks for the camera; allowed, the picker opens
        root().findViewById(R.id.collaboration_new_post_add_image_button).performClick();
        LoggedInApp.grantAsked(activity);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // the pathologies come from the catalogues the start stored
        AppCompatSpinner pathology = root().findViewById(R.id.collaboration_new_post_pathology).findViewById(R.id.spinner_view);
        runUntil(() -> pathology.getAdapter() != null && pathology.getAdapter().getCount() > 1);
        pathology.setSelection(1);

        // Size of the first feed page before publishing. It is compared after the empty attempt to
        // show that nothing reached the server.
        int posts = och("get", "{\"page\":0}").getAsJsonArray().size();
        root().findViewById(R.id.collaboration_new_post_publish_button).performClick();
        // Runs pending main-thread work, so any navigation the refused publish could trigger has
        // already happened before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an empty text is refused", screen(activity) instanceof CollaborationNewPostFragment);
        assertEquals(posts, och("get", "{\"page\":0}").getAsJsonArray().size());

        String text = "¿Alguien ha probado espesantes en bebidas calientes?";
        ((EditFieldView) root().findViewById(R.id.collaboration_new_post_text)).setText(text);
        root().findViewById(R.id.collaboration_new_post_publish_button).performClick();
        // The screen check is needed because findText would also match the same text still typed
        // in the new-post field.
        runUntil(() -> screen(activity) instanceof CollaborationHubFragment && findText(root(), text) != null);
        RecyclerView feed = root().findViewById(R.id.recycler_view);
        // Only the first child of the feed is searched, which proves the post went to the top and
        // is not just somewhere in the list.
        assertNotNull("the new post is at the top", findText(feed.getChildAt(0), text));
        JsonArray newest = och("get", "{\"page\":0}").getAsJsonArray();
        // The server lists the page newest first, so element 0 must be the post just published.
        assertEquals(text, newest.get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void deleteMyPost() throws Exception {
        // Delete is offered only for the user's own posts: another author's row hides the icon
        // entirely.
        assertEquals("another author's post offers no delete", View.GONE,
                postView(LUIS_CASE).findViewById(R.id.delete_icon).getVisibility());

        postView(ANA_REMINDER).findViewById(R.id.delete_icon).performClick();
        // The delete icon opens a confirmation dialog, and nothing is removed until its positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runUntil(() -> findText(root(), ANA_REMINDER) == null);
        // A get by id that returns an empty array shows the post is gone from the server, not only
        // from the list.
        assertEquals(0, och("get", "{\"id\":7004}").getAsJsonArray().size());
    }

    @Test
    public void readWriteLikeAndDeleteComments() throws Exception {
        postView(LUIS_CASE).performClick();
        // the post, then its comments
        runUntil(() -> screen(activity) instanceof CommentsFragment && list(root()).getAdapter().getItemCount() == 2);
        // Finding the existing comment shows it is rendered below the post.
        assertNotNull(scrollTo("Empezaría por textura néctar y valoración logopédica."));

        String text = "Añadiría una valoración de la deglución con volumen-viscosidad.";
        AppCompatEditText input = root().findViewById(R.id.collaboration_comments_input);
        input.setText(text);
        root().findViewById(R.id.collaboration_comments_send_button).performClick();
        // Two rows become three once the comment is accepted: the post, the existing comment and
        // the new one.
        runUntil(() -> list(root()).getAdapter().getItemCount() == 3);
        assertNotNull(scrollTo(text));
        // Element 0 is expected to be the new comment; its id is needed for the is-liked query
        // below.
        JsonArray comments = och("comments/get", "{\"id\":7002,\"page\":0,\"items_per_page\":10}").getAsJsonArray();
        String id = comments.get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(text, comments.get(0).getAsJsonObject().get("text").getAsString());

        commentView(text).findViewById(R.id.likemeter_like_group).performClick();
        // Polls until the counter reads 1, fetching the row anew each time in case rebinding
        // replaced it.
        runUntil(() -> "1".contentEquals(((TextView) commentView(text).findViewById(R.id.likemeter_likes)).getText()));
        assertTrue(och("comment/is-liked", "{\"och_ids\":[" + id + "]}").getAsJsonArray().get(0).getAsJsonObject().get("liked").getAsBoolean());

        // No dialog is confirmed here: the click alone must remove the comment.
        commentView(text).findViewById(R.id.collaboration_comment_delete_icon).performClick();
        runUntil(() -> findText(root(), text) == null);
        // One comment is left on the server, the one that was there before the test.
        assertEquals(1, och("comments/get", "{\"id\":7002,\"page\":0,\"items_per_page\":10}").getAsJsonArray().size());
    }

    /**
     * The decor view covers the activity's whole window, toolbar and current fragment included.
     */
    private View root() {
        return activity.getWindow().getDecorView();
    }

    private CollaborationPostView postView(String text) {
        // scrollTo returns null if the text never shows. ancestor then fails the test instead of
        // returning null.
        return (CollaborationPostView) ancestor(scrollTo(text), CollaborationPostView.class);
    }

    private CollaborationCommentView commentView(String text) {
        return (CollaborationCommentView) ancestor(scrollTo(text), CollaborationCommentView.class);
    }

    /** Scrolls the screen's list, row by row, until the text shows. */
    private TextView scrollTo(String text) {
        RecyclerView list = list(root());
        // Stops as soon as the text is visible, or after trying every adapter position once.
        // Positions are absolute, so the list moves forward one row at a time from the top.
        for (int position = 0; findText(root(), text) == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Idling lets the RecyclerView lay out and bind the rows for the new position before
            // the next search.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(root(), text);
    }

    private static RecyclerView list(View view) {
        // isShown skips lists that are not on screen, so the first visible list in depth-first
        // order is returned.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View ancestor(View view, Class<? extends View> type) {
        // Climbs parents until one is of the requested type. The chain ends at a parent that is
        // not a View, which ends the walk with null.
        while (view != null && !type.isInstance(view)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(view);
        return view;
    }

    /** What the stand-in itself answers to Ana's session on api/v1/och/{path}. */
    private static JsonElement och(String path, String json) throws Exception {
        // Uses the access token of the session the app itself signed in with, so the server
        // answers as that user.
        String token = LoggedInApp.tokens().getAccessToken().getAccessToken();
        Request request = new Request.Builder().url(server.baseUrl() + "api/v1/och/" + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // try-with-resources closes the response. Any status other than 200 fails the test before
        // the body is parsed.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string());
        }
    }
}
