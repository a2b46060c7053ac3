/*
 * Parses the fields read from a medical insurance card into eight strings.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Data read from a medical insurance card. */
data class ResponseMedicalDoc(
    val rawData: String = "",
    val member: String = "",
    val memberId: String = "",
    val provider: String = "",
    val copayEr: String = "",
    val copayOv: String = "",
    val rxBin: String = "",
    val rxPcn: String = "",
) : IResponseDocumentScan {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            // optString without a fallback gives an empty string for an absent key, so every field
            // is non-null and matches the constructor defaults.
            ResponseMedicalDoc(
                optString("rawData"), optString("member"), optString("memberId"), optString("provider"),
                optString("copayEr"), optString("copayOv"), optString("rxBin"), optString("rxPcn"),
            )
        }
    }
}
