/*
 * Binds the selfie circle camera screen's layout to typed view references. The static inflate
 * method inflates the layout with no parent and looks up each child by ID in a fixed order. It
 * then passes the results to the private constructor, which only stores them. Every view except
 * the progress bar is required: the first one not found ends the lookups, and inflate throws a
 * NullPointerException naming that ID. The root is cast to ConstraintLayout and kept in both the
 * private root field and the public rootContainer field, so getRoot, getRootLayout and
 * rootContainer all give the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. It is the same instance as rootContainer, because inflate
     * passes one object for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bgSpoofWarning;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final IncodeButton btnShutter;

    /**
     * Public handle on the root view itself, not a child found by ID. Changes made through it
     * affect the very object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final View cameraLidBackground;

    @NonNull
    public final IncodeTextView cameraLidText;

    @NonNull
    public final FrameLayout cameraPreview;

    @NonNull
    public final ImageView circleMainAnchor;

    /**
     * Typed as the SDK's OverlayWithHoleImageView, so the layout must declare that class for this
     * ID. The generic lookup result is cast on assignment in inflate, and a plain ImageView there
     * would throw ClassCastException.
     */
    @NonNull
    public final OverlayWithHoleImageView circularCameraOverlay;

    @NonNull
    public final ImageView ivBaseGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivDetectingCameraOutline;

    @NonNull
    public final ImageView ivFailCameraOutline;

    @NonNull
    public final ImageView ivFailCircleCameraOutline;

    @NonNull
    public final ImageView ivGetReadyCameraOutline;

    @NonNull
    public final ImageView ivGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivLogoTop;

    @NonNull
    public final ImageView ivOvalFaceFrame;

    @NonNull
    public final ImageView ivSelfieLogoTop;

    @NonNull
    public final ImageView ivSuccessCameraOutline;

    @NonNull
    public final IncodeTextView manualCaptureInstructions;

    // Optional view: may be absent from the layout
    public final ProgressBar progressBar;

    @NonNull
    public final IncodeTextView tvCustom;

    @NonNull
    public final IncodeTextView tvFeedback;

    @NonNull
    public final IncodeTextView txtSpoofWarning;

    @NonNull
    public final IncodeTextView txtTopMessage;

    /**
     * Only assigns fields. Every argument except progressBar is non-null, because inflate checks
     * each before calling. Being private, the constructor can only be reached through inflate.
     */
    private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bgSpoofWarning,
            @NonNull LinearLayout bottomContainer, @NonNull IncodeButton btnShutter,
            @NonNull ConstraintLayout rootContainer,
            @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
            @NonNull OverlayWithHoleImageView circularCameraOverlay,
            @NonNull ImageView ivBaseGrayCircleCameraOutline,
            @NonNull ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
            @NonNull ImageView ivFailCircleCameraOutline,
            @NonNull ImageView ivGetReadyCameraOutline,
            @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivLogoTop,
            @NonNull ImageView ivOvalFaceFrame, @NonNull ImageView ivSelfieLogoTop,
            @NonNull ImageView ivSuccessCameraOutline,
            @NonNull IncodeTextView manualCaptureInstructions, ProgressBar progressBar,
            @NonNull IncodeTextView tvCustom, @NonNull IncodeTextView tvFeedback,
            @NonNull IncodeTextView txtSpoofWarning,
            @NonNull IncodeTextView txtTopMessage) {
        this.rootView = rootView;
        this.bgSpoofWarning = bgSpoofWarning;
        this.bottomContainer = bottomContainer;
        this.btnShutter = btnShutter;
        this.rootContainer = rootContainer;
        this.cameraLidBackground = cameraLidBackground;
        this.cameraLidText = cameraLidText;
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.circularCameraOverlay = circularCameraOverlay;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivDetectingCameraOutline = ivDetectingCameraOutline;
        this.ivFailCameraOutline = ivFailCameraOutline;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivLogoTop = ivLogoTop;
        this.ivOvalFaceFrame = ivOvalFaceFrame;
        this.ivSelfieLogoTop = ivSelfieLogoTop;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.manualCaptureInstructions = manualCaptureInstructions;
        this.progressBar = progressBar;
        this.tvCustom = tvCustom;
        this.tvFeedback = tvFeedback;
        this.txtSpoofWarning = txtSpoofWarning;
        this.txtTopMessage = txtTopMessage;
    }

    /**
     * Returns the root already typed as ConstraintLayout, so callers need no cast. It is the same
     * object as getRoot and rootContainer.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Builds a binding or throws. Each required ID is checked in order. For example, if
     * bgSpoofWarning and bottomContainer are found but btnShutter is not, id still holds
     * R.id.btnShutter when the break runs. The exception then names that view, and no later ID is
     * checked.
     */
    @NonNull
    public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // unattached. The caller must place it on screen itself, for example by passing getRoot to
        // setContentView.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
        // Written before every required lookup, so at the throw it holds the ID of whichever
        // lookup failed.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below.
        missingId: {
            id = R.id.bgSpoofWarning;
            LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(rootView, id);
            if (bgSpoofWarning == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btnShutter;
            IncodeButton btnShutter = ViewBindings.findChildViewById(rootView, id);
            if (btnShutter == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups. If the layout's root were not a
            // ConstraintLayout, this line would throw ClassCastException rather than the
            // missing-view exception, even if a later child were also absent.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.camera_lid_background;
            View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
            if (cameraLidBackground == null) {
                break missingId;
            }

            id = R.id.camera_lid_text;
            IncodeTextView cameraLidText = ViewBindings.findChildViewById(rootView, id);
            if (cameraLidText == null) {
                break missingId;
            }

            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.circleMainAnchor;
            ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
            if (circleMainAnchor == null) {
                break missingId;
            }

            id = R.id.circularCameraOverlay;
            OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(rootView, id);
            if (circularCameraOverlay == null) {
                break missingId;
            }

            id = R.id.ivBaseGrayCircleCameraOutline;
            ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivDetectingCameraOutline;
            ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivDetectingCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailCameraOutline;
            ImageView ivFailCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivFailCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailCircleCameraOutline;
            ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivFailCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivGetReadyCameraOutline;
            ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivGetReadyCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivGrayCircleCameraOutline;
            ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.ivOvalFaceFrame;
            ImageView ivOvalFaceFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivOvalFaceFrame == null) {
                break missingId;
            }

            id = R.id.ivSelfieLogoTop;
            ImageView ivSelfieLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfieLogoTop == null) {
                break missingId;
            }

            id = R.id.ivSuccessCameraOutline;
            ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessCameraOutline == null) {
                break missingId;
            }

            id = R.id.manualCaptureInstructions;
            IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
            if (manualCaptureInstructions == null) {
                break missingId;
            }

            // Looked up without setting id or checking for null. A layout lacking this ID still
            // inflates, leaving the field null, so callers must null-check progressBar before
            // every use.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

            id = R.id.tvCustom;
            IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            IncodeTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.txtSpoofWarning;
            IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(rootView, id);
            if (txtSpoofWarning == null) {
                break missingId;
            }

            id = R.id.txtTopMessage;
            IncodeTextView txtTopMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtTopMessage == null) {
                break missingId;
            }

            // rootContainer is passed twice, filling both the private root and the public
            // rootContainer field with one object. Argument order must match the constructor
            // exactly, since many neighbouring parameters share a type and a swap would still
            // compile.
            return new OnboardSdkActivitySelfieCircleCameraBinding(rootContainer,
                    bgSpoofWarning, bottomContainer, btnShutter, rootContainer,
                    cameraLidBackground, cameraLidText, cameraPreview,
                    circleMainAnchor, circularCameraOverlay, ivBaseGrayCircleCameraOutline,
                    ivDetectingCameraOutline, ivFailCameraOutline, ivFailCircleCameraOutline,
                    ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTop, ivOvalFaceFrame,
                    ivSelfieLogoTop, ivSuccessCameraOutline, manualCaptureInstructions, progressBar,
                    tvCustom, tvFeedback, txtSpoofWarning, txtTopMessage);
        }
        // getResourceName turns the failed integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames a required ID therefore fails here at binding time,
        // rather than later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Required by ViewBinding. Returns the same root as getRootLayout, typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
