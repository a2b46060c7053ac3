/*
 * Builds a VideoRecordingPresenter for Dagger from five providers: a repository, an RxJava
 * Observable of the recognition kit, a selfie face detector, the view and a RecogManager. create
 * only stores the providers. Each get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the constructor. Nothing is cached here, so every
 * get() yields a new presenter, and whether its dependencies are shared depends on the providers
 * passed in.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Factory<VideoRecordingPresenter> {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  /**
   * The presenter is handed the Observable stream itself rather than a resolved kit instance.
   */
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;

  private final Provider<VideoRecordingContract.View> viewProvider;

  private final Provider<RecogManager> recogManagerProvider;

  public VideoRecordingPresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public VideoRecordingPresenter get() {
    // Providers are queried in argument order, from the repository first to recogManager last.
    // That order must match newInstance's parameter list, since a swap between same-typed slots
    // would not be caught.
    return newInstance(
        repositoryProvider.get(),
        idCaptureKitAndroidObservableProvider.get(),
        selfieFaceDetectorProvider.get(),
        viewProvider.get(),
        recogManagerProvider.get());
  }

  public static VideoRecordingPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    return new VideoRecordingPresenter_Factory(
        repositoryProvider,
        idCaptureKitAndroidObservableProvider,
        selfieFaceDetectorProvider,
        viewProvider,
        recogManagerProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build a presenter without
   * wrapping them in providers. It is the only place in this class that calls the presenter
   * constructor.
   */
  public static VideoRecordingPresenter newInstance(
      IncodeWelcomeRepository repository, Observable<IdCaptureKitAndroid> recogKitObservable, IncodeSelfieFaceDetector faceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
    return new VideoRecordingPresenter(repository, recogKitObservable, faceDetector, view, recogManager);
  }
}
