/*
 * Returns a stored LinearLayout reference as the plain View that the ViewBinding getRoot method
 * declares.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCheckboxListItemBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
