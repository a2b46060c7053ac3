/*
 * Exposes IdCaptureKitAndroid to the graph as an RxJava Observable. provideInstance wraps the kit
 * provider in DoubleCheck.lazy and hands that Lazy to the static providesIdCaptureKitObservable.
 * That method calls IdDetectorModule.providesIdCaptureKitObservable and null-checks the resulting
 * Observable with Preconditions.checkNotNullFromProvides. Because the module receives a Lazy,
 * creating the Observable does not force a kit to exist; the provider runs only on the first
 * Lazy.get. A new Lazy is made on each provideInstance call, so the cached kit is shared by users
 * of one Observable but not between Observables from separate get calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory<Observable<IdCaptureKitAndroid>> {
  private static int sequence = 1;
  private static int cursor;

  private final IdDetectorModule module;

  /**
   * A plain Provider. Laziness and caching are added only by the DoubleCheck.lazy wrapper built in
   * provideInstance.
   */
  private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

  public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    this.module = module;
    this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
  }

  @Override
  public Observable<IdCaptureKitAndroid> get() {
    int i = cursor + 95;
    sequence = i % 128;
    int i2 = i % 2;
    Observable<IdCaptureKitAndroid> instance = provideInstance();
    int i3 = cursor + 27;
    sequence = i3 % 128;
    if (i3 % 2 == 0)
      throw null;
    return instance;
  }

  /**
   * DoubleCheck.lazy guards the first provider call with double-checked locking. For example,
   * three Lazy.get calls from different threads on one wrapper trigger a single provider call and
   * all see the same kit.
   */
  public Observable<IdCaptureKitAndroid> provideInstance() {
    int i = sequence + 119;
    cursor = i % 128;
    int i2 = i % 2;
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = providesIdCaptureKitObservable(module, DoubleCheck.lazy(idCaptureKitAndroidLazyProvider));
    int i3 = sequence + 81;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return providesIdCaptureKitObservable;
  }

  public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(
      IdDetectorModule module, Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    int i = cursor + 25;
    sequence = i % 128;
    if (i % 2 == 0)
      throw null;
    return new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
  }

  /**
   * Accepts any Lazy, so a caller may pass an already-resolved one. The module then gets that kit
   * without a provider call.
   */
  public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(
      IdDetectorModule instance, Lazy<IdCaptureKitAndroid> idCaptureKitAndroidLazy) {
    int i = sequence + 83;
    cursor = i % 128;
    int i2 = i % 2;
    Observable<IdCaptureKitAndroid> checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKitObservable(idCaptureKitAndroidLazy));
    int i3 = sequence + 69;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
