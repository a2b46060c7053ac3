package com.telrofen.welcome_sdk.commons

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration

private var charTable: CharArray? = null
private var counter = 0
private var key = '\u0000'
private var state = 0

/**
 * Runs once, when this file's top-level properties are first initialized; it sets key and
 * charTable through loadTable.
 */
private val initialized: Unit = run {
    state = 1
    loadTable()
    CdmaCellLocation.convertQuartSecToDecDegrees(0)
    ViewConfiguration.getEdgeSlop()
    val next = counter + 93
    state = next % 128
    // With counter at 0, next is 93, so state becomes 93 and nothing is thrown.
    if (next % 2 == 0) {
        throw NullPointerException()
    }
}

internal fun loadTable() {
    key = '\u7d4a'
    charTable = charArrayOf(
        '\u4894', '\u4890', '\u48be', '\u48a7', '\u4892', '\u48b0', '\u48a1', '\u4891',
        '\u48bb', '\u48b1', '\u48af', '\u489d', '\u4897', '\u48b6', '\u48f8', '\u4893', '\u48b9', '\u48ba',
        '\u48f5', '\u48a0', '\u48eb', '\u48b4', '\u48a5', '\u48bc', '\u48b2'
    )
}
