/*
 * Builds the RecogManager binding for Dagger from two inputs, the Application and a
 * SharedPreferences. create stores the module and both providers. get delegates to
 * provideInstance, which fetches one value from each provider and passes them to the static
 * providesRecogKitManager. The static method calls FaceRecogModule.providesRecogKitManager and
 * runs the result through Preconditions.checkNotNullFromProvides, so a null manager becomes a
 * NullPointerException here instead of reaching the code that injects it. Nothing is memoized in
 * this class, so every get reaches the module again unless the graph wraps the factory in a scoped
 * or lazy holder.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory<RecogManager> {
  private static int cursor = 1;
  private static int sequence;

  private final FaceRecogModule module;

  /**
   * Gives the Android context handed to the module, the first argument of providesRecogKitManager.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Gives the preferences store handed to the module, the second argument.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RecogManager get() {
    int i = sequence + 69;
    cursor = i % 128;
    RecogManager instance;
    if (i % 2 == 0) {
      instance = provideInstance();
      int i2 = 1 / 0;
    } else {
      instance = provideInstance();
    }
    int i3 = cursor + 93;
    sequence = i3 % 128;
    if (i3 % 2 != 0)
      throw null;
    return instance;
  }

  /**
   * Java evaluates arguments left to right, so the application provider is queried before the
   * preferences provider on every call.
   */
  public RecogManager provideInstance() {
    int i = sequence + 89;
    cursor = i % 128;
    int i2 = i % 2;
    RecogManager providesRecogKitManager =
        providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
    int i3 = cursor + 25;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return providesRecogKitManager;
  }

  public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    int i = cursor + 3;
    sequence = i % 128;
    if (i % 2 != 0)
      throw null;
    return new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider,
        sharedPreferencesProvider);
  }

  /**
   * Static entry used by provideInstance. The module instance must be non-null, because its method
   * is invoked directly on it.
   */
  public static RecogManager providesRecogKitManager(FaceRecogModule instance, Application context,
      SharedPreferences preferences) {
    int i = cursor + 31;
    sequence = i % 128;
    int i2 = i % 2;
    RecogManager checkNotNullFromProvides =
        Preconditions.checkNotNullFromProvides(instance.providesRecogKitManager(context, preferences));
    int i3 = cursor + 67;
    sequence = i3 % 128;
    if (i3 % 2 == 0)
      return checkNotNullFromProvides;
    else {
      throw null;
    }
  }
}
