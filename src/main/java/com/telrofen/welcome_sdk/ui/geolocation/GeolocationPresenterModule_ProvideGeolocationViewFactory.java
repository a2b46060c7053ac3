/*
 * Supplies the geolocation view by delegating to a GeolocationPresenterModule, as a Dagger
 * factory. get calls createView, which calls the static provideGeolocationView with the stored
 * module. That method asks the module for its view and passes it through
 * Preconditions.checkNotNullFromProvides, so a null from the module surfaces as an exception
 * instead of a null binding.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Factory {
  // Control-flow counters; certain parities deliberately throw.
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * The module owns the view; this factory keeps no view of its own and asks the module again on
   * each get.
   */
  private final GeolocationPresenterModule module;

  @Override // javax.inject.Provider
  public final Object get() {
    int i = counterA + 13;
    counterB = i % 128;
    GeolocationContract.View view;
    if ((i % 2 == 0 ? 70 : 48) != 70) {
      view = createView();
    } else {
      view = createView();
      int i1 = 41 / 0;
    }
    return view;
  }

  public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule geolocationPresenterModule) {
    this.module = geolocationPresenterModule;
  }

  public final GeolocationContract.View createView() {
    int i = counterA + 59;
    counterB = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      provideGeolocationView(this.module);
      ((Object) null).hashCode();
      throw null;
    }
    GeolocationContract.View provideGeolocationView = provideGeolocationView(this.module);
    int i1 = counterB + 65;
    counterA = i1 % 128;
    int i2 = i1 % 2;
    return provideGeolocationView;
  }

  /**
   * Static construction path; apart from counter updates it only wraps the module in a new
   * factory.
   */
  public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule geolocationPresenterModule) {
    GeolocationPresenterModule_ProvideGeolocationViewFactory geolocationPresenterModule_ProvideGeolocationViewFactory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(geolocationPresenterModule);
    int i = counterB + 87;
    counterA = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return geolocationPresenterModule_ProvideGeolocationViewFactory;
  }

  /**
   * Static, so a caller holding a module can obtain the checked view without a factory instance.
   */
  public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule geolocationPresenterModule) {
    int i = counterB + 77;
    counterA = i % 128;
    int i1 = i % 2 != 0 ? 1 : 0;
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the same reference.
    GeolocationContract.View view = Preconditions.checkNotNullFromProvides(geolocationPresenterModule.provideGeolocationView());
    if (i1 == 1) {
      ((Object) null).hashCode();
      throw null;
    }
    return view;
  }
}
