package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * A step of a form screen that is its presenter's view: what concerns the whole screen goes to the screen
 * that hosts it.
 */
abstract class FormFragment<T> : FragmentWithListener<T>(), BaseView {
    private val host: BaseActivity
        get() = requireActivity() as BaseActivity

    val repo: IncodeWelcomeRepository
        get() = host.repo

    override fun closeScreen() = host.closeScreen()

    override fun getScreenWidth() = host.getScreenWidth()

    override fun getScreenHeight() = host.getScreenHeight()

    override fun getScreenDensity() = host.getScreenDensity()

    override fun showNoNetworkMessage() = host.showNoNetworkMessage()

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) = host.showNoNetworkMessage(retryAction)
}
