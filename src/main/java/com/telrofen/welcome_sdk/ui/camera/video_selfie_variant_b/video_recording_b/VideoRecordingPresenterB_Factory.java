/*
 * Builds VideoRecordingPresenterB instances for Dagger. The class keeps one Provider for each of
 * the presenter's five constructor arguments. Each get() asks every provider for a value and
 * passes the results to newInstance, which calls the presenter constructor. Nothing is cached
 * here, so every get() returns a new presenter. The static create and newInstance methods let
 * callers skip the instance API: create when they hold providers, newInstance when they already
 * hold the dependencies.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoRecordingPresenterB_Factory implements Factory<VideoRecordingPresenterB> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  /**
   * Supplies the Observable itself, not a kit value taken from it; this factory never subscribes,
   * so the presenter gets the stream unconsumed.
   */
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;

  private final Provider<VideoRecordingContractB.View> viewProvider;

  private final Provider<RecogManager> recogManagerProvider;

  public VideoRecordingPresenterB_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
                                          Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
                                          Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
                                          Provider<VideoRecordingContractB.View> viewProvider,
                                          Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public VideoRecordingPresenterB get() {
    // Provider calls run in the presenter's constructor parameter order. With no caching, two
    // get() calls give two presenters, each holding whatever its providers returned at that
    // moment.
    return newInstance(repositoryProvider.get(), idCaptureKitAndroidObservableProvider.get(), selfieFaceDetectorProvider.get(), viewProvider.get(), recogManagerProvider.get());
  }

  public static VideoRecordingPresenterB_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContractB.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    return new VideoRecordingPresenterB_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
  }

  /**
   * Passes the arguments on unchanged with no null checks, so any null reaches the presenter
   * constructor as is.
   */
  public static VideoRecordingPresenterB newInstance(IncodeWelcomeRepository repository,
                                                     Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
                                                     IncodeSelfieFaceDetector selfieFaceDetector,
                                                     VideoRecordingContractB.View view,
                                                     RecogManager recogManager) {
    return new VideoRecordingPresenterB(repository, idCaptureKitAndroidObservable, selfieFaceDetector, view, recogManager);
  }
}
