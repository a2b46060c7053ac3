/*
 * Adapts QRCodeScanPresenterModule to Dagger's Factory interface so the graph can ask for the scan
 * view. get(), create() and the static provider method all lead back to the module's
 * provideQRCodeScanView().
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory<QRCodeScanContract.View> {
    private final QRCodeScanPresenterModule module;

    public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
        this.module = module;
    }

    @Override
    public QRCodeScanContract.View get() {
        return provideQRCodeScanView(module);
    }

    public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule module) {
        return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
    }

    public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule module) {
        // checkNotNullFromProvides throws if the module returns null, so a null view given to the
        // module's constructor fails here, when the view is first requested.
        return Preconditions.checkNotNullFromProvides(module.provideQRCodeScanView());
    }

}
