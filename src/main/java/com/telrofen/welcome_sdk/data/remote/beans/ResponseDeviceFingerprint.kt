/*
 * Parses the server's answer to the sent device data into one flag; parse throws if "success" is
 * missing or not boolean.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Answer to the device information sent. */
data class ResponseDeviceFingerprint(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = ResponseDeviceFingerprint(JSONObject(body.string()).getBoolean("success"))
    }
}
