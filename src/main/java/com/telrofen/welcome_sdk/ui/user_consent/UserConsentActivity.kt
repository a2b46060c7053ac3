/*
 * start() passes the consent's title and content as extras, adding FLAG_ACTIVITY_NEW_TASK so that
 * a non-activity context can start it. onCreate injects the presenter, shows the title as plain
 * text and the content as HTML, and keeps continue disabled until the checkbox is checked.
 * Continue submits acceptance. Cancel and back both open a confirmation dialog whose positive
 * button submits a decline; its negative button only closes the dialog.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** Shows the host's consent; the user accepts it (once the box is checked) or declines it. */
class UserConsentActivity : BaseActivity(), UserConsentContract.View {
    @Inject
    lateinit var presenter: UserConsentPresenter

    override val screenName = ScreenName.UNUSED
    override val module = Modules.USER_CONSENT

    /**
     * These fields are lateinit because they are set in onCreate; the dialog's callback reads
     * title and content later.
     */
    private lateinit var binding: OnboardSdkActivityUserConsentBinding
    private lateinit var title: String
    private lateinit var content: String

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)
        // A missing extra becomes an empty string, so title and content are never null. The same
        // strings are sent back with the answer, whether it is accept or decline.
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        content = intent.getStringExtra(EXTRA_CONTENT).orEmpty()
        with(binding) {
            textViewTitle.text = title
            consentText.text = StringUtils.fromHtml(content)
            // The checkbox listener fires only when the box changes, so the starting disabled
            // state has to be set here.
            btnContinue.isEnabled = false
            // For example, checking the box enables continue, and unchecking it disables continue
            // again.
            consentCheckbox.setOnCheckedChangeListener { _, checked -> btnContinue.isEnabled = checked }
            btnContinue.setOnClickListener {
                btnContinue.preventDoubleClick()
                presenter.submitUserConsent(title, content, true)
            }
            btnCancel.setOnClickListener { askToDecline() }
        }
    }

    /**
     * Back does not close the screen directly. It asks first, and answering with the negative
     * button leaves the user on the consent.
     */
    override fun onBackPressed() = askToDecline()

    private fun askToDecline() {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            .setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                presenter.submitUserConsent(title, content, false)
            }
            .setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative, null)
            .show()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"

        @JvmStatic
        fun start(context: Context, userConsent: UserConsent) {
            context.startActivity(Intent(context, UserConsentActivity::class.java)
                .putExtra(EXTRA_TITLE, userConsent.title)
                .putExtra(EXTRA_CONTENT, userConsent.content)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
