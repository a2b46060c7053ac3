package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The customer created when the session is approved, with the token of its own session. */
data class ResponseApproveCustomer(val customerToken: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = ResponseApproveCustomer(JSONObject(body.string()).getString("customerToken"))
    }
}
