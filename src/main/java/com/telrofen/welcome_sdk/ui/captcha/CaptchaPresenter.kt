/*
 * Shows a random numeric code, counts it down and compares what the user types against it.
 * generateCode and showCode hand off to each other: a new code starts a countdown, and the end of
 * the countdown or a wrong answer starts generation again. The code, the countdown and any pending
 * generation all share one CompositeDisposable. Clearing it before each step stops an older timer
 * from regenerating the code later.
 */
package com.telrofen.welcome_sdk.ui.captcha

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

/**
 * Makes a code of [length] digits and gives it [CODE_SECONDS] seconds before making a new one; a wrong code
 * typed back is replaced too, the right one ends the module with [ResultCode.SUCCESS].
 */
class CaptchaPresenter(private val view: CaptchaContract.View, private val length: Int) : CaptchaContract.Presenter {

    private val random = SecureRandom()
    private val disposables = CompositeDisposable()
    private var code: String? = null

    override fun generateCode() {
        // Cancels the running countdown and any generation still pending, so only one code is ever
        // counting down.
        disposables.clear()
        // While a new code is being made, the stored code is null and no typed String can equal
        // it, so a submit in that gap counts as wrong.
        code = null
        view.showGeneratingCode()
        // Each digit is nextInt(10), from 0 to 9, built on the io thread and joined as text, so
        // leading zeros stay; length 4 might give "0371".
        disposables.add(Single.fromCallable { (1..length).joinToString("") { random.nextInt(10).toString() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { made -> showCode(made) })
    }

    private fun showCode(made: String) {
        code = made
        view.showCode(made)
        // Emits 0 to 30 a second apart, the first at once, which map turns into 30, 29, … 0: the
        // view counts down from 30 to 1, and at 0 a fresh code replaces this one.
        disposables.add(Observable.intervalRange(0, CODE_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
            .map { CODE_SECONDS - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { left -> if (left > 0) view.showSecondsLeft(left.toInt()) else generateCode() })
    }

    override fun submitCode(typed: String) {
        if (typed == code) {
            publishResult(ResultCode.SUCCESS)
        } else {
            view.showIncorrectCode()
            generateCode()
        }
    }

    override fun cancel() = publishResult(ResultCode.USER_CANCELLED)

    private fun publishResult(result: ResultCode) {
        // Clears first so the countdown can't call generateCode after the result has gone out.
        disposables.clear()
        IncodeWelcome.getInstance().captchaBus.onNext(result)
        view.closeScreen()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        const val CODE_SECONDS = 30L
    }
}
