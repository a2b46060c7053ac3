/*
 * Builds ProcessIdPresenter instances by taking a repository and a view from two providers and
 * passing both to the presenter constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Factory<ProcessIdPresenter> {
  private final Provider<IncodeWelcomeRepository> repoProvider;

  private final Provider<ProcessIdContract.View> viewProvider;

  public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    this.repoProvider = repoProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProcessIdPresenter get() {
    // Each call asks both providers again and constructs a new presenter. Nothing is cached here,
    // so any reuse must come from whoever wraps this factory.
    return newInstance(repoProvider.get(), viewProvider.get());
  }

  public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    return new ProcessIdPresenter_Factory(repoProvider, viewProvider);
  }

  /**
   * Lets callers that already hold a repository and a view build the presenter directly, without
   * providers.
   */
  public static ProcessIdPresenter newInstance(IncodeWelcomeRepository repo, ProcessIdContract.View view) {
    return new ProcessIdPresenter(repo, view);
  }
}
