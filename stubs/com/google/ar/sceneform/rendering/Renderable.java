// Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform), which is not served here: what a
// node shows. Nothing is drawn.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
