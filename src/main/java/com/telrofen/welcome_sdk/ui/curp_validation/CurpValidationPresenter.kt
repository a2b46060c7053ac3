/*
 * Forwards CURP validation results to the bus on the IncodeWelcome singleton, either through the
 * base presenter's publishResult helper or by emitting directly; the view arrives by constructor
 * injection.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CurpValidationPresenter @Inject constructor(view: CurpValidationContract.View)
: BaseModulePresenter(view) , CurpValidationContract.Presenter{
    private val view: CurpValidationContract.View = view
    override fun publishResult(result: CurpValidationResult) {
        val curpValidationBus: PublishSubject<CurpValidationResult> = IncodeWelcome.getInstance().curpValidationBus
        publishResult(curpValidationBus, result)
    }

    override fun notifyResult(result: CurpValidationResult) {
        val curpValidationBus = IncodeWelcome.getInstance().curpValidationBus
        // A PublishSubject reaches only observers subscribed at this moment, and later subscribers
        // never receive this result.
        curpValidationBus.onNext(result)
    }

    override fun onDestroy() {
    }
}
