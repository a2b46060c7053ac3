/*
 * Builds a check from JSON. optString turns a missing key or status into an empty string.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** Result of one eKYB check. */
data class EKYBResultCheck(val key: String, val status: String) {
    companion object {
        fun fromJson(json: JSONObject) = EKYBResultCheck(json.optString("key"), json.optString("status"))
    }
}
