/*
 * Builds IdInfoPresenter objects for Dagger's dependency graph: get() pulls a view and a
 * repository from the two stored providers and hands them to newInstance, which calls the
 * presenter constructor with the view first.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdInfoPresenter_Factory implements Factory<IdInfoPresenter> {
  private final Provider<IdInfoContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public IdInfoPresenter_Factory(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdInfoPresenter get() {
    // Both providers are queried again on every call, so each get() constructs a separate
    // presenter rather than reusing one.
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static IdInfoPresenter_Factory create(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    return new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static IdInfoPresenter newInstance(IdInfoContract.View view,
      IncodeWelcomeRepository repository) {
    return new IdInfoPresenter(view, repository);
  }
}
