/*
 * A Lottie animation view that lets callers run a plain callback each time its animation ends.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The SDK's Lottie animation.
 */
class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    fun setOnLottieAnimationEndListener(onEnd: () -> Unit) {
        // Each call adds one more listener, so callbacks from earlier calls keep firing too.
        addAnimatorListener(object : AnimatorListenerWrapper() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
