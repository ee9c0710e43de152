// Stand-in for com.google.android.gms.vision.barcode.Barcode (play-services-vision; see BarcodeDetector beside it, which
// stands in for that library's detector): what a detector found, with the library's format and value-format numbers.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int CODE_128 = 1;
    public static final int CODE_39 = 2;
    public static final int CODE_93 = 4;
    public static final int CODABAR = 8;
    public static final int DATA_MATRIX = 16;
    public static final int EAN_13 = 32;
    public static final int EAN_8 = 64;
    public static final int ITF = 128;
    public static final int QR_CODE = 256;
    public static final int UPC_A = 512;
    public static final int UPC_E = 1024;
    public static final int PDF417 = 2048;
    public static final int AZTEC = 4096;

    /**
     * Only PRODUCT and TEXT are defined here, while the library's Barcode also has URL, EMAIL,
     * PHONE, WIFI, ISBN and other value formats.
     */
    public static final int PRODUCT = 5;
    public static final int TEXT = 7;

    public int format;
    public String rawValue;
    public String displayValue;
    public int valueFormat;
    public Point[] cornerPoints;
}
