/*
 * Photographs an ID through a live camera preview. createCameraSource opens the chosen camera on
 * an io thread and shows it on the main thread. Switching lenses reopens the source with the other
 * facing, and capture turns the last complete preview frame into a bitmap, hands it on, releases
 * the camera and posts Result. The fields camera, preview, cameraId and opening are the state
 * these methods share. Every reopen first cancels any open still running and releases what is
 * shown, so at most one camera is held by the fragment.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkIdCaptureFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment
import com.telrofen.welcome_sdk.ui.camera.CameraContract
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Photographs the ID with the camera in the layout's preview: capture shows the picture and ends the capture,
 * switch lenses turns to the other camera.
 */
class IdCaptureFragment : BaseFragment(), CameraContract.View {

    internal lateinit var binding: OnboardSdkIdCaptureFragmentBinding
    private val disposables = CompositeDisposable()
    private var camera: Camera? = null
    private var preview: CameraPreview? = null
    /**
     * Starts on the back camera, and the switch button flips it between back and front.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * The camera open still in flight, if any. It is disposed before another open starts.
     */
    private var opening: Disposable? = null

    override fun getScreenName() = ScreenName.FRONT_ID_CAMERA_CAPTURE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkIdCaptureFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captureButton.setOnClickListener { capture() }
        binding.switchLensesButton.setOnClickListener {
            createCameraSource(if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT
            else Camera.CameraInfo.CAMERA_FACING_BACK)
        }
        createCameraSource(cameraId)
    }

    override fun createCameraSource(cameraId: Int) {
        // A camera still opening for the old id is cancelled first, so that it gets released
        // instead of shown, and then the one on screen is released.
        opening?.dispose()
        releaseCamera()
        this.cameraId = cameraId
        // pending passes the opened camera between the io thread and the main thread.
        // getAndSet(null) lets only one side take it, so it is shown once or released once, never
        // both.
        val pending = AtomicReference<Camera?>()
        val cancelled = AtomicBoolean()
        // Example: if the open is disposed before Camera.open returns, doOnDispose finds pending
        // empty, and the io thread sees cancelled and releases the camera itself. If disposed
        // later, doOnDispose takes it. The success handler shows the camera only if it is still in
        // pending.
        opening = Single.fromCallable {
            Camera.open(cameraId).also { pending.set(it); if (cancelled.get()) pending.getAndSet(null)?.release() }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { cancelled.set(true); pending.getAndSet(null)?.release() }
            .subscribe({ pending.getAndSet(null)?.let { showPreview(it) } }, StartCameraErrorHandler(Timber.Forest)::invoke)
            .also { disposables.add(it) }
    }

    /**
     * The preview goes into the layout's previewView container and is kept so that releaseCamera
     * can stop and remove it.
     */
    private fun showPreview(opened: Camera) {
        camera = opened
        preview = CameraPreview(this, null, opened, Schedulers.computation(), cameraId,
            CameraPreview.displayOrientation(requireActivity(), cameraId), PREVIEW_WIDTH, PREVIEW_HEIGHT, 0, true, 1,
            JPEG_QUALITY, false).also { binding.previewView.addView(it) }
    }

    /** The last frame is the ID's picture. */
    private fun capture() {
        // A tap does nothing until a preview exists and it has a complete frame.
        val shown = preview ?: return
        val frame = shown.lastCompleteFrameBytes ?: return
        // The frame is converted on the main thread, inside the click handler.
        val bitmap: Bitmap = shown.getSinglePreviewFrameSynchronous(frame)
        BitmapImageLambda(this).invoke(bitmap)
        // The camera is released before Result is posted, so it is no longer held when the host
        // reacts.
        releaseCamera()
        publishUiEvent(Result())
    }

    /**
     * Each step checks for null and clears its field, so a second call releases nothing twice.
     */
    private fun releaseCamera() {
        preview?.let {
            it.stop()
            binding.previewView.removeView(it)
        }
        preview = null
        camera?.release()
        camera = null
    }

    override fun onDestroyView() {
        releaseCamera()
        // Clearing disposes any open still running, whose doOnDispose releases a camera not yet
        // shown.
        disposables.clear()
        super.onDestroyView()
    }

    /** The ID was captured. */
    class Result : FragmentResult

    companion object {
        /**
         * Preview size of 1280 by 720 and JPEG quality of 95, passed to CameraPreview.
         */
        private const val PREVIEW_WIDTH = 1280
        private const val PREVIEW_HEIGHT = 720
        private const val JPEG_QUALITY = 95

        @JvmStatic
        fun newInstance() = IdCaptureFragment()
    }
}
