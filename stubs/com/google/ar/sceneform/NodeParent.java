// Stand-in for com.google.ar.sceneform.NodeParent (Sceneform), which is not served here: whatever holds
// child nodes (the scene or a node). It keeps the children; nothing is drawn.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    final void addChildInternal(Node node) {
        children.add(node);
    }

    final void removeChildInternal(Node node) {
        children.remove(node);
    }
}
