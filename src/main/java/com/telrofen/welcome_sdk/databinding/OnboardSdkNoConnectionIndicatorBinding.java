/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout, held in a private field
 * that getRoot returns as a View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkNoConnectionIndicatorBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
