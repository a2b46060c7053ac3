/*
 * Implements ViewBinding by returning the LinearLayout held in its single field as the root view;
 * it declares no factory and no child view fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerDropDownViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
