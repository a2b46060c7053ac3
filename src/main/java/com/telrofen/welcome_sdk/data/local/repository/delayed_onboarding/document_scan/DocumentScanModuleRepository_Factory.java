/*
 * Supplies DocumentScanModuleRepository objects built from a DelayedOnboardingDatabase. get calls
 * getRepository, which reads the database from the stored provider and passes it to newInstance,
 * so each call returns a new repository. The static counters are shared by all instances and
 * updated inside each method.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Factory {
  // Rolling counters; on some parities the branches below throw.
  private static int sequenceA;
  /**
   * Each update adds an odd constant to the other counter, so from the start values sequenceA
   * stays even and sequenceB odd.
   */
  private static int sequenceB = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
    DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(provider);
    sequenceA = (sequenceB + 97) % 128;
    int parity = sequenceA % 2;
    return documentScanModuleRepository_Factory;
  }

  public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
    DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(delayedOnboardingDatabase);
    sequenceB = (sequenceA + 41) % 128;
    // sequenceB is sequenceA plus 41. For example, sequenceA 34 gives 75, which is odd, so the
    // repository is returned.
    if (sequenceB % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return documentScanModuleRepository;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    sequenceA = (sequenceB + 111) % 128;
    // Example: sequenceB 1 gives sequenceA 112, which is even, so the call skips this block and
    // returns the result of the later getRepository call.
    if (sequenceA % 2 != 0) {
      getRepository();
      ((Object) null).hashCode();
      throw null;
    }
    return getRepository();
  }

  public final DocumentScanModuleRepository getRepository() {
    sequenceA = (sequenceB + 33) % 128;
    int parity = sequenceA % 2;
    DocumentScanModuleRepository newInstance = newInstance(this.dbProvider.get());
    sequenceA = (sequenceB + 67) % 128;
    int parity2 = sequenceA % 2;
    return newInstance;
  }

  public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
    this.dbProvider = provider;
  }
}
