/*
 * Dagger factory that wraps the module's provideProcessIdView method as a Provider of the view
 * contract, so other factories, such as the presenter factory, can ask for the view.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory<ProcessIdContract.View> {
  private final ProcessIdPresenterModule module;

  public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProcessIdContract.View get() {
    return provideProcessIdView(module);
  }

  public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule module) {
    return new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
  }

  public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so anything depending on
    // this view never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessIdView());
  }
}
