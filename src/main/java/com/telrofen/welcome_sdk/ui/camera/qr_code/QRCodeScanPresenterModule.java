/*
 * Hands the QR scanning screen's view to a Dagger graph: the constructor keeps the view, and the
 * provider method returns that same instance on every request.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.Module;
import dagger.Provides;

@Module
public class QRCodeScanPresenterModule {

    private final QRCodeScanContract.View mView;

    public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
        mView = view;
    }

    @Provides
    QRCodeScanContract.View provideQRCodeScanView() {
        return mView;
    }
}
