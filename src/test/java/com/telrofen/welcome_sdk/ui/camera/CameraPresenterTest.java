package com.telrofen.welcome_sdk.ui.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The checks that a face or document crop must pass before it is captured: enough light, and sharp. */
@RunWith(RobolectricTestRunner.class)
public class CameraPresenterTest {
    private final CameraPresenter presenter = new CameraPresenter() {
        @Override
        public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        }
    };

    @Test
    public void aCropMustBeLitAndSharp() {
        Bitmap grey = bitmap(false, 0xff808080);
        Bitmap dark = bitmap(false, 0xff101010);

        assertFalse(presenter.isTooDark(grey, 0.15f));
        assertTrue(presenter.isTooDark(dark, 0.15f));
        assertTrue(presenter.isBlurred(grey));
        assertFalse(presenter.isBlurred(bitmap(true, Color.WHITE)));
    }

    /** The selfie screen's graph hands the screen its presenter. */
    @Test
    public void theSelfieScreenTakesItsPresenter() {
        SelfieActivity screen = Robolectric.buildActivity(SelfieActivity.class).get();
        SelfieActivity_MembersInjector.injectMSelfiePresenter(screen, new SelfiePresenter(null, null, null, screen));
    }

    /** A 16 x 16 crop of {@code color}, or of black and {@code color} squares (a sharp pattern). */
    private static Bitmap bitmap(boolean checkerboard, int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                bitmap.setPixel(x, y, checkerboard && (x + y) % 2 == 0 ? Color.BLACK : color);
            }
        }
        return bitmap;
    }
}
