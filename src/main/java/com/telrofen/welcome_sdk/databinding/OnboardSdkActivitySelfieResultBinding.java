/*
 * Binds the selfie result screen's layout to typed view references. The static inflate method
 * inflates the layout with no parent, then looks up every child by ID in a fixed order. The first
 * one not found stops the lookups and makes inflate throw a NullPointerException naming that ID.
 * Only when all are found does it cast the root to ConstraintLayout and pass everything to the
 * private constructor, which just stores the references. No lookup here is optional, so every
 * field holds a view once inflate returns.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * The constructor is private, so inflate is the only way to obtain an instance.
 */
public final class OnboardSdkActivitySelfieResultBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by both getRoot and getRootLayout. It is a
     * different object from containerMatchingImages, which is a nested ConstraintLayout found by
     * ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final IncodeTextView bottomHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage bottomPhoto;

    @NonNull
    public final ImageView bottomResultMark;

    @NonNull
    public final IncodeTextView bottomUnknown;

    @NonNull
    public final ConstraintLayout containerMatchingImages;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
     * layout, so those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group containerUserAlreadyExists;

    /**
     * Private, so only this class can reach it. Even so, inflate requires this guideline to be
     * present, and a layout without it fails to bind.
     */
    @NonNull
    private Guideline guidelineH93;

    @NonNull
    private Guideline guidelineV25;

    @NonNull
    private Guideline guidelineV50;

    @NonNull
    private Guideline guidelineV75;

    /**
     * Private like the guidelines, yet still a required lookup in inflate.
     */
    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final IncodeTextView leftHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage leftPhoto;

    @NonNull
    public final IncodeTextView leftUnknown;

    @NonNull
    public final LinearLayout progressBarContainer;

    @NonNull
    public final IncodeTextView progressText;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final IncodeTextView rightHeader;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage rightPhoto;

    @NonNull
    public final ImageView rightResultMark;

    @NonNull
    public final IncodeTextView rightUnknown;

    @NonNull
    public final IncodeTextView spoofWarning;

    @NonNull
    public final LinearLayout spoofWarningContainer;

    @NonNull
    public final ImageView submitOnlyState;

    @NonNull
    public final IncodeTextView topHeader;

    @NonNull
    public final ImageView userAlreadyExistsBalloon;

    /**
     * Private, but its ID is still checked last in inflate, so it must exist for binding to
     * succeed.
     */
    @NonNull
    private IncodeTextView userAlreadyExistsText;

    /**
     * Only assigns fields. Every argument is non-null, because inflate checks each one before
     * calling. Argument order must match the call in inflate exactly: several neighbouring
     * parameters share a type, such as the four guidelines or rightUnknown and spoofWarning, so a
     * swap would compile silently.
     */
    private OnboardSdkActivitySelfieResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
            @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
            @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
            @NonNull ConstraintLayout containerMatchingImages,
            @NonNull Group containerUserAlreadyExists, @NonNull Guideline guidelineH93,
            @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
            @NonNull Guideline guidelineV75, @NonNull ImageView ivLogoTop,
            @NonNull LinearLayout leftContainer, @NonNull IncodeTextView leftHeader,
            @NonNull RoundedCornersFixedWidthSquareImage leftPhoto,
            @NonNull IncodeTextView leftUnknown, @NonNull LinearLayout progressBarContainer,
            @NonNull IncodeTextView progressText, @NonNull LinearLayout rightContainer,
            @NonNull IncodeTextView rightHeader,
            @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
            @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
            @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
            @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
            @NonNull ImageView userAlreadyExistsBalloon,
            @NonNull IncodeTextView userAlreadyExistsText) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomHeader = bottomHeader;
        this.bottomPhoto = bottomPhoto;
        this.bottomResultMark = bottomResultMark;
        this.bottomUnknown = bottomUnknown;
        this.containerMatchingImages = containerMatchingImages;
        this.containerUserAlreadyExists = containerUserAlreadyExists;
        this.guidelineH93 = guidelineH93;
        this.guidelineV25 = guidelineV25;
        this.guidelineV50 = guidelineV50;
        this.guidelineV75 = guidelineV75;
        this.ivLogoTop = ivLogoTop;
        this.leftContainer = leftContainer;
        this.leftHeader = leftHeader;
        this.leftPhoto = leftPhoto;
        this.leftUnknown = leftUnknown;
        this.progressBarContainer = progressBarContainer;
        this.progressText = progressText;
        this.rightContainer = rightContainer;
        this.rightHeader = rightHeader;
        this.rightPhoto = rightPhoto;
        this.rightResultMark = rightResultMark;
        this.rightUnknown = rightUnknown;
        this.spoofWarning = spoofWarning;
        this.spoofWarningContainer = spoofWarningContainer;
        this.submitOnlyState = submitOnlyState;
        this.topHeader = topHeader;
        this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
        this.userAlreadyExistsText = userAlreadyExistsText;
    }

    /**
     * Returns the root already typed as ConstraintLayout, saving callers a cast. It is the same
     * object as getRoot.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Builds a binding or throws. Lookups run top to bottom in the order below. For example, if
     * every view through leftPhoto is found but leftUnknown is missing, id holds R.id.leftUnknown
     * at the break. The exception then names leftUnknown, and nothing after it is checked.
     */
    @NonNull
    public static OnboardSdkActivitySelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view comes back unattached. The
        // caller must add it to the screen itself.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_result, null, false);
        // Updated before each lookup, so at the throw it identifies the view that was not found.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottomHeader;
            IncodeTextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomHeader == null) {
                break missingId;
            }

            id = R.id.bottomPhoto;
            RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bottomPhoto == null) {
                break missingId;
            }

            id = R.id.bottomResultMark;
            ImageView bottomResultMark = ViewBindings.findChildViewById(rootView, id);
            if (bottomResultMark == null) {
                break missingId;
            }

            id = R.id.bottomUnknown;
            IncodeTextView bottomUnknown = ViewBindings.findChildViewById(rootView, id);
            if (bottomUnknown == null) {
                break missingId;
            }

            id = R.id.containerMatchingImages;
            ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(rootView, id);
            if (containerMatchingImages == null) {
                break missingId;
            }

            id = R.id.containerUserAlreadyExists;
            Group containerUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
            if (containerUserAlreadyExists == null) {
                break missingId;
            }

            // Guidelines only position other views, yet each is checked like a visible view.
            // Removing one from the layout makes inflate throw.
            id = R.id.guidelineH93;
            Guideline guidelineH93 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH93 == null) {
                break missingId;
            }

            id = R.id.guidelineV25;
            Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV25 == null) {
                break missingId;
            }

            id = R.id.guidelineV50;
            Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV50 == null) {
                break missingId;
            }

            id = R.id.guidelineV75;
            Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV75 == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.leftContainer;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.leftHeader;
            IncodeTextView leftHeader = ViewBindings.findChildViewById(rootView, id);
            if (leftHeader == null) {
                break missingId;
            }

            id = R.id.leftPhoto;
            RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(rootView, id);
            if (leftPhoto == null) {
                break missingId;
            }

            id = R.id.leftUnknown;
            IncodeTextView leftUnknown = ViewBindings.findChildViewById(rootView, id);
            if (leftUnknown == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.progressText;
            IncodeTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.rightHeader;
            IncodeTextView rightHeader = ViewBindings.findChildViewById(rootView, id);
            if (rightHeader == null) {
                break missingId;
            }

            id = R.id.rightPhoto;
            RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rightPhoto == null) {
                break missingId;
            }

            id = R.id.rightResultMark;
            ImageView rightResultMark = ViewBindings.findChildViewById(rootView, id);
            if (rightResultMark == null) {
                break missingId;
            }

            id = R.id.rightUnknown;
            IncodeTextView rightUnknown = ViewBindings.findChildViewById(rootView, id);
            if (rightUnknown == null) {
                break missingId;
            }

            id = R.id.spoofWarning;
            IncodeTextView spoofWarning = ViewBindings.findChildViewById(rootView, id);
            if (spoofWarning == null) {
                break missingId;
            }

            id = R.id.spoofWarningContainer;
            LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(rootView, id);
            if (spoofWarningContainer == null) {
                break missingId;
            }

            id = R.id.submitOnlyState;
            ImageView submitOnlyState = ViewBindings.findChildViewById(rootView, id);
            if (submitOnlyState == null) {
                break missingId;
            }

            id = R.id.topHeader;
            IncodeTextView topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.userAlreadyExistsBalloon;
            ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyExistsBalloon == null) {
                break missingId;
            }

            id = R.id.userAlreadyExistsText;
            IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(rootView, id);
            if (userAlreadyExistsText == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed. A missing child is therefore
            // reported before a wrong root type could raise ClassCastException.
            return new OnboardSdkActivitySelfieResultBinding((ConstraintLayout) rootView,
                    bottomContainer, bottomHeader, bottomPhoto, bottomResultMark, bottomUnknown,
                    containerMatchingImages, containerUserAlreadyExists, guidelineH93, guidelineV25,
                    guidelineV50, guidelineV75, ivLogoTop, leftContainer, leftHeader, leftPhoto,
                    leftUnknown, progressBarContainer, progressText, rightContainer, rightHeader,
                    rightPhoto, rightResultMark, rightUnknown, spoofWarning, spoofWarningContainer,
                    submitOnlyState, topHeader, userAlreadyExistsBalloon, userAlreadyExistsText);
        }
        // Converts the failed integer ID into its full resource name, so the message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout and this binding must stay in step: any required ID dropped or renamed in the
        // layout fails here at inflate, not later at first field use.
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
