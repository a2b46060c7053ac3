/*
 * Supplies FaceMatchModuleRepository objects. get calls getRepository, which takes a
 * DelayedOnboardingDatabase from the provider given to create or the constructor and passes it to
 * newInstance. Static counters shared by all instances are rewritten on each call, and their
 * parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchModuleRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA = 1;
  /**
   * Every write adds an odd constant to the other counter, so from 1 and 0 sequenceA stays odd and
   * sequenceB even.
   */
  private static int sequenceB;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public static FaceMatchModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
    FaceMatchModuleRepository_Factory faceMatchModuleRepository_Factory = new FaceMatchModuleRepository_Factory(provider);
    sequenceB = (sequenceA + 63) % 128;
    // With sequenceA at 1, sequenceB is 64, which is even, so this block is skipped.
    if (sequenceB % 2 != 0) {
      int trap = 34 / 0;
    }
    return faceMatchModuleRepository_Factory;
  }

  public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
    FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(delayedOnboardingDatabase);
    sequenceA = (sequenceB + 93) % 128;
    int parity = sequenceA % 2;
    return faceMatchModuleRepository;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceA = (sequenceB + 113) % 128;
    FaceMatchModuleRepository newInstance;
    // Example: sequenceB 64 gives 177 % 128 = 49, which is odd, so the first branch is taken.
    if (sequenceA % 2 != 0) {
      newInstance = getRepository();
    } else {
      newInstance = getRepository();
      int trap = 71 / 0;
    }
    return newInstance;
  }

  public final FaceMatchModuleRepository getRepository() {
    sequenceA = (sequenceB + 117) % 128;
    // With sequenceB at 64, sequenceA is 181 % 128 = 53, which is odd, so the final return runs.
    if (sequenceA % 2 == 0) {
      newInstance(this.dbProvider.get());
      throw null;
    }
    return newInstance(this.dbProvider.get());
  }

  public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
    this.dbProvider = provider;
  }
}
