// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform), which is not served here. The real view
// renders the camera image and the scene through an ARCore session; this one draws nothing and has no
// session or camera frame (getSession and getArFrame answer null, as before ARCore is set up). While resumed
// it runs the frame loop on the Choreographer, calling the scene's update listeners once a frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Choreographer;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends FrameLayout implements Choreographer.FrameCallback {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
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

    public void resume() {
        if (!resumed) {
            resumed = true;
            lastFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void pause() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!resumed) {
            return;
        }
        long delta = lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos;
        lastFrameNanos = frameTimeNanos;
        scene.dispatchUpdate(new FrameTime(frameTimeNanos, delta));
        Choreographer.getInstance().postFrameCallback(this);
    }
}
