/*
 * Shows a waiting title while the presenter runs the custom watchlist check, then shows the
 * outcome and passes the result on. The presenter comes from DaggerCustomWatchlistComponent and
 * calls onCustomWatchlistProcessed back.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCustomWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** Waits while the server checks the user against the customer's watchlist, then tells how it went. */
class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {
    @Inject
    lateinit var presenter: CustomWatchlistPresenter

    override val screenName = ScreenName.UNUSED
    override val module = Modules.INCODE_WATCHLIST

    private lateinit var binding: OnboardSdkActivityCustomWatchlistBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCustomWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Takes the repository component from the IncodeWelcome singleton and wraps this activity
        // in the presenter module. The presenter must be injected before processCustomWatchlist is
        // called, because the field is lateinit.
        DaggerCustomWatchlistComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .customWatchlistPresenterModule(CustomWatchlistPresenterModule(this))
            .build()
            .inject(this)
        binding.tvTitle.setText(R.string.onboard_sdk_custom_watchlist_uploading_information)
        presenter.processCustomWatchlist()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        // Any result code other than SUCCESS shows the fail text.
        binding.tvTitle.setText(if (result.resultCode == ResultCode.SUCCESS) R.string.onboard_sdk_custom_watchlist_result_success
            else R.string.onboard_sdk_custom_watchlist_result_fail)
        // The outcome text is set before the result is published.
        presenter.publishResult(result)
    }
}
