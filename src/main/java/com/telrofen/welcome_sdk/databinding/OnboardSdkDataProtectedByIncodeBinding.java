/*
 * Returns its stored root view reference from getRoot, the only method ViewBinding declares.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDataProtectedByIncodeBinding implements ViewBinding {
  private View rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
