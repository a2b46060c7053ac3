/*
 * Inflates the phone number entry layout and holds its root with five children: a continue button,
 * an opt-in CheckBox, the number input, a separator and a title. The static inflate method is the
 * only way to get an instance. It checks the children in that order and constructs the holder only
 * when all are found. A missing child makes it throw a NullPointerException that names the
 * resource. The root is exposed both as a View and as a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final IncodeEditText phoneNumberInput;

  @NonNull
  private View separatorView;

  @NonNull
  private IncodeTextView titleText;

  private OnboardSdkFragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull CheckBox optInCheckBox,
      @NonNull IncodeEditText phoneNumberInput, @NonNull View separatorView,
      @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.optInCheckBox = optInCheckBox;
    this.phoneNumberInput = phoneNumberInput;
    this.separatorView = separatorView;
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
  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so adding the root to a container stays with the caller, and the
    // parent may be null.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false);
    int id;
    missingId:
    {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.checkBoxOptIn;
      CheckBox optInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optInCheckBox == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      IncodeEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // The separator is requested as a plain View, so any view type with this ID passes; only its
      // absence triggers the error path.
      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) rootView,
          continueButton, optInCheckBox, phoneNumberInput, separatorView, titleText);
    }
    // id still holds the last ID assigned before the break; for example, it is R.id.checkBoxOptIn
    // when the CheckBox lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
