/*
 * Keeps file-level key table and counter state that a static initializer sets once, after several
 * platform getter calls whose results are discarded.
 */
@file:JvmName("SardineRiskSdkWrapperKt")

package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration

private var keyTable: IntArray? = null
private var counterSeed = 0
private var counter = 1

// Runs once when this file's class is loaded.
private val staticInit: Unit = run {
    initKeyTable()
    ImageFormat.getBitsPerPixel(0)
    ViewConfiguration.getKeyRepeatDelay()
    Color.blue(0)
    ViewConfiguration.getTouchSlop()
    TextUtils.getCapsMode("", 0, 0)
    val step = counterSeed + 95
    // With counterSeed 0, step is 95 and counter becomes 95.
    counter = step % 128
}

internal fun initKeyTable() {
    keyTable = intArrayOf()
}
