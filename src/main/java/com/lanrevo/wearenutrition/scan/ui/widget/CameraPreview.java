/*
 * Shows a camera preview by hosting one SurfaceView and starting a CameraSource on its holder once
 * two conditions hold: setCameraSource has received a non-null source, which sets startPending,
 * and the surface has been created, which sets surfaceAvailable through SurfaceCallback. Both
 * paths call startIfReady, so whichever event comes second starts the camera and clears
 * startPending. The static helpers let the inner callback reach the private tag, the flag and the
 * start method.
 */
package com.lanrevo.wearenutrition.scan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPreview extends RelativeLayout {
    private final String tag = "Camera Preview";
    private CameraSource cameraSource;

    /**
     * setCameraSource sets this and only a start that returns clears it. Each setCameraSource call
     * therefore starts its source at most once, and a later surfaceCreated starts nothing unless
     * setCameraSource runs again.
     */
    private boolean startPending = false;
    private boolean surfaceAvailable = false;
    private int previewWidth;

    private final SurfaceView surfaceView;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback((SurfaceHolder.Callback) (new SurfaceCallback()));
        this.addView((View) this.surfaceView);
    }

    public final void setCameraSource(CameraSource cameraSource) throws IOException {
        // A null source stops the current one before the field is overwritten, because after the
        // assignment stop would find nothing to stop.
        if (cameraSource == null) {
            this.stop();
        }

        this.cameraSource = cameraSource;
        // A non-null source is marked pending. If the surface already exists it starts now,
        // otherwise surfaceCreated starts it later. An IOException from start reaches this
        // method's caller.
        if (this.cameraSource != null) {
            this.startPending = true;
            this.startIfReady();
        }

    }

    public final void stop() {
        if (this.cameraSource != null) {
            CameraSource source = this.cameraSource;
            Intrinsics.checkNotNull(source);
            source.stop();
        }

    }

    // Starts the camera only once a source is set and the surface exists.
    private final void startIfReady() throws IOException {
        if (this.startPending && this.surfaceAvailable) {
            CameraSource source = this.cameraSource;
            Intrinsics.checkNotNull(source);
            SurfaceView view = this.surfaceView;
            SurfaceHolder holder = view.getHolder();
            Intrinsics.checkNotNullExpressionValue(holder, "surfaceView.holder");
            source.start(holder);
            // Cleared only after start returns. If start throws, the flag stays set, so the next
            // setCameraSource or surfaceCreated call tries again.
            this.startPending = false;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width left inside the horizontal padding: for example w = 1080 with 24 px padding on
        // each side gives 1032.
        this.previewWidth = w - this.getPaddingLeft() - this.getPaddingRight();
    }

    public static final String getTag(CameraPreview preview) {
        return preview.tag;
    }

    public static final void setSurfaceAvailable(CameraPreview preview, boolean available) {
        preview.surfaceAvailable = available;
    }

    public static final void startPreview(CameraPreview preview) throws IOException {
        preview.startIfReady();
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            CameraPreview.setSurfaceAvailable(CameraPreview.this, true);
            Log.d(CameraPreview.getTag(CameraPreview.this), "Surface created");

            // Failures are logged rather than thrown because surfaceCreated cannot declare
            // IOException. A SecurityException is logged as a missing camera permission.
            try {
                CameraPreview.startPreview(CameraPreview.this);
            } catch (SecurityException securityException) {
                Log.e(CameraPreview.getTag(CameraPreview.this), "Do not have permission to start the camera", (Throwable) securityException);
            } catch (IOException ioException) {
                Log.e(CameraPreview.getTag(CameraPreview.this), "Could not start camera source.", (Throwable) ioException);
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            CameraPreview.setSurfaceAvailable(CameraPreview.this, false);
            Log.d(CameraPreview.getTag(CameraPreview.this), "Surface destroyed");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Log.d(CameraPreview.getTag(CameraPreview.this), "Surface changed");
        }

        public SurfaceCallback() {
        }
    }
}
