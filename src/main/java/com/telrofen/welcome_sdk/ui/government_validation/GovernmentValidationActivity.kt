/*
 * Runs the government identity check as soon as the screen is created and shows its outcome. The
 * activity builds its layout, wires its presenter by hand from the shared repository and a view
 * wrapping itself, and calls validate. The presenter answers through the contract callbacks. A
 * match or a mismatch sets the icon and title and publishes status 0 or 1, a validation error
 * publishes the status it was given without touching the screen, and any other error is published
 * as an ERROR result.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.os.Bundle
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * The government validation module's screen: has the server check the user's identity against the government
 * records and shows the outcome.
 */
class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    @Inject
    lateinit var mPresenter: GovernmentValidationPresenter

    private lateinit var binding: OnboardSdkActivityGovernmentValidationBinding

    override val screenName = ScreenName.UNUSED
    override val module = Modules.GOVT_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGovernmentValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is set by hand from the repository and the view that
        // GovernmentValidationPresenterModule provides for this activity. It has to be in place
        // before validate on the next line.
        GovernmentValidationActivity_MembersInjector.injectMPresenter(this, GovernmentValidationPresenter_Factory.newInstance(repo,
            GovernmentValidationPresenterModule_ProvideLoginViewFactory.provideLoginView(GovernmentValidationPresenterModule(this))))
        // Validation starts only after the binding exists, because the outcome callbacks write
        // into binding through showOutcome.
        mPresenter.validate()
    }

    override fun onIdentityVerified() = showOutcome(0, R.drawable.onboard_sdk_ic_success, R.string.onboard_sdk_government_face_match)

    override fun onIdentityNotVerified() =
        showOutcome(1, R.drawable.onboard_sdk_ic_failure, R.string.onboard_sdk_government_face_mismatch)

    /**
     * The server's status is passed on unchanged as the published result, and no icon or title is
     * set.
     */
    override fun onGovernmentValidationError(validationStatus: Int) = mPresenter.publishSuccessResult(validationStatus)

    override fun onError(error: Throwable) = mPresenter.publishResult(GovernmentValidationResult(ResultCode.ERROR, error))

    /**
     * The status the callers pass is what gets published: 0 for a verified identity and 1 for one
     * that is not verified.
     */
    private fun showOutcome(validationStatus: Int, icon: Int, title: Int) {
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.setText(title)
        mPresenter.publishSuccessResult(validationStatus)
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base class tears the activity down.
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }
}
