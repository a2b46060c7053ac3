/*
 * Sets the bar's progress on each frame to from + (to − from) × interpolated time, truncated, so
 * 20 to 80 reads 50 at time 0.5. setProgressAnimated runs it from the current progress over 300
 * ms.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Moves a progress bar smoothly from one value to another.
 */
class ProgressBarAnimation(private val progressBar: ProgressBar, private val from: Int, private val to: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }

    companion object {
        @JvmStatic
        fun setProgressAnimated(progressBar: ProgressBar, progress: Int) {
            progressBar.startAnimation(ProgressBarAnimation(progressBar, progressBar.progress, progress).apply { duration = 300 })
        }
    }
}
