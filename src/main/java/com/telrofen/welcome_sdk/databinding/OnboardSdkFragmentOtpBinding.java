/*
 * Inflates the one-time-code screen's layout and gathers its root plus ten children. Among them
 * are a submit button, a code input of type OtpTextView, a LinearLayout container, a loader and
 * progress text, an error text and title texts. The static inflate method builds instances: it
 * inflates the layout without attaching, looks every child up in a fixed order, and only then
 * calls the private constructor. The first missing child ends the sequence with a
 * NullPointerException carrying that child's resource name. getRoot and getRootLayout return the
 * same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The cast in inflate ties this screen to a layout whose top element
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton submitButton;

  @NonNull
  private ImageView logoImage;

  @NonNull
  private ProgressBar loaderBar;

  @NonNull
  public final OtpTextView otpInput;

  /**
   * Held as its own field, separate from loaderBar and progressText, which are looked up by their
   * own IDs.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView bottomText;

  @NonNull
  public final IncodeTextView errorText;

  @NonNull
  private IncodeTextView progressText;

  @NonNull
  public final IncodeTextView subtitleText;

  @NonNull
  public final IncodeTextView titleText;

  private OnboardSdkFragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton submitButton, @NonNull ImageView logoImage, @NonNull ProgressBar loaderBar,
      @NonNull OtpTextView otpInput, @NonNull LinearLayout progressContainer,
      @NonNull IncodeTextView bottomText, @NonNull IncodeTextView errorText,
      @NonNull IncodeTextView progressText, @NonNull IncodeTextView subtitleText,
      @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.loaderBar = loaderBar;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.bottomText = bottomText;
    this.errorText = errorText;
    this.progressText = progressText;
    this.subtitleText = subtitleText;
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
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Detached inflation: a non-null parent only shapes layout parameters, and attaching the root
    // is the caller's job.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    // Kept outside the labelled block so the throw after it can report which lookup failed.
    int id;
    missingId:
    {
      id = R.id.btnSubmit;
      IncodeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loaderBar = ViewBindings.findChildViewById(rootView, id);
      if (loaderBar == null) {
        break missingId;
      }

      // OtpTextView is requested through the generic lookup, so a view with this ID of a different
      // class fails with a ClassCastException, not the missing-ID error.
      id = R.id.otpInput;
      OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All ten locals are non-null here. The constructor only stores them, so the holder keeps
      // the very views found in the tree.
      return new OnboardSdkFragmentOtpBinding((ConstraintLayout) rootView, submitButton, logoImage,
          loaderBar, otpInput, progressContainer, bottomText, errorText, progressText, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
