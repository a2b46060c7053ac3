// Stand-in for Google Mobile Vision's BarcodeDetector (play-services-vision is not served here):
// it hands each frame to ZXing (com.google.zxing:core) and returns the barcodes ZXing decodes, in
// the formats Barcode names (QR codes), keyed by their position in the frame's results.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes QR codes from a frame's luminance plane with ZXing's multiple-barcode reader, keyed by
 * result order.
 */
public class BarcodeDetector {
    /**
     * Only QR codes are mapped, so other format flags select nothing, unlike Mobile Vision, which
     * reads many formats.
     */
    private static final Object[][] FORMATS = {{Barcode.QR_CODE, BarcodeFormat.QR_CODE}};

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Object[] entry : FORMATS) {
            if (formats == Barcode.ALL_FORMATS || (formats & (Integer) entry[0]) != 0) {
                wanted.add((BarcodeFormat) entry[1]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /** ZXing is a plain Java library: the detector works as soon as it is built. */
    public boolean isOperational() {
        // Always true here, unlike Mobile Vision, which returns false until its native detector is
        // available.
        return true;
    }

    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(luminance(frame)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints);
        } catch (ReaderException e) {
            return barcodes;
        }
        for (int i = 0; i < results.length; i++) {
            barcodes.put(i, toBarcode(results[i]));
        }
        return barcodes;
    }

    private static LuminanceSource luminance(Frame frame) {
        ByteBuffer buffer = frame.getGrayscaleImageData().duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int width = frame.getWidth();
        int height = frame.getHeight();
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    private static Barcode toBarcode(Result result) {
        int format = Barcode.ALL_FORMATS;
        for (Object[] entry : FORMATS) {
            if (entry[1] == result.getBarcodeFormat()) {
                format = (Integer) entry[0];
            }
        }
        return new Barcode(format, result.getText());
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {}

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
