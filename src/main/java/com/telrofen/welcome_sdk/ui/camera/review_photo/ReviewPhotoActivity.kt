/*
 * Shows the captured photo of one document type and returns the user's choice to the opener
 * through the activity result. The type travels in the intent built by startForResult. The
 * presenter maps the type to the image file, and on scan again it deletes that type's temporary
 * files.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReviewPhotoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Shows the photo of a scanned document. Continue answers [Activity.RESULT_OK]; scan again deletes the photo and
 * answers [Activity.RESULT_CANCELED].
 */
class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {

    private lateinit var presenter: ReviewPhotoContract.Presenter

    private lateinit var documentType: DocumentType

    override val screenName = ScreenName.DOCUMENT_CAMERA_CAPTURE
    override val module = Modules.DOCUMENT_CAPTURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityReviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ReviewPhotoPresenter(repo)
        // The cast fails if the extra is missing, so the screen must be opened through
        // startForResult.
        documentType = intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType
        // Both Glide caches are skipped so the image is read from the file each time; each type's
        // photo keeps one file name, so a cached copy could show an earlier scan.
        Glide.with(this).load(presenter.getImageFile(documentType)).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(binding.imageView)
        binding.btnContinue.setOnClickListener { finishWith(Activity.RESULT_OK) }
        binding.btnScanAgain.setOnClickListener {
            // The files are deleted before the result is sent, so the opener receives
            // RESULT_CANCELED only after that type's temporary files are gone.
            presenter.deleteTempFiles(documentType)
            finishWith(Activity.RESULT_CANCELED)
        }
    }

    /**
     * Back answers RESULT_CANCELED like scan again, but it keeps the photo files.
     */
    override fun onBackPressed() = finishWith(Activity.RESULT_CANCELED)

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    companion object {
        /**
         * The opener matches this code in onActivityResult to tell this screen's answer from
         * others.
         */
        const val REQUEST_CODE = 2
        private const val EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.DOCUMENT_TYPE"

        /** Opens the review of [documentType]'s photo; [transitionBundle] places the photo where the thumbnail was. */
        @JvmStatic
        fun startForResult(activity: Activity, documentType: DocumentType, transitionBundle: Bundle) {
            val intent = Intent(activity, ReviewPhotoActivity::class.java)
                .putExtra(EXTRA_DOCUMENT_TYPE, documentType)
                .putExtras(transitionBundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
