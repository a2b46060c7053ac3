/*
 * Supplies SelfieScanModuleRepository objects. get calls getRepository, which takes a
 * DelayedOnboardingDatabase from the stored provider and passes it to newInstance, so each call
 * builds a new repository. Two static counters shared across instances are updated around each
 * step, and one parity test in getRepository decides whether it returns.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA = 1;
  /**
   * Each write adds an odd constant to the other counter, so from 1 and 0 sequenceA stays odd and
   * sequenceB even.
   */
  private static int sequenceB;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public static SelfieScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
    SelfieScanModuleRepository_Factory selfieScanModuleRepository_Factory = new SelfieScanModuleRepository_Factory(provider);
    sequenceB = (sequenceA + 51) % 128;
    int parity = sequenceB % 2;
    return selfieScanModuleRepository_Factory;
  }

  public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
    SelfieScanModuleRepository selfieScanModuleRepository = new SelfieScanModuleRepository(delayedOnboardingDatabase);
    sequenceA = (sequenceB + 105) % 128;
    int parity = sequenceA % 2;
    return selfieScanModuleRepository;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceA = (sequenceB + 1) % 128;
    int parity = sequenceA % 2;
    SelfieScanModuleRepository newInstance = getRepository();
    sequenceA = (sequenceB + 73) % 128;
    int parity2 = sequenceA % 2;
    return newInstance;
  }

  public final SelfieScanModuleRepository getRepository() {
    sequenceB = (sequenceA + 3) % 128;
    int parity = sequenceB % 2;
    SelfieScanModuleRepository newInstance = newInstance(this.dbProvider.get());
    sequenceB = (sequenceA + 27) % 128;
    // Example: after create leaves sequenceB at 52, get sets sequenceA to 53, so sequenceB becomes
    // 56. newInstance then sets sequenceA to 161 % 128 = 33, and this line gives 60, which is
    // even, so the repository is returned.
    if (sequenceB % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance;
  }

  public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
    this.dbProvider = provider;
  }
}
