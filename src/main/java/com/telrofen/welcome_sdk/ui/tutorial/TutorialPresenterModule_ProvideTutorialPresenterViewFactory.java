/*
 * Dagger factory that yields the TutorialContract.View supplied by a TutorialPresenterModule. get,
 * provideView and the static provideTutorialPresenterView form a chain that ends in the module's
 * own provideTutorialPresenterView call, whose result is checked for null. Nothing is cached here,
 * so each get asks the module again. The static counters stateA and stateB are shared by all
 * instances, and each step sets one of them to the other plus a constant, modulo 128, keeping both
 * within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Factory {
  private final TutorialPresenterModule module;
  private static int stateA = 0;
  private static int stateB = 1;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    int i = stateB + 1;
    stateA = i % 128;
    int i2 = i % 2;
    // The value returned by get comes unchanged from provideView, so the null check further down
    // covers it as well.
    TutorialContract.View provideView = provideView();
    int i3 = stateA + 77;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return provideView;
  }

  public final TutorialContract.View provideView() {
    int i = stateB + 89;
    stateA = i % 128;
    TutorialContract.View provideTutorialPresenterView;
    if ((i % 2 != 0 ? 8 : 38) != 38) {
      provideTutorialPresenterView = provideTutorialPresenterView(module);
      int i2 = 10 / 0;
    } else {
      provideTutorialPresenterView = provideTutorialPresenterView(module);
    }
    int i3 = stateB + 11;
    stateA = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
      int i4 = 93 / 0;
    }
    return provideTutorialPresenterView;
  }

  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(
      TutorialPresenterModule module) {
    // Only stores the module; nothing is asked of it until get is called.
    TutorialPresenterModule_ProvideTutorialPresenterViewFactory factory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
    int i = stateB + 117;
    stateA = i % 128;
    int i2 = i % 2;
    return factory;
  }

  public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule module) {
    int i = stateB + 75;
    stateA = i % 128;
    int i2 = i % 2 != 0 ? 41 : 72;
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // chain never hands a null view to its caller.
    TutorialContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(module.provideTutorialPresenterView());
    if (i2 != 72) {
      ((Object) null).hashCode();
      throw null;
    }
    return checkNotNullFromProvides;
  }
}
