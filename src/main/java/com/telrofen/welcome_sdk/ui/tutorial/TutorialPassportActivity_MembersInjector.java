/*
 * Sets the presenter field of a TutorialPassportActivity from a provider given at construction.
 * create wraps the provider in an injector, and the untyped injectMembers casts its argument and
 * hands it to the typed overload. That overload fetches one presenter from the provider and passes
 * it to the static injectMPresenter, which does the assignment. stateA and stateB are static, so
 * every injector of this class and every call shares them, and each step rewrites one of them
 * modulo 128.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector {
  /**
   * The provider is queried at injection time, not at construction, so a presenter is requested
   * only when an activity is injected.
   */
  private final Provider<TutorialFrontPresenter> mPresenterProvider;
  private static int stateA = 0;
  private static int stateB = 1;

  public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    int i = stateA + 7;
    stateB = i % 128;
    int i2 = i % 2 == 0 ? 1 : 0;
    // The cast throws ClassCastException for any object that is not a TutorialPassportActivity,
    // before any field is set.
    injectMembers((TutorialPassportActivity) instance);
    if (i2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static MembersInjector<TutorialPassportActivity> create(Provider<TutorialFrontPresenter> mPresenterProvider) {
    TutorialPassportActivity_MembersInjector injector = new TutorialPassportActivity_MembersInjector(mPresenterProvider);
    int i = stateB + 7;
    stateA = i % 128;
    if ((i % 2 != 0 ? 76 : 56) != 56) {
      ((Object) null).hashCode();
      throw null;
    }
    return injector;
  }

  public final void injectMembers(TutorialPassportActivity instance) {
    int i = stateB + 33;
    stateA = i % 128;
    int i2 = i % 2;
    // One get call per injection: the value passed on is whatever the provider hands back at that
    // moment.
    injectMPresenter(instance, mPresenterProvider.get());
    int i3 = stateB + 115;
    stateA = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectMPresenter(TutorialPassportActivity instance,
      TutorialFrontPresenter mPresenter) {
    int i = stateB + 113;
    stateA = i % 128;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      instance.mPresenter = mPresenter;
    } else {
      instance.mPresenter = mPresenter;
      int i2 = 19 / 0;
    }
  }
}
