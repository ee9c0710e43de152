// Stand-in for com.google.ar.sceneform.ux.ScaleController (Sceneform), which is not served here: the
// pinch gesture that scales a TransformableNode.
package com.google.ar.sceneform.ux;

public class ScaleController extends BaseTransformationController {
}
