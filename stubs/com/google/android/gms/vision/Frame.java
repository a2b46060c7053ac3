// Stand-in for Google Mobile Vision's Frame (play-services-vision is not served here): an image
// handed to a detector, as NV21 bytes.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {
    private ByteBuffer imageData;
    private int width;
    private int height;

    private Frame() {}

    /** The NV21 bytes the frame was built with. */
    public ByteBuffer getGrayscaleImageData() {
        return imageData;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        /** NV21 (or any format whose first width*height bytes are the luminance plane). */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.width = width;
            frame.height = height;
            return this;
        }

        public Frame build() {
            if (frame.imageData == null) {
                throw new IllegalStateException("Missing image data: call setImageData");
            }
            return frame;
        }
    }
}
