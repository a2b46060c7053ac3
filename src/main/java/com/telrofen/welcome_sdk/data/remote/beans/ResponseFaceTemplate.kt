package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** A face template computed by the server, with the image it was made from. */
data class ResponseFaceTemplate(val faceTemplate: String, val faceImage: String) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            ResponseFaceTemplate(getString("faceTemplate"), optString("faceImage"))
        }
    }
}
