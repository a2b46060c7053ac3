package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity

/**
 * The tax ID module's screen: the tax ID, then its check by the server; a tax ID that isn't valid is asked
 * again, up to the presenter's retries.
 */
class TaxIdValidationActivity : BaseFragmentActivity(), EnterTaxIdFragment.Listener,
    ValidatingTaxIdContract.ValidatingTaxIdView {

    override val screenName = ScreenName.UNUSED
    override val module = Modules.TAX_ID_VALIDATION

    private val presenter by lazy {
        ValidatingTaxIdPresenter(this, repo, IncodeWelcome.getInstance().taxIdValidationBus)
    }

    override fun prepareFirstFragment() = showFragment(EnterTaxIdFragment.newInstance(), false)

    override fun onEnterTaxIdContinueClicked(taxId: String) {
        showFragment(ValidatingTaxIdFragment.newInstance())
        presenter.validateTaxId(taxId)
    }

    override fun updateUiState(success: Boolean) {
        (currentFragment as? ValidatingTaxIdFragment)?.updateUiState(success)
    }

    override fun goBackToTaxInputFragment() {
        supportFragmentManager.popBackStack()
    }

    override fun safeOnDestroy() {
        presenter.destroy()
        super.safeOnDestroy()
    }
}
