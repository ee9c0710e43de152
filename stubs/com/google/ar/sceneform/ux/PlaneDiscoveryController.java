// Stand-in for com.google.ar.sceneform.ux.PlaneDiscoveryController (Sceneform), which is not served here:
// the hand animation that asks the user to move the phone until a plane is found. It keeps whether it shows.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private View instructionView;
    private boolean shown;

    public void setInstructionView(View view) {
        instructionView = view;
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
