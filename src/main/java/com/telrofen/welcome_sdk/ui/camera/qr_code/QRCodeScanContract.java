package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/** Scans the QR code of the ID through the camera and sends its text to the server. */
public interface QRCodeScanContract {
    interface View extends BaseView {
        /** The device can't decode barcodes: the screen can't scan. */
        void showScannerNotOperational();

        /** A QR code was read and its text is being sent. */
        void showProcessing();

        void showScanSuccess();

        /** Sending the text failed: the user may scan again. */
        void showScanFailed();
    }

    interface Presenter extends BasePresenter, CameraContract.Presenter {
        /** Checks the decoder and starts reading the camera's frames. */
        void startScanning();
    }
}
