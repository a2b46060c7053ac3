package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * A module type that a flow module may name; the database seeds one row per [ModuleTypeTables].
 */
data class ModuleTypeEntity(
    val name: String?
)
