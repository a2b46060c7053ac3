package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** A flow configured on the server. */
data class Flow(val id: String, val name: String) {
    companion object {
        /** Null when the object has no id. */
        @JvmStatic
        fun parseFlowOrNull(json: JSONObject): Flow? =
            json.optString("id").takeIf { it.isNotEmpty() }?.let { Flow(it, json.optString("name")) }
    }
}
