package com.telrofen.welcome_sdk.modules

/** The kind of a workflow node that the server sends. */
enum class NodeType {
    MODULE, END, UNKNOWN;

    companion object {
        @JvmStatic
        fun fromValue(value: String?) = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
