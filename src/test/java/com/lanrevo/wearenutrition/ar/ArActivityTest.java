/*
 * Robolectric tests of ArActivity's dysphagia model viewer and of the patient screen's AR button.
 * openFromTheToolsMenu builds the activity and finds its ArFragment. Each viewer test closes the
 * info panel and then calls tapPlane with hitOnAPlane to place the model. After that, placedModel,
 * playing and step read the scene's first anchor, the animation playing on its renderable, and the
 * step counter's text. frames moves the main looper's clock on so time-driven clip changes happen,
 * and touch sends two-finger events straight to the scene view to check rotation.
 */
package com.lanrevo.wearenutrition.ar;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.ar.core.Anchor;
import com.google.ar.core.HitResult;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dysphagia model in AR, on the Sceneform stand-in: there is no camera, so a tap on a detected plane
 * comes in through the stand-in fragment, with a hit result whose anchor needs no AR session.
 */
@RunWith(RobolectricTestRunner.class)
public class ArActivityTest {
    private static BackendServer server;
    private ArActivity activity;
    private ArFragment arFragment;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    private void openFromTheToolsMenu() {
        // the intent the tools menu's goToAr action sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArActivity.class);
        // An explicit intent with no extras.
        activity = Robolectric.buildActivity(ArActivity.class, intent).setup().get();
        // The cast expects the view registered under sceneform_fragment to be an ArFragment.
        arFragment = (ArFragment) activity.getSupportFragmentManager().findFragmentById(R.id.sceneform_fragment);
    }

    private static HitResult hitOnAPlane() {
        // Each call creates a new hit and a new anchor, so a second tap is a distinct hit, not a
        // repeat of the first.
        return new HitResult() {
            @Override
            public Anchor createAnchor() {
                return new Anchor() { };
            }
        };
    }

    private void frames(long millis) {
        // Moves the paused main looper's clock on by millis and runs every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Node placedModel() {
        // Expects the anchor to be the scene's first child and the model to be the anchor's first
        // child. With nothing placed, get(0) throws.
        AnchorNode anchor = (AnchorNode) arFragment.getArSceneView().getScene().getChildren().get(0);
        return anchor.getChildren().get(0);
    }

    private String playing() {
        return ((ModelRenderable) placedModel().getRenderable()).getPlayingAnimation().getName();
    }

    private String step() {
        return ((TextView) activity.findViewById(R.id.numAnimation)).getText().toString();
    }

    private void touch(int action, float x0, float x1) {
        // Two pointers, with ids 0 and 1 and a fixed y of 500; only x changes between calls, so
        // every move is horizontal.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 500;
        }
        // The down time and the event time are the same, so each event stands alone in time.
        long now = SystemClock.uptimeMillis();
        // obtain gets pointerCount 2, then metaState 0, buttonState 0, xPrecision and yPrecision
        // 1, and deviceId, edgeFlags, source and flags all 0.
        arFragment.getArSceneView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void exploreDysphagiaInAr() {
        openFromTheToolsMenu();
        // the info panel shows first; closing it starts the search for a plane and loads the model
        assertEquals(View.VISIBLE, activity.findViewById(R.id.infoView).getVisibility());
        activity.findViewById(R.id.infoCloseButton).performClick();
        assertEquals(activity.getString(R.string.intro_text),
                ((TextView) activity.findViewById(R.id.introView)).getText().toString());
        assertTrue(arFragment.getArSceneView().getPlaneRenderer().isVisible());

        // a tap on the plane places the model, turned 90° and raised 0.2 m, and plays the intro
        arFragment.tapPlane(hitOnAPlane(), null, null);
        Node model = placedModel();
        assertEquals(new Vector3(0, 0.2f, 0), model.getLocalPosition());
        assertEquals(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90), model.getLocalRotation());
        assertEquals("intro", playing());
        assertEquals("1/3", step());
        assertEquals(View.GONE, activity.findViewById(R.id.introView).getVisibility());
        // a second tap places nothing more
        arFragment.tapPlane(hitOnAPlane(), null, null);
        // Still one child: the second tap added no anchor.
        assertEquals(1, arFragment.getArSceneView().getScene().getChildren().size());

        // the intro runs on into the first clip with dysphagia; the frames enable the step buttons
        frames(4100);
        assertEquals("with dysphagia 1", playing());
        // The step buttons are enabled only after the frames run, not right after the tap.
        assertTrue(activity.findViewById(R.id.nextButton).isEnabled());

        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("with dysphagia 2", playing());
        assertEquals("2/3", step());
        activity.findViewById(R.id.nextButton).performClick();
        // Two more clicks from 2/3 still end at 3/3: the counter stops at the last clip and does
        // not wrap.
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("with dysphagia 3", playing());
        assertEquals("3/3", step());
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals("with dysphagia 2", playing());
        assertEquals("2/3", step());

        // the other set starts again at its first clip
        activity.findViewById(R.id.withoutDysphagiaButton).performClick();
        assertEquals("without dysphagia 1", playing());
        assertEquals("1/3", step());
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("without dysphagia 2", playing());

        // two fingers moving left together turn the model by the distance in pixels, as degrees
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 300);
        // Worked example: the first finger moves from 200 to 170 (30 px) and the second from 300
        // to 255 (45 px), both left. The rotation drops from the placed 90 degrees to 45, a turn
        // equal to the second finger's 45 px.
        touch(MotionEvent.ACTION_MOVE, 170, 255);
        assertEquals(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 45), placedModel().getLocalRotation());

        // the info panel pauses the clip and hides the controls' entry points until it is closed
        activity.findViewById(R.id.infoButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.infoView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.closeButton).getVisibility());
        activity.findViewById(R.id.infoCloseButton).performClick();
        // Closing the panel leaves it INVISIBLE, not GONE as at the start.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.infoView).getVisibility());
    }

    @Test
    public void aPinchDoesNotTurnTheModel() {
        openFromTheToolsMenu();
        activity.findViewById(R.id.infoCloseButton).performClick();
        arFragment.tapPlane(hitOnAPlane(), null, null);
        Quaternion placed = placedModel().getLocalRotation();

        // the fingers move apart: no rotation, and none for the rest of the gesture either
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 300);
        // Here the fingers move opposite ways, from 100 px apart to 60. The next move has both
        // fingers going left, which on its own would turn the model, yet the rotation stays as
        // placed: once a gesture is taken as a pinch, it stays one.
        touch(MotionEvent.ACTION_MOVE, 220, 280);
        touch(MotionEvent.ACTION_MOVE, 170, 255);
        assertEquals(placed, placedModel().getLocalRotation());
    }

    @Test
    public void thePatientScreensArButtonAsksForArCore() throws Exception {
        // the guest shell's patient profile; ARCore answers that this device has no AR
        Application app = RuntimeEnvironment.getApplication();
        // The guest shell is opened without signing in.
        GuestActivityCallback guest = Robolectric.buildActivity(GuestActivityCallback.class,
                new Intent(app, GuestActivityCallback.class)).setup().get();
        guest.findViewById(R.id.profile_patient_button).performClick();
        // The AR button exists only after the patient screen has been opened, so the test waits
        // for it to appear in the view tree.
        runUntil(() -> guest.findViewById(R.id.patient_and_caregivers_main_ar_button) != null);

        guest.findViewById(R.id.patient_and_caregivers_main_ar_button).performClick();
        // The button answers with the error label on screen; getNextStartedActivity returning null
        // confirms that no activity was launched.
        runUntil(() -> findText(guest.getWindow().getDecorView(), guest.getString(R.string.error_ar_label)) != null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
