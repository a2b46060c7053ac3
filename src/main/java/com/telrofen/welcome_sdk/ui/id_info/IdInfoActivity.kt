/*
 * Shows the data read from the ID for the user to check, then sends it on through the presenter.
 * Every field is filled from the repository. The name, address, document number and gender
 * controls are enabled only when the start intent allows editing. Continue gathers the values into
 * an IdInfoModel. Failures reach the user as a toast through showError.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The ID info module's screen: shows the data read from the ID, which the user may correct when the module
 * allows it, and sends it on continue.
 */
class IdInfoActivity : BaseActivity(), IdInfoContract.View {

    override val screenName = ScreenName.UNUSED
    override val module = Modules.ID_OCR

    private lateinit var binding: OnboardSdkActivityIdInfoBinding
    /**
     * Lazy, so the presenter is built on its first use, which is a continue tap or destroy.
     */
    private val presenter by lazy { IdInfoPresenter_Factory.newInstance(this, repo) }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra the data stays read-only.
        val editable = intent.getBooleanExtra(EXTRA_EDITABLE_OCR, false)
        with(binding) {
            fullName.setText(repo.fullName)
            address.setText(repo.address)
            documentNumber.setText(repo.documentNumber)
            dateOfBirth.text = repo.birthDate
            expiryDate.text = repo.expireAt
            // A gender other than M or F leaves both radio buttons unchecked.
            rbMale.isChecked = repo.gender == MALE
            rbFemale.isChecked = repo.gender == FEMALE
            // The two dates are not in this list, so their enabled state is never changed here.
            listOf(fullName, address, documentNumber, rbMale, rbFemale).forEach { it.isEnabled = editable }
            // The face crop is decoded on the main thread. With no path, no photo is shown.
            repo.frontIdFaceCropPath?.let { idPhoto.setImageBitmap(BitmapFactory.decodeFile(it)) }
            btnContinue.setOnClickListener {
                // Texts are trimmed and dates are sent as shown. Gender is F if female is checked,
                // else M if male is, else an empty string.
                presenter.addOcrData(IdInfoModel(fullName.text.toString().trim(), address.text.toString().trim(),
                    documentNumber.text.toString().trim(), dateOfBirth.text.toString(), expiryDate.text.toString(),
                    if (rbFemale.isChecked) FEMALE else if (rbMale.isChecked) MALE else ""))
            }
        }
    }

    override fun showError() {
        Toast.makeText(this, R.string.onboard_sdk_id_info_error_message, Toast.LENGTH_LONG).show()
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_EDITABLE_OCR = "editableOcr"
        private const val MALE = "M"
        private const val FEMALE = "F"

        @JvmStatic
        fun start(context: Context, idInfo: IdInfo) {
            context.startActivity(Intent(context, IdInfoActivity::class.java)
                .putExtra(EXTRA_EDITABLE_OCR, idInfo.isEditableOcr)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
