/*
 * Dagger module that picks a platform location source and builds a GeolocationManager around it.
 * providesILocationFetcher probes Google services first and Huawei services second, and returns
 * null when neither is present. providesGeolocationManager receives whatever fetcher the graph
 * resolved, null included, together with the Application. Both bindings are @ApplicationScope, so
 * a component of that scope builds each one once and reuses it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class GeolocationModule {
  private static int cursor;
  private static int sequence = 1;

  @ApplicationScope
  @Provides
  GeolocationManager providesGeolocationManager(Application application, LocationFetcher locationFetcher) {
    GeolocationManager geolocationManager = new GeolocationManager(application, locationFetcher);
    int i = cursor + 95;
    sequence = i % 128;
    int i2 = i % 2;
    return geolocationManager;
  }

  @ApplicationScope
  @Provides
  LocationFetcher providesILocationFetcher(Application application) {
    int i = cursor + 71;
    sequence = i % 128;
    int i2 = i % 2;
    if (GoogleUtils.isAvailable(application)) {
      GoogleLocationFetcherImpl googleLocationFetcherImpl = new GoogleLocationFetcherImpl(application);
      int i3 = sequence + 109;
      cursor = i3 % 128;
      int i4 = i3 % 2;
      return googleLocationFetcherImpl;
    } else {
      // When neither service is available this yields null. The generated factory for this binding
      // returns it without a null check.
      return !HuaweiUtils.isAvailable(application) ? null : new HuaweiLocationFetcherImpl(application);
    }
  }
}
