package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.ui.events.UiEventsBus
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import dev.b3nedikt.viewpump.ViewPump
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the SDK's screens: reports the screen it shows, hosts fragments, asks before leaving the flow
 * and tells the user when the network is gone.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * What the screen needs from its base: [fragmentContainer] sets the plain fragment container as its
     * content, [exitDialog] asks before back leaves the screen, [cancelledResult] builds the module's
     * result for a user who leaves.
     */
    data class Config(
        val fragmentContainer: Boolean = false,
        val exitDialog: Boolean = false,
        val cancelledResult: (() -> Any)? = null
    )

    abstract val screenName: ScreenName
    abstract val module: Modules

    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    internal val uiEvents = UiEventsBus(RxLifecycleObserver().also { lifecycle.addObserver(it) })

    /**
     * Run when the user taps retry on the no-network message.
     */
    internal var noNetworkSnackbarRetryAction: () -> Unit = NoNetworkSnackbarRetryAction.INSTANCE

    private val disposables = CompositeDisposable()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPump.wrap(newBase, BaseActivityWrapContext))
    }

    open fun getConfig(): Config = Config()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {
        EventUtils.sendScreenOpened(repo, screenName, module)
        disposables.add(uiEvents.fragmentResults().subscribe { handleFragmentResult(it) })
        if (getConfig().fragmentContainer) {
            setContentView(R.layout.onboard_sdk_activity_container)
            if (savedInstanceState == null) onReadyToShowFragment()
        }
    }

    override fun onDestroy() {
        safeOnDestroy()
        super.onDestroy()
    }

    open fun safeOnDestroy() {
        disposables.clear()
    }

    /**
     * Called once the fragment container is set, to show the first fragment.
     */
    open fun onReadyToShowFragment() {}

    /**
     * A fragment of this screen has finished with [result].
     */
    open fun handleFragmentResult(result: FragmentResult) {}

    fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        (fragment as? BaseFragment)?.getScreenName()?.let { EventUtils.sendScreenOpened(repo, it, module) }
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (getConfig().exitDialog) handleExit { _, _ ->
            (getConfig().cancelledResult?.invoke() as? BaseResult)?.let { ModuleResultsBus.publish(it) }
            finish()
        } else super.onBackPressed()
    }

    fun handleExit(onYes: (DialogInterface, Int) -> Unit) = handleExit(onYes) { _, _ -> }

    /**
     * Asks whether to leave the flow; [onYes] runs when the user leaves, [onNo] when they stay.
     */
    fun handleExit(onYes: (DialogInterface, Int) -> Unit, onNo: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(this, R.style.onboard_sdk_ExitDialog)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_positive_button, onYes)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_negative_button, onNo)
            .setCancelable(false)
            .show()
    }

    fun sendScreenClosedEvent(screenName: ScreenName) {
        EventUtils.sendScreenClosed(repo, screenName, module)
    }

    /**
     * Starts the next screen of a chain: it knows it was started from another screen of the same module.
     */
    fun startActivityChained(intent: Intent) {
        startActivity(intent.putExtra(EXTRA_CHAINED, true))
    }

    fun isChained(): Boolean = intent.getBooleanExtra(EXTRA_CHAINED, false)

    fun setNoNetworkSnackbarRetryAction(action: () -> Unit) {
        noNetworkSnackbarRetryAction = action
    }

    override fun showNoNetworkMessage() = showNoNetworkMessage(null)

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        retryAction?.let { noNetworkSnackbarRetryAction = it }
        val retry = UpdateComposeViewAction(this)
        Snackbar.make(findViewById<View>(android.R.id.content)!!, R.string.onboard_sdk_no_network_snackbar_content_text,
            Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.onboard_sdk_no_network_snackbar_action_text) { retry() }
            .show()
    }

    override fun closeScreen() = finish()

    override fun getContext(): Context = this

    override fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    override fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    override fun getScreenDensity(): Float = resources.displayMetrics.density

    private companion object {
        const val EXTRA_CHAINED = "com.telrofen.welcome_sdk.CHAINED"
    }
}
