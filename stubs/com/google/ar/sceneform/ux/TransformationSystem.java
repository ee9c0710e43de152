// Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform), which is not served here: the
// gesture recognition shared by the transformable nodes of a fragment. It keeps the selected node.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private TransformableNode selectedNode;

    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    void select(TransformableNode node) {
        selectedNode = node;
    }
}
