/*
 * Supplies IdScanModuleRepository objects built around a DelayedOnboardingDatabase. get calls
 * getRepository, which fetches the database from the stored provider and hands it to newInstance,
 * creating a new repository per call. Two static counters shared across instances are updated in
 * each method and steer its branches.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdScanModuleRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA = 1;
  /**
   * Each write adds an odd constant to the other counter, so from 1 and 0 sequenceA stays odd and
   * sequenceB even.
   */
  private static int sequenceB;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public static IdScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
    IdScanModuleRepository_Factory idScanModuleRepository_Factory = new IdScanModuleRepository_Factory(provider);
    sequenceB = (sequenceA + 53) % 128;
    int parity = sequenceB % 2;
    return idScanModuleRepository_Factory;
  }

  public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
    IdScanModuleRepository idScanModuleRepository = new IdScanModuleRepository(delayedOnboardingDatabase);
    sequenceB = (sequenceA + 1) % 128;
    // sequenceB is sequenceA plus one. For example, 115 gives 116, which is even, so the early
    // return is taken.
    if (sequenceB % 2 == 0) {
      return idScanModuleRepository;
    }
    int trap = 0 / 0;
    return idScanModuleRepository;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceA = (sequenceB + 61) % 128;
    int parity = sequenceA % 2;
    IdScanModuleRepository newInstance = getRepository();
    sequenceA = (sequenceB + 43) % 128;
    int parity2 = sequenceA % 2;
    return newInstance;
  }

  public final IdScanModuleRepository getRepository() {
    sequenceB = (sequenceA + 111) % 128;
    IdScanModuleRepository newInstance;
    // Example: after create leaves sequenceB at 54, get sets sequenceA to 54 + 61 = 115, then
    // sequenceB becomes 226 % 128 = 98, which is even, so the else branch runs.
    if (sequenceB % 2 != 0) {
      newInstance = newInstance(this.dbProvider.get());
      int trap = 80 / 0;
    } else {
      newInstance = newInstance(this.dbProvider.get());
    }
    return newInstance;
  }

  public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
    this.dbProvider = provider;
  }
}
