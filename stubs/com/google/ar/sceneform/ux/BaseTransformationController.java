// Stand-in for com.google.ar.sceneform.ux.BaseTransformationController (Sceneform), which is not served
// here: a gesture-driven transformation of a node, which can be switched off.
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
