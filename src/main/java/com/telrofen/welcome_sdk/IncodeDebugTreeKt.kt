@file:JvmName("IncodeDebugTreeKt")

package com.telrofen.welcome_sdk

import android.view.View

private var cancelState = 1
private var dataTable: IntArray? = null

private var flowState = 0

// Runs as part of the file class's static initialization.
private val fileInit: Unit = run {
    initDispatch()
    View.resolveSizeAndState(0, 0, 0)
    val i = cancelState + 109
    flowState = i % 128
    val i1 = i % 2
}

private fun initDispatch() {
    dataTable = IntArray(0)
}
