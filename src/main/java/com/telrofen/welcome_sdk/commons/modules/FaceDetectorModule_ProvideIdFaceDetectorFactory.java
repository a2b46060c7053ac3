/*
 * Supplies the ID face detector to Dagger. create wraps a FaceDetectorModule and a RecogManager
 * provider; get calls createIdFaceDetector, which fetches the RecogManager and passes it with the
 * module to the static provideIdFaceDetector. That method lets the module build the detector and
 * passes the result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException on null. The static counters stateA and stateE are shared by all instances
 * and change on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory<IncodeIdFaceDetector> {
  // Counters driven by the inserted opaque arithmetic
  private static int stateA = 1;
  private static int stateE;


  /**
   * Module whose provideIdFaceDetector builds a fresh detector around the manager.
   */
  private final FaceDetectorModule module;

  /**
   * Queried on every get, so each detector receives the manager bound at that moment.
   */
  private final Provider<RecogManager> recogManagerProvider;


  @Override
  public final IncodeIdFaceDetector get() {
    // Counter step: with stateE at its default 0 the sum is 21, so stateA becomes 21.
    int i = stateE + 21;
    stateA = i % 128;
    int i2 = i % 2;
    IncodeIdFaceDetector createIdFaceDetector = createIdFaceDetector();
    int i3 = stateE + 69;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return createIdFaceDetector;
  }

  public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  public final IncodeIdFaceDetector createIdFaceDetector() {
    int i = stateE + 41;
    stateA = i % 128;
    if ((i % 2 == 0 ? (char) 16 : 'O') == 16) {
      provideIdFaceDetector(module, recogManagerProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return provideIdFaceDetector(module, recogManagerProvider.get());
  }

  public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    FaceDetectorModule_ProvideIdFaceDetectorFactory provideIdFaceDetectorFactory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
    // With stateA at its initial 1 the sum is 116, so stateE becomes 116.
    int i = stateA + 115;
    stateE = i % 128;
    int i2 = i % 2;
    return provideIdFaceDetectorFactory;
  }

  public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    int i = stateA + 67;
    stateE = i % 128;
    int i2 = i % 2;
    IncodeIdFaceDetector provideIdFaceDetector = Preconditions.checkNotNullFromProvides(instance.provideIdFaceDetector(recogManager));
    int i3 = stateE + 117;
    stateA = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provideIdFaceDetector;
  }
}
