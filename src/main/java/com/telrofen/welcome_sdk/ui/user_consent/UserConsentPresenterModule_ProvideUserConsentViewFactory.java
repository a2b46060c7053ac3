/*
 * Wraps UserConsentPresenterModule as a Dagger Factory for the view. get() calls getView(), which
 * calls the static provideUserConsentView, which asks the module for its view and rejects a null
 * result. The static form lets a component obtain the view without building a factory instance.
 * Each method updates the shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Factory {
  // Counters driven by the obfuscated control flow.
  private static int lastStep;
  private static int stepCounter = 1;
  /**
   * Module whose stored view is returned; set once in the constructor and never replaced.
   */
  private final UserConsentPresenterModule module;

  @Override
  public final Object get() {
        int i = stepCounter + 91;
        lastStep = i % 128;
        if (i % 2 != 0) {
            getView();
            throw null;
        }
        UserConsentContract.View view = getView();
        int i3 = stepCounter + 41;
        lastStep = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return view;
        }
        int i4 = 34 / 0;
        return view;
  }

  public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
    this.module = userConsentPresenterModule;
  }

  public final UserConsentContract.View getView() {
        int i = stepCounter + 77;
        lastStep = i % 128;
        int i2 = i % 2;
    // Routes through the static method so the null check applies on this path as well.
    UserConsentContract.View provideUserConsentView = provideUserConsentView(this.module);
        int i3 = stepCounter + 73;
        lastStep = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 31 / 0;
        }
        return provideUserConsentView;
  }

  public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
    UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
    int i = lastStep + 53;
    stepCounter = i % 128;
    int i2 = i % 2;
    return userConsentPresenterModule_ProvideUserConsentViewFactory;
  }

  public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        int i = stepCounter + 105;
        lastStep = i % 128;
        int i2 = i % 2;
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // module built with a null view fails here rather than later inside the presenter.
    UserConsentContract.View view = Preconditions.checkNotNullFromProvides(userConsentPresenterModule.provideUserConsentView());
        int i3 = lastStep + 87;
        stepCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return view;
        }
        int i4 = 48 / 0;
        return view;
  }
}
