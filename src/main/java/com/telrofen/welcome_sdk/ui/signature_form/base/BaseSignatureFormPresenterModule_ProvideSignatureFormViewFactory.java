/*
 * Dagger factory that supplies the view by delegating to a BaseSignatureFormPresenterModule: get
 * calls getView, which calls the static provideSignatureFormView, which asks the module for its
 * view and rejects a null result through Preconditions.checkNotNullFromProvides. The module passed
 * to create or the constructor is held for the factory's lifetime, and each get returns whatever
 * that module provides at the time.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Factory<BaseSignatureFormContract.View> {
  /**
   * Static counters shared across all instances of this factory and rewritten modulo 128 by its
   * methods, the static ones included.
   */
  private static int sequence;
  private static int checkpoint = 1;
  private final BaseSignatureFormPresenterModule module;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
  public final BaseSignatureFormContract.View get() {
    int i = checkpoint + 13;
    sequence = i % 128;
    int i1 = i % 2;
    BaseSignatureFormContract.View view = getView();
    int i2 = sequence + 33;
    checkpoint = i2 % 128;
    if ((i2 % 2 == 0 ? 25 : 52) != 52) {
      ((Object) null).hashCode();
      throw null;
    }
    return view;
  }

  public final BaseSignatureFormContract.View getView() {
    int i = checkpoint + 119;
    sequence = i % 128;
    int i1 = i % 2;
    BaseSignatureFormContract.View view = provideSignatureFormView(this.module);
    int i2 = sequence + 25;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    return view;
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(BaseSignatureFormPresenterModule module) {
    BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory baseSignatureFormPresenterModule_ProvideSignatureFormViewFactory = new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
    int i = checkpoint + 89;
    sequence = i % 128;
    int i2 = i % 2;
    return baseSignatureFormPresenterModule_ProvideSignatureFormViewFactory;
  }

  /**
   * Works without a factory instance; a null view from the module makes checkNotNullFromProvides
   * throw a NullPointerException here instead of being returned.
   */
  public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule instance) {
    int i = sequence + 11;
    checkpoint = i % 128;
    int i2 = i % 2;
    BaseSignatureFormContract.View baseSignatureFormView = Preconditions.checkNotNullFromProvides(instance.provideSignatureFormView());
    int i3 = checkpoint + 39;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return baseSignatureFormView;
  }
}
