/*
 * Produces the LocationFetcher binding from the Application. get delegates to provideInstance,
 * which reads the application provider and calls the static providesILocationFetcher, which in
 * turn calls GeolocationModule.providesILocationFetcher. Unlike the other factories here, the
 * result is not passed through Preconditions.checkNotNullFromProvides, so the null the module
 * returns when neither Google nor Huawei services are present reaches callers as a plain null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory<LocationFetcher> {
  private static int sequence = 1;
  private static int cursor;

  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationFetcher get() {
    int i = cursor + 109;
    sequence = i % 128;
    if (i % 2 != 0)
      return provideInstance();
    else {
      provideInstance();
      throw null;
    }
  }

  /**
   * Each call reaches the module again, which re-runs the service-availability probes unless the
   * component caches the result under its scope.
   */
  public LocationFetcher provideInstance() {
    int i = cursor + 33;
    sequence = i % 128;
    int i2 = i % 2;
    LocationFetcher providesILocationFetcher =
        providesILocationFetcher(module, applicationProvider.get());
    int i3 = sequence + 25;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return providesILocationFetcher;
  }

  public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module,
      Provider<Application> applicationProvider) {
    int i = sequence + 31;
    cursor = i % 128;
    int i2 = i % 2;
    return new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
  }

  /**
   * Returns the module's value unchanged, null included. Callers such as the GeolocationManager
   * factory must tolerate a null fetcher.
   */
  public static LocationFetcher providesILocationFetcher(GeolocationModule instance,
      Application application) {
    int i = sequence + 75;
    cursor = i % 128;
    int i2 = i % 2;
    LocationFetcher locationFetcher = instance.providesILocationFetcher(application);
    int i3 = sequence + 59;
    cursor = i3 % 128;
    if (i3 % 2 == 0)
      return locationFetcher;
    else {
      int i4 = 46 / 0;
      return locationFetcher;
    }
  }
}
