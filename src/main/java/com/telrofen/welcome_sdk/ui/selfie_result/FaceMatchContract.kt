package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

/** Matches the selfie against the ID's face and shows the outcome. */
interface FaceMatchContract {
    interface View : BaseView {
        fun showInitialState(state: FaceMatchViewStateGenerator.ViewState)

        fun showProgressWithoutAnimation(hideContent: Boolean)

        /** Completes when the matching animation has ended. */
        fun startAnimation(): Completable

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        fun showLivenessCheckResult(isLive: Boolean)
    }

    interface Presenter : BasePresenter
}
