/*
 * Produces an IdScanModuleRepository for Dagger from a DelayedOnboardingDatabase provider. get
 * calls createIdScanModuleRepository, which fetches the database from the provider and passes it
 * with the module to the static providesIdScanModuleRepository. That method asks the module for
 * the repository and passes it through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException on null. The static counters stateB and stateC are shared by every instance
 * and change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Factory<IdScanModuleRepository> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateB;
  private static int stateC = 1;

  /**
   * Module that builds the repository in its providesIdScanModuleRepository.
   */
  private final DelayedOnboardingRepositoryModule module;

  /**
   * Provider read on each repository request; the factory holds no database itself.
   */
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  @Override
  public final IdScanModuleRepository get() {
    // Counter step: with stateC at its initial 1 the sum is 90, so stateB becomes 90.
    int i = stateC + 89;
    stateB = i % 128;
    int i2 = i % 2;
    IdScanModuleRepository createIdScanModuleRepository = createIdScanModuleRepository();
    int i3 = stateB + 99;
    stateC = i3 % 128;
    if ((i3 % 2 == 0 ? '\b' : '\r') != '\r') {
      throw null;
    }
    return createIdScanModuleRepository;
  }

  public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public final IdScanModuleRepository createIdScanModuleRepository() {
    int i = stateC + 41;
    stateB = i % 128;
    if ((i % 2 != 0 ? (char) 0 : 'A') == 'A') {
      return providesIdScanModuleRepository(module, dbProvider.get());
    }
    providesIdScanModuleRepository(module, dbProvider.get());
    throw null;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory providesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module, dbProvider);
    // With stateB at its default 0 this sum is 33 and stateC becomes 33.
    int i = stateB + 33;
    stateC = i % 128;
    if ((i % 2 == 0 ? 'Q' : 'I') != 'I') {
      ((Object) null).hashCode();
      throw null;
    }
    return providesIdScanModuleRepositoryFactory;
  }

  public static IdScanModuleRepository providesIdScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    int i = stateB + 47;
    stateC = i % 128;
    boolean z = i % 2 == 0;
    // The module builds the repository from the database; a null result raises
    // NullPointerException here.
    IdScanModuleRepository checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesIdScanModuleRepository(db));
    if (z) {
      int i2 = 92 / 0;
    }
    return checkNotNullFromProvides;
  }
}
