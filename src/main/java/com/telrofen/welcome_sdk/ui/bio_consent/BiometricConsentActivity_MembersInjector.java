/*
 * Fills the presenter field of an already created BiometricConsentActivity, taking a fresh value
 * from the stored provider each time injectMembers runs; the constructor and create only keep that
 * provider.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector<BiometricConsentActivity> {
  private final Provider<BiometricConsentPresenter> presenterProvider;

  public BiometricConsentActivity_MembersInjector(
      Provider<BiometricConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BiometricConsentActivity> create(
      Provider<BiometricConsentPresenter> presenterProvider) {
    return new BiometricConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BiometricConsentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BiometricConsentActivity instance,
      BiometricConsentPresenter presenter) {
    // Assigns the field directly, so presenter must not be private; calling this again replaces
    // any presenter set earlier.
    instance.presenter = presenter;
  }
}
