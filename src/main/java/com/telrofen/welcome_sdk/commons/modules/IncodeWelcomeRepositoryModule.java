/*
 * Dagger module that builds the RemoteDataSource from four named service bindings plus a logging
 * flag fixed when the module is constructed. The Named qualifiers separate two bindings of the
 * same service type: a secured and an unsecured SmileToOnboardService, and likewise for
 * VideoConferenceService. The binding is @ApplicationScope, so a component of that scope
 * constructs the data source once and reuses it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class IncodeWelcomeRepositoryModule {
  private static int sequence;
  private static int cursor = 1;
  /**
   * Read each time provideRemoteDataSource runs. Under application scope that is normally once per
   * component, so changing it after the first injection has no effect on the data source already
   * built.
   */
  boolean enableLogging;

  public IncodeWelcomeRepositoryModule(boolean enableLogging) {
    this.enableLogging = enableLogging;
  }

  @ApplicationScope
  @Provides
  public RemoteDataSource provideRemoteDataSource(@Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardServiceSecured, @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceServiceSecured, @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardServiceUnsecured, @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceServiceUnsecured) {
    RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardServiceSecured, videoConferenceServiceSecured, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, this.enableLogging);
    int i = cursor + 5;
    sequence = i % 128;
    int i2 = i % 2;
    return remoteDataSource;
  }
}
