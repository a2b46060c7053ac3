package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** A consent text the user is asked to accept. */
data class ResponseConsent(val id: String, val title: String, val text: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            ResponseConsent(getString("id"), optString("title"), optString("text"))
        }
    }
}
