package com.telrofen.welcome_sdk.data

/** How the server drives a session: a fixed flow of modules or a workflow that names each next node. */
enum class FlowType {
    FLOW,
    WORKFLOW;

    companion object {
        /** The type named by the server (case ignored), or null for a name it doesn't know. */
        fun from(name: String?): FlowType? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
