/*
 * Injects its presenter when created. When the view exists, it tells its host the upload has begun
 * and starts the upload. Each upload shows the uploading panel and hides the failure and network
 * panels. An error swaps the uploading panel for one of those two, and try-again runs the upload
 * again. When the presenter calls startNextStep, the host gets a result code. The cancelled flag
 * in the arguments decides that code first, and the presenter's success decides it second. The
 * binding exists only while the view does.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.phone_number.FormFragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import javax.inject.Inject

/** Uploads the recorded video selfie, with a retry on failure, and tells its host how the upload ended. */
class VideoUploadFragmentB : FormFragment<VideoUploadFragmentB.VideoUploadFragmentInterface>(),
    VideoUploadContractB.View {

    interface VideoUploadFragmentInterface {
        fun onStartUpload()

        fun onFinishUpload(result: VideoSelfieResult)
    }

    @Inject
    lateinit var mPresenter: VideoUploadPresenterB

    private var binding: OnboardSdkFragmentVideoUploadBBinding? = null

    /**
     * Injection must finish before onViewCreated calls upload(), because mPresenter is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerVideoUploadComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoUploadPresenterModuleB(VideoUploadPresenterModuleB(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardSdkFragmentVideoUploadBBinding.inflate(inflater, container)
        binding.btnTryAgain.setOnClickListener { upload() }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is told before the upload starts, once per view creation. A re-created view
        // therefore tells the host again and uploads again.
        listener.onStartUpload()
        upload()
    }

    private fun upload() {
        binding?.run {
            containerUploading.visibility = View.VISIBLE
            containerFailure.visibility = View.GONE
            containerNetworkError.visibility = View.GONE
        }
        mPresenter.uploadVideo()
    }

    override fun showError(allowRetry: Boolean) {
        binding?.run {
            containerUploading.visibility = View.GONE
            containerFailure.visibility = View.VISIBLE
            btnTryAgain.visibility = if (allowRetry) View.VISIBLE else View.GONE
        }
    }

    override fun showNetworkError() {
        binding?.run {
            containerUploading.visibility = View.GONE
            containerNetworkError.visibility = View.VISIBLE
        }
    }

    override fun startNextStep(success: Boolean) {
        // The cancelled flag wins over success. A fragment made with newInstance(true) reports
        // USER_CANCELLED even after a successful upload.
        val resultCode = when {
            requireArguments().getBoolean(ARG_USER_CANCELLED) -> ResultCode.USER_CANCELLED
            success -> ResultCode.SUCCESS
            else -> ResultCode.ERROR
        }
        listener.onFinishUpload(VideoSelfieResult(resultCode))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val ARG_USER_CANCELLED = "userCancelled"

        /**
         * JvmOverloads also gives Java callers a no-argument newInstance, which passes false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(userCancelled: Boolean = false) =
            VideoUploadFragmentB().apply { arguments = bundleOf(ARG_USER_CANCELLED to userCancelled) }
    }
}
