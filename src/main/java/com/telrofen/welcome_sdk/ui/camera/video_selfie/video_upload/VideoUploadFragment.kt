/*
 * Injects its presenter when created and starts the upload as soon as the view exists. It then
 * switches among four panels as the presenter reports back. Each upload shows the uploading panel,
 * and the try-again button on the failure panel runs the same upload again. When the presenter
 * calls startNextStep, the fragment reports the screen closed and hands its host listener a
 * success or error result. The view binding exists only between onCreateView and onDestroyView, so
 * panel updates made outside that window do nothing.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.phone_number.FormFragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import javax.inject.Inject

/** Uploads the recorded video selfie, with a retry on failure, and tells its host how the upload ended. */
class VideoUploadFragment : FormFragment<VideoUploadFragment.VideoUploadFragmentInterface>(),
    VideoUploadContract.View {

    interface VideoUploadFragmentInterface {
        fun onFinishUpload(result: VideoSelfieResult)
    }

    @Inject
    lateinit var mPresenter: VideoUploadPresenter

    private var binding: OnboardSdkFragmentVideoUploadBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated calls upload(), because mPresenter is lateinit and
        // only this injection sets it.
        DaggerVideoUploadComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoUploadPresenterModule(VideoUploadPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardSdkFragmentVideoUploadBinding.inflate(inflater, container)
        binding.btnTryAgain.setOnClickListener { upload() }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upload()
    }

    private fun upload() {
        show(uploading = true)
        mPresenter.uploadVideo()
    }

    override fun showError(allowRetry: Boolean) {
        show(failure = true)
        // show() leaves the retry button alone, so its visibility is set here. showError(false)
        // hides the button, which leaves the user no retry.
        binding?.btnTryAgain?.visibility = if (allowRetry) View.VISIBLE else View.GONE
    }

    override fun showNetworkError() = show(networkError = true)

    override fun showSuccess() = show(success = true)

    override fun startNextStep(success: Boolean) {
        mPresenter.sendScreenClosedEvent()
        listener.onFinishUpload(VideoSelfieResult(if (success) ResultCode.SUCCESS else ResultCode.ERROR))
    }

    /**
     * Every call here sets one flag. Each panel is visible only when its own flag is true, so
     * show(uploading = true) hides the other three.
     */
    private fun show(uploading: Boolean = false, failure: Boolean = false, networkError: Boolean = false,
                     success: Boolean = false) {
        binding?.run {
            containerUploading.visibility = if (uploading) View.VISIBLE else View.GONE
            containerFailure.visibility = if (failure) View.VISIBLE else View.GONE
            containerNetworkError.visibility = if (networkError) View.VISIBLE else View.GONE
            containerSuccess.visibility = if (success) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }
}
