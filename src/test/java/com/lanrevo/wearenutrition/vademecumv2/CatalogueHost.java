/*
 * Shared helpers for the vademecumv2 tests. They start and stop the backend with a narrow RxJava
 * error handler installed, sign users in, read the app's secure store, and ask the server over
 * HTTP for the signed-in user's list. open() runs the splash first so the app's start-up work
 * happens, then builds the logged-in activity and swaps in a fresh NavHostFragment whose graph
 * starts at the requested destination. The view helpers walk a view tree depth-first to collect
 * shown texts, find one and tap it, idling the main looper after each tap so its effects have run.
 * startBackend must come before myList or open, and stopBackend after.
 */
package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonParser;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.splash.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue's jobs run inside the logged-in shell: this signs a user in against the backend
 * stand-in (through the app's own OAuth classes and token store) and opens the shell with the
 * logged-in graph at the destination the program navigates to.
 */
final class CatalogueHost {
    /**
     * Package-wide and static: startBackend sets it and myList reads its base URL, so it is null
     * until startBackend has run.
     */
    static BackendServer server;

    static void startBackend() throws Exception {
        // Screen tracking throws when no specialty category has the user's specialty name. Only that
        // failure is let through; anything else still fails.
        RxJavaPlugins.setErrorHandler(error -> {
            // RxJava wraps errors that have no subscriber in UndeliverableException, so the cause
            // is unwrapped before matching; any other error is matched as it stands.
            Throwable cause = error instanceof UndeliverableException ? error.getCause() : error;
            // String.valueOf turns a null message into "null", which does not match, so such an
            // error is rethrown rather than causing a NullPointerException here.
            if (!(cause instanceof NoSuchElementException && String.valueOf(cause.getMessage()).contains("no element matching"))) {
                // Throwing from the global handler turns any other undelivered error into a test
                // failure instead of letting it be dropped.
                throw new AssertionError(error);
            }
        });
        server = LoggedInApp.startBackend();
    }

    static void stopBackend() {
        LoggedInApp.stopBackend(server);
        // Resetting to null restores RxJava's default handling, so the relaxed handler does not
        // carry over into later test classes.
        RxJavaPlugins.setErrorHandler(null);
    }

    static void logIn(String email, String password) {
        LoggedInApp.signIn(email, password);
    }

    /** A value of the app's secure store. */
    static String secure(String key) {
        // A fresh ApplicationModule builds an auth repository over the running application's
        // secure data source, so the value read is the one the app stored under key.
        ApplicationModule module = new ApplicationModule();
        return module.provideAuthRepository(module.provideSecureDataSource(RuntimeEnvironment.getApplication())).get(key);
    }

    /** The signed-in user's own product list as the server holds it. */
    static List<Integer> myList() {
        // The call authenticates with the current access token's header and posts an empty JSON
        // object; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/v1/vademecum/my/get")
                .header("Authorization", LoggedInApp.tokens().getAccessToken().getAuthorizationHeader())
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build()).execute()) {
            List<Integer> items = new ArrayList<>();
            // Expects a top-level object with an items array of integers, kept in the server's
            // order. Any other shape throws and fails the caller.
            JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("items")
                    .forEach(item -> items.add(item.getAsInt()));
            return items;
        } catch (java.io.IOException e) {
            // Network failures become AssertionError, so callers, including lambdas passed to
            // runUntil, need not declare IOException.
            throw new AssertionError(e);
        }
    }

    /**
     * The program's start (the splash syncs the catalogues into Realm and routes on), then the
     * shell with the logged-in graph at destination with its arguments.
     */
    static NavHostFragment open(int destination, Bundle arguments) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the splash has started its next activity, which marks its start-up work as
        // done; the started intent is only peeked at, never launched.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The shell is built directly, not from the splash's intent, so whatever extras that
        // intent carried are not used.
        LoggedContentActivityCallback activity = Robolectric.buildActivity(LoggedContentActivityCallback.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host synchronously, so its NavController exists on the next line;
        // setting it as primary lets it take back presses.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.logged_content_navigation_container, host).setPrimaryNavigationFragment(host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.logged_content_graph);
        // Overriding the start destination makes the given screen the graph's root, so the
        // arguments go to it and nothing sits beneath it on the back stack.
        graph.setStartDestination(destination);
        navController.setGraph(graph, arguments);
        idle();
        return host;
    }

    /** The screen the host shows now. */
    static Fragment current(NavHostFragment host) {
        // The nav host sets each destination it shows as its primary navigation fragment, so this
        // follows navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // isShown also checks the ancestors, so views that are hidden, or sit under a hidden
        // parent, are left out.
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown text under root: the nearest clickable view, from the text up. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        // Climbs from the text to the nearest ancestor that has a listener or is marked clickable,
        // such as a row or button that wraps the label.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        // Idling after the click runs the navigation or update the listener posted, before the
        // caller looks at the screen.
        view.performClick();
        idle();
    }

    /** Taps the list row (the RecyclerView's child) that shows the text. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        // Stops at the view whose parent is the RecyclerView, which is the row itself, because a
        // row's own click can sit on the item view rather than on any child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View find(View root, String text) {
        // Matches the whole text exactly; the first shown match in depth-first order wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private CatalogueHost() {
    }
}
