/*
 * Holds typed references to every view of the video-recording screen layout, so screen code
 * reaches them through fields instead of repeated ID lookups. The constructor is private, so the
 * static inflate method is the only way to get an instance. It inflates the layout, finds each
 * required child by ID in a fixed order, wraps one included child in its own nested binding, and
 * passes them all to the constructor. If any lookup finds nothing, no binding is built and inflate
 * throws with the resource name of the first missing ID. After construction nothing in the class
 * changes its fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot without knowing
 * this class's fields.
 */
public final class OnboardSdkFragmentVideoRecordingBinding
    implements ViewBinding {
  /**
   * Root of the inflated layout; inflate casts it to ConstraintLayout, and the same object is also
   * stored in containerRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID btnClose, not an ID named cancel, so searching the layout for cancel
   * will not find the view this field points to.
   */
  public final ImageView cancel;

  public final IncodeButton btnContinue;

  public final IncodeButton btnSecondaryContinue;

  public final OverlayWithHoleImageView cameraOverlay;

  /**
   * Bound from ID camera_preview, the one ID here written in snake case while its field is
   * camelCase; renaming either side must keep this mapping in step.
   */
  private FrameLayout cameraPreview;

  public final ImageView circleMainAnchor;

  private LinearLayout containerActiveRecording;

  public final LinearLayout containerFeedbackIdBackCamera;

  public final LinearLayout containerProcessing;

  public final ConstraintLayout containerTransparentContinue;

  private ImageView imgActiveRecording;

  public final ImageView ivArrow;

  public final ImageView ivBaseGrayCircleCameraOutline;

  public final ImageView ivBlurFrame;

  public final ImageView ivCameraSwitchOverlay;

  public final ImageView ivDetectingCameraOutline;

  public final ImageView ivFailCameraOutline;

  public final ImageView ivFailCircleCameraOutline;

  public final ImageView ivFailContinueCircleCameraOutline;

  private ImageView ivGetReadyCameraOutline;

  public final ImageView ivGrayCircleCameraOutline;

  public final ImageView ivMicrophone;

  public final ImageView ivSuccessCameraOutline;

  public final ImageView ivVSLogoTop;

  private LinearLayout layoutFeedbackTop;

  public final FrameLayout layoutFeedbackTopLenses;

  public final FrameLayout layoutFeedbackTopMask;

  public final ImageView passportOverlay;

  public final ImageView placeholderFace;

  public final ImageView placeholderIdBack;

  public final ImageView placeholderIdFront;

  public final ImageView placeholderPassport;

  private ProgressBar progressBar;

  public final ProgressBar progressBarIdScanBackCamera;

  public final ProgressBar progressBarIdScanFrontCamera;

  /**
   * Not looked up by ID: it is the layout root itself, the same reference that rootView holds and
   * getRoot returns.
   */
  public final ConstraintLayout containerRoot;

  /**
   * A nested binding, not a view: inflate finds the included child with ID
   * speechToTextInstructions and passes it to that binding's bind method, and the result is stored
   * here.
   */
  public final OnboardSdkSpeechToTextInstructionsBinding speechToTextInstructions;

  private ScrollView svFeedback;

  public final IncodeTextView tvCameraSwitchTitle;

  public final IncodeTextView tvContainerTransparentContinue;

  public final IncodeTextView tvCustom;

  public final IncodeTextView tvFeedbackBottom;

  public final IncodeTextView tvFeedbackCenter;

  public final IncodeTextView tvFeedbackIdBackCamera;

  public final IncodeTextView tvFeedbackIdFrontCamera;

  public final IncodeTextView tvFeedbackTopLenses;

  public final IncodeTextView tvFeedbackTopMask;

  public final IncodeTextView txtActiveRecordingLabel;

  public final IncodeTextView txtShowDocumentLabel;

  /**
   * Called only from inflate, which passes each view in parameter order; it stores the arguments
   * without checks, so the non-null guarantee of every field comes from the lookups in inflate.
   */
  private OnboardSdkFragmentVideoRecordingBinding(ConstraintLayout rootView,
      ImageView cancel, IncodeButton btnContinue,
      IncodeButton btnSecondaryContinue, OverlayWithHoleImageView cameraOverlay,
      FrameLayout cameraPreview, ImageView circleMainAnchor,
      LinearLayout containerActiveRecording,
      LinearLayout containerFeedbackIdBackCamera,
      LinearLayout containerProcessing,
      ConstraintLayout containerTransparentContinue, ImageView imgActiveRecording,
      ImageView ivArrow, ImageView ivBaseGrayCircleCameraOutline,
      ImageView ivBlurFrame, ImageView ivCameraSwitchOverlay,
      ImageView ivDetectingCameraOutline, ImageView ivFailCameraOutline,
      ImageView ivFailCircleCameraOutline,
      ImageView ivFailContinueCircleCameraOutline,
      ImageView ivGetReadyCameraOutline, ImageView ivGrayCircleCameraOutline,
      ImageView ivMicrophone, ImageView ivSuccessCameraOutline,
      ImageView ivVSLogoTop, LinearLayout layoutFeedbackTop,
      FrameLayout layoutFeedbackTopLenses, FrameLayout layoutFeedbackTopMask,
      ImageView passportOverlay, ImageView placeholderFace,
      ImageView placeholderIdBack, ImageView placeholderIdFront,
      ImageView placeholderPassport, ProgressBar progressBar,
      ProgressBar progressBarIdScanBackCamera,
      ProgressBar progressBarIdScanFrontCamera,
      ConstraintLayout containerRoot,
      OnboardSdkSpeechToTextInstructionsBinding speechToTextInstructions,
      ScrollView svFeedback, IncodeTextView tvCameraSwitchTitle,
      IncodeTextView tvContainerTransparentContinue, IncodeTextView tvCustom,
      IncodeTextView tvFeedbackBottom, IncodeTextView tvFeedbackCenter,
      IncodeTextView tvFeedbackIdBackCamera,
      IncodeTextView tvFeedbackIdFrontCamera,
      IncodeTextView tvFeedbackTopLenses, IncodeTextView tvFeedbackTopMask,
      IncodeTextView txtActiveRecordingLabel,
      IncodeTextView txtShowDocumentLabel) {
    // Plain reference assignment in field order; no view is copied or re-parented, so every field
    // points at a view inside the tree rooted at rootView.
    this.rootView = rootView;
    this.cancel = cancel;
    this.btnContinue = btnContinue;
    this.btnSecondaryContinue = btnSecondaryContinue;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.containerActiveRecording = containerActiveRecording;
    this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
    this.containerProcessing = containerProcessing;
    this.containerTransparentContinue = containerTransparentContinue;
    this.imgActiveRecording = imgActiveRecording;
    this.ivArrow = ivArrow;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivBlurFrame = ivBlurFrame;
    this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivMicrophone = ivMicrophone;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivVSLogoTop = ivVSLogoTop;
    this.layoutFeedbackTop = layoutFeedbackTop;
    this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
    this.layoutFeedbackTopMask = layoutFeedbackTopMask;
    this.passportOverlay = passportOverlay;
    this.placeholderFace = placeholderFace;
    this.placeholderIdBack = placeholderIdBack;
    this.placeholderIdFront = placeholderIdFront;
    this.placeholderPassport = placeholderPassport;
    this.progressBar = progressBar;
    this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
    this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
    this.containerRoot = containerRoot;
    this.speechToTextInstructions = speechToTextInstructions;
    this.svFeedback = svFeedback;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvContainerTransparentContinue = tvContainerTransparentContinue;
    this.tvCustom = tvCustom;
    this.tvFeedbackBottom = tvFeedbackBottom;
    this.tvFeedbackCenter = tvFeedbackCenter;
    this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
    this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
    this.tvFeedbackTopLenses = tvFeedbackTopLenses;
    this.tvFeedbackTopMask = tvFeedbackTopMask;
    this.txtActiveRecordingLabel = txtActiveRecordingLabel;
    this.txtShowDocumentLabel = txtShowDocumentLabel;
  }

  /**
   * Gives the caller the inflated root to attach or return; it is never null, because an instance
   * is built only after inflation and every lookup succeed.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it; parent may be null, and the root is not added to it, so the
   * caller decides where the root goes. It returns only a fully bound instance and otherwise
   * throws.
   */
  public static OnboardSdkFragmentVideoRecordingBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout params
    // from the parent's type without adding the root as a child; the root must be added to a
    // parent only once, and here it is not added at all.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
    // Every child view is required; the first one missing ends in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return at its end, so the
    // code after the block runs only when some view is missing, and id still names that view.
    missingId: {
      // The first lookup reads ID btnClose into the local cancel; id is set before every lookup,
      // so the error path always reports the ID tried last.
      id = R.id.btnClose;
      // findChildViewById returns null when no view below the root has the ID; the result type is
      // taken from the variable, so a view of the wrong class under this ID fails with
      // ClassCastException here instead of reaching the missing-ID path.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Lookups run in field declaration order; when several views are missing, only the first in
      // that order is reported, so fixing one may reveal the next.
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSecondaryContinue;
      IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryContinue == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.containerActiveRecording;
      LinearLayout containerActiveRecording = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveRecording == null) {
        break missingId;
      }

      id = R.id.containerFeedbackIdBackCamera;
      LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackIdBackCamera == null) {
        break missingId;
      }

      id = R.id.containerProcessing;
      LinearLayout containerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (containerProcessing == null) {
        break missingId;
      }

      id = R.id.containerTransparentContinue;
      ConstraintLayout containerTransparentContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerTransparentContinue == null) {
        break missingId;
      }

      id = R.id.imgActiveRecording;
      ImageView imgActiveRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveRecording == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivBlurFrame;
      ImageView ivBlurFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurFrame == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitchOverlay;
      ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitchOverlay == null) {
        break missingId;
      }

      id = R.id.ivDetectingCameraOutline;
      ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectingCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailContinueCircleCameraOutline;
      ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailContinueCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivVSLogoTop;
      ImageView ivVSLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVSLogoTop == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTop;
      LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTop == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopLenses;
      FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopMask;
      FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.passportOverlay;
      ImageView passportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (passportOverlay == null) {
        break missingId;
      }

      id = R.id.placeholderFace;
      ImageView placeholderFace = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFace == null) {
        break missingId;
      }

      id = R.id.placeholderIdBack;
      ImageView placeholderIdBack = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIdBack == null) {
        break missingId;
      }

      id = R.id.placeholderIdFront;
      ImageView placeholderIdFront = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIdFront == null) {
        break missingId;
      }

      id = R.id.placeholderPassport;
      ImageView placeholderPassport = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPassport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanBackCamera;
      ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanBackCamera == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanFrontCamera;
      ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanFrontCamera == null) {
        break missingId;
      }

      // containerRoot needs no lookup, since it is the root itself; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout. This step does not touch
      // id, so a later failure still reports its own ID.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.speechToTextInstructions;
      // Kept as a plain View because it is handed to the nested binding below rather than stored
      // as a widget.
      View speechToTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextInstructions == null) {
        break missingId;
      }
      // bind is reached only after the null check above, so it always gets the found view; the
      // resulting binding, not the raw view, goes to the constructor.
      OnboardSdkSpeechToTextInstructionsBinding binding_speechToTextInstructions = OnboardSdkSpeechToTextInstructionsBinding.bind(speechToTextInstructions);

      id = R.id.svFeedback;
      ScrollView svFeedback = ViewBindings.findChildViewById(rootView, id);
      if (svFeedback == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitchTitle;
      IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tvContainerTransparentContinue;
      IncodeTextView tvContainerTransparentContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerTransparentContinue == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackBottom;
      IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBottom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdBackCamera;
      IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdFrontCamera;
      IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdFrontCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopLenses;
      IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopMask;
      IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.txtActiveRecordingLabel;
      IncodeTextView txtActiveRecordingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveRecordingLabel == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every required view was found and the return
      // below runs.
      id = R.id.txtShowDocumentLabel;
      IncodeTextView txtShowDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDocumentLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: many neighbours share a
      // type, such as the long run of ImageView, so swapping two would still compile but bind each
      // field to the other's view.
      return new OnboardSdkFragmentVideoRecordingBinding((ConstraintLayout) rootView, cancel,
          btnContinue, btnSecondaryContinue, cameraOverlay, cameraPreview, circleMainAnchor,
          containerActiveRecording, containerFeedbackIdBackCamera, containerProcessing,
          containerTransparentContinue, imgActiveRecording, ivArrow, ivBaseGrayCircleCameraOutline,
          ivBlurFrame, ivCameraSwitchOverlay, ivDetectingCameraOutline, ivFailCameraOutline,
          ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline, ivGetReadyCameraOutline,
          ivGrayCircleCameraOutline, ivMicrophone, ivSuccessCameraOutline, ivVSLogoTop,
          layoutFeedbackTop, layoutFeedbackTopLenses, layoutFeedbackTopMask, passportOverlay,
          placeholderFace, placeholderIdBack, placeholderIdFront, placeholderPassport,
          progressBar, progressBarIdScanBackCamera, progressBarIdScanFrontCamera, containerRoot,
          binding_speechToTextInstructions, svFeedback, tvCameraSwitchTitle,
          tvContainerTransparentContinue, tvCustom, tvFeedbackBottom, tvFeedbackCenter,
          tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses,
          tvFeedbackTopMask, txtActiveRecordingLabel, txtShowDocumentLabel);
    }
    // Reached only through a break; id holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if containerProcessing is absent, the lookups through containerFeedbackIdBackCamera
    // succeed, id is set to R.id.containerProcessing, its lookup returns null, and the message
    // ends with id/containerProcessing. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
