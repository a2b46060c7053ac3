/*
 * Builds UserConsentPresenter instances for Dagger from two providers, one for the repository and
 * one for the view. get() delegates to createPresenter(), which pulls a value from each provider
 * and passes both to the static newInstance. create and newInstance are static so a component can
 * build the factory or a presenter directly.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Factory {
  // Counters driven by the obfuscated control flow.
  private static int stepBase = 1;
  private static int stepCounter;
  /**
   * Read on every createPresenter call; this factory caches nothing, so reuse depends on the
   * provider's own scope.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<UserConsentContract.View> viewProvider;

  @Override
  public final Object get() {
        int i = stepBase + 91;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            createPresenter();
            ((Object) null).hashCode();
            throw null;
        }
    return createPresenter();
  }

  public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<UserConsentContract.View> provider2) {
    this.mIncodeWelcomeRepositoryProvider = provider;
    this.viewProvider = provider2;
  }

  public final UserConsentPresenter createPresenter() {
        int i = stepBase + 121;
        stepCounter = i % 128;
    int i2 = i % 2;
    // Java evaluates arguments left to right, so the repository provider is asked before the view
    // provider on each call.
    UserConsentPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        if (i2 != 0) {
            int i4 = 51 / 0;
        }
        int i3 = stepBase + 49;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
    throw null;
  }

  public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<UserConsentContract.View> provider2) {
    UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(provider, provider2);
    int i = stepBase + 113;
    stepCounter = i % 128;
    if (!(i % 2 != 0)) {
      return userConsentPresenter_Factory;
    }
    throw null;
  }

  public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
    // Argument order follows the UserConsentPresenter constructor: repository first, then view.
    UserConsentPresenter userConsentPresenter = new UserConsentPresenter(incodeWelcomeRepository, view);
    int i = stepCounter + 55;
    stepBase = i % 128;
    int i2 = i % 2;
    return userConsentPresenter;
  }
}
