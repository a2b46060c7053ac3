/*
 * Holds file-level key and counter state. Initializing branchState calls initKey, so key holds its
 * constant once the file's static initialization finishes.
 */
@file:JvmName("VoiceConsentDialogKt")

package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.view.ViewConfiguration

private var key = 0L

private var branchSeed = 0
/**
 * Declared after key, so key's own initializer cannot overwrite initKey's value. initBranchState
 * returns (0 + 115) % 128 = 115.
 */
private var branchState = initBranchState()

internal fun initKey() {
    key = -688980649313577825L
}

private fun initBranchState(): Int {
    initKey()
    ViewConfiguration.getWindowTouchSlop()
    val i = branchSeed + 115
    val i1 = i % 2
    return i % 128
}
