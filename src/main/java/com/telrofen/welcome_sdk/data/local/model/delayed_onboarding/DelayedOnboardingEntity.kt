/*
 * Holds one delayed onboarding record linking a session config to a flow config, with mutable
 * completion and sync flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class DelayedOnboardingEntity(
    val id: Long,

    val sessionConfigId: Long,

    val flowConfigId: Long,

    var isCompleted: Boolean,

    var isSynced: Boolean,

    var resultCode: String?
) {
    fun markAsCompleted() {
        isCompleted = true
    }

    /**
     * Sets only the sync flag, leaving completion and resultCode unchanged.
     */
    fun markAsSynced() {
        isSynced = true
    }
}
