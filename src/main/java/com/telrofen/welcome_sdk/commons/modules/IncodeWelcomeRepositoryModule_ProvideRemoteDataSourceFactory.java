/*
 * Hands Dagger a RemoteDataSource by resolving four service providers on every get() call and
 * passing the results, in a fixed order, to IncodeWelcomeRepositoryModule.provideRemoteDataSource.
 * The module instance and the providers are fixed at construction, and create() is a static way to
 * build the factory. The static provideRemoteDataSource can also be called with services that are
 * already resolved, and it rejects a null result from the module.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  /**
   * The module whose instance method builds the data source. get() delegates to it instead of
   * building anything itself.
   */
  private final IncodeWelcomeRepositoryModule module;

  private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceProvider;

  /**
   * Same service type as smileToOnboardServiceProvider but a separate binding. The module receives
   * both by position, so swapping them would compile but hand it the wrong service.
   */
  private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

  public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    this.module = module;
    this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
    this.videoConferenceServiceProvider = videoConferenceServiceProvider;
    this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
    this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
  }

  @Override
  public RemoteDataSource get() {
    // All four providers are resolved again on each call. Whether the same data source comes back
    // therefore depends on how those providers and the module are scoped, not on this factory.
    return provideRemoteDataSource(module, smileToOnboardServiceProvider.get(), videoConferenceServiceProvider.get(), smileToOnboardServiceUnsecuredProvider.get(), videoConferenceServiceUnsecuredProvider.get());
  }

  public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    return new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, smileToOnboardServiceProvider, videoConferenceServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule instance,
      SmileToOnboardService smileToOnboardService,
      VideoConferenceService videoConferenceService,
      SmileToOnboardService smileToOnboardServiceUnsecured,
      VideoConferenceService videoConferenceServiceUnsecured) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // data source never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured));
  }
}
