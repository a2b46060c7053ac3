/*
 * Inflates the intro screen and binds a continue button, a data-protection view, a list and a
 * title into one holder. inflate looks the four ids up in order and throws a NullPointerException
 * naming the first one absent. Otherwise it returns a binding whose ConstraintLayout root comes
 * back detached for the caller to attach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIntroBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  private DataProtectedView dataProtectedView;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager, so the caller
   * must supply both before any items can appear.
   */
  public final RecyclerView rvIntroModulesItems;

  private IncodeTextView tvTitle;

  private OnboardSdkActivityIntroBinding(ConstraintLayout rootView,
      IncodeButton btnContinue, DataProtectedView dataProtectedView,
      RecyclerView rvIntroModulesItems, IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
    this.tvTitle = tvTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkActivityIntroBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root is not attached and its layout_
    // attributes are not applied yet.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dataProtectedView;
      DataProtectedView dataProtectedView = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectedView == null) {
        break missingId;
      }

      id = R.id.rvIntroModulesItems;
      RecyclerView rvIntroModulesItems = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroModulesItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise inflation fails
      // here with ClassCastException.
      return new OnboardSdkActivityIntroBinding((ConstraintLayout) rootView, btnContinue,
          dataProtectedView, rvIntroModulesItems, tvTitle);
    }
    // getResourceName turns the failed id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
