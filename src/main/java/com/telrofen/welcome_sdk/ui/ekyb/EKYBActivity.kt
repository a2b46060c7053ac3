/*
 * Collects business data in a form whose sections the caller can hide, then hands the visible
 * values to EKYBPresenter. start passes three visibility flags as extras, and safeOnCreate reads
 * them, each defaulting to shown. submit validates only the visible items and calls the presenter
 * once all of them pass. The presenter then drives the form, progress and result groups through
 * the View calls.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem

/**
 * The EKYB module's screen: the business's name, address and tax ID, which the server checks against the
 * business registries.
 */
class EKYBActivity : BaseActivity(), EKYBContract.View {

    override val screenName = ScreenName.UNUSED
    override val module = Modules.EKYB

    private lateinit var binding: OnboardSdkActivityEkybBinding
    /**
     * Created on first use, which is a submit or safeOnDestroy; a screen closed without submitting
     * creates one there only to call onDestroy.
     */
    private val presenter by lazy { EKYBPresenter(this, repo) }
    /**
     * Holds whatever the country selector last reported, and stays empty until the user picks a
     * country.
     */
    private var country = ""

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkybBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            spinnerCountry.useAsSelector(resources.getStringArray(R.array.onboard_sdk_country_names),
                resources.getStringArray(R.array.onboard_sdk_country_codes), getString(R.string.onboard_sdk_ekyb_country)) {
                country = it
            }
            // Each section shows when its extra is missing, so starting the screen without start
            // shows the full form.
            show(intent.getBooleanExtra(EXTRA_SHOW_BUSINESS_NAME, true), etBusinessName)
            // The address flag controls six items at once, the country selector among them.
            show(intent.getBooleanExtra(EXTRA_SHOW_ADDRESS, true), etStreet, etHouseNumber, etCity, etState, etZipCode,
                spinnerCountry)
            show(intent.getBooleanExtra(EXTRA_SHOW_TAX_ID, true), etTaxId)
            btnConfirm.setOnClickListener { submit() }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden items take no space and submit's visibility filter
     * skips them.
     */
    private fun show(visible: Boolean, vararg items: IncodeFormItem) =
        items.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }

    private fun submit() = with(binding) {
        val shown = listOf(etBusinessName, etStreet, etHouseNumber, etCity, etState, etZipCode, spinnerCountry, etTaxId)
            .filter { it.visibility == View.VISIBLE }
        // Every shown item is marked or cleared in one pass, so all errors appear together instead
        // of stopping at the first.
        shown.forEach { if (it.isValidString()) it.removeError() else it.showErrorMessage() }
        if (shown.all { it.isValidString() }) {
            presenter.processFormFields(etBusinessName.getText(), etHouseNumber.getText(), etStreet.getText(), "", country,
                etCity.getText(), etState.getText(), etZipCode.getText(), etTaxId.getText())
        }
    }

    override fun hideForm() {
        binding.groupForm.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.groupProcessing.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.groupProcessing.visibility = View.GONE
    }

    override fun showResult(success: Boolean) {
        binding.groupResult.visibility = View.VISIBLE
        binding.ivResult.setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
        // Only a failure replaces the text; on success the layout's own text stays.
        if (!success) binding.tvProcessingResult.setText(R.string.onboard_sdk_ekyb_business_failure)
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_SHOW_ADDRESS = "showAddress"
        private const val EXTRA_SHOW_BUSINESS_NAME = "showBusinessName"
        private const val EXTRA_SHOW_TAX_ID = "showTaxId"

        @JvmStatic
        fun start(context: Context, ekyb: EKYB) {
            context.startActivity(Intent(context, EKYBActivity::class.java)
                .putExtra(EXTRA_SHOW_ADDRESS, ekyb.isShowAddress)
                .putExtra(EXTRA_SHOW_BUSINESS_NAME, ekyb.isShowBusinessName)
                .putExtra(EXTRA_SHOW_TAX_ID, ekyb.isShowTaxId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
