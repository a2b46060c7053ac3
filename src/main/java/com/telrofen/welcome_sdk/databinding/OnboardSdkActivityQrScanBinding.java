/*
 * Inflates the QR-scan screen and binds eleven required views plus the root. These cover the close
 * and help buttons, the camera-preview and modal containers, the scan-window background and
 * overlay, the status texts, and the vignette and flashing border. The inflate method looks up
 * each ID in order inside a labeled block, throws with the resource name of the first one absent,
 * and otherwise calls the private constructor. The root object is reachable three ways: scanRoot,
 * getRoot and getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
  @MainThread
  @NonNull
  public static OnboardSdkActivityQrScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller attaches getRoot where it is needed.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
    // Tracks the current lookup's ID, so the exception can name exactly the view that failed.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null instead of throwing when the ID is absent, and that null
      // drives the break.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The resource ID is camera_preview while the field is cameraPreview, so a search for the
      // field name will not find the layout entry.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.feedbackTopMessage;
      IncodeTextView feedbackTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopMessage == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalScreensContainer == null) {
        break missingId;
      }

      // scanRoot comes from the root itself by a cast, not by an ID lookup, so it needs no null
      // check. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout scanRoot = (ConstraintLayout) rootView;

      id = R.id.scanWindowBackground;
      View scanWindowBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowBackground == null) {
        break missingId;
      }

      id = R.id.scanWindowOverlay;
      View scanWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanWindowOverlay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      IncodeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vignette;
      // The generic lookup casts to the variable's type on assignment, so a view of another class
      // with this ID throws ClassCastException instead of yielding null.
      VignetteView vignette = ViewBindings.findChildViewById(rootView, id);
      if (vignette == null) {
        break missingId;
      }

      id = R.id.vignetteFlashingBorder;
      FlashingBorderView vignetteFlashingBorder = ViewBindings.findChildViewById(rootView, id);
      if (vignetteFlashingBorder == null) {
        break missingId;
      }

      // scanRoot is passed twice, as rootView and as the scanRoot field, so both fields hold the
      // same object.
      return new OnboardSdkActivityQrScanBinding(scanRoot, btnClose, btnNeedHelp,
          btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer, scanRoot,
          scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure here means the layout lacks one of the eleven looked-up IDs; the message carries
    // its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  /**
   * Private, so callers cannot reach it through the binding, but inflate still requires it to
   * exist.
   */
  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final IncodeTextView feedbackTopMessage;

  @NonNull
  public final FrameLayout modalScreensContainer;

  /**
   * The same instance as rootView, made public under its own name.
   */
  @NonNull
  public final ConstraintLayout scanRoot;

  @NonNull
  public final View scanWindowBackground;

  @NonNull
  public final View scanWindowOverlay;

  @NonNull
  public final IncodeTextView tvStatus;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnNeedHelp,
      @NonNull IncodeButton btnTryAgain, @NonNull FrameLayout cameraPreview,
      @NonNull IncodeTextView feedbackTopMessage, @NonNull FrameLayout modalScreensContainer,
      @NonNull ConstraintLayout scanRoot, @NonNull View scanWindowBackground,
      @NonNull View scanWindowOverlay, @NonNull IncodeTextView tvStatus,
      @NonNull VignetteView vignette, @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeedHelp = btnNeedHelp;
    this.btnTryAgain = btnTryAgain;
    this.cameraPreview = cameraPreview;
    this.feedbackTopMessage = feedbackTopMessage;
    this.modalScreensContainer = modalScreensContainer;
    this.scanRoot = scanRoot;
    this.scanWindowBackground = scanWindowBackground;
    this.scanWindowOverlay = scanWindowOverlay;
    this.tvStatus = tvStatus;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object as getRoot and scanRoot.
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
