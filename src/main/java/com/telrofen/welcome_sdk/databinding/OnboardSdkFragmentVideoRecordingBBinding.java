/*
 * Gives typed access to every view of the video-recording screen layout, so callers can reach them
 * without looking each one up by id. The static inflate method inflates the layout without
 * attaching it, finds each required child by id in a fixed order, and wraps one nested layout in
 * its own binding class. It then hands every reference to the private constructor. If any lookup
 * returns null, inflate throws a NullPointerException naming that view's resource, so an instance
 * exists only when every view was found. getRoot returns the inflated root, which the caller must
 * attach to a parent or hand back to the framework.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentVideoRecordingBBinding implements ViewBinding {
  /**
   * getRoot returns this inflated layout root, and it is never null once inflate has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnAllowAudioPermission;

  @NonNull
  public final IncodeButton btnAudioPermissionQuitProcess;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSecondaryContinue;

  @NonNull
  public final OverlayWithHoleImageView cameraOverlay;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final LinearLayout containerFeedbackIdBackCamera;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to all the
   * views it references at once. It still has an id of its own, so inflate requires it like any
   * visible view.
   */
  @NonNull
  public final Group groupAudioPermission;

  /**
   * Like the audio group, this one is required by inflate, so removing it from the layout makes
   * inflation throw even though it draws nothing.
   */
  @NonNull
  public final Group groupScreenRecordingPermission;

  @NonNull
  private ImageView imgAudioPermissionTutorial;

  @NonNull
  private ImageView imgAudioPermissionWarning;

  @NonNull
  private ImageView imgScreenRecordingPermissionTutorial;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivBlurFrame;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCameraSwitchOverlay;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivFailContinueCircleCameraOutline;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeImageView ivTapToAnswerResult;

  @NonNull
  public final ImageView ivVSLogoTop;

  @NonNull
  private LinearLayout layoutFeedbackTop;

  @NonNull
  public final FrameLayout layoutFeedbackTopLenses;

  @NonNull
  public final FrameLayout layoutFeedbackTopMask;

  @NonNull
  public final ConstraintLayout layoutTapToAnswer;

  @NonNull
  public final LinearLayout layoutTapToAnswerProcessing;

  @NonNull
  public final LinearLayout layoutTapToAnswerResult;

  @NonNull
  public final LinearLayout layoutWaveform;

  /**
   * A Guideline is an invisible anchor that other views constrain against. inflate still requires
   * it, so deleting it from the layout fails at run time, not at compile time.
   */
  @NonNull
  private Guideline onboardSdkGuideline2;

  @NonNull
  public final ImageView passportOverlay;

  @NonNull
  public final ImageView placeholderFace;

  @NonNull
  public final ImageView placeholderId;

  @NonNull
  public final ImageView placeholderPassport;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarIdScanBackCamera;

  @NonNull
  public final ProgressBar progressBarIdScanFrontCamera;

  /**
   * inflate fills this with the root itself rather than with a child lookup. It is therefore the
   * same object as rootView, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ProgressBar selfieProgressBar;

  /**
   * Unlike every other member, this holds a binding for a nested layout rather than a View. The
   * nested root is reached through that binding's getRoot.
   */
  @NonNull
  public final OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions;

  @NonNull
  public final ConstraintLayout tapToAnswerContent;

  @NonNull
  private IncodeTextView tvAudioPermissionTitle;

  @NonNull
  public final IncodeTextView tvCameraSwitchTitle;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedbackBottom;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  @NonNull
  public final IncodeTextView tvFeedbackIdBackCamera;

  @NonNull
  public final IncodeTextView tvFeedbackIdFrontCamera;

  @NonNull
  public final IncodeTextView tvFeedbackTopLenses;

  @NonNull
  public final IncodeTextView tvFeedbackTopMask;

  @NonNull
  private IncodeTextView tvRecording;

  @NonNull
  public final IncodeTextView tvScreenRecordingPermissionSubtitle;

  @NonNull
  private IncodeTextView tvScreenRecordingPermissionTitle;

  @NonNull
  public final IncodeTextView tvSpeechInstructions;

  @NonNull
  public final IncodeTextView tvTapToAnswerResult;

  @NonNull
  public final WaveformAnimationView waveformAnimation;

  private OnboardSdkFragmentVideoRecordingBBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnAllowAudioPermission, @NonNull IncodeButton btnAudioPermissionQuitProcess,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue,
      @NonNull IncodeButton btnSecondaryContinue, @NonNull OverlayWithHoleImageView cameraOverlay,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull LinearLayout containerFeedbackIdBackCamera, @NonNull Group groupAudioPermission,
      @NonNull Group groupScreenRecordingPermission, @NonNull ImageView imgAudioPermissionTutorial,
      @NonNull ImageView imgAudioPermissionWarning,
      @NonNull ImageView imgScreenRecordingPermissionTutorial,
      @NonNull ImageView ivBaseGrayCircleCameraOutline, @NonNull ImageView ivBlurFrame,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivCameraSwitchOverlay,
      @NonNull ImageView ivFailCircleCameraOutline,
      @NonNull ImageView ivFailContinueCircleCameraOutline,
      @NonNull IncodeImageView ivFeedbackIcon, @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivSuccessCameraOutline, @NonNull IncodeImageView ivTapToAnswerResult,
      @NonNull ImageView ivVSLogoTop, @NonNull LinearLayout layoutFeedbackTop,
      @NonNull FrameLayout layoutFeedbackTopLenses, @NonNull FrameLayout layoutFeedbackTopMask,
      @NonNull ConstraintLayout layoutTapToAnswer, @NonNull LinearLayout layoutTapToAnswerProcessing,
      @NonNull LinearLayout layoutTapToAnswerResult, @NonNull LinearLayout layoutWaveform,
      @NonNull Guideline onboardSdkGuideline2, @NonNull ImageView passportOverlay,
      @NonNull ImageView placeholderFace, @NonNull ImageView placeholderId,
      @NonNull ImageView placeholderPassport, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarIdScanBackCamera,
      @NonNull ProgressBar progressBarIdScanFrontCamera, @NonNull ConstraintLayout rootContainer,
      @NonNull ProgressBar selfieProgressBar,
      @NonNull OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions,
      @NonNull ConstraintLayout tapToAnswerContent, @NonNull IncodeTextView tvAudioPermissionTitle,
      @NonNull IncodeTextView tvCameraSwitchTitle, @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedbackBottom, @NonNull IncodeTextView tvFeedbackCenter,
      @NonNull IncodeTextView tvFeedbackIdBackCamera,
      @NonNull IncodeTextView tvFeedbackIdFrontCamera,
      @NonNull IncodeTextView tvFeedbackTopLenses, @NonNull IncodeTextView tvFeedbackTopMask,
      @NonNull IncodeTextView tvRecording,
      @NonNull IncodeTextView tvScreenRecordingPermissionSubtitle,
      @NonNull IncodeTextView tvScreenRecordingPermissionTitle,
      @NonNull IncodeTextView tvSpeechInstructions, @NonNull IncodeTextView tvTapToAnswerResult,
      @NonNull WaveformAnimationView waveformAnimation) {
    // Each field receives exactly the reference inflate found for the same-named parameter.
    // Misordering an assignment here would silently point a field at the wrong view.
    this.rootView = rootView;
    this.btnAllowAudioPermission = btnAllowAudioPermission;
    this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnSecondaryContinue = btnSecondaryContinue;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
    this.groupAudioPermission = groupAudioPermission;
    this.groupScreenRecordingPermission = groupScreenRecordingPermission;
    this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
    this.imgAudioPermissionWarning = imgAudioPermissionWarning;
    this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivBlurFrame = ivBlurFrame;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTapToAnswerResult = ivTapToAnswerResult;
    this.ivVSLogoTop = ivVSLogoTop;
    this.layoutFeedbackTop = layoutFeedbackTop;
    this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
    this.layoutFeedbackTopMask = layoutFeedbackTopMask;
    this.layoutTapToAnswer = layoutTapToAnswer;
    this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
    this.layoutTapToAnswerResult = layoutTapToAnswerResult;
    this.layoutWaveform = layoutWaveform;
    this.onboardSdkGuideline2 = onboardSdkGuideline2;
    this.passportOverlay = passportOverlay;
    this.placeholderFace = placeholderFace;
    this.placeholderId = placeholderId;
    this.placeholderPassport = placeholderPassport;
    this.progressBar = progressBar;
    this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
    this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
    this.rootContainer = rootContainer;
    this.selfieProgressBar = selfieProgressBar;
    // The nested binding object is stored here, not the raw View that inflate found for this id.
    this.speechToTextInstructions = speechToTextInstructions;
    this.tapToAnswerContent = tapToAnswerContent;
    this.tvAudioPermissionTitle = tvAudioPermissionTitle;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCustom = tvCustom;
    this.tvFeedbackBottom = tvFeedbackBottom;
    this.tvFeedbackCenter = tvFeedbackCenter;
    this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
    this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
    this.tvFeedbackTopLenses = tvFeedbackTopLenses;
    this.tvFeedbackTopMask = tvFeedbackTopMask;
    this.tvRecording = tvRecording;
    this.tvScreenRecordingPermissionSubtitle = tvScreenRecordingPermissionSubtitle;
    this.tvScreenRecordingPermissionTitle = tvScreenRecordingPermissionTitle;
    this.tvSpeechInstructions = tvSpeechInstructions;
    this.tvTapToAnswerResult = tvTapToAnswerResult;
    this.waveformAnimation = waveformAnimation;
  }

  /**
   * Implements the ViewBinding contract. The declared return type is View, although the object is
   * the ConstraintLayout root; use rootContainer when ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoRecordingBBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent is used only to build layout params for the root and the
    // root is not added to it. With a null parent the root gets no layout params from this call.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording_b, parent, false);
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // id has no initial value, but every path into a break assigns it first, so Java's
    // definite-assignment rule accepts its use after the block. The labeled block lets any failed
    // lookup jump straight to the error code below without nesting one if per view.
    missingId: {
      // findChildViewById searches beneath the root and returns a type inferred from the variable.
      // A view with this id but of another class therefore fails here with ClassCastException;
      // only an absent id produces null and the break.
      id = R.id.btnAllowAudioPermission;
      IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAudioPermission == null) {
        // Leaving the block skips every later lookup, and id keeps the value just assigned. For
        // example, a missing btnClose leaves id at R.id.btnClose, and that name reaches the
        // message.
        break missingId;
      }

      id = R.id.btnAudioPermissionQuitProcess;
      IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPermissionQuitProcess == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      // The id constant keeps the layout's own spelling, camera_preview, which differs from the
      // field name. A search of the layout XML for cameraPreview will not find this view.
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

      id = R.id.containerFeedbackIdBackCamera;
      LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackIdBackCamera == null) {
        break missingId;
      }

      // Groups are found by the same lookup as ordinary views, so a Group missing from the layout
      // also ends inflation.
      id = R.id.groupAudioPermission;
      Group groupAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupAudioPermission == null) {
        break missingId;
      }

      id = R.id.groupScreenRecordingPermission;
      Group groupScreenRecordingPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenRecordingPermission == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionTutorial;
      ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionTutorial == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionWarning;
      ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionWarning == null) {
        break missingId;
      }

      id = R.id.imgScreenRecordingPermissionTutorial;
      ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenRecordingPermissionTutorial == null) {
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

      id = R.id.ivCameraSwitch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitchOverlay;
      ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitchOverlay == null) {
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

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      // Another id whose spelling, iv_tap_to_answer_result, differs from its field name. A rename
      // in the layout changes this constant, not the field.
      id = R.id.iv_tap_to_answer_result;
      IncodeImageView ivTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToAnswerResult == null) {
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

      id = R.id.layoutTapToAnswer;
      ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswer == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerProcessing;
      LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerProcessing == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerResult;
      LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.layoutWaveform;
      LinearLayout layoutWaveform = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaveform == null) {
        break missingId;
      }

      // The guideline's id, onboard_sdk_guideline2, also differs from the field name
      // onboardSdkGuideline2.
      id = R.id.onboard_sdk_guideline2;
      Guideline onboardSdkGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline2 == null) {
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

      id = R.id.placeholderId;
      ImageView placeholderId = ViewBindings.findChildViewById(rootView, id);
      if (placeholderId == null) {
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

      // The root needs no lookup and cannot be missing. This cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout, and it runs only after the lookups above
      // have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.selfieProgressBar;
      ProgressBar selfieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selfieProgressBar == null) {
        break missingId;
      }

      // This id is looked up as a plain View because it marks the root of a nested layout. The
      // null check only confirms that this root exists; its inner views are handled when the
      // nested binding is built.
      id = R.id.speechToTextInstructions;
      View speechToTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextInstructions == null) {
        break missingId;
      }
      // bind receives the root found above and builds the nested binding. That binding, not the
      // View, is what the constructor receives.
      OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding binding_speechToTextInstructions = OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding.bind(speechToTextInstructions);

      id = R.id.tapToAnswerContent;
      ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tapToAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAudioPermissionTitle;
      IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitchTitle;
      IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitchTitle == null) {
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

      id = R.id.tvRecording;
      IncodeTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionSubtitle;
      IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionTitle;
      IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeechInstructions;
      IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechInstructions == null) {
        break missingId;
      }

      // The id tv_tap_to_answer_result differs from its field name tvTapToAnswerResult.
      id = R.id.tv_tap_to_answer_result;
      IncodeTextView tvTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToAnswerResult == null) {
        break missingId;
      }

      // The last lookup in the sequence. Getting past it means every view was found and the return
      // below runs.
      id = R.id.waveformAnimation;
      WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveformAnimation == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type. Swapping two ImageView or IncodeTextView
      // arguments still compiles but wires fields to the wrong views, so this list must follow the
      // constructor's parameter order exactly. The root appears twice: once cast as rootView and
      // once as rootContainer.
      return new OnboardSdkFragmentVideoRecordingBBinding((ConstraintLayout) rootView, btnAllowAudioPermission,
          btnAudioPermissionQuitProcess, btnClose, btnContinue, btnSecondaryContinue, cameraOverlay,
          cameraPreview, circleMainAnchor, containerFeedbackIdBackCamera, groupAudioPermission,
          groupScreenRecordingPermission, imgAudioPermissionTutorial, imgAudioPermissionWarning,
          imgScreenRecordingPermissionTutorial, ivBaseGrayCircleCameraOutline, ivBlurFrame,
          ivCameraSwitch, ivCameraSwitchOverlay, ivFailCircleCameraOutline,
          ivFailContinueCircleCameraOutline, ivFeedbackIcon, ivGrayCircleCameraOutline,
          ivSuccessCameraOutline, ivTapToAnswerResult, ivVSLogoTop, layoutFeedbackTop,
          layoutFeedbackTopLenses, layoutFeedbackTopMask, layoutTapToAnswer,
          layoutTapToAnswerProcessing, layoutTapToAnswerResult, layoutWaveform,
          onboardSdkGuideline2, passportOverlay, placeholderFace, placeholderId,
          placeholderPassport, progressBar, progressBarIdScanBackCamera,
          progressBarIdScanFrontCamera, rootContainer, selfieProgressBar,
          binding_speechToTextInstructions, tapToAnswerContent, tvAudioPermissionTitle,
          tvCameraSwitchTitle, tvCustom, tvFeedbackBottom, tvFeedbackCenter,
          tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses, tvFeedbackTopMask,
          tvRecording, tvScreenRecordingPermissionSubtitle, tvScreenRecordingPermissionTitle,
          tvSpeechInstructions, tvTapToAnswerResult, waveformAnimation);
    }
    // The id still holds the last value assigned before the break, so the message names the first
    // view that was not found. The lookups run in a fixed order, so when several views are missing
    // only the earliest one in that order is reported. getResourceName returns the fully qualified
    // form, for example "com.telrofen.welcome_sdk:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inflate itself, so no partly built binding reaches the caller, and the inflated
    // tree is left unreferenced. NullPointerException is unchecked, so callers are not forced to
    // catch it; it ends the call unless something above handles it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
