/*
 * The constructor picks the supported preview size closest in area to the one asked for. It turns
 * on continuous focus where the camera offers it, rotates the display and adds a SurfaceView. Once
 * that surface exists the camera draws into it and calls onPreviewFrame for each frame. Each
 * layout pass recomputes the upright frame size, the scale and the crop offsets, then reports them
 * to the added listeners and to the view. Destroying the surface, or calling stop(), detaches the
 * frame callback and stops the preview; this class never releases the camera.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.app.Activity;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import timber.log.Timber;

/**
 * Shows the camera's preview, cropped to fill its own size, and (with {@code processFrames}) hands every
 * {@code frameInterval}th frame to the presenter on {@code scheduler}. The last whole frame stays at hand for the screens that take their picture from
 * the preview.
 */
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Told where the preview was placed, in the layout's coordinates. */
    public interface OnLayoutCameraPreviewListener {
        /**
         * The layout's own size and the camera frame's upright size, not the enlarged size of the
         * surface.
         */
        void layoutCameraPreview(int layoutWidth, int layoutHeight, int previewWidth, int previewHeight);
    }

    /**
     * Both fields hold the same view passed to the constructor.
     */
    protected final CameraContract.View cameraSizeListener;
    protected final CameraContract.View previewLayoutListener;
    protected final List<OnLayoutCameraPreviewListener> layoutListeners = new ArrayList<>();
    protected final View previewView;
    /**
     * In the camera's own orientation, as frames arrive; previewWidth and previewHeight below are
     * the upright size.
     */
    protected Camera.Size previewSize;
    protected final int displayOrientation;
    protected final int cropMode;
    protected int previewWidth;
    protected int previewHeight;
    /**
     * How far the enlarged surface reaches past the layout on the left and top, in pixels.
     */
    protected float offsetX;
    protected float offsetY;
    protected float scaleFactor = 1f;

    private final CameraContract.Presenter presenter;
    private final Camera camera;
    private final Scheduler scheduler;
    private final int frameInterval;
    private final int jpegQuality;
    private final boolean mirrored;
    private final boolean processFrames;
    /**
     * Counted only while processFrames is set, since the && stops the increment otherwise.
     */
    private int frameCount;
    /**
     * The camera's buffer, kept by reference, replaced on every frame whether or not it is
     * processed.
     */
    private byte[] lastCompleteFrame;
    private float previewScale = 1f;
    /**
     * 0.5 crops the overflow equally top and bottom; 0 keeps the top edge, 1 the bottom.
     */
    private float verticalBias = 0.5f;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, Scheduler scheduler,
                         int cameraId, int displayOrientation, int requestedWidth, int requestedHeight, int cropMode,
                         boolean continuousFocus, int frameInterval, int jpegQuality, boolean processFrames) {
        super(view.getContext());
        this.cameraSizeListener = view;
        this.previewLayoutListener = view;
        this.presenter = presenter;
        this.camera = camera;
        this.scheduler = scheduler;
        this.displayOrientation = displayOrientation;
        this.cropMode = cropMode;
        // At least 1, so the modulus in onPreviewFrame never divides by zero; 0 or a negative
        // value sends every frame.
        this.frameInterval = Math.max(1, frameInterval);
        this.jpegQuality = jpegQuality;
        this.processFrames = processFrames;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        this.mirrored = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.Parameters parameters = camera.getParameters();
        // Must be chosen before layout, which reads previewSize to size the surface.
        previewSize = closestSize(parameters.getSupportedPreviewSizes(), requestedWidth, requestedHeight);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // The supported focus mode list can be null, hence the check before contains.
        if (continuousFocus && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Changes to the parameters take effect only once they are set back on the camera.
        camera.setParameters(parameters);
        camera.setDisplayOrientation(displayOrientation);
        SurfaceView surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(this);
        previewView = surfaceView;
        addView(previewView);
    }

    /** The rotation that turns camera {@code cameraId}'s frames upright on {@code activity}'s display. */
    public static int displayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // getRotation returns a quarter-turn count from 0 to 3; times 90 gives degrees.
        int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        // A front camera's mirrored output turns the other way. Example: a front sensor at 270 on
        // an unrotated display gives (360 - 270) % 360 = 90. A back sensor at 90 on a display
        // turned 90 gives 0.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
    }

    /**
     * Compares only area, not aspect ratio, and keeps the earlier size on a tie; an empty list
     * throws on get(0). Example: for a request of 1280x720 (921600), 1024x768 (diff 135168) beats
     * 1280x960 (diff 307200).
     */
    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width * size.height - width * height) < Math.abs(best.width * best.height - width * height)) {
                best = size;
            }
        }
        return best;
    }

    public void addOnLayoutCameraPreviewListener(OnLayoutCameraPreviewListener listener) {
        layoutListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Ignores the children's own layout and places previewView itself.
        layoutCameraPreview(right - left, bottom - top);
    }

    /** Places the preview so that it fills the layout, its middle (or its {@link #setVerticalBias bias}) in view. */
    protected void layoutCameraPreview(int width, int height) {
        // Nothing to place until a size is known.
        if (previewSize == null) {
            return;
        }
        boolean swap = displayOrientation % 180 != 0;
        previewWidth = swap ? previewSize.height : previewSize.width;
        previewHeight = swap ? previewSize.width : previewSize.height;
        // The larger of the two ratios makes the surface cover the whole layout, cropping on one
        // axis. Example: frames of 1280x720 turned 90 give 720x1280. In a 1080x2340 layout the
        // scale is max(1.5, 1.828125) = 1.828125. That gives a surface of 1316x2340 and offsetX
        // 118.
        scaleFactor = Math.max((float) width / previewWidth, (float) height / previewHeight);
        int scaledWidth = Math.round(previewWidth * scaleFactor);
        int scaledHeight = Math.round(previewHeight * scaleFactor);
        offsetX = (scaledWidth - width) / 2f;
        // Only the vertical crop follows the bias; the horizontal crop is always centred.
        offsetY = (scaledHeight - height) * verticalBias;
        int left = -Math.round(offsetX);
        int top = -Math.round(offsetY);
        previewView.layout(left, top, left + scaledWidth, top + scaledHeight);
        for (OnLayoutCameraPreviewListener listener : layoutListeners) {
            listener.layoutCameraPreview(width, height, previewWidth, previewHeight);
        }
        // Unlike the listeners above, the view is given the enlarged surface size as the layout
        // size.
        previewLayoutListener.onPreviewLayoutChanged(scaledWidth, scaledHeight, previewWidth, previewHeight);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display must be set before the preview starts. A failure is only logged, so the
            // preview stays blank and no frames arrive.
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stop();
    }

    public void stop() {
        // The callback is cleared first, so no frame arrives while the preview stops.
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        lastCompleteFrame = data;
        // With frameInterval 3, frames 0, 3, 6 and so on go to the presenter; the rest only
        // refresh lastCompleteFrame.
        if (processFrames && frameCount++ % frameInterval == 0) {
            // Size and rotation are read now, and the frame array is passed as it is to the task
            // on scheduler.
            int width = previewSize.width;
            int height = previewSize.height;
            scheduler.scheduleDirect(() -> presenter.onPreviewFrame(data, width, height, getCameraRotation()));
        }
    }

    public byte[] getLastCompleteFrameBytes() {
        return lastCompleteFrame;
    }

    /** The NV21 frame as an upright bitmap, mirrored for a front camera. */
    public Bitmap getSinglePreviewFrameSynchronous(byte[] frame) {
        // The frame must be one of this camera's, at previewSize, for the NV21 decode to line up.
        YuvImage image = new YuvImage(frame, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), jpegQuality, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Matrix matrix = new Matrix();
        // A front camera's frame is turned the opposite way and then flipped left to right.
        // Example: at 90 it is turned 270, then mirrored.
        matrix.postRotate(mirrored ? (360 - getCameraRotation()) % 360 : getCameraRotation());
        if (mirrored) {
            matrix.postScale(-1f, 1f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public int getCameraRotation() {
        // Fixed at construction; a later display rotation doesn't change it.
        return displayOrientation;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /** The scale the preview is animated to; 1 is the whole layout. */
    public float getCameraPreviewScale() {
        return previewScale;
    }

    /** How much the camera's frames are enlarged to fill the layout. */
    public float getCameraScale() {
        return scaleFactor;
    }

    public float getVerticalBias() {
        return verticalBias;
    }

    public void setVerticalBias(float verticalBias) {
        this.verticalBias = verticalBias;
        // The new bias takes effect at the next layout pass.
        requestLayout();
    }

    /** Sets the scale that {@link #animateCameraPreviewScale} will animate the preview to. */
    public void prepareCameraPreviewScaleAnimation(float scale) {
        // Only stores the target; nothing moves until the animation runs.
        previewScale = scale;
    }

    public void animateCameraPreviewScale(Runnable onEnd) {
        // Scales X and Y together from the surface's current scale to the target, about the view's
        // pivot.
        ValueAnimator animator = ValueAnimator.ofFloat(previewView.getScaleX(), previewScale);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            previewView.setScaleX(value);
            previewView.setScaleY(value);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Runs once the animator ends, which includes after a cancel.
                onEnd.run();
            }
        });
        animator.start();
    }
}
