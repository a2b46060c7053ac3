/*
 * Produces a ProcessIdModuleRepository for Dagger from a DelayedOnboardingDatabase provider.
 * create wraps the module and provider; get calls createProcessIdModuleRepository, which takes the
 * database from the provider and hands it with the module to the static
 * providesProcessIdModuleRepository. That method lets the module build the repository and checks
 * it with Preconditions.checkNotNullFromProvides, so a null return ends in NullPointerException.
 * The static counters stateB and stateC are shared across instances and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Factory<ProcessIdModuleRepository> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateB;
  private static int stateC = 1;

  /**
   * Module whose providesProcessIdModuleRepository builds the repository from the database.
   */
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  @Override
  public final ProcessIdModuleRepository get() {
    // Counter step: with stateC at its initial 1 the sum is 52, so stateB becomes 52.
    int i = stateC + 51;
    stateB = i % 128;
    int i2 = i % 2;
    ProcessIdModuleRepository createProcessIdModuleRepository = createProcessIdModuleRepository();
    int i3 = stateC + 31;
    stateB = i3 % 128;
    if ((i3 % 2 != 0 ? '#' : '\n') != '\n') {
      int i4 = 50 / 0;
    }
    return createProcessIdModuleRepository;
  }

  /**
   * Stores both arguments as given; the database is not fetched until a repository is requested.
   */
  public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(
      DelayedOnboardingRepositoryModule module,
      Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public final ProcessIdModuleRepository createProcessIdModuleRepository() {
    int i = stateC + 75;
    stateB = i % 128;
    int i2 = i % 2;
    // The database is fetched from the provider on every call, so each repository gets the value
    // bound at that moment.
    ProcessIdModuleRepository providesProcessIdModuleRepository = providesProcessIdModuleRepository(module, dbProvider.get());
    if ((i2 != 0 ? '*' : ')') == ')') {
      return providesProcessIdModuleRepository;
    }
    ((Object) null).hashCode();
    throw null;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(
      DelayedOnboardingRepositoryModule module,
      Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory providesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
    // With stateC at its initial 1 this sum is 34, so stateB becomes 34.
    int i = stateC + 33;
    stateB = i % 128;
    if ((i % 2 != 0 ? '\n' : 'G') != 'G') {
      ((Object) null).hashCode();
      throw null;
    }
    return providesProcessIdModuleRepositoryFactory;
  }

  public static ProcessIdModuleRepository providesProcessIdModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    int i = stateC + 45;
    stateB = i % 128;
    boolean z = i % 2 != 0;
    ProcessIdModuleRepository checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesProcessIdModuleRepository(db));
    if (z) {
      int i2 = 80 / 0;
    }
    int i3 = stateB + 15;
    stateC = i3 % 128;
    if ((i3 % 2 == 0 ? (char) 6 : (char) 5) != 6) {
      return checkNotNullFromProvides;
    }
    throw null;
  }
}
