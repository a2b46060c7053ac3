/*
 * Paints one colour over the image and leaves a clear circle, a clear rounded rectangle or no
 * clear area, depending on the mode. Layout attributes give the colour, circle size, reference
 * view and start mode. setMode, setRoundedRect and resetHole change the shape and call invalidate,
 * so onDraw rebuilds it. animateToColor fades the overlay colour, and cancelColorAnimation stops a
 * fade.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * A coloured layer over the camera preview with a clear hole: a circle around the face ([Mode.FACE]),
 * a rounded rectangle around a document ([Mode.HOLE]), or no hole at all ([Mode.FULLSCREEN]).
 * The circle is centred on the view that onboard_sdk_circleReference names, or on this view.
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class Mode { FACE, HOLE, FULLSCREEN }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val circleDiameter: Float
    private val circleReference: Int
    private var currentCircleDiameter: Float
    private var mode: Mode
    private var holeRect = RectF()
    private var holeRadius = 0f
    private var colorAnimator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OverlayWithHoleImageView, defStyleAttr, 0)
        paint.color = a.getColor(R.styleable.onboard_sdk_OverlayWithHoleImageView_onboard_sdk_backgroundColor,
            ContextCompat.getColor(context, R.color.onboard_sdk_video_selfie_camera_overlay))
        circleDiameter = a.getDimension(R.styleable.onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleDiameter,
            resources.getDimension(R.dimen.onboard_sdk_circle_camera_diameter))
        currentCircleDiameter = a.getDimension(
            R.styleable.onboard_sdk_OverlayWithHoleImageView_onboard_sdk_currentCircleDiameter, circleDiameter)
        circleReference = a.getResourceId(R.styleable.onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleReference, NO_ID)
        // A mode attribute of 0 means FACE and any other value means HOLE; FULLSCREEN is reached
        // only through setMode.
        mode = if (a.getInt(R.styleable.onboard_sdk_OverlayWithHoleImageView_onboard_sdk_mode, 0) == 0) Mode.FACE else Mode.HOLE
        a.recycle()
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        invalidate()
    }

    /**
     * Cuts the hole at [globalRect], given in screen coordinates, with corners of [radius] pixels.
     */
    fun setRoundedRect(globalRect: Rect, radius: Int) {
        val own = Rect()
        getGlobalVisibleRect(own)
        // Subtracting this view's screen offset turns screen coordinates into local ones: a hole
        // at screen (100, 400) in a view whose top left is at (0, 200) lands at (100, 200). The
        // rectangle shows only in HOLE mode.
        holeRect = RectF(globalRect).apply { offset(-own.left.toFloat(), -own.top.toFloat()) }
        holeRadius = radius.toFloat()
        invalidate()
    }

    /**
     * Brings the circle back to its first size and drops any rectangle.
     */
    fun resetHole() {
        currentCircleDiameter = circleDiameter
        holeRect = RectF()
        invalidate()
    }

    fun animateToColor(color: Int, onEnd: () -> Unit) {
        // Cancelling first keeps two animators from writing paint.color at once; the new fade
        // starts from the colour showing now.
        cancelColorAnimation()
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), paint.color, color).apply {
            addUpdateListener {
                paint.color = it.animatedValue as Int
                invalidate()
            }
            // Android's cancel also reports the end, so a fade cut short by cancelColorAnimation
            // or by a new animateToColor still runs its onEnd.
            doOnEnd { onEnd() }
            start()
        }
    }

    fun cancelColorAnimation() {
        colorAnimator?.cancel()
        colorAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // With EVEN_ODD fill, the area inside both the full-view rectangle and the added shape is
        // covered twice and stays unpainted, which forms the hole.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        when (mode) {
            Mode.FACE -> {
                // When no reference id is set, or no view has that id, the circle centres on this
                // view.
                val reference = rootView.findViewById<android.view.View>(circleReference) ?: this
                val own = Rect().also { getGlobalVisibleRect(it) }
                val centre = Rect().also { reference.getGlobalVisibleRect(it) }
                // Both rects are in screen coordinates, so subtracting this view's left and top
                // gives the reference's centre in local coordinates.
                path.addCircle(centre.exactCenterX() - own.left, centre.exactCenterY() - own.top,
                    currentCircleDiameter / 2, Path.Direction.CW)
            }
            Mode.HOLE -> path.addRoundRect(holeRect, holeRadius, holeRadius, Path.Direction.CW)
            Mode.FULLSCREEN -> Unit
        }
        canvas.drawPath(path, paint)
    }
}
