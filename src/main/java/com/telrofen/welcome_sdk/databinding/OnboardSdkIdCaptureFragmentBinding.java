/*
 * Binds the ID capture screen layout and exposes the camera preview, the still image preview, and
 * the shutter, mode and lens-switch buttons as typed fields. inflate builds the view tree and
 * resolves nine required children in a fixed order. It passes them to the private constructor, and
 * any absent child stops construction with an exception that names it. Callers get the root as a
 * plain View through getRoot or as a ConstraintLayout through getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkIdCaptureFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton captureButton;

  public final ImageButton documentButton;

  public final ImageView imagePreview;

  /**
   * Private with no accessor, like toolBox, so for callers the binding only guarantees that this
   * view exists.
   */
  private TextView instructionText;

  public final PreviewView previewView;

  public final ImageButton selfieButton;

  public final ImageButton simpleButton;

  public final Button switchLensesButton;

  private FrameLayout toolBox;

  private OnboardSdkIdCaptureFragmentBinding(ConstraintLayout rootView,
      ImageButton captureButton, ImageButton documentButton,
      ImageView imagePreview, TextView instructionText,
      PreviewView previewView, ImageButton selfieButton,
      ImageButton simpleButton, Button switchLensesButton,
      FrameLayout toolBox) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.documentButton = documentButton;
    this.imagePreview = imagePreview;
    this.instructionText = instructionText;
    this.previewView = previewView;
    this.selfieButton = selfieButton;
    this.simpleButton = simpleButton;
    this.switchLensesButton = switchLensesButton;
    this.toolBox = toolBox;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the root, and the
   * caller attaches the returned root itself.
   */
  public static OnboardSdkIdCaptureFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_id_capture_fragment, parent, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several resource ids differ from the field names: capture, document, selfie, simple,
      // preview and switchLenses fill the matching button and previewView fields, and
      // onboard_sdk_textview fills instructionText. Renaming a field therefore does not change
      // which view is found.
      id = R.id.capture;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.document;
      ImageButton documentButton = ViewBindings.findChildViewById(rootView, id);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_textview;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.selfie;
      ImageButton selfieButton = ViewBindings.findChildViewById(rootView, id);
      if (selfieButton == null) {
        break missingId;
      }

      id = R.id.simple;
      ImageButton simpleButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleButton == null) {
        break missingId;
      }

      id = R.id.switchLenses;
      // The variable's declared type is applied as a cast to the returned view, so a switchLenses
      // view that is not a Button raises ClassCastException here instead of producing null.
      Button switchLensesButton = ViewBindings.findChildViewById(rootView, id);
      if (switchLensesButton == null) {
        break missingId;
      }

      id = R.id.toolBox;
      FrameLayout toolBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBox == null) {
        break missingId;
      }

      return new OnboardSdkIdCaptureFragmentBinding((ConstraintLayout) rootView, captureButton,
          documentButton, imagePreview, instructionText, previewView, selfieButton, simpleButton,
              switchLensesButton, toolBox);
    }
    // Reports the first id whose lookup returned null. For example, a layout without the preview
    // view stops after four successful lookups and the message names id/preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
