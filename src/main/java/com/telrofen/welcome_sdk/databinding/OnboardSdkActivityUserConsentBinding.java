/*
 * Holds typed references to the views of the user consent screen layout, so callers reach its
 * buttons, toggle, texts and web view without looking them up themselves. inflate builds the
 * layout with no parent and then looks up each required view by id in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out of the block and becomes a
 * NullPointerException naming that id. When every view is found, the private constructor stores
 * them, and getRoot and getRootLayout both return the same root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Private, like divider, dividerBottom and placeHolderLabel, so code outside this class cannot
   * reach these views, yet inflate still fails if any of them is absent.
   */
  @NonNull
  private LinearLayout checkBoxConsentWrapper;

  @NonNull
  public final ToggleButton consentCheckbox;

  @NonNull
  public final IncodeTextView consentText;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private IncodeTextView placeHolderLabel;

  @NonNull
  public final IncodeTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from inflate, which passes views it has already checked for
   * null; the constructor itself checks nothing.
   */
  private OnboardSdkActivityUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout checkBoxConsentWrapper, @NonNull ToggleButton consentCheckbox,
      @NonNull IncodeTextView consentText, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull IncodeTextView placeHolderLabel, @NonNull IncodeTextView textViewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.placeHolderLabel = placeHolderLabel;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use it as one
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached, and
    // its layout_ attributes are not applied because there is no parent to build layout parameters
    // for; the caller must attach it, for instance by passing getRoot() to setContentView.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each step sets id before searching, so a break at any step reports that step's id; when
    // several views are absent only the first in this order is reported, e.g. with both divider
    // and webView missing the message names divider.
    missingId: {
      id = R.id.btnCancel;
      IncodeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsentWrapper;
      LinearLayout checkBoxConsentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsentWrapper == null) {
        break missingId;
      }

      id = R.id.consent_checkbox;
      ToggleButton consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      IncodeTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.placeHolderLabel;
      IncodeTextView placeHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom,
          placeHolderLabel, textViewTitle, webView);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
