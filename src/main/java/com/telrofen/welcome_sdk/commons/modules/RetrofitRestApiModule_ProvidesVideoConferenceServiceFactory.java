/*
 * Dagger factory for the secured VideoConferenceService. get calls provideInstance, which fetches
 * a Retrofit from the provider each time. It passes that Retrofit, with the module, to the static
 * providesVideoConferenceService, which checks the module's result for null. The methods share two
 * static counters, and each call moves them forward by an odd step modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Factory<VideoConferenceService> {
  // Counters stepped on each call; some parities throw on purpose.
  private static int sequence = 1;

  private static int offset;

  private final RetrofitRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public final VideoConferenceService provideInstance() {
    int i = sequence + 3;
    offset = i % 128;
    VideoConferenceService videoConferenceService = null;
    // On an odd sum, both the provider and the module are called before the null variable is
    // dereferenced. From sequence 1 the sum is 4, so this branch is skipped on the first call.
    if (i % 2 != 0) {
      providesVideoConferenceService(this.module, this.retrofitProvider.get());
      videoConferenceService.hashCode();
      throw null;
    }
    videoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
    int i1 = offset + 89;
    sequence = i1 % 128;
    int i2 = i1 % 2;
    return videoConferenceService;
  }

  @Override // javax.inject.Provider
  public final VideoConferenceService get() {
    int i = sequence + 11;
    offset = i % 128;
    // Both arms call provideInstance. The nested calls overwrite offset, so the offset read below
    // is theirs: 50 on the first call, giving 113.
    VideoConferenceService provideInstance = (i % 2 != 0 ? '`' : 18) != 18 ? provideInstance() : provideInstance();
    if (i % 2 != 0) {
      int i3 = 13 / 0;
    }
    int i2 = offset + 63;
    sequence = i2 % 128;
    int i4 = i2 % 2;
    return provideInstance;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(module, retrofitProvider);
    int i = sequence + 111;
    offset = i % 128;
    int i2 = i % 2;
    return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
  }

  public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule instance,
      Retrofit retrofit) {
    int i = sequence + 49;
    offset = i % 128;
    // z is set before the module call, so the module still runs on the path that then throws. From
    // sequence 1 the sum is 50, which is even, so the method returns.
    boolean z = i % 2 != 0;
    VideoConferenceService providesVideoConferenceService = Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceService(retrofit));
    if (z) {
      throw null;
    }
    return providesVideoConferenceService;
  }
}
