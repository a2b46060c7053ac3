/*
 * Dagger member injection for the government validation activity: create wraps a presenter
 * provider, and injectMembers takes one presenter from it and passes it to the static setter,
 * which assigns the activity field directly.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, into the activity field mPresenter.
 */
public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
  private final Provider<GovernmentValidationPresenter> mPresenterProvider;

  public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> mPresenterProvider) {
    return new GovernmentValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GovernmentValidationActivity instance) {
    // Each injection makes its own get call, so whether activities share a presenter depends on
    // how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GovernmentValidationActivity instance,
      GovernmentValidationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
