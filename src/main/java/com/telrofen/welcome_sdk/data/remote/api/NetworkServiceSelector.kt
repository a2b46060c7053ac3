/*
 * Returns the shared NetworkService from NetworkServiceProvider and updates two counters on each
 * call.
 */
package com.telrofen.welcome_sdk.data.remote.api

object NetworkServiceSelector {
    private var callCounter = 1
    private var counterMod = 0

    init {
        // From 1, i is 36, so counterMod is 36 and nothing is thrown.
        val i = callCounter + 35
        counterMod = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun service(): NetworkService {
        // From counterMod 36, i is 129, which is odd, so the service is returned.
        val i = counterMod + 93
        callCounter = i % 128
        if (i % 2 == 0) {
            NetworkServiceProvider.service
            throw NullPointerException()
        }
        val service = NetworkServiceProvider.service
        val next = counterMod + 3
        callCounter = next % 128
        return service
    }
}
