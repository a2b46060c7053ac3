/*
 * Inflates the tutorial_passport layout and binds its six required children. It publishes the
 * continue and skip buttons and the ViewPager, and holds the guideline, logo and page indicator
 * privately. inflateTutorialPassport is the only factory. It inflates without a parent, searches
 * for each child in a fixed order, and returns the binding only when all are present, otherwise
 * throwing with the first missing id.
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

public final class OnboardSdkActivityTutorialPassportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSkip;

    /**
     * Not exposed, but required; a layout without it fails at inflation.
     */
    @NonNull
    private Guideline buttonsGuideline;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private PageIndicatorView pageIndicatorView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only by inflateTutorialPassport with views it has already found.
     */
    private OnboardSdkActivityTutorialPassportBinding(@NonNull ConstraintLayout rootView,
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

    /**
     * Returns the same root on every call; it has no parent until the caller adds it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialPassportBinding inflateTutorialPassport(
            @NonNull LayoutInflater inflater) {
        // attachToRoot false with no parent leaves placement, and any container layout params, to
        // the caller.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // Order matters only for the error: if pageIndicatorView and viewPager are both absent,
        // the break happens at pageIndicatorView, so that is the id reported.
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
            // Generic inference casts to ViewPager on assignment; a different view class under
            // this id throws ClassCastException instead of breaking.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new OnboardSdkActivityTutorialPassportBinding((ConstraintLayout) rootView,
                    btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
        }
        // getResourceName gives the full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
