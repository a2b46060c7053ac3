/*
 * Inflates the tutorial_selfie layout and binds its five required children. It exposes the
 * continue button and the Lottie animation view, and keeps the logo, subtitle and title private.
 * inflateTutorialSelfie is the only factory. It verifies every child in a fixed order and either
 * returns the binding or throws naming the first absent id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityTutorialSelfieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final IncodeLottieAnimationView lottieAnimationView;

    /**
     * Private, but still checked during inflation like every other child.
     */
    @NonNull
    private IncodeTextView tvSubtitle;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Private constructor; its arguments come only from the successful lookups in
     * inflateTutorialSelfie.
     */
    private OnboardSdkActivityTutorialSelfieBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView,
            @NonNull IncodeTextView tvSubtitle, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialSelfieBinding inflateTutorialSelfie(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and the caller must attach it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // Worked case: if btnContinue, ivLogoTop and lottieAnimationView exist but tvSubtitle does
        // not, the break fires with id = R.id.tvSubtitle and tvTitle is never looked up.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            // The found view is cast to IncodeLottieAnimationView through generic inference, so a
            // mismatched class throws ClassCastException.
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all five children; the root must be a ConstraintLayout for the
            // cast.
            return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) rootView, btnContinue,
                    ivLogoTop, lottieAnimationView, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resolved resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
