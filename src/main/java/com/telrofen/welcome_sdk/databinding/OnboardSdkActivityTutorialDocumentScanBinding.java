/*
 * Inflates the tutorial_document_scan layout and checks for its four required children, exposing
 * only the continue button publicly. inflateDocumentScan is the only factory. It inflates without
 * a parent, looks up each child in a fixed order, and either returns the binding or throws with
 * the first missing id.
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

public final class OnboardSdkActivityTutorialDocumentScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnContinue;

    /**
     * Private like ivLogoTop and tvTitle, but inflation still fails if the layout lacks it.
     */
    @NonNull
    private ImageView ivImage;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private IncodeTextView tvTitle;

    private OnboardSdkActivityTutorialDocumentScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage,
            @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivImage = ivImage;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityTutorialDocumentScanBinding inflateDocumentScan(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root to a window or
        // container.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // If ivImage is missing, the break leaves id at R.id.ivImage and the lookups for ivLogoTop
        // and tvTitle never run.
        missingId: {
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

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached with all four children present; the cast assumes a ConstraintLayout
            // root.
            return new OnboardSdkActivityTutorialDocumentScanBinding((ConstraintLayout) rootView,
                    btnContinue, ivImage, ivLogoTop, tvTitle);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
