/*
 * Inflates the validating-tax-ID screen layout and binds its icon and title views to public fields
 * for the owning fragment. The static inflate method inflates the layout, looks up ivIcon then
 * tvTitle, and constructs the binding only when both are present. Otherwise it throws, naming the
 * view that is absent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentValidatingTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkFragmentValidatingTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentValidatingTaxIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false the view is not added to parent; parent may be null, and the caller
    // is responsible for placing getRoot in its container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    int id;
    // Each break leaves the block with id still set to the failed lookup, which the code after the
    // block reports.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found, so the constructor never receives null; the root
      // must be a ConstraintLayout or the cast fails.
      return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon,
          tvTitle);
    }
    // The resource name, such as the one for ivIcon, identifies which required view the layout
    // file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
