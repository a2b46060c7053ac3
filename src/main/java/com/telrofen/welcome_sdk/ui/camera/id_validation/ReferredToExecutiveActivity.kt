/*
 * Shows a summary of the ID scan: the front result, plus the back result for every type but
 * passports, each with a pass or fail border, icon, message and a framed preview of the captured
 * image. safeOnCreate inflates the view binding, builds the Dagger component that injects the
 * presenter, then calls mPresenter.init(). showResults and closeScreen implement the contract's
 * View side. Continue finishes with RESULT_OK, while back press goes through handleExit and, once
 * confirmed, publishes USER_CANCELLED before finishing. Each preview is read from its file, turned
 * to landscape if needed, fitted to the screen width and then resized after layout.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    /**
     * Assigned by the Dagger inject call in safeOnCreate, so reading it before that call throws,
     * as with any unassigned lateinit.
     */
    @Inject
    lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: OnboardSdkActivityReferredToExecutiveBinding

    /**
     * Frame thickness in pixels, read once on first use. It serves as padding inside each preview
     * and as margins on the status containers, so the border background stays visible around the
     * inset image.
     */
    private val previewFrameThickness: Int by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt()
    }

    companion object {

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ReferredToExecutiveActivity::class.java)
            // Request code 1 is fixed. The result is RESULT_OK only after Continue; the back path
            // finishes without calling setResult.
            activity.startActivityForResult(intent, 1)
        }
    }

    override val screenName = ScreenName.ID_SUMMARY
    override val module = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes the repository component from the IncodeWelcome singleton and a
        // presenter module bound to this activity as its View, and injection must come before
        // mPresenter.init().
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)
        // By this point binding is set, so any View callback made during init can reach the
        // inflated views.
        mPresenter.init()
        binding.btnContinue.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    override fun showResults(idType: IdType) {
        binding.previewContainer.isVisible = true
        // Starting the delayed transition before the visibility, padding and margin changes below
        // lets those changes animate inside the preview container.
        TransitionManager.beginDelayedTransition(binding.previewContainer)
        binding.previewIdFront.setPadding(
            frameThickness(),
            frameThickness(),
            frameThickness(),
            frameThickness()
        )
        (binding.frontIdStatusContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            frameThickness(),
            frameThickness(),
            frameThickness(),
            frameThickness()
        )
        // Assigning the same params object back makes the view request a new layout, so the edited
        // margins take effect.
        binding.frontIdStatusContainer.layoutParams = binding.frontIdStatusContainer.layoutParams
        showFrontResult(binding, idType)
        // A passport has one page, so its back preview and status are hidden and showBackResult is
        // skipped.
        showBackSection(binding, showBackSection = idType != IdType.PASSPORT)
        if (idType != IdType.PASSPORT) {
            showBackResult(binding, idType)
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // Back press is routed through handleExit with onCancelConfirmed as the callback, not a
        // direct finish.
        handleExit(::onCancelConfirmed)
    }

    private fun onConfirmClicked(view: View) {
        // Blocks a second tap before the screen closes.
        view.preventDoubleClick()
        setResult(Activity.RESULT_OK)
        closeScreen()
    }

    private fun onCancelConfirmed(dialog: DialogInterface, which: Int) {
        // The cancel is reported on the id process bus; the activity result is left unset, so the
        // caller sees RESULT_CANCELED.
        IncodeWelcome.getInstance().idProcessBus.onNext(IdProcessResult(ResultCode.USER_CANCELLED))
        finish()
    }

    private fun frameThickness() = previewFrameThickness

    private fun showFrontResult(binding: OnboardSdkActivityReferredToExecutiveBinding, type: IdType) {
        val status = mPresenter.getFrontIdResult()
        if (status == 0) { // Success status is 0
            binding.previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.tvTotalFailureFrontIdStatus.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            binding.previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)

            // Only passports get their own failure text; every other type uses the front ID
            // message.
            val messageId = when (type) {
                IdType.PASSPORT -> R.string.onboard_sdk_validation_passport_scan_failure
                else -> R.string.onboard_sdk_validation_front_id_scan_failure
            }

            binding.tvTotalFailureFrontIdStatus.setText(messageId)
        }

        // The image is loaded whether the scan passed or failed.
        loadIdImage(type, IdScan.ScanStep.FRONT, this.binding.previewIdFront)
    }

    private fun showBackResult(binding: OnboardSdkActivityReferredToExecutiveBinding, type: IdType) {
        val status = mPresenter.getBackIdResult()
        if (status == 0) { // Success status is 0
            binding.previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            binding.previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }

        loadIdImage(type, IdScan.ScanStep.BACK, binding.previewIdBack)
    }

    private fun showBackSection(binding: OnboardSdkActivityReferredToExecutiveBinding, showBackSection: Boolean) {
        binding.previewIdBack.isVisible = showBackSection
        binding.backIdStatusContainer.isVisible = showBackSection

        if (showBackSection) {
            binding.previewIdBack.setPadding(
                frameThickness(),
                frameThickness(),
                frameThickness(),
                frameThickness()
            )
            (binding.backIdStatusContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                frameThickness(),
                frameThickness(),
                frameThickness(),
                frameThickness()
            )
            binding.backIdStatusContainer.layoutParams = binding.backIdStatusContainer.layoutParams
        }
    }

    private fun loadIdImage(type: IdType, step: IdScan.ScanStep, previewContainer: ImageView) {
        // Null when the file does not exist or getBitmapFromFile returns null. In that case the
        // view keeps its layout size and only the horizontal margins are reapplied.
        var bitmap = mPresenter.getImageFile(type, step).takeIf(File::exists)?.run(BitmapUtils::getBitmapFromFile)
        if (bitmap == null) {
            resetPreviewMargins(previewContainer)
            return
        }

        // A portrait bitmap is turned 90 degrees, so width is never less than height below.
        if (bitmap.height > bitmap.width)
            bitmap = BitmapUtils.rotateBitmap(bitmap, 90f)

        // rotateBitmap can return null. When it does, nothing is loaded and the preview size is
        // left unchanged.
        if (bitmap == null) {
            return
        }

        val horizontalMargins = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()

        val aspectRatio = bitmap.width.toFloat() / bitmap.height
        // Available width is the screen width minus both side margins and both frame edges. For
        // example, a 1080 px screen with 16 px margins and a 4 px frame gives 1040.
        var width = getScreenWidth() - (horizontalMargins * 2) - (frameThickness() * 2)

        // Images narrower than 3:4 get a proportionally smaller width
        if (aspectRatio < 0.75f) {
            val widthScale = aspectRatio / 0.75f
            width = (width * widthScale).toInt()
        }

        // Height follows the aspect ratio. A 1600x1200 bitmap (ratio 1.333) at width 1040 gives
        // 780.
        val height = (width / aspectRatio).toInt()

        // The outer view size adds the frame on each side: 1048 by 788 in the example.
        val width1 = width + frameThickness() * 2
        val height1 = height + frameThickness() * 2

        // This is the ratio of bitmap pixels to displayed pixels, and it scales the inner-radius
        // dimension. In the example it is 1200 / 780 ≈ 1.54, so a 12 px radius becomes 18.
        val widthScale = bitmap.height.toFloat() / height
        val roundingRadius = (resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius)
            .toInt() * widthScale).toInt()

        Glide.with(this)
            .load(bitmap)
            .transform(RoundedCorners(roundingRadius))
            .into(previewContainer)

        // The new size is posted to the view's message queue, so it is applied after the current
        // layout work and not during this call.
        previewContainer.post { setPreviewSize(previewContainer, width1, height1) }
    }

    private fun resetPreviewMargins(previewContainer: ImageView) {
        // The cast requires the preview to sit in a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = previewContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        layoutParams.marginEnd = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        previewContainer.layoutParams = layoutParams
    }

    private fun setPreviewSize(previewContainer: ImageView, width: Int, height: Int) {
        with(previewContainer.layoutParams) {
            // The same ConstraintLayout precondition applies here; the cast fails for any other
            // params type.
            this as ConstraintLayout.LayoutParams
            this.width = width
            this.height = height
        }
        // Reassigning the params triggers a relayout, so the new width and height apply.
        previewContainer.layoutParams = previewContainer.layoutParams
    }
}
