/*
 * Supplies the selfie face detector to Dagger's object graph. create wraps a FaceDetectorModule
 * and a RecogManager provider in a factory, and each get goes through provideInstance.
 * provideInstance pulls a RecogManager from the provider and hands it, with the module, to the
 * static provideSelfieFaceDetector. That method calls the module's own provides method and passes
 * the result through Preconditions.checkNotNullFromProvides, so a null detector from the module
 * fails at this point with a NullPointerException. The factory caches nothing itself, so any reuse
 * of one detector has to come from scoping applied by whatever wraps this factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory<IncodeSelfieFaceDetector> {
  private static int sequence = 1;
  private static int cursor;

  private final FaceDetectorModule module;

  /**
   * Read once per provideInstance call. Whether that returns a new or a shared RecogManager
   * depends on the provider the graph passed in, not on this class.
   */
  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeSelfieFaceDetector get() {
    int i = cursor + 109;
    sequence = i % 128;
    int i2 = i % 2;
    IncodeSelfieFaceDetector instance = provideInstance();
    int i3 = cursor + 105;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * Reads the provider before calling into the module, so a RecogManager is obtained even when the
   * module then fails.
   */
  public IncodeSelfieFaceDetector provideInstance() {
    int i = sequence + 41;
    cursor = i % 128;
    if (i % 2 == 0)
      return provideSelfieFaceDetector(module, recogManagerProvider.get());
    else {
      provideSelfieFaceDetector(module, recogManagerProvider.get());
      throw null;
    }
  }

  public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(
      FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
    int i = sequence + 13;
    cursor = i % 128;
    int i2 = i % 2;
    return new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
  }

  /**
   * Static, so a caller can run the module method with an explicit module and RecogManager without
   * building a factory.
   */
  public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    int i = sequence + 85;
    cursor = i % 128;
    int i2 = i % 2;
    IncodeSelfieFaceDetector detector = Preconditions.checkNotNullFromProvides(instance.provideSelfieFaceDetector(recogManager));
    int i3 = sequence + 29;
    cursor = i3 % 128;
    int i4 = i3 % 2;
    return detector;
  }
}
