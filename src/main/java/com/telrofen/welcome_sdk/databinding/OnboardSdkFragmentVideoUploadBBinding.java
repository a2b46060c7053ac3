/*
 * Binds the video-upload screen layout's root and its four required children, a retry button and
 * three containers, so screen code can reach them as fields. inflate is the only entry point: it
 * inflates the layout, looks up each child by ID in field order, and either builds the binding or
 * throws naming the first missing ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkFragmentVideoUploadBBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnTryAgain;

  public final ConstraintLayout containerFailure;

  public final ConstraintLayout containerNetworkError;

  public final LinearLayout containerUploading;

  private OnboardSdkFragmentVideoUploadBBinding(ConstraintLayout rootView,
      IncodeButton btnTryAgain, ConstraintLayout containerFailure,
      ConstraintLayout containerNetworkError, LinearLayout containerUploading) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerUploading = containerUploading;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkFragmentVideoUploadBBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToParent false, parent only shapes the root's layout params; the caller attaches
    // the root.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload_b, parent, false);
    // Every child view is required; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerFailure;
      ConstraintLayout containerFailure = ViewBindings.findChildViewById(rootView, id);
      if (containerFailure == null) {
        break missingId;
      }

      id = R.id.containerNetworkError;
      ConstraintLayout containerNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (containerNetworkError == null) {
        break missingId;
      }

      id = R.id.containerUploading;
      LinearLayout containerUploading = ViewBindings.findChildViewById(rootView, id);
      if (containerUploading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new OnboardSdkFragmentVideoUploadBBinding((ConstraintLayout) rootView, btnTryAgain,
          containerFailure, containerNetworkError, containerUploading);
    }
    // Reached only by a break; id names the lookup that returned null, so a layout without
    // containerNetworkError reports a name ending in id/containerNetworkError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
