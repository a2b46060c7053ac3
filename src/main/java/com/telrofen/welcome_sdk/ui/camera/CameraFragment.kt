package com.telrofen.welcome_sdk.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Base of the fragments that show the camera: asks for the camera, opens it in the layout's `camera_preview`
 * container once the screen is ready, and hands its frames to the [CameraPresenter] given in [safeOnCreate].
 * Switching to another camera covers the preview with its last frame, blurred, until the new camera runs.
 */
abstract class CameraFragment : FragmentWithListener<CameraFragment.CameraFragmentInterface>(), CameraContract.View {

    /** The host of a camera fragment. */
    interface CameraFragmentInterface {
        /** The fragment is done with the camera; [result] ends the module, null goes on with the flow. */
        fun onFinishUsingCamera(result: BaseResult?)

        fun onFinishConcatAudioVideo(result: VideoSelfieResult)
    }

    lateinit var mCameraPresenter: CameraPresenter
    var mPreview: CameraPreview? = null
    var mActiveCameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    /** Set by a subclass once the fragment's state is saved. */
    var mSaveInstanceStateCalled = false
    /** False for a subclass that asks for the camera later, by calling [checkCameraPermissions] itself. */
    open val asksCameraOnViewCreated = true

    /** Where the preview lies in the fragment's view: negative where it is cropped on the left and top. */
    var previewOffsetX = 0
    var previewOffsetY = 0

    private var camera: Camera? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {}

    /** Takes the presenter that reads the frames; a subclass calls it from its [safeOnCreate]. */
    fun safeOnCreate(savedInstanceState: Bundle?, presenter: CameraPresenter) {
        mCameraPresenter = presenter
        presenter.cameraView = this
        mActiveCameraId = getDefaultCameraId()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (asksCameraOnViewCreated) checkCameraPermissions()
    }

    open fun checkCameraPermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted()
            onReadyToCreateCamera()
            if (camera == null) createCameraSource(mActiveCameraId)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_PERMISSION_REQUEST) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkCameraPermissions() else onBackPressed()
    }

    /** The camera may be used; the camera opens right after [onReadyToCreateCamera]. */
    open fun onCameraPermissionGranted() {}

    /** The screen is ready for its camera: a subclass starts its presenter here. */
    abstract fun onReadyToCreateCamera()

    open fun getDefaultCameraId(): Int = Camera.CameraInfo.CAMERA_FACING_BACK

    abstract fun getCameraType(): CameraPreviewType

    /** Handles the back key for the host; true when the fragment took it. */
    abstract fun onBackPressed(): Boolean

    open fun shouldRecordScreen(): Boolean = false

    override fun onResume() {
        super.onResume()
        if (shouldRecordScreen()) (activity as? RecordableActivity)?.startSessionScreenRecording()
    }

    /** The camera runs and its preview is in the layout. */
    open fun onCameraSourceCreated() = hideCameraReconfigurationUi()

    /** Shown over the blurred last frame while the camera is reopened; [isCameraFacingChanged] for the other side. */
    open fun showCameraReconfigurationUi(isCameraFacingChanged: Boolean) {}

    open fun hideCameraReconfigurationUi() {}

    override fun createCameraSource(cameraId: Int) {
        val preview = mPreview
        val frame = preview?.lastCompleteFrameBytes
        val blurView = view?.findViewById<ImageView>(R.id.ivBlurFrame)
        if (preview == null || frame == null || blurView == null) {
            openCamera(cameraId)
            return
        }
        Glide.with(this)
            .load(preview.getSinglePreviewFrameSynchronous(frame))
            .override(BLUR_SIZE)
            .listener(CameraFragmentReconfigurationBlurListener({ openCamera(cameraId) }, this, cameraId != mActiveCameraId))
            .into(blurView)
    }

    private fun openCamera(cameraId: Int) {
        stopPreview()
        val pending = AtomicReference<Camera?>()
        val cancelled = AtomicBoolean()
        disposables.add(Single.fromCallable {
            Camera.open(cameraId).also { pending.set(it); if (cancelled.get()) pending.getAndSet(null)?.release() }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { cancelled.set(true); pending.getAndSet(null)?.release() }
            .subscribe({ pending.getAndSet(null)?.let { onCameraOpened(cameraId, it) } }, CameraFragmentCreateCameraSource3.INSTANCE))
    }

    private fun onCameraOpened(cameraId: Int, opened: Camera) {
        camera = opened
        mActiveCameraId = cameraId
        val preview = CameraPreview(this, mCameraPresenter, opened, Schedulers.computation(), cameraId,
            CameraPreview.displayOrientation(requireActivity(), cameraId), PREVIEW_WIDTH, PREVIEW_HEIGHT, 0, true, 1,
            JPEG_QUALITY, true)
        mPreview = preview
        (requireView().findViewById<ViewGroup>(R.id.camera_preview) as ViewGroup).addView(preview)
        onCameraSourceCreated()
    }

    private fun stopPreview() {
        val opened = camera ?: return
        val preview = mPreview
        camera = null
        mPreview = null
        (preview?.parent as? ViewGroup)?.removeView(preview)
        Completable.fromAction {
            preview?.stop()
            opened.release()
        }.subscribeOn(Schedulers.io()).subscribe({}, CameraFragmentStopPreview3(null))
    }

    override fun onPreviewLayoutChanged(layoutWidth: Int, layoutHeight: Int, normalizedPreviewWidth: Int, normalizedPreviewHeight: Int) {
        val preview = mPreview ?: return
        previewOffsetX = preview.left + preview.previewView.left
        previewOffsetY = preview.top + preview.previewView.top
    }

    override fun onDestroy() {
        safeOnDestroy()
        super.onDestroy()
    }

    open fun safeOnDestroy() {
        stopPreview()
        disposables.clear()
    }

    private companion object {
        const val CAMERA_PERMISSION_REQUEST = 1016
        const val PREVIEW_WIDTH = 1280
        const val PREVIEW_HEIGHT = 720
        const val JPEG_QUALITY = 95
        /** The last frame is drawn from this many pixels a side, which blurs it. */
        const val BLUR_SIZE = 24
    }
}
