/*
 * Runs the app from its launcher activity as a single Robolectric test. A BackendServer starts
 * before the class and its URL is published as a system property. start() then builds each
 * activity the app asks to open and pumps the main looper until that screen starts another
 * activity, shows a new dialog or stays quiet for SETTLE_MS, and records the screen through show.
 * The shots counter numbers the screenshots in the order they were taken. tap presses the view
 * named by start.tap only on a screen that opened nothing. The run ends when a screen opens
 * nothing more or an activity fails to build.
 */
package com.lanrevo.wearenutrition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.lanrevo.wearenutrition.splash.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test of the suite: its name matches none of the test patterns):
 * {@code mvn -q test -Dtest=StartApp}. Starts the backend stand-in, lets Robolectric create the
 * Application from the manifest, launches the launcher activity as a tap on the app's icon does and
 * follows the screens the app opens, printing the text on each and writing its screenshot under
 * target/start/. With -Dstart.tap=&lt;view id&gt; it taps that view on a screen that waits for the user
 * (e.g. fab, the teaser's skip button) and follows on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File OUT = new File("target/start");
    /**
     * How long a screen may stay quiet before it counts as settled, in milliseconds
     * (-Dstart.settleMs, default 3000). The same value bounds the wait after a tap.
     */
    private static final long SETTLE_MS = Long.getLong("start.settleMs", 3000);
    /**
     * An empty value means no tap; tap() then returns without looking anything up.
     */
    private static final String TAP = System.getProperty("start.tap", "");
    private static BackendServer server;
    /**
     * Prefixes the screenshot file names, so the files sort in the order the screens were shown,
     * for example 01-SplashActivity.png.
     */
    private int shots;

    @org.junit.BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(Integer.getInteger("start.port", 0));
        System.setProperty("wearenutrition.baseUrl", server.baseUrl());
        // A remoteconfig.file already given on the command line is kept; the default path is used
        // only when none is set.
        if (System.getProperty("remoteconfig.file") == null) {
            System.setProperty("remoteconfig.file", "stubs/remoteconfig/remoteconfig.properties");
        }
        System.out.println("backend stand-in at " + server.baseUrl() + ", remote config from "
                + System.getProperty("remoteconfig.file"));
    }

    @org.junit.AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // The output directory is emptied so that only this run's screenshots remain.
        OUT.mkdirs();
        for (File old : OUT.listFiles()) {
            old.delete();
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a launcher sends when the app's icon is
        // tapped.
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        // Holds the dialog already recorded. ShadowDialog.getLatestDialog keeps returning it on
        // later screens, and this keeps it from being taken as new.
        Dialog shownDialog = null;
        while (next != null) {
            Activity activity;
            try {
                // setup() takes the activity through create, start and resume, so failures in any
                // of these land in the catch.
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            } catch (RuntimeException e) {
                // Reports the innermost cause, because creation failures arrive wrapped. The run
                // then ends instead of failing the test.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("\n== " + activityClass(next).getSimpleName() + " did not open: " + cause);
                return;
            }
            // let it run: main looper and io threads, until it opens something or settles
            next = null;
            // quietSince is never reset, so the wait lasts at most SETTLE_MS from the build. It is
            // cut short by a recorded start or by a newly shown dialog.
            long quietSince = System.currentTimeMillis();
            Dialog dialog = null;
            while (System.currentTimeMillis() - quietSince < SETTLE_MS) {
                // Runs the main-looper tasks that are due. The 20 ms sleep below lets background
                // threads post their results before the next pass.
                shadowOf(Looper.getMainLooper()).idle();
                if (shadowOf(app).peekNextStartedActivity() != null) {
                    break;
                }
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest != shownDialog && latest.isShowing()) {
                    dialog = latest;
                    break;
                }
                Thread.sleep(20);
            }
            // The screen is captured after the wait, whatever ended it.
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (dialog != null) {
                shownDialog = dialog;
                show(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            }
            // A tap is tried only when the screen neither started an activity nor showed a dialog,
            // that is, when it waits for the user.
            if (next == null && dialog == null && shadowOf(app).peekNextStartedActivity() == null) {
                tap(activity);
            }
            // Consumes the recorded start. An intent without a component is printed and not
            // followed, which ends the loop because next stays null.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                next = started;
            } else if (started != null) {
                System.out.println("\n== sent " + started);
            }
        }
        System.out.println("\n(the app waits here for the user)");
    }

    /** Taps the view named by start.tap, if the screen has it, and lets the app answer. */
    private static void tap(Activity activity) throws InterruptedException {
        // getIdentifier returns 0 when the name is not an id of the app's package, so an unknown
        // name, like a screen without that view, gives no tap.
        int id = TAP.isEmpty() ? 0 : activity.getResources().getIdentifier(TAP, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            return;
        }
        System.out.println("\n-- tap " + TAP);
        view.performClick();
        long end = System.currentTimeMillis() + SETTLE_MS;
        // Waits up to SETTLE_MS for the tap to start an activity; a dialog opened by the tap is
        // not waited for.
        while (System.currentTimeMillis() < end && shadowOf(activity.getApplication()).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // start() calls this only for intents that have a component. The class is loaded by that
        // component's name.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Prints the text on the screen and writes its screenshot. */
    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("\n== " + name);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A view not yet laid out reports 0. Clamping to 1 keeps createBitmap from throwing on a
        // zero size.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes draw put real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // Spaces become dashes, so a dialog of SplashActivity is written as, for example,
        // 03-SplashActivity-dialog.png.
        File file = new File(OUT, String.format("%02d-%s.png", ++shots, name.replace(' ', '-')));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [screenshot " + file.getPath() + ", " + width + "x" + height + "]");
    }

    private static void collectText(View view, List<String> texts) {
        // INVISIBLE and GONE views are skipped with their whole subtrees. Only each view's own
        // visibility is checked along the way.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only text is dropped; any other text is trimmed before it is kept.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
