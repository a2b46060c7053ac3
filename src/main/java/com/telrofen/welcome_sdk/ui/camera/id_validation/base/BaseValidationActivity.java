/*
 * Holds the state that a capture screen shares: the document type and the validation phase. It
 * gets them from the intent's extras in `safeOnCreate` and keeps them in step through
 * `setValidationPhase`. A subclass makes `basePresenter` and calls `setupPresenter`, which starts
 * the kit for auto-capture or switches to manual capture. Camera frames go to the presenter, and
 * the presenter reports back through the view callbacks. A photo goes through `takePicture` and
 * `onImageTaken`, which saves it and then branches to review, publishing or upload by phase and
 * mode. `phaseResult` records whether a result was published, so closing the screen reports
 * `USER_CANCELLED` only once and only when no result was given.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.transition.Transition;
import android.view.View;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.MimeTypeUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;

import java.io.File;
import timber.log.Timber;

/**
 * Base of the screens that photograph an ID side, a passport or a document: the kit of its
 * {@link BaseValidationPresenter} finds the document and has the picture taken when it holds still, or the user takes
 * it. The picture is kept under the document type's file name, then published at once (capture-only and delayed
 * mode) or sent to the server. A document may also come as a picture the user chose ({@link #startDocumentValidation}).
 */
public abstract class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {
    public static final String EXTRA_ID_SCAN = "com.telrofen.welcome_sdk.ID_SCAN";
    public static final String EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.DOCUMENT_TYPE";
    private static final String EXTRA_PICTURE = "com.telrofen.welcome_sdk.PICTURE";

    /**
     * The subclass must set this before `setupPresenter`. Frames can arrive while it is still
     * null, which is why `onPreviewFrame` checks it.
     */
    public BaseValidationPresenter basePresenter;
    private IdScan idScan;
    private DocumentType documentType;
    /**
     * Kept in step with `documentType`: both are set together in `safeOnCreate` and
     * `setValidationPhase`.
     */
    private ValidationPhase validationPhase;
    private Uri picture;
    private boolean autoCaptureActive;
    private boolean manualCaptureActive;
    /**
     * While true, `onShutterButtonPressed` does nothing. Only `setCapturing` changes it.
     */
    private boolean capturing;
    /**
     * True once a result has been published, and read by `closeScreen` to decide whether to report
     * a cancellation.
     */
    private boolean phaseResult;
    /**
     * A single instance, so `removeCallbacks` in `hideAutocaptureUI` can cancel what
     * `showAutocaptureUI` posted.
     */
    private final Runnable autoCapture = this::takePicture;

