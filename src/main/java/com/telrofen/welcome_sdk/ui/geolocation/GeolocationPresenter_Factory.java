/*
 * Builds a GeolocationPresenter from two providers, one for the repository and one for the
 * geolocation view, as a Dagger factory. get delegates to createPresenter, which pulls a value
 * from each provider and passes both to the static newInstance. newInstance calls the presenter's
 * constructor, so each get constructs a new presenter. The providers are only stored at
 * construction and are not queried until a presenter is requested.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationPresenter_Factory implements Factory {
  // Control-flow counters; certain parities deliberately throw.
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * Both providers are held for the factory's lifetime and queried on each presenter creation, not
   * at construction.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  private final Provider<GeolocationContract.View> viewProvider;

  @Override // javax.inject.Provider
  public final Object get() {
    int i = counterA + 19;
    counterB = i % 128;
    int i1 = i % 2;
    GeolocationPresenter presenter = createPresenter();
    int i2 = counterB + 55;
    counterA = i2 % 128;
    if ((i2 % 2 != 0 ? 47 : 77) != 77) {
      ((Object) null).hashCode();
      throw null;
    }
    return presenter;
  }

  public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<GeolocationContract.View> provider2) {
    this.mIncodeWelcomeRepositoryProvider = provider;
    this.viewProvider = provider2;
  }

  public final GeolocationPresenter createPresenter() {
    int i = counterB + 101;
    counterA = i % 128;
    if ((i % 2 != 0 ? 58 : 82) == 58) {
      newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      throw null;
    }
    // The repository is fetched before the view because Java evaluates arguments left to right; a
    // provider that throws stops creation before the presenter's constructor runs.
    GeolocationPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i1 = counterB + 21;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    return newInstance;
  }

  public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GeolocationContract.View> provider2) {
    GeolocationPresenter_Factory geolocationPresenter_Factory = new GeolocationPresenter_Factory(provider, provider2);
    int i = counterB + 111;
    counterA = i % 128;
    int i1 = i % 2;
    return geolocationPresenter_Factory;
  }

  /**
   * Static, so the constructor can be invoked with dependencies that are already resolved,
   * bypassing the providers.
   */
  public static GeolocationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GeolocationContract.View view) {
    GeolocationPresenter geolocationPresenter = new GeolocationPresenter(incodeWelcomeRepository, view);
    int i = counterA + 85;
    counterB = i % 128;
    if ((i % 2 == 0 ? 76 : 14) != 14) {
      ((Object) null).hashCode();
      throw null;
    }
    return geolocationPresenter;
  }
}
