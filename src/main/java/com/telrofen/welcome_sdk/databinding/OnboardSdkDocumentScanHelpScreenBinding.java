package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDocumentScanHelpScreenBinding implements ViewBinding {
  private View rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
