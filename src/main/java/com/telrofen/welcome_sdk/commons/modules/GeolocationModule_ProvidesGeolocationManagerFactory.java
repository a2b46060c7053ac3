/*
 * Produces the GeolocationManager binding by combining the Application with the resolved
 * LocationFetcher. create stores the module and the two providers. get calls provideInstance,
 * which reads both providers and passes the values to the static providesGeolocationManager. That
 * method calls the module and checks only the returned manager with
 * Preconditions.checkNotNullFromProvides. The fetcher argument is not checked, so a null fetcher
 * from the location binding (no Google or Huawei services) is passed through to the module
 * unchanged. Caching is left to the component, which can wrap this factory because the module
 * marks the binding @ApplicationScope.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory<GeolocationManager> {
  private static int sequence = 1;
  private static int cursor;

  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Can yield null, because the fetcher binding it comes from returns null when no supported
   * location service is installed.
   */
  private final Provider<LocationFetcher> locationFetcherProvider;

  public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationFetcher> locationFetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationFetcherProvider = locationFetcherProvider;
  }

  @Override
  public GeolocationManager get() {
    int i = sequence + 67;
    cursor = i % 128;
    int i2 = i % 2;
    GeolocationManager instance = provideInstance();
    int i3 = cursor + 105;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * Reads the application provider first and the fetcher provider second, following left-to-right
   * argument evaluation.
   */
  public GeolocationManager provideInstance() {
    int i = cursor + 51;
    sequence = i % 128;
    int i2 = i % 2;
    GeolocationManager providesGeolocationManager = providesGeolocationManager(module,
        applicationProvider.get(), locationFetcherProvider.get());
    int i3 = sequence + 111;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return providesGeolocationManager;
  }

  public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationFetcher> locationFetcherProvider) {
    int i = cursor + 21;
    sequence = i % 128;
    if (i % 2 == 0)
      throw null;
    return new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider,
        locationFetcherProvider);
  }

  /**
   * Only the result is null-checked. A null manager throws NullPointerException, while null
   * arguments are forwarded as they are.
   */
  public static GeolocationManager providesGeolocationManager(GeolocationModule instance,
      Application application, LocationFetcher locationFetcher) {
    int i = sequence + 103;
    cursor = i % 128;
    int i2 = i % 2;
    GeolocationManager checkNotNullFromProvides =
        Preconditions.checkNotNullFromProvides(instance.providesGeolocationManager(application, locationFetcher));
    int i3 = sequence + 107;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
