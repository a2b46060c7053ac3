/*
 * Ties the views of the aes layout to typed fields: three checkboxes, two continue buttons, a
 * document list, separate loading, success, failure and signature containers, and a nested binding
 * for the upload section. inflate is the only caller of the private constructor. It inflates the
 * layout detached, looks up the twenty required children in a fixed order, and then either returns
 * the filled binding or throws naming the first id it could not find. Most of the views are public
 * final, six are private, and getRoot and getRootLayout return the same ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityAesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button continueAndFinishButton;

  @NonNull
  public final CheckBox signGenerateCertCheckBox;

  @NonNull
  public final CheckBox signLegalBindingCheckBox;

  @NonNull
  public final CheckBox termsAndConditionsCheckBox;

  @NonNull
  private IncodeDividerView divider;

  /**
   * The failure panel; it, successLayout, loadingLayout and signatureLayout are looked up as
   * separate containers, so each one can be shown or hidden on its own.
   */
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  /**
   * Only found by id here; no adapter or layout manager is set on it, so the caller must supply
   * both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Held as a nested binding rather than a raw View, so the views inside the upload section are
   * reached as fields of uploadLayout.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * Private, so instances come only from inflate, which has already confirmed that every argument
   * is non-null.
   */
  private OnboardSdkActivityAesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull Button continueAndFinishButton,
      @NonNull CheckBox signGenerateCertCheckBox, @NonNull CheckBox signLegalBindingCheckBox,
      @NonNull CheckBox termsAndConditionsCheckBox, @NonNull IncodeDividerView divider,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueAndFinishButton = continueAndFinishButton;
    this.signGenerateCertCheckBox = signGenerateCertCheckBox;
    this.signLegalBindingCheckBox = signLegalBindingCheckBox;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.divider = divider;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  /**
   * Returns the same instance as getRoot, typed as ConstraintLayout so callers need no cast.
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

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached; the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_aes, null, false);
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    missingId: {
      // The checks run in this fixed order, and id is overwritten before each one. If several
      // views are missing, the message names the earliest: with both imgFail and txtSigning
      // absent, it reports imgFail.
      id = R.id.btnContinue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button continueAndFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAndFinishButton == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox signGenerateCertCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (signGenerateCertCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxSignLegalBinding;
      CheckBox signLegalBindingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (signLegalBindingCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox termsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmDocumentsListTitle;
      IncodeTextView txtAesConfirmDocumentsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmTitle;
      IncodeTextView txtAesConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtAesFail;
      IncodeTextView txtAesFail = ViewBindings.findChildViewById(rootView, id);
      if (txtAesFail == null) {
        break missingId;
      }

      id = R.id.txtAesSuccess;
      IncodeTextView txtAesSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // Looked up as a plain View, because its concrete type matters only to the nested binding
      // built from it next.
      id = R.id.upload_layout;
      View uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // Runs only after upload_layout was found, so bind is never handed null from this call; the
      // result is what the uploadLayout field exposes.
      OnboardSdkAesUploadLayoutBinding binduploadLayout = OnboardSdkAesUploadLayoutBinding.bind(uploadLayout);

      // The cast relies on the layout's root element being a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new OnboardSdkActivityAesBinding((ConstraintLayout) rootView, continueButton,
          continueAndFinishButton, signGenerateCertCheckBox, signLegalBindingCheckBox,
          termsAndConditionsCheckBox, divider, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout, txtAesConfirmDocumentsListTitle,
          txtAesConfirmTitle, txtAesFail, txtAesSuccess, txtSigning, binduploadLayout);
    }
    // Reached only through a break; at that point id still holds the lookup that returned null,
    // and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
