/*
 * Collects name, birth year and country and sends them to GlobalWatchlistPresenter as a
 * GlobalWatchlistModel. Only the two names are required; the year and country become null when
 * they can't be read. The presenter then switches among the form, progress and result groups
 * through the View calls.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem.FormType

/** The user's name, birth year and country, which the server checks against the global watchlists. */
class GlobalWatchlistActivity : BaseActivity(), GlobalWatchlistContract.View {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.WATCHLIST

    private lateinit var binding: OnboardSdkActivityGlobalWatchlistBinding
    /**
     * Created on the first confirm that passes validation.
     */
    private val presenter by lazy { GlobalWatchlistPresenter(this, repo) }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGlobalWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Parallel arrays: the name at index i belongs to the code at index i.
        val countries = resources.getStringArray(R.array.onboard_sdk_country_names)
        val countryCodes = resources.getStringArray(R.array.onboard_sdk_country_codes)
        with(binding) {
            etFirstName.setFieldType(FormType.NAME)
            etSurname.setFieldType(FormType.NAME)
            dpDateOfBirth.useAsDatePicker()
            countrySelector.useAsSelector(countries, countryCodes, getString(R.string.onboard_sdk_global_watchlist_country_form_title))
            btnConfirm.setOnClickListener {
                val required = listOf(etFirstName, etSurname)
                // Every invalid name field is marked at once; birth date and country are optional.
                required.filterNot { it.isValidString() }.forEach { it.showErrorMessage() }
                if (required.all { it.isValidString() }) {
                    presenter.submitWatchlist(GlobalWatchlistModel(
                        etFirstName.getText().trim(),
                        etSurname.getText().trim(),
                        Regex("\\d{4}").find(dpDateOfBirth.getText())?.value?.toInt(),
                        countryCodes.getOrNull(countries.indexOf(countrySelector.getSpinnerSelectedItem()))
                    ))
                }
            }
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
        // Only the image changes here; the result text keeps the layout's own.
        binding.ivResult.setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
    }
}
