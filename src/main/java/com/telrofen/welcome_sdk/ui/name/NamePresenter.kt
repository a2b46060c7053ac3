/*
 * Turns a submitted name into a NameResult published on the SDK's nameBus. submitName disables the
 * continue button, then either publishes success at once in capture-only mode or uploads through
 * the repository on the io scheduler, observing on the main thread. A successful upload publishes
 * a success result carrying the name, and errors are logged and published as an error result.
 * Subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NamePresenter @Inject constructor(private val repository: IncodeWelcomeRepository, private val view: NameContract.View) : BaseModulePresenter(view), NameContract.Presenter {

    /**
     * Holds the upload subscription so onDestroy can drop it while a request is still running.
     */
    private val disposables = CompositeDisposable()

    public override fun onDestroy() {
        disposables.clear()
    }

    private fun uploadName(name: String, listener: IncodeWelcome.AddDataListener?){
        val observable = repository.addName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.enableContinueButton(true) }

        disposables.add(observable.subscribe({ responseSuccess ->
            if (listener != null && responseSuccess.isSuccess) {
                listener.onSuccess()
            }
        }){  error ->
            Timber.e(error, "")
            listener?.onError(error)
        })
    }

    public override fun submitName(name: String) {
        view.enableContinueButton(false)
        // In capture-only mode the name is published without being uploaded
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(NameResult(ResultCode.SUCCESS,null, name))
            return
        }
        uploadName(name, object : IncodeWelcome.AddDataListener  {
            override fun onSuccess() {
                publishResult(NameResult(ResultCode.SUCCESS, null, name))
            }

            override fun onError(error: Throwable) {
                publishResult(NameResult(ResultCode.ERROR, error, null))
            }
        })
    }

    override fun publishResult(result: NameResult) {
        // Routes the result to the SDK-wide nameBus through the base presenter.
        publishResult(IncodeWelcome.getInstance().nameBus, result)
    }
}
