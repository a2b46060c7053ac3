/*
 * Fills the mPresenter field of a GeolocationActivity from a presenter Provider, as a Dagger
 * members injector. create wraps the provider in a new injector. The untyped injectMembers casts
 * its argument and hands it to the typed overload, which asks the provider for a presenter on each
 * call and passes it to the static injectMPresenter. The methods other than the constructor also
 * step two static counters shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeolocationActivity_MembersInjector implements MembersInjector {
  // Control-flow counters; certain parities deliberately throw.
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * Queried again on every injection, so whether activities share one presenter depends on the
   * provider's scope.
   */
  private final Provider<GeolocationPresenter> mPresenterProvider;

  @Override // dagger.MembersInjector
  public final void injectMembers(Object instance) {
    int i = counterA + 119;
    // The % 128 keeps both counters in 0..127; from the initial counterA of 0, i is 119 and
    // counterB becomes 119.
    counterB = i % 128;
    int i1 = i % 2 == 0 ? 59 : 69;
    // The cast throws ClassCastException if anything other than a GeolocationActivity is passed.
    injectMembers((GeolocationActivity) instance);
    if (i1 != 69) {
      ((Object) null).hashCode();
      throw null;
    }
    int i2 = counterB + 9;
    counterA = i2 % 128;
    int i3 = i2 % 2;
  }

  public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> mPresenterProvider) {
    GeolocationActivity_MembersInjector geolocationActivity_MembersInjector = new GeolocationActivity_MembersInjector(mPresenterProvider);
    int i = counterB + 99;
    counterA = i % 128;
    if ((i % 2 != 0 ? 67 : 35) != 35) {
      int i1 = 86 / 0;
    }
    return geolocationActivity_MembersInjector;
  }

  public final void injectMembers(GeolocationActivity geolocationActivity) {
    int i = counterA + 55;
    counterB = i % 128;
    if ((i % 2 == 0 ? 21 : 18) == 21) {
      injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
      throw null;
    }
    injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
    int i1 = counterB + 93;
    counterA = i1 % 128;
    if ((i1 % 2 != 0 ? 66 : 14) == 66) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Static, so a presenter obtained by any means can be set without building an injector.
   */
  public static void injectMPresenter(GeolocationActivity geolocationActivity, GeolocationPresenter geolocationPresenter) {
    int i = counterB + 81;
    counterA = i % 128;
    int i1 = i % 2;
    // The presenter is stored in mPresenter as given, with no null check.
    geolocationActivity.mPresenter = geolocationPresenter;
    int i2 = counterA + 71;
    counterB = i2 % 128;
    int i3 = i2 % 2;
  }
}
