package com.telrofen.welcome_sdk.ui.antifraud

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAntifraudBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Waits while the server runs its fraud checks on the session; their verdict ends the module. */
class AntifraudActivity : BaseActivity(), AntifraudContract.View {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.ANTIFRAUD

    private val presenter by lazy { AntifraudPresenter(repo, this) }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityAntifraudBinding.inflate(layoutInflater).root)
        presenter.processAntifraud()
    }
}
