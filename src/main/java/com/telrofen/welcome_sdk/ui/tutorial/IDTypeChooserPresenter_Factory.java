/*
 * Builds IDTypeChooserPresenter objects from two providers, one for the repository and one for the
 * chooser view. Each get call pulls one value from each provider and passes both to newInstance,
 * which calls the presenter constructor. A caller that already holds both objects can call the
 * static newInstance directly.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Factory<IDTypeChooserPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<IDTypeChooserContract.View> viewProvider;

  public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IDTypeChooserPresenter get() {
    // The repository is fetched before the view, in the constructor's argument order, and neither
    // value is checked for null here.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static IDTypeChooserPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    return new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static IDTypeChooserPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
    return new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
  }
}
