/*
 * Animates a waveform of five rounded bars. start() subscribes to a 170 ms timer delivered on the
 * main thread, and each tick rebuilds the bar list with random heights and redraws the view.
 * onDraw reads the same list on the main thread. The timer keeps running until stop() clears it.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

internal class WaveformAnimationView(
    context: Context,
    attributeSet: AttributeSet,
) : View(context, attributeSet) {

    private val paint = Paint()

    private val waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)

    private val rects = mutableListOf<RectF>()
    private val disposables = CompositeDisposable()

    init {
        paint.color = ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    fun start() {
        val animation = Observable.interval(170L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            animation.subscribe {
                updateRects(
                    upward = Random.nextFloat(),
                )
                invalidate()
            }
        )
    }

    fun stop() {
        // clear() disposes the timer subscriptions but leaves the container usable, so start() can
        // be called again afterwards.
        disposables.clear()
    }

    private fun updateRects(
        upward: Float,
    ) {
        rects.clear()

        val numWindows = 5

        for (i in 0 until numWindows) {
            val rectHeight = Random.nextInt(40, 100).toFloat()
            // Bars start a quarter of the width in, are 17 px apart and are 7 px wide. For
            // example, for i = 2 the left edge is width/4 + 34.
            val startX = (waveformWidth / 4f) + (i * 17f)
            // Centers each bar vertically, shifted up by upward/2, which is under 0.5 px because
            // upward lies in [0, 1). For example, height 60, upward 0.4 and waveformHeight 100
            // give top (100 - 60.4) / 2 = 19.8.
            val topY = (waveformHeight - (rectHeight + upward)) / 2

            val windowRect = RectF(
                /* left = */ startX,
                /* top = */ topY,
                /* right = */ startX + 7f,
                /* bottom = */ topY + rectHeight,
            )
            rects.add(windowRect)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the bars from the last rebuilt list. Before the first tick the list is empty, so
        // nothing is drawn.
        rects.forEach { canvas.drawRoundRect(it, 14f, 14f, paint) }
    }
}
