// Stand-in for com.google.android.gms.vision.barcode.BarcodeDetector (play-services-vision): the real detector runs in a
// Google Play services module that Robolectric lacks, so there it never becomes operational and finds nothing. This one
// decodes each frame's grey image for real with ZXing (com.google.zxing:core), in the formats asked for (all by
// default), and reports at most one code a frame. The Detector it extends (frames in, detections to the processor) is
// the real one (play-services-vision-common).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {

    private static final Object[][] FORMATS = {
            {Barcode.CODE_128, BarcodeFormat.CODE_128}, {Barcode.CODE_39, BarcodeFormat.CODE_39},
            {Barcode.CODE_93, BarcodeFormat.CODE_93}, {Barcode.CODABAR, BarcodeFormat.CODABAR},
            {Barcode.DATA_MATRIX, BarcodeFormat.DATA_MATRIX}, {Barcode.EAN_13, BarcodeFormat.EAN_13},
            {Barcode.EAN_8, BarcodeFormat.EAN_8}, {Barcode.ITF, BarcodeFormat.ITF},
            {Barcode.QR_CODE, BarcodeFormat.QR_CODE}, {Barcode.UPC_A, BarcodeFormat.UPC_A},
            {Barcode.UPC_E, BarcodeFormat.UPC_E}, {Barcode.PDF417, BarcodeFormat.PDF_417},
            {Barcode.AZTEC, BarcodeFormat.AZTEC}};

    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> possible = new ArrayList<>();
        for (Object[] format : FORMATS) {
            if (formats == Barcode.ALL_FORMATS || (formats & (Integer) format[0]) != 0) {
                possible.add((BarcodeFormat) format[1]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer grey = frame.getGrayscaleImageData().duplicate();
        grey.rewind();
        byte[] luminance = new byte[width * height];
        grey.get(luminance);
        SparseArray<Barcode> found = new SparseArray<>();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
            found.append(0, barcode(result));
        } catch (NotFoundException e) {
            // nothing readable in this frame
        } finally {
            reader.reset();
        }
        return found;
    }

    private static Barcode barcode(Result result) {
        Barcode barcode = new Barcode();
        for (Object[] format : FORMATS) {
            if (format[1] == result.getBarcodeFormat()) {
                barcode.format = (Integer) format[0];
            }
        }
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        // The library also sorts a code's content into URL, EMAIL, WIFI, ISBN and other value
        // formats, but here every code that is not EAN or UPC reads as TEXT.
        boolean product = barcode.format == Barcode.EAN_13 || barcode.format == Barcode.EAN_8
                || barcode.format == Barcode.UPC_A || barcode.format == Barcode.UPC_E;
        barcode.valueFormat = product ? Barcode.PRODUCT : Barcode.TEXT;
        // ZXing's result points are finder-pattern centres for a QR code, or the two ends of the
        // scan line for a linear code, so this array can hold two, three or four points, unlike
        // the library's four corners clockwise from the top left.
        ResultPoint[] points = result.getResultPoints();
        barcode.cornerPoints = new Point[points == null ? 0 : points.length];
        for (int i = 0; i < barcode.cornerPoints.length; i++) {
            barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
        }
        return barcode;
    }

    @Override
    public boolean isOperational() {
        return true;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
