/*
 * Supplies the consent screen's View by asking the stored BiometricConsentPresenterModule for it
 * on every get call, so callers receive whatever instance that module method returns at that
 * moment.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Factory<BiometricConsentContract.View> {
  private final BiometricConsentPresenterModule module;

  public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(
      BiometricConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public BiometricConsentContract.View get() {
    return provideBiometricConsentView(module);
  }

  public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(
      BiometricConsentPresenterModule module) {
    return new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(module);
  }

  public static BiometricConsentContract.View provideBiometricConsentView(
      BiometricConsentPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null View is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricConsentView());
  }
}
