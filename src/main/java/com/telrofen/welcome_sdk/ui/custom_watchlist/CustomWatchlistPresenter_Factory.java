/*
 * Builds CustomWatchlistPresenter objects from two providers, one for the IncodeWelcomeRepository
 * and one for the contract view. create and the constructor only store the providers, so nothing
 * is resolved until get runs. get then resolves the repository first and the view second, and
 * hands both to newInstance, which calls the presenter constructor.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link CustomWatchlistPresenter} instances.
 */
public final class CustomWatchlistPresenter_Factory implements Factory<CustomWatchlistPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<CustomWatchlistContract.View> viewProvider;

  public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final CustomWatchlistPresenter get() {
    // Each call constructs a new presenter and queries both providers again.
    return newInstance(repositoryProvider.get(), viewProvider.get());
  }

  public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    return new CustomWatchlistPresenter_Factory(repositoryProvider, viewProvider);
  }

  public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository repository,
      CustomWatchlistContract.View view) {
    return new CustomWatchlistPresenter(repository, view);
  }
}
