package com.telrofen.welcome_sdk.data.remote.beans

/** One flow of the session: its id and name. */
data class FlowIndexItem(val id: String, val name: String)
