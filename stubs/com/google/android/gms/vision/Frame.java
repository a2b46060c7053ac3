// Stand-in for Google Mobile Vision's Frame (play-services-vision is not served here): an image
// handed to a detector, as a Bitmap or as NV21 bytes.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class Frame {
    private Bitmap bitmap;
    private ByteBuffer imageData;
    private int width;
    private int height;

    private Frame() {}

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The NV21 bytes of a frame built with setImageData, else null. */
    public ByteBuffer getGrayscaleImageData() {
        return imageData;
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : width;
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : height;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            frame.imageData = null;
            return this;
        }

        /** NV21 (or any format whose first width*height bytes are the luminance plane). */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.width = width;
            frame.height = height;
            frame.bitmap = null;
            return this;
        }

        public Frame build() {
            if (frame.bitmap == null && frame.imageData == null) {
                throw new IllegalStateException("Missing image data: call setBitmap or setImageData");
            }
            return frame;
        }
    }
}
