/*
 * Turns an Android animator's end callback into completion of an RxJava Completable through the
 * given emitter.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator

import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper

import io.reactivex.CompletableEmitter

class FaceMatchAnimationListener(private val emitter: CompletableEmitter) :
    AnimatorListenerWrapper() {
    override fun onAnimationEnd(animation: Animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation completes
        // too.
        emitter.onComplete()
    }
}
