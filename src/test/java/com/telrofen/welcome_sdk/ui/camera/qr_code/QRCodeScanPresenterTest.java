/*
 * Runs a QR scan flow in capture-only mode, confirms its screen starts, then drives a
 * QRCodeScanPresenter built with a real QR BarcodeDetector and a proxy view. The listener and the
 * view append to one shared list, so the final assertion checks both which calls happen and how
 * view updates interleave with the host's result and success callbacks.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.QRScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A flow of the QR scan: its screen opens and reads the camera's frames until one holds a QR code; in capture-only
 * mode the text is kept at once and the result reaches the host's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanPresenterTest {
    /**
     * This is the frame's width and height and also the size the QR code is rendered at, so the
     * code covers the whole luminance plane.
     */
    private static final int SIZE = 240;

    @Test
    public void aFrameWithAQrCodeEndsTheModule() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(SdkMode.CAPTURE_ONLY).build();
        List<String> calls = new ArrayList<>();
        IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(),
                new FlowConfig.Builder().addModule(new QRScan()).build(), new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onResult(Object result) {
                        calls.add(result.toString());
                    }

                    @Override
                    public void onSuccess() {
                        calls.add("success");
                    }
                });
        // getShortClassName gives the class name relative to the package, keeping the leading dot
        // and the screen's path below it.
        assertEquals(".ui.camera.qr_code.QRCodeScanActivity", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
        QRCodeScanContract.View view = (QRCodeScanContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{QRCodeScanContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        QRCodeScanPresenter presenter = new QRCodeScanPresenter(null,
                new BarcodeDetector.Builder(app).setBarcodeFormats(Barcode.QR_CODE).build(), view);

        presenter.startScanning();
        // A blank white frame comes before the coded one, and the expected calls contain no result
        // for it.
        presenter.onPreviewFrame(nv21(null), SIZE, SIZE, 0);
        presenter.onPreviewFrame(nv21(new QRCodeWriter().encode("MEX-ID-QR", BarcodeFormat.QR_CODE, SIZE, SIZE)), SIZE, SIZE, 0);
        // Polls up to 100 times, 10 ms apart (about one second), idling the main looper each time
        // and stopping as soon as closeScreen has been recorded.
        for (int i = 0; i < 100 && !calls.contains("closeScreen"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("showProcessing", "showScanSuccess", "QRScanResult(SUCCESS)", "success", "closeScreen"), calls);
    }

    /** An NV21 frame whose luminance is the code's modules (black) on white; no code gives a white frame. */
    private static byte[] nv21(BitMatrix code) {
        // 240 x 240 x 3 / 2 = 86,400 bytes: the first 57,600 are luminance, and the rest are
        // chroma, left at 128 so the frame carries no colour.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // A set module becomes 0 (black) and every other pixel becomes 255, which (byte)
                // stores as -1 but reads as 255 unsigned.
                frame[y * SIZE + x] = (byte) (code != null && code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
