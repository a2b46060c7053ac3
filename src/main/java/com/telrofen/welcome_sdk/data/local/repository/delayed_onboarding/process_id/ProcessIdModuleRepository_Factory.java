/*
 * Supplies ProcessIdModuleRepository objects. create wraps a database provider, and get calls
 * getRepository, which reads the DelayedOnboardingDatabase and passes it to newInstance for a new
 * repository each time. Static counters shared by every instance are rewritten throughout, and
 * their parity decides whether each method returns or throws.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA;
  /**
   * All writes add an odd constant to the other counter, so from 0 and 1 sequenceA stays even and
   * sequenceB odd.
   */
  private static int sequenceB = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public static ProcessIdModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
    ProcessIdModuleRepository_Factory processIdModuleRepository_Factory = new ProcessIdModuleRepository_Factory(provider);
    sequenceA = (sequenceB + 9) % 128;
    // With sequenceB at 1, sequenceA becomes 10, which is even, so the division is not reached.
    if (sequenceA % 2 != 0) {
      int trap = 47 / 0;
    }
    return processIdModuleRepository_Factory;
  }

  public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
    ProcessIdModuleRepository processIdModuleRepository = new ProcessIdModuleRepository(delayedOnboardingDatabase);
    sequenceA = (sequenceB + 125) % 128;
    // Example: sequenceB 3 gives 128 % 128 = 0, which is even, so the repository is returned.
    if (!(sequenceA % 2 != 0)) {
      return processIdModuleRepository;
    }
    throw null;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceB = (sequenceA + 115) % 128;
    if (sequenceB % 2 == 0) {
      getRepository();
      throw null;
    }
    ProcessIdModuleRepository newInstance = getRepository();
    sequenceA = (sequenceB + 105) % 128;
    int parity = sequenceA % 2;
    return newInstance;
  }

  public final ProcessIdModuleRepository getRepository() {
    sequenceB = (sequenceA + 121) % 128;
    int parity = sequenceB % 2;
    ProcessIdModuleRepository newInstance = newInstance(this.dbProvider.get());
    sequenceB = (sequenceA + 11) % 128;
    // sequenceB is sequenceA plus 11, which is odd while sequenceA is even. For example, 0 gives
    // 11, so the repository is returned.
    if (!(sequenceB % 2 == 0)) {
      return newInstance;
    }
    throw null;
  }

  public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
    this.dbProvider = provider;
  }
}
