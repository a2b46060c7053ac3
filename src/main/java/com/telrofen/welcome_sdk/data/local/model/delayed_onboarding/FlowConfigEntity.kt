package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The flow of one delayed onboarding; value holds the flow's tag.
 */
data class FlowConfigEntity(
    val id: Long,
    val value: String?
)
