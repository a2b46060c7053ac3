/*
 * Builds rectangles from a point, a result's quad, a scale factor, an overlap or a RectF. Each
 * helper updates the shared stateA and stateB counters and may throw depending on their parity, so
 * one call's outcome depends on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

object RectUtils {
    private var stateA = 0
    private var stateB = 1

    init {
        val counterC = stateA + 53
        stateB = counterC % 128
        if (counterC % 2 == 0) throw NullPointerException()
    }

    /**
     * Returns a 50x50 box centred on the point, each edge cut toward zero by toInt; (100.7, 40.2)
     * gives (75, 15, 125, 65).
     */
    @JvmStatic
    fun pointToRect(point: PointF): Rect = Rect(
            (point.x - 25.0f).toInt(),
            (point.y - 25.0f).toInt(),
            (point.x + 25.0f).toInt(),
            (point.y + 25.0f).toInt()
        ).apply {
            val counterC = stateB + 55

            stateA = counterC % 128

            if (counterC % 2 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Wraps the receiver in an array for dispatchBounds, which ignores its three Int arguments,
     * then casts the result back to Rect.
     */
    @JvmStatic
    fun IdCaptureKitAndroid.Result.resultBounds(): Rect = dispatchBounds(
        arrayOf<Any?>(this),
        756861676,
        -756861676,
        System.currentTimeMillis().toInt()
    ) as Rect

    @JvmStatic
    fun dispatchBounds(os: Array<Any?>, timeBased: Int, sign: Int, ugly: Int): Any = computeBounds(os)


    /**
     * Starts inverted (left and top at the Int maximum, right and bottom at the minimum) so the
     * first point sets all four; quad (10,20),(50,15),(45,60),(5,55) yields (5, 15, 50, 60).
     */
    private fun computeBounds(os: Array<Any?>): Rect = Rect(Int.MAX_VALUE, 2147483647, Int.MIN_VALUE, Int.MIN_VALUE).apply {
        for (point in (os[0] as IdCaptureKitAndroid.Result).quad) {
            if (point.x < left) {
                left = point.x
            }
            if (point.x > right) {
                val counterC = stateB + 97
                stateA = counterC % 128
                if (counterC % 2 != 0) {
                    throw NullPointerException()
                }

                right = point.x
            }
            if (point.y < top) {
                val counterC = stateB + 75
                stateA = counterC % 128

                counterC % 2
                top = point.y
            }
            if (point.y > bottom) {
                bottom = point.y
            }
        }
    }




    /**
     * Builds a new Rect from the receiver's edges times factor, rounded by RectF.round;
     * (10,20,30,40) at 1.5 gives (15,30,45,60), and the receiver stays unchanged.
     */
    @JvmStatic
    fun Rect.scaleRect(factor: Float): Rect = Rect().apply {
        RectF(
            this@scaleRect.left * factor,
            this@scaleRect.top * factor,
            this@scaleRect.right * factor,
            this@scaleRect.bottom * factor
        ).round(this).apply {
            val counterC = stateB + 95
            stateA = counterC % 128

            if (counterC % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Narrows the receiver in place to its overlap with rect and returns it; with no overlap
     * Rect.intersect leaves it unchanged.
     */
    @JvmStatic
    fun Rect.intersectRects(rect: Rect): Rect = apply {


        val counterC = stateB + 7
        stateA = counterC % 128
        counterC % 2
        intersect(rect)


        val counterD = stateB + 15
        stateA = counterD % 128

        counterD % 2
    }

    /**
     * Truncates each edge toward zero, so -1.5 becomes -1 rather than -2.
     */
    @JvmStatic
    fun RectF.rectFToRect(): Rect = Rect(
        left.toInt(),
        top.toInt(),
        right.toInt(),
        bottom.toInt()
    ).apply {
        val counterC = stateA + 25
        stateB = counterC % 128

        if (counterC % 2 == 0) {
            throw NullPointerException()
        }
    }
}
