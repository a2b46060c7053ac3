/*
 * Builds DelayedOnboardingRepository objects for dependency injection. create wraps two providers
 * in a factory. get delegates to getRepository, which takes a database and an Application from
 * those providers on every call and passes them to newInstance, so each get returns a new
 * repository. Two static counters are shared by all factory instances and are rewritten on every
 * call.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA = 1;
  /**
   * Every write to sequenceB adds an odd constant to sequenceA, and the only write to sequenceA
   * adds 97 to sequenceB. Starting from 1 and 0, sequenceA therefore stays odd and sequenceB even,
   * and that parity decides every branch below.
   */
  private static int sequenceB;
  private final Provider<DelayedOnboardingDatabase> dbProvider;
  private final Provider<Application> applicationProvider;

  public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider,
      Provider<Application> applicationProvider) {
    DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
    // With sequenceA at 1, sequenceB becomes 16, which is even, so the first return is taken.
    sequenceB = (sequenceA + 15) % 128;
    if (sequenceB % 2 == 0) {
      return delayedOnboardingRepository_Factory;
    }
    int trap = 24 / 0;
    return delayedOnboardingRepository_Factory;
  }

  public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
    DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(delayedOnboardingDatabase, application);
    sequenceB = (sequenceA + 87) % 128;
    int parity = sequenceB % 2;
    return delayedOnboardingRepository;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceB = (sequenceA + 93) % 128;
    int parity = sequenceB % 2;
    DelayedOnboardingRepository newInstance = getRepository();
    sequenceB = (sequenceA + 33) % 128;
    int parity2 = sequenceB % 2;
    return newInstance;
  }

  public final DelayedOnboardingRepository getRepository() {
    // Example: get sets sequenceB to 94, so sequenceA becomes 191 % 128 = 63, which is odd, and
    // the else branch builds the repository.
    sequenceA = (sequenceB + 97) % 128;
    DelayedOnboardingRepository newInstance;
    if (sequenceA % 2 == 0) {
      newInstance = newInstance(this.dbProvider.get(), this.applicationProvider.get());
      int trap = 18 / 0;
    } else {
      newInstance = newInstance(this.dbProvider.get(), this.applicationProvider.get());
    }
    return newInstance;
  }

  public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
    this.dbProvider = provider;
    this.applicationProvider = provider2;
  }
}
