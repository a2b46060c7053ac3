/*
 * Drives the one-time password step with RxJava: sendOtp asks the repository to send a code over
 * the constructor's channel and hands the response to SendOtpResultHandler, and compareOtp checks
 * a typed code. Both requests run on the io scheduler and report on the main thread. Both add
 * their subscription to one shared CompositeDisposable, which onDestroy clears. A lost connection
 * shows the view's no-network message, whose retry runs the same request again. Any other failure
 * ends the module with ERROR and a matching code ends it with SUCCESS, both through publish.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Has the server send a one-time password to [contact] and checks the one typed; a match ends the phone or
 * e-mail module with the verified contact.
 */
class OtpPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: OtpContract.View,
    private val channel: OtpCommunicationChannel,
    private val contact: String
) : BaseModulePresenter(view), BasePresenter {

    private val disposables = CompositeDisposable()

    fun sendOtp() {
        disposables.add(repository.sendOtp(channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ SendOtpResultHandler(it) }, { error ->
                Timber.e(error)
                // The retry goes through SendOtpAction with this presenter, so the code is
                // requested again.
                if (error.isNoConnectivityException()) view.showNoNetworkMessage { SendOtpAction(this).invoke() }
                else publish(ResultCode.ERROR, error)
            }))
    }

    /**
     * The request uses the channel passed in here, while publish picks the result bus from the
     * constructor's channel.
     */
    fun compareOtp(otp: String, channel: OtpCommunicationChannel) {
        view.showVerifying(true)
        disposables.add(repository.compareOtp(otp, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showVerifying(false) }
            .subscribe({ if (it.isSuccess) publish(ResultCode.SUCCESS) else view.showIncorrectCode() }, { error ->
                Timber.e(error)
                if (error.isNoConnectivityException()) {
                    view.showNoNetworkMessage { CompareOtpAction(this, otp, channel).invoke() }
                } else {
                    publish(ResultCode.ERROR, error)
                }
            }))
    }

    /**
     * For example, a PHONE channel with SUCCESS puts PhoneNumberResult(SUCCESS, null, contact) on
     * the phone bus; every other channel goes to the e-mail bus.
     */
    private fun publish(resultCode: ResultCode, error: Throwable? = null) {
        val welcome = IncodeWelcome.getInstance()
        if (channel == OtpCommunicationChannel.PHONE) {
            publishResult(welcome.phoneNumberBus, PhoneNumberResult(resultCode, error, contact))
        } else {
            publishResult(welcome.emailBus, EmailAddressResult(resultCode, error, contact))
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
