/*
 * Records finger strokes into one Path and draws it with a round-ended ink stroke. On request it
 * renders the same path onto a white bitmap, and clear empties the path.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * A pad the user signs on with a finger; hands back the signature as a bitmap.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // Density scales the 3 to pixels, so the stroke is 9 px at density 3.
        strokeWidth = resources.displayMetrics.density * 3
        color = ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk)
    }
    private val strokes = Path()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // DOWN only moves the pen, so separate strokes are not joined by a line. Returning
            // true for DOWN makes the view receive the MOVE and UP events that follow.
            MotionEvent.ACTION_DOWN -> strokes.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> strokes.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(strokes, paint)
    }

    fun clear() {
        strokes.reset()
        invalidate()
    }

    /**
     * The signature drawn on a white background, at the view's size.
     */
    fun getSignatureBitmap(): Bitmap {
        // The view must be laid out first, because createBitmap throws for a zero width or height.
        // Each call makes a new bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(ContextCompat.getColor(context, R.color.onboard_sdk_white))
            drawPath(strokes, paint)
        }
        return bitmap
    }
}
