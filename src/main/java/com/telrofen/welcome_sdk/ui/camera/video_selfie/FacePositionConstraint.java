package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

/**
 * The frame, in preview pixels, that a face or a document must lie in. Built from a view's bounds
 * and then brought into the preview's coordinates step by step.
 */
public class FacePositionConstraint {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FacePositionConstraint(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Scales about the horizontal centre and about the point at verticalBias of the height. */
    public void scaleWithVerticalBias(float scale, float verticalBias) {
        float centerX = (left + right) / 2f;
        float pivotY = top + (bottom - top) * verticalBias;
        left = centerX + (left - centerX) * scale;
        right = centerX + (right - centerX) * scale;
        top = pivotY + (top - pivotY) * scale;
        bottom = pivotY + (bottom - pivotY) * scale;
    }

    public void offsetBy(int dx, int dy) {
        left += dx;
        right += dx;
        top += dy;
        bottom += dy;
    }

    public void scaleFromOrigin(float scale) {
        left *= scale;
        top *= scale;
        right *= scale;
        bottom *= scale;
    }

    public void scaleFromCenter(float scale) {
        scaleWithVerticalBias(scale, 0.5f);
    }

    public boolean contains(Rect rect) {
        return rect.left >= left && rect.top >= top && rect.right <= right && rect.bottom <= bottom;
    }
}
