/*
 * Hosts the QR code scan. It builds its presenter from the SDK's repository component, starts
 * scanning, and turns the presenter's callbacks into status text. A failed send reveals the
 * try-again button, which resets the text and starts scanning again. The help button lays a help
 * screen over the camera, and leaving by back or close reports a cancelled result on the QR scan
 * bus.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.view.View;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrScanBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkQrScanHelpScreenBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;

import javax.inject.Inject;

/** Scans the QR code of the ID; the status line tells the user how the scan goes. */
public class QRCodeScanActivity extends CameraActivity implements QRCodeScanContract.View {
    @Inject
    QRCodeScanPresenter qrCodeScanPresenter;

    private OnboardSdkActivityQrScanBinding binding;

    @Override
    public void safeOnCreate(android.os.Bundle savedInstanceState) {
        // The presenter is built by hand here. It gets the repository, the barcode detector, and
        // this activity as its view through the presenter module.
        IncodeWelcomeRepositoryComponent component = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent();
        CameraActivity_MembersInjector.injectVideoStreamingManager(this, component.videoStreamingManager());
        QRCodeScanActivity_MembersInjector.injectQrCodeScanPresenter(this, QRCodeScanPresenter_Factory.newInstance(
                component.getIncodeRepository(), component.getBarcodeDetector(),
                QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory.provideQRCodeScanView(new QRCodeScanPresenterModule(this))));
        // qrCodeScanPresenter stays null until the injector line above runs, so injection must
        // come before this call that receives it.
        super.safeOnCreate(savedInstanceState, qrCodeScanPresenter);
        // Scanning starts only if the detector is operational; otherwise the status reads not
        // operational and no frame is read.
        qrCodeScanPresenter.startScanning();
    }

    @Override
    public void setContentView() {
        binding = OnboardSdkActivityQrScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The close button takes the same path as back, so it also reports the cancellation.
        findViewById(R.id.btnClose).setOnClickListener(v -> onBackPressed());
        // After a failed send the presenter has stopped scanning; this restores the default status
        // and turns scanning back on.
        binding.btnTryAgain.setOnClickListener(v -> {
            binding.btnTryAgain.setVisibility(View.GONE);
            binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_feedback_top);
            qrCodeScanPresenter.startScanning();
        });
        binding.btnNeedHelp.setOnClickListener(v -> showHelp());
    }

    private void showHelp() {
        OnboardSdkQrScanHelpScreenBinding help = OnboardSdkQrScanHelpScreenBinding.bind(
                getLayoutInflater().inflate(R.layout.onboard_sdk_qr_scan_help_screen, binding.modalScreensContainer, false));
        binding.modalScreensContainer.addView(help.getRoot());
        help.btnHelpQrScanContinue.setOnClickListener(v -> binding.modalScreensContainer.removeView(help.getRoot()));
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @Override
    public Modules getModule() {
        return Modules.QR_SCAN;
    }

    @Override
    public void showScannerNotOperational() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_not_operational);
    }

    @Override
    public void showProcessing() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_processing);
    }

    @Override
    public void showScanSuccess() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_success);
    }

    @Override
    public void onBackPressed() {
        // The cancellation is published before closing so the caller learns of it; closeScreen
        // ends the screen instead of the default back handling.
        IncodeWelcome.getInstance().getQrScanBus().onNext(new QRScanResult(ResultCode.USER_CANCELLED));
        closeScreen();
    }

    @Override
    public void showScanFailed() {
        binding.tvStatus.setText(R.string.onboard_sdk_qr_scan_failed);
        // Only a failure shows this button; tapping it hides the button again.
        binding.btnTryAgain.setVisibility(View.VISIBLE);
    }

    @Override
    public void safeOnDestroy() {
        // Disposes any send still in flight before the base class tears down.
        qrCodeScanPresenter.onDestroy();
        super.safeOnDestroy();
    }
}
