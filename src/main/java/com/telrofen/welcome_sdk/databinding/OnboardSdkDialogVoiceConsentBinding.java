/*
 * Inflates the voice consent dialog layout and wraps its root ConstraintLayout together with five
 * child views found by ID. The inflate method builds the tree with no parent and checks the views
 * in a fixed order. It then either calls the private constructor or throws a NullPointerException
 * naming the first missing ID. The two buttons and the description text are public for callers,
 * while the guideline and the title are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogVoiceConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * Stored privately, but inflate still requires the guideline to exist, so removing it from the
   * layout makes inflate throw.
   */
  @NonNull
  private Guideline onboardSdkGuideline3;

  @NonNull
  public final IncodeTextView tvVoiceConsentDialogDescription;

  @NonNull
  private IncodeTextView tvVoiceConsentDialogTitle;

  private OnboardSdkDialogVoiceConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnTryAgain,
      @NonNull Guideline onboardSdkGuideline3,
      @NonNull IncodeTextView tvVoiceConsentDialogDescription,
      @NonNull IncodeTextView tvVoiceConsentDialogTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTryAgain = btnTryAgain;
    this.onboardSdkGuideline3 = onboardSdkGuideline3;
    this.tvVoiceConsentDialogDescription = tvVoiceConsentDialogDescription;
    this.tvVoiceConsentDialogTitle = tvVoiceConsentDialogTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * There is no parent parameter. The layout is inflated against null, so the root's own layout
   * attributes produce no layout params, and the caller must attach getRoot itself.
   */
  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
    int id;
    // Checks run in the order btnDone, btnTryAgain, guideline, description, title, and the first
    // null one is the ID reported.
    missingId: {
      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camel case, so searching the
      // layout for the field name will not find this ID.
      id = R.id.onboard_sdk_guideline3;
      Guideline onboardSdkGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline3 == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogDescription;
      IncodeTextView tvVoiceConsentDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogTitle;
      IncodeTextView tvVoiceConsentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentDialogTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five lookups succeed. A
      // different root type throws ClassCastException.
      return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout) rootView, btnDone,
          btnTryAgain, onboardSdkGuideline3, tvVoiceConsentDialogDescription,
          tvVoiceConsentDialogTitle);
    }
    // Converts the numeric ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
