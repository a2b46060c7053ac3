/*
 * Reports the anchor view's visible bounds in global coordinates once, on the next layout callback
 * of the view this listener is added to, and then stops listening.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Rect
import android.view.View

class DoOnNextLayoutListener(
    private val anchor: View,
    private val rect: Rect,
    private val callback: (Rect) -> Unit
) : View.OnLayoutChangeListener {

    companion object {
        private var branchState = 1
        private var branchSeed: Int = 0
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val i = branchState + 3
        branchSeed = i % 128
        val i1 = i % 2
        // Removing itself first makes the callback one-shot. The rect is filled in place, and that
        // same Rect instance is what the callback receives.
        v.removeOnLayoutChangeListener(this)
        anchor.getGlobalVisibleRect(rect)
        callback.invoke(rect)
        val i2 = branchSeed + 51
        branchState = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
