/*
 * Inflates the CURP entry screen's layout and returns its root plus six child views in one holder,
 * so the screen can reach them without repeated lookups. Instances come only from the static
 * inflate method. It inflates the layout unattached, looks each child up by ID in a fixed order,
 * and passes the results with the root to the private constructor. A failed lookup breaks out of
 * the labelled block and ends in a NullPointerException naming the absent resource. getRoot and
 * getRootLayout return the same object; the latter is already typed as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentEnterCurpBinding implements ViewBinding {
  /**
   * Shared by getRoot and getRootLayout. It is the inflated root cast to ConstraintLayout, so a
   * layout whose root has another type fails in inflate with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeTextView generateButton;

  @NonNull
  public final IncodeEditText curpInput;

  @NonNull
  public final IncodeTextView errorText;

  @NonNull
  public final IncodeTextView noCurpText;

  @NonNull
  private IncodeTextView titleText;

  private OnboardSdkFragmentEnterCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull IncodeTextView generateButton,
      @NonNull IncodeEditText curpInput, @NonNull IncodeTextView errorText,
      @NonNull IncodeTextView noCurpText, @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.generateButton = generateButton;
    this.curpInput = curpInput;
    this.errorText = errorText;
    this.noCurpText = noCurpText;
    this.titleText = titleText;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentEnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters and the caller
    // must add the returned root to a container; a null parent is accepted.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);
    // Declared outside the block so that after any break it still holds the ID of the lookup that
    // failed.
    int id;
    missingId:
    {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText curpInput = ViewBindings.findChildViewById(rootView, id);
      if (curpInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView noCurpText = ViewBindings.findChildViewById(rootView, id);
      if (noCurpText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OnboardSdkFragmentEnterCurpBinding((ConstraintLayout) rootView, continueButton,
          generateButton, curpInput, errorText, noCurpText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
