// Stand-in for Google Mobile Vision's Barcode (play-services-vision is not served here): one
// barcode that BarcodeDetector decoded (with ZXing) from a frame.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }
}
