/*
 * Produces a DocumentScanModuleRepository for Dagger from a DelayedOnboardingDatabase provider.
 * create builds the factory; get calls createDocumentScanModuleRepository, which reads the
 * database from its provider on each call and passes it with the module to the static
 * providesDocumentScanModuleRepository. The static method lets the module build the repository and
 * rejects a null result through Preconditions.checkNotNullFromProvides. The static counters stateA
 * and stateB are updated on each call and shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Factory<DocumentScanModuleRepository> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateA = 1;
  private static int stateB;


  /**
   * Module whose providesDocumentScanModuleRepository turns the database into the repository.
   */
  private final DelayedOnboardingRepositoryModule module;

  /**
   * Queried once per repository built, so no database reference is kept by this factory.
   */
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  @Override
  public final DocumentScanModuleRepository get() {
    // Counter step: with stateA at its initial 1 the sum is 56, so stateB becomes 56.
    int i = stateA + 55;
    stateB = i % 128;
    if (i % 2 != 0) {
      createDocumentScanModuleRepository();
      ((Object) null).hashCode();
      throw null;
    }
    return createDocumentScanModuleRepository();
  }

  public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public final DocumentScanModuleRepository createDocumentScanModuleRepository() {
    int i = stateA + 101;
    stateB = i % 128;
    if ((i % 2 != 0 ? (char) 26 : '0') != '0') {
      providesDocumentScanModuleRepository(module, dbProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return providesDocumentScanModuleRepository(module, dbProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(
      DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory providesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
    // With stateB at its default 0 the first create sets stateA to 49; the modulo keeps both
    // counters within 0 to 127.
    int i = stateB + 49;
    stateA = i % 128;
    int i2 = i % 2;
    return providesDocumentScanModuleRepositoryFactory;
  }

  public static DocumentScanModuleRepository providesDocumentScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    int i = stateB + 71;
    stateA = i % 128;
    int i2 = i % 2;
    DocumentScanModuleRepository checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesDocumentScanModuleRepository(db));
    int i3 = stateB + 3;
    stateA = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return checkNotNullFromProvides;
  }
}
