/*
 * Supplies the MachineLearningConsentContract.View by calling provideMachineLearningConsentView on
 * the module it was given; get() and the static helper share this one path, which adds a non-null
 * check.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Factory<MachineLearningConsentContract.View> {
  /**
   * The module itself is kept rather than its result, so every get() asks the module again.
   */
  private final MachineLearningConsentPresenterModule module;

  public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MachineLearningConsentContract.View get() {
    return provideMachineLearningConsentView(module);
  }

  public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(
      MachineLearningConsentPresenterModule module) {
    return new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(module);
  }

  public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule module) {
    // A null returned by the module raises an exception here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideMachineLearningConsentView());
  }
}
