/*
 * Collects the user's full name. The activity wires its presenter by hand, keeps continue disabled
 * until the name field has text, and on continue passes the trimmed name to the presenter. The
 * text listener checks again after every change, so clearing the field turns continue off again.
 * The presenter is released when the screen is destroyed.
 */
package com.telrofen.welcome_sdk.ui.name

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hasText
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Asks for the user's full name; continue stays off until something is typed.
 */
class NameActivity : BaseActivity(), NameContract.View {

    @Inject
    lateinit var presenter: NamePresenter

    private lateinit var binding: OnboardSdkActivityNameBinding

    override val screenName = ScreenName.UNUSED
    override val module = Modules.NAME_CAPTURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is set by hand from the repository and the view that NamePresenterModule
        // provides for this activity.
        NameActivity_MembersInjector.injectPresenter(this, NamePresenter_Factory.newInstance(repo,
            NamePresenterModule_ProvideNameViewFactory.provideNameView(NamePresenterModule(this))))

        // Continue starts disabled, since the field is empty.
        enableContinueButton(false)
        binding.etName.doAfterTextChanged { enableContinueButton(binding.etName.hasText()) }
        // Surrounding spaces are trimmed before submitting.
        binding.btnContinue.setOnClickListener { presenter.submitName(binding.etName.text.toString().trim()) }
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }
}
