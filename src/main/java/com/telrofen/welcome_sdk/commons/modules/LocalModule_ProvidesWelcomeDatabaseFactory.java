/*
 * Supplies the WelcomeDatabase to the dependency graph. create wraps a LocalModule and an
 * Application provider, and get goes through getDatabase, which resolves the Application and calls
 * the static providesWelcomeDatabase. The database itself comes from the module's
 * providesWelcomeDatabase, and a null result is rejected. Nothing is cached here, so any
 * single-instance behaviour has to come from the module or from the component's scoping.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory<WelcomeDatabase> {
  private static int flowState;

  private static int flowCounter = 1;

  /**
   * The module that builds the database; every lookup goes through it.
   */
  private final LocalModule module;

  /**
   * Queried each time a database is requested instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeDatabase get() {
    int i = flowState + 41;
    flowCounter = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      getDatabase();
      ((Object) null).hashCode();
      throw null;
    }
    WelcomeDatabase database = getDatabase();
    int i1 = flowCounter + 61;
    flowState = i1 % 128;
    int i2 = i1 % 2;
    return database;
  }

  public final WelcomeDatabase getDatabase() {
    int i = flowCounter + 19;
    flowState = i % 128;
    WelcomeDatabase database;
    if ((i % 2 != 0 ? 34 : 29) != 29) {
      database = providesWelcomeDatabase(this.module, this.applicationProvider.get());
      int i1 = 1 / 0;
    } else {
      database = providesWelcomeDatabase(this.module, this.applicationProvider.get());
    }
    int i1 = flowState + 55;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    return database;
  }

  public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    LocalModule_ProvidesWelcomeDatabaseFactory localModule_ProvidesWelcomeDatabaseFactory = new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    int i = flowState + 11;
    flowCounter = i % 128;
    int i1 = i % 2;
    return localModule_ProvidesWelcomeDatabaseFactory;
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides turns a null returned by the
   * module into an exception instead of injecting null.
   */
  public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance,
      Application application) {
    int i = flowCounter + 45;
    flowState = i % 128;
    int i1 = i % 2 != 0 ? 94 : 88;
    WelcomeDatabase database = Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
    if (i1 == 94) {
      ((Object) null).hashCode();
      throw null;
    }
    return database;
  }
}
