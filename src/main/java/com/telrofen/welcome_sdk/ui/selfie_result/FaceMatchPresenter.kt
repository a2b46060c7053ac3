/*
 * Runs one face-match step: it prepares the screen, waits for the FACE_MATCH screen-recording
 * upload to start, has the repository process the face, and optionally plays timed result
 * animations before it publishes a FaceMatchResult to faceMatchBus. startProcessing builds the
 * whole Rx chain, and the private helpers each supply one stage. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears. In test mode a successful result is swapped for a
 * fixed emulator-detected result, but the error path is not.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlin.collections.listOf
import timber.log.Timber

class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val faceMatchBus: Subject<FaceMatchResult>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator =
        FaceMatchViewStateGenerator(repository),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

    /**
     * onDestroy clears this, which cancels pending timers, delays and repository calls so nothing
     * is published after the view is gone.
     */
    val disposables = CompositeDisposable()

    // Result published instead of the real one when test mode is enabled
    private val testModeResult by lazy {
        // Because this is lazy, it is built once, on first use in test mode, and then reused.
        FaceMatchResult(
            resultCode = ResultCode.EMULATOR_DETECTED,
            recognitionConfidence = -1.0,
            idFaceConfidence = -1.0,
            nameMatchConfidence = -1.0,
            existingUserConfidence = -1.0,
            idCategories = faceMatch.idCategories
        )
    }

    /**
     * This is true when submit-only mode is on or when showUI is false. In either case a plain
     * progress screen replaces the generated initial state.
     */
    private val hasProgress = isSubmitOnlyMode || !faceMatch.showUI

    fun startProcessing() {
        // The order is initial view state, then waiting for the FACE_MATCH screen recording
        // uploads, then face processing on the IO scheduler. On error the failure is logged and
        // an error result is published to the bus.
        disposables.add(
            setupInitialViewState()
                .andThen(
                    VideoRecordingStatus.awaitVideoUploadStartForModule(
                        listOf(ScreenRecordModule.FACE_MATCH)
                    )
                )
                .andThen(processFace().subscribeOn(ioScheduler))
                .onErrorResumeNext { error: Throwable -> Single.error<FaceMatchResult>(error) }
                .observeOn(uiScheduler)
                .flatMap { proceed(it) }
                .subscribe(
                    ::publishResultOrDefaultToTestModeIfEnabled,
                    { error: Throwable ->
                        Timber.e(error)
                        // This ERROR result carries the throwable and is published even in test
                        // mode, because the test-mode swap only happens on success.
                        faceMatchBus.publishResult(
                            FaceMatchResult(ResultCode.ERROR, error, idCategories = faceMatch.idCategories)
                        )
                    }
                )
        )
    }

    /**
     * Both branches emit the same result unchanged. Without UI it waits one second; with UI it
     * first runs the view animation and then the result sequence.
     */
    private fun proceed(result: FaceMatchResult): Single<out FaceMatchResult> {
        return if (!faceMatch.showUI) {
            Completable.timer(1L, TimeUnit.SECONDS).andThen(Single.just(result))
        } else {
            view.startAnimation()
                .andThen(proceedWithResults(result))
                .andThen(Single.just(result))
        }
    }

    /**
     * The generated view state is only shown and then dropped by ignoreElement, so the chain
     * continues as a Completable.
     */
    private fun setupInitialViewState(): Completable {
        return if (hasProgress) {
            Completable.fromAction { showProgress() }.subscribeOn(uiScheduler)
        } else {
            viewStateGenerator
                .generate(faceMatch)
                .observeOn(uiScheduler)
                .doOnSuccess(view::showInitialState)
                .ignoreElement()
        }
    }

    /**
     * The flag is the negation of showUI, so it is true exactly when no UI is shown.
     */
    private fun showProgress() = view.showProgressWithoutAnimation(!faceMatch.showUI)

    /**
     * Timing: the result is shown on subscribe, the liveness check appears 1s later, and
     * completion follows after another 1s in animation mode or 3s in submit-only mode. That gives
     * 2s or 4s in total.
     */
    private fun proceedWithResults(result: FaceMatchResult): Completable {
        return Completable
            .fromAction { showResults(result) }
            .delay(1L, TimeUnit.SECONDS, uiScheduler)
            .doOnComplete { view.showLivenessCheckResult(!spoofAttempt) }
            .delay(delayForResults(), TimeUnit.SECONDS, uiScheduler)
    }

    private fun showResults(result: FaceMatchResult) {
        if (isSubmitOnlyMode) {
            view.showResultSubmitOnlyMode(result)
        } else {
            view.showResultAnimationMode(result)
        }
    }

    /**
     * For example, isSubmitOnlyMode = true gives 3, and false gives 1.
     */
    private fun delayForResults(): Long = when {
        !isSubmitOnlyMode -> 1L
        else -> 3L
    }

    internal fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        faceMatchBus.publishResult(
            if (isTestMode) testModeResult else result
        )
    }

    /**
     * This publishes right away and does not dispose the running chain, so a processing result may
     * still be published after it.
     */
    fun handleUserCancelled() {
        faceMatchBus.publishResult(
            FaceMatchResult(
                resultCode = ResultCode.USER_CANCELLED,
                idCategories = faceMatch.idCategories
            )
        )
    }

    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * With more than one id category, both repository calls must succeed. zipWith combines them by
     * passing the confidence of the true-flag call into the false-flag result. An empty category
     * list falls through to the last branch.
     */
    private fun processFace(): Single<FaceMatchResult> {
        return when {
            faceMatch.idCategories.size > 1 ->
                repository.processFace(faceMatch.matchType, false)
                    .zipWith(
                        repository.processFace(faceMatch.matchType, true)
                    ) { front, back ->
                        front.matchResult(
                            faceMatch.idCategories,
                            faceMatch.matchType,
                            back.getConfidence()
                        )
                    }
            // This branch is reached only when there is at most one category and that category is
            // FIRST, so only the false-flag call is made.
            faceMatch.idCategories.contains(IdCategory.FIRST) ->
                repository.processFace(faceMatch.matchType, false)
                    .flatMap {
                        // Wrapping the value in Single.just inside flatMap works like map, with no
                        // extra asynchronous step.
                        Single.just(
                            it.matchResult(
                                faceMatch.idCategories,
                                faceMatch.matchType
                            )
                        )
                    }
            else ->
                repository.processFace(faceMatch.matchType, true)
                    .flatMap {
                        // Here the result's own confidence is passed back into matchResult.
                        Single.just(
                            it.matchResult(
                                faceMatch.idCategories,
                                faceMatch.matchType,
                                it.getConfidence()
                            )
                        )
                    }
        }
    }
}
