/*
 * Implements ViewBinding by handing out its private root View field unchanged from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkItemEkycFormBinding implements ViewBinding {
  private View rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
