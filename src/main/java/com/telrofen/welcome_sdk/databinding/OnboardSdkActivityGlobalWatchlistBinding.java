/*
 * Inflates the global watchlist screen and collects its child views into one immutable holder, so
 * callers reach each view through a field instead of repeated lookups. The static inflate method
 * is the only way to build an instance. It inflates the layout without a parent and looks up every
 * listed id in a fixed order. If all are found it passes them to the private constructor;
 * otherwise it throws, naming the first id it could not find. getRoot and getRootLayout both
 * return the same root, which the caller must attach, for example with setContentView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Public final fields are the views callers drive. The private non-final ones are still looked up
 * and required by inflate, so removing one of those views from the layout makes inflation fail
 * even though no accessor exposes it.
 */
public final class OnboardSdkActivityGlobalWatchlistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnConfirm;

  public final IncodeFormItem countrySelector;

  public final IncodeFormItem dpDateOfBirth;

  public final IncodeFormItem etFirstName;

  public final IncodeFormItem etSurname;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
   * of these three switches a whole set of views together.
   */
  public final Group groupForm;

  public final Group groupProcessing;

  public final Group groupResult;

  public final ImageView ivResult;

  private LinearLayout layoutForm;

  private ProgressBar progressBar;

  public final IncodeTextView tvProcessing;

  private IncodeTextView tvProcessingResultDescription;

  private IncodeTextView tvTitle;

  private OnboardSdkActivityGlobalWatchlistBinding(ConstraintLayout rootView,
      IncodeButton btnConfirm, IncodeFormItem countrySelector,
      IncodeFormItem dpDateOfBirth, IncodeFormItem etFirstName,
      IncodeFormItem etSurname, Group groupForm, Group groupProcessing,
      Group groupResult, ImageView ivResult, LinearLayout layoutForm,
      ProgressBar progressBar, IncodeTextView tvProcessing,
      IncodeTextView tvProcessingResultDescription, IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etFirstName = etFirstName;
    this.etSurname = etSurname;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.ivResult = ivResult;
    this.layoutForm = layoutForm;
    this.progressBar = progressBar;
    this.tvProcessing = tvProcessing;
    this.tvProcessingResultDescription = tvProcessingResultDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityGlobalWatchlistBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree. The root element's layout_
    // attributes are not turned into LayoutParams until the caller adds it to a parent.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. Because lookups run top to bottom, only the first
    // missing view is reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id. The generic result is cast to the declared type, so a view of the wrong class
      // fails with ClassCastException rather than at this null check.
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(rootView, id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group groupProcessing = ViewBindings.findChildViewById(rootView, id);
      if (groupProcessing == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      IncodeTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tvProcessingResultDescription;
      IncodeTextView tvProcessingResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingResultDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Several arguments share
      // a type, so a swapped argument would still compile; keep this order matching the
      // constructor.
      return new OnboardSdkActivityGlobalWatchlistBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etFirstName, etSurname, groupForm, groupProcessing,
          groupResult, ivResult, layoutForm, progressBar, tvProcessing,
          tvProcessingResultDescription, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // tvTitle reads as the package name followed by :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
