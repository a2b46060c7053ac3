package com.telrofen.welcome_sdk.listeners

/** Told when a server's certificate does not match the pinned one. */
fun interface SSLPinningFailedListener {
    fun onSSLPinningFailed()
}
