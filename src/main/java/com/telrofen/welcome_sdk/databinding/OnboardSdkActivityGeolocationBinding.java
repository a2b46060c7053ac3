/*
 * Inflates the onboard_sdk_activity_geolocation layout without a parent, finds nine child views by
 * id and keeps them for callers. The private constructor leaves the static inflate method as the
 * only way to get an instance. A failed lookup ends in a NullPointerException naming that id, so a
 * returned binding always has every reference set. The two ConstraintLayout Groups, the button,
 * the location image, the progress bar and two of the labels are public, while ivLogoTop and
 * tvLocationEnabledLabel stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton continueButton;

  public final ImageView ivLocation;

  private ImageView ivLogoTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a caller can
   * show or hide a whole set of views with one call on this field.
   */
  public final Group locationDisabledGroup;

  public final Group locationEnabledGroup;

  public final ProgressBar progressBar;

  public final IncodeTextView tvLocationDisabledLabel;

  private IncodeTextView tvLocationEnabledLabel;

  public final IncodeTextView tvLocationValue;

  private OnboardSdkActivityGeolocationBinding(ConstraintLayout rootView,
      IncodeButton continueButton, ImageView ivLocation,
      ImageView ivLogoTop, Group locationDisabledGroup,
      Group locationEnabledGroup, ProgressBar progressBar,
      IncodeTextView tvLocationDisabledLabel,
      IncodeTextView tvLocationEnabledLabel, IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityGeolocationBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The XML id is btnContinue although the field is continueButton; the lookup follows the XML
      // id.
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      // R.id.progressBar is the same constant the eKYC binding uses, but the search covers only
      // this rootView's descendants, so it cannot pick up another screen's bar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      // The arguments must match the constructor's order: the Groups, the ImageViews and the
      // IncodeTextView labels each share a type, so a swap compiles but binds the wrong view.
      return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) rootView, continueButton,
          ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
    }
    // id holds the constant of the check that failed; a missing tvLocationValue, for example,
    // gives a message ending in :id/tvLocationValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
