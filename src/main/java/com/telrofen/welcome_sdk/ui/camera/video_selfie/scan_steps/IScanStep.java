package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingContractB;

/**
 * One step of a video selfie (selfie, document, voice consent ...). A step that processes frames looks for its
 * capture in every Nth frame ({@link #find}), gives feedback while it finds none and processes the capture when it
 * finds one; the other steps end when the user is done ({@link #isComplete}).
 *
 * @param <T> the capture that {@link #find} returns
 * @param <S> the state that {@link #find} reports while it finds no capture
 */
public abstract class IScanStep<T, S> {
    private final int processingEveryNthFrame;
    private final SharedVideoRecordingView view;
    private int frameCount;

    public IScanStep(int processingEveryNthFrame, SharedVideoRecordingView view) {
        this.processingEveryNthFrame = processingEveryNthFrame;
        this.view = view;
    }

    public abstract void start();

    public abstract boolean processesFrames();

    public abstract boolean isComplete();

    public abstract void showWinState();

    public abstract void cleanup(Runnable whenFinished);

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    /** Whether this frame is one to look at: the first, then every Nth. */
    public boolean shouldProcessFrame() {
        return frameCount++ % Math.max(processingEveryNthFrame, 1) == 0;
    }

    public Something<T, S> find(Bitmap frame, FacePositionConstraint constraint) {
        return Something.empty(null);
    }

    public ScanResult process(T capture) {
        return ScanResult.SUCCESS;
    }

    public void showRealtimeFeedback(S state) {
    }

    public void addProcessingErrorState(S state) {
    }

    public void logProcessingEvents(IncodeWelcomeRepository repository) {
    }

    public void showDoneStateWithError() {
    }

    public void onContinueClicked() {
    }

    /** The preview size this step needs, or null for the camera's own. */
    public Point getDesiredPreviewSize(boolean isPortrait) {
        return null;
    }

    protected boolean isWithinConstraints(Rect rect, FacePositionConstraint constraint) {
        return constraint == null || constraint.contains(rect);
    }

    protected boolean isNewVideoSelfieUI() {
        return view instanceof VideoRecordingContractB.View;
    }
}
