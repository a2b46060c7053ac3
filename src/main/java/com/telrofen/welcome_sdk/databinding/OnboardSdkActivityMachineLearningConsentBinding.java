/*
 * Inflates the machine-learning consent layout and binds its seven required child views, throwing
 * as soon as one is absent. The static inflate method is the only way to create an instance
 * because the constructor is private. It looks up each ID under the root in a fixed order and
 * passes the views to the constructor. Callers then read the public fields, such as the continue
 * button and the consent checkbox, or take the root through getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
  @MainThread
  @NonNull
  public static OnboardSdkActivityMachineLearningConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the tree stays detached
    // and the caller must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below and skips the
    // return, so the constructor only ever receives a full set of views.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      CheckBox checkBoxSign = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.divider;
      // Suppose btnContinue and checkBoxSign were found but divider was not. Then id still holds
      // R.id.divider and the error message names divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewConsent;
      IncodeTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout) rootView,
          btnContinue, checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * Not exposed to callers, but still required: inflate throws if the layout lacks this view.
   */
  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  public final IncodeTextView textViewConsent;

  @NonNull
  public final IncodeTextView textViewTitle;

  private OnboardSdkActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull ScrollView scrollContent,
      @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.scrollContent = scrollContent;
    this.textViewConsent = textViewConsent;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
