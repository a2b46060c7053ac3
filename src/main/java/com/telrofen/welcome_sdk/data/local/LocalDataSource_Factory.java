/*
 * Dagger factory that builds LocalDataSource objects from three injected providers: an
 * Application, SharedPreferences and a WelcomeDatabase. Dagger calls get(), which delegates to
 * getLocalDataSource(). That method takes one value from each provider and hands the three to the
 * static newInstance(), which runs the LocalDataSource constructor. create() wraps the providers
 * in a new factory. newInstance() can also be called directly when the dependencies are already at
 * hand. Static counters shared by all instances are recomputed modulo 128 on each of these calls.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory {
  // Control-flow counters maintained by the obfuscation layer.
  private static int invocationCounter = 1;

  /**
   * Written by every method as (invocationCounter + constant) % 128, so it stays within 0..127;
   * for example, with invocationCounter at its start value 1, get() sets it to (1 + 87) % 128 =
   * 88. invocationCounter itself is rewritten only in getLocalDataSource().
   */
  private static int branchCounter;

  /**
   * Providers are stored rather than values, so each get() asks them afresh; whether that yields a
   * new or a shared object depends on how each provider is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    int tick = invocationCounter + 87;
    branchCounter = tick % 128;
    if (tick % 2 != 0) {
      getLocalDataSource();
      ((Object) null).hashCode();
      throw null;
    }
    return getLocalDataSource();
  }

  /**
   * Queries each provider once per call, in the order application, preferences, database, and
   * passes the results positionally to newInstance().
   */
  public final LocalDataSource getLocalDataSource() {
    int tick = invocationCounter + 71;
    branchCounter = tick % 128;
    if (tick % 2 != 0) {
      newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    LocalDataSource source = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(),
        databaseProvider.get());
    int after = branchCounter + 77;
    invocationCounter = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return source;
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    LocalDataSource_Factory factory = new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    int tick = invocationCounter + 29;
    branchCounter = tick % 128;
    return factory;
  }

  /**
   * Skips the providers entirely: the caller supplies concrete dependencies and gets a freshly
   * constructed LocalDataSource.
   */
  public static LocalDataSource newInstance(Application context,
      SharedPreferences sharedPreferences, WelcomeDatabase database) {
    LocalDataSource source = new LocalDataSource(context, sharedPreferences, database);
    int tick = invocationCounter + 93;
    branchCounter = tick % 128;
    if (tick % 2 != 0) {
      int trap = 45 / 0;
    }
    return source;
  }
}
