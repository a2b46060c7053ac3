/*
 * Inflates the government validation screen and binds four views, three ImageViews and one title
 * text. inflate requires all four ids; the first missing one ends inflation with a
 * NullPointerException that names it. Otherwise the detached ConstraintLayout root is returned
 * through getRoot or getRootLayout for the caller to attach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityGovernmentValidationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivGovtIncode;

  public final ImageView ivIcon;

  /**
   * Private and never exposed, yet still required: inflate fails if ivLogoTop is absent from the
   * layout.
   */
  private ImageView ivLogoTop;

  public final IncodeTextView tvTitle;

  private OnboardSdkActivityGovernmentValidationBinding(ConstraintLayout rootView,
      ImageView ivGovtIncode, ImageView ivIcon, ImageView ivLogoTop,
      IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGovtIncode = ivGovtIncode;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityGovernmentValidationBinding inflate(
      LayoutInflater inflater) {
    // The null parent means the root comes back detached, so its own layout_ attributes are not
    // turned into LayoutParams until the caller attaches it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGovtIncode;
      ImageView ivGovtIncode = ViewBindings.findChildViewById(rootView, id);
      if (ivGovtIncode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. The three ImageView arguments
      // share a type, so their order must match the constructor's parameters or fields would point
      // at the wrong images.
      return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) rootView,
          ivGovtIncode, ivIcon, ivLogoTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
