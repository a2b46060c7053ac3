/*
 * Builds the DelayedOnboardingRepository for Dagger from a database provider and an Application
 * provider. get calls createDelayedOnboardingRepository, which pulls one value from each provider
 * and hands both, with the module, to the static providesDelayedOnboardingRepository. That method
 * lets the module build the repository and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null from the module ends in NullPointerException.
 * Nothing is cached in this class, so each get asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Factory<DelayedOnboardingRepository> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateB = 1;
  private static int stateC;

  /**
   * Module whose providesDelayedOnboardingRepository receives the database and the Application and
   * builds the repository.
   */
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public final DelayedOnboardingRepository get() {
    int i = stateB + 97;
    stateC = i % 128;
    int i2 = i % 2;
    DelayedOnboardingRepository createDelayedOnboardingRepository = createDelayedOnboardingRepository();
    int i3 = stateB + 99;
    stateC = i3 % 128;
    if (!(i3 % 2 == 0)) {
      ((Object) null).hashCode();
      throw null;
    }
    return createDelayedOnboardingRepository;
  }

  /**
   * Only stores the providers; neither the database nor the Application is resolved until get
   * runs.
   */
  public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  public final DelayedOnboardingRepository createDelayedOnboardingRepository() {
    int i = stateB + 1;
    stateC = i % 128;
    if (i % 2 != 0) {
      providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
      throw null;
    }
    // The database provider is queried before the Application provider, because Java evaluates
    // arguments left to right.
    DelayedOnboardingRepository providesDelayedOnboardingRepository = providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
    int i2 = stateC + 15;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return providesDelayedOnboardingRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory providesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
    // Counter step: with stateB at its initial 1 the sum is 88, so stateC becomes 88.
    int i = stateB + 87;
    stateC = i % 128;
    if (!(i % 2 == 0)) {
      int i2 = 25 / 0;
    }
    return providesDelayedOnboardingRepositoryFactory;
  }

  public static DelayedOnboardingRepository providesDelayedOnboardingRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db, Application application) {
    int i = stateB + 123;
    stateC = i % 128;
    int i2 = i % 2;
    // Arguments go to the module in the same order they arrive: database first, then Application.
    DelayedOnboardingRepository checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingRepository(db, application));
    int i3 = stateB + 87;
    stateC = i3 % 128;
    if ((i3 % 2 != 0 ? '.' : '6') == '.') {
      throw null;
    }
    return checkNotNullFromProvides;
  }
}
