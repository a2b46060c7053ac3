package com.telrofen.welcome_sdk.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.StreamFramesModule;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens that show the camera: sets the screen's layout, asks for the camera, opens it and puts its
 * preview in the layout's {@code camera_preview} container, then tells the screen through
 * {@link #onCameraSourceCreated()}. A screen that reads the frames gives its presenter to
 * {@link #safeOnCreate(Bundle, CameraContract.Presenter)}.
 */
public abstract class CameraActivity extends RecordableActivity implements CameraContract.View {
    private static final int CAMERA_PERMISSION_REQUEST = 1015;
    private static final int JPEG_QUALITY = 95;

    @Inject
    VideoStreamingManager videoStreamingManager;

    public CameraPreview cameraPreview;
    protected int previewWidth = 1280;
    protected int previewHeight = 720;
    private Camera camera;
    /** Reads the preview's frames; null for a screen that reads none. */
    private CameraContract.Presenter cameraPresenter;

    /** Sets the screen's layout, which holds a {@code camera_preview} container. */
    public abstract void setContentView();

    public abstract CameraPreviewType getCameraType();

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        createScreen(savedInstanceState);
    }

    /** Creates the screen with the presenter that reads the preview's frames. */
    public void safeOnCreate(Bundle savedInstanceState, CameraContract.Presenter presenter) {
        cameraPresenter = presenter;
        createScreen(savedInstanceState);
    }

    private void createScreen(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        setContentView();
        StreamFramesModule streamFramesModule = streamFramesModuleOf(getModule());
        if (streamFramesModule != null && videoStreamingManager != null) {
            videoStreamingManager.startStreaming(streamFramesModule);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(getDefaultCameraId());
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(getDefaultCameraId());
        } else {
            handlePermissionDenied();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRecordScreen()) {
            startSessionScreenRecording();
        }
    }

    @Override
    public void createCameraSource(int cameraId) {
        stopPreview();
        camera = Camera.open(cameraId);
        CameraContract.Presenter presenter = cameraPresenter;
        int orientation = CameraPreview.displayOrientation(this, cameraId);
        cameraPreview = getCameraType() == CameraPreviewType.FIXED_WIDTH
                ? new FixedWidthCameraPreview(this, presenter, camera, Schedulers.computation(), cameraId, orientation,
                previewWidth, previewHeight, 0, true, 1, JPEG_QUALITY, presenter != null)
                : new CameraPreview(this, presenter, camera, Schedulers.computation(), cameraId, orientation,
                previewWidth, previewHeight, 0, true, 1, JPEG_QUALITY, presenter != null);
        ((ViewGroup) findViewById(R.id.camera_preview)).addView(cameraPreview);
        onCameraSourceCreated();
    }

    /** The capture modules whose frames may be streamed to the server while they run. */
    private static StreamFramesModule streamFramesModuleOf(Modules module) {
        switch (module) {
            case ID:
                return StreamFramesModule.ID;
            case SELFIE:
                return StreamFramesModule.SELFIE;
            default:
                return null;
        }
    }

    public int getDefaultCameraId() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean shouldRecordScreen() {
        return true;
    }

    /** Whether the screen can go on without the server, its results kept for a later sync. */
    public boolean isDelayedOnboardingSupported() {
        return false;
    }

    /** The camera is open and its preview in the layout. */
    public void onCameraSourceCreated() {
    }

    /** The device's tilt, once measured; the overlay camera is ready when {@code isOverlayCameraReady}. */
    public void onCameraAngleMeasured(float angle, boolean isOverlayCameraReady) {
    }

    /** The user refused the camera: the screen can't run. */
    public void handlePermissionDenied() {
        finish();
    }

    public void stopPreview() {
        if (camera == null) {
            return;
        }
        cameraPreview.stop();
        ((ViewGroup) cameraPreview.getParent()).removeView(cameraPreview);
        camera.release();
        camera = null;
    }

    public boolean isStreamingEnabled() {
        return videoStreamingManager != null && videoStreamingManager.isStreaming();
    }

    public void setFrameStreamingAllowed(boolean allowed) {
        if (videoStreamingManager != null) {
            videoStreamingManager.setFrameStreamingAllowed(allowed);
        }
    }

    public boolean isAccessibilityVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Has TalkBack read {@code textRes} out, when it is on. */
    public void talkBackAccessibilityText(int textRes) {
        talkBackAccessibilityText(getString(textRes));
    }

    public void talkBackAccessibilityText(CharSequence text) {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    @Override
    public void safeOnDestroy() {
        stopPreview();
        if (videoStreamingManager != null) {
            videoStreamingManager.awaitAllStreamsSuccessfullyClosed();
        }
        super.safeOnDestroy();
    }
}
