// Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform), which is not served here: a node
// the user can move, rotate and scale with gestures. It keeps its controllers' switches; no gesture is
// recognised.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final RotationController rotationController = new RotationController();
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public RotationController getRotationController() {
        return rotationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    public boolean select() {
        transformationSystem.select(this);
        return true;
    }
}
