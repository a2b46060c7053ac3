/*
 * Shared RxJava PublishSubject through which modules emit results; since a PublishSubject does not
 * replay, subscribers receive only results published after they subscribe.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.subjects.PublishSubject

object ModuleResultsBus {
    @JvmStatic
    val subject: PublishSubject<BaseResult> = PublishSubject.create()

    private var seedB = 0
    private var seedA = 1

    init {
        val i0 = seedA + 33
        seedB = i0 % 128
        if (i0 % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun publish(result: BaseResult) {
        // seedA is never reassigned, so i0 is always 118 and the throw is not reached; the result
        // is delivered before the parity check.
        val i0 = seedA + 117
        seedB = i0 % 128
        subject.onNext(result)
        if (i0 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
