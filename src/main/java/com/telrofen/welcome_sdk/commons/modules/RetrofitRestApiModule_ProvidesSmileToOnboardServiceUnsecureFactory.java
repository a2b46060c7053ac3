/*
 * Dagger factory for the SmileToOnboardService built on the unsecured Retrofit. get calls
 * provideInstance, which takes a Retrofit from the provider and hands it, with the module, to the
 * static providesSmileToOnboardServiceUnsecure. That helper calls the module method and checks the
 * result for null. Every method steps the two shared static counters, so which branch runs depends
 * on the calls made before.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Factory<SmileToOnboardService> {
  // Counters stepped on each call; some parities throw on purpose.
  private static int sequence = 1;

  private static int offset;

  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public final SmileToOnboardService provideInstance() {
    int i = offset + 55;
    sequence = i % 128;
    int i2 = i % 2;
    // The service is built before the parity check below. The provider and the module therefore
    // run even on the path that then throws.
    SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
    int i3 = offset + 51;
    sequence = i3 % 128;
    if ((i3 % 2 == 0 ? 'a' : ')') == ')') {
      return providesSmileToOnboardServiceUnsecure;
    }
    Object obj = null;
    obj.hashCode();
    return providesSmileToOnboardServiceUnsecure;
  }

  @Override // javax.inject.Provider
  public final SmileToOnboardService get() {
    int i = sequence + 27;
    offset = i % 128;
    // Both arms call provideInstance. From sequence 1 the sum is 28, which is even, so offset
    // becomes 28 and the division is skipped.
    SmileToOnboardService service = (i % 2 != 0 ? '\r' : '#') != '#' ? provideInstance() : provideInstance();
    if (i % 2 != 0) {
      int i2 = 22 / 0;
    }
    return service;
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(module, retrofitProvider);
    int i = offset + 99;
    sequence = i % 128;
    if ((i % 2 == 0 ? '[' : 'T') != '[') {
      return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
    }
    // This runs when offset plus 99 is even. Dividing by zero throws ArithmeticException after the
    // factory was already constructed.
    int i2 = 87 / 0;
    return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
  }

  public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule instance,
      Retrofit retrofit) {
    int i = sequence + 119;
    offset = i % 128;
    boolean z = i % 2 == 0;
    SmileToOnboardService providesSmileToOnboardServiceUnsecure = Preconditions.checkNotNullFromProvides(instance.providesSmileToOnboardServiceUnsecure(retrofit));
    // The method returns only when sequence plus 119 is even. On a first get, sequence is 83 here,
    // giving 202, so the method continues and returns.
    if (!z) {
      throw null;
    }
    int i2 = sequence + 59;
    offset = i2 % 128;
    int i3 = i2 % 2;
    return providesSmileToOnboardServiceUnsecure;
  }
}
