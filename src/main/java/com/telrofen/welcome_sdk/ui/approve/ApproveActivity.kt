/*
 * Runs the approval chain once on create and again on each tap of the retry button. The chain is
 * the server approval, then fetching the face template for the stored customer id and cropped
 * selfie. It works off the main thread and delivers its result back on it. Success publishes
 * SUCCESS on the approve bus and closes the screen; an error in either step shows the failure text
 * and the retry button. The request in flight is held in disposables until the screen is
 * destroyed.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Approves the onboarded user as a customer, then keeps the customer's face template on the device
 * ([FaceTemplateSaver]) for face login. A failure can be tried again.
 */
class ApproveActivity : BaseActivity() {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.USER_APPROVAL

    private val disposables by lazy(CompositeDisposableFactory)
    private lateinit var binding: OnboardSdkActivityApproveBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(repo.croppedSelfiePath).into(binding.ivSelfie)
        binding.btnTryAgain.setOnClickListener { approve() }
        approve()
    }

    private fun approve() {
        // Hidden while an attempt runs, so a tap can't start a second chain alongside it.
        binding.btnTryAgain.visibility = View.GONE
        // The template is fetched only after the approval emits, and customerUUID is read at that
        // moment, inside flatMap.
        disposables.add(repo.approve(null)
            .flatMap { repo.getFaceTemplate(repo.customerUUID, repo.croppedSelfiePath, null, null) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ template ->
                FaceTemplateSaver(repo.customerUUID, this)(template)
                // Published only after the template has been handed to the saver.
                IncodeWelcome.getInstance().approveBus.onNext(ResultCode.SUCCESS)
                finish()
            }, {
                binding.tvMessage.setText(R.string.onboard_sdk_approve_fail)
                binding.btnTryAgain.visibility = View.VISIBLE
            }))
    }

    /**
     * Disposing first means no result callback reaches the binding after the screen is gone.
     */
    override fun safeOnDestroy() {
        disposables.clear()
        super.safeOnDestroy()
    }
}
