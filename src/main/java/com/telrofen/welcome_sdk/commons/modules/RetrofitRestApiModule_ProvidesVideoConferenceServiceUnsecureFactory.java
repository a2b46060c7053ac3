/*
 * Dagger factory for the VideoConferenceService built on the unsecured Retrofit. get calls
 * provideInstance, which obtains a Retrofit from the provider and passes it, with the module, to
 * the static providesVideoConferenceServiceUnsecure. That helper checks the module's result for
 * null. The static counters are shared by every method, so whether a call returns or throws
 * depends on the calls before it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Factory<VideoConferenceService> {
  // Counters stepped on each call; some parities throw on purpose.
  private static int offset = 1;

  private static int sequence;

  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public final VideoConferenceService provideInstance() {
    int i = sequence + 51;
    offset = i % 128;
    // From sequence 0 the sum is 51, which is odd, so the first call returns. An even sum still
    // runs the provider and the module before throwing.
    if (i % 2 != 0) {
      return providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
    }
    providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
    throw null;
  }

  @Override // javax.inject.Provider
  public final VideoConferenceService get() {
    int i = sequence + 19;
    offset = i % 128;
    int i2 = i % 2;
    VideoConferenceService provideInstance = provideInstance();
    // This reads the offset written by provideInstance, 51 on the first call. The sum is 164,
    // which is even, so the division is skipped.
    int i3 = offset + 113;
    sequence = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 72 / 0;
    }
    return provideInstance;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(module, retrofitProvider);
    int i = sequence + 77;
    offset = i % 128;
    // Only an odd sum returns. From sequence 0 the sum is 77, so a first create succeeds.
    if ((i % 2 != 0 ? ';' : '\f') != '\f') {
      return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    }
    throw null;
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule instance,
      Retrofit retrofit) {
    int i = offset + 43;
    sequence = i % 128;
    // An even sum returns. On a first get, offset is 51 here, giving 94, so the service comes
    // back.
    boolean z = i % 2 != 0;
    VideoConferenceService providesVideoConferenceServiceUnsecure = Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceServiceUnsecure(retrofit));
    if (!z) {
      return providesVideoConferenceServiceUnsecure;
    }
    throw null;
  }
}
