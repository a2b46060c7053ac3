/*
 * Dagger factory that builds a BaseSignatureFormPresenter from two providers, one for the
 * repository and one for the view. get goes through getPresenter, which pulls one value from each
 * provider and passes both to newInstance, which calls the presenter constructor. Nothing is
 * cached here, so each completed call constructs a new presenter and queries both providers again;
 * whether they hand back shared objects is up to the providers.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSignatureFormPresenter_Factory implements Factory<BaseSignatureFormPresenter> {
  private static int sequence;
  private static int checkpoint = 1;

  /**
   * Both providers stay unresolved until a presenter is built, so nothing is fetched when create
   * runs.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BaseSignatureFormContract.View> viewProvider;

  public BaseSignatureFormPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BaseSignatureFormContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final BaseSignatureFormPresenter get() {
    int i = sequence + 23;
    checkpoint = i % 128;
    BaseSignatureFormPresenter baseSignatureFormPresenter;
    if ((i % 2 == 0 ? 22 : 55) != 22) {
      baseSignatureFormPresenter = getPresenter();
    } else {
      baseSignatureFormPresenter = getPresenter();
      int i1 = 41 / 0;
    }
    return baseSignatureFormPresenter;
  }

  public final BaseSignatureFormPresenter getPresenter() {
    int i = checkpoint + 113;
    sequence = i % 128;
    int i2 = i % 2;
    // The repository provider is called before the view provider because Java evaluates arguments
    // left to right; if either throws, no presenter is created.
    BaseSignatureFormPresenter baseSignatureFormPresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i3 = sequence + 21;
    checkpoint = i3 % 128;
    if ((i3 % 2 == 0 ? 1 : 0) != 0) {
      throw null;
    }
    return baseSignatureFormPresenter;
  }

  public static BaseSignatureFormPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BaseSignatureFormContract.View> viewProvider) {
    BaseSignatureFormPresenter_Factory baseSignatureFormPresenter_Factory = new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    int i = sequence + 77;
    checkpoint = i % 128;
    int i2 = i % 2;
    return baseSignatureFormPresenter_Factory;
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without consulting any
   * provider.
   */
  public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
    BaseSignatureFormPresenter baseSignatureFormPresenter = new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
    int i = checkpoint + 7;
    sequence = i % 128;
    int i2 = i % 2;
    return baseSignatureFormPresenter;
  }
}
