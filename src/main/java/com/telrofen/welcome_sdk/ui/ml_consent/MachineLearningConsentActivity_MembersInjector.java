/*
 * Fills the presenter field of a MachineLearningConsentActivity that already exists: injectMembers
 * takes one presenter from the stored provider and passes it to injectPresenter, which writes it
 * straight into the field.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineLearningConsentActivity_MembersInjector
    implements MembersInjector<MachineLearningConsentActivity> {
  private final Provider<MachineLearningConsentPresenter> presenterProvider;

  public MachineLearningConsentActivity_MembersInjector(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineLearningConsentActivity> create(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    return new MachineLearningConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineLearningConsentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MachineLearningConsentActivity instance,
      MachineLearningConsentPresenter presenter) {
    // This is a plain field write, so presenter must be visible from this package, and it stays
    // unset until injectMembers runs.
    instance.presenter = presenter;
  }
}
