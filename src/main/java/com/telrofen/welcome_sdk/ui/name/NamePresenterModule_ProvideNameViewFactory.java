/*
 * Dagger factory that supplies the NameContract.View declared by NamePresenterModule. get goes
 * through resolveView, which passes the stored module to the static provideNameView. That method
 * calls module.provideNameView() and runs the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module becomes a NullPointerException
 * rather than an injected null. Nothing is cached, so each request asks the module again.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamePresenterModule_ProvideNameViewFactory implements Factory {
  private static int counter;

  private static int seed = 1;

  /**
   * Module given at construction; every view request made through get is delegated to it.
   */
  private final NamePresenterModule module;

  @Override
  public final Object get() {
    int i = seed + 123;
    counter = i % 128;
    if (i % 2 != 0) {
      resolveView();
      ((Object) null).hashCode();
      throw null;
    }
    com.telrofen.welcome_sdk.ui.name.NameContract.View view = resolveView();
    int i3 = seed + 1;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  public final NameContract.View resolveView() {
    int i = counter + 29;
    seed = i % 128;
    if (i % 2 == 0) {
      provideNameView(this.module);
      ((Object) null).hashCode();
      throw null;
    }
    return provideNameView(this.module);
  }

  /**
   * Wraps the constructor only; the module is stored as given, with no null check at this point.
   */
  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    int i = counter + 113;
    seed = i % 128;
    int i2 = i % 2;
    com.telrofen.welcome_sdk.ui.name.NamePresenterModule_ProvideNameViewFactory factory = new com.telrofen.welcome_sdk.ui.name.NamePresenterModule_ProvideNameViewFactory(module);
    return factory;
  }

  /**
   * Static, so other code can obtain the module's view without a factory instance.
   */
  public static NameContract.View provideNameView(NamePresenterModule module) {
    int i = seed + 49;
    counter = i % 128;
    int i2 = i % 2;
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws when
    // the @Provides method returned null.
    com.telrofen.welcome_sdk.ui.name.NameContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(module.provideNameView());
    int i3 = counter + 125;
    seed = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return checkNotNullFromProvides;
  }
}
