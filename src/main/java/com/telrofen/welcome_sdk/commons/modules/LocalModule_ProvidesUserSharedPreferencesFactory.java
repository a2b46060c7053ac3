/*
 * Supplies the user SharedPreferences to the dependency graph. create wraps a LocalModule and an
 * Application provider in a factory, and get hands off to getPreferences, which resolves the
 * Application and passes both to the static providesUserSharedPreferences. That static method asks
 * the module for the preferences and rejects a null result. The factory caches nothing, so every
 * successful get asks the module again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private static int flowState = 1;

  private static int flowCounter;

  /**
   * The module that actually builds the preferences; it is kept so each get can call it again.
   */
  private final LocalModule module;

  /**
   * Resolved on each get rather than once at construction, so the Application is looked up lazily,
   * at the point of use.
   */
  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesUserSharedPreferencesFactory(
      LocalModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    int i = flowCounter + 103;
    flowState = i % 128;
    int i1 = i % 2;
    SharedPreferences preferences = getPreferences();
    int i2 = flowCounter + 15;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return preferences;
  }

  public final SharedPreferences getPreferences() {
    int i = flowCounter + 73;
    flowState = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 0) {
      providesUserSharedPreferences(module, applicationProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    SharedPreferences preferences = providesUserSharedPreferences(module, applicationProvider.get());
    int i1 = flowState + 19;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    return preferences;
  }

  public static LocalModule_ProvidesUserSharedPreferencesFactory create(
      LocalModule module, Provider<Application> applicationProvider) {
    LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
    int i = flowCounter + 57;
    flowState = i % 128;
    if ((i % 2 == 0 ? 41 : 8) == 41) {
      throw null;
    }
    return localModule_ProvidesUserSharedPreferencesFactory;
  }

  public static SharedPreferences providesUserSharedPreferences(LocalModule instance, Application application) {
    int i = flowState + 105;
    flowCounter = i % 128;
    int i1 = i % 2;
    SharedPreferences preferences = Preconditions.checkNotNullFromProvides(instance.providesUserSharedPreferences(application));
    int i2 = flowCounter + 37;
    flowState = i2 % 128;
    if ((i2 % 2 == 0 ? 1 : 0) != 1) {
      return preferences;
    }
    int i3 = 20 / 0;
    return preferences;
  }
}
