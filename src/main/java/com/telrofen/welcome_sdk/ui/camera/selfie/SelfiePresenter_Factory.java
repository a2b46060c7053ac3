/*
 * Builds SelfiePresenter instances for Dagger dependency injection. The generated graph calls
 * create with four providers. Each get call then asks every provider for a value and passes the
 * four results to newInstance, which calls the presenter constructor in the same order. Callers
 * that already hold the dependencies can call newInstance directly.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfiePresenter_Factory implements Factory<SelfiePresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

  private final Provider<RecogManager> recogManagerProvider;

  /**
   * Supplies the view the presenter drives. Like the other providers it is queried on every get,
   * so whether the same object comes back is up to the provider.
   */
  private final Provider<SelfieContract.View> viewProvider;

  public SelfiePresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.recogManagerProvider = recogManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelfiePresenter get() {
    // A new presenter is constructed on each call, and the factory keeps no instance.
    return newInstance(incodeWelcomeRepositoryProvider.get(), faceDetectorProvider.get(), recogManagerProvider.get(), viewProvider.get());
  }

  public static SelfiePresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    return new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
  }

  public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      IncodeSelfieFaceDetector faceDetector, RecogManager recogManager,
      SelfieContract.View view) {
    return new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
  }
}