    /** Opens {@code activityClass} to photograph {@code documentType}, or to take {@code picture} as its photo. */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> activityClass,
                                               DocumentType documentType, Uri picture) {
        // No `EXTRA_ID_SCAN` is set, so `idScan` stays null and the ID getters fall back to their
        // defaults.
        context.startActivity(new Intent(context, activityClass)
                .putExtra(EXTRA_DOCUMENT_TYPE, documentType)
                .putExtra(EXTRA_PICTURE, picture));
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // All extras are read before the base setup in `super.safeOnCreate` runs.
        idScan = (IdScan) intent.getSerializableExtra(EXTRA_ID_SCAN);
        picture = intent.getParcelableExtra(EXTRA_PICTURE);
        DocumentType type = (DocumentType) intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        // The order of precedence is: an explicit type, then a passport ID type, then a back step,
        // then `FRONT_ID`. With no extras at all, `getIdType()` gives ID and `idScan` is null, so
        // the result is `FRONT_ID`.
        documentType = type != null ? type : getIdType() == IdScan.IdType.PASSPORT ? DocumentType.PASSPORT
                : idScan != null && idScan.getScanStep() == IdScan.ScanStep.BACK ? DocumentType.BACK_ID : DocumentType.FRONT_ID;
        validationPhase = phaseOf(documentType);
        super.safeOnCreate(savedInstanceState, this::onPreviewFrame);
    }

    private void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        // Frames are dropped until the subclass has made the presenter.
        if (basePresenter != null) {
            basePresenter.onPreviewFrame(frame, width, height, rotation);
        }
    }

    private static ValidationPhase phaseOf(DocumentType documentType) {
        switch (documentType) {
            case FRONT_ID:
                return ValidationPhase.SCAN_ID_FRONT;
            case BACK_ID:
                return ValidationPhase.SCAN_ID_BACK;
            case PASSPORT:
                return ValidationPhase.SCAN_PASSPORT;
            // Any document type other than the three ID kinds is scanned as a generic document.
            default:
                return ValidationPhase.SCAN_DOCUMENT;
        }
    }

    /** Starts the presenter that the subclass made into {@link #basePresenter}. */
    protected void setupPresenter() {
        // The phase is set before the kit loads or manual mode starts. A null `basePresenter`
        // throws here.
        basePresenter.setValidationPhase(validationPhase);
        autoCaptureActive = isIdAutoCaptureEnabled();
        if (autoCaptureActive) {
            basePresenter.loadIdCaptureKit();
        } else {
            basePresenter.enterManualCaptureMode();
        }
    }

    @Override
    public void onCameraSourceCreated() {
        super.onCameraSourceCreated();
        initializeUiViews();
        initValidation();
        if (isPictureProvidedExternally()) {
            takePicture();
        }
    }

    /** Puts the screen's views in the state of a new capture. */
    public void initializeUiViews() {
        // A provided picture needs no capture help, so the help button is hidden.
        setHelpVisible(!isPictureProvidedExternally());
        setUploadingState(false);
    }

    /** Starts the capture of the current phase. */
    public void initValidation() {
        // Reset, so closing the screen during this new capture reports it as cancelled.
        phaseResult = false;
        showCaptureHint();
        // The kit only starts searching when auto-capture is on and the user has not switched to
        // manual capture.
        if (autoCaptureActive && !manualCaptureActive) {
            startValidation();
        }
    }

    public void startValidation() {
        basePresenter.startValidation();
    }

    public void stopValidation() {
        basePresenter.stopValidation();
    }

    public void setValidationPhase(ValidationPhase phase) {
        validationPhase = phase;
        // SCAN_DOCUMENT keeps the current `documentType`, because the phase alone does not tell
        // which document it is. For example, SCAN_ID_BACK sets `BACK_ID`, so `savedScan` points at
        // the back-side file.
        documentType = phase == ValidationPhase.SCAN_ID_BACK ? DocumentType.BACK_ID
                : phase == ValidationPhase.SCAN_PASSPORT ? DocumentType.PASSPORT
                : phase == ValidationPhase.SCAN_ID_FRONT ? DocumentType.FRONT_ID : documentType;
        basePresenter.setValidationPhase(phase);
    }

    public ValidationPhase getValidationPhase() {
        return validationPhase;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public IdScan.IdType getIdType() {
        IdScan.IdType idType = idScan == null ? null : idScan.getIdType();
        // A null `idScan`, or one with no type, counts as a plain ID.
        return idType != null ? idType : IdScan.IdType.ID;
    }

    public IdCategory getIdCategory() {
        return idScan == null ? IdCategory.FIRST : idScan.getIdCategory();
    }

    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        return idScan == null ? new IdScan.AutocaptureUXMode.HoldStill() : idScan.getAutocaptureUXMode();
    }

    /** The kit finds the document unless TalkBack reads the screen, where the user takes the picture. */
    public boolean isIdAutoCaptureEnabled() {
        // For example, an `idScan` with a timeout of 0 gives manual capture, and no `idScan` gives
        // auto-capture unless the accessibility voice-over is active.
        return !isAccessibilityVoiceOverActive() && (idScan == null || idScan.getAutoCaptureTimeout() > 0);
    }

    public boolean isPictureProvidedExternally() {
        return picture != null;
    }

    public void setAutoCaptureActive(boolean active) {
        autoCaptureActive = active;
    }

    public void setManualCaptureActive(boolean active) {
        manualCaptureActive = active;
        // Only switching on changes the views. Switching off just clears the flag.
        if (active) {
            prepareManualCapture();
        }
    }

    public void setCapturing(boolean capturing) {
        this.capturing = capturing;
    }

    /** The torch lights the document while on. */
    public void setFlashing(boolean flashing) {
        // Without an open camera, the call does nothing.
        Camera camera = getCamera();
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashing ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public void setCaptureEnabled(boolean enabled) {
        // These lookups expect the subclass layout to hold these ids. A missing view makes the
        // call throw `NullPointerException`.
        findViewById(R.id.btnShutter).setEnabled(enabled);
    }

    public void setHelpVisible(boolean visible) {
        findViewById(R.id.btnNeedHelp).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showHelp() {
        // The kit stops first, so it does not capture behind the modal. Generic documents get
        // their own help view.
        stopValidation();
        findViewById(R.id.modalScreensContainer).setVisibility(View.VISIBLE);
        findViewById(validationPhase == ValidationPhase.SCAN_DOCUMENT ? R.id.documentScanHelp : R.id.idCaptureHelp)
                .setVisibility(View.VISIBLE);
    }

    public void setTitleTextAndVisibility(int textRes) {
        setTitle(textRes);
        findViewById(R.id.layoutTitleContainer).setVisibility(View.VISIBLE);
    }

    /** The result of the phase that ends: a completed phase isn't reported as cancelled. */
    public void setPhaseResult(boolean completed) {
        phaseResult = completed;
    }

    /** Shows the capture's progress: the shimmer runs while the kit looks for the document. */
    public void updateCaptureUi(boolean searching) {
        // `INVISIBLE` keeps the shimmer's space in the layout, unlike the `GONE` used for the
        // other views.
        findViewById(R.id.shimmer).setVisibility(searching ? View.VISIBLE : View.INVISIBLE);
    }

    public void setUploadingState(boolean uploading) {
        findViewById(R.id.uploadProgressContainer).setVisibility(uploading ? View.VISIBLE : View.GONE);
    }

    /** The kit stops looking: the shutter takes the picture. */
    public void prepareManualCapture() {
        // Searching stops before the shutter appears, so the kit cannot capture while the user is
        // framing the shot.
        stopValidation();
        showManualCaptureViews();
    }

    public void showManualCaptureViews() {
        findViewById(R.id.manualCaptureInstructions).setVisibility(View.VISIBLE);
        setShutterButtonVisible(true);
    }

    @Override
    public void enteredManualCaptureMode() {
        // A countdown capture that is still queued is cancelled, so it cannot fire after the
        // switch to manual.
        hideAutocaptureUI();
        setManualCaptureActive(true);
    }

    /** The user chose to take the picture. */
    public void userSelectedManualCapture() {
        // This goes through the presenter rather than changing the views directly.
        basePresenter.enterManualCaptureMode();
    }

    @Override
    public void showAutocaptureUI(long totalTimeInCountdown) {
        // The picture is taken once the countdown ends, for example 3000 ms later, unless
        // `hideAutocaptureUI` removes the callback first.
        findViewById(R.id.btnShutter).postDelayed(autoCapture, totalTimeInCountdown);
    }

    public void hideAutocaptureUI() {
        findViewById(R.id.btnShutter).removeCallbacks(autoCapture);
    }

    public void onShutterButtonPressed() {
        // Presses are ignored while `capturing` is true.
        if (!capturing) {
            takePicture();
        }
    }

    /** Takes the last frame (or the chosen picture) as the phase's photo. */
    private void takePicture() {
        // Removing the queued auto-capture keeps a countdown from taking a second picture after a
        // manual one.
        hideFeedback();
        hideAutocaptureUI();
        Bitmap bitmap;
        try {
            // A provided picture is loaded from its content URI. Otherwise the current frame's
            // bitmap is used.
            bitmap = isPictureProvidedExternally() ? MediaStore.Images.Media.getBitmap(getContentResolver(), picture)
                    : evaluateFrameForIdealCaptureEnvironmentTest(0).getBitmap();
        } catch (Exception e) {
            // A failed load is only logged. No photo is taken, and the screen stays on the current
            // phase.
            Timber.e(e);
            bitmap = null;
        }
        if (bitmap != null) {
            onImageTaken(bitmap);
        }
    }

    /** Keeps the photo under the document type's file name, then shows or sends it. */
    public void onImageTaken(Bitmap bitmap) {
        // The kit stops before saving, so no further frames are analysed for this capture.
        stopValidation();
        // The file is written before any branch, because review, publishing and upload all read it
        // back through `savedScan()`.
        BitmapUtils.saveBitmapToFile(bitmap, getRepo().getImagesDirectory(), documentType.getImageFilename());
        flashPreview(bitmap);
        // Documents always go to review, even in capture-only or delayed mode. For ID sides,
        // capture-only is checked before delayed mode.
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            showReviewActivity(documentType);
        } else if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            proceedCaptureOnlyIdScanResult();
        } else if (IncodeWelcome.getInstance().isDelayedMode()) {
            proceedDelayedScanResult();
        } else {
            uploadSavedScan();
        }
    }

    private File savedScan() {
        // The path is rebuilt from the current `documentType`, so it must stay the type used when
        // the photo was saved.
        return new File(getRepo().getImagesDirectory(), documentType.getImageFilename());
    }

    /** Capture-only mode: the photo is the result. */
    public void proceedCaptureOnlyIdScanResult() {
        publishScanResult(ResultCode.SUCCESS);
    }

    /**
     * Delayed mode: the photo is recorded for the later sync instead of sent, a document with its type and MIME type,
     * an ID side with the ID type, and the flow goes on.
     */
    public void proceedDelayedScanResult() {
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            // The MIME type comes from the saved file's name.
            DelayedOnboardingHandler.getInstance().completeDocumentScan(savedScan(), documentType,
                    MimeTypeUtils.getMarker(savedScan().getName()));
        } else {
            DelayedOnboardingHandler.getInstance().completeOrUpdateIdScan(savedScan().getPath(), getIdType().name(), false,
                    validationPhase);
        }
        // This reports success, so the flow goes on without any server response.
        publishScanResult(ResultCode.SUCCESS);
    }

    public void uploadSavedScan() {
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            // Documents complete here with SUCCESS and the saved path. ID sides go to the
            // presenter's upload.
            onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.SUCCESS, null, savedScan().getPath()));
        } else {
            basePresenter.uploadIdScan(validationPhase, savedScan());
        }
    }

    private void publishScanResult(ResultCode resultCode) {
        // Documents report through the document bus, so the ID result below is never built for
        // them.
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            onDocumentValidationCompleted(new DocumentValidationResult(resultCode, null, savedScan().getPath()));
            return;
        }
        // Set before publishing, so a later `closeScreen` does not send a second, cancelled
        // result.
        phaseResult = true;
        // The error is 0 for SUCCESS and -2 for any other code. For example, `USER_CANCELLED`
        // gives -2.
        IdScanResult result = new IdScanResult(savedScan().getPath(), savedScan().getPath(),
                resultCode == ResultCode.SUCCESS ? 0 : -2, getIdType(), null, getIdCategory());
        (validationPhase == ValidationPhase.SCAN_ID_BACK ? IncodeWelcome.getInstance().getBackIdScanBus()
                : IncodeWelcome.getInstance().getFrontIdScanBus()).onNext(result);
        finish();
    }

    public void onDocumentValidationCompleted(DocumentValidationResult result) {
        // This marks the phase as done, so a later close does not report a cancellation.
        phaseResult = true;
        IncodeWelcome.getInstance().getDocumentValidationBus().onNext(result);
        finish();
    }

    /** Goes back to capturing the current phase. */
    public void resetCapture() {
        // The flashed photo is removed and the camera UI is shown again before capture restarts.
        removePreview();
        setCameraUIVisibility(true);
        initValidation();
    }

    @Override
    public void onValidationStateChanged(ValidationState state) {
        // Passport scans get the passport variants. States not listed here show no feedback.
        boolean passport = validationPhase == ValidationPhase.SCAN_PASSPORT;
        switch (state) {
            case ID_PROCESSING_TOO_SMALL_ID_DETECTED:
            case ID_PROCESSING_TOO_LARGE_ID_DETECTED:
            case ID_PROCESSING_BLURRED:
            case ID_PROCESSING_TOO_DARK:
                showFeedback(passport ? ValidationFeedback.PASSPORT_ADJUST_FEEDBACK : ValidationFeedback.ID_ADJUST_FEEDBACK);
                break;
            case ID_FRONT_DETECTED:
            case ID_BACK_DETECTED:
            case PASSPORT_DETECTED:
                showFeedback(passport ? ValidationFeedback.PASSPORT_HOLD_FEEDBACK : ValidationFeedback.ID_HOLD_FEEDBACK);
                break;
            default:
                break;
        }
    }

    /** The rectangle the document must fill, in the screen's coordinates. */
    public Rect getTriggerRectAbsolute() {
        Rect rect = new Rect();
        // Fills the rect with the overlay's visible bounds in window coordinates.
        findViewById(R.id.overlay).getGlobalVisibleRect(rect);
        return rect;
    }

    @Override
    public void closeScreen() {
        hideAutocaptureUI();
        // With no result yet, a cancellation is published, and that also finishes the screen.
        // Otherwise the screen only finishes.
        if (!phaseResult) {
            publishScanResult(ResultCode.USER_CANCELLED);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press goes through the same path, so it reports a cancellation when no result was
        // given.
        closeScreen();
    }


    /**
     * Subclass hooks for the feedback, preview, review and camera UI that the capture flow above
     * calls.
     */
    public abstract void showCaptureHint();

    public abstract void showFeedback(ValidationFeedback feedback);

    public abstract void hideFeedback();

    public abstract void flashPreview(Bitmap bitmap);

    public abstract void removePreview();

    public abstract void showReviewActivity(DocumentType documentType);

    public abstract void setShutterButtonVisible(boolean visible);

    public abstract void setCameraUIVisibility(boolean visible);

    public abstract void setCameraUIVisibility(boolean visible, Transition.TransitionListener listener);
}
