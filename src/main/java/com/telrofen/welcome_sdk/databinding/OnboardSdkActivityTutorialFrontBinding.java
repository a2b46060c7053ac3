/*
 * Inflates the tutorial_front layout and binds its six required children. It exposes the continue
 * and skip buttons and the ViewPager, while keeping the guideline, logo and page indicator
 * private. inflateTutorialFront is the only factory. It inflates without a parent, checks every
 * child in a fixed order, and either builds the binding or throws naming the first absent id, so
 * callers never receive a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkActivityTutorialFrontBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSkip;

    /**
     * Private and not handed out, yet required: its absence makes inflateTutorialFront throw.
     */
    @NonNull
    private Guideline buttonsGuideline;

    @NonNull
    private ImageView ivLogoTop;

    /**
     * Held privately; callers cannot reach it through this binding.
     */
    @NonNull
    private PageIndicatorView pageIndicatorView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private constructor; only inflateTutorialFront calls it, after every lookup has succeeded.
     */
    private OnboardSdkActivityTutorialFrontBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
            @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
            @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
        this.buttonsGuideline = buttonsGuideline;
        this.ivLogoTop = ivLogoTop;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialFrontBinding inflateTutorialFront(
            @NonNull LayoutInflater inflater) {
        // Inflated unattached with a null parent, so the caller attaches getRoot().
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // Each lookup sets id before searching, so a break leaves it naming the child that failed.
        // For example, with both buttons present but no buttonsGuideline, the error names
        // buttonsGuideline.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            IncodeButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.buttonsGuideline;
            // Guideline is a View, so it is found like the others, and a view of another class
            // under this id throws ClassCastException on assignment.
            Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six children exist; requires the layout root to be a
            // ConstraintLayout.
            return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) rootView,
                    btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
