/*
 * Supplies a PublishSubject of ProgressState by delegating to
 * NetworkModule.providesDownloadProgressBus, and exposes it to Dagger through the Factory
 * interface.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory<PublishSubject<ProgressState>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ProgressState> get() {
    // Each call asks the module again, and nothing here caches the result, so any sharing of one
    // subject has to come from the module or from whoever holds this factory.
    return providesDownloadProgressBus(module);
  }

  public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
  }

  public static PublishSubject<ProgressState> providesDownloadProgressBus(NetworkModule instance) {
    // If the module returns null, this throws NullPointerException instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressBus());
  }
}
