// Stand-in for com.google.ar.sceneform.ux.RotationController (Sceneform), which is not served here: the
// twist gesture that rotates a TransformableNode.
package com.google.ar.sceneform.ux;

public class RotationController extends BaseTransformationController {
}
