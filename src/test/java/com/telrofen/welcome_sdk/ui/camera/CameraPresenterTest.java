/*
 * Tests the crop checks of CameraPresenter and the camera lifecycle of CameraFragment under
 * Robolectric. Small synthetic bitmaps go straight into isTooDark and isBlurred. A minimal
 * fragment subclass is added to a host activity while the io scheduler is swapped for a
 * TestScheduler, so the test decides when background work runs before and after the host is
 * destroyed. A further test only checks that the selfie screen's members injector accepts a
 * presenter built by hand.
 */
package com.telrofen.welcome_sdk.ui.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.telrofen.welcome_sdk.R;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;

/** The checks that a face or document crop must pass before it is captured: enough light, and sharp. */
@RunWith(RobolectricTestRunner.class)
public class CameraPresenterTest {
    /**
     * No frames are fed in these tests, so onPreviewFrame does nothing.
     */
    private final CameraPresenter presenter = new CameraPresenter() {
        @Override
        public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
        }
    };

    @Test
    public void aCropMustBeLitAndSharp() {
        // Every colour channel of grey is 0x80 (128 of 255) and of dark is 0x10 (16), and the
        // asserts require the 0.15 threshold to pass the first and reject the second.
        Bitmap grey = bitmap(false, 0xff808080);
        Bitmap dark = bitmap(false, 0xff101010);

        assertFalse(presenter.isTooDark(grey, 0.15f));
        assertTrue(presenter.isTooDark(dark, 0.15f));
        // A flat grey crop has no edges and counts as blurred, while the checkerboard, whose
        // neighbouring pixels swing between black and white, counts as sharp.
        assertTrue(presenter.isBlurred(grey));
        assertFalse(presenter.isBlurred(bitmap(true, Color.WHITE)));
    }

    /** The selfie screen's graph hands the screen its presenter. */
    @Test
    public void theSelfieScreenTakesItsPresenter() {
        SelfieActivity screen = Robolectric.buildActivity(SelfieActivity.class).get();
        // No assertion follows: the test passes if the injector stores the presenter without
        // throwing.
        SelfieActivity_MembersInjector.injectMSelfiePresenter(screen, new SelfiePresenter(null, null, null, screen));
    }

    /** A camera screen that shows its preview in a plain container. */
    public static class PreviewScreen extends CameraFragment {
        @Override public void safeOnCreate(Bundle state) {
            safeOnCreate(state, new CameraPresenter() {
                @Override
                public void onPreviewFrame(byte[] frame, int width, int height, int rotation) {
                }
            });
        }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            View layout = new FrameLayout(inflater.getContext());
            layout.setId(R.id.camera_preview);
            return layout;
        }
        @Override public void onReadyToCreateCamera() {
        }
        @Override public CameraPreviewType getCameraType() {
            return CameraPreviewType.FULLSCREEN;
        }
        @Override public boolean onBackPressed() {
            return false;
        }
    }

    @Test
    public void aCameraScreenDestroyedWhileItsCameraIsOpenReleasesTheCamera() throws Exception {
        TestScheduler io = new TestScheduler();
        // Every request for the io scheduler now gets this TestScheduler, so queued io work runs
        // only when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Registers a back-facing camera so the shadow camera system has one to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        shadowOf(host.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PreviewScreen screen = new PreviewScreen();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Runs the io work queued while the fragment was added, then idles the main looper to run
        // anything that work posted back.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // The opened camera is read from the fragment's private camera field, because the release
        // check needs that exact instance.
        Field opened = CameraFragment.class.getDeclaredField("camera");
        opened.setAccessible(true);
        Camera camera = (Camera) opened.get(screen);

        host.destroy();
        io.triggerActions();
        // Reset only after the post-destroy io work has run, so the global scheduler override does
        // not leak into other tests.
        RxJavaPlugins.reset();
        assertTrue(shadowOf(camera).isReleased());
    }

    /** A 16 x 16 crop of {@code color}, or of black and {@code color} squares (a sharp pattern). */
    private static Bitmap bitmap(boolean checkerboard, int color) {
        // With the checkerboard, even (x + y) gives black, so 128 of the 256 pixels are black and
        // each has four neighbours of the given color.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                bitmap.setPixel(x, y, checkerboard && (x + y) % 2 == 0 ? Color.BLACK : color);
            }
        }
        return bitmap;
    }
}
