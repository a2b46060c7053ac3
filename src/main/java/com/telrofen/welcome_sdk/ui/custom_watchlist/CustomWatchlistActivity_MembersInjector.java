/*
 * Sets the presenter field of a CustomWatchlistActivity through Dagger's MembersInjector contract.
 * injectMembers takes one presenter from the stored provider and passes it to the static
 * injectPresenter, which writes the field directly.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link CustomWatchlistActivity}.
 */
public final class CustomWatchlistActivity_MembersInjector implements MembersInjector<CustomWatchlistActivity> {
  private final Provider<CustomWatchlistPresenter> presenterProvider;

  public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> provider) {
    return new CustomWatchlistActivity_MembersInjector(provider);
  }

  @Override
  public final void injectMembers(CustomWatchlistActivity instance) {
    // The provider is asked again on every call. Whether two activities share a presenter
    // therefore depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomWatchlistActivity instance, CustomWatchlistPresenter presenter) {
    // This direct write needs presenter to stay non-private in this package.
    instance.presenter = presenter;
  }
}
