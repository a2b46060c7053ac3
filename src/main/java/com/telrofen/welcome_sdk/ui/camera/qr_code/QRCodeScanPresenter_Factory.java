/*
 * Builds a QRCodeScanPresenter for Dagger from three providers: the repository, the barcode
 * detector and the scan view. get() takes one value from each provider and passes them to
 * newInstance, which calls the presenter constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Factory<QRCodeScanPresenter> {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<BarcodeDetector> barcodeDetectorProvider;
    private final Provider<QRCodeScanContract.View> viewProvider;

    public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BarcodeDetector> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.barcodeDetectorProvider = barcodeDetectorProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public QRCodeScanPresenter get() {
        // Each call reads every provider again and this factory caches nothing, so whether
        // presenters share a repository or detector depends only on how those providers are
        // scoped.
        return newInstance(incodeWelcomeRepositoryProvider.get(), barcodeDetectorProvider.get(), viewProvider.get());
    }

    public static QRCodeScanPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BarcodeDetector> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider) {
        return new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
    }

    /**
     * Takes already-built dependencies in the presenter constructor's order (repository, detector,
     * view), so callers can build a presenter without any Provider objects.
     */
    public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
        return new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
    }
}
