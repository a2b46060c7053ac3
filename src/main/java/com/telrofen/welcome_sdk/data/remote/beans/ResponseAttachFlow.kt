package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Answer to attaching flows to the session. */
data class ResponseAttachFlow(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = ResponseAttachFlow(JSONObject(body.string()).getBoolean("success"))
    }
}
