/*
 * Logs each Throwable it is invoked with at error level through the given Timber forest.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import timber.log.Timber

internal class InterruptIfEmulatorCallback(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
