/*
 * Inflates the signature_form layout and exposes its seven required children, the two buttons,
 * progress bar, signature surface and three text views, as fields of one object.
 * inflateSignatureForm is the only factory. It inflates without a parent, looks up each child in a
 * fixed order, and either builds the binding or throws naming the first absent id. Callers attach
 * getRoot() themselves and then act on the public fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivitySignatureFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnClear;

    @NonNull
    public final IncodeButton btnDone;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final SignatureView signature;

    @NonNull
    public final IncodeTextView tvDescription;

    @NonNull
    public final IncodeTextView tvSignHere;

    @NonNull
    public final IncodeTextView tvTitle;

    /**
     * Private, so each instance comes from inflateSignatureForm with every view already checked
     * non-null.
     */
    private OnboardSdkActivitySignatureFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnClear, @NonNull IncodeButton btnDone, @NonNull ProgressBar loader,
            @NonNull SignatureView signature, @NonNull IncodeTextView tvDescription,
            @NonNull IncodeTextView tvSignHere, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.loader = loader;
        this.signature = signature;
        this.tvDescription = tvDescription;
        this.tvSignHere = tvSignHere;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivitySignatureFormBinding inflateSignatureForm(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root stands alone, so no container layout
        // params apply here and attaching it is left to the caller.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
        // Remembers the id of the first required child that is missing, for the error message.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id just tried,
        // skipping the return. For example, if btnClear is found but btnDone is not, id is
        // R.id.btnDone when the block ends.
        missingId: {
            id = R.id.btnClear;
            // The result takes the declared type by generic inference, so a child with this id but
            // another view class fails with ClassCastException, not null.
            IncodeButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnDone;
            IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.signature;
            SignatureView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            IncodeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSignHere;
            IncodeTextView tvSignHere = ViewBindings.findChildViewById(rootView, id);
            if (tvSignHere == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast needs the layout root to be a
            // ConstraintLayout.
            return new OnboardSdkActivitySignatureFormBinding((ConstraintLayout) rootView, btnClear,
                    btnDone, loader, signature, tvDescription, tvSignHere, tvTitle);
        }
        // Converts the int id to its full resource name, for example one ending in id/btnDone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
