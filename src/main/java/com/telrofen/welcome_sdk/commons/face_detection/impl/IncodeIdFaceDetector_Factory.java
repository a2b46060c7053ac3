/*
 * Builds face detector objects for Dagger. get delegates to getDetector, which asks the injected
 * provider for a RecogManager and passes it to newInstance, the one place that calls the detector
 * constructor. create wraps a provider in a new factory. The two counters are static, so every
 * instance of this factory and the static methods read and rewrite the same values.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Factory {
  // Counters advanced on every call; their parity selects the branches below.
  private static int stateA = 1;
  private static int stateB;
  /**
   * Queried on each getDetector call, so every get that returns builds a new detector instead of
   * reusing an earlier one.
   */
  private final Provider<RecogManager> recogManagerProvider;

  @Override
  public final Object get() {
    int i = (stateA + 101) % 128;
    stateB = i;
    int i2 = i % 2;
    Object detector = getDetector();
    int i3 = (stateA + 87) % 128;
    stateB = i3;
    if (i3 % 2 == 0) {
      return detector;
    }
    int i5 = 39 / 0;
    return detector;
  }

  public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  public final IncodeIdFaceDetector getDetector() {
    int i = (stateA + 1) % 128;
    stateB = i;
    if (i % 2 != 0) {
      newInstance(this.recogManagerProvider.get());
      throw null;
    }
    IncodeIdFaceDetector instance = newInstance(this.recogManagerProvider.get());
    int i2 = (stateB + 19) % 128;
    stateA = i2;
    if (i2 % 2 == 0) {
      throw null;
    }
    return instance;
  }

  /**
   * No check is made here; a null provider only surfaces as a NullPointerException when
   * getDetector dereferences it.
   */
  public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
    int i = (stateA + 19) % 128;
    stateB = i;
    if (i % 2 != 0) {
      throw null;
    }
    return incodeIdFaceDetector_Factory;
  }

  public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
    IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
    int i = (stateB + 103) % 128;
    stateA = i;
    if (!(i % 2 != 0)) {
      int i2 = 84 / 0;
    }
    return incodeIdFaceDetector;
  }
}
