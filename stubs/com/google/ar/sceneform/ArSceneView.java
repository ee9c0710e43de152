// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform), which is not served here. The real view
// renders the camera image and the scene through an ARCore session; this one draws nothing and has no
// session or camera frame (getSession and getArFrame answer null, as before ARCore is set up). While resumed
// it runs the frame loop on the main thread, calling the scene's update listeners once a frame (60 a second).
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends FrameLayout implements Runnable {
    private static final long FRAME_MILLIS = 16;

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private final Handler frames = new Handler(Looper.getMainLooper());
    private Session session;
    private boolean resumed;
    private long lastFrameNanos;

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** The latest camera frame; there is none without a device. */
    public Frame getArFrame() {
        return null;
    }

    /**
     * Sceneform's resume declares CameraNotAvailableException and resumes the ARCore session, but
     * this one throws nothing and never touches the session.
     */
    public void resume() {
        if (!resumed) {
            resumed = true;
            lastFrameNanos = 0;
            frames.postDelayed(this, FRAME_MILLIS);
        }
    }

    public void pause() {
        resumed = false;
        frames.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!resumed) {
            return;
        }
        long frameTimeNanos = SystemClock.uptimeMillis() * 1_000_000L;
        long delta = lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos;
        lastFrameNanos = frameTimeNanos;
        scene.dispatchUpdate(new FrameTime(frameTimeNanos, delta));
        frames.postDelayed(this, FRAME_MILLIS);
    }
}
