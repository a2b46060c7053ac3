package com.telrofen.welcome_sdk

private var keyA: Char = '\u0000'
private var keyB: Char = '\u0000'
private var keyC: Char = '\u0000'
private var keyD: Char = '\u0000'

private var stateB = 0
private var stateA = initialize()

private fun initialize(): Int {
    initCharKeys()
    android.os.Process.getElapsedCpuTime()
    val i0 = stateB + 11
    if (i0 % 2 == 0) {
        throw NullPointerException()
    }
    return i0 % 128
}

private fun initCharKeys() {
    keyA = '\ubbf3'
    keyB = '\u9ce7'
    keyC = '\uf717'
    keyD = '\u6f94'
}
