/*
 * Dagger factory for the secured SmileToOnboardService. get runs provideInstance, which takes a
 * Retrofit from the injected provider. It passes that Retrofit, with the module, to the static
 * providesSmileToOnboardService, which calls the module method and rejects a null result. The
 * static helper can also be called directly with an existing module and Retrofit, without a
 * factory instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Factory<SmileToOnboardService> {
  // Counters stepped on each call; some parities throw on purpose.
  private static int offset = 1;

  private static int sequence = 0;

  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public final SmileToOnboardService provideInstance() {
    int i = sequence + 37;
    offset = i % 128;
    boolean z = i % 2 == 0;
    // A Retrofit is fetched from the provider on every call, and this factory keeps no copy of the
    // service it returns.
    SmileToOnboardService providesSmileToOnboardService = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
    int i2 = offset + 49;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    return providesSmileToOnboardService;
  }

  @Override // javax.inject.Provider
  public final SmileToOnboardService get() {
    int i = offset + 103;
    sequence = i % 128;
    // An odd sum builds an instance and then throws. With offset at its initial 1, the sum is 104,
    // which is even, so the first call returns.
    if ((i % 2 != 0 ? '<' : 'L') == '<') {
      provideInstance();
      throw null;
    }
    return provideInstance();
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(module, retrofitProvider);
    int i = sequence + 67;
    offset = i % 128;
    int i2 = i % 2;
    return retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
  }

  public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule instance,
      Retrofit retrofit) {
    int i = sequence + 17;
    offset = i % 128;
    int i2 = i % 2;
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null is never handed to an injection site.
    SmileToOnboardService providesSmileToOnboardService = Preconditions.checkNotNullFromProvides(instance.providesSmileToOnboardService(retrofit));
    int i3 = sequence + 37;
    offset = i3 % 128;
    int i4 = i3 % 2;
    return providesSmileToOnboardService;
  }
}
