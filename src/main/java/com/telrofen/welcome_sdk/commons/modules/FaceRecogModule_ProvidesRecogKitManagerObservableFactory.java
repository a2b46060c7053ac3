/*
 * Exposes the RecogManager to the graph as an RxJava Observable rather than as a ready object.
 * provideInstance wraps the RecogManager provider with DoubleCheck.lazy and gives that Lazy, with
 * the module, to the static providesRecogKitManagerObservable, which calls the module and
 * null-checks the returned Observable through Preconditions.checkNotNullFromProvides. Because only
 * a Lazy is passed, building the Observable does not itself require a RecogManager; the provider
 * is asked only when Lazy.get is first called. Each provideInstance call makes a fresh Lazy, so
 * memoization holds per Observable and not across separate get calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory<Observable<RecogManager>> {
  private static int sequence = 1;
  private static int cursor;

  private final FaceRecogModule module;

  /**
   * A plain Provider. provideInstance turns it into a memoizing Lazy on every call, and the module
   * never sees the Provider itself.
   */
  private final Provider<RecogManager> recogKitManagerLazyProvider;

  public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    this.module = module;
    this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
  }

  @Override
  public Observable<RecogManager> get() {
    int i = sequence + 119;
    cursor = i % 128;
    int i2 = i % 2;
    Observable<RecogManager> instance = provideInstance();
    int i3 = sequence + 9;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * DoubleCheck.lazy makes the first Lazy.get call the provider under double-checked locking, and
   * every later get on that same Lazy returns the cached RecogManager. For example, two
   * subscribers to one Observable that both call get cause only one provider call.
   */
  public Observable<RecogManager> provideInstance() {
    int i = sequence + 13;
    cursor = i % 128;
    if (i % 2 == 0)
      return providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
    else {
      providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
      throw null;
    }
  }

  public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(
      FaceRecogModule module, Provider<RecogManager> recogKitManagerLazyProvider) {
    int i = cursor + 43;
    sequence = i % 128;
    if (i % 2 == 0)
      throw null;
    return new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module,
        recogKitManagerLazyProvider);
  }

  /**
   * Takes a Lazy rather than a RecogManager, so tests or other callers can pass any Lazy,
   * including one already resolved.
   */
  public static Observable<RecogManager> providesRecogKitManagerObservable(
      FaceRecogModule instance, Lazy<RecogManager> recogKitManagerLazy) {
    int i = cursor + 5;
    sequence = i % 128;
    int i2 = i % 2;
    Observable<RecogManager> checkNotNullFromProvides =
        Preconditions.checkNotNullFromProvides(instance.providesRecogKitManagerObservable(recogKitManagerLazy));
    if (i2 == 0)
      throw null;
    int i3 = cursor + 53;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
