package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    // Counters stepped on each call; their parity picks the branch taken
    private static int controlFlowState;
    /**
     * Both counters stay within 0..127, because every write is a non-negative sum taken modulo
     * 128.
     */
    private static int controlFlowSeed;

    private DotAnimation dotAnimation;
    protected ValidationPresenter validationPresenter;
    CompositeDisposable disposables;
    private ShimmerFrameLayout shimmerLayout;
    private ValidationOrientationEventListener orientationListener;
    private TextView countdownText;
    private ImageView countdownIcon;
    private ProgressBar centralProgressBar;
    Button shutterButton;
    private int photoPreviewMarginHorizontal;
    private int photoPreviewFrameThickness;
    private int roundedRectOuterRadius;

    FrameLayout feedbackContainer;
    private View feedbackView;
    private TextView feedbackMessageText;

    private ViewGroup rootView;
    private ConstraintLayout feedbackAndReviewContainer;
    TextView manualCaptureInstructions;
    private FrameLayout overlayContainer;
    private FrameLayout overlay;
    private FrameLayout previewContainer;
    private TextView uploadDescText;
    private ImageView preview;
    private LinearLayout uploadProgressContainer;
    private ProgressBar uploadProgress;
    private ViewGroup modalScreensContainer;
    private ViewGroup idCaptureError;
    private ViewGroup passportCaptureError;
    private ViewGroup idCaptureHelp;
    private ViewGroup idCaptureHelpVertical;
    private ViewGroup documentScanHelp;
    private Button needHelpButton;
    private Button helpManualCaptureButton;
    private Button helpManualCaptureVerticalButton;
    private View titleContainer;
    private TextView uploadFailedDescText;
    private ImageView titleIcon;
    private Button tryAgainButton;

    private TextView issueSubtext1;
    private TextView issueSubtext2;
    private TextView issueSubtext3Text;
    private TextView documentIssueSubtext1;
    private TextView documentIssueSubtext2;
    private TextView documentIssueSubtext3;
    private TextView documentIssueSubtext4;
    private TextView attemptsRemainingText;

    /**
     * Binds every view once; a field stays null when the current layout lacks that id.
     */
    private void initViews() {
        int step = controlFlowSeed + 61;
        controlFlowState = step % 128;
        int parity = step % 2;
        shimmerLayout = findViewById(R.id.shimmer);
        rootView = findViewById(R.id.root);
        feedbackAndReviewContainer = findViewById(R.id.containerCameraFeedbackAndPhotoReview);
        manualCaptureInstructions = findViewById(R.id.manualCaptureInstructions);
        overlayContainer = findViewById(R.id.overlayContainer);
        overlay = findViewById(R.id.overlay);
        previewContainer = findViewById(R.id.previewContainer);
        uploadDescText = findViewById(R.id.txtUploadDesc);
        preview = findViewById(R.id.preview);
        uploadProgressContainer = findViewById(R.id.uploadProgressContainer);
        uploadProgress = findViewById(R.id.uploadProgress);
        modalScreensContainer = findViewById(R.id.modalScreensContainer);
        idCaptureError = findViewById(R.id.idCaptureError);
        passportCaptureError = findViewById(R.id.passportCaptureError);
        idCaptureHelp = findViewById(R.id.idCaptureHelp);
        idCaptureHelpVertical = findViewById(R.id.idCaptureHelpVertical);
        documentScanHelp = findViewById(R.id.documentScanHelp);
        needHelpButton = findViewById(R.id.btnNeedHelp);
        helpManualCaptureButton = findViewById(R.id.btnHelpManualCapture);
        helpManualCaptureVerticalButton = findViewById(R.id.btnHelpManualCaptureVertical);
        titleContainer = findViewById(R.id.layoutTitleContainer);
        uploadFailedDescText = findViewById(R.id.txtUploadFailedDesc);
        titleIcon = findViewById(R.id.ivTitleIcon);
        tryAgainButton = findViewById(R.id.btnTryAgain);
        countdownIcon = findViewById(R.id.ivCountdown);
        countdownText = findViewById(R.id.tvCountdown);
        feedbackContainer = findViewById(R.id.feedbackContainer);
        feedbackView = findViewById(R.id.feedbackView);
        feedbackMessageText = findViewById(R.id.feedbackViewMessage);

        centralProgressBar = findViewById(R.id.centralProgressBar);
        shutterButton = findViewById(R.id.btnShutter);

        issueSubtext1 = findViewById(R.id.tvIssueSubtext1);
        issueSubtext2 = findViewById(R.id.tvIssueSubtext2);
        issueSubtext3Text = findViewById(R.id.tvIssueSubtext3);
        documentIssueSubtext1 = findViewById(R.id.tvDocumentIssueSubtext1);
        documentIssueSubtext2 = findViewById(R.id.tvDocumentIssueSubtext2);
        documentIssueSubtext3 = findViewById(R.id.tvDocumentIssueSubtext3);
        documentIssueSubtext4 = findViewById(R.id.tvDocumentIssueSubtext4);
        attemptsRemainingText = findViewById(R.id.tvAttemptsRemaining);

        // getDimensionPixelSize rounds to whole pixels and yields at least 1 for a non-zero
        // dimension.
        final Resources resources = getResources();
        photoPreviewMarginHorizontal = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        photoPreviewFrameThickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        roundedRectOuterRadius = resources.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
        int endStep = controlFlowSeed + 53;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    private void setupRetryAction() {
        int step = controlFlowState + 117;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        // The retry action resets the preview border before resubmitting the reviewed photo. It
        // returns Unit because the callback is a Kotlin function type.
        setNoNetworkSnackbarRetryAction(() -> {
            int actionStep = controlFlowSeed + 25;
            controlFlowState = actionStep % 128;
            int actionParity = actionStep % 2;
            preview.setBackgroundResource(R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            Unit unit = Unit.INSTANCE;
            int actionEndStep = controlFlowSeed + 109;
            controlFlowState = actionEndStep % 128;
            int actionEndParity = actionEndStep % 2;
            return unit;
        });
        int endStep = controlFlowSeed + 101;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    private void showIssueText(TextView subtext, int stringId) {
        int step = controlFlowSeed + 97;
        controlFlowState = step % 128;
        int parity = step % 2;
        // This only ever shows the line and never hides it. A null view or an empty string leaves
        // the line at whatever visibility the layout gave it.
        if (subtext != null && !getString(stringId).isEmpty()) {
            subtext.setVisibility(View.VISIBLE);
            int shownStep = controlFlowState + 83;
            controlFlowSeed = shownStep % 128;
            int shownParity = shownStep % 2;
        }
    }

    @Override
    public void initValidation() {
        int step = controlFlowState + 3;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        super.initValidation();

        // The shutter position is derived from the screen height and getTriggerRectAbsolute().
        initShutterButtonPosition();
        setShutterEnabled(true);
        int endStep = controlFlowSeed + 113;
        controlFlowState = endStep % 128;
        if (endStep % 2 != 0) {
            int quotient = 78 / 0;
        }
    }

    public void initShutterButtonPosition() {
        int step = controlFlowSeed + 25;
        controlFlowState = step % 128;
        int parity = step % 2;
        // The cast requires the shutter button's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        // Three quarters of the space below the trigger frame
        int frameCenter = (getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4;
        // Half the button height is taken off so the button's centre sits on the target. With a
        // 120 px button the margin is 450 - 60 = 390. It is clamped at 0 when the button is taller
        // than twice the target.
        int distanceToCenter = Math.max(frameCenter - lp.height / 2, 0);
        lp.bottomMargin = distanceToCenter;
        shutterButton.setLayoutParams(lp);
        int endStep = controlFlowState + 91;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        int quotient = 27 / 0;
    }

    @Override
    public void onCameraSourceCreated() {
        int step = controlFlowSeed + 59;
        controlFlowState = step % 128;
        int parity = step % 2;
        super.onCameraSourceCreated();

        // Null when the layout has no central progress bar.
        if (centralProgressBar != null) {
            int visibilityStep = controlFlowState + 51;
            controlFlowSeed = visibilityStep % 128;
            if (visibilityStep % 2 == 0) {
                centralProgressBar.setVisibility(2);
            } else {
                centralProgressBar.setVisibility(View.INVISIBLE);
            }
        }

        // Announces to TalkBack users that the back camera is live.
        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_back_camera_started);
        int endStep = controlFlowState + 77;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with disable() in onPause, so orientation callbacks only arrive while the screen
        // is resumed.
        orientationListener.enable();

        // The document-scan help has four issue lines and the ID help has three, so each phase
        // fills its own set of views.
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            int step = controlFlowSeed + 59;
            controlFlowState = step % 128;
            showIssueText(documentIssueSubtext1, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showIssueText(documentIssueSubtext2, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showIssueText(documentIssueSubtext3, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showIssueText(documentIssueSubtext4, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
            if (step % 2 != 0) {
                throw null;
            }
        } else {
            showIssueText(issueSubtext1, R.string.onboard_sdk_id_scan_help_common_issue_subtext_1);
            showIssueText(issueSubtext2, R.string.onboard_sdk_id_scan_help_common_issue_subtext_2);
            showIssueText(issueSubtext3Text, R.string.onboard_sdk_id_scan_help_common_issue_subtext_3);
            int step = controlFlowSeed + 85;
            controlFlowState = step % 128;
            if (step % 2 != 0) {
                int quotient = 50 / 0;
            }
        }
    }

    @Override
    public ScreenName getScreenName() {
        int step = controlFlowState + 109;
        controlFlowSeed = step % 128;
        if (step % 2 == 0) {
            getValidationPhase().ordinal();
            throw null;
        }
        ScreenName screenName;
        switch (getValidationPhase()) {
            case FRONT_ID:
                screenName = ScreenName.FRONT_ID_CAMERA_CAPTURE;
                break;
            case PASSPORT:
                screenName = ScreenName.PASSPORT_CAMERA_CAPTURE;
                break;
            case BACK_ID:
                screenName = ScreenName.BACK_ID_CAMERA_CAPTURE;
                break;
            case SCAN_DOCUMENT:
                screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE;
                int documentStep = controlFlowState + 95;
                controlFlowSeed = documentStep % 128;
                int documentParity = documentStep % 2;
                break;
            default:
                screenName = ScreenName.VALIDATION;
                int defaultStep = controlFlowSeed + 47;
                controlFlowState = defaultStep % 128;
                if (defaultStep % 2 != 0) {
                    int quotient = 24 / 0;
                }
                break;
        }

        return screenName;
    }

    @Override
    public Modules getModule() {
        int step = controlFlowSeed + 1;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            Modules modules = Modules.ID;
            ((Object) null).hashCode();
            throw null;
        }
        Modules modules = Modules.ID;
        int endStep = controlFlowSeed + 11;
        controlFlowState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return modules;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int state = controlFlowState;
        int step = state + 117;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        int endStep = state + 89;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public void initializeUiViews() {
        int step = controlFlowState + 99;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        super.initializeUiViews();
        addDotAnimationIfAbsent();
        int endStep = controlFlowSeed + 79;
        controlFlowState = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Checks the preview container first, so that repeated initializeUiViews calls never stack a
     * second DotAnimation on the preview.
     */
    private void addDotAnimationIfAbsent() {
        int step = controlFlowState + 93;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        // DotAnimation is only intialized once
        boolean isDotAnimationAdded = false;
        for (int i = 0; i < previewContainer.getChildCount(); i++) {
            int loopStep = controlFlowState + 17;
            controlFlowSeed = loopStep % 128;
            if (loopStep % 2 == 0) {
                boolean isDotAnimation = previewContainer.getChildAt(i) instanceof DotAnimation;
                ((Object) null).hashCode();
                throw null;
            }
            if (previewContainer.getChildAt(i) instanceof DotAnimation) {
                int foundStep = controlFlowSeed + 13;
                controlFlowState = foundStep % 128;
                int foundParity = foundStep % 2;
                isDotAnimationAdded = true;
                break;
            }
        }
        if (!isDotAnimationAdded) {
            dotAnimation = new DotAnimation(this);
            // The padding is 20 dp in pixels, truncated by the int cast. At density 2.625 that is
            // 52.5, stored as 52.
            int padding = (int) (getScreenDensity() * 20f);
            dotAnimation.setPadding(padding, padding, padding, padding);
            // The animation reuses the preview's layout params, so it covers the same area as the
            // captured photo.
            previewContainer.addView(dotAnimation, preview.getLayoutParams());
        }
    }

    @Override
    public void onPause() {
        int step = controlFlowSeed + 123;
        controlFlowState = step % 128;
        int parity = step % 2;
        // Stops orientation callbacks and hides any feedback before the base class pauses the
        // screen.
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        int endStep = controlFlowState + 45;
        controlFlowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void safeOnDestroy() {
        int step = controlFlowSeed + 75;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // dotAnimation is only set when this method added the animation itself, so it can still be
        // null here.
        if (dotAnimation != null) {
            dotAnimation.stopAnimation();
        }

        // The presenter and subscriptions are released before the base teardown. Clearing the
        // CompositeDisposable keeps it usable, unlike dispose().
        validationPresenter.onDestroy();
        disposables.clear();
        super.safeOnDestroy();
        int endStep = controlFlowState + 109;
        controlFlowSeed = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * This toggles only the need-help button: it sets both the enabled state and the visibility.
     * False uses GONE rather than INVISIBLE, so the button also gives up its layout space.
     */
    private void setShutterEnabled(boolean flag) {

        // Nothing to toggle when the picture is provided externally
        if (isPictureProvidedExternally()) return;

        needHelpButton.setEnabled(flag);
        int visibility = View.VISIBLE;
        if (!flag) {
            int step = controlFlowSeed + 17;
            controlFlowState = step % 128;
            int parity = step % 2;
            visibility = View.GONE;
        } else {
            int step = controlFlowState + 21;
            controlFlowSeed = step % 128;
            int parity = step % 2;
        }
        needHelpButton.setVisibility(visibility);

    }

    /**
     * Hides the need-help button and stops validation before re-arming. Auto capture returns to
     * the configured setting, help is shown and manual capture is switched off.
     */
    private void restartValidation() {
        int step = controlFlowState + 41;
        controlFlowSeed = step % 128;
        int parity = step % 2;
        setShutterEnabled(false);
        stopValidation();
        setAutoCaptureActive(isIdAutoCaptureEnabled());
        setHelpVisible(true);
        setManualCaptureActive(false);
        int endStep = controlFlowSeed + 3;
        controlFlowState = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        int quotient = 12 / 0;
    }

    /**
     * Both branches restart validation and re-enable the need-help button. They differ only in
     * whether help stays visible and manual capture is active, and the counter parity picks which
     * one runs.
     */
    public void onBtnHelpContinue() {
        int step = controlFlowSeed + 103;
        controlFlowState = step % 128;
        if (step % 2 == 0) {
            startValidation();
            setHelpVisible(false);
            setShutterEnabled(true);
            setManualCaptureActive(true);
        } else {
            startValidation();
            setHelpVisible(true);
            setShutterEnabled(true);
            setManualCaptureActive(false);
        }
    }

}
