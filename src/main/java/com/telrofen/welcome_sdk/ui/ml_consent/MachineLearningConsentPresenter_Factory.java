/*
 * Creates MachineLearningConsentPresenter instances: get() reads the repository and view providers
 * and forwards them to newInstance, which calls the constructor. create() only wraps the two
 * providers, so nothing is resolved until get() runs.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineLearningConsentPresenter_Factory implements Factory<MachineLearningConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<MachineLearningConsentContract.View> viewProvider;

  public MachineLearningConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MachineLearningConsentPresenter get() {
    // The repository goes first and the view second, matching the constructor;
    // IdInfoPresenter_Factory uses the reverse order, so code cannot be copied between the two
    // without swapping the arguments.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static MachineLearningConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    return new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static MachineLearningConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
    // Neither argument is checked for null; whatever the caller passes reaches the constructor
    // unchanged.
    return new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
  }
}
