/*
 * Injects a ReferredToExecutivePresenter into ReferredToExecutiveActivity by assigning its
 * mPresenter field from a provider, the same way the ProcessIdActivity injector works.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector<ReferredToExecutiveActivity> {
  private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

  public ReferredToExecutiveActivity_MembersInjector(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReferredToExecutiveActivity> create(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    return new ReferredToExecutiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReferredToExecutiveActivity instance) {
    // Resolves the presenter at injection time rather than at construction, so the provider is not
    // queried until an activity exists.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReferredToExecutiveActivity instance,
      ReferredToExecutivePresenter mPresenter) {
    // Overwrites any presenter already in the field, so injecting the same activity twice replaces
    // the earlier instance.
    instance.mPresenter = mPresenter;
  }
}
