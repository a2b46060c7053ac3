/*
 * start() puts the IdCategory into the intent. onCreate inflates the layout, injects the presenter
 * with this activity as its view, and reads the category back. It then wires the ID and passport
 * buttons so that each passes its IdScan.IdType and that category to the presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Asks an ID scan that has no type yet which document the user has; the choice is kept in the repository, where
 * the scan reads it ([com.telrofen.welcome_sdk.data.IncodeWelcomeRepository.getIdType]).
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {
    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter

    override val screenName = ScreenName.ID_TYPE_CHOOSER
    override val module = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityIdtypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection happens before the listeners below are set. The listeners read the lateinit
        // mPresenter, which throws if it is read before it is set.
        DaggerIDTypeChooserComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build()
            .inject(this)
        // This is a non-null cast. An intent that lacks the extra, because it was not built by
        // start(), throws here.
        val idCategory = intent.getSerializableExtra(EXTRA_ID_CATEGORY) as IdCategory
        binding.btnID.setOnClickListener { mPresenter.chooseIdType(IdScan.IdType.ID, idCategory) }
        binding.btnPassport.setOnClickListener { mPresenter.chooseIdType(IdScan.IdType.PASSPORT, idCategory) }
    }

    companion object {
        /**
         * The same key is used to write the extra in start() and to read it in onCreate.
         */
        private const val EXTRA_ID_CATEGORY = "idCategory"

        @JvmStatic
        fun start(context: Context, idCategory: IdCategory) {
            context.startActivity(Intent(context, IDTypeChooserActivity::class.java)
                .putExtra(EXTRA_ID_CATEGORY, idCategory))
        }
    }
}
