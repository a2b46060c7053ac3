/*
 * Holds typed references to the views of the results screen layout so callers skip repeated id
 * lookups. The static inflate builds the layout with no parent and fetches each of fourteen
 * required children by id in a fixed order. If all are found, it passes them with the root to the
 * private constructor; otherwise it throws an exception naming the first id it could not find.
 * getRoot and getRootFrame both return the same root FrameLayout, which the caller must attach to
 * a window or parent itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityResultsBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. inflate casts the layout's top view to FrameLayout, so a
     * root element that is not a FrameLayout makes that cast throw ClassCastException.
     */
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final IncodeButton btnDone;

    @NonNull
    public final IncodeButton btnReport;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivAvatar;

    @NonNull
    public final ImageView ivAvatarStatus;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final PersistentIconsTabLayout tabLayout;

    @NonNull
    public final TextViewName tvName;

    @NonNull
    public final IncodeTextView tvScore;

    @NonNull
    public final ViewPager viewPager;

    /**
     * inflate checks these four views for presence just like the public ones, but keeps them
     * private. A missing one still fails inflation even though callers cannot reach it through the
     * binding.
     */
    @NonNull
    private AppBarLayout appBarLayout;

    @NonNull
    private FrameLayout containerAvatar;

    @NonNull
    private ProgressBar pbPreparing;

    @NonNull
    private IncodeTextView tvProgress;

    /**
     * Only inflate calls this, and only with views already found to be non-null, which keeps the
     * NonNull annotations on the fields true.
     */
    private OnboardSdkActivityResultsBinding(@NonNull FrameLayout rootFrame,
            @NonNull AppBarLayout appBarLayout, @NonNull IncodeButton btnDone,
            @NonNull IncodeButton btnReport, @NonNull FrameLayout containerAvatar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
            @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
            @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
            @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
            @NonNull ViewPager viewPager) {
        this.rootFrame = rootFrame;
        this.appBarLayout = appBarLayout;
        this.btnDone = btnDone;
        this.btnReport = btnReport;
        this.containerAvatar = containerAvatar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarStatus = ivAvatarStatus;
        this.pbPreparing = pbPreparing;
        this.progressContainer = progressContainer;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvScore = tvScore;
        this.viewPager = viewPager;
    }

    /**
     * Same object as getRoot, typed as FrameLayout so callers need no cast.
     */
    @NonNull
    public final FrameLayout getRootFrame() {
        return rootFrame;
    }

    @NonNull
    public static OnboardSdkActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's top view itself, unattached,
        // and layout attributes on that root element are not applied because there is no parent to
        // build params from.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // Order matters only for the error: the first absent id in this sequence is the one
            // reported. For example, if both btnDone and tvScore are missing, the message names
            // btnDone.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnDone;
            IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnReport;
            IncodeButton btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.containerAvatar;
            FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (containerAvatar == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatarStatus;
            ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarStatus == null) {
                break missingId;
            }

            // Ids here mix naming styles, such as pb_preparing and tv_progress. Each must match
            // the XML id exactly, since a mismatch yields null and aborts inflation.
            id = R.id.pb_preparing;
            ProgressBar pbPreparing = ViewBindings.findChildViewById(rootView, id);
            if (pbPreparing == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewName tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvScore;
            IncodeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded.
            return new OnboardSdkActivityResultsBinding((FrameLayout) rootView, appBarLayout,
                    btnDone, btnReport, containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus,
                    pbPreparing, progressContainer, tabLayout, tvName, tvProgress, tvScore,
                    viewPager);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // identifies the view rather than giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a layout mismatch as a NullPointerException. This line runs only after a
        // break, because the labeled block otherwise ends in a return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Part of the ViewBinding contract; returns the same root as getRootFrame.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
