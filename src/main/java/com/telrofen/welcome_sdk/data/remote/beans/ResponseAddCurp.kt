/*
 * Parses the answer to a sent CURP into one flag; parse reads the body once and throws if
 * "success" is absent or not boolean.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Answer to the CURP sent. */
data class ResponseAddCurp(val success: Boolean) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = ResponseAddCurp(JSONObject(body.string()).getBoolean("success"))
    }
}
