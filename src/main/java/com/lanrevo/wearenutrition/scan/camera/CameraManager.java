/*
 * Wires a Play Services barcode detector to a camera source and a preview widget, and reports a
 * scanned code's display value to a caller-supplied callback. Callers set the callback and the
 * preview, call createCameraSource to build the detector and the source, then call startPreview to
 * attach the source to the preview. Once a frame with codes has been handled, the detectionPaused
 * flag keeps later detections from reaching the callback. Within this class, only the static
 * setter can change that flag.
 */
package com.lanrevo.wearenutrition.scan.camera;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.lanrevo.wearenutrition.scan.ui.widget.CameraPreview;
import com.lanrevo.wearenutrition.scan.ui.widget.CameraSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraManager {
    public static final Companion Companion = new Companion(null);
    /**
     * These three values are passed to CameraSource.Builder as the requested frame rate and
     * preview width and height, and as the request code for the Play Services error dialog.
     */
    private static final float REQUESTED_FPS = 15.0f;
    private static final int PREVIEW_DIMENSION = 1024;
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 9001;

    private CameraSource cameraSource;

    private CameraPreview cameraPreview;

    private Function1<? super String, Unit> detectionCallback;

    // Set once a code has been reported, so later detections are ignored.
    private boolean detectionPaused;

    private final String TAG = "Camera Manager";

    /**
     * These static accessors let the detector processor read and change this instance's private
     * state.
     */
    public static final String getTAG(CameraManager manager) {
        return manager.TAG;
    }

    public static final void setDetectionPaused(CameraManager manager, boolean paused) {
        manager.detectionPaused = paused;
    }

    public static final boolean isDetectionPaused(CameraManager manager) {
        return manager.detectionPaused;
    }

    public final Function1<String, Unit> getDetectionCallback() {
        return (Function1<String, Unit>) this.detectionCallback;
    }

    public final void setDetectionCallback(Function1<? super String, Unit> callback) {
        this.detectionCallback = callback;
    }

    public final void createCameraSource(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                Intrinsics.checkNotNullParameter(detections, "detections");

                SparseArray<Barcode> codes = detections.getDetectedItems();
                // Empty frames, and frames that arrive after a code was already handled, are
                // dropped.
                if (codes.size() == 0 || isDetectionPaused(CameraManager.this)) {
                    return;
                }
                Function1<String, Unit> detectionCallback = CameraManager.this.getDetectionCallback();
                if (detectionCallback != null) {
                    // When a frame holds several barcodes, only the first entry of the SparseArray
                    // is reported.
                    String value = codes.valueAt(0).displayValue;
                    Intrinsics.checkNotNullExpressionValue(value, "codes.valueAt(0).displayValue");
                    detectionCallback.invoke(value);
                }
                // The flag is set even when no callback is set, so a code detected before
                // setDetectionCallback is consumed without being reported.
                setDetectionPaused(CameraManager.this, true);
            }

            @Override
            public void release() {
                Log.d(getTAG(CameraManager.this), "");
            }
        });
        Intrinsics.checkNotNullExpressionValue(barcodeDetector, "barcodeDetector");
        // When the detector is not operational, only warnings are logged and the camera source is
        // still built.
        if (!barcodeDetector.isOperational()) {
            Log.w(TAG, "Detector dependencies are not yet available.");
            // registerReceiver with a null receiver returns the current sticky storage-low intent,
            // or null if that broadcast is not active. This checks storage without registering a
            // listener.
            if (context.registerReceiver(null, new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")) != null) {
                Log.w(TAG, "Face detector dependencies cannot be downloaded due to low device storage!");
            }
        }
        // Both branches build the source with the same settings: default facing, a 1024 × 1024
        // preview, 15 fps, continuous-picture focus and no flash mode.
        if (Build.VERSION.SDK_INT < 21) {
            this.cameraSource = new CameraSource.Builder(context, barcodeDetector).setFacing(CameraSource.Companion.getDefaultFacing()).setRequestedPreviewSize(PREVIEW_DIMENSION, PREVIEW_DIMENSION).setRequestedFps(REQUESTED_FPS).setFocusMode("continuous-picture").setFlashMode((String) null).build();
        } else {
            this.cameraSource = new CameraSource.Builder(context, barcodeDetector).setFacing(CameraSource.Companion.getDefaultFacing()).setRequestedPreviewSize(PREVIEW_DIMENSION, PREVIEW_DIMENSION).setRequestedFps(REQUESTED_FPS).setFocusMode("continuous-picture").setFlashMode((String) null).build();
        }
    }

    public final void startPreview(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // A non-zero result means Play Services is unavailable. The error dialog is shown, but the
        // method still goes on to attach the source.
        if (isGooglePlayServicesAvailable != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(activity, isGooglePlayServicesAvailable, REQUEST_GOOGLE_PLAY_SERVICES).show();
        }
        // Nothing happens if createCameraSource has not run, or if an earlier failure released the
        // source.
        if (this.cameraSource != null) {
            try {
                CameraPreview cameraPreview = this.cameraPreview;
                // This throws if setCameraPreview was not called first. That exception is caught
                // below like any other start failure, which releases the source.
                Intrinsics.checkNotNull(cameraPreview);
                cameraPreview.setCameraSource(this.cameraSource);
            } catch (Exception e) {
                Log.e(TAG, "Unable to start camera source.", e);
                CameraSource cameraSource = this.cameraSource;
                Intrinsics.checkNotNull(cameraSource);
                cameraSource.release();
                // The field is cleared so a later startPreview skips attaching until
                // createCameraSource builds a new source.
                this.cameraSource = (CameraSource) null;
            }
        }
    }

    public final void setCameraPreview(CameraPreview preview) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.cameraPreview = preview;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
