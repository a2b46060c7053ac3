/*
 * Inflates a dialog layout holding an OK view and three text views whose IDs mention blurriness,
 * brightness and spoof confidence, and exposes all four as public fields. The static inflate
 * method finds each view by ID under the inflated LinearLayout and hands them to the private
 * constructor. If any lookup fails, it throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogRecogDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncodeButton btnOk;

  @NonNull
  public final IncodeTextView txtBlurriness;

  @NonNull
  public final IncodeTextView txtBrightness;

  @NonNull
  public final IncodeTextView txtSpoofConfidence;

  /**
   * Reached only through inflate, after every view was found, so each argument is non-null.
   */
  private OnboardSdkDialogRecogDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncodeButton btnOk, @NonNull IncodeTextView txtBlurriness,
      @NonNull IncodeTextView txtBrightness, @NonNull IncodeTextView txtSpoofConfidence) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtBlurriness = txtBlurriness;
    this.txtBrightness = txtBrightness;
    this.txtSpoofConfidence = txtSpoofConfidence;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because attachToRoot is false, a given parent only supplies layout params, and the caller
    // must attach the root.
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
    int id;
    // For example, if txtBrightness and txtSpoofConfidence were both absent, the break at
    // txtBrightness leaves its ID in id, so only that name appears in the message.
    missingId: {
      id = R.id.btnOk;
      IncodeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtBlurriness;
      IncodeTextView txtBlurriness = ViewBindings.findChildViewById(rootView, id);
      if (txtBlurriness == null) {
        break missingId;
      }

      id = R.id.txtBrightness;
      IncodeTextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txtSpoofConfidence;
      IncodeTextView txtSpoofConfidence = ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofConfidence == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed. A different root type
      // fails here with ClassCastException.
      return new OnboardSdkDialogRecogDataBinding((LinearLayout) rootView, btnOk, txtBlurriness,
          txtBrightness, txtSpoofConfidence);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
