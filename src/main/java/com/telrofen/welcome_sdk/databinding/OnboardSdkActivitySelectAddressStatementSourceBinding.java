/*
 * Binds the address statement source screen. inflate builds the layout with no parent and requires
 * six children by id, checked in the order button, two images, then three text views. It returns a
 * binding whose root is the ConstraintLayout top view. A missing child throws NullPointerException
 * with the resource name of the first one absent; only btnContinue is public, and the other found
 * views are held privately.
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
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivitySelectAddressStatementSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * Private but required: inflate fails if ivImage, ivLogoTop or any of the text views is
     * absent, even though no getter exposes them.
     */
    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView tvBottom;

    @NonNull
    private IncodeTextView tvSubtitle1;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Called only from inflate, after every lookup has succeeded.
     */
    private OnboardSdkActivitySelectAddressStatementSourceBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue,
            @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop,
            @NonNull IncodeTextView tvBottom, @NonNull IncodeTextView tvSubtitle1,
            @NonNull IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvBottom = tvBottom;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed variant of getRoot that returns the same instance.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static OnboardSdkActivitySelectAddressStatementSourceBinding inflate(
            @NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source,
                null, false);
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // Because btnContinue is checked first, a layout missing both it and tvTitle reports
            // btnContinue.
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.tvBottom;
            IncodeTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tvSubtitle1;
            IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException after all lookups pass.
            return new OnboardSdkActivitySelectAddressStatementSourceBinding(
                    (ConstraintLayout) rootView, btnContinue, ivImage, ivLogoTop, tvBottom,
                    tvSubtitle1, tvTitle);
        }
        // Reached only through break; the resource name gives the package, type and entry of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * ViewBinding contract; returns the same root as getRootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
