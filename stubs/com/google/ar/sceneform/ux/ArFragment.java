// Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform), which is not served here. The real
// fragment checks the camera permission and ARCore, opens the AR session and the camera, renders the scene
// and turns a tap on a detected plane into a hit result for the OnTapArPlaneListener. This one holds a
// stand-in ArSceneView (no camera, no session, nothing drawn) that runs the frame loop while the fragment
// is resumed. Without a camera image there is no hit test: tapPlane hands a hit result on a detected plane
// to the listener, as the real fragment does when the user taps one.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private final PlaneDiscoveryController planeDiscoveryController = new PlaneDiscoveryController();
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;
    private OnTapArPlaneListener onTapArPlaneListener;

    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        planeDiscoveryController.show();
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }

    /** A tap on a detected plane: the hit result goes to the listener, if one is set. */
    public void tapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        if (onTapArPlaneListener != null) {
            onTapArPlaneListener.onTapPlane(hitResult, plane, motionEvent);
        }
    }
}
