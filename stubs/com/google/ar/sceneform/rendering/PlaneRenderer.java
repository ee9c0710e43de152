// Stand-in for com.google.ar.sceneform.rendering.PlaneRenderer (Sceneform), which is not served here: the
// drawing of the detected planes. It keeps whether the planes are shown; nothing is drawn.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
