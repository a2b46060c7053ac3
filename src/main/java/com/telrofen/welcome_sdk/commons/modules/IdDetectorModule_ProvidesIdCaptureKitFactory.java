/*
 * Supplies the IdCaptureKitAndroid binding, built by IdDetectorModule from the Application and a
 * SharedPreferences. create stores the module and both providers. get calls provideInstance, which
 * reads one value from each provider and passes them to the static providesIdCaptureKit. That
 * method calls the module and runs the result through Preconditions.checkNotNullFromProvides, so a
 * null kit becomes a NullPointerException at this step. The factory keeps no instance, so repeated
 * gets rebuild the kit unless the graph adds scoping around it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory<IdCaptureKitAndroid> {
  private static int sequence = 1;
  private static int cursor;

  private final IdDetectorModule module;

  /**
   * Gives the context that providesIdCaptureKit receives first.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Gives the preferences that providesIdCaptureKit receives second.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IdCaptureKitAndroid get() {
    int i = cursor + 87;
    sequence = i % 128;
    int i2 = i % 2;
    IdCaptureKitAndroid instance = provideInstance();
    int i3 = cursor + 23;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * Both providers are read for every kit built. With unscoped providers, this can mean new
   * upstream objects each time.
   */
  public IdCaptureKitAndroid provideInstance() {
    int i = cursor + 13;
    sequence = i % 128;
    int i2 = i % 2;
    IdCaptureKitAndroid providesIdCaptureKit = providesIdCaptureKit(module, applicationProvider.get(), sharedPreferencesProvider.get());
    int i3 = cursor + 99;
    sequence = i3 % 128;
    if (i3 % 2 != 0)
      return providesIdCaptureKit;
    else {
      throw null;
    }
  }

  public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    int i = sequence + 21;
    cursor = i % 128;
    if (i % 2 != 0)
      throw null;
    return new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  /**
   * The module instance must be non-null, since its method is called on it directly. The check
   * applies only to the returned kit, not to the application or preferences arguments.
   */
  public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule instance,
      Application application, SharedPreferences sharedPreferences) {
    int i = sequence + 59;
    cursor = i % 128;
    int i2 = i % 2;
    IdCaptureKitAndroid checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKit(application, sharedPreferences));
    if (i2 == 0) {
      int i3 = sequence + 51;
      cursor = i3 % 128;
      int i4 = i3 % 2;
      return checkNotNullFromProvides;
    }
    throw null;
  }
}
