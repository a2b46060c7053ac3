/*
 * Supplies FieldEncryptor instances to a Dagger dependency graph. get() delegates to
 * getFieldEncryptor, which reads an Application and an EncryptHelper from their providers on every
 * call. It passes them, together with the module, to the static providesFieldEncryptor. That
 * method calls the module's own providesFieldEncryptor and rejects a null result through
 * Preconditions.checkNotNullFromProvides. create builds a factory from the same three
 * collaborators. Every method reads and rewrites the shared static counters keyOffset and
 * hintValue.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory {
  private static int hintValue = 1;

  private static int keyOffset;

  /**
   * Module whose providesFieldEncryptor method builds the encryptor; the factory only gathers that
   * method's arguments.
   */
  private final EncryptionModule module;

  /**
   * Queried again on each getFieldEncryptor call, so whether the same Application comes back is up
   * to this provider.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Also queried on each call, so the provider's scoping decides whether encryptors share one
   * EncryptHelper.
   */
  private final Provider<EncryptHelper> encryptHelperProvider;

  /**
   * Only stores the collaborators; no provider is called until get() runs.
   */
  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }

  @Override
  public final Object get() {
    int i = keyOffset + 109;
    hintValue = i % 128;
    if (i % 2 == 0) {
      getFieldEncryptor();
      ((Object) null).hashCode();
      throw null;
    }
    FieldEncryptor fieldEncryptor = getFieldEncryptor();
    int next = keyOffset + 37;
    hintValue = next % 128;
    if (next % 2 == 0) {
      int trap = 8 / 0;
    }
    return fieldEncryptor;
  }

  /**
   * Resolves both dependencies at call time, then hands them to the static provides method so both
   * paths build the encryptor the same way.
   */
  public final FieldEncryptor getFieldEncryptor() {
    int i = hintValue + 87;
    keyOffset = i % 128;
    if (i % 2 != 0) {
      providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
      throw null;
    }
    return providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
  }

  /**
   * Static factory method; the caller owns the returned factory, which keeps references to the
   * given providers.
   */
  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
    EncryptionModule_ProvidesFieldEncryptorFactory encryptionModuleProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
    int i = hintValue + 25;
    keyOffset = i % 128;
    if (i % 2 == 0) {
      return encryptionModuleProvidesFieldEncryptorFactory;
    }
    int trap = 10 / 0;
    return encryptionModuleProvidesFieldEncryptorFactory;
  }

  /**
   * Static entry point that needs no factory instance; checkNotNullFromProvides throws when the
   * module returns null, so a caller never receives a null encryptor.
   */
  public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance, Application application, EncryptHelper encryptHelper) {
    int i = keyOffset + 59;
    hintValue = i % 128;
    boolean z = i % 2 == 0;
    FieldEncryptor fieldEncryptor = Preconditions.checkNotNullFromProvides(instance.providesFieldEncryptor(application, encryptHelper));
    if (z) {
      throw null;
    }
    return fieldEncryptor;
  }
}
