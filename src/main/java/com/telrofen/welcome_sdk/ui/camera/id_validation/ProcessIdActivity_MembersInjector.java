/*
 * Dagger member injector that puts a ProcessIdPresenter into an existing ProcessIdActivity by
 * writing its mPresenter field. It takes the presenter from the Provider it was built with, so it
 * runs after the activity is constructed.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
  private final Provider<ProcessIdPresenter> mPresenterProvider;

  public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessIdActivity> create(
      Provider<ProcessIdPresenter> mPresenterProvider) {
    return new ProcessIdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessIdActivity instance) {
    // Asks the provider on every injection, so each activity gets whatever the provider returns at
    // that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProcessIdActivity instance,
      ProcessIdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
