/*
 * Creates selfie face detector objects for Dagger along the path get, then getDetector, then
 * newInstance. getDetector fetches a RecogManager from the injected provider, and newInstance
 * constructs the detector from it. create returns a new factory around the given provider, so
 * several factories can exist, and all of them share the static counters.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Factory {
  // Counters advanced on every call; their parity selects the branches below.
  private static int stateA = 1;
  private static int stateB;
  /**
   * Read once per getDetector call and never cached, so two get calls yield two distinct detectors
   * built from whatever RecogManager the provider returns each time.
   */
  private final Provider<RecogManager> recogManagerProvider;

  @Override
  public final Object get() {
    int i = (stateA + 113) % 128;
    stateB = i;
    int i2 = i % 2;
    Object detector = getDetector();
    int i3 = (stateA + 29) % 128;
    stateB = i3;
    int i4 = i3 % 2;
    return detector;
  }

  public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  public final IncodeSelfieFaceDetector getDetector() {
    int i = (stateA + 3) % 128;
    stateB = i;
    int i2 = i % 2;
    IncodeSelfieFaceDetector instance = newInstance(this.recogManagerProvider.get());
    int i3 = (stateA + 55) % 128;
    stateB = i3;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * Only stores the provider; nothing is fetched from it until get runs.
   */
  public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
    int i = (stateB + 69) % 128;
    stateA = i;
    int i2 = i % 2;
    return incodeSelfieFaceDetector_Factory;
  }

  public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
    IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
    int i = (stateB + 77) % 128;
    stateA = i;
    if (i % 2 == 0) {
      throw null;
    }
    return incodeSelfieFaceDetector;
  }
}
