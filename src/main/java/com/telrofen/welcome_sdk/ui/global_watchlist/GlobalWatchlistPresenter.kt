/*
 * Sends the watchlist form data through the repository off the main thread, then updates the view
 * and publishes a success or error result on the shared SDK bus. Before the request it hides the
 * form and shows progress, and either outcome hides progress and shows the result. The pending
 * request is held in a composite so onDestroy can drop it.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class GlobalWatchlistPresenter(
    private val view: GlobalWatchlistContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * The bus is fetched once, at construction, so every result from this presenter goes to that
     * subject.
     */
    private val resultSubject: PublishSubject<GlobalWatchlistResult> =
        IncodeWelcome.getInstance().getGlobalWatchlistBus()

    override fun submitWatchlist(globalWatchlistModel: GlobalWatchlistModel) {
        view.hideForm()
        view.showProcessing()
        // The request runs on the io scheduler, and its callbacks return on the main thread, where
        // the view methods below run.
        val submit = repository.addGlobalWatchlistData(globalWatchlistModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(submit.subscribe({ responseBody ->
            view.hideProcessing()
            view.showResult(true)
            publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
        }, { e ->
            Timber.e(e, "")
            // The no-network message is shown in addition to the failure result, not instead of
            // it.
            if (e.isNoConnectivityException()) {
                view.showNoNetworkMessage()
            }
            view.hideProcessing()
            view.showResult(false)
            publishResult(GlobalWatchlistResult(ResultCode.ERROR))
        })
        )
    }

    override fun publishResult(globalWatchlistResult: GlobalWatchlistResult) {
        // The casts let the base presenter's generic publish accept this typed subject and result.
        publishResult(resultSubject as Subject<BaseResult>, globalWatchlistResult as BaseResult)
    }

    override fun onDestroy() {
        // clear() disposes the pending request, so no view updates or results follow destruction,
        // and the composite stays reusable.
        disposables.clear()
    }
}
