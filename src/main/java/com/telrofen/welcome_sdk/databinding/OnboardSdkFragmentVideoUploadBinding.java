/*
 * Wraps the inflated video upload layout so callers can reach its try-again button and its four
 * state containers as typed fields. The static inflate method is the only way to build an
 * instance. It inflates the layout and looks up each required child in a fixed order. It then
 * hands the children to the private constructor, or throws if one is absent. getRoot and
 * getRootLayout return the same root, typed as View or as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkFragmentVideoUploadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnTryAgain;

  public final ConstraintLayout containerFailure;

  public final ConstraintLayout containerNetworkError;

  public final LinearLayout containerSuccess;

  public final LinearLayout containerUploading;

  /**
   * Held only inside the class: inflate requires this view to exist, but callers cannot read it
   * through the binding.
   */
  private ImageView ivLogoTop;

  private OnboardSdkFragmentVideoUploadBinding(ConstraintLayout rootView,
      IncodeButton btnTryAgain, ConstraintLayout containerFailure,
      ConstraintLayout containerNetworkError, LinearLayout containerSuccess,
      LinearLayout containerUploading, ImageView ivLogoTop) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerSuccess = containerSuccess;
    this.containerUploading = containerUploading;
    this.ivLogoTop = ivLogoTop;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout parameters for the root
   * from parent but leaves the view unattached, so the caller adds the returned root to the
   * hierarchy itself.
   */
  public static OnboardSdkFragmentVideoUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    // Leaves the block with the id of the first missing view.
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

      id = R.id.containerSuccess;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.containerUploading;
      LinearLayout containerUploading = ViewBindings.findChildViewById(rootView, id);
      if (containerUploading == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) rootView, btnTryAgain,
          containerFailure, containerNetworkError, containerSuccess, containerUploading,
              ivLogoTop);
    }
    // id still holds the lookup that failed, so a layout without containerSuccess yields a message
    // ending in id/containerSuccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
