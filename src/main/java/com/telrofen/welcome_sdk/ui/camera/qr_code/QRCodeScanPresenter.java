/*
 * While scanning is on, reads each camera frame and looks for barcodes with the Play services
 * detector. The first QR code found stops scanning, and its text is sent. Success publishes a
 * SUCCESS result on the QR scan bus. On failure the view is told, and startScanning can turn
 * scanning on again.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.graphics.ImageFormat;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import java.nio.ByteBuffer;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the camera's frames until the barcode detector finds a QR code, then sends its text to the server (kept
 * on the device in capture-only mode); the module ends on the QR scan bus.
 */
public class QRCodeScanPresenter extends BaseModulePresenter implements QRCodeScanContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final BarcodeDetector barcodeDetector;
    private final QRCodeScanContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by startScanning and cleared by the first QR code found; it is read on every frame.
     */
    private volatile boolean scanning;

    @Inject
    public QRCodeScanPresenter(IncodeWelcomeRepository repository, BarcodeDetector barcodeDetector,
                               QRCodeScanContract.View view) {
        super(view);
        this.repository = repository;
        this.barcodeDetector = barcodeDetector;
        this.view = view;
    }

    @Override
    public void startScanning() {
        if (barcodeDetector.isOperational()) {
            scanning = true;
        } else {
            view.showScannerNotOperational();
        }
    }

    @Override
    public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        if (!scanning) {
            return;
        }
        // The frame bytes are wrapped, not copied, and read as NV21 data of the given size.
        SparseArray<Barcode> barcodes = barcodeDetector.detect(new Frame.Builder()
                .setImageData(ByteBuffer.wrap(frame), width, height, ImageFormat.NV21)
                .build());
        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.valueAt(i);
            // scanning is checked again inside the loop, so only the first QR code in a frame is
            // sent; other barcode formats are skipped.
            if (scanning && barcode.format == Barcode.QR_CODE) {
                // Cleared before sending so that later frames don't send the same code again while
                // the upload runs.
                scanning = false;
                send(barcode.rawValue);
            }
        }
    }

    private void send(String code) {
        // In capture-only mode the text is emitted straight back without a server call, so the
        // screen still shows success and publishes the result.
        Observable<?> upload = IncodeWelcome.getInstance().isCaptureOnlyMode()
                ? Observable.just(code) : repository.addQrCodeText(code);
        // showProcessing runs when the upload is subscribed; success and failure are handled on
        // the main thread.
        disposables.add(upload
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProcessing())
                .subscribe(response -> {
                    view.showScanSuccess();
                    // The module ends here on success; after a failure, scanning stays off until
                    // startScanning is called.
                    publishResult(IncodeWelcome.getInstance().getQrScanBus(), new QRScanResult(ResultCode.SUCCESS));
                }, error -> view.showScanFailed()));
    }

    @Override
    public void onDestroy() {
        // Cancels a send still in flight so that no callback reaches a destroyed view.
        disposables.clear();
    }
}
