/*
 * Sends the ID data the user confirmed. In capture-only mode it publishes success at once without
 * a network call. Otherwise the send runs on an io thread and its result comes back on the main
 * thread. Success publishes a SUCCESS result on the idInfoBus, a lost connection offers a retry,
 * and any other error makes the view show its error.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends the ID's data as the user confirmed it; in capture-only mode nothing is sent.
 */
class IdInfoPresenter(
    private val view: IdInfoContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), IdInfoContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun addOcrData(idInfoModel: IdInfoModel) {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(IdInfoResult(ResultCode.SUCCESS))
            return
        }
        disposables.add(repository.addOcrData(idInfoModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publishResult(IdInfoResult(ResultCode.SUCCESS)) }, { error ->
                Timber.e(error)
                // The retry calls addOcrData again with the same model, which checks capture-only
                // mode again and adds a fresh subscription.
                if (error.isNoConnectivityException()) view.showNoNetworkMessage { addOcrData(idInfoModel) } else view.showError()
            }))
    }

    override fun publishResult(result: IdInfoResult) {
        publishResult(IncodeWelcome.getInstance().idInfoBus, result)
    }

    override fun onDestroy() {
        // Disposes sends still running, so no callback reaches a view that is gone. The container
        // stays usable afterwards.
        disposables.clear()
    }
}
