/*
 * Inflates the tutorial_back layout and binds its six required children into one object. The
 * continue button, the Lottie animation view and the title are public, while the logo and both
 * subtitles are private. inflateTutorialBack is the only factory. It checks every child, private
 * ones included, in a fixed order before building the binding, so a layout lacking any of them
 * fails at inflation rather than on later use.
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

public final class OnboardSdkActivityTutorialBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * Private, yet still required: inflateTutorialBack throws if the layout lacks it.
     */
    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final IncodeLottieAnimationView lottieAnimationView;

    @NonNull
    private IncodeTextView tvSubtitle1;

    @NonNull
    private IncodeTextView tvSubtitle2;

    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Reachable only from inflateTutorialBack, which passes views already checked non-null.
     */
    private OnboardSdkActivityTutorialBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
            @NonNull IncodeLottieAnimationView lottieAnimationView,
            @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvSubtitle2,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialBackBinding inflateTutorialBack(
            @NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add getRoot() to a window or
        // container.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // The lookups run in the order below, and the first null breaks out with id naming that
        // child. For example, a layout with btnContinue and ivLogoTop but no lottieAnimationView
        // reports R.id.lottieAnimationView.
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
            // Generic inference casts the found view to IncodeLottieAnimationView, so a view of
            // another class under this id throws ClassCastException.
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.tvSubtitle1;
            IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tvSubtitle2;
            IncodeTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all six children are found; the root must be a ConstraintLayout
            // for this cast.
            return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) rootView, btnContinue,
                    ivLogoTop, lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, so the failing id is
        // readable in the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
