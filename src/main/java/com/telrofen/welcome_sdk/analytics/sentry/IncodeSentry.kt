package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.Hub
import io.sentry.IHub
import io.sentry.NoOpHub
import io.sentry.SentryOptions

/** The SDK's own Sentry hub, kept apart from any Sentry the host app runs. */
class IncodeSentry private constructor() {

    private var hub: IHub = NoOpHub.getInstance()

    /** Replaces the hub. As with Sentry.init, disabled options or an empty DSN leave reporting off. */
    fun init(options: SentryOptions) {
        hub.close()
        hub = if (options.isEnabled && !options.dsn.isNullOrEmpty()) {
            Hub(options).also { hub -> options.integrations.forEach { it.register(hub, options) } }
        } else {
            NoOpHub.getInstance()
        }
    }

    companion object {
        @JvmStatic
        val instance = IncodeSentry()
    }
}
