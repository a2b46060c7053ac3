/*
 * Binds one progress item of the video-selfie flow. `inflate` builds it against an optional
 * parent, finds the progress bar and item icon, and reuses the root as `rootContainer`. Either of
 * the two lookups can fail, and a failure ends in an exception naming the missing ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;

@SuppressWarnings("Lint")
public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView ivVsProgressBar;

  @NonNull
  public final IncodeImageView ivVsProgressItemIcon;

  @NonNull
  private ConstraintLayout rootContainer;

  private OnboardSdkVideoSelfieProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView ivVsProgressBar, @NonNull IncodeImageView ivVsProgressItemIcon,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.ivVsProgressBar = ivVsProgressBar;
    this.ivVsProgressItemIcon = ivVsProgressItemIcon;
    this.rootContainer = rootContainer;
  }

  // Root view with its concrete layout type.
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false the parent only supplies layout params, and the item is returned
    // detached.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
    int id;
    // Only two lookups run, so the reported ID is `ivVsProgressBar` when both are missing, and
    // otherwise whichever one is absent.
    missingId: {
      id = R.id.ivVsProgressBar;
      IncodeImageView ivVsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressBar == null) {
        break missingId;
      }

      id = R.id.ivVsProgressItemIcon;
      IncodeImageView ivVsProgressItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressItemIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since `findChildViewById` only searches below the
      // root, so `rootView` and `rootContainer` end up as the same ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new OnboardSdkVideoSelfieProgressItemBinding((ConstraintLayout) rootView,
          ivVsProgressBar, ivVsProgressItemIcon, rootContainer);
    }
    // Unreachable when both lookups succeed, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
