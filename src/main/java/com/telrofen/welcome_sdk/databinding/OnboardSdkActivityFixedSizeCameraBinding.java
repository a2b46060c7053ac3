/*
 * Inflates the onboard_sdk_activity_fixed_size_camera layout with no parent, looks up three child
 * views by id, and reuses the root FrameLayout itself as rootContainer. inflate returns the holder
 * or throws a NullPointerException naming the first id not found, and getRoot returns the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ImageView btnClose;

  private FrameLayout cameraPreview;

  private ImageView ivDocumentOverlay;

  private FrameLayout rootContainer;

  private OnboardSdkActivityFixedSizeCameraBinding(FrameLayout rootView,
      ImageView btnClose, FrameLayout cameraPreview,
      ImageView ivDocumentOverlay, FrameLayout rootContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.ivDocumentOverlay = ivDocumentOverlay;
    this.rootContainer = rootContainer;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityFixedSizeCameraBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The XML id is camera_preview while the field is cameraPreview; the lookup depends on the
      // snake_case id.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivDocumentOverlay;
      ImageView ivDocumentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentOverlay == null) {
        break missingId;
      }

      // rootContainer is not searched for: the inflated root is used directly, so rootContainer
      // and rootView point to the same FrameLayout, and this cast cannot yield null.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) rootView, btnClose,
          cameraPreview, ivDocumentOverlay, rootContainer);
    }
    // As in the other lookups, id is the constant of the failed check; a missing close button, for
    // example, gives a name ending in :id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
