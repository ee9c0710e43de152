/*
 * The Builder writes straight into one CameraSource's fields, so everything it sets is read by the
 * next start, which passes facing, size, rate, focus and flash to a freshly opened DeviceCamera.
 * The camera field doubles as the open state: start sets it only after the preview has started,
 * stop nulls it, and release closes it before releasing the detector. Frame ids count up across
 * restarts.
 */
package com.lanrevo.wearenutrition.scan.ui.widget;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;

import camera.DeviceCamera;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the camera's preview on a surface and hands every preview frame to the detector, which
 * reports what it finds to its processor. Frames reach the detector one at a time, on the thread
 * that started the camera. Built with Builder; start opens the camera, stop closes it.
 */
public final class CameraSource {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed as is to DeviceCamera.open by start.
     */
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Context context;
    private final Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    /**
     * Only requested: each Frame takes the width and height that the preview callback reports.
     */
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    /**
     * Null unless the Builder sets them; handed to the camera unchanged.
     */
    private String focusMode;
    private String flashMode;

    private DeviceCamera camera;
    /**
     * Incremented once per frame; the first frame after build has id 0.
     */
    private int frameId;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * Does nothing while the camera is already open. The frames are rotated as the display is.
     */
    public final void start(SurfaceHolder holder) throws IOException {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A second start while open leaves the current camera and its settings unchanged.
        if (this.camera != null) {
            return;
        }
        // Read once per start, so a display turned afterwards doesn't change the frames' rotation
        // until the camera is reopened.
        final int rotation = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        DeviceCamera camera = DeviceCamera.open(this.facing);
        try {
            camera.setPreviewSize(this.requestedPreviewWidth, this.requestedPreviewHeight);
            camera.setPreviewFps(this.requestedFps);
            camera.setFocusMode(this.focusMode);
            camera.setFlashMode(this.flashMode);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new DeviceCamera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, int width, int height) {
                    // The byte array is wrapped, not copied, and described as NV21 with the
                    // callback's width and height.
                    Frame frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                            .setId(CameraSource.this.frameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime())
                            .setRotation(rotation)
                            .build();
                    CameraSource.this.detector.receiveFrame(frame);
                }
            });
            camera.startPreview();
        } catch (Throwable t) {
            camera.release();
            throw t;
        }
        this.camera = camera;
    }

    /**
     * Closes the camera; start opens it again. The detector is kept.
     */
    public final void stop() {
        if (this.camera != null) {
            // Preview is stopped before release; the null afterwards lets start open a camera
            // again.
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Stops the camera and releases the detector. The source is not used again afterwards.
     */
    public final void release() {
        this.stop();
        this.detector.release();
    }

    public static final class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(detector, "detector");
            // build returns this same instance, so calling it twice gives one shared source.
            this.cameraSource = new CameraSource(context, detector);
        }

        public final Builder setFacing(int facing) {
            this.cameraSource.facing = facing;
            return this;
        }

        public final Builder setRequestedPreviewSize(int width, int height) {
            this.cameraSource.requestedPreviewWidth = width;
            this.cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public final Builder setRequestedFps(float fps) {
            this.cameraSource.requestedFps = fps;
            return this;
        }

        public final Builder setFocusMode(String mode) {
            this.cameraSource.focusMode = mode;
            return this;
        }

        public final Builder setFlashMode(String mode) {
            this.cameraSource.flashMode = mode;
            return this;
        }

        public final CameraSource build() {
            return this.cameraSource;
        }
    }

    public static final class Companion {

        /**
         * The marker argument only selects this constructor; Companion is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** The back camera, the one a code is held up to. */
        public final int getDefaultFacing() {
            return CAMERA_FACING_BACK;
        }
    }
}
