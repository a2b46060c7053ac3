/*
 * Binds the review-photo layout, whose root is a ConstraintLayout. inflate builds the layout
 * without a parent and looks up seven required children by id in a fixed order. It hands them to
 * the private constructor, or throws a NullPointerException naming the first id not found. Only
 * the two buttons and the image view are public, and getRoot and getRootLayout return the same
 * root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityReviewPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnScanAgain;

    /**
     * inflate still requires the guidelines. Guideline is a View subclass, so findChildViewById
     * returns it like any other view, and a guideline removed from the layout fails inflation.
     */
    @NonNull
    private Guideline buttonsGuideline;

    @NonNull
    private Guideline guideline2;

    @NonNull
    public final ImageView imageView;

    /**
     * These text views are kept private, yet the binding still insists they exist.
     */
    @NonNull
    private IncodeTextView subtitle;

    @NonNull
    private IncodeTextView title;

    private OnboardSdkActivityReviewPhotoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
            @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
            @NonNull ImageView imageView, @NonNull IncodeTextView subtitle,
            @NonNull IncodeTextView title) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.btnScanAgain = btnScanAgain;
        this.buttonsGuideline = buttonsGuideline;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static OnboardSdkActivityReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated unattached, so the caller must add getRoot to a window or parent.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // Lookup order decides the error: if both subtitle and title are missing, the message
            // names subtitle because it is checked first.
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnScanAgain;
            IncodeButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnScanAgain == null) {
                break missingId;
            }

            id = R.id.buttonsGuideline;
            Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Otherwise
            // ClassCastException is thrown here instead of the missing-view error.
            return new OnboardSdkActivityReviewPhotoBinding((ConstraintLayout) rootView,
                    btnContinue, btnScanAgain, buttonsGuideline, guideline2, imageView, subtitle,
                    title);
        }
        // Runs only via break, since the block otherwise ends in return; id then holds the id of
        // the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
