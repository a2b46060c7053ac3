/*
 * Sets the presenter on a UserConsentActivity after the activity has been built. The static create
 * wraps a Provider of UserConsentPresenter. The untyped injectMembers casts its argument and
 * forwards to the typed overload, which asks the provider for a presenter and passes it to the
 * static injectPresenter to write the field. The static counters are shared by all instances and
 * are rewritten modulo 128 on each call, which keeps them between 0 and 127.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a UserConsentActivity's presenter field after the activity
 * exists.
 */
public final class UserConsentActivity_MembersInjector implements MembersInjector {
  // Counters driven by the obfuscated control flow.
  private static int stepCounter;
  private static int lastStep = 1;
  /**
   * Source of the presenter, with get() called once per injection, so the provider's scope decides
   * whether each activity receives a new presenter or a shared one.
   */
  private final Provider<UserConsentPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object obj) {
        int i = stepCounter + 81;
        lastStep = i % 128;
        int i2 = i % 2;
        // The cast throws ClassCastException if obj is not a UserConsentActivity.
        injectMembers((UserConsentActivity) obj);
        int i3 = stepCounter + 55;
        lastStep = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 7 / 0;
        }
  }

  public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> provider) {
    UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(provider);
    int i = stepCounter + 3;
    lastStep = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return userConsentActivity_MembersInjector;
  }

  public final void injectMembers(UserConsentActivity userConsentActivity) {
        int i = lastStep + 7;
        stepCounter = i % 128;
        int i2 = i % 2;
    // The presenter is fetched at injection time rather than when this injector is constructed.
    injectPresenter(userConsentActivity, this.presenterProvider.get());
        int i3 = lastStep + 65;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
  }

  public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int i = lastStep + 87;
        stepCounter = i % 128;
        int i2 = i % 2;
    // Writes the field directly, so presenter must be visible to this package, and callers can
    // also use this static method to set a presenter without a provider.
    userConsentActivity.presenter = userConsentPresenter;
        int i3 = lastStep + 87;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
  }
}
