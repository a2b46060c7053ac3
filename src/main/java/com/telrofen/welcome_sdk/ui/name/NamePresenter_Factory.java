/*
 * Builds NamePresenter objects for Dagger from two providers, one for the repository and one for
 * the view. get delegates to createPresenter, which takes one value from each provider and passes
 * both to the static newInstance, which calls the NamePresenter constructor. A new presenter is
 * made on each request. Any sharing of the repository or the view comes from how those providers
 * are scoped, not from this class.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamePresenter_Factory implements Factory {
  /**
   * Queried once for each presenter built, before viewProvider.
   */
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private static int counter;

  /**
   * Supplies the view handed to each new presenter; a fresh value is requested each time.
   */
  private final Provider<NameContract.View> viewProvider;

  private static int seed = 1;

  @Override
  public final Object get() {
    int i = seed + 49;
    counter = i % 128;
    if (i % 2 != 0) {
      createPresenter();
      ((Object) null).hashCode();
      throw null;
    }
    return createPresenter();
  }

  public NamePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
    this.repositoryProvider = provider;
    this.viewProvider = provider2;
  }

  public final NamePresenter createPresenter() {
    int i = seed + 9;
    counter = i % 128;
    com.telrofen.welcome_sdk.ui.name.NamePresenter newInstance;
    if (i % 2 != 0) {
      // Java evaluates arguments left to right, so the repository is obtained before the view;
      // this matters if either provider has side effects.
      newInstance = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
      int i2 = 57 / 0;
    } else {
      newInstance = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
    int i3 = seed + 37;
    counter = i3 % 128;
    if (i3 % 2 == 0) {
      return newInstance;
    }
    int i4 = 96 / 0;
    return newInstance;
  }

  /**
   * Stores both providers without calling them; nothing is resolved until get is called.
   */
  public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
    com.telrofen.welcome_sdk.ui.name.NamePresenter_Factory factory = new com.telrofen.welcome_sdk.ui.name.NamePresenter_Factory(provider, provider2);
    int i = seed + 119;
    counter = i % 128;
    if (i % 2 != 0) {
      int i2 = 10 / 0;
    }
    return factory;
  }

  /**
   * Static path to the constructor, usable without a factory or providers once both dependencies
   * are at hand.
   */
  public static NamePresenter newInstance(IncodeWelcomeRepository repository, NameContract.View view) {
    com.telrofen.welcome_sdk.ui.name.NamePresenter presenter = new com.telrofen.welcome_sdk.ui.name.NamePresenter(repository, view);
    int i = counter + 39;
    seed = i % 128;
    if (i % 2 != 0) {
      return presenter;
    }
    int i2 = 81 / 0;
    return presenter;
  }
}
