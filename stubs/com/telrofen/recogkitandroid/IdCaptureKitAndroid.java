// Stand-in for the maker's native ID document kit, not part of this build: it loads nothing native.
// Result (a document found in a frame) and BarcodeQuad (a barcode's corners) are its answers.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

public class IdCaptureKitAndroid extends NativeKit {
    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    /** Where a document lies in {@code bitmap}; null: nothing detected. */
    public Result detect(Bitmap bitmap) {
        return null;
    }

    public static class Result {
        public Point[] quad = new Point[0];
    }

    public static class BarcodeQuad {
        public Point[] quad = new Point[0];
    }
}
