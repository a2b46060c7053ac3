/*
 * Inflates the tutorial_video_selfie layout and binds its five required children, of which the
 * continue button and the Lottie animation view are public. The static inflate method checks each
 * child in a fixed order. It builds the binding when all are present and otherwise throws with the
 * resource name of the first missing one. Callers attach getRoot() themselves.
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

/**
 * Holds the children of onboard_sdk_activity_tutorial_video_selfie. Only
 * inflate creates instances, and it throws on any absent child, so fields are
 * never null.
 */
public final class OnboardSdkActivityTutorialVideoSelfieBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final IncodeLottieAnimationView lottieAnimationView;

    /**
     * Private like title and ivLogoTop; the child ids here are subtitle and title, not the
     * tv-prefixed ids the other tutorial bindings in this package look up.
     */
    @NonNull
    private IncodeTextView subtitle;

    @NonNull
    private IncodeTextView title;

    private OnboardSdkActivityTutorialVideoSelfieBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView subtitle,
            @NonNull IncodeTextView title) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the root from inflate, detached until the caller adds it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialVideoSelfieBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means no container layout params are applied here.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_video_selfie, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // For example, if every child but title is present, the block ends with id = R.id.title
        // and the exception names that id.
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
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            // Generic inference casts the result to IncodeTextView; a different view class under
            // this id throws ClassCastException.
            IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new OnboardSdkActivityTutorialVideoSelfieBinding((ConstraintLayout) rootView,
                    btnContinue, ivLogoTop, lottieAnimationView, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
