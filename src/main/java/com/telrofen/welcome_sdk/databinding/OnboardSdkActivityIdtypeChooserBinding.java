/*
 * Inflates the ID type chooser screen and binds its two buttons and title. inflate requires all
 * three ids and throws a NullPointerException naming the first missing one. Otherwise it returns a
 * binding whose detached ConstraintLayout root the caller attaches.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIdtypeChooserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnID;

  public final IncodeButton btnPassport;

  private IncodeTextView tvTitle;

  private OnboardSdkActivityIdtypeChooserBinding(ConstraintLayout rootView,
      IncodeButton btnID, IncodeButton btnPassport,
      IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnID = btnID;
    this.btnPassport = btnPassport;
    this.tvTitle = tvTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityIdtypeChooserBinding inflate(LayoutInflater inflater) {
    // Passing null as parent keeps the tree detached, so the caller decides where the root goes.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any null check lands after this block, where id still names the failed lookup.
    missingId: {
      id = R.id.btnID;
      IncodeButton btnID = ViewBindings.findChildViewById(rootView, id);
      if (btnID == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      IncodeButton btnPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnID and btnPassport share a type, so swapping them here would compile yet wire each
      // field to the other button.
      return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) rootView, btnID,
          btnPassport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
