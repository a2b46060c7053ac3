/*
 * Binds an upload layout that has already been inflated rather than inflating one itself. bind
 * receives the layout's root view, checks each required child id in order and, at the first one
 * not found, throws a NullPointerException that names it. On success the private constructor keeps
 * the views, with the root itself also exposed as contentLayout, and getRoot returns that root.
 * The class has neither inflate nor getRootLayout, so callers must inflate the layout themselves
 * before calling bind.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAesUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView aesUploadAddDocTv;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never trigger the missing-id path.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncodeButton aesUploadContinueBtn;

  @NonNull
  public final IncodeTextView aesUploadContractNameTv;

  /**
   * This and aesUploadDivider2, aesUploadSubtitle and aesUploadTitle are private, yet bind still
   * fails if any of them is absent.
   */
  @NonNull
  private IncodeDividerView aesUploadDivider1;

  @NonNull
  private IncodeDividerView aesUploadDivider2;

  @NonNull
  public final ImageView aesUploadDocumentIcon;

  @NonNull
  public final IncodeTextView aesUploadRemoveDocTv;

  @NonNull
  private IncodeTextView aesUploadSubtitle;

  @NonNull
  private IncodeTextView aesUploadTitle;

  /**
   * Private; bind is the only way to get an instance, and it passes only views it has checked for
   * null.
   */
  private OnboardSdkAesUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView aesUploadAddDocTv, @NonNull ConstraintLayout contentLayout,
      @NonNull IncodeButton aesUploadContinueBtn,
      @NonNull IncodeTextView aesUploadContractNameTv,
      @NonNull IncodeDividerView aesUploadDivider1,
      @NonNull IncodeDividerView aesUploadDivider2, @NonNull ImageView aesUploadDocumentIcon,
      @NonNull IncodeTextView aesUploadRemoveDocTv, @NonNull IncodeTextView aesUploadSubtitle,
      @NonNull IncodeTextView aesUploadTitle) {
    this.rootView = rootView;
    this.aesUploadAddDocTv = aesUploadAddDocTv;
    this.contentLayout = contentLayout;
    this.aesUploadContinueBtn = aesUploadContinueBtn;
    this.aesUploadContractNameTv = aesUploadContractNameTv;
    this.aesUploadDivider1 = aesUploadDivider1;
    this.aesUploadDivider2 = aesUploadDivider2;
    this.aesUploadDocumentIcon = aesUploadDocumentIcon;
    this.aesUploadRemoveDocTv = aesUploadRemoveDocTv;
    this.aesUploadSubtitle = aesUploadSubtitle;
    this.aesUploadTitle = aesUploadTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkAesUploadLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.aesUploadAddDocTv;
      IncodeTextView aesUploadAddDocTv = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadAddDocTv == null) {
        break missingId;
      }

      // No id lookup here, so id keeps its previous value; a non-ConstraintLayout root throws
      // ClassCastException at this point rather than the NullPointerException below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.aesUploadContinueBtn;
      IncodeButton aesUploadContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadContinueBtn == null) {
        break missingId;
      }

      id = R.id.aesUploadContractNameTv;
      IncodeTextView aesUploadContractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadContractNameTv == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider1;
      IncodeDividerView aesUploadDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadDivider1 == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider2;
      IncodeDividerView aesUploadDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadDivider2 == null) {
        break missingId;
      }

      id = R.id.aesUploadDocumentIcon;
      ImageView aesUploadDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.aesUploadRemoveDocTv;
      IncodeTextView aesUploadRemoveDocTv = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadRemoveDocTv == null) {
        break missingId;
      }

      id = R.id.aesUploadSubtitle;
      IncodeTextView aesUploadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.aesUploadTitle;
      IncodeTextView aesUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadTitle == null) {
        break missingId;
      }

      // Casts the root a second time; the result is the same object already held in contentLayout,
      // so both fields point at one view.
      return new OnboardSdkAesUploadLayoutBinding((ConstraintLayout) rootView,
          aesUploadAddDocTv, contentLayout, aesUploadContinueBtn, aesUploadContractNameTv,
          aesUploadDivider1, aesUploadDivider2, aesUploadDocumentIcon, aesUploadRemoveDocTv,
          aesUploadSubtitle, aesUploadTitle);
    }
    // For example, if aesUploadSubtitle is absent, the seven lookups before it succeed, id holds
    // R.id.aesUploadSubtitle when the break fires, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
