/*
 * Draws a stroked white rounded square on the scan window that VignetteView computes from its
 * size, so the two line up when both views are the same size. While attached to a window it pulses
 * its own alpha.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * A border around the scan window of a [VignetteView] that fades in and out while it is shown.
 */
class FlashingBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness)
        color = ContextCompat.getColor(context, R.color.onboard_sdk_white)
    }
    /**
     * Alpha goes from 1 to 0.2 in 600 ms and back again in reverse, so one full pulse takes 1200
     * ms, repeating until cancelled.
     */
    private val flashing = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.2f).apply {
        duration = 600
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        flashing.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the endless animator from driving a view that is off screen.
        flashing.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_outer_radius)
        canvas.drawRoundRect(VignetteView.scanWindow(this), radius, radius, paint)
    }
}
