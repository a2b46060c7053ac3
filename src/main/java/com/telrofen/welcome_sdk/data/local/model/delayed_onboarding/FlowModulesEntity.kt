package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * One module of a flow: its type name, the id of its row in that type's table and its position
 * in the flow.
 */
data class FlowModulesEntity(
    val id: Long,
    val configId: Long,
    val moduleName: String?,
    val moduleId: Long,
    val position: Int
)
