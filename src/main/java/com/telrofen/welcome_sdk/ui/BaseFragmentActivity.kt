package com.telrofen.welcome_sdk.ui

import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.R

/**
 * A [BaseActivity] whose screens are fragments in its container.
 */
abstract class BaseFragmentActivity : BaseActivity() {

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    override fun getConfig(): Config = Config(fragmentContainer = true)

    override fun onReadyToShowFragment() = prepareFirstFragment()

    /**
     * Shows the first fragment once the container is set.
     */
    abstract fun prepareFirstFragment()

    fun destroyCurrentFragment() {
        currentFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }
}
