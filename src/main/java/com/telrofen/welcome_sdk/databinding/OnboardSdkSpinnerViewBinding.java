/*
 * Implements ViewBinding by returning its single root field from getRoot; it declares no factory
 * and no child view fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
  private IncodeTextView rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
