package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Base of the presenters that read the camera's frames: opens the camera on its screen, and holds the checks
 * that a captured face must pass (attributes, light, sharpness).
 */
public abstract class CameraPresenter implements CameraContract.Presenter {
    /** Below this variance of the Laplacian (grey levels squared) a crop is blurred. */
    private static final double BLUR_VARIANCE_THRESHOLD = 100;
    private static final int JPEG_QUALITY = 90;

    /** The screen whose camera this presenter reads; set when the screen takes the presenter. */
    CameraContract.View cameraView;

    /** Opens camera {@code cameraId} on the screen; its frames come back through {@link #onPreviewFrame}. */
    public void createCameraSourceAndFaceProcessor(int cameraId) {
        cameraView.createCameraSource(cameraId);
    }

    /** The attributes of the face whose eyes are at {@code landmarks}, or null without the attribute kit. */
    public FaceAttributes detectFaceAttributes(RecogManager recogManager, Bitmap bitmap,
                                               FaceProcessingUtils.FaceLandmarksState landmarks) {
        FaceAttributesDetectorKitAndroid kit = recogManager.getFaceAttributesDetectorKit();
        return kit == null ? null : kit.detect(bitmap, landmarks.leftEye, landmarks.rightEye);
    }

    public boolean faceHasLenses(FaceAttributes attributes) {
        return attributes != null && attributes.hasLenses;
    }

    public boolean faceHasMask(FaceAttributes attributes) {
        return attributes != null && attributes.hasMask;
    }

    /** Closed eyes count only where both eyes were found. */
    public boolean faceHasClosedEyes(FaceAttributes attributes, FaceProcessingUtils.FaceLandmarksState landmarks) {
        return attributes != null && landmarks.recognitionLandmarksDetected() && attributes.eyesClosed;
    }

    /** Whether the mean luminance of {@code bitmap}, from 0 (black) to 1 (white), is at most {@code threshold}. */
    public boolean isTooDark(Bitmap bitmap, float threshold) {
        int[] luma = luminance(bitmap);
        long sum = 0;
        for (int value : luma) {
            sum += value;
        }
        return sum / (255f * luma.length) <= threshold;
    }

    /** Whether the variance of the Laplacian of {@code bitmap}'s luminance is too low for a sharp image. */
    public boolean isBlurred(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return true;
        }
        int[] luma = luminance(bitmap);
        double sum = 0;
        double sumOfSquares = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int laplacian = luma[i - 1] + luma[i + 1] + luma[i - width] + luma[i + width] - 4 * luma[i];
                sum += laplacian;
                sumOfSquares += (double) laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        return sumOfSquares / count - mean * mean < BLUR_VARIANCE_THRESHOLD;
    }

    /** Runs the screen's check of its current frame once; -1 when the screen has no frame to check. */
    protected static Single<Integer> idealCaptureEnvironmentTest(Callable<IdealEnvironmentTestResult> check) {
        return Single.fromCallable(() -> check.call().getResult()).map(result -> result == -2 ? -1 : result);
    }

    /** The NV21 {@code frame} as an upright bitmap. */
    protected static Bitmap frameToBitmap(byte[] frame, int width, int height, int rotation) {
        YuvImage image = new YuvImage(frame, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), JPEG_QUALITY, jpeg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int[] luminance(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            pixels[i] = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
        }
        return pixels;
    }
}
