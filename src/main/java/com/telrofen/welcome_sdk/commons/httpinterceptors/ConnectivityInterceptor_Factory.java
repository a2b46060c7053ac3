/*
 * Supplies ConnectivityInterceptor objects for Dagger. get calls getInterceptor, which takes an
 * Application from the injected provider and passes it to newInstance to construct the
 * interceptor. create wraps a provider in a new factory, and the static counters are shared by all
 * factories of this class.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory {
  // Counters advanced on every call; their parity selects the branches below.
  private static int stateA = 1;
  private static int stateB;
  /**
   * Read on every getInterceptor call, so each get constructs a new interceptor object around the
   * Application that the provider returns.
   */
  private final Provider<Application> applicationProvider;

  @Override
  public final Object get() {
    int i = (stateA + 119) % 128;
    stateB = i;
    if ((i % 2 != 0 ? (char) 'J' : '`') == 'J') {
      getInterceptor();
      throw null;
    }
    Object interceptor = getInterceptor();
    int i2 = (stateB + 121) % 128;
    stateA = i2;
    int i3 = i2 % 2;
    return interceptor;
  }

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public final ConnectivityInterceptor getInterceptor() {
    int i = (stateA + 75) % 128;
    stateB = i;
    int i2 = i % 2;
    ConnectivityInterceptor newInstance = newInstance(this.applicationProvider.get());
    int i3 = (stateA + 41) % 128;
    stateB = i3;
    if (i3 % 2 != 0) {
      throw null;
    }
    return newInstance;
  }

  /**
   * Only stores the provider; the Application is not requested until get runs.
   */
  public static ConnectivityInterceptor_Factory create(Provider<Application> applicationProvider) {
    ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(applicationProvider);
    int i = (stateB + 13) % 128;
    stateA = i;
    int i2 = i % 2;
    return connectivityInterceptor_Factory;
  }

  /**
   * Calls the injected constructor directly; the interceptor keeps the Application so that
   * intercept can check connectivity through it.
   */
  public static ConnectivityInterceptor newInstance(Application application) {
    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
    int i = (stateA + 69) % 128;
    stateB = i;
    int i2 = i % 2;
    return connectivityInterceptor;
  }
}
