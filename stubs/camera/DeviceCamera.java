// Stand-in for the phone's camera (what android.hardware.Camera gives a camera source: opened by facing, a preview
// on a surface, preview frames as NV21 bytes), which Robolectric lacks. Its lens sees the picture in the file named by
// the system property camera.picture (PNG or JPEG, read with the JDK's ImageIO when the preview starts): every preview
// frame is that picture at its own size (the one preview size this camera has). Frames are delivered on the looper of
// the thread that started the preview, as a camera's preview callbacks are: the first at once, then one a frame
// interval. Without the setting, or with a file that can't be read, the camera sees nothing and delivers no frame.
// It has a fixed focus and no flash: the modes are taken and change nothing.
package camera;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class DeviceCamera {

    /** Receives each preview frame: NV21 bytes of a width x height picture. */
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    public static final String PICTURE_SETTING = "camera.picture";

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Runnable deliverFrame = this::deliverFrame;
    private SurfaceHolder display;
    private PreviewCallback previewCallback;
    private long frameIntervalMillis = 66;
    private byte[] frame;
    private int width;
    private int height;

    private DeviceCamera() {
    }

    public static DeviceCamera open(int facing) {
        return new DeviceCamera();
    }

    public void setPreviewSize(int width, int height) {
    }

    public void setPreviewFps(float fps) {
        frameIntervalMillis = (long) (1000 / fps);
    }

    public void setFocusMode(String mode) {
    }

    public void setFlashMode(String mode) {
    }

    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no surface for the preview");
        }
        display = holder;
    }

    public void setPreviewCallback(PreviewCallback callback) {
        previewCallback = callback;
    }

    public void startPreview() {
        String path = System.getProperty(PICTURE_SETTING);
        BufferedImage picture = null;
        try {
            picture = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null || display == null) {
            return;
        }
        width = picture.getWidth();
        height = picture.getHeight();
        frame = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        Arrays.fill(frame, width * height, frame.length, (byte) 128); // no colour: V and U at their middle
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                frame[y * width + x] = (byte) luma;
            }
        }
        handler.post(deliverFrame);
    }

    private void deliverFrame() {
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(frame.clone(), width, height);
        }
        handler.postDelayed(deliverFrame, frameIntervalMillis);
    }

    public void stopPreview() {
        handler.removeCallbacks(deliverFrame);
    }

    public void release() {
        stopPreview();
        previewCallback = null;
        display = null;
    }
}
