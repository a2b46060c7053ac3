/*
 * Supplies the Application to Dagger. create wraps an ApplicationModule, get delegates to
 * createApplication, and that calls the static providesApplication with the stored module. The
 * static method asks the module for its Application and passes it through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null. The static counters stateB and stateC are shared by all instances of this factory and
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateB;
  private static int stateC = 1;


  /**
   * Module whose providesApplication yields the value; set once in the constructor and read on
   * every get.
   */
  private final ApplicationModule module;

  @Override
  public final Application get() {
    int i = stateC + 59;
    stateB = i % 128;
    int i2 = i % 2;
    Application createApplication = createApplication();
    int i3 = stateB + 85;
    stateC = i3 % 128;
    if ((i3 % 2 == 0 ? '/' : 'M') != 'M') {
      ((Object) null).hashCode();
      throw null;
    }
    return createApplication;
  }

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public final Application createApplication() {
    // Each counter step keeps the sum modulo 128: with stateB at its default 0, this call sets
    // stateC to 101.
    int i = stateB + 101;
    stateC = i % 128;
    int i2 = i % 2;
    Application providesApplication = providesApplication(module);
    int i3 = stateB + 79;
    stateC = i3 % 128;
    if ((i3 % 2 == 0 ? '0' : 'I') != 'I') {
      int i4 = 42 / 0;
    }
    return providesApplication;
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    ApplicationModule_ProvidesApplicationFactory providesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(module);
    int i = stateC + 23;
    stateB = i % 128;
    int i2 = i % 2;
    return providesApplicationFactory;
  }

  public static Application providesApplication(ApplicationModule instance) {
    int i = stateB + 79;
    stateC = i % 128;
    int i2 = i % 2;
    Application checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesApplication());
    int i3 = stateC + 123;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
