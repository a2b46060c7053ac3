/*
 * Builds the government validation presenter for Dagger from two providers, one for the repository
 * and one for the view contract. get and getPresenter take a value from each provider on every
 * call and pass both to newInstance, which calls the presenter constructor, while create only
 * wraps the providers.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Factory<GovernmentValidationPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<GovernmentValidationContract.View> viewProvider;

  public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GovernmentValidationPresenter get() {
    return getPresenter();
  }

  public GovernmentValidationPresenter getPresenter() {
    // The repository is fetched before the view, matching the constructor's parameter order, and
    // neither value is null-checked at this point.
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      GovernmentValidationContract.View view) {
    return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
  }
}
