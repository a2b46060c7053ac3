/*
 * Produces a SelfieScanModuleRepository for Dagger from a DelayedOnboardingDatabase provider. get
 * calls createSelfieScanModuleRepository, which reads the database from its provider and passes it
 * with the module to the static providesSelfieScanModuleRepository. The static method asks the
 * module for the repository and rejects a null through Preconditions.checkNotNullFromProvides. The
 * static counters stateB and stateC are shared by every instance and updated on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Factory<SelfieScanModuleRepository> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateB = 1;
  private static int stateC;


  /**
   * Module that builds the repository through providesSelfieScanModuleRepository.
   */
  private final DelayedOnboardingRepositoryModule module;

  /**
   * Read once per repository built, so no database reference is kept in this factory.
   */
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  @Override
  public final SelfieScanModuleRepository get() {
    // Counter step: with stateB at its initial 1 the sum is 86, so stateC becomes 86.
    int i = stateB + 85;
    stateC = i % 128;
    if (i % 2 != 0) {
      createSelfieScanModuleRepository();
      ((Object) null).hashCode();
      throw null;
    }
    return createSelfieScanModuleRepository();
  }

  public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public final SelfieScanModuleRepository createSelfieScanModuleRepository() {
    // With stateC at its default 0 the sum is 125, and the modulo leaves stateB at 125.
    int i = stateC + 125;
    stateB = i % 128;
    int i2 = i % 2;
    SelfieScanModuleRepository providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(module, dbProvider.get());
    int i3 = stateC + 125;
    stateB = i3 % 128;
    if ((i3 % 2 == 0 ? '1' : '^') == '1') {
      throw null;
    }
    return providesSelfieScanModuleRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory providesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
    // With stateB at its initial 1 the sum is 40, so stateC becomes 40.
    int i = stateB + 39;
    stateC = i % 128;
    int i2 = i % 2;
    return providesSelfieScanModuleRepositoryFactory;
  }

  public static SelfieScanModuleRepository providesSelfieScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    int i = stateC + 117;
    stateB = i % 128;
    boolean z = i % 2 == 0;
    SelfieScanModuleRepository checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesSelfieScanModuleRepository(db));
    if (z) {
      int i2 = 7 / 0;
    }
    int i3 = stateC + 25;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
