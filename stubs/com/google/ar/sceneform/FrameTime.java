// Stand-in for com.google.ar.sceneform.FrameTime (Sceneform), which is not served here: the time of one
// frame of the scene, as handed to Scene.OnUpdateListener.
package com.google.ar.sceneform;

public class FrameTime {
    private final long startNanos;
    private final long deltaNanos;

    FrameTime(long startNanos, long deltaNanos) {
        this.startNanos = startNanos;
        this.deltaNanos = deltaNanos;
    }

    public float getStartSeconds() {
        return startNanos / 1_000_000_000f;
    }

    public float getDeltaSeconds() {
        return deltaNanos / 1_000_000_000f;
    }
}
