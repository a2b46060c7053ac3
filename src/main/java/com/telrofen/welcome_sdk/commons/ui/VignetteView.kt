/*
 * Fills the whole view with the vignette colour except a rounded square in its centre. scanWindow
 * computes that square from the view size, and FlashingBorderView calls the same function.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * Darkens the camera preview around the square scan window in its middle.
 */
class VignetteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.onboard_sdk_qr_scan_vignette)
    }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

    override fun onDraw(canvas: Canvas) {
        val radius = resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius)
        // reset keeps the EVEN_ODD fill type set at construction, so the square stays a hole after
        // each rebuild.
        path.reset()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(scanWindow(this), radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    companion object {
        /**
         * The scan window: a square of two thirds of the view's shorter side, in its middle.
         */
        fun scanWindow(view: View): RectF {
            // For a 900 × 1500 view the side is 600, left 150 and top 450, giving the square (150,
            // 450, 750, 1050).
            val side = minOf(view.width, view.height) * 2f / 3
            val left = (view.width - side) / 2
            val top = (view.height - side) / 2
            return RectF(left, top, left + side, top + side)
        }
    }
}
