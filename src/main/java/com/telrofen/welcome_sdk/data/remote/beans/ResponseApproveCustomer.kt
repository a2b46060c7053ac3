package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The customer created when the session is approved, with the token of its own session. */
data class ResponseApproveCustomer(val customerToken: String, val uuid: String? = null) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).let {
            ResponseApproveCustomer(it.getString("customerToken"), it.optString("uuid").ifEmpty { null })
        }
    }
}
