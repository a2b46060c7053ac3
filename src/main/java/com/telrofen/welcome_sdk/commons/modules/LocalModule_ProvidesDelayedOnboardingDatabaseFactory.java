/*
 * Gives Dagger a DelayedOnboardingDatabase by resolving the Application provider and handing it to
 * LocalModule.providesDelayedOnboardingDatabase, which builds the Room database. The module and
 * provider are held from construction, and create() is a static way to build the factory. The
 * static helper can be called with an Application that is already resolved, and it rejects a null
 * result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory<DelayedOnboardingDatabase> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(final LocalModule module,
      final Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingDatabase get() {
    // Each call goes back to the module, so one database per component depends on the component's
    // @Singleton caching, not on this factory.
    return providesDelayedOnboardingDatabase(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(
      final LocalModule module, final Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
  }

  public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(
      final LocalModule instance, final Application application) {
    // checkNotNullFromProvides fails fast with a NullPointerException if the module returns null.
    final DelayedOnboardingDatabase delayedOnboardingDatabase = Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingDatabase(application));
    return delayedOnboardingDatabase;
  }
}
