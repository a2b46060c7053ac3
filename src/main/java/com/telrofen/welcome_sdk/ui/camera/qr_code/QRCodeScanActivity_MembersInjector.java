/*
 * Injects a QRCodeScanActivity's dependencies by pulling one VideoStreamingManager and one
 * QRCodeScanPresenter from the stored providers and writing them into the activity. The untyped
 * interface method casts its argument and hands it to the typed injectMembers. The typed method
 * sets the manager through CameraActivity_MembersInjector's static helper, then sets the presenter
 * through injectQrCodeScanPresenter. The two static counters are shared by every instance, and
 * each method steps them modulo 128, so both stay in 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
  // Counters driving the parity checks that guard the throwing branches.
  private static int counterA;
  /**
   * get() is called once for each injection, so the provider decides whether the activity gets a
   * fresh or a shared manager.
   */
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private static int counterB = 1;
  private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

  @Override
  public final void injectMembers(Object o) {
    int i = counterA + 89;
    counterB = i % 128;
    boolean even = i % 2 == 0;
    injectMembers((QRCodeScanActivity) o);
    if (even) {
      throw null;
    }
    int i2 = counterA + 107;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      int unused = 65 / 0;
    }
  }

  public QRCodeScanActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
  }

  /**
   * Besides building the injector, this steps counterB from counterA plus 13, modulo 128.
   */
  public static MembersInjector<QRCodeScanActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
    QRCodeScanActivity_MembersInjector qRCodeScanActivity_MembersInjector = new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider, qrCodeScanPresenterProvider);
    int i = counterA + 13;
    counterB = i % 128;
    int i2 = i % 2;
    return qRCodeScanActivity_MembersInjector;
  }

  public final void injectMembers(QRCodeScanActivity instance) {
    // With counterB at 1, i is 6, so counterA becomes 6 and the else path runs; both paths inject
    // the manager before the presenter.
    int i = counterB + 5;
    counterA = i % 128;
    if (i % 2 != 0) {
      CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
      injectQrCodeScanPresenter(instance, qrCodeScanPresenterProvider.get());
      Object obj = null;
      obj.hashCode();
    } else {
      CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
      injectQrCodeScanPresenter(instance, qrCodeScanPresenterProvider.get());
      int i2 = counterB + 33;
      counterA = i2 % 128;
      if (i2 % 2 == 0) {
        Object obj2 = new Object();
        obj2.hashCode();
      }
    }
  }

  public static void injectQrCodeScanPresenter(QRCodeScanActivity instance,
      QRCodeScanPresenter qrCodeScanPresenter) {
    int i = counterA + 125;
    counterB = i % 128;
    int i2 = i % 2;
    // The field is assigned directly, so it must be visible to this package; a null presenter is
    // stored unchanged.
    instance.qrCodeScanPresenter = qrCodeScanPresenter;
    int i3 = counterB + 61;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
  }
}
