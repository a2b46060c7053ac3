/*
 * Gives Dagger a BarcodeDetector by resolving the Application provider and delegating to
 * LocalModule.createBarcodeDetector. The static helper can also be called with an Application that
 * is already resolved, and it rejects a null detector. create() is a static way to build the
 * factory from the module and the provider.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements Factory<BarcodeDetector> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_CreateBarcodeDetectorFactory(final LocalModule module,
      final Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeDetector get() {
    // The provider is resolved on every call. The single shared detector comes from the @Singleton
    // scope in the component, not from this factory.
    return createBarcodeDetector(module, applicationProvider.get());
  }

  public static LocalModule_CreateBarcodeDetectorFactory create(final LocalModule module,
      final Provider<Application> applicationProvider) {
    return new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
  }

  public static BarcodeDetector createBarcodeDetector(final LocalModule instance,
      final Application application) {
    // A null return from the module becomes a NullPointerException here instead of reaching an
    // injection site.
    final BarcodeDetector barcodeDetector = Preconditions.checkNotNullFromProvides(instance.createBarcodeDetector(application));
    return barcodeDetector;
  }
}
