/*
 * Exposes CustomWatchlistPresenterModule's provideCustomWatchlistView method as a Dagger Factory,
 * so the contract view can be requested like any other provider value.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the custom watchlist view from {@link CustomWatchlistPresenterModule}.
 */
public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Factory<CustomWatchlistContract.View> {
  private final CustomWatchlistPresenterModule module;

  public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule module) {
    this.module = module;
  }

  @Override
  public final CustomWatchlistContract.View get() {
    // Routes through the static helper, so the instance path and static callers share the same
    // null check.
    return provideCustomWatchlistView(module);
  }

  public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule module) {
    return new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(module);
  }

  public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // missing view therefore fails here, not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWatchlistView());
  }
}
