// Stand-in for the maker's native face-attribute kit, not part of this build: it loads nothing
// native, and finds no attributes.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class FaceAttributesDetectorKitAndroid extends NativeKit {
    public FaceAttributesDetectorKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    /** The attributes of the face whose eyes are at {@code leftEye} and {@code rightEye}; null: nothing detected. */
    public FaceAttributes detect(Bitmap bitmap, PointF leftEye, PointF rightEye) {
        return null;
    }
}
