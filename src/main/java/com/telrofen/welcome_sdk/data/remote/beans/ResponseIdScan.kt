/*
 * Parses the server's verdict on one scanned ID side into flags, strings and three image scores,
 * plus an error object for one known error code.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's classification of one side of an ID. */
data class ResponseIdScan(
    val isPassed: Boolean,
    val readability: Boolean,
    val capture: String?,
    val verificationResult: String?,
    val passes: Boolean,
    val scannedDocumentSide: String?,
    val scanResult: String?,
    val glare: Double,
    val rawScore: Double,
    val shadowScore: Double,
    val serverError: Throwable?,
) {
    companion object {
        private const val FACES_NOT_FOUND = 4019

        @JvmStatic
        fun parse(body: ResponseBody) = JSONObject(body.string()).run {
            // Absent keys give false, null, NaN for the scores or 0 for errorCode. rawScore comes
            // from the "sharpness" key. Only errorCode 4019 yields a ScanFacesNotFoundServerError:
            // 4019 gives the error, while 0 gives null.
            ResponseIdScan(
                optBoolean("passed"), optBoolean("readability"), optString("capture", null),
                optString("verificationResult", null), optBoolean("passes"), optString("side", null),
                optString("scanResult", null), optDouble("glare"), optDouble("sharpness"), optDouble("shadow"),
                if (optInt("errorCode") == FACES_NOT_FOUND) ScanFacesNotFoundServerError() else null,
            )
        }
    }
}
