package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import io.reactivex.subjects.Subject

/**
 * Base of the presenters that end a module: the result goes to the module's bus and the screen closes.
 */
abstract class BaseModulePresenter(protected val mView: BaseView) {

    fun <R : BaseResult> publishResult(bus: Subject<R>, result: R) = publish(bus, result)

    @JvmName("publishResultOn")
    protected fun <R : BaseResult> Subject<R>.publishResult(result: R) = publish(this, result)

    fun publishIdScanResult(bus: Subject<IdScanResult>, result: IdScanResult) = publish(bus, result)

    private fun <R : Any> publish(bus: Subject<R>, result: R) {
        bus.onNext(result)
        mView.closeScreen()
    }
}
