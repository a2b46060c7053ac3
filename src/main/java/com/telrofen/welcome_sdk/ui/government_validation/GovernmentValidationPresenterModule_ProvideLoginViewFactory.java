/*
 * Supplies the view contract to the Dagger graph from the module it holds; get, getView and the
 * static provideLoginView all end in the same single call to the module's provideLoginView.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory<GovernmentValidationContract.View> {
  private final GovernmentValidationPresenterModule module;

  public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule module) {
    this.module = module;
  }

  @Override
  public GovernmentValidationContract.View get() {
    return getView();
  }

  public GovernmentValidationContract.View getView() {
    return provideLoginView(module);
  }

  public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule module) {
    return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(module);
  }

  public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails when it
    // is provided rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
