/*
 * Holds file-level character and long values that initKeys fills in when the file class loads,
 * plus a counter pair updated during that load. The initializer runs initKeys first, then calls
 * several platform static methods and discards their results.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

private var counter = 1
private var keyChar0 = '\u0000'
private var keyChar1 = '\u0000'
private var keyChar2 = '\u0000'
private var keyChar3 = '\u0000'
private var keyLong = 0L
private var counterMod = 0

// Runs once when the file class is loaded.
private val staticInit: Unit = run {
    initKeys()
    ViewConfiguration.getTapTimeout()
    AudioTrack.getMaxVolume()
    ExpandableListView.getPackedPositionForGroup(0)
    TextUtils.indexOf("", "", 0)
    ExpandableListView.getPackedPositionChild(0L)
    View.MeasureSpec.getMode(0)
    android.os.Process.getElapsedCpuTime()
    ViewConfiguration.getMaximumFlingVelocity()
    TypedValue.complexToFraction(0, 0.0f, 0.0f)
    Drawable.resolveOpacity(0, 0)
    // With counter at 1, i is 28, so counterMod becomes 28 and the even value skips the throw.
    val i = counter + 27
    counterMod = i % 128
    if (i % 2 != 0) {
        throw NullPointerException()
    }
}

internal fun initKeys() {
    keyChar0 = '\uae83'
    keyChar1 = '\uc42e'
    keyChar2 = '\u61ff'
    keyChar3 = '\u7b60'
    keyLong = -5138670063394473936L
}
