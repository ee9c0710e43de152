// Stand-in for com.google.ar.sceneform.AnchorNode (Sceneform), which is not served here: a node fixed to
// an ARCore anchor. It keeps the anchor; there is no tracking.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public final Anchor getAnchor() {
        return anchor;
    }
}
