// Stand-in for com.google.ar.sceneform.Node (Sceneform), which is not served here: a node of the scene
// graph with its parent, local position and rotation and renderable. It keeps that state; nothing is drawn.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = Quaternion.identity();
    private Renderable renderable;

    /** Moves the node under another parent; null detaches it. */
    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.removeChildInternal(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.addChildInternal(this);
        }
    }

    public final NodeParent getParent() {
        return parent;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public final Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation);
    }

    public final Quaternion getLocalRotation() {
        return new Quaternion(localRotation);
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public final Renderable getRenderable() {
        return renderable;
    }
}
