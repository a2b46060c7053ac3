// Stand-in for the maker's native face kits (RecogKit), not part of this build: a detected face.
// The stand-in kits detect none, so nothing builds one but tests.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

public class Face {
    public Rect rect = new Rect();
    public float yaw;
    public float roll;
    public PointF leftEye = new PointF();
    public PointF rightEye = new PointF();

    public static class Rect {
        public float x;
        public float y;
        public float width;
        public float height;
    }
}
