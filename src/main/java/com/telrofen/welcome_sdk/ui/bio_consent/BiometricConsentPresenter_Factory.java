/*
 * Builds a BiometricConsentPresenter from two providers, one for the IncodeWelcomeRepository and
 * one for the consent View. Each get call pulls a value from both providers and passes them to
 * newInstance, so whether presenters share a repository or View depends on how those providers are
 * scoped.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Factory<BiometricConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BiometricConsentContract.View> viewProvider;

  public BiometricConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BiometricConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BiometricConsentPresenter get() {
    // Java evaluates arguments left to right, so the repository provider runs before the view
    // provider, and an exception from either stops construction.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static BiometricConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BiometricConsentContract.View> viewProvider) {
    return new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      BiometricConsentContract.View view) {
    return new BiometricConsentPresenter(incodeWelcomeRepository, view);
  }
}
